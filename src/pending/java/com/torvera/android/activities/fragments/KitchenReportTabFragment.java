/*
 * Hosts two tabbed pages, a report page and an activity page, for one user and kitchen pair. The
 * two ids come from the arguments on first creation and from the saved state afterwards.
 * onActivityCreated then sets the action bar title and builds a pager whose pages are created with
 * those ids and whose titles come from string resources, and connects it to the tab strip. The
 * child fragment manager holds the pages, so they are nested under this fragment.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ba;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.PagerSlidingTabStrip;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class KitchenReportTabFragment extends RoboFragmentBase {

    @InjectView(R.id.view_pager)
    private ViewPager viewPager;

    @InjectView(R.id.tab_strip)
    private PagerSlidingTabStrip tabStrip;

    /**
     * Both ids default to 0 when the corresponding argument or saved value is absent.
     */
    int userId;
    int kitchenId;

    /**
     * The keys written here are the ones read by readUserIdArg and readKitchenIdArg.
     */
    public static KitchenReportTabFragment newInstance(final int userId, final int kitchenId) {
        KitchenReportTabFragment fragment = new KitchenReportTabFragment();

        Bundle args = new Bundle();
        args.putInt("arg_user_id", userId);
        args.putInt("arg_kitchen_id", kitchenId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * getArguments must be non-null, which holds when the fragment is built through newInstance; a
     * missing key yields 0.
     */
    private int readUserIdArg() {
        Bundle args = getArguments();
        return args.getInt("arg_user_id", 0);
    }

    private int readKitchenIdArg() {
        Bundle args = getArguments();
        return args.getInt("arg_kitchen_id", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved-state branch uses separate keys, written in onSaveInstanceState, so recreation
        // does not depend on the arguments.
        if (savedInstanceState == null) {
            userId = readUserIdArg();
            kitchenId = readKitchenIdArg();
        } else {
            userId = savedInstanceState.getInt("state_user_id");
            kitchenId = savedInstanceState.getInt("state_kitchen_id");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kitchen_report_tab, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupActionBar();
        // Needs viewPager and tabStrip from the inflated layout, so it runs after onCreateView;
        // setupViewPager also needs userId and kitchenId from onCreate.
        setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.getInstance((Context) getActivity()).sendScreenView("kitchen_report");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state_user_id", userId);
        outState.putInt("state_kitchen_id", kitchenId);
    }

    private void setupActionBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBarHelper.setup(activity, ActionBarTitle.create(activity.getString(R.string.kitchen_report_actionbar_title)));
    }

    private void setupViewPager() {
        // The order here must match pageTitles: index 0 is the report page and index 1 is the
        // activity page.
        final List<Fragment> pageFragments = new ArrayList<Fragment>() {{
            add(KitchenReportFragment.newInstance(userId, kitchenId));
            add(KitchenActivityFragment.newInstance(userId, kitchenId));
        } };

        final List<String> pageTitles = new ArrayList<String>() {{
            add(getString(R.string.kitchen_report_tab_report));
            add(getString(R.string.kitchen_report_tab_activity));
        } };

        // Using the child manager ties the page fragments to this fragment instead of the
        // activity.
        FragmentManager fragmentManager = getChildFragmentManager();

        // Each override indexes the two lists above by position; getCount returns 2, so valid
        // positions are 0 and 1.
        ba adapter = new ba(fragmentManager) {
            @Override
            public Fragment a(int position) {
                return pageFragments.get(position);
            }

            @Override
            public int getCount() {
                return pageFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        };

        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);

        // The text color is resolved to a value through ContextCompat, while the indicator color
        // is passed as a resource id.
        tabStrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tabStrip.setIndicatorColorResource(R.color.orange);
    }
}
