/*
 * Typed data-binding handle for R.layout.fragment_ps_landing_page_webview, exposing an ErrorView,
 * a nested LoadingBinding, a CustomWebView and the RelativeLayout frame. The bind and inflate
 * overloads all end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id
 * and cast the result to this type. Overloads without a binding component pass null, and the
 * parent-less form also passes a null parent and attachToParent false.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.views.CustomWebView;

import n1.l.d;
import n1.l.f;

public abstract class FragmentPsLandingPageWebviewBinding extends ViewDataBinding {
    public final ErrorView errorView;
    /**
     * This is a child binding for an included loading layout, not a plain view, so the
     * implementation drives its pending bindings and its invalidation.
     */
    public final LoadingBinding progressCircular;
    public final CustomWebView webView;
    public final RelativeLayout webviewFrame;

    /**
     * Fields are assigned in parameter order; the implementation supplies them from mapped slots
     * 2, 1, 3 and 0 respectively.
     */
    public FragmentPsLandingPageWebviewBinding(Object bindingComponent, View view, int localFieldCount, ErrorView errorView, LoadingBinding loadingBinding, CustomWebView customWebView, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.errorView = errorView;
        this.progressCircular = loadingBinding;
        this.webView = customWebView;
        this.webviewFrame = relativeLayout;
    }

    public static FragmentPsLandingPageWebviewBinding bind(View view) {
        d mapper = f.a_4;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPsLandingPageWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentPsLandingPageWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ps_landing_page_webview, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * viewGroup supplies layout parameters for the root; the root is added to it only when
     * attachToParent is true.
     */
    public static FragmentPsLandingPageWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        d mapper = f.a_4;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentPsLandingPageWebviewBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentPsLandingPageWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ps_landing_page_webview, null, false, bindingComponent);
    }

    public static FragmentPsLandingPageWebviewBinding inflate(LayoutInflater layoutInflater) {
        d mapper = f.a_4;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentPsLandingPageWebviewBinding bind(View view, Object bindingComponent) {
        return (FragmentPsLandingPageWebviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ps_landing_page_webview);
    }
}
