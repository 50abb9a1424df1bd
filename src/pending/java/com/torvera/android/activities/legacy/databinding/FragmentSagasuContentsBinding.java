/*
 * Typed data-binding handle for R.layout.fragment_sagasu_contents, exposing the RelativeLayout
 * containerLayout and the FrameLayout fragmentContainer. Every static entry point resolves to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and casts the result
 * to this type. The non-deprecated overloads forward to the deprecated ones with a null binding
 * component, and the parent-less inflate passes a null parent and attachToParent false.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

import n1.l.d;
import n1.l.f;

public abstract class FragmentSagasuContentsBinding extends ViewDataBinding {
    public final RelativeLayout containerLayout;
    public final FrameLayout fragmentContainer;

    /**
     * FragmentSagasuContentsBindingImpl passes the root view as relativeLayout and slot 1 as
     * frameLayout, with localFieldCount 0.
     */
    public FragmentSagasuContentsBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = relativeLayout;
        this.fragmentContainer = frameLayout;
    }

    /**
     * Delegates to the two-argument bind with a null binding component.
     */
    public static FragmentSagasuContentsBinding bind(View view) {
        d mapper = f.a_4;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSagasuContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentSagasuContentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sagasu_contents, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * viewGroup supplies layout parameters for the root; the root is added to it only when
     * attachToParent is true.
     */
    public static FragmentSagasuContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        d mapper = f.a_4;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentSagasuContentsBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentSagasuContentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sagasu_contents, null, false, bindingComponent);
    }

    public static FragmentSagasuContentsBinding inflate(LayoutInflater layoutInflater) {
        d mapper = f.a_4;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSagasuContentsBinding bind(View view, Object bindingComponent) {
        return (FragmentSagasuContentsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_sagasu_contents);
    }
}
