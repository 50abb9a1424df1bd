/*
 * Typed data-binding handle for R.layout.fragment_sagasu_contents_popularity, with fields for a
 * ConstraintLayout container, two FrameLayouts, an ErrorView, a nested LoadingBinding and a
 * RecyclerView. Every static bind or inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id and casts the result to this type. The
 * shorter overloads supply null for the binding component, and the parent-less inflate also passes
 * a null parent with attachToParent false.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;

import n1.l.d;
import n1.l.f;

public abstract class FragmentSagasuContentsPopularityBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final FrameLayout customLoading;
    public final ErrorView errorView;
    /**
     * Typed as LoadingBinding, which is a child binding rather than a view, so the loading views
     * are reached through its own fields.
     */
    public final LoadingBinding progressCircular;
    public final FrameLayout progressContainerLayout;
    public final RecyclerView recyclerView;

    /**
     * Parameters map to fields in order, with loadingBinding stored as progressCircular. Callers
     * must pass the two FrameLayout arguments in order, customLoading then
     * progressContainerLayout, because both have the same type and the compiler cannot catch a
     * swap.
     */
    public FragmentSagasuContentsPopularityBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, FrameLayout customLoading, ErrorView errorView, LoadingBinding loadingBinding, FrameLayout progressContainerLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = constraintLayout;
        this.customLoading = customLoading;
        this.errorView = errorView;
        this.progressCircular = loadingBinding;
        this.progressContainerLayout = progressContainerLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentSagasuContentsPopularityBinding bind(View view) {
        d mapper = f.a_4;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSagasuContentsPopularityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentSagasuContentsPopularityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sagasu_contents_popularity, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSagasuContentsPopularityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        d mapper = f.a_4;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentSagasuContentsPopularityBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentSagasuContentsPopularityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sagasu_contents_popularity, null, false, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and no parent layout
     * parameters apply.
     */
    public static FragmentSagasuContentsPopularityBinding inflate(LayoutInflater layoutInflater) {
        d mapper = f.a_4;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSagasuContentsPopularityBinding bind(View view, Object bindingComponent) {
        return (FragmentSagasuContentsPopularityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_sagasu_contents_popularity);
    }
}
