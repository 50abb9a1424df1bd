package com.torvera.android.activities.kitchen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the popup_more layout. Its root must be a LinearLayout that contains a TextView with
 * the id kondate.
 */
public final class PopupMoreBinding implements ViewBinding {
    public final TextView kondate;
    private final LinearLayout rootView;

    private PopupMoreBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.kondate = textView;
    }

    public static PopupMoreBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.kondate);
        if (textView != null) {
            return new PopupMoreBinding((LinearLayout) view, textView);
        }
        // This is reached only when the kondate lookup returns null. The message names that id's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.kondate)));
    }

    public static PopupMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root itself, which bind
        // casts. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.popup_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
