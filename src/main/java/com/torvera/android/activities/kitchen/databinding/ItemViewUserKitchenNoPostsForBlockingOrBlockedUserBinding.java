/*
 * Holds only the root of a layout and looks up no children. bind checks the view for null and
 * casts it to ConstraintLayout.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding bind(View view) {
        // With no child lookups, there are only two ways this can fail. A null view throws
        // NullPointerException with the message "rootView", and a root of another type fails the
        // cast.
        if (view != null) {
            return new ItemViewUserKitchenNoPostsForBlockingOrBlockedUserBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
