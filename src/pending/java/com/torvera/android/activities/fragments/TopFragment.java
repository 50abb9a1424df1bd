/*
 * Hosts the top screen: a ViewPager of tab pages built from a list of TopTab models, a sliding tab
 * strip above it, and a search bar placed in the action bar. onCreateView builds the tab list,
 * then onActivityCreated installs the search bar, registers on the event bus, picks the first page
 * and wires the strip to the pager, so the tab list must exist before the adapter is made. Page
 * changes from swipes or tab taps are reported to analytics, screen logging and screen tracking,
 * and re-posted on the bus. Bus events from elsewhere can switch the page or show and hide a tab's
 * indicator while the registration lasts, until onDestroyView.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ay;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ec;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.events.TimelinePageViewEvent;
import com.torvera.android.activities.events.TabPopEvent;
import com.torvera.android.activities.events.TopTabEvent;
import com.torvera.android.activities.events.TopTabModifiedEvent;
import com.torvera.android.activities.events.ShowTabIndicatorEvent;
import com.torvera.android.activities.events.HideTabIndicatorEvent;
import com.torvera.android.activities.events.TabPageSelectedEvent;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.TopTab;
import com.torvera.android.activities.puree.logs.ScreenLogger;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.TopTabUtils;
import com.torvera.android.activities.views.PagerSlidingTabStrip;
import com.torvera.android.activities.views.actionbar.SearchBarManager;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.commons.util.Logger;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public class TopFragment extends RoboFragmentBase{
    public static String TAG = TopFragment.class.getSimpleName();
    @InjectView(R.id.view_pager) ViewPager viewPager;
    @InjectView(R.id.tab_strip) PagerSlidingTabStrip tabStrip;
    /**
     * Built in onCreateView and read by the adapter and every page callback; its order defines the
     * page indices.
     */
    ArrayList<TopTab> tabs;
    @com.google.inject.Inject private SearchBarCallback searchBarCallback;
    @com.google.inject.Inject private VoiceInputInterface voiceInputInterface;
    @Inject private ApiClient apiClient;
    @Inject private MainThreadExecutor mainThreadExecutor;
    @Inject private TorveraPreferenceManager torveraPreferenceManager;

    public static TopFragment newInstance(){
        return new TopFragment();
    }

    /**
     * initPosRes is a string resource id of a tab title, not an index; setupFirstPage turns it
     * into a position.
     */
    public static TopFragment newInstance(int initPosRes){
        TopFragment fragment = new TopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("init_pos_res", initPosRes);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds a title resource id despite its name and its 0 default; onActivityCreated replaces it
     * with the argument or the timeline tab's id.
     */
    private int initialPage = 0;

    /**
     * Builds a collapsed search bar from the injected callback, voice input and API client and
     * hands it to the host's action bar; the cast fails unless the host is an AppCompatActivity.
     */
    private void setupSearchBar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        SearchBarManager searchBarManager = SearchBarManager.create(activity, searchBarCallback, voiceInputInterface, apiClient);
        searchBarManager.setExpanded(false);
        ActionBarHelper.setSearchBar(activity, searchBarManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_top, null);
        // The tab set depends on a preference flag, so it is fixed when the view is created, ahead
        // of the adapter built in onActivityCreated.
        tabs = TopTabUtils.createTopTabs(getActivity(), this.torveraPreferenceManager.shouldShowTop2015Config());

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupSearchBar();
        // Paired with the unregister in onDestroyView, so bus handlers run only while the view and
        // its pager exist.
        EventBus.getInstance().register(this);

        // The no-argument newInstance leaves arguments null, which selects the timeline tab;
        // arguments without the key would give 0.
        if (getArguments() != null) initialPage = getArguments().getInt("init_pos_res");
        else initialPage = R.string.top_tab_timeline;

        // The child manager makes the tab pages belong to this fragment instead of the activity.
        FragmentManager fm = getChildFragmentManager();
        viewPager.setAdapter(new PagerAdapter(fm));
        // Must follow setAdapter, since selecting a page needs the adapter's page count.
        setupFirstPage();

        tabStrip.setOnPageChangeListener(new ec() {
            @Override
            public void a(int state) {
                // The state argument is used as the index of the newly selected tab.
                final TopTab fragment = tabs.get(state);

                AnalyticsTracker.getInstance((Context) getActivity()).trackPageView(fragment.getAnalyticsPageView());
                ScreenLogger.send(fragment.getPvLogView(getActivity()));
                ScreenTracker.getInstance().trackScreen(getActivity(), fragment.getAnalyticsPageView());
                // false marks a change after the first open, as opposed to the true passed from
                // setupFirstPage.
                onPageSelected(state, false);
                EventBus.getInstance().post(new TabPageSelectedEvent(state, TopFragment.this));
                tabStrip.hideIndicator(state);
            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public  void b(int state) {
                // Only the start of a drag is reported; other scroll states are ignored.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    ScreenTracker.getInstance().onPageDragStarted();
                }
            }
        });

        // Offset and text size are read from dimension resources as pixel values.
        tabStrip.setScrollOffset(getResources().getDimensionPixelSize(R.dimen.tab_margin_left));
        tabStrip.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_tab_text_size));
        tabStrip.setTextColorResource(R.color.black);
        tabStrip.setIndicatorColorResource(R.color.orange);
        // Bound last, after the listener and styling are in place.
        tabStrip.setViewPager(viewPager);
    }

    /**
     * Serves one page per TopTab: count and titles follow tabs, and each page's fragment is
     * created by its TopTab.
     */
    class PagerAdapter extends ay {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() { return tabs.size(); }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle(getActivity());
        }

        @Override
        public Fragment a(int position) {
            return tabs.get(position).createInstance(getActivity());
        }
    }

    /**
     * Only position 1 does anything: it sends an analytics event labelled with the account id and
     * posts a TimelinePageViewEvent with isFirstOpen, e.g. true when the screen opens on page 1
     * and false when the user later swipes to it.
     */
    final void onPageSelected(int position, Boolean isFirstOpen) {
        if (position == 1) {
            FragmentActivity activity = getActivity();
            String accountId = TorveraAccount.getInstance(activity).getAccountId();
            AnalyticsTracker.getInstance((Context) activity).trackEvent("新旧PV比較(v4.12.0)〜", "表示","新TOP" + accountId, 0L);
            EventBus.getInstance().post(new TimelinePageViewEvent(isFirstOpen));
        }
    }

    private void setupFirstPage() {
        Logger.debug(TAG, "setupFirstPage");
        // Turns the title resource id in initialPage into a tab index.
        int positionToSelect = TopTabUtils.getTabPosition(initialPage);
        // Launched from a bargain push notification: open the bargain tab first
        Intent receivedIntent = getActivity().getIntent();
        if (receivedIntent != null && "bargain".equals(receivedIntent.getStringExtra("push_launch_type"))) {
            positionToSelect = TopTabUtils.getTabPosition(R.string.top_tab_bargain);
        }
        // Selected without scroll animation.
        viewPager.setCurrentItem(positionToSelect, false);
        // The page-change listener is attached only after this method returns, so tracking for the
        // first page is sent here directly.
        AnalyticsTracker.getInstance((Context) getActivity()).trackPageView(tabs.get(positionToSelect).getAnalyticsPageView());
        ScreenTracker.getInstance().trackScreen(getActivity(), tabs.get(positionToSelect).getAnalyticsPageView());
        onPageSelected(positionToSelect, true);
    }

    @Subscribe
    public void onTopTabModified(final TopTabModifiedEvent event) {
        // The work is handed to mainThreadExecutor together with this fragment.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                // The event names a tab by title resource id; the loop takes the first tab with
                // that id, and nothing happens if none matches.
                final int initPosResId = event.getTitleResId();
                for (int i=0; i < tabs.size(); i++) {
                    if (tabs.get(i).getTitleResId() == initPosResId) {
                        // Posts the index shown before the switch, since setCurrentItem on the
                        // next line changes it.
                        EventBus.getInstance().post(new TopTabEvent(viewPager.getCurrentItem()));
                        // Animated switch; if i differs from the current page, the strip listener
                        // then runs its page-selected tracking.
                        viewPager.setCurrentItem(i, true);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }

    @Override
    protected boolean isRootFragment() {
        return false;
    }

    @Subscribe
    public void onChangeTabPositionRequest(TabPopEvent event) {
        // Moves the pager to the event's index; a change of page runs the strip listener's
        // tracking as a user swipe would.
        viewPager.setCurrentItem(event.getPosition());
    }

    @Subscribe
    public void onShowTabIndicator(ShowTabIndicatorEvent event) {
        // Positions in these events follow the strip's tabs, which share the order of tabs.
        tabStrip.showIndicator(event.getPosition());
    }

    @Subscribe
    public void onHideTabIndicator(HideTabIndicatorEvent event) {
        tabStrip.hideIndicator(event.getPosition());
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
