/*
 * Binds three TextViews, delete_tsukurepo, hide_tsukurepo and report_tsukurepo, from the
 * R.layout.view_popup_more layout under a LinearLayout root. The one-argument inflate builds a
 * detached tree with no parent. The three-argument form can add the tree to a parent. Both end in
 * bind, which requires all three TextViews to be present.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.tsukurepo.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPopupMoreBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView deleteTsukurepo;
    public final TextView hideTsukurepo;
    public final TextView reportTsukurepo;

    private ViewPopupMoreBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.deleteTsukurepo = textView;
        this.hideTsukurepo = textView2;
        this.reportTsukurepo = textView3;
    }

    public static ViewPopupMoreBinding bind(View view) {
        // The lookup order, delete then hide then report, matches the constructor's argument
        // order. Reordering one without the other would put views into the wrong fields.
        int id = R.id.delete_tsukurepo;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.hide_tsukurepo;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.report_tsukurepo;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    return new ViewPopupMoreBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        // id names the first of the three views found missing. Views after it are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewPopupMoreBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, layout params declared on the LinearLayout root in XML are not
        // applied, and the view is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPopupMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the LinearLayout root that
        // bind casts and binds.
        View inflate = layoutInflater.inflate(R.layout.view_popup_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
