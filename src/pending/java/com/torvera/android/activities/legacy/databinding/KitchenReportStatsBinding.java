/*
 * Binds an included stats layout with a LinearLayout root and three TextViews: myfolder_count,
 * print_count and tsukurepo_count. FragmentRecipeReportBinding.bind calls this bind on the view
 * found under its kitchen_report_stars id, so a failure here propagates out of that outer bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;

import r4.a_2;

public final class KitchenReportStatsBinding implements a_2 {
    public final TextView myfolderCount;
    public final TextView printCount;
    private final LinearLayout rootView;
    public final TextView tsukurepoCount;

    private KitchenReportStatsBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.myfolderCount = textView;
        this.printCount = textView2;
        this.tsukurepoCount = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KitchenReportStatsBinding bind(View view) {
        // Lookups stop at the first null. If print_count is missing, i equals R$id.print_count
        // when the exception is built and tsukurepo_count is never searched.
        int i = R$id.myfolder_count;
        TextView textView = (TextView) o0_2.p(view, i);
        if (textView != null) {
            i = R$id.print_count;
            TextView textView2 = (TextView) o0_2.p(view, i);
            if (textView2 != null) {
                i = R$id.tsukurepo_count;
                TextView textView3 = (TextView) o0_2.p(view, i);
                if (textView3 != null) {
                    return new KitchenReportStatsBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
