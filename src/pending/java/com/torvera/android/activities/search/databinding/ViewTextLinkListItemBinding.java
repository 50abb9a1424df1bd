/*
 * Binds a text link list item to its lead text and thumbnail views. Only bind is offered, so the
 * caller must supply an already inflated view. Its root must be a LinearLayout that holds both
 * children.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewTextLinkListItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView leadText;

    public final ShapeableImageView thumb;

    private ViewTextLinkListItemBinding(LinearLayout linearLayout, TextView textView, ShapeableImageView shapeableImageView) {
        this.rootView = linearLayout;
        this.leadText = textView;
        this.thumb = shapeableImageView;
    }

    /**
     * The lead text is resolved before the thumbnail. The first null lookup ends the method with a
     * NullPointerException naming that ID's resource, and no partial binding is returned.
     */
    public static ViewTextLinkListItemBinding bind(View view) {
        int id = R.id.lead_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.thumb;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shapeableImageView != null) {
                return new ViewTextLinkListItemBinding((LinearLayout) view, textView, shapeableImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
