/*
 * Holds typed references to the four views of the list_item_push_test layout. Its static methods
 * either attach a binding to a view that is already inflated or inflate the layout and bind it in
 * one step. The two-argument bind and the shorter inflate overloads pass a null component to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

public abstract class ListItemPushTestBinding extends ViewDataBinding {
    public final TextView name;
    public final ImageView removeHeaderButton;
    public final TextView textView2;
    public final TextView value;

    /**
     * The caller passes the views already resolved, so each final field is set once here and then
     * points at the same view for the binding's whole lifetime.
     */
    public ListItemPushTestBinding(Object bindingComponent, View root, int localFieldCount, TextView name, ImageView removeHeaderButton, TextView textView2, TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.removeHeaderButton = removeHeaderButton;
        this.textView2 = textView2;
        this.value = value;
    }

    public static ListItemPushTestBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ListItemPushTestBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks the binding up by layout id, and the result is cast to this
        // type.
        return (ListItemPushTestBinding) ViewDataBinding.bind(component, view, R.layout.list_item_push_test);
    }

    public static ListItemPushTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ListItemPushTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ListItemPushTestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_push_test, viewGroup, attachToParent, component);
    }

    public static ListItemPushTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ListItemPushTestBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToParent false inflates the row on its own, so the caller must
        // add the returned root to a hierarchy.
        return (ListItemPushTestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_push_test, null, false, component);
    }
}
