/*
 * Typed data-binding handle for R.layout.activity_licenses, exposing its WebView as licensesView.
 * Every static overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id and casts the result to this type. The shorter overloads fill in a null binding
 * component, and the parent-less inflate also passes a null parent with attachToParent false.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

public abstract class ActivityLicensesBinding extends ViewDataBinding {
    public final WebView licensesView;

    /**
     * localFieldCount is how many observable fields the concrete subclass tracks;
     * ActivityLicensesBindingImpl passes 0.
     */
    public ActivityLicensesBinding(Object bindingComponent, View view, int localFieldCount, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.licensesView = webView;
    }

    public static ActivityLicensesBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityLicensesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityLicensesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_licenses, viewGroup, attachToParent, bindingComponent);
    }

    public static ActivityLicensesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActivityLicensesBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ActivityLicensesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_licenses, null, false, bindingComponent);
    }

    /**
     * With no parent given, the inflated root comes back detached from any ViewGroup.
     */
    public static ActivityLicensesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityLicensesBinding bind(View view, Object bindingComponent) {
        return (ActivityLicensesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_licenses);
    }
}
