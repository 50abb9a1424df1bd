/*
 * Holds typed references to the follow dialog's views, looked up once by bind from an already
 * inflated root. bind searches for each id in a fixed order and throws NullPointerException naming
 * the first id it cannot find. It then casts the found views, by index, into the private
 * constructor. getRoot returns the root that was passed in.
 */
package com.torvera.android.follow.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.follow.R;

/** View binding of layout/dialog_follow_user.xml. */
public final class DialogFollowUserBinding implements ViewBinding {
    /**
     * The root passed to bind; it is returned as the dialog's content view.
     */
    private final FrameLayout rootView;
    public final ImageView authorImageView;
    public final LinearLayout contentView;
    public final TextView descriptionText;
    public final ProgressBar loadingView;
    public final TextView nameText;
    public final Button primaryButton;
    public final Button secondaryButton;

    private DialogFollowUserBinding(FrameLayout rootView, ImageView authorImageView, LinearLayout contentView, TextView descriptionText,
            ProgressBar loadingView, TextView nameText, Button primaryButton, Button secondaryButton) {
        this.rootView = rootView;
        this.authorImageView = authorImageView;
        this.contentView = contentView;
        this.descriptionText = descriptionText;
        this.loadingView = loadingView;
        this.nameText = nameText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogFollowUserBinding bind(View rootView) {
        // The order of these ids must match the casts below index by index. Adding a view means
        // inserting its id and its cast at the same position.
        int[] ids = {R.id.authorImageView, R.id.contentView, R.id.descriptionText, R.id.loadingView, R.id.nameText, R.id.primaryButton,
                R.id.secondaryButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById looks among rootView's children and their descendants for the id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full resource name of the id, such as
                // package:id/nameText, so the message points to the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView is cast to FrameLayout, so a root of another type fails here with
        // ClassCastException.
        return new DialogFollowUserBinding((FrameLayout) rootView, (ImageView) views[0], (LinearLayout) views[1], (TextView) views[2],
                (ProgressBar) views[3], (TextView) views[4], (Button) views[5], (Button) views[6]);
    }
}
