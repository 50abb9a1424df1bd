/*
 * Hosts two tabs of received feedback for the signed-in user: accepted feedback in tab 0 and
 * waiting feedback in tab 1, both built for the user that TorveraAccount returns. If there is no
 * user or no kitchen, setUpViewPager goes back instead of building the tabs; otherwise it opens
 * the waiting tab when the flag passed to newInstance is set. While resumed, it reacts to
 * AcceptFeedbackEvent by switching to the accepted tab and showing a toast with the event's name.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.events.AcceptFeedbackEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.utils.ViewUnbinder;
import com.torvera.android.activities.views.PagerSlidingTabStrip;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.adapter.FeedbackPagerAdapter;
import com.torvera.android.commons.util.ToastUtils;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class UserReceivedFeedbackListFragment extends RoboFragmentBase {

    @InjectView(R.id.view_pager)                                 ViewPager          viewPager;
    @InjectView(R.id.tab_strip)                                  private PagerSlidingTabStrip tabStrip;
    /**
     * Read from the arguments in onActivityCreated, before setUpViewPager uses it to pick the
     * starting tab.
     */
    private                                                                                             boolean focusWaitingList;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    private static final String ARG_FOCUS_WAITING_LIST = "arg_focus_waiting_list";

    @Inject
    private MainThreadExecutor mainThreadExecutor;
    public static UserReceivedFeedbackListFragment newInstance(boolean focusWaitingList) {
        UserReceivedFeedbackListFragment fragment = new UserReceivedFeedbackListFragment();
        Bundle arg = new Bundle();
        arg.putBoolean(ARG_FOCUS_WAITING_LIST, focusWaitingList);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Screen tracking is sent each time the view is created, so it runs again whenever the
        // view is rebuilt.
        AnalyticsTracker.getInstance(getActivity())
                .trackScreen("user_received_feedback_list");
        return inflater.inflate(R.layout.fragment_user_received_feedback_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpActionBar();
        // Must be assigned before setUpViewPager, which reads it to choose the first tab.
        focusWaitingList = getFocusWaitingList();
        setUpViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ViewUnbinder.unbind(getView());
    }

    private void setUpActionBar() {
        String actionBarTitle = getString(R.string.received_feedbacks_title);
        ActionBarHelper.setTitle((AppCompatActivity) getActivity(), ActionBarTitle.of(actionBarTitle));
    }

    private boolean getFocusWaitingList() {
        Bundle args = getArguments();
        // Without arguments this yields false, so the pager opens on the accepted tab.
        return args == null ? false : args.getBoolean(ARG_FOCUS_WAITING_LIST);
    }
    private void setUpViewPager() {
        TorveraAccount torveraAccount = TorveraAccount.getInstance(getActivity());
        final User user = torveraAccount.getUser();
        // With no user or kitchen the fragment goes back and returns early, leaving the pager
        // without an adapter.
        if (user == null || user.getKitchen() == null) {
            fragmentTransitionController.goBack(this);
            return;
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Positions must match fragmentTitles and the indices used below: 0 is the accepted list
        // and 1 is the waiting list.
        List<Fragment> fragmentList = new ArrayList<Fragment>() {{
            add(UserAcceptedFeedbackListFragment.newInstance(user));
            add(UserWaitingFeedbackListFragment.newInstance(user));
        }};

        List<String> fragmentTitles = new ArrayList<String>() {{
            add(getString(R.string.received_feedbacks_tab_accepted));
            add(getString(R.string.received_feedbacks_tab_waiting));
        }};

        FeedbackPagerAdapter adapter = new FeedbackPagerAdapter(fragmentManager, fragmentList, fragmentTitles);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        tabStrip.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tabStrip.setIndicatorColorResource(R.color.orange);
        if (focusWaitingList) {
            // Index 1 is the waiting list, per the order of fragmentList.
            viewPager.setCurrentItem(1);
        }
    }

    @Subscribe
    public void onAcceptFeedbackEvent(AcceptFeedbackEvent                          event) {
        // The name is copied into a final local so the Runnable can format the toast with it, for
        // example a toast built from received_feedbacks_accepted with the event's name filled in.
        // The runnable also moves the pager to tab 0, the accepted list, which resets itself on
        // the same event.
        final String name = event.getName();
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
                String message = getString(R.string.received_feedbacks_accepted, name);
                ToastUtils.showText(getActivity(), message);
            }
        });
    }
}
