/*
 * Holds the single TextView of the listitem_debug_text layout, which is also the layout's root.
 * The static bind and inflate overloads attach a binding to an inflated view or inflate and bind
 * in one call. The overloads without a component forward null to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

public abstract class ListitemDebugTextBinding extends ViewDataBinding {
    public final TextView debugTitle;

    /**
     * The text view is resolved by the caller and stored once in the final field.
     */
    public ListitemDebugTextBinding(Object bindingComponent, View root, int localFieldCount, TextView debugTitle) {
        super(bindingComponent, root, localFieldCount);
        this.debugTitle = debugTitle;
    }

    public static ListitemDebugTextBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ListitemDebugTextBinding bind(View view, Object component) {
        // The binding is looked up by layout id and cast to this type.
        return (ListitemDebugTextBinding) ViewDataBinding.bind(component, view, R.layout.listitem_debug_text);
    }

    public static ListitemDebugTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ListitemDebugTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ListitemDebugTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.listitem_debug_text, viewGroup, attachToParent, component);
    }

    public static ListitemDebugTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ListitemDebugTextBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToParent false returns a detached row that the caller must add
        // to a hierarchy.
        return (ListitemDebugTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.listitem_debug_text, null, false, component);
    }
}
