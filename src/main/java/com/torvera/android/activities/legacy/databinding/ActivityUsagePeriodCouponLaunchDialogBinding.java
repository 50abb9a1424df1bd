/*
 * Binds the activity_usage_period_coupon_launch_dialog layout to typed fields for its action and
 * close buttons, image and scroll view. bind requires four children, checked in a fixed order, and
 * throws a NullPointerException naming the first one missing. inflate produces the tree
 * unattached, adds it to the given parent only when attachToParent is true, and passes it to bind.
 * The ConstraintLayout root is also stored as informationDialog.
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

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUsagePeriodCouponLaunchDialogBinding implements ViewBinding {
    public final Button actionButton;
    public final Button closeButton;
    public final ImageView image;
    public final ConstraintLayout informationDialog;
    private final ConstraintLayout rootView;
    public final ScrollView scrollView;

    private ActivityUsagePeriodCouponLaunchDialogBinding(ConstraintLayout constraintLayout, Button button, Button button2, ImageView imageView, ConstraintLayout constraintLayout2, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.closeButton = button2;
        this.image = imageView;
        this.informationDialog = constraintLayout2;
        this.scrollView = scrollView;
    }

    public static ActivityUsagePeriodCouponLaunchDialogBinding bind(View view) {
        // Each lookup first records its id in id. When a lookup returns null, the throw below
        // names that one. With action_button and close_button present but image missing, the
        // message names image.
        int id = R.id.action_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
        if (button != null) {
            id = R.id.close_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.close_button);
            if (button2 != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    // The root is cast only once image is found. If the root is not a
                    // ConstraintLayout, this line fails with ClassCastException before scroll_view
                    // is looked up.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.scroll_view;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                    if (scrollView != null) {
                        // The root fills both the rootView and informationDialog slots, so those
                        // two refer to one view.
                        return new ActivityUsagePeriodCouponLaunchDialogBinding(constraintLayout, button, button2, imageView, constraintLayout, scrollView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityUsagePeriodCouponLaunchDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityUsagePeriodCouponLaunchDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the inflated root while still letting
        // a non-null parent shape its layout params. The addView below does the attaching, and
        // bind still gets the root.
        View inflate = layoutInflater.inflate(R.layout.activity_usage_period_coupon_launch_dialog, viewGroup, false);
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
