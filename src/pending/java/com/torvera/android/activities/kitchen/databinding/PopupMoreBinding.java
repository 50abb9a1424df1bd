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
 * Binding for the popup_more layout. Its root must be a LinearLayout that contains TextViews with
 * the ids kondate and diary.
 */
public final class PopupMoreBinding implements ViewBinding {
    public final TextView kondate;
    public final TextView diary;
    private final LinearLayout rootView;

    private PopupMoreBinding(LinearLayout linearLayout, TextView textView, TextView diaryView) {
        this.rootView = linearLayout;
        this.kondate = textView;
        this.diary = diaryView;
    }

    public static PopupMoreBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.kondate);
        TextView diaryView = (TextView) ViewBindings.findChildViewById(view, R.id.diary);
        if (textView != null && diaryView != null) {
            return new PopupMoreBinding((LinearLayout) view, textView, diaryView);
        }
        // This is reached only when a lookup returns null. The message names the missing id's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textView == null ? R.id.kondate : R.id.diary)));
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
