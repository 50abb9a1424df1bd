/*
 * Binds the web view screen's layout: a SwipeRefreshLayout, a toolbar and a WebView under a
 * LinearLayout root. bind stores all three, or it throws and names the first one missing.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.ui.views.R;

/** View binding of layout/fragment_webview.xml. */
public final class FragmentWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final WebView webView;

    private FragmentWebviewBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The swipe layout is checked first, then the toolbar, then the WebView. The order only
     * decides which missing view is named when several are absent.
     */
    public static FragmentWebviewBinding bind(View rootView) {
        // id is overwritten before each search so that, after a failure, it identifies the view
        // that returned null.
        int id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The cast requires the root itself to be a LinearLayout, and it throws
                    // otherwise.
                    return new FragmentWebviewBinding((LinearLayout) rootView, swipeRefresh, toolbar, webView);
                }
            }
        }
        // The resource name, for example one ending in id/webView, goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
