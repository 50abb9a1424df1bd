/*
 * Holds the views of the user registration web view screen: a RelativeLayout root, an error view,
 * a web view and a nested loading binding. The fields are set only through the constructor, so
 * whoever builds it supplies every view.
 */
package com.torvera.android.activities.auth.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.torvera.android.activities.legacy.databinding.LoadingBinding;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.views.CustomWebView;

import androidx.viewbinding.ViewBinding;
public final class FragmentUserRegistrationWebviewBinding implements ViewBinding {
    public final ErrorView errorView;
    /**
     * The progress view is a nested LoadingBinding rather than a View, so its own views are
     * reached through that binding.
     */
    public final LoadingBinding progressView;
    public final RelativeLayout rootView;
    public final CustomWebView webview;

    public FragmentUserRegistrationWebviewBinding(RelativeLayout rootView2, ErrorView errorView2, LoadingBinding progressView2, CustomWebView webview2) {
        this.rootView = rootView2;
        this.errorView = errorView2;
        this.progressView = progressView2;
        this.webview = webview2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
