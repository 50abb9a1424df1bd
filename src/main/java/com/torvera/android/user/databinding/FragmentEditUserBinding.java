/*
 * Gives typed access to the thirteen views of the edit-user layout. bind looks each view up under
 * the root in a fixed order and builds the binding only when all of them are found. inflate
 * creates the layout and then calls bind, so both paths fail in the same way when a view is
 * absent.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.user.R;

/** View binding of layout/fragment_edit_user.xml. */
public final class FragmentEditUserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText bioEdit;
    public final Button changeImageButton;
    public final EditText emailEdit;
    public final Toolbar headerToolbar;
    public final EditText nameEdit;
    public final TextView nameLabel;
    public final Button saveButton;
    public final EditText torveraIdEditText;
    public final TextView torveraIdLabel;
    public final LinearLayout torveraIdTextInputLayout;
    public final ImageView userImageView;
    public final EditText userLocationEdit;
    public final Button viewProfileButton;

    /**
     * Only bind calls this, and only after every view has been found, so no field is null.
     */
    private FragmentEditUserBinding(LinearLayout rootView, EditText bioEdit, Button changeImageButton, EditText emailEdit,
            Toolbar headerToolbar, EditText nameEdit, TextView nameLabel, Button saveButton, EditText torveraIdEditText,
            TextView torveraIdLabel, LinearLayout torveraIdTextInputLayout, ImageView userImageView,
            EditText userLocationEdit, Button viewProfileButton) {
        this.rootView = rootView;
        this.bioEdit = bioEdit;
        this.changeImageButton = changeImageButton;
        this.emailEdit = emailEdit;
        this.headerToolbar = headerToolbar;
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.saveButton = saveButton;
        this.torveraIdEditText = torveraIdEditText;
        this.torveraIdLabel = torveraIdLabel;
        this.torveraIdTextInputLayout = torveraIdTextInputLayout;
        this.userImageView = userImageView;
        this.userLocationEdit = userLocationEdit;
        this.viewProfileButton = viewProfileButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEditUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. When attachToParent is true it must be
        // non-null, because the root is added to it.
        View root = inflater.inflate(R.layout.fragment_edit_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditUserBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a break it names the view that was
        // missing.
        int id;
        // The labeled block lets any missing view jump past the return to the shared error at the
        // end, so the thirteen lookups stay flat instead of nesting thirteen levels deep.
        missingId: {
            id = R.id.bioEdit;
            EditText bioEdit = ViewBindings.findChildViewById(rootView, id);
            // Views are checked in field order, and the first one absent stops the search. For
            // example, if emailEdit is missing, id is left at R.id.emailEdit and the later views
            // are never looked up.
            if (bioEdit == null) break missingId;
            id = R.id.changeImageButton;
            Button changeImageButton = ViewBindings.findChildViewById(rootView, id);
            if (changeImageButton == null) break missingId;
            id = R.id.emailEdit;
            EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) break missingId;
            id = R.id.headerToolbar;
            Toolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) break missingId;
            id = R.id.nameEdit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) break missingId;
            id = R.id.nameLabel;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) break missingId;
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.torveraIdEditText;
            EditText torveraIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (torveraIdEditText == null) break missingId;
            id = R.id.torveraIdLabel;
            TextView torveraIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (torveraIdLabel == null) break missingId;
            id = R.id.torveraIdTextInputLayout;
            LinearLayout torveraIdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (torveraIdTextInputLayout == null) break missingId;
            id = R.id.userImageView;
            ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
            if (userImageView == null) break missingId;
            id = R.id.userLocationEdit;
            EditText userLocationEdit = ViewBindings.findChildViewById(rootView, id);
            if (userLocationEdit == null) break missingId;
            id = R.id.viewProfileButton;
            Button viewProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (viewProfileButton == null) break missingId;
            // Reached only when all thirteen lookups succeeded; the cast needs the layout root to
            // be a LinearLayout.
            return new FragmentEditUserBinding((LinearLayout) rootView, bioEdit, changeImageButton, emailEdit, headerToolbar,
                    nameEdit, nameLabel, saveButton, torveraIdEditText, torveraIdLabel, torveraIdTextInputLayout,
                    userImageView, userLocationEdit, viewProfileButton);
        }
        // getResourceName turns the numeric ID into its full resource name, in package:id/name
        // form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException's message names the missing view, so a layout that lacks any
        // required view fails at bind time rather than later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
