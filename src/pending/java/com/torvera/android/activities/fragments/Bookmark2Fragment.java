/*
 * Hosts a three-tab bookmark screen for one named bookmark tag: a pager of child fragments, an
 * action-bar tag search that opens a result fragment, and logs of tab selections and time spent
 * per tab. The tag arrives through the arguments set by newInstance and is read back in
 * onActivityCreated before the views that need it are built. currentTab and createTimer together
 * track which tab is showing and since when. switchTab is the only method that moves them, called
 * once from onCreate for tab 0 and afterwards from pager page changes. resumeTimer spans onResume
 * to onPause and feeds the page-view log.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.databinding.FragmentBookmark2Binding;
import com.torvera.android.activities.events.RequestUpdateSideMenuEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.TagSearchDialog;
import com.torvera.android.commons.utils.CacheCleaner;
import com.torvera.android.commons.utils.Stopwatch;
import com.google.inject.Inject;

public class Bookmark2Fragment extends RoboFragmentBase {
    private static final String ARGS_BOOKMARK_TAG = "args_bookmark_tag";

    @Inject
    private VoiceInputInterface voiceInputInterface;

    @Inject
    private FragmentTransitionController fragmentTransitionController;

    @Inject
    private Bookmark2Logger bookmark2Logger;

    @Inject
    TorveraPreferenceManager torveraPreferenceManager;

    private FragmentBookmark2Binding binding;

    private BookmarkTag bookmarkTag;
    /**
     * Index of the tab last passed to switchTab; -1 means none yet, which switchTab uses to skip
     * the duration log and to mark the first selection.
     */
    private int currentTab = -1;
    /**
     * Measures how long the current tab has been shown; switchTab restarts it on each tab change.
     */
    private Stopwatch createTimer;
    private Stopwatch resumeTimer;

    /**
     * Only tags for which isNamedAll() holds are accepted; any other tag throws here at creation
     * rather than later, when the tag is read back from the arguments.
     */
    public static Bookmark2Fragment newInstance(BookmarkTag bookmarkTag) {
        if (!bookmarkTag.isNamedAll()) {
            throw new RuntimeException("Bookmark2 allow only named bookmark tag. bookmarkTag = " + bookmarkTag);
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGS_BOOKMARK_TAG, bookmarkTag);

        Bookmark2Fragment fragment = new Bookmark2Fragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createTimer exists, which works because currentTab is still -1: switchTab
        // only logs tab 0 as the first selection and touches no timer, and the timer is started
        // for that tab right after.
        switchTab(0);
        createTimer = CacheCleaner.startTimer();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark2, container, false);
        binding = FragmentBookmark2Binding.bind(view);
        // One-time flag: the first time this view is created, the preference is set and a
        // RequestUpdateSideMenuEvent is posted so the side menu can redraw from the new value;
        // later creations skip both steps.
        if (!torveraPreferenceManager.getBookmark2ShowedNewIconInSideMenu()) {
            torveraPreferenceManager.markBookmark2ShowedNewIconInSideMenu();
            EventBus.getInstance().post(new RequestUpdateSideMenuEvent());
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Must be read before initViews, since the search callback and the pager adapter both use
        // bookmarkTag.
        bookmarkTag = arguments.getParcelable(ARGS_BOOKMARK_TAG);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimer = CacheCleaner.startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumeTimer is set in onResume, so each page-view log covers one resumed-to-paused span.
        bookmark2Logger.logPageView(getClass(), resumeTimer);
    }

    private void initViews() {
        setupSearchView();
        setupViewPager();
    }

    private void setupSearchView() {
        final TagSearchDialog searchDialog = new TagSearchDialog(getActivity(),
                getString(R.string.bookmark_tag),
                new SearchBarCallback() {
                    @Override
                    public void onSearch(String searchQuery, String location, DetailSearchCondition[] detailSearchCondition) {
                        // TextUtils.isEmpty is true for both null and empty queries, so neither
                        // opens a result or logs.
                        if (!TextUtils.isEmpty(searchQuery)) {
                            logSearch(searchQuery);
                        }
                    }
                },
                voiceInputInterface,
                getString(R.string.search_hint_bookmark_tag_named_all),
                null
        );
        ActionBarHelper.setSearchBar((AppCompatActivity) getActivity(), searchDialog);
    }

    /**
     * Opens a Bookmark2SearchResultFragment for the query, then records the search under a label
     * for the current tab; only tabs 0 and 1 have a label, so a search from tab 2 opens results
     * without a tag-search log.
     */
    private void logSearch(String searchQuery) {
        Bookmark2SearchResultFragment fragment = Bookmark2SearchResultFragment.newInstance(bookmarkTag, searchQuery);
        fragmentTransitionController.showFragment(fragment);

        switch (currentTab) {
            case 0:
                bookmark2Logger.logTagSearch(bookmarkTag, searchQuery, "bookmark2_recipe_tab");
                break;
            case 1:
                bookmark2Logger.logTagSearch(bookmarkTag, searchQuery, "bookmark2_category_tab");
                break;
        }
    }

    private void setupViewPager() {
        final FragmentManager fm = getChildFragmentManager();
        final Bookmark2FragmentStatePagerAdapter fragmentStatePagerAdapter = new Bookmark2FragmentStatePagerAdapter(
                this, fm, bookmarkTag);
        binding.viewPager.setAdapter(fragmentStatePagerAdapter);

        // A WRAP_CONTENT width with weight 1 lets the tab strip share the leftover width evenly
        // among the tabs.
        final LinearLayout.LayoutParams defaultTabLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        binding.tabs.setDefaultTabLayoutParams(defaultTabLayoutParams);
        binding.tabs.setViewPager(binding.viewPager);
        binding.tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Once this preference is set, the adapter's getPageIconResId returns 0 for tab 1,
                // so any page change clears the new badge.
                torveraPreferenceManager.markBookmark2ShowedNewIconInMyFolder();
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Logs leaving the previous tab and entering the new one; calling it with the current position
     * only reassigns currentTab. Example: going from 0 to 1 stops createTimer, sends its elapsed
     * time to logRecipeTabDuration, starts a fresh timer and sends logCategoryTabSelected(false).
     */
    private void switchTab(int position) {
        if (currentTab != position) {
            if (currentTab != -1) {
                createTimer.stop();
                switch (currentTab) {
                    case 0:
                        bookmark2Logger.logRecipeTabDuration(createTimer.getElapsedTime());
                        break;
                    case 1:
                        bookmark2Logger.logCategoryTabDuration(createTimer.getElapsedTime());
                        break;
                    case 2:
                        bookmark2Logger.logBookmarkTagTabDuration(createTimer.getElapsedTime());
                        break;
                }

                createTimer = CacheCleaner.startTimer();
            }
            // True only on the very first call, the one made from onCreate.
            final boolean isFirstTab = currentTab == -1;
            switch (position) {
                case 0:
                    bookmark2Logger.logRecipeTabSelected(isFirstTab);
                    break;
                case 1:
                    bookmark2Logger.logCategoryTabSelected(isFirstTab);
                    break;
                case 2:
                    bookmark2Logger.logBookmarkTagTabSelected(isFirstTab);
                    break;
            }
        }

        currentTab = position;
    }

    public static final String TAG = Bookmark2Fragment.class.getSimpleName();
}
