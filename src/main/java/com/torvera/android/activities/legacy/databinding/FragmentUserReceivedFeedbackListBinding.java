/*
 * Holds typed references to the views of the fragment_user_received_feedback_list layout: a
 * TabLayout, a ViewPager2 and the root LinearLayout. Callers get an instance in one of two ways.
 * inflate inflates the layout and then hands it to bind, while bind can also be called directly on
 * a view that is already inflated. bind looks up each required child by id and throws if one is
 * absent, so a returned binding never has null fields.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserReceivedFeedbackListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final LinearLayout userTsukurepoList;
    public final ViewPager2 viewPager;

    private FragmentUserReceivedFeedbackListBinding(LinearLayout rootView2, TabLayout tabLayout2, LinearLayout linearLayout, ViewPager2 viewPager2) {
        this.rootView = rootView2;
        this.tabLayout = tabLayout2;
        // userTsukurepoList and rootView point to the same LinearLayout, because bind passes the
        // root view for both arguments.
        this.userTsukurepoList = linearLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUserReceivedFeedbackListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so it can be bound before it is
        // added. When attachToParent is true, a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_received_feedback_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentUserReceivedFeedbackListBinding bind(View view) {
        // i tracks the id last looked up, so the exception below names the first missing child.
        // For example, if tab_layout is found but view_pager is not, i holds R.id.view_pager when
        // the throw runs.
        int i = R.id.tab_layout;
        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, i);
        if (tabLayout2 != null) {
            // The root is cast without any id lookup. A root that is not a LinearLayout fails here
            // with ClassCastException rather than with the NullPointerException below.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                return new FragmentUserReceivedFeedbackListBinding(linearLayout, tabLayout2, linearLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
