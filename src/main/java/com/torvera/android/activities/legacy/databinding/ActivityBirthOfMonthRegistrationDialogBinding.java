/*
 * Binds the views of the activity_birth_of_month_registration_dialog layout to typed fields.
 * inflate builds the view tree and hands it to bind. bind looks up six required children one at a
 * time and stops at the first absent one with a NullPointerException naming that resource. The
 * root must be a ConstraintLayout, and it is exposed both through getRoot() and through the
 * container field.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityBirthOfMonthRegistrationDialogBinding implements ViewBinding {
    public final Button actionButton;
    public final MaterialButton closeButton;
    public final ConstraintLayout container;
    public final Button disabledActionButton;
    public final ImageView image;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final ScrollView scrollView;

    private ActivityBirthOfMonthRegistrationDialogBinding(ConstraintLayout constraintLayout, Button button, MaterialButton materialButton, ConstraintLayout constraintLayout2, Button button2, ImageView imageView, RecyclerView recyclerView, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.closeButton = materialButton;
        this.container = constraintLayout2;
        this.disabledActionButton = button2;
        this.image = imageView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public static ActivityBirthOfMonthRegistrationDialogBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the throw at the end names the view
        // that failed. For example, a present action_button with a missing closeButton leaves id
        // at R.id.closeButton.
        int id = R.id.action_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
        if (button != null) {
            id = R.id.closeButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (materialButton != null) {
                // The cast runs only after both buttons are found. A root that is not a
                // ConstraintLayout throws ClassCastException here instead of the missing-view
                // error.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.disabled_action_button;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.disabled_action_button);
                if (button2 != null) {
                    id = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (imageView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.scroll_view;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                            if (scrollView != null) {
                                // The root is passed twice, so container and getRoot() return the
                                // same ConstraintLayout.
                                return new ActivityBirthOfMonthRegistrationDialogBinding(constraintLayout, button, materialButton, constraintLayout, button2, imageView, recyclerView, scrollView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBirthOfMonthRegistrationDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root is left unattached and gets no parent-derived
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBirthOfMonthRegistrationDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies layout params, and the call returns the inflated root. Attaching is done by
        // hand below, so bind receives that root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_birth_of_month_registration_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
