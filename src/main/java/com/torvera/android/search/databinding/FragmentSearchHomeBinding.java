/*
 * Holds typed references to the search home screen: two Compose hosts, an error view, a loading
 * bar and the frame that holds the top bar. inflate creates the tree and then binds it. bind
 * checks all five children in order before it builds the object. No inflation or lookup happens
 * after construction.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.search.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_search_home.xml. */
public final class FragmentSearchHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A Compose host inside the layout. It is looked up by its own ID, separately from
     * searchHomeTopBarComposeView.
     */
    public final ComposeView composeView;
    public final ErrorStateView errorStateView;
    public final ProgressBar loadingStateView;
    public final FrameLayout searchHomeTopBar;
    /**
     * Looked up from the root, not from searchHomeTopBar, so only the layout's IDs link the two.
     */
    public final ComposeView searchHomeTopBarComposeView;

    private FragmentSearchHomeBinding(LinearLayout rootView, ComposeView composeView, ErrorStateView errorStateView,
            ProgressBar loadingStateView, FrameLayout searchHomeTopBar, ComposeView searchHomeTopBarComposeView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.errorStateView = errorStateView;
        this.loadingStateView = loadingStateView;
        this.searchHomeTopBar = searchHomeTopBar;
        this.searchHomeTopBarComposeView = searchHomeTopBarComposeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null if attachToParent is true. It is also used to build the root's
     * layout parameters.
     */
    public static FragmentSearchHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups happen in this order: composeView, errorStateView, loadingStateView,
     * searchHomeTopBar, searchHomeTopBarComposeView. The method returns only if every one is
     * found. rootView must be a LinearLayout.
     */
    public static FragmentSearchHomeBinding bind(View rootView) {
        // id is updated before each lookup, so on failure it names the first missing view. Views
        // after that one are never looked up.
        int id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView != null) {
                id = R.id.loadingStateView;
                ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
                if (loadingStateView != null) {
                    id = R.id.searchHomeTopBar;
                    FrameLayout searchHomeTopBar = ViewBindings.findChildViewById(rootView, id);
                    if (searchHomeTopBar != null) {
                        id = R.id.searchHomeTopBarComposeView;
                        ComposeView searchHomeTopBarComposeView = ViewBindings.findChildViewById(rootView, id);
                        if (searchHomeTopBarComposeView != null) {
                            return new FragmentSearchHomeBinding((LinearLayout) rootView, composeView, errorStateView, loadingStateView,
                                    searchHomeTopBar, searchHomeTopBarComposeView);
                        }
                    }
                }
            }
        }
        // Example: if only searchHomeTopBar is missing, the first three lookups succeed, id is
        // left as R.id.searchHomeTopBar, and that name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
