/*
 * Shows recipes in sections, one per day, starting from the current day and stepping back a day
 * each time a day's pages run out. A MoreLoadListener drives loading. onLoadMore asks for the next
 * page of the date held in mCalendar. onEndOfData moves that calendar back one day and restarts at
 * page 1. Each response reaches onHotRecipesLoaded, which wraps it in a section titled with the
 * calendar's date. For non-premium users, canRequestMore gates both paths, and once it refuses, a
 * footer linking to a landing page is appended. The adapter outlives the view, and ScrollStopper
 * saves and restores the list position across view recreation.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.HotRecipeApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.infra.toolbox.ScrollStopper;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentHotRecipe10Binding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeExtensionsKt;
import com.torvera.android.activities.puree.logger.KombuLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.views.HotRecipeListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HotRecipe10Fragment extends Hilt_HotRecipe10Fragment {
    @Inject
    ApiClient apiClient;

    @Inject
    TorveraAccount torveraAccount;

    @Inject
    ServerSettings serverSettings;

    @Inject
    AppDestinationFactory appDestinationFactory;

    public static HotRecipe10Fragment newInstance() {
        return new HotRecipe10Fragment();
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 through
     * Saturday as 7, so Sunday maps to index 0.
     */
    public static String[] DAY_OF_WEEK = new String[]{"日", "月", "火", "水", "木", "金", "土"};

    /**
     * The day currently being loaded, shared by request building, section titles and the
     * canRequestMore gate; created lazily by getCalendar and moved only backward, by previousDate.
     */
    protected Calendar mCalendar;

    private HotRecipeListAdapter hotRecipeListAdapter;

    private FragmentHotRecipe10Binding binding;

    /**
     * Month and day without leading zeros, followed by the Japanese month and day characters.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("M月d日");

    private ScrollStopper scrollStopper = new ScrollStopper();
    /**
     * Saves the list position as the first visible row index rather than pixels, and keeps that
     * row's top offset in a side field so scrollTo can restore the exact alignment. For example,
     * if row 12 is first visible with its top at -40, getScrollY returns 12 and stores -40, and
     * scrollTo(x, 12) calls setSelectionFromTop(12, -40). getScrollY must run before scrollTo for
     * offset to hold a real value.
     */
    private ScrollStopper.Scrollable scrollable = new ScrollStopper.Scrollable() {
        int offset = 0;

        @Override
        public int getScrollY() {
            int pos = binding.listView.getFirstVisiblePosition();

            // With no child rows there is no top to read, so 0 is returned and offset keeps its
            // previous value.
            if (binding.listView.getChildCount() == 0) {
                return 0;
            }
            offset = binding.listView.getChildAt(0).getTop();
            return pos;
        }

        @Override
        public void scrollTo(int x, int y) {
            binding.listView.setSelectionFromTop(y, offset);
        }
    };

    /**
     * Premium users may always load more. For others the answer depends on DateUtils.isOverLimited
     * comparing the current calendar day with yesterday, so it changes as previousDate moves the
     * calendar back.
     */
    public boolean canRequestMore() {
        if (!TorveraUserKt.isPremiumUser(torveraAccount.getCachedUser())) {
            return DateUtils.isOverLimited(this.getCalendar().getTime(), DateUtils.getYesterday());
        }
        return true;
    }

    /**
     * Builds the request for one page of one day, asking only for the fields the list shows:
     * recipe id, name, ingredients and media, plus the author's name and media.
     */
    public HotRecipeApiClient.HotRecipeCondition getCondition(int page, Date date) {
        HotRecipeApiClient.HotRecipeCondition condition = new HotRecipeApiClient.HotRecipeCondition.Builder()
                .setPage(page)
                .setDate(date)
                .setFields(new RecipeField().id().name().ingredients()
                        .user(new UserField().name().media(new MediaField()))
                        .media(new MediaField()))
                .build();
        return condition;
    }

    private MoreLoadListener mMoreLoadListener = new MoreLoadListener(1, 10) {
        @Override
        public void onLoadMore() {
            // Checked before every page request, so a non-premium user stops at the permitted
            // range.
            if (canRequestMore()) {
                mMoreLoadListener.updateRequestStatus(loadHotRecipe(mMoreLoadListener.getNextPage()));
            } else {
                // Cancelling pagination stops further page requests once the gate refuses.
                mMoreLoadListener.setPaginationCanceled(true);
            }
        }

        @Override
        public void onEndOfData() {
            // step back one day and restart from the first page
            if (HotRecipe10Fragment.this.previousDate()) {
                // Page numbers count within a single day, so the new, earlier day starts again at
                // page 1.
                mMoreLoadListener.updateRequestStatus(loadHotRecipe(1));
            } else {
                // When no earlier day may be loaded, end-of-data notifications are turned off
                // before the read-more footer is added.
                mMoreLoadListener.setShouldNotifyTheEndOfData(false);
                hideFooterView();
            }
        }
    };

    public String getDateTitle(Calendar calendar) {
        // Renders the month and day, then the weekday character in full-width parentheses. The
        // weekday index is Calendar.DAY_OF_WEEK minus one.
        return mSimpleDateFormat.format(calendar.getTime()) + "（" + DAY_OF_WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "）";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here rather than in onCreateView, so loaded sections survive view
        // destruction and onViewCreated can reattach them instead of reloading.
        hotRecipeListAdapter = new HotRecipeListAdapter(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHotRecipe10Binding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the scroll position through scrollable while binding still refers to the old list,
        // so restorePosition can apply it when the adapter is attached to the next view.
        scrollStopper.saveAndDispose();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The first call fixes the starting day to the current time. Every later date read and change
     * goes through this same instance.
     */
    public Calendar getCalendar() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        return mCalendar;
    }

    /**
     * Moves the calendar one day back, then reports whether loading may continue for that new day.
     * The calendar stays moved even when the answer is false.
     */
    public boolean previousDate() {
        getCalendar().add(Calendar.DAY_OF_MONTH, -1);
        return canRequestMore();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is bound to the newly inflated list each time the view is created, before
        // any load is started.
        mMoreLoadListener.setup(new ListViewHolder(binding.listView));
        mMoreLoadListener.setShouldNotifyTheEndOfData(true);
        scrollStopper.setScrollable(scrollable);

        // reuse already loaded sections when the view is recreated
        if (hotRecipeListAdapter.getCount() > 0) {
            addSection(null);
        } else {
            // Nothing is cached yet, so the page the listener reports as next is requested for the
            // current day.
            mMoreLoadListener.updateRequestStatus(loadHotRecipe(mMoreLoadListener.getNextPage()));
        }
    }

    /**
     * Appends the section when one is given. The first call after the list has no adapter also
     * attaches the adapter, wires row clicks, hides the progress layout and restores the saved
     * scroll position. Later calls only append. A null section only performs that first-time
     * attachment.
     */
    private void addSection(HotRecipeListAdapter.Section section) {
        if (section != null) {
            hotRecipeListAdapter.addSection(section);
        }

        if (binding.listView.getAdapter() == null) {
            binding.listView.setAdapter(hotRecipeListAdapter);
            binding.listView.setOnItemClickListener((parent, view, position, id) -> {
                // Rows at or past the adapter's count, such as the footer added by hideFooterView,
                // are ignored, so only recipe rows open a detail screen.
                if (position < hotRecipeListAdapter.getCount()) {
                    Recipe recipe = (Recipe) parent.getItemAtPosition(position);
                    NavigationControllerExtensionsKt.getNavigationController(this).navigate(appDestinationFactory.createRecipeDetailFragment(recipe.getId(), false, null));
                }
            });

            binding.progressContainerLayout.setVisibility(View.GONE);
            scrollStopper.restorePosition();
        }
    }

    public void hideFooterView() {
        // Inflates a read-more row and appends it as a list footer. Its text opens the landing
        // page through onFooterReadMoreClicked.
        View view = View.inflate(getActivity(), R.layout.listitem_read_more, null);
        View moreText = view.findViewById(R.id.recipe_more_text);
        moreText.setOnClickListener(this::onFooterReadMoreClicked);
        binding.listView.addFooterView(view);
    }

    private void onFooterReadMoreClicked(View view) {
        // Tags the navigation with a logging context marking the source as the bottom read-more
        // button of this list.
        KombuLogger.KombuContext kombuContext = new KombuLogger.KombuContext(new KombuLogger.KombuContext.ReferenceSource.HotRecipe10(KombuLogger.KombuContext.ReferenceSource.HotRecipe10.Position.BOTTOM_MORE), KombuLogger.KombuContext.AppealLabel.HotRecipes.INSTANCE);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(appDestinationFactory.createDefaultPsLandingPageActivityIntent(requireActivity(), kombuContext));
    }

    /**
     * A null list means the request failed. An empty list still adds a section, so the day appears
     * with its title and no recipes. On failure the progress layout is hidden. The full error view
     * appears only when nothing has been loaded yet; otherwise the listener's state is updated and
     * the existing sections stay visible.
     */
    private void onHotRecipesLoaded(List entities) {

        if (entities != null) {
            if (!entities.isEmpty()) {
                List<Recipe> recipes = RecipeExtensionsKt.entityToModel(entities);
                // The title reads the calendar at callback time, so it matches the requested day
                // only if the calendar has not moved since the request was sent.
                addSection(new HotRecipeListAdapter.Section(getDateTitle(getCalendar()), recipes));
            } else {
                addSection(new HotRecipeListAdapter.Section(getDateTitle(getCalendar()), new ArrayList<>()));
            }
        } else {
            binding.progressContainerLayout.setVisibility(View.GONE);
            if (hotRecipeListAdapter.getCount() == 0) {
                binding.errorView.show(R.string.network_error, "hot");
            } else {
                mMoreLoadListener.updateState();
            }
        }
    }

    /**
     * Sends the request for the given page of the calendar's current day. The RequestStatus
     * returned goes to the listener, and the result arrives later in onHotRecipesLoaded.
     */
    private RequestStatus loadHotRecipe(int page) {
        return HotRecipeApiClient.get(apiClient, getCondition(page, this.getCalendar().getTime()),
                this::onHotRecipesLoaded);
    }
}
