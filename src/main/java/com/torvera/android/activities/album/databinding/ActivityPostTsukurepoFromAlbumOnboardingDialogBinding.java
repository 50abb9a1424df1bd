/*
 * Binds the views of the onboarding dialog layout. bind takes the root that has already been
 * inflated, looks up four child views by ID, and returns one object holding them only if all four
 * are found. The same root object is kept twice: as the private rootView returned by getRoot and
 * as the public container field, since bind passes the one cast object for both. After bind,
 * callers read the public fields directly and nothing is looked up again.
 */
package com.torvera.android.activities.album.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.album.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPostTsukurepoFromAlbumOnboardingDialogBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    private final ConstraintLayout rootView;
    public final TextView text;
    public final TextView title;

    private ActivityPostTsukurepoFromAlbumOnboardingDialogBinding(ConstraintLayout rootView, Button actionButton, ConstraintLayout container, ShapeableImageView image, TextView text, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.image = image;
        this.text = text;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order action_button, image, text, title and stop at the first null, so
     * only one missing ID is reported even when several are absent. rootView must be a
     * ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ActivityPostTsukurepoFromAlbumOnboardingDialogBinding bind(View rootView) {
        // Holds the ID of the view currently looked up, so the error names the missing one.
        int id = R.id.action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ActivityPostTsukurepoFromAlbumOnboardingDialogBinding(container, actionButton, container, image, text, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
