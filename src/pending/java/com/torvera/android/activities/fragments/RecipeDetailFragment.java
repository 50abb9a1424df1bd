/*
 * Shows one recipe's detail screen. onActivityCreated reads the fragment arguments and starts one
 * load that joins the recipe, an ad creative set and a bookmark id into a RecipeLoadResult.
 * onRecipeLoaded then calls bindRecipe, which fills the header, ingredients, steps and action
 * buttons and starts a second load for tie-up creatives, recommended recipes, bookmark tags and a
 * precautionary note. A result that arrives while the fragment is not resumed is kept in
 * pendingLoadResult and bound in onResume. Every subscription goes into one container created in
 * onCreateView and released in onDestroyView. Editor, tag-selection and video screens report back
 * through onActivityResult, keyed by request code.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.BookmarkTagSelectionActivity;
import com.torvera.android.activities.activities.TorveraMainActivity;
import com.torvera.android.activities.activities.RecipeEditActivity;
import com.torvera.android.activities.activities.SendFeedbackActivity;
import com.torvera.android.activities.activities.ShareRecipeActivity;
import com.torvera.android.activities.activities.VideoPlayerActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiHelper;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.CalendarSaveRequest;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.filters.FilterBuilder;
import com.torvera.android.activities.api.filters.ResponseFilter;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.dialogs.AddShoppingListItemChooseDialog;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.MyCalendarSaveDialog;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.dialogs.PhotoDialogFragment;
import com.torvera.android.activities.dialogs.RecipePublishedDialog;
import com.torvera.android.activities.dialogs.RequireKitchenDialog;
import com.torvera.android.activities.dialogs.helpers.LoadingDialog;
import com.torvera.android.activities.events.ClipPositionEvent;
import com.torvera.android.activities.events.RecipeDetailEvent;
import com.torvera.android.activities.events.RecipeModifiedEvent;
import com.torvera.android.activities.events.ShowReviewDialogEvent;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.exceptions.InvalidFormatException;
import com.torvera.android.activities.fragments.helpers.BargainRecipeLeadHelper;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.history.VisitedHistoryStore;
import com.torvera.android.activities.models.Banner;
import com.torvera.android.activities.models.BookmarkCategory;
import com.torvera.android.activities.models.BookmarkStats;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.RecipePrecautionaryNote;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.models.Video;
import com.torvera.android.activities.presenter.PresenterCallback;
import com.torvera.android.activities.presenter.RecommendedRecipePresenter;
import com.torvera.android.activities.presenter.RecommendedRecipes;
import com.torvera.android.activities.puree.logs.PageViewLog;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.ActivityHelper;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.BookmarkCapacityInspector;
import com.torvera.android.activities.tools.BookmarkStatusHolder;
import com.torvera.android.activities.tools.BookmarkSyncer;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tools.ItemClickListener;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.PageLoadTracker;
import com.torvera.android.activities.tools.RecipeTextBuilder;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.tools.ScrollToStepHelper;
import com.torvera.android.activities.tools.ScrollingListener;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.utils.BookmarkAccessHelper;
import com.torvera.android.activities.utils.ClipboardUtils;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.ErrorStatus;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.NetworkUtils2;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.activities.utils.StringUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.utils.ViewUnbinder;
import com.torvera.android.activities.utils.ViewVisibilityUtils;
import com.torvera.android.activities.views.AdPsLinkLayout;
import com.torvera.android.activities.views.BannerView;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.InHouseAdView;
import com.torvera.android.activities.views.RecipeAdView;
import com.torvera.android.activities.views.RecipeGuideView;
import com.torvera.android.activities.views.TieupTextListView;
import com.torvera.android.activities.views.VideoViewFactory;
import com.torvera.android.activities.views.toolbar.ActionBarHelper;
import com.torvera.android.activities.views.toolbar.SearchBarFactory2;
import com.torvera.android.activities.views.toolbar.ToolbarTitle;
import com.torvera.android.activities.views.toolbar.ToolbarTitleFactory;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.adsdk.models.Creative;
import com.torvera.android.commons.data.AllDataResult;
import com.torvera.android.commons.data.DensityScaler;
import com.torvera.android.commons.data.RecipeLoadResult;
import com.torvera.android.commons.pantry.entities.RecipeSummary;
import com.torvera.android.commons.util.CacheCleaner;
import com.torvera.android.commons.util.CollectionUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.util.Logger;
import com.torvera.android.commons.util.PageTracker;
import com.torvera.android.commons.util.ScrollStopper;
import com.torvera.android.commons.util.ToastUtils;
import com.torvera.android.pantryman.constants.ErrorCode;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.JsonObject;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * Fragment of RecipeDetail
 */
public class RecipeDetailFragment extends RoboFragmentBase implements ScrollingListener {
    /**
     * Used as the log tag and also as the fragment-manager tag for the photo and kitchen dialogs.
     */
    static final String logTag = RecipeDetailFragment.class.getSimpleName();
    final static List<RecipeSummary> emptyBannerList = new ArrayList<RecipeSummary>();
    /**
     * One client shared by the footer ad, banners, tie-up views, the recipe request, bookmark
     * deletion and the calendar request.
     */
    @Inject
    ApiClient apiClient;
    @Inject
    private BargainRecipeLeadHelper bargainRecipeLeadHelper;
    @Inject
    private Bookmark2Logger bookmark2Logger;
    @Inject
    private BookmarkCapacityInspector bookmarkCapacityInspector;
    /**
     * Told the recipe id and the new bookmarked flag after each successful add in
     * handleBookmarkResult and each successful removal in requestBookmark.
     */
    @Inject
    BookmarkStatusHolder bookmarkStatusHolder;
    /**
     * Stays visible until bindRecipe or onRecipeLoadError hides it.
     */
    @InjectView(R.id.progress_container_layout)
    protected View progressContainerLayout;
    @InjectView(R.id.container_layout)
    private ViewGroup containerLayout;
    @InjectView(R.id.frame_edit)
    private FrameLayout frameEdit;
    @InjectView(R.id.recipe_photo)
    private ImageView recipePhoto;
    @InjectView(R.id.step_header)
    ViewGroup stepHeader;
    /**
     * Present only in layouts with a second pane; together with containerSecondPaneLayout it
     * decides isTwoPane(), so both must be non-null for two-pane behaviour.
     */
    @Nullable
    @InjectView(R.id.scroll_view_two_pane)
    private ScrollView scrollViewTwoPane;
    @Nullable
    @InjectView(R.id.container_second_pane_layout)
    private ViewGroup containerSecondPaneLayout;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @InjectView(R.id.recipe_photo_thumb)
    private ImageView recipePhotoThumb;
    @InjectView(R.id.recipe_author_text)
    private TextView recipeAuthorText;
    @InjectView(R.id.recipe_author_image)
    private ImageView recipeAuthorImage;
    @InjectView(R.id.recipe_description_layout)
    private LinearLayout recipeDescriptionLayout;
    /**
     * Holds the footer RecipeAdView added in onActivityCreated; hidden as a whole when a premium
     * user status arrives.
     */
    @InjectView(R.id.ad_area)
    LinearLayout adAreaLayout;
    @InjectView(R.id.point_header)
    private ViewGroup pointHeader;
    @InjectView(R.id.recipe_technique_text)
    private LinearLayout techniqueTextLayout;
    @InjectView(R.id.recipe_upbringing_text)
    private LinearLayout upbringingTextLayout;
    @InjectView(R.id.recipe_author_name_layout)
    private LinearLayout recipeAuthorNameLayout;
    @InjectView(R.id.recipe_author_feedback_layout)
    private LinearLayout authorFeedbackLayout;
    @InjectView(R.id.recipe_author_feedback_text)
    private TextView recipeAuthorFeedbackText;
    @InjectView(R.id.ingredients_container_layout)
    private LinearLayout ingredientsContainerLayout;
    @InjectView(R.id.nutrition_text)
    TextView nutritionText;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    @InjectView(R.id.shopping_list_layout)
    LinearLayout shoppingListLayout;
    @InjectView(R.id.steps_container_layout)
    private LinearLayout stepsContainerLayout;
    @InjectView(R.id.save_recipe_layout)
    LinearLayout saveRecipeLayout;
    @InjectView(R.id.send_recipe_layout)
    private LinearLayout sendRecipeLayout;
    @InjectView(R.id.send_feedback_layout)
    private LinearLayout sendFeedbackLayout;
    @InjectView(R.id.recipe_id_text)
    private TextView recipeIdText;
    @InjectView(R.id.recipe_precautionary_note_text)
    private TextView recipePrecautionaryNoteText;
    @InjectView(R.id.top_tieup_banner)
    private BannerView topTieupBanner;
    @InjectView(R.id.tieup_text_list_view)
    private TieupTextListView tieupTextListView;
    @InjectView(R.id.inhouse_ad_view)
    private InHouseAdView inHouseAdView;
    @InjectView(R.id.bottom_tieup_banner)
    private BannerView bottomTieupBanner;
    /**
     * Hidden or shown only from updateMyCalendarButton, which runs after the calendar request
     * succeeds for the loaded recipe.
     */
    @InjectView(R.id.recipe_detail_my_calendar_layout)
    LinearLayout myCalendarLayout;
    @InjectView(R.id.make_count_text)
    TextView makeCountText;
    @InjectView(R.id.save_mycalendar_layout)
    LinearLayout saveMyCalendarLayout;
    @InjectView(R.id.serving_text)
    private TextView servingText;
    @InjectView(R.id.footer_ps)
    View footerPsView;
    @InjectView(R.id.frame_ad_recipe_detail_main)
    private FrameLayout frameAdMain;
    @InjectView(R.id.ad_divider)
    private View adDivider;
    @InjectView(R.id.frame_ad_recipe_detail_companion)
    private FrameLayout frameAdCompanion;
    /**
     * Shows the joined bookmark tag names; setBookmarkTagName hides it for a null or empty name.
     */
    @InjectView(R.id.text_bookmark_label)
    private TextView bookmarkLabelText;
    @Inject
    private LoadingDialog loadingDialogHelper;
    @Inject
    private MainThreadExecutor mainThreadExecutor;
    @Inject
    private TorveraPreferenceManager preferenceManager;
    @Inject
    private RecipeApiClient recipeApiClient;
    @Inject
    private RecommendedRecipePresenter recommendedRecipePresenter;
    @Inject
    private ScrollStopper scrollStopper;
    @Inject
    private SearchBarCallback searchBarCallback;
    @Inject
    VisitedHistoryStore visitedHistoryStore;
    @Inject
    private VoiceInputInterface voiceInputInterface;
    String searchKeyword = null;
    private String recipeThumb = null;
    private String recipeDesc = null;
    private String authorName = null;
    /**
     * Taken from the account in onCreate and replaced by each UserStatusEvent; null means no
     * logged-in user and routes bookmark, feedback and shopping-list taps to the login dialog.
     */
    User user;
    private TorveraAccount torveraAccount;
    private GoogleApiClient googleApiClient;
    /**
     * Copied from the arguments; when true, showPublishedDialog shows the published dialog on
     * every bindRecipe, including the rebind after recreation.
     */
    private boolean published;
    /**
     * Set by openRecipeEditor: true for the draft-to-publish path (request code 12), false for the
     * toolbar edit (13). handleEditResult reads it to choose its branch.
     */
    private boolean recipeEditPending;
    /**
     * Created in onCreate and stopped in onDestroy, where its elapsed time is logged only for the
     * folder-list entry label.
     */
    private PageTracker pageTracker;
    /**
     * Replaced on each showAdCampaign call, after the old one is destroyed; resume, pause and
     * destroy are forwarded to it from the lifecycle methods.
     */
    private AdLoader adPresenter;
    private RecipeAdView adLayout;
    private BookmarkSyncer bookmarkSyncer;
    /**
     * Saved in onSaveInstanceState; when it comes back true, onStart shows the bottom banners
     * again from the restored recipe.
     */
    private boolean adRendered = false;

    private boolean scrolling = false;

    /**
     * The last bookmark deletion; requestBookmark starts a new one only when this is null or no
     * longer running, so repeated taps do not stack requests.
     */
    ApiRequest bookmarkRequest;
    /**
     * Null until the first bind; restored from saved state in onCreate, and a non-null value there
     * makes onActivityCreated rebind instead of reloading.
     */
    RecipeDetail recipeDetail;
    int recipeId;
    /**
     * Created in onCreateView; every subscription started by this fragment is added here so that
     * onDestroyView can release it together with the views.
     */
    private rx.h.b_2 subscriptions;
    private ToolbarTitle recipeActionDialog;
    private RecipeTextBuilder recipeTextBuilder;
    private ItemClickListener textListener;
    ScrollToStepHelper scrollToStepHelper;
    private String recipeLastPage = null;
    /**
     * One-shot flag from the arguments; scrollToStep clears it after the first scroll, so later
     * calls and scroll events do nothing.
     */
    private boolean shouldScrollToStep = false;
    /**
     * Creative set from the main load; showTopBanners falls back to it when the recipe carries no
     * banners.
     */
    private AdCreativeSet pendingCreative;
    /**
     * A successful load result that came in while the fragment was not resumed; onResume binds it
     * and clears it.
     */
    private RecipeLoadResult<RecipeDetail, AdCreativeSet, Long> pendingLoadResult;

    /**
     * Posted with a 100 ms delay when scrolling starts and removed when scrolling stops; see
     * onScrollingChanged.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrollToStep();
        }
    };

    /**
     * Same as newInstanceWithLastPage with no search keyword.
     */
    public static RecipeDetailFragment newInstance(int recipeId, String recipeLastPage) {
        return newInstanceWithLastPage(recipeId, null, recipeLastPage);
    }

    /**
     * The keyword given here is stored as the bookmark search keyword, not as "search_keyword";
     * onDestroy passes it with the tag to the bookmark logger.
     */
    public static RecipeDetailFragment newInstanceWithTag(int recipeId, String recipeLastPage, @Nullable BookmarkTag tag,
            String searchKeyword) {
        return newInstanceWithBookmark(recipeId, null, false, null, null, null, false, recipeLastPage, tag, null, searchKeyword, -1);
    }

    /**
     * Keeps the category so onDestroy can log it when the recipe was opened from the folder list.
     */
    public static RecipeDetailFragment newInstanceWithCategory(int recipeId, String recipeLastPage, @Nullable BookmarkCategory category) {
        return newInstanceWithBookmark(recipeId, null, false, null, null, null, false, recipeLastPage, null, category, null, -1);
    }

    public static RecipeDetailFragment newInstanceWithLastPage(int recipeId, String searchKeyword, String recipeLastPage) {
        return newInstanceFull(recipeId, searchKeyword, false, null, null, null, false, recipeLastPage);
    }

    public static RecipeDetailFragment newInstanceWithAuthor(int recipeId, String searchKeyword, String recipeThumb,
            String authorName, String recipeDesc, String recipeLastPage) {
        return newInstanceFull(recipeId, searchKeyword, false, recipeThumb, authorName, recipeDesc, false, recipeLastPage);
    }

    public static RecipeDetailFragment newInstanceWithPublished(int recipeId, boolean published, String recipeLastPage) {
        return newInstanceFull(recipeId, null, published, null, null, null, false, recipeLastPage);
    }

    /**
     * Fills the bookmark-related arguments with null and the search position with -1.
     */
    public static RecipeDetailFragment newInstanceFull(int recipeId, String searchKeyword, boolean published, String recipeThumb,
            String authorName, String recipeDesc, boolean shouldScrollToStep, String recipeLastPage) {
        return newInstanceWithBookmark(recipeId, searchKeyword, published, recipeThumb, authorName, recipeDesc, shouldScrollToStep,
                recipeLastPage, null, null, null, -1);
    }

    /**
     * The position is sent with the page-view log by trackScreen; the other factories pass -1,
     * which trackScreen leaves out.
     */
    public static RecipeDetailFragment newInstanceWithPosition(int recipeId, String searchKeyword,
            String recipeThumb, String authorName, String desc, String recipeLastPage, int position) {
        return newInstanceWithBookmark(recipeId, searchKeyword, false, recipeThumb, authorName,
                desc, false, recipeLastPage, null, null, null, position);
    }

    /**
     * Every factory ends here, so each argument key is always present and getInt never falls back
     * to its default. Creating the fragment also sets PageLoadTracker's last page and starts the
     * EventTracker recipe session; onDestroyView ends that session.
     */
    public static RecipeDetailFragment newInstanceWithBookmark(int recipeId, String searchKeyword, boolean
            published,
            String recipeThumb, String authorName,
            String recipeDesc, boolean shouldScrollToStep, String recipeLastPage, @Nullable BookmarkTag tag,
            @Nullable BookmarkCategory category, @Nullable String bookmarkSearchKeyword, int position) {
        RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("recipe_id", recipeId);
        bundle.putString("search_keyword", searchKeyword);
        bundle.putBoolean("published", published);
        bundle.putString("recipe_thumb", recipeThumb);
        bundle.putString("author_name", authorName);
        bundle.putString("recipe_desc", recipeDesc);
        bundle.putBoolean("should_scroll_to_step", shouldScrollToStep);
        bundle.putString("recipe_last_page", recipeLastPage);
        bundle.putParcelable("bookmark_tag", tag);
        bundle.putParcelable("bookmark_category", category);
        bundle.putString("bookmark_search_keyword", bookmarkSearchKeyword);
        bundle.putInt("recipe_position_in_search_result", position);
        PageLoadTracker.getInstance().setLastPage(recipeLastPage);
        EventTracker.startRecipeSession();
        recipeDetailFragment.setArguments(bundle);
        return recipeDetailFragment;
    }

    /**
     * Builds the page-view properties from the arguments; a position of -1 is left out, so only a
     * search-result entry such as position 3 adds "recipe_position": 3.
     */
    @Override
    protected void trackScreen() {
        JsonObject properties = new JsonObject();
        properties.addProperty("recipe_id", getArguments().getInt("recipe_id"));

        int recipePosition = getArguments().getInt("recipe_position_in_search_result");
        if (recipePosition != -1) {
            properties.addProperty("recipe_position", recipePosition);
        }
        PageViewLog.send("RecipeDetail", properties);
    }

    /**
     * Restores the recipe, the ad flag and both helpers' state before anything reads them, then
     * builds the app-indexing client and takes the current user from the account.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.start("recipe/");
        // On recreation, a null recipe here means the earlier load had not finished;
        // onActivityCreated then loads again.
        if (savedInstanceState != null) {
            recipeDetail = savedInstanceState.getParcelable("recipe_detail");
            adRendered = savedInstanceState.getBoolean("already_rendered_ad", false);
            bargainRecipeLeadHelper.restoreState(savedInstanceState);
            recommendedRecipePresenter.restoreState(savedInstanceState);
        }

        // The client is built with the AppIndex API; startAppIndexing and stopAppIndexing are its
        // only users in this class.
        final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
        googleApiClient = builder.a(AppIndex.API).b();
        bookmarkSyncer = new BookmarkSyncer(getActivity(), this);
        torveraAccount = TorveraAccount.getInstance(getActivity());
        user = torveraAccount.getUser();
        PageLoadTracker.getInstance().onCreate(this.getActivity());
        pageTracker = CacheCleaner.newTracker();
    }

    /**
     * Only after recreation with an ad already rendered; on the first load adRendered is false and
     * onRecipeLoaded shows the banners.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (adRendered && recipeDetail != null) {
            showBottomBanners(recipeDetail);
        }
    }

    /**
     * The screen name joins "recipe/" and the id, so recipe 123 is sent as "recipe/123"; recipeId
     * was set in onActivityCreated, which runs before the first onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        final String screenName = (new StringBuilder("recipe/")).append(Integer.toString(
                recipeId)).toString();
        AnalyticsTracker.getInstance((Context) getActivity()).sendScreen(screenName);
        // Bookmark sync starts only for registered accounts with sync enabled, while onPause stops
        // it every time.
        if (torveraAccount.isRegistered()) {
            TorveraPreferenceManager manager = new TorveraPreferenceManager(getActivity());
            if (manager.isBookmarkSyncEnabled()) {
                bookmarkSyncer.start();
            }
        }
        if (this.adPresenter != null) {
            this.adPresenter.resume();
        }

        if (this.adLayout != null) {
            this.adLayout.resume();
        }

        // The field is cleared before the replay; the fragment is resumed now, so onRecipeLoaded
        // binds the result instead of parking it again.
        if (pendingLoadResult != null) {
            final RecipeLoadResult<RecipeDetail, AdCreativeSet, Long> result = pendingLoadResult;
            pendingLoadResult = null;
            onRecipeLoaded(result);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bookmarkSyncer.stop();
        if (this.adPresenter != null) {
            this.adPresenter.pause();
        }

        if (this.adLayout != null) {
            this.adLayout.pause();
        }
    }

    /**
     * Ends the app-indexing view started when the recipe was bound.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopAppIndexing();
    }

    /**
     * Called from every bindRecipe; returns early under the isSmartpass check, before a recipe
     * exists, or when detached, since the title and activity are both required.
     */
    private void startAppIndexing() {
        if (SmartpassUtils.isSmartpass() || recipeDetail == null || getActivity() == null) {
            return;
        }

        String recipeTitle = recipeDetail.getRecipeTitle();

        googleApiClient.d();
        // The app URI and the web URI both end in recipeId; stopAppIndexing must build the same
        // app URI to end this view.
        AppIndex.AppIndexApi.view(googleApiClient, getActivity(),
                Uri.parse("android-app://com.example.recipeapp/recipeapp/launch/" + recipeId), recipeTitle,
                Uri.parse("http://recipeapp.example/recipe/" + recipeId), null);
    }

    /**
     * Acts only when googleApiClient.f() returns true, so a stop without a matching start does
     * nothing.
     */
    private void stopAppIndexing() {
        if (SmartpassUtils.isSmartpass() || googleApiClient == null || getActivity() == null) {
            return;
        }

        if (googleApiClient.f()) {
            Logger.info(logTag, ":disConnectAppIndexApi");
            AppIndex.AppIndexApi.viewEnd(googleApiClient, getActivity(),
                    Uri.parse("android-app://com.example.recipeapp/recipeapp/launch/" + recipeId));
            googleApiClient.e();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscriptions = new rx.h.b_2();
        EventBus.getInstance().register(this);
        final View view = inflater.inflate(R.layout.fragment_recipe_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bargainRecipeLeadHelper.bindView(view);
    }

    /**
     * recipeDetail may still be null here; onCreate then restores null and a fresh load follows.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("recipe_detail", recipeDetail);
        outState.putBoolean("already_rendered_ad", adRendered);
        bargainRecipeLeadHelper.saveState(outState);
    }

    /**
     * Copies every argument into fields before any load, because the load, the toolbar and the
     * analytics all read these fields.
     */
    @Override
    public void onActivityCreated(final @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared again in onDestroyView.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getInstance().post(new ClipPositionEvent(true));

        scrollStopper.setListener(isScrolling -> onScrollingChanged(isScrolling));

        recipeId = getArguments().getInt("recipe_id");
        searchKeyword = getArguments().getString("search_keyword");
        published = getArguments().getBoolean("published");
        recipeThumb = getArguments().getString("recipe_thumb");
        authorName = getArguments().getString("author_name");
        recipeDesc = getArguments().getString("recipe_desc");
        recipeLastPage = getArguments().getString("recipe_last_page");
        shouldScrollToStep = getArguments().getBoolean("should_scroll_to_step");
        recipeTextBuilder = new RecipeTextBuilder(getActivity(), R.layout.view_recipeid_no_link);

        // Recipe-id links inside built text open that recipe in a new detail fragment.
        textListener = this::openRecipeIdLink;

        // First start, or a recreation before the load finished: show what the arguments already
        // carry as a preview, then fetch.
        if (recipeDetail == null) {
            if (recipeThumb != null) {
                FragmentActivity activity = getActivity();
                ImageLoader.load(activity, recipePhotoThumb, ImageUrls.resolve(activity, recipeThumb),
                        CacheCleaner.options("detail"));
                containerLayout.setVisibility(View.VISIBLE);
            }
            if (authorName != null) {
                recipeAuthorText.setText(authorName);
            }
            if (recipeDesc != null) {
                showRecipeDescription(recipeDesc);
            }
            // The width from RecipeDetail.getPhotoWidth is divided by DensityScaler.getDensity(),
            // so 1080 at density 3.0 is requested as 360; the height is passed unscaled.
            int photoWidth = (int) (RecipeDetail.getPhotoWidth(getActivity(), isTwoPane()) / DensityScaler.getDensity());
            int height = RecipeDetail.getPhotoHeight(getActivity());
            loadRecipeData(photoWidth, height);
        } else {
            bindRecipe(recipeDetail);
        }

        // The footer ad view is added only when ads are available; its load subscription is
        // tracked so onDestroyView releases it.
        if (NetworkUtils.isAdAvailable(getActivity())) {
            adLayout = new RecipeAdView(getActivity(), "psm_footer-ad_recipe-detail_footer_no-data_empty", this.apiClient);
            adAreaLayout.addView(adLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            rx.Subscription subscription = adLayout.load().b(adLayout::render);
            subscriptions.a(subscription);
        }

        PageLoadTracker.getInstance().onReady(this.getActivity());
    }

    /**
     * Links inside recipe text always carry the same last-page label, whatever page this recipe
     * came from.
     */
    private void openRecipeIdLink(View v, int recipeId) {
        final String notes = "mf_recipe-detail_id-link";
        openRecipeById(recipeId, notes);
    }

    /**
     * Not cancelable by touch; the result goes to popBackStackOnConfirm and a cancel to
     * popBackStack.
     */
    private void showConfirmDialog(final int message) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        ConfirmDialog dialog = new ConfirmDialogBuilder<>(getActivity(), confirmDialog)
                .setTitle(R.string.app_name)
                .setCancelable(false)
                .setMessage(getString(message))
                .setPositiveButton(R.string.back)
                .setOnResultListener(this::popBackStackOnConfirm)
                .setOnCancelListener(this::popBackStack)
                .build();
        dialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }

    /**
     * Acts only when ConfirmDialog.readButtonTexts returns true for the result bundle.
     */
    private void popBackStackOnConfirm(final Bundle bundle) {
        if (ConfirmDialog.readButtonTexts(bundle)) {
            getFragmentManager().c();
        }
    }

    final void popBackStack() {
        getFragmentManager().c();
    }

    /**
     * Shown for a draft that cannot be displayed; both the button result and a cancel can lead to
     * the main activity.
     */
    private void showEditingRecipeDialog() {
        ConfirmDialog dialog = new ConfirmDialogBuilder<>(getActivity(), new ConfirmDialog())
                .setTitle(R.string.fail_to_show_recipe)
                .setCancelable(true)
                .setMessage(getString(R.string.dialog_editting_recipe))
                .setPositiveButton(R.string.close)
                .setOnResultListener(this::restoreState)
                .setOnCancelListener(this::openMainActivity)
                .build();
        dialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }

    /**
     * Starts the main activity without animation when readButtonTexts returns true; no fragment
     * state is restored here.
     */
    private void restoreState(Bundle bundle) {
        if (ConfirmDialog.readButtonTexts(bundle)) {
            Intent intent = TorveraMainActivity.getLaunchIntent(getActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    final void openMainActivity() {
        Intent intent = TorveraMainActivity.getLaunchIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Undoes the setup from onCreateView and onActivityCreated: screen-on flag, bus registration,
     * presenter, trackers, ad views and subscriptions.
     */
    @Override
    public void onDestroyView() {
        Logger.debug(logTag, "onDestroyView");
        super.onDestroyView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getInstance().unregister(this);
        recommendedRecipePresenter.destroy();
        PageLoadTracker.getInstance().reset();
        EventTracker.endRecipeSession();
        ViewUnbinder.unbind(getView());
        recipePhoto = null;
        scrollStopper.release();
        EventBus.getInstance().post(new ClipPositionEvent(false));

        if (adPresenter != null) {
            adPresenter.destroy();
        }

        if (adLayout != null) {
            this.adLayout.destroy();
        }
        // Null only if onCreateView never ran.
        if (subscriptions != null) {
            subscriptions.e_();
            subscriptions.c();
        }
    }

    /**
     * Logs the stay only for recipes opened with the folder-list label, with the tag, category and
     * keyword from the arguments and the tracker's elapsed time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (TextUtils.equals(recipeLastPage, "mf_my-folder_recipe-list")) {
            BookmarkTag tag = getArguments().getParcelable("bookmark_tag");
            BookmarkCategory category = getArguments().getParcelable("bookmark_category");
            String bookmarkSearchKeyword = getArguments().getString("bookmark_search_keyword");
            pageTracker.stop();
            bookmark2Logger.log(tag, category, bookmarkSearchKeyword,
                    recipeId, pageTracker.getElapsedTime());
        }
    }

    /**
     * True only when both optional two-pane views were found in the inflated layout.
     */
    private boolean isTwoPane() {
        return scrollViewTwoPane != null && containerSecondPaneLayout != null;
    }

    private boolean isTablet() {
        return ActivityHelper.isTablet((Context) getActivity());
    }

    /**
     * The owner gets a title that opens the editor; anyone else gets a search bar whose search
     * first returns to the root screen.
     */
    private void showActionDialog(final RecipeDetail recipeDetail) {
        if (isOwnRecipe(recipeDetail)) {
            recipeActionDialog = ToolbarTitleFactory.create(recipeDetail.getRecipeTitle(), v -> startRecipeEdit(recipeDetail, v));
        } else {
            recipeActionDialog = SearchBarFactory2.create(getActivity(), recipeDetail.getRecipeTitle(), this::searchWithCondition,
                    voiceInputInterface, apiClient);
        }
        final AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        ActionBarHelper.setToolbarContent(compatActivity, recipeActionDialog);
    }

    /**
     * Request code 13 with the draft flag false, so handleEditResult takes its non-draft branches.
     */
    final void startRecipeEdit(RecipeDetail recipeDetail, View v) {
        openRecipeEditor(13, recipeDetail, false);
    }

    /**
     * Pops to the root before searching, so results do not open on top of this recipe.
     */
    private void searchWithCondition(final String query, final String contributor, final DetailSearchCondition[] condition) {
        fragmentTransitionController.popToRoot();
        searchBarCallback.search(query, contributor, condition);
    }

    /**
     * The field is stored first because startAppIndexing, refreshRecipe and the later loads read
     * it. Ingredient, step and tip views are appended without clearing, so this runs once per
     * created view. The scroll is posted last, after the steps exist.
     */
    public void bindRecipe(final RecipeDetail recipeDetail) {
        this.recipeDetail = recipeDetail;
        startAppIndexing();
        progressContainerLayout.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
        refreshRecipeData();
        updateGuide(recipeDetail);
        showActionDialog(recipeDetail);
        bindRecipeHeader(recipeDetail);
        bindIngredients(recipeDetail);
        bindSteps(recipeDetail);
        bindSendRecipe(recipeDetail);
        bindSendFeedback(recipeDetail);
        bindBookmarkButton(recipeDetail);
        bindRecipeId(recipeDetail.getRecipeId());
        showRecipeDescription(recipeDetail.getDescription());
        showPublishedDialog();
        refreshRecipe(recipeDetail.getRecipeId());
        restoreScrollPosition();
        scrollStopper.start();
    }

    /**
     * Used on the loaded path: banners carried by the recipe win; otherwise the creative set from
     * the same load is shown.
     */
    private void showTopBanners(final RecipeDetail recipeDetail) {
        final List<Banner> banners = recipeDetail.getBanners();
        if (banners != null && !banners.isEmpty()) {
            showBanners(banners);
        } else {
            showAdCampaign(pendingCreative);
        }
    }

    /**
     * Used from onStart after recreation; without recipe banners it fetches a creative set again
     * instead of reusing pendingCreative, which is not saved.
     */
    private void showBottomBanners(final RecipeDetail recipeDetail) {
        final List<Banner> banners = recipeDetail.getBanners();
        if (banners == null || banners.isEmpty()) {
            loadBanners();
        } else {
            showBanners(banners);
        }
    }

    /**
     * Posted so the scroll runs after the steps just added have been laid out.
     */
    private void restoreScrollPosition() {
        scrollView.post(this::scrollToStep);
    }

    /**
     * Also reached through scrollRunnable; once shouldScrollToStep is false every call does
     * nothing. Index 0 targets the first step.
     */
    final void scrollToStep() {
        if (shouldScrollToStep) {
            scrollToStepHelper = new ScrollToStepHelper(scrollView, stepsContainerLayout);
            scrollToStepHelper.setStepIndex(0);
            scrollToStepHelper.scroll();
            shouldScrollToStep = false;
        }
    }

    /**
     * Starts the secondary loads and the bargain lead for the same recipe.
     */
    private void refreshRecipeData() {
        subscribeAll();
        bargainRecipeLeadHelper.load(recipeId);
    }

    /**
     * Null tags leave the label as it is. Non-empty tag names are joined with spaces, so tags "A",
     * an empty tag and "B" give "A B"; only empty tags give "", which hides the label.
     */
    private void showBookmarkTags(final List<BookmarkTag> bookmarkTags) {
        if (bookmarkTags == null) {
            return;
        }
        String name = "";

        for (BookmarkTag tag : bookmarkTags) {
            if (!tag.isEmptyBookmarkTag()) {
                name = name + tag.getName() + " ";
            }
        }
        setBookmarkTagName(name.trim());
    }

    /**
     * タグ表示を更新
     */
    private void setBookmarkTagName(final String name) {
        // TextUtils.isEmpty is true for null as well, which handleBookmarkResult and
        // requestBookmark rely on to hide the label.
        if (TextUtils.isEmpty(name)) {
            bookmarkLabelText.setVisibility(View.GONE);
        } else {
            bookmarkLabelText.setText(name);
            bookmarkLabelText.setVisibility(View.VISIBLE);
        }
        Logger.info("updateTagName", ":" + name);
    }

    /**
     * The tie-up text list needs a recipe that is not currently promoted, a non-empty list and
     * tie-ups not disabled; the single creative is bound on its own. Reads the recipeDetail field,
     * which bindRecipe sets before starting this load.
     */
    private void showAds(final List<Creative> creatives, @Nullable final Creative creative) {
        if (!recipeDetail.isCurrentlyPromoted() && null != creatives && !creatives.isEmpty() && !NetworkUtils2.isTieupDisabled(getActivity())) {
            tieupTextListView.bind(this.apiClient, creatives);
        }

        if (creative != null) {
            inHouseAdView.bind(creative, apiClient);
        }

        // The footer is updated even when no ad was bound.
        updateFooter();
    }

    private void loadBanners() {
        rx.Subscription subscription = fetchAdObservable().b(this::showAdCampaign);
        subscriptions.a(subscription);
    }

    /**
     * A null set or a detached fragment hides both ad frames. The companion is shown only for more
     * than one ad: with one ad only the top frame fills.
     */
    private void showAdCampaign(final AdCreativeSet creativeSet) {
        if (getActivity() != null && creativeSet != null) {
            if (adPresenter != null) {
                adPresenter.destroy();
            }
            adPresenter = new AdLoader(getActivity(), creativeSet);
            showTopAd(adPresenter.getMainAd());
            if (adPresenter.getAdCount() > 1) {
                showBottomAd(adPresenter.getCompanionAd());
            }
            adPresenter.start();
            // Lets onStart show the banners again after recreation.
            adRendered = true;
        } else {
            ViewVisibilityUtils.setVisibility(frameAdMain, View.GONE);
            ViewVisibilityUtils.setVisibility(frameAdCompanion, View.GONE);
        }
    }

    /**
     * Old children are removed first so repeated campaigns do not stack layouts; the divider
     * appears only with the top ad.
     */
    private void showTopAd(BaseAdLayout ad) {
        if (frameAdMain.getChildCount() > 0) {
            frameAdMain.removeAllViews();
        }
        String cpy = "psm_remove-ad_recipe-detail_display-ad-top_no-data_empty";
        AdPsLinkLayout adPsLinkLayout = new AdPsLinkLayout(getActivity());
        adPsLinkLayout.bind(ad, cpy, apiClient, null, 0);
        adPsLinkLayout.show();
        ViewGroup.LayoutParams layoutParams = NetworkUtils.createAdLayoutParams(frameAdMain);
        frameAdMain.addView(adPsLinkLayout, layoutParams);
        frameAdMain.setVisibility(View.VISIBLE);
        adDivider.setVisibility(View.VISIBLE);
    }

    private void showBottomAd(final BaseAdLayout ad) {
        if (frameAdCompanion.getChildCount() > 0) {
            frameAdCompanion.removeAllViews();
        }
        String cpy = "psm_remove-ad_recipe-detail_display-ad-bottom_no-data_empty";
        AdPsLinkLayout adPsLinkLayout = new AdPsLinkLayout(getActivity());
        adPsLinkLayout.bind(ad, cpy, apiClient, null, 0);
        adPsLinkLayout.show();
        ViewGroup.LayoutParams layoutParams = NetworkUtils.createAdLayoutParams(frameAdCompanion);
        frameAdCompanion.addView(adPsLinkLayout, layoutParams);
        frameAdCompanion.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the first banner whose position is "top" and the first whose position is "bottom";
     * further banners are ignored, and a missing position leaves that slot untouched.
     */
    private void showBanners(final List<Banner> banners) {
        showTopBanner(CollectionUtils.findFirst(banners, RecipeDetailFragment::isTopBanner));
        showBottomBanner(CollectionUtils.findFirst(banners, RecipeDetailFragment::isBottomBanner));
    }

    private static boolean isTopBanner(final Banner banner) {
        return TextUtils.equals(banner.getPosition(), "top");
    }

    private static boolean isBottomBanner(final Banner banner) {
        return TextUtils.equals(banner.getPosition(), "bottom");
    }

    private void showTopBanner(@Nullable final Banner banner) {
        if (banner != null) {
            topTieupBanner.bind(banner, apiClient);
            topTieupBanner.setVisibility(View.VISIBLE);
        }
    }

    private void showBottomBanner(@Nullable final Banner banner) {
        if (banner != null) {
            bottomTieupBanner.bind(banner, apiClient);
            bottomTieupBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For the owner the edit frame is emptied and shown, and a guide view is added only for guide
     * status 4; for anyone else the frame is hidden. Both cases are tracked with the last page.
     */
    private void updateGuide(final RecipeDetail recipeDetail) {
        if (isOwnRecipe(recipeDetail)) {
            EventTracker.trackGuide(recipeLastPage, true);
            frameEdit.removeAllViews();
            int status = recipeDetail.getGuideStatus();

            if (status == 4) {
                RecipeGuideView guideView = new RecipeGuideView(getActivity());
                guideView.setGuideStatus(status);
                frameEdit.addView(guideView);
            }
            frameEdit.setVisibility(View.VISIBLE);
        } else {
            EventTracker.trackGuide(recipeLastPage, false);
            frameEdit.setVisibility(View.GONE);
        }
    }

    /**
     * False when no user is logged in.
     */
    private boolean isOwnRecipe(final RecipeDetail recipeDetail) {
        return user != null && user.getId() == recipeDetail.getUserId();
    }

    /**
     * Replaces this fragment with a new one for the same id and a null last page, so the edited
     * recipe is fetched again; the new fragment is shown before this one is removed.
     */
    private void reloadRecipe() {
        int recipeId = getArguments().getInt("recipe_id");
        RecipeDetailFragment recipeDetailFragment = RecipeDetailFragment.newInstance(recipeId, (String)
                null);
        fragmentTransitionController.showFragment(recipeDetailFragment);
        fragmentTransitionController.removeFragment(this);
    }

    /**
     * Stores the flag and the recipe before launching, since handleEditResult reads both when the
     * editor returns.
     */
    private void openRecipeEditor(int requestCode, final RecipeDetail recipeDetail, boolean isDraftToPublish) {
        this.recipeEditPending = isDraftToPublish;
        this.recipeDetail = recipeDetail;
        Intent intent = RecipeEditActivity.createIntent(getActivity().getApplicationContext(), recipeDetail);
        EventTracker.trackEdit("published");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Clears the layout first, so the description from the arguments is replaced by the recipe's
     * own on bind.
     */
    private void showRecipeDescription(String text) {
        recipeDescriptionLayout.removeAllViews();
        recipeDescriptionLayout.addView(recipeTextBuilder.build(text, textListener));
    }

    /**
     * Premium users get no footer link; everyone else gets the link with a bottom margin taken
     * from the footer_bottom_margin dimension.
     */
    private void updateFooter() {
        if (user != null && user.isPremiumStatus()) {
            footerPsView.setVisibility(View.GONE);
        } else {
            NetworkUtils.setupPsLink(getActivity(), footerPsView,
                    "psm_1line-link_recipe-detail_footer_no-data_empty");
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, 0, 0,
                    getActivity().getResources().getDimensionPixelSize(R.dimen.footer_bottom_margin));
            footerPsView.setLayoutParams(p);
            footerPsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Photo taps are wired only when the recipe has an original URL. A missing author icon falls
     * back to the blank icon. Empty tips hide both the point header and the tips layout, while the
     * author history text is always added.
     */
    private void bindRecipeHeader(RecipeDetail recipeDetail) {
        ImageLoader.clearCache();
        FragmentActivity activity = getActivity();
        ImageLoader.load(activity, recipePhoto, ImageUrls.resolve(activity, recipeDetail.getPhotoUrl()),
                CacheCleaner.options("detail"));
        if (!TextUtils.isEmpty(recipeDetail.getOriginalUrl())) {
            recipePhoto.setOnClickListener(this::onPhotoClick);
        }
        recipeAuthorText.setText(recipeDetail.getUserName());
        if (recipeDetail.getUserIconUrl() != null) {
            ImageLoader.load(activity, recipeAuthorImage,
                ImageUrls.resolve(activity, recipeDetail.getUserIconUrl()));
        } else {
            recipeAuthorImage.setImageResource(R.drawable.blank_user_icon_60);
        }

        if (!TextUtils.isEmpty(recipeDetail.getTips())) {
            techniqueTextLayout.addView(recipeTextBuilder.build(recipeDetail.getTips(), textListener));
        } else {
            pointHeader.setVisibility(View.GONE);
            techniqueTextLayout.setVisibility(View.GONE);
        }

        upbringingTextLayout.addView(recipeTextBuilder.build(recipeDetail.getUserHistory(), textListener));

        recipeAuthorNameLayout.setOnClickListener(this::onAuthorClick);
        recipeAuthorFeedbackText.setVisibility(View.VISIBLE);
        recipeAuthorFeedbackText.setText(Integer.toString(recipeDetail.getFeedbackCount()));
        // Captures this bind's recipe, so the count checked on tap is the one shown.
        authorFeedbackLayout.setOnClickListener(view -> onFeedbackClick(recipeDetail, view));
    }

    /**
     * Ignores taps while not resumed, since showing a dialog fragment after the state is saved
     * fails.
     */
    private void onPhotoClick(View view) {
        if (!isResumed()) {
            return;
        }
        AnalyticsTracker.getInstance((Context) getActivity())
                .sendEvent("\u30ec\u30b7\u30d4\u8a73\u7d30", "\u9078\u629e",
                        "\u5199\u771f\u62e1\u5927\u8868\u793a", 0L);

        PhotoDialogFragment.newInstance(recipeId).show(getFragmentManager(), logTag);
    }

    /**
     * Uses the recipeDetail field, so it acts on the most recently bound recipe.
     */
    private void onAuthorClick(View view) {
        if (getActivity() != null) {
            openKitchen(recipeDetail);
        }
    }

    /**
     * With zero feedback the tap goes to the send flow, which still checks login and kitchen;
     * otherwise the feedback list opens with the recipe's counts.
     */
    final void onFeedbackClick(final RecipeDetail recipeDetail, View view) {
        if (recipeDetail.getFeedbackCount() == 0) {
            openSendFeedback(recipeDetail);
        } else {
            final FeedbackListFragment feedbackListFragment = FeedbackListFragment.newInstance(
                    recipeDetail.getRecipeId(), recipeDetail.getRecipeTitle(),
                    recipeDetail.getUserIconUrl(), recipeDetail.getUserName(),
                    recipeDetail.getFeedbackCount(), recipeDetail.getFeedbackUserCount(),
                    recipeDetail.getPromotion());
            fragmentTransitionController.showFragment(feedbackListFragment);
        }
    }

    /**
     * Sponsored kitchens open as a URL made by appending the user id to the sponsored kitchen
     * constant; all others open a KitchenFragment.
     */
    private void openKitchen(final RecipeDetail recipeDetail) {
        final int userId = recipeDetail.getUserId();
        if (recipeDetail.isSponsoredKitchenUser()) {
            String kitchenUrl = BargainUrls.SPONSORED_KITCHEN_URL + userId;
            fragmentTransitionController.openUrl(kitchenUrl);
        } else {
            final KitchenFragment kitchenFragment = KitchenFragment.newInstance(userId);
            fragmentTransitionController.showFragment(kitchenFragment);
        }
    }

    /**
     * staggerIndex alternates row colours. A shown serving line takes index 0, so with a serving
     * line and three ingredients the rows use indexes 1, 2 and 3 and the nutrition line gets 4
     * (even colour); without it the nutrition line gets 3 (odd colour).
     */
    private void bindIngredients(final RecipeDetail recipeDetail) {
        int staggerIndex = 0;

        if (TextUtils.isEmpty(recipeDetail.getServing())) {
            servingText.setVisibility(View.GONE);
        } else {
            servingText.setVisibility(View.VISIBLE);
            servingText.setText(recipeDetail.getServing());
            staggerIndex++;
        }

        final List<Ingredient> ingredients = recipeDetail.getIngredients();
        // Expects a non-null ingredient list.
        for (Ingredient ingredient : ingredients) {
            View view = View.inflate(getActivity(), R.layout.fragment_recipe_detail_ingredients, null);
            // An ingredient without quantity becomes a headline row with double top padding and
            // text built in headline form; others get name and quantity columns.
            if (TextUtils.isEmpty(ingredient.getQuantity())) {
                int padding = getActivity().getResources().getDimensionPixelSize(R.dimen
                        .list_padding);
                view.setPadding(padding, padding * 2, padding, padding);
                final LinearLayout ingredientHeadline = (LinearLayout) view
                        .findViewById(R.id.ingredients_name_text);
                ingredientHeadline.addView(recipeTextBuilder.build(ingredient.getName(), textListener, true));
            } else {
                final LinearLayout ingredientName = (LinearLayout) view
                        .findViewById(R.id.ingredients_name_text);
                ingredientName.addView(recipeTextBuilder.build(ingredient.getName(), textListener));

                final LinearLayout ingredientQuantity = (LinearLayout) view
                        .findViewById(R.id.ingredients_quantity_text);
                ingredientQuantity.addView(recipeTextBuilder.build(ingredient.getQuantity(), textListener));
            }
            //背景を設定する
            if (staggerIndex % 2 == 0) {
                view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.list_bg_even));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.extra_light_gray));
            }
            ingredientsContainerLayout.addView(view);
            staggerIndex++;
        }
        if (staggerIndex % 2 == 0) {
            nutritionText.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.list_bg_even));
        } else {
            nutritionText.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.extra_light_gray));
        }

        nutritionText.setVisibility(View.VISIBLE);

        // Only premium users see nutrition: totals when total salt and energy are both positive,
        // else per-person values when both are positive, else nothing. Energy is cut to an int.
        if (user != null && user.isPremiumStatus()) {
            if (recipeDetail.getAllSalt() > 0 && recipeDetail.getAllEnergy() > 0) {
                nutritionText.setText(
                        getString(R.string.recipe_detail_all_nutrition, (int) recipeDetail.getAllEnergy(),
                                recipeDetail.getAllSalt()));
            } else if (recipeDetail.getPerPersonSalt() > 0
                    && recipeDetail.getPerPersonEnergy() > 0) {
                nutritionText.setText(getString(R.string.recipe_detail_per_person_nutrition,
                        (int) recipeDetail.getPerPersonEnergy(), recipeDetail.getPerPersonSalt()));
            } else {
                nutritionText.setVisibility(View.GONE);
            }
        } else {
            nutritionText.setVisibility(View.GONE);
        }
        shoppingListLayout.setOnClickListener(v -> onShoppingListClick(recipeDetail, v));
    }

    /**
     * The cast needs getIngredients to return an ArrayList; any other List type throws
     * ClassCastException here.
     */
    final void onShoppingListClick(RecipeDetail recipeDetail, View v) {
        AnalyticsTracker.getInstance((Context) getActivity())
                .sendEvent("\u30ec\u30b7\u30d4\u8a73\u7d30", "\u9078\u629e",
                        "\u8cb7\u3044\u7269\u30ea\u30b9\u30c8\u306b\u8ffd\u52a0", 0L);

        if (user == null) {
            showLoginDialog(R.string.add_shopping_item_not_login_message);
        } else {
            AddShoppingListItemChooseDialog.newInstance(getActivity(), (ArrayList<Ingredient>) recipeDetail.getIngredients())
                    .show(getFragmentManager(), null);
        }
    }

    /**
     * counter is 1-based; a divider goes before every step after the first, so three steps give
     * two dividers.
     */
    private void addStepView(int counter, Step step) {
        if (counter > 1) {
            View dividerView = View.inflate(getActivity(), R.layout.divider_with_padding, null);
            stepsContainerLayout.addView(dividerView);
        }
        final View view = View.inflate(getActivity(), R.layout.fragment_recipe_detail_step, null);
        final TextView stepCounterTextView = (TextView) view
                .findViewById(R.id.step_count_text);
        stepCounterTextView.setText(Integer.toString(counter));

        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.step_description_text);
        layout.addView(recipeTextBuilder.build(step.getText(), textListener));

        final ImageView stepImageView = (ImageView) view.findViewById(R.id.step_photo_image);
        loadStepPhoto(stepImageView, step);

        stepsContainerLayout.addView(view);
    }

    /**
     * Each cell has width 0 and weight 1, so the cells in a row share its width equally. A null
     * step adds an empty cell of the same weight so a short last row keeps the same column widths;
     * its counter is not used.
     */
    private void addStepToGroup(int counter, @Nullable Step step, ViewGroup group) {
        if (step != null) {
            final View view = View.inflate(getActivity(), R.layout.fragment_recipe_detail_step, null);
            LinearLayout.LayoutParams padding = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            padding.setMargins(0, 0, 0, this.getResources().getDimensionPixelOffset(R.dimen
                    .step_margin));
            padding.weight = 1;

            final TextView stepCounterTextView = (TextView) view.findViewById(R.id.step_count_text);
            stepCounterTextView.setText(Integer.toString(counter));

            final LinearLayout layout = (LinearLayout) view.findViewById(R.id.step_description_text);
            layout.addView(recipeTextBuilder.build(step.getText(), textListener));

            final ImageView stepImageView = (ImageView) view.findViewById(R.id.step_photo_image);
            loadStepPhoto(stepImageView, step);

            group.addView(view, padding);
        } else {
            LinearLayout.LayoutParams padding = new LinearLayout.LayoutParams(0, LinearLayout
                    .LayoutParams.WRAP_CONTENT);
            padding.weight = 1;
            View emptyView = new LinearLayout(getActivity());
            group.addView(emptyView, padding);
        }
    }

    /**
     * Returns null when detached, without videos, in two-pane mode, on devices without video
     * support, or when the factory cannot build a view; only the first video is used.
     */
    private View createVideoView(List<Video> videoList) {
        if (getActivity() == null) {
            return null;
        }
        if (videoList == null || videoList.isEmpty()) {
            return null;
        }

        if (isTwoPane()) {
            return null;
        }

        if (!DeviceUtils.isVideoSupported()) {
            return null;
        }

        final Video video = videoList.get(0);

        View videoHeaderView = VideoViewFactory.create(getActivity(), video);
        if (videoHeaderView == null) {
            // The failure is recorded with the video and the steps are shown without a header.
            Crashlytics.logException(new InvalidFormatException(video));
            return null;
        }

        videoHeaderView.setOnClickListener(v -> onVideoClick(video, v));
        return videoHeaderView;
    }

    private void onVideoClick(Video video, View view) {
        openVideo(video);
    }

    /**
     * Request code 547; onActivityResult opens the recipe id that the player returns.
     */
    private void openVideo(Video video) {
        if (getActivity() != null) {
            Intent intent = VideoPlayerActivity.createIntent(getActivity(), video);
            startActivityForResult(intent, 547);
        }
    }

    private void openRecipeById(final int recipeId, final String recipeLastPage) {
        openRecipeFragment(recipeId, false, recipeLastPage);
    }

    /**
     * An id of -1 means no recipe and is ignored.
     */
    private void openRecipeFragment(int recipeId, boolean shouldScrollToStep, final String
            recipeLastPage) {
        if (recipeId != -1) {
            RecipeDetailFragment recipeDetailFragment = RecipeDetailFragment.newInstanceFull(recipeId, null, false, null,
                    null, null, shouldScrollToStep, recipeLastPage);
            fragmentTransitionController.showFragment(recipeDetailFragment);
        }
    }

    /**
     * Tablets with the two-pane scroll view get rows of four steps; the rest get one column with
     * dividers.
     */
    private void bindSteps(final RecipeDetail recipeDetail) {
        View videoView = createVideoView(recipeDetail.getVideoList());
        if (videoView != null) {
            stepsContainerLayout.addView(videoView);
        }

        if (ActivityHelper.isTablet((Context) this.getActivity()) && scrollViewTwoPane != null) {

            LinearLayout groupView = null;
            int counter = 1;

            for (Step step : recipeDetail.getSteps()) {
                if (groupView == null) {
                    groupView = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                            .LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    groupView.setLayoutParams(params);
                    groupView.setOrientation(LinearLayout.HORIZONTAL);
                    stepsContainerLayout.addView(groupView);
                }
                addStepToGroup(counter, step, groupView);
                // After every fourth step the row is closed, so the next step starts a new one.
                if (counter % 4 == 0) {
                    groupView = null;
                }
                counter++;
            }

            // fill last row
            if (groupView != null) {
                // With 6 steps the counter ends at 7 and (7 - 1) % 4 = 2, so 2 empty cells are
                // added. With 8 steps the row was closed after step 8, groupView is null and
                // nothing is added.
                int shouldPushStepCount = 4 - ((counter - 1) % 4);
                for (int i = 0; i < shouldPushStepCount; i++) {
                    addStepToGroup(-1, null, groupView);
                }
            }
        } else {

            int counter = 1;
            for (final Step step : recipeDetail.getSteps()) {
                addStepView(counter, step);
                counter++;
            }
            // Only the single-column branch keeps a helper here; scrollToStep makes its own
            // anyway.
            scrollToStepHelper = new ScrollToStepHelper(scrollView, stepsContainerLayout);
        }
    }

    /**
     * A bookmarked recipe shows the remove icon, any other the add icon.
     */
    private void bindBookmarkButton(final RecipeDetail recipeDetail) {
        if (recipeDetail.isBookmarked()) {
            setSaveIconRemoved(saveRecipeLayout);
        } else {
            setSaveIconAdded(saveRecipeLayout);
        }
        saveRecipeLayout.setOnClickListener(this::onSaveClick);
    }

    /**
     * Without a user a login dialog opens; without bookmark access an unavailable dialog opens;
     * otherwise a bookmarked recipe is deleted and an unbookmarked one goes through the capacity
     * check before tag selection.
     */
    private void onSaveClick(View view) {

        AnalyticsTracker.getInstance((Context) this.getActivity()).sendEvent(
                "\u30ec\u30b7\u30d4\u8a73\u7d30", "\u9078\u629e", "MY\u30d5\u30a9\u30eb\u30c0", 0L);

        if (user == null) {
            showLoginDialog(R.string.save_recipe_not_login_message);
        } else if (user.canAccessBookmark()) {
            if (recipeDetail.isBookmarked()) {
                requestBookmark(user, recipeDetail);
            } else {
                showBookmarkDialog();
            }
        } else {
            BookmarkAccessHelper.showUnavailableDialog(this.getActivity());
        }
    }

    /**
     * Both tap and long tap copy the id; the long-tap handler returns true so the tap is consumed.
     */
    private void bindRecipeId(int recipeId) {
        recipeIdText.setText(getString(R.string.recipe_detail_id_text, recipeId));
        recipeIdText.setOnClickListener(this::onRecipeIdClick);
        //レシピIDロングタップ時のリスナをセットする
        recipeIdText.setOnLongClickListener(this::onRecipeIdLongClick);
    }

    private void onRecipeIdClick(View view) {
        copyRecipeId();
    }

    private boolean onRecipeIdLongClick(View view) {
        copyRecipeId();
        return true;
    }

    /**
     * Copies the id from the arguments, not the bound recipe's id.
     */
    private void copyRecipeId() {
        FragmentActivity activity = getActivity();
        ClipboardUtils.copy(activity, "recipeapp_recipe_id", String.valueOf(recipeId));
        ToastUtils.showShort(activity, R.string.recipe_id_copied);
    }

    /**
     * A null note leaves the view untouched; a note makes the text visible and links it to its
     * URL.
     */
    private void showPrecautionaryNote(final RecipePrecautionaryNote note) {
        if (note != null) {
            recipePrecautionaryNoteText.setText(note.getNote());
            recipePrecautionaryNoteText.setOnClickListener(v -> onPrecautionaryNoteClick(note, v));
            recipePrecautionaryNoteText.setVisibility(View.VISIBLE);
        }
    }

    private void onPrecautionaryNoteClick(RecipePrecautionaryNote note, View view) {
        fragmentTransitionController.openUrl(note.getLink());
    }

    private void bindSendRecipe(final RecipeDetail recipeDetail) {
        sendRecipeLayout.setOnClickListener(view -> onShareClick(recipeDetail, view));
    }

    /**
     * The tag is the recipe-id text followed by " #recipeapp"; it goes into the subject and to the
     * share screen with the long and short recipe URLs.
     */
    final void onShareClick(RecipeDetail recipeDetail, View view) {
        AnalyticsTracker.getInstance((Context) getActivity()).sendEvent(
                "\u30ec\u30b7\u30d4\u8a73\u7d30", "\u9078\u629e", "\u30b7\u30a7\u30a2", 0L);

        String tag = StringUtils.toRecipeIdText(recipeDetail.getRecipeId()) + " #recipeapp";
        String subject = getString(R.string.recipe_share_using_intent,
                recipeDetail.getRecipeTitle(), recipeDetail.getUserName(), tag);
        String long_url = UrlOpener.getRecipeUrl(recipeDetail);
        String short_url = UrlOpener.getShortRecipeUrl(recipeDetail);
        Intent shareIntent = ShareRecipeActivity.createIntent(getActivity(),
                long_url, short_url, subject, tag);
        startActivity(shareIntent);
    }

    private void onSendFeedbackClick(final RecipeDetail recipeDetail, View view) {
        openSendFeedback(recipeDetail);
    }

    private void bindSendFeedback(final RecipeDetail recipeDetail) {
        sendFeedbackLayout.setOnClickListener(view -> onSendFeedbackClick(recipeDetail, view));
    }

    /**
     * refreshRecipe ignores ids other than the loaded recipe, so events for other recipes do
     * nothing.
     */
    private void refreshCalendar(final RecipeDetailEvent event) {
        refreshRecipe(event.getRecipeId());
    }

    /**
     * The event is handed to mainThreadExecutor together with this fragment before any view work.
     */
    @Subscribe
    public void onMyCalendarModified(final RecipeDetailEvent event) {
        mainThreadExecutor.execute(this, () -> refreshCalendar(event));
    }

    @Subscribe
    public void onRecipeModified(final RecipeModifiedEvent event) {
        mainThreadExecutor.execute(this, RecipeDetailFragment::doNothing);
    }

    static void doNothing() {

    }

    /**
     * Runs on every bind while the published flag is set; the message and the URL are built from
     * the recipe and the id.
     */
    private void showPublishedDialog() {
        if (published) {
            String headerMessage = UrlOpener.getPublishedMessage(recipeDetail);
            String url = "http://recipeapp.example/recipe/" + recipeId;
            RecipePublishedDialog.createRecipePublishedDialog(getActivity(), headerMessage, url)
                    .show(getFragmentManager(), null);
        }
    }

    /**
     * Shown only when the account is logged in, the recipe has a published value and the calendar
     * preference is on; the count is the one from the calendar request.
     */
    private void updateMyCalendarButton(final RecipeDetail recipeDetail, final int makeSnapCount) {
        if (torveraAccount.isLoggedIn() && recipeDetail.getPublished() != null && preferenceManager.isMyCalendarEnabled()) {
            myCalendarLayout.setVisibility(View.VISIBLE);
            makeCountText.setText(Integer.toString(makeSnapCount));
            saveMyCalendarLayout.setOnClickListener(v -> onMyCalendarClick(recipeDetail, v));
        } else {
            myCalendarLayout.setVisibility(View.GONE);
        }
    }

    private void onMyCalendarClick(RecipeDetail recipeDetail, View v) {
        AnalyticsTracker.getInstance((Context) getActivity()).sendEvent(
                "\u30ec\u30b7\u30d4\u8a73\u7d30", "\u9078\u629e",
                "MY\u30ab\u30ec\u30f3\u30c0\u30fc", 0L);

        final int id = recipeDetail.getRecipeId();
        showMyCalendarDialog(id);
    }

    /**
     * Needs a logged-in user with a kitchen. The activity is started through the host activity, so
     * no result comes back to this fragment.
     */
    private void openSendFeedback(final RecipeDetail recipeDetail) {
        if (user == null) {
            showLoginDialog(R.string.send_feedback_not_login_message);
        } else if (user.getKitchen() == null) {
            showNeedKitchenDialog();
        } else {
            Intent sendFeedbackIntent = SendFeedbackActivity.createIntent(getActivity(),
                    recipeDetail.getRecipeId(),
                    recipeDetail.getUserIconUrl(),
                    recipeDetail.getUserName(),
                    null,
                    null,
                    recipeDetail.getPromotion(),
                    UrlOpener.getFeedbackTitle(this.recipeDetail.getRecipeTitle(), this.recipeDetail.getUserName()));
            getActivity().startActivity(sendFeedbackIntent);
        }
    }

    private void setSaveIconRemoved(ViewGroup group) {
        ImageView imageView = (ImageView) group.findViewById(R.id.save_recipe_icon);
        imageView.setImageResource(R.drawable.recipe_action_remove_myfolder_icon_with_label);
    }

    private void setSaveIconAdded(ViewGroup group) {
        ImageView imageView = (ImageView) group.findViewById(R.id.save_recipe_icon);
        imageView.setImageResource(R.drawable.recipe_action_add_myfolder_icon_with_label);
    }

    /**
     * The inspector decides whether tag selection or the premium dialog follows; its subscription
     * is tracked with the others.
     */
    private void showBookmarkDialog() {
        rx.Subscription subscription = bookmarkCapacityInspector.inspect(this,
                new BookmarkCapacityInspector.Callback() {
                    @Override
                    public void openBookmarkTagSelection(final BookmarkStats stats) {
                        RecipeDetailFragment.this.openBookmarkTagSelection(stats);
                    }

                    @Override
                    public void showPremiumBookmarkDialog() {
                        RecipeDetailFragment.this.showPremiumBookmarkDialog();
                    }
                });
        subscriptions.a(subscription);
    }

    /**
     * Request code 546; handleBookmarkResult reads the reply.
     */
    private void openBookmarkTagSelection(@Nullable final BookmarkStats stats) {
        Intent intent = BookmarkTagSelectionActivity.createIntent(getActivity(),
                getString(R.string.save_recipe_bookmark_tag),
                recipeId, stats);
        startActivityForResult(intent, 546);
    }

    /**
     * 546 is tag selection, 547 the video player, and 12 or 13 the editor (draft-to-publish or
     * toolbar edit). Editor results without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 546:
                handleBookmarkResult(resultCode, data);
                break;
            case 547:
                int recipeId = VideoPlayerActivity.getRecipeIdFromResult(data);
                // The new recipe opens scrolled to its first step, with its own last-page label.
                openRecipeFragment(recipeId, true, "mf_recipe-detail_after-video");
                break;
            default:
                if (data != null) {
                    if (requestCode == 12 || requestCode == 13) {

                        handleEditResult(data);
                    }
                }
                break;
        }
    }

    /**
     * On success the recipe turns into bookmarked state and the label shows the chosen tag; a null
     * name or the name of the all-recipes tag hides it. The bookmark id defaults to -1 when the
     * extra is missing. Expects data on RESULT_OK.
     */
    private void handleBookmarkResult(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            setSaveIconRemoved(saveRecipeLayout);
            long bookmarkId = data.getLongExtra("result_bookmark_id", -1L);
            String tagName = data.getStringExtra("result_bookmark_name");
            if (tagName == null || tagName.equals(getString(R.string.bookmark_tag_named_all))) {
                setBookmarkTagName(null);
            } else {
                setBookmarkTagName(tagName);
            }

            PageLoadTracker.getInstance().trackBookmark(this.getActivity());
            Logger.info("RESULT_OK", "RESULT_OK:" + bookmarkId);
            Logger.info("RESULT_OK", "RESULT_OK:" + tagName);
            recipeDetail.setBookmarkId(bookmarkId);

            EventTracker.trackConversion("Bookmark");

            bookmarkStatusHolder.setBookmarked(recipeId, true);
            postBookmarkEvent();
        }
        // A cancel with error 3 opens the premium dialog, error 2 shows the over-limit toast, and
        // any other value only logs.
        if (resultCode == Activity.RESULT_CANCELED && data != null) {
            int resultCanceled = data.getIntExtra("result_bookmark_error", 0);
            Logger.info("RESULT_CANCELED", "RESULT_CANCELED:" + resultCanceled);
            if (resultCanceled == 3) {
                showPremiumBookmarkDialog();
            } else if (resultCanceled == 2) {
                final Context context = getActivity();
                String message = getString(R.string.dialog_over_bookmark_ps);
                ToastUtils.show(context, message);
            }
        }
    }

    private void handleEditResult(final Intent data) {
        FragmentManager fragmentManager = getFragmentManager();
        // Read before the local variable below shadows the field, so this is the id of the recipe
        // that was edited.
        int mRecipeId = recipeDetail.getRecipeId();

        RecipeDetail recipeDetail = RecipeEditActivity.getRecipeDetail(data);
        // Draft-to-publish: an unpublished result reloads the fragment tagged "web" when the draft
        // was deleted or returned, and a published result opens a new detail fragment with the
        // published flag so its dialog shows.
        if (recipeEditPending) {
            fragmentManager.c();
            if (!RecipeEditActivity.isPublished(data)) {
                if (RecipeEditActivity.isDeleted(data) || recipeDetail != null) {
                    WebViewFragment webfragment = (WebViewFragment) fragmentManager.findFragmentByTag("web");
                    if (webfragment != null) {
                        webfragment.reload();
                    }
                }
            } else {
                RecipeDetailFragment newDetailFragment = RecipeDetailFragment.newInstanceWithPublished(mRecipeId, true, "mf_recipe-detail_publish");
                TorveraMainActivity activity = (TorveraMainActivity) getActivity();
                if (activity != null) {
                    activity.showFragment(newDetailFragment);
                }
            }
        } else if (RecipeEditActivity.isDeleted(data)) {
            fragmentManager.c();
            WebViewFragment webfragment = (WebViewFragment) fragmentManager.findFragmentByTag("web");
            if (webfragment != null) {
                webfragment.reload();
            }
        } else {
            // An updated recipe shows a toast and replaces this fragment with a fresh load.
            if (recipeDetail != null) {
                ToastUtils.show(getActivity(), R.string.recipe_detail_updated);
                reloadRecipe();
            }
        }
    }

    /**
     * Reached from the capacity inspector and from a tag-selection cancel with error 3.
     */
    final void showPremiumBookmarkDialog() {
        NeedPremiumDialog.newInstance(getActivity(),
                NeedPremiumType.MYFOLDER_RECIPE,
                "psm_my-folder_recipe-show_overlay-free-added-capacity-limit-dialog_empty_empty")
                .show(getFragmentManager(), null);
    }

    /**
     * Posted after each successful bookmark add.
     */
    private void postBookmarkEvent() {
        EventBus.getInstance().post(new ShowReviewDialogEvent());
    }

    /**
     * Deletes the bookmark whose id is on the recipeDetail field. While a deletion is running, a
     * new tap starts nothing.
     */
    private void requestBookmark(final User user, final RecipeDetail recipeDetail) {
        if (bookmarkRequest == null || !bookmarkRequest.isRunning()) {
            bookmarkRequest = BookmarkApiClient.deleteBookmark(apiClient, this.recipeDetail.getBookmarkId(),
                    new BookmarkApiClient.Callback() {
                        @Override
                        public void onFetchStartRequest() {
                            loadingDialogHelper.show(getFragmentManager());
                        }

                        @Override
                        public void onFetchCompleteRequest() {
                            loadingDialogHelper.dismiss();
                        }

                        // Resets the id to -1, switches back to the add icon and hides the tag
                        // label, the reverse of a successful add.
                        @Override
                        public void onFetchSucceedRequest(final String message) {
                            recipeDetail.setBookmarkId(-1);
                            setSaveIconAdded(saveRecipeLayout);
                            setBookmarkTagName(null);
                            ToastUtils.show(getActivity(), message);
                            bookmarkStatusHolder.setBookmarked(recipeId, false);
                        }

                        @Override
                        public void onFetchFailedRequest(final String message) {
                            ToastUtils.show(getActivity(), message);
                        }
                    });
        }
    }

    private void showLoginDialog(int textId) {
        LoginOrRegistrationDialog loginOrRegistrationDialog = LoginOrRegistrationDialog.newInstance(
                getActivity(), textId);
        loginOrRegistrationDialog.show(getFragmentManager(), LoginOrRegistrationDialog.TAG);
    }

    /**
     * Ignores taps while not resumed, since the dialog cannot be shown after the state is saved.
     */
    private void showMyCalendarDialog(int recipeId) {
        if (!isResumed()) {
            return;
        }

        MyCalendarSaveDialog.newInstance(getActivity(), recipeId).show(getFragmentManager(), MyCalendarSaveDialog.TAG);
    }

    /**
     * Steps with an empty original URL keep the image view as it is. On a tablet in two-pane mode
     * "&land" is appended to the URL before resolving.
     */
    private void loadStepPhoto(ImageView stepImageView, Step step) {
        if (!TextUtils.isEmpty(step.getMedia().getOriginal())) {
            FragmentActivity activity = getActivity();
            stepImageView.setVisibility(View.VISIBLE);
            if (isTwoPane() && isTablet()) {
                ImageLoader.loadFit(activity,
                        stepImageView, ImageUrls.resolve(activity, step.getMedia().getOriginal() + "&land"));
            } else {
                ImageLoader.loadFit(activity,
                    stepImageView, ImageUrls.resolve(activity, step.getMedia().getOriginal()));
            }
            stepImageView.setOnClickListener(v -> onStepPhotoClick(step, v));
        }
    }

    private void onStepPhotoClick(Step step, View view) {
        AnalyticsTracker.getInstance((Context) getActivity())
                .sendEvent("\u30ec\u30b7\u30d4\u8a73\u7d30", "\u9078\u629e",
                        "\u624b\u9806\u5199\u771f\u62e1\u5927\u8868\u793a", 0L);

        PhotoDialogFragment.newInstance(recipeId, step.getId()).show(getFragmentManager(), logTag);
    }

    /**
     * Scrolling start posts scrollRunnable after 100 ms, so it runs only if scrolling has not
     * stopped by then; it does nothing once the one-shot flag is cleared.
     */
    @Override
    public void onScrollingChanged(boolean scrolling) {
        if (scrolling) {
            scrollView.postDelayed(scrollRunnable, 100L);
        } else {
            scrollView.removeCallbacks(scrollRunnable);
        }
        this.scrolling = scrolling;
    }

    /**
     * Checked before sending and again in the callback, because by then the account, the bound
     * recipe or the activity may have changed. The user is read from the account each time, not
     * from the field.
     */
    private void refreshRecipe(int recipeId) {
        if (isLoadedRecipe(recipeId)) {
            final User user = TorveraAccount.getInstance(getActivity()).getUser();
            if (user != null) {
                ApiHelper.send(apiClient,
                        new CalendarSaveRequest(user.getId())
                                .setRecipeId(recipeId)
                                .setFilter(new ResponseFilter()
                                        .add(new FilterBuilder()
                                                .build()
                                        )
                                ).build(),
                        new ApiHelper.Callback() {
                            @Override
                            public void onSuccess(final int makeSnapCount) {
                                if (isLoadedRecipe(recipeId)) {
                                    updateMyCalendarButton(recipeDetail, makeSnapCount);
                                }
                            }
                        });
            }
        }
    }

    /**
     * True only for the bound recipe with this id, a logged-in account and an attached activity.
     */
    private boolean isLoadedRecipe(int recipeId) {
        return recipeDetail != null
                && recipeDetail.getRecipeId() == recipeId
                && torveraAccount.isLoggedIn()
                && getActivity() != null;
    }

    /**
     * Runs through mainThreadExecutor like the other bus handlers.
     */
    @Subscribe
    public void onUserStatusModified(UserStatusEvent event) {
        mainThreadExecutor.execute(this, () -> onUserStatusChanged(event));
    }

    /**
     * A premium user hides every ad and footer view; a non-premium status shows none of them
     * again, which leaves that to the next bind.
     */
    private void onUserStatusChanged(UserStatusEvent event) {
        this.user = event.getUser();
        if (user != null && user.isPremiumStatus()) {
            frameAdMain.setVisibility(View.GONE);
            adDivider.setVisibility(View.GONE);
            frameAdCompanion.setVisibility(View.GONE);
            footerPsView.setVisibility(View.GONE);
            adAreaLayout.setVisibility(View.GONE);
        }

        bargainRecipeLeadHelper.refresh();
    }

    private void showNeedKitchenDialog() {
        RequireKitchenDialog.newInstance(getActivity(),
                fragmentTransitionController, R.string.need_kitchen_message_feedback)
                .show(getFragmentManager(), logTag);
    }

    /**
     * The recipe, creative-set and bookmark-id sources with RecipeLoadResult::new go to rx.a_2.a;
     * success goes to onRecipeLoaded and failure to onRecipeLoadError.
     */
    private void loadRecipeData(int photoWidth, int height) {
        rx.Subscription subscription = rx.a_2.a(
                fetchRecipe(photoWidth, height),
                fetchAdObservable(),
                fetchBookmarkId(),
                RecipeLoadResult::new
        ).a(this::onRecipeLoaded, this::onRecipeLoadError);
        subscriptions.a(subscription);
    }

    /**
     * The bookmark id from the third source is copied into the recipe; it is -1 when no user was
     * logged in.
     */
    private void onRecipeLoaded(final RecipeLoadResult<RecipeDetail, AdCreativeSet, Long> result) {
        // Results that arrive while the fragment is not resumed are kept and bound in onResume.
        if (!isResumed()) {
            pendingLoadResult = result;
            return;
        }

        final RecipeDetail recipeDetail = result.detail;
        final AdCreativeSet adCreativeSet = result.creativeSet;
        recipeDetail.setBookmarkId(result.bookmarkId.longValue());
        this.pendingCreative = adCreativeSet;

        // A recipe with no published value is a draft: it opens the editor with code 12 and
        // finishes the host activity.
        if (recipeDetail.getPublished() == null) {
            openRecipeEditor(12, recipeDetail, true);
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            // Top banners are chosen before the bind so the ad frames are filled when the content
            // appears.
            showTopBanners(recipeDetail);
            bindRecipe(recipeDetail);
            // The result of adding to the visited history is not used.
            visitedHistoryStore.add(this.recipeDetail.toRecipe(), added -> {
            });

            ScreenTracker.finish("recipe/");
        }
    }

    /**
     * Errors that arrive while not resumed are dropped, not parked like successful results.
     */
    private void onRecipeLoadError(Throwable e) {
        if (!isResumed()) {
            return;
        }

        final ErrorStatus status = (ErrorStatus) e;
        progressContainerLayout.setVisibility(View.GONE);
        Logger.error(logTag, "ERROR CODE." + status);

        // No status shows the network message; the two hidden-recipe codes open dialogs and keep
        // the container; 404 shows the not-found message; anything else shows the default error
        // view. The three error views also mark the screen as failed.
        if (status == null) {
            containerLayout.setVisibility(View.GONE);
            ScreenTracker.fail("recipe/");
            errorView.showMessageView();
            errorView.bind(getString(R.string.network_error), "recipe/" + Integer.toString(recipeId));

        } else if (status.getErrorCode() == ErrorCode.STORE_RECIPE_INVISIBLE) {
            showConfirmDialog(R.string.dialog_resipestore_recipe);
        } else if (status.getErrorCode() == ErrorCode.DRAFT_RECIPE_INVISIBLE) {
            showEditingRecipeDialog();
        } else if (status.getStatusCode() == 404) {
            containerLayout.setVisibility(View.GONE);
            ScreenTracker.fail("recipe/");
            errorView.showMessageView();
            errorView.bind(getString(R.string.recipe_detail_404_error), "recipe/" + Integer.toString(recipeId));

        } else {
            containerLayout.setVisibility(View.GONE);
            ScreenTracker.fail("recipe/");
            errorView.showDefaultView();
            errorView.bind("recipe/" + Integer.toString(recipeId));
        }

        // Reached on every path that gets past the resume check, the dialog cases included.
        ScreenTracker.finish("recipe/");
    }

    private rx.a_2<RecipeDetail> fetchRecipe(int photoWidth, int height) {
        return recipeApiClient.getRecipeDetail(this.apiClient, recipeId, photoWidth, height);
    }

    /**
     * Without ad availability a null creative set is passed on, and showAdCampaign then hides both
     * ad frames.
     */
    private rx.a_2<AdCreativeSet> fetchAdObservable() {
        if (!NetworkUtils.isAdAvailable(getActivity())) {
            return rx.a_2.b((AdCreativeSet) null);
        }
        return rx.a_2.a(subscriber -> {
        });
    }

    /**
     * No user gives -1, the same value the bookmark id means "not bookmarked" elsewhere.
     */
    private rx.a_2<Long> fetchBookmarkId() {
        if (user == null) {
            return rx.a_2.b(-1L);
        } else {
            return rx.a_2.a(subscriber -> {
            });
        }
    }

    /**
     * Five sources with AllDataResult::new go to rx.a_2.a; success goes to onAllDataLoaded, and
     * failure goes to ignoreError, which leaves the screen as bound.
     */
    private void subscribeAll() {
        rx.Subscription subscription = rx.a_2.a(
                fetchCreatives(),
                fetchCreative(),
                fetchRecommended(),
                fetchBookmarkTags(),
                fetchPrecautionaryNote(),
                AllDataResult::new
        ).a(this::onAllDataLoaded, this::ignoreError);
        subscriptions.a(subscription);
    }

    /**
     * Ads first, then recommended recipes with the bookmark tags, then the precautionary note.
     */
    private void onAllDataLoaded(AllDataResult<List<Creative>, Creative, Pair<List<RecipeSummary>, RecommendedRecipes>,
            List<BookmarkTag>, RecipePrecautionaryNote> result) {
        onAdsLoaded(result.creatives, result.creative);
        bindRecommendedRecipes(result.recommended, result.bookmarkTags);
        showNote(result.precautionaryNote);
    }

    private void ignoreError(Throwable throwable) {
    }

    private void onAdsLoaded(List<Creative> results, @Nullable Creative singleAds) {
        showAds(results, singleAds);
    }

    /**
     * Returns when the view is gone, since the presenter needs the container inside it. Tags are
     * shown here because they come in the same result.
     */
    private void bindRecommendedRecipes(Pair<List<RecipeSummary>, RecommendedRecipes> pair,
            List<BookmarkTag> bookmarkTags) {
        if (getView() == null) {
            return;
        }

        List<RecipeSummary> summaries = pair.first;
        RecommendedRecipes recommended = pair.second;

        // Recipe id and title go to the presenter before the recipes and the container, and no
        // callback is set.
        recommendedRecipePresenter.setRecipeId(Integer.valueOf(recipeId));
        recommendedRecipePresenter.setRecipeTitle(recipeDetail.getRecipeTitle());
        recommendedRecipePresenter.setRecipes(recommended, summaries);
        recommendedRecipePresenter.setPremiumListener(this::showRecommendedPremiumDialog);
        recommendedRecipePresenter.attach((ViewGroup) getView().findViewById(R.id.recommended_recipe_container_layout));
        recommendedRecipePresenter.setCallback((PresenterCallback) null);
        showBookmarkTags(bookmarkTags);
    }

    /**
     * Opened by the recommended-recipe presenter's premium listener.
     */
    final void showRecommendedPremiumDialog() {
        NeedPremiumDialog.newInstance(getActivity(),
                NeedPremiumType.RECOMMENDED_RECIPE,
                "psm_recommended-recipes_recipe-detail-fragment_summarized-recipes_empty_empty_popup")
                .show(getFragmentManager(), null);
    }

    private void showNote(RecipePrecautionaryNote note) {
        showPrecautionaryNote(note);
    }

    /**
     * Without ad availability a null list is passed on, and showAds then skips the tie-up list.
     */
    private rx.a_2<List<Creative>> fetchCreatives() {
        if (!NetworkUtils.isAdAvailable(getActivity())) {
            return rx.a_2.b((List<Creative>) null);
        } else {
            return rx.a_2.a(subscriber -> {
            });
        }
    }

    private rx.a_2<Creative> fetchCreative() {
        return rx.a_2.a(subscriber -> {
        });
    }

    private rx.a_2<Pair<List<RecipeSummary>, RecommendedRecipes>> fetchRecommended() {
        return rx.a_2.a(subscriber -> {
        });
    }

    /**
     * No user gives null, and showBookmarkTags then returns without changing the label.
     */
    private rx.a_2<List<BookmarkTag>> fetchBookmarkTags() {
        if (user == null) {
            return rx.a_2.b((List<BookmarkTag>) null);
        } else {
            return rx.a_2.a(subscriber -> {
            });
        }
    }

    private rx.a_2<RecipePrecautionaryNote> fetchPrecautionaryNote() {
        return rx.a_2.a(subscriber -> {
        });
    }
}
