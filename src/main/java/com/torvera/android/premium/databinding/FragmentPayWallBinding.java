/*
 * Binds the fragment_pay_wall layout. inflate creates the view tree, and bind finds the list, the
 * subscribe button with its container, and the pricing text below the root. Lookups run in field
 * order and stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException. The root must be a LinearLayout.
 */
package com.torvera.android.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/fragment_pay_wall.xml. */
public final class FragmentPayWallBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * The container of subscribeButton. Both are looked up from the root, not one inside the
     * other, so either may move within the tree.
     */
    public final LinearLayout subscribeButtonLayout;
    public final Button subscribeButton;
    public final TextView pricingInfoText;

    private FragmentPayWallBinding(LinearLayout rootView, RecyclerView recyclerView, LinearLayout subscribeButtonLayout,
            Button subscribeButton, TextView pricingInfoText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.subscribeButtonLayout = subscribeButtonLayout;
        this.subscribeButton = subscribeButton;
        this.pricingInfoText = pricingInfoText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPayWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater, so the root gets layout params from parent without being
        // attached. It is added afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pay_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayWallBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            // Leaving the block here skips the remaining lookups, so the error reports
            // recyclerView even if other views are missing as well.
            if (recyclerView == null) break missingId;
            id = R.id.subscribeButtonLayout;
            LinearLayout subscribeButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButtonLayout == null) break missingId;
            id = R.id.subscribeButton;
            Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) break missingId;
            id = R.id.pricingInfoText;
            TextView pricingInfoText = ViewBindings.findChildViewById(rootView, id);
            if (pricingInfoText == null) break missingId;
            // The root is taken to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new FragmentPayWallBinding((LinearLayout) rootView, recyclerView, subscribeButtonLayout, subscribeButton, pricingInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
