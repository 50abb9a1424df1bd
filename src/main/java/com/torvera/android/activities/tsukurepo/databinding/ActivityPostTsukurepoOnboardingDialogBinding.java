/*
 * Holds typed references to the onboarding dialog layout's views, built by bind from an already
 * inflated root that must be a ConstraintLayout. bind looks up four children by ID and stores them
 * together with the root, and callers then read the public fields and getRoot.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.tsukurepo.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPostTsukurepoOnboardingDialogBinding implements ViewBinding {
    public final Button actionButton;
    /**
     * Same object as rootView: bind passes the root ConstraintLayout for both, so container is
     * never looked up as a separate child.
     */
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    private final ConstraintLayout rootView;
    public final TextView text;
    public final TextView title;

    private ActivityPostTsukurepoOnboardingDialogBinding(ConstraintLayout rootView, Button actionButton, ConstraintLayout container, ShapeableImageView image, TextView text, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.image = image;
        this.text = text;
        this.title = title;
    }

    public static ActivityPostTsukurepoOnboardingDialogBinding bind(View view) {
        // id is reassigned before each lookup so that, when one fails, the exception below names
        // exactly that missing child; lookups go action_button, image, text, title and stop at the
        // first absent one.
        int id = R.id.action_button;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The cast happens only after the first lookup succeeds; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shapeableImageView != null) {
                id = R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        return new ActivityPostTsukurepoOnboardingDialogBinding(constraintLayout, button, constraintLayout, shapeableImageView, textView, titleView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if image is absent, id still
        // holds R.id.image and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
