/*
 * Ties the edit-comment layout's views to typed fields. inflate loads the layout unattached, adds
 * it to the parent only when asked, and then passes the root to bind. bind looks up each required
 * child by id and either builds the binding or throws. The root view serves as both getRoot's
 * result and the rootLayout field, so the layout's root must be a LinearLayout.
 */
package com.torvera.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.comment.R;

/** View binding of layout/fragment_edit_comment.xml. */
public final class FragmentEditCommentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText commentEditText;
    /**
     * Same object as rootView: it is the layout's root itself, not a child looked up by id.
     */
    public final LinearLayout rootLayout;
    public final Button submitButton;
    public final Toolbar toolbar;

    private FragmentEditCommentBinding(LinearLayout rootView, EditText commentEditText, LinearLayout rootLayout, Button submitButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.commentEditText = commentEditText;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEditCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards means root is always the
        // inflated layout, never the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditCommentBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed lookup leaves its id here for the
        // error; e.g. a found edit text but a missing button throws naming submitButton.
        int id = R.id.commentEditText;
        EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
        if (commentEditText != null) {
            // Not looked up by id: the given root is cast directly, and the cast throws
            // ClassCastException if the root isn't a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new FragmentEditCommentBinding((LinearLayout) rootView, commentEditText, rootLayout, submitButton, toolbar);
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName gives the full
        // package:type/name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
