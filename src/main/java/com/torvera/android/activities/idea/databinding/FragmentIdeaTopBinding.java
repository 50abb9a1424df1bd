/*
 * Holds typed references to the views of the fragment_idea_top layout under its ConstraintLayout
 * root: a RecyclerView for contents, a device banner text with its close control, an ErrorView and
 * a SwipeRefreshLayout. inflate creates the layout, attaches it only when asked, and then calls
 * bind. bind looks up the five children in a fixed order and builds the binding only once every
 * one is found.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.ui.widget.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdeaTopBinding implements ViewBinding {
    public final RecyclerView contents;
    public final TextView deviceBanner;
    public final TextView deviceBannerCloseButton;
    public final ErrorView errorView;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentIdeaTopBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, ErrorView errorView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.contents = recyclerView;
        this.deviceBanner = textView;
        this.deviceBannerCloseButton = textView2;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentIdeaTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_idea_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIdeaTopBinding bind(View rootView) {
        int id;
        // Each step stores the ID before its lookup, so breaking out of this block leaves id
        // naming the first view not found. For example, if contents is present but device_banner
        // is absent, the exception reports device_banner and the later three are never searched.
        missingId: {
            id = R.id.contents;
            RecyclerView contents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contents == null) {
                break missingId;
            }

            id = R.id.device_banner;
            TextView deviceBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceBanner == null) {
                break missingId;
            }

            id = R.id.device_banner_close_button;
            TextView deviceBannerCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceBannerCloseButton == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentIdeaTopBinding((ConstraintLayout) rootView, contents, deviceBanner, deviceBannerCloseButton, errorView, swipeRefresh);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
