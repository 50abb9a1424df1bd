/*
 * Holds typed references to the in-app browser's views: pull-to-refresh, toolbar and web view.
 * bind looks them up under an already inflated root in nested steps. It builds the binding only
 * when all three are found, and otherwise throws NullPointerException naming the first missing
 * one.
 */
package com.torvera.android.inappbrowser.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.inappbrowser.R;

/** View binding of layout/fragment_in_app_browser.xml. */
public final class FragmentInAppBrowserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final WebView webView;

    private FragmentInAppBrowserBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInAppBrowserBinding bind(View rootView) {
        // id is reassigned before each lookup. If only webView is absent, id is R.id.webView and
        // the message names it.
        int id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root is cast to LinearLayout, so a root of another type fails here with
                    // ClassCastException.
                    return new FragmentInAppBrowserBinding((LinearLayout) rootView, swipeRefresh, toolbar, webView);
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, such as
        // package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
