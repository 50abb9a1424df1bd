/*
 * Holds the views of the invite-friends layout, each looked up once by id under the root when bind
 * is called. The root must be a LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.torvera.android.settings.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.settings.R;

/** View binding of layout/fragment_invite_friends.xml. */
public final class FragmentInviteFriendsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView inviteFriendsUserAvatar;
    public final TextView name;
    public final TextView count;
    public final Button shareSheetButton;
    public final Button emailButton;

    private FragmentInviteFriendsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not under the root, and that null is stored
        // in the field as it is.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.inviteFriendsUserAvatar = rootView.findViewById(R.id.inviteFriendsUserAvatar);
        this.name = rootView.findViewById(R.id.name);
        this.count = rootView.findViewById(R.id.count);
        this.shareSheetButton = rootView.findViewById(R.id.shareSheetButton);
        this.emailButton = rootView.findViewById(R.id.emailButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so bind is the only way to make a binding.
     */
    public static FragmentInviteFriendsBinding bind(View rootView) {
        return new FragmentInviteFriendsBinding((LinearLayout) rootView);
    }
}
