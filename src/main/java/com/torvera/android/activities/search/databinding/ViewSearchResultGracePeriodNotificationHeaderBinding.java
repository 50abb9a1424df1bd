/*
 * Binds a search-results header that shows a grace-period notice, with a FrameLayout root holding
 * a description text and an inner RelativeLayout. inflate creates the layout and then calls bind.
 * bind checks that both children exist before it builds the instance.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchResultGracePeriodNotificationHeaderBinding implements ViewBinding {
    public final TextView description;
    public final RelativeLayout headerRoot;
    private final FrameLayout rootView;

    private ViewSearchResultGracePeriodNotificationHeaderBinding(FrameLayout rootView, TextView description, RelativeLayout headerRoot) {
        this.rootView = rootView;
        this.description = description;
        this.headerRoot = headerRoot;
    }

    /**
     * description is looked up before header_root, so if both are missing the error names
     * description.
     */
    public static ViewSearchResultGracePeriodNotificationHeaderBinding bind(View rootView) {
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (description != null) {
            id = R.id.header_root;
            RelativeLayout headerRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.header_root);
            if (headerRoot != null) {
                // The FrameLayout cast is done only after both children are found.
                return new ViewSearchResultGracePeriodNotificationHeaderBinding((FrameLayout) rootView, description, headerRoot);
            }
        }
        // id holds the failed lookup's ID, which getResourceName turns into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws.
     */
    public static ViewSearchResultGracePeriodNotificationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_search_result_grace_period_notification_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
