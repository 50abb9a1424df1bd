/*
 * Binds an included layout with a LinearLayout root holding two TextViews, total_page_views and
 * yesterday_page_views. FragmentRecipeReportBinding.bind calls this bind on its
 * kitchen_report_total_page_views view, so an exception thrown here also ends that outer bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;

import r4.a_2;

public final class KitchenReportTotalPageViewsBinding implements a_2 {
    private final LinearLayout rootView;
    public final TextView totalPageViews;
    public final TextView yesterdayPageViews;

    private KitchenReportTotalPageViewsBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.totalPageViews = textView;
        this.yesterdayPageViews = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KitchenReportTotalPageViewsBinding bind(View view) {
        // i is updated before each lookup, so a missing yesterday_page_views produces a message
        // naming that id rather than total_page_views.
        int i = R$id.total_page_views;
        TextView textView = (TextView) o0_2.p(view, i);
        if (textView != null) {
            i = R$id.yesterday_page_views;
            TextView textView2 = (TextView) o0_2.p(view, i);
            if (textView2 != null) {
                return new KitchenReportTotalPageViewsBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
