/*
 * Binds the activity_birthday_coupon_launch_dialog layout to typed fields for its action and close
 * buttons, image and scroll view. inflate creates the tree without attaching it, adds it to the
 * parent only when asked, then calls bind. bind checks four children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The ConstraintLayout root doubles as
 * informationDialog.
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

public final class ActivityBirthdayCouponLaunchDialogBinding implements ViewBinding {
    public final Button actionButton;
    public final Button closeButton;
    public final ImageView image;
    public final ConstraintLayout informationDialog;
    private final ConstraintLayout rootView;
    public final ScrollView scrollView;

    private ActivityBirthdayCouponLaunchDialogBinding(ConstraintLayout constraintLayout, Button button, Button button2, ImageView imageView, ConstraintLayout constraintLayout2, ScrollView scrollView) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.closeButton = button2;
        this.image = imageView;
        this.informationDialog = constraintLayout2;
        this.scrollView = scrollView;
    }

    public static ActivityBirthdayCouponLaunchDialogBinding bind(View view) {
        // id is advanced before every lookup so the final throw reports the one that failed. For
        // example, with only image absent, the message names the resource of R.id.image.
        int id = R.id.action_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
        if (button != null) {
            id = R.id.close_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.close_button);
            if (button2 != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    // The cast comes after the image lookup. A root of another type fails here
                    // with ClassCastException, and scroll_view is never checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.scroll_view;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                    if (scrollView != null) {
                        // informationDialog receives the root itself, not a child.
                        return new ActivityBirthdayCouponLaunchDialogBinding(constraintLayout, button, button2, imageView, constraintLayout, scrollView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBirthdayCouponLaunchDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBirthdayCouponLaunchDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind expects. The
        // parent, if any, is used for layout params and is attached to below.
        View inflate = layoutInflater.inflate(R.layout.activity_birthday_coupon_launch_dialog, viewGroup, false);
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
