/*
 * Holds typed references to the views of one editable bookmark-tag row, so callers can reach the
 * icon, the name text and the rename and delete controls without repeated lookups. The static bind
 * method takes a row root that is already inflated. It looks up each required child in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. Nothing
 * here inflates a layout, so the caller must supply the view, and its root must be a
 * RelativeLayout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemEditableBookmarkTagBinding implements ViewBinding {
    public final ImageView bookmarkTagIcon;
    public final TextView bookmarkTagNameText;
    public final FrameLayout deleteBookmarkTagButton;
    public final LinearLayout deleteButtonLayout;
    public final LinearLayout renameBookmarkTagButton;
    public final FrameLayout renameButtonLayout;
    /**
     * The row root, returned by getRoot so the holder can be passed to code that only knows the
     * ViewBinding interface.
     */
    private final RelativeLayout rootView;

    private ListitemEditableBookmarkTagBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout2) {
        this.rootView = relativeLayout;
        this.bookmarkTagIcon = imageView;
        this.bookmarkTagNameText = textView;
        this.deleteBookmarkTagButton = frameLayout;
        this.deleteButtonLayout = linearLayout;
        this.renameBookmarkTagButton = linearLayout2;
        this.renameButtonLayout = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id is reassigned before every
     * lookup, so when the chain stops, id still holds the missing child. For example, if the icon
     * and the name are found but the delete button is not, the error names the delete button id.
     */
    public static ListitemEditableBookmarkTagBinding bind(View view) {
        int id = R.id.bookmark_tag_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.bookmark_tag_name_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.delete_bookmark_tag_button;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.delete_button_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.rename_bookmark_tag_button;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.rename_button_layout;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                // The root is cast only after all six children are found, so a
                                // missing child is reported before a root of the wrong type could
                                // raise a ClassCastException.
                                return new ListitemEditableBookmarkTagBinding((RelativeLayout) view, imageView, textView, frameLayout, linearLayout, linearLayout2, frameLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource entry name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
