/*
 * Builds the menu top screen: a row of pickup menus fetched from the API, a premium menu section
 * run by a presenter, fixed scene and genre tiles that open category pages, a menu search entry
 * and a promotion footer for users without premium status. onCreate restores saved menus and
 * presenter state. onActivityCreated registers on the event bus, attaches the scroll stopper,
 * starts the premium load and then calls loadMenu. loadMenu either reuses the cached `menus` list
 * or requests as many menus as fit across the display, and showMenu renders them and restores
 * scroll. onDestroyView reverses the bus registration, presenter and scroll stopper setup, and
 * error-view retries run loadMenu again.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.TorveraMainActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.MenuApi;
import com.torvera.android.activities.api.MenuApiCallback;
import com.torvera.android.activities.api.MenuQueryBuilder;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.api.fields.MediaFields;
import com.torvera.android.activities.api.fields.MenuFields;
import com.torvera.android.activities.api.fields.NamedField;
import com.torvera.android.activities.api.fields.QueryField;
import com.torvera.android.activities.api.fields.UserFields;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.dialogs.NeedPremiumDialog;
import com.torvera.android.activities.dialogs.NeedPremiumType;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Menu;
import com.torvera.android.activities.models.PremiumKondate;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.presenter.PremiumKondateClickListener;
import com.torvera.android.activities.presenter.PremiumKondatePresenter;
import com.torvera.android.activities.presenter.PresenterCallback;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScreenTracker;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.SearchBarManager;
import com.torvera.android.activities.views.actionbar.SearchInputListener;
import com.torvera.android.activities.views.actionbar.SearchInputView;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.pantry.entities.MenuEntity;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.util.Logger;
import com.torvera.android.commons.util.ScrollPositionAccessor;
import com.torvera.android.commons.util.ScrollStopper;
import com.torvera.android.commons.util.StringUtils;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class MenuFragment extends RoboFragmentBase implements View.OnClickListener, ErrorRetryListener {

    /**
     * Tag used for the debug log lines in the menu request callbacks.
     */
    static final String TAG = MenuFragment.class.getSimpleName();
    /**
     * Built once when the class loads from the current API host; onClick appends a non-premium
     * category code to it.
     */
    private static final String categoriesUrl = "http://" + ApiHost.getHost() + "/kondate/categories/";
    /**
     * Base for premium categories; onClick appends codes such as "speed" to it.
     */
    private static final String premiumUrl = "http://" + ApiHost.getHost() + "/kondate/premium/";
    /**
     * Base for a single menu's page; renderMenus appends the menu id to it.
     */
    static final String userKondatesUrl = "http://" + ApiHost.getHost() + "/user_kondates/";

    /**
     * Set up with this fragment as its retry listener, so a retry calls onRetry; hidden at the
     * start of every loadMenu and shown when the menu request fails.
     */
    @InjectView(R.id.error_view)
    ErrorView errorView;

    /**
     * Promotion footer whose visibility is set by updateFooter from the user's premium status.
     */
    @InjectView(R.id.footer_ps)
    View footerView;
    /**
     * Handed only to the SearchBarManager; the menu request uses mApiClient instead.
     */
    @Inject
    ApiClient apiClient;

    /**
     * Its scroll offset is read and set through the accessor given to scrollStopper; made visible
     * only once showMenu runs.
     */
    @InjectView(R.id.container_layout)
    ScrollView containerLayout;
    /**
     * Full-screen progress shown at the start of loadMenu and hidden by showMenu or by the request
     * error path.
     */
    @InjectView(R.id.progress_container_layout)
    protected LinearLayout progressContainerLayout;

    /**
     * Progress shown only while the premium section reloads after its retry button is pressed.
     */
    @InjectView(R.id.progress_partial_container_layout)
    protected LinearLayout progressPartialContainerLayout;

    // 今日のレシピ(タイアップ)
    @InjectView(R.id.today_recipe_tieup_more)
    TextView todayRecipeTieupMoreText;

    //プレミアムこんだてのlayout
    @InjectView(R.id.premium_kondate_lead)
    LinearLayout premiumKondateLayout;

    //おすすめこんだてのlayout
    @InjectView(R.id.pickup_menu_layout)
    private LinearLayout pickupMenuLayout;

    //場面・こんな言葉で選ぶlayout
    @InjectView(R.id.scene_breakfast_layout)
    private LinearLayout sceneBreakfastLayout;
    @Inject
    private ApiClient mApiClient;
    @Inject
    private LayoutInflater mLayoutInflater;
    /**
     * Owns the premium section: its state goes into and comes back from the instance bundle, and
     * it is released in onDestroyView.
     */
    @Inject
    PremiumKondatePresenter mPremiumKondatePresenter;
    /**
     * Runs footer updates triggered by user status events.
     */
    @Inject
    private MainThreadExecutor mainThreadExecutor;
    @InjectView(R.id.scene_lunch_layout)
    private LinearLayout sceneLunchLayout;
    @InjectView(R.id.scene_dinner_layout)
    private LinearLayout sceneDinnerLayout;
    @InjectView(R.id.scene_lunch_box_layout)
    private LinearLayout sceneLunchBoxLayout;
    @InjectView(R.id.scene_party_layout)
    private LinearLayout scenePartyLayout;

    @InjectView(R.id.genre_japanese_layout)
    private LinearLayout genreJapaneseLayout;
    @InjectView(R.id.genre_western_layout)
    private LinearLayout genreWesternLayout;
    /**
     * Attached in onActivityCreated, asked to restore its position after menus render, and
     * detached in onDestroyView.
     */
    @Inject
    private ScrollStopper scrollStopper;
    @Inject
    SearchBarCallback searchBarCallback;
    @InjectView(R.id.genre_chinese_layout)
    private LinearLayout genreChineseLayout;
    @InjectView(R.id.scene_non_fat_layout)
    private LinearLayout sceneNonFatLayout;
    //カテゴリで選ぶlayout
    @InjectView(R.id.scene_speed_layout)
    private LinearLayout sceneSpeedLayout;
    @Inject
    VoiceInputInterface voiceInputInterface;
    @InjectView(R.id.scene_saving_layout)
    private LinearLayout sceneSavingLayout;
    @InjectView(R.id.scene_honor_layout)
    private LinearLayout sceneHonorLayout;
    //メニュー文字から検索
    @InjectView(R.id.menu_search_text)
    private LinearLayout menuSearchTextLayout;
    /**
     * Last menu request; loadMenu starts a new one only when this is null or no longer in
     * progress.
     */
    private ApiRequest request;
    private TorveraAccount account;
    /**
     * Fetched menus, reused by loadMenu when their count equals the current column count; saved to
     * and restored from the bundle under "menu".
     */
    ArrayList<Menu> menus = new ArrayList<Menu>();

    /**
     * No arguments are set; all screen data comes from the API or the saved bundle.
     */
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "menu" key exists only if onSaveInstanceState ran with a non-empty list, so
        // otherwise `menus` stays as the empty list from the field initializer.
        if (savedInstanceState != null) {
            // 予期せぬ死にから復帰した場合
            if (savedInstanceState.containsKey("menu")) {
                // こんだてリスト
                menus = savedInstanceState.getParcelableArrayList("menu");
            }
            // プレミアムこんだて
            mPremiumKondatePresenter.restoreState(savedInstanceState);
        }
        // Pairs with the trackSuccess and trackError calls in the menu request callbacks.
        ScreenTracker.trackStart("top_kondate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, null, false);
    }

    /**
     * Integer division of the display width by the maximum width of one menu; for example 1080 px
     * / 400 px gives 2 columns. A display narrower than the maximum width gives 0.
     */
    private int getColumnCount() {
        final int maxWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.menu_layout_max_width);
        final int deviceWidth = DensityScaler.getDisplayWidth(getActivity());
        final int columnCount = deviceWidth / maxWidth;
        return columnCount;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for onUserStatusModified to receive events; onDestroyView unregisters.
        EventBus.getInstance().register(this);

        account = TorveraAccount.get(getActivity());

        // Lets scrollStopper read and set the scroll offset of the container without holding the
        // view itself.
        scrollStopper.attach(new ScrollPositionAccessor() {
            @Override
            public int getScrollY() {
                return containerLayout.getScrollY();
            }

            @Override
            public void scrollTo(int positionX, int positionY) {
                containerLayout.scrollTo(positionX, positionY);
            }
        });


        mPremiumKondatePresenter.setContainer(premiumKondateLayout);
        // Initial premium load; success needs no work here, and on error the presenter shows its
        // own error state.
        mPremiumKondatePresenter.load(new PresenterCallback() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                mPremiumKondatePresenter.showError();
            }
        });
        mPremiumKondatePresenter.setClickListener(new PremiumKondateClickListener() {
            @Override
            public void onKondateClick(PremiumKondate kondate) {
                // Logged-out users get the need-premium dialog instead of the menu page.
                if (!isLoggedIn()) {
                    showNeedPremiumDialog(
                            "psm_premium_kondate_kondate-tab_no-data_empty", NeedPremiumType.PREMIUM_KONDATE
                    );
                    return;
                }
                // The page opens only when the host activity implements
                // FragmentTransitionController; otherwise the click does nothing.
                if (getActivity() instanceof FragmentTransitionController) {
                    FragmentTransitionController ftc = (FragmentTransitionController) getActivity();
                    ftc.openUrl(kondate.toUrl());
                }
            }

            @Override
            public void onRetryClick() {
                // The running load is cancelled and the presenter reset before a fresh load
                // starts.
                mPremiumKondatePresenter.cancel();

                mPremiumKondatePresenter.reset();

                // The section stays hidden behind the partial progress until onSuccess swaps them
                // back; onError leaves both visibilities unchanged and only calls showError.
                premiumKondateLayout.setVisibility(View.GONE);
                progressPartialContainerLayout.setVisibility(View.VISIBLE);
                // プレミアム部分は別途読み込み
                mPremiumKondatePresenter.load(new PresenterCallback() {
                    @Override
                    public void onSuccess() {
                        progressPartialContainerLayout.setVisibility(View.GONE);
                        premiumKondateLayout.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onError() {
                        mPremiumKondatePresenter.showError();
                    }
                });
            }
        });

        // Error-view retries call onRetry on this fragment.
        errorView.setup(this);

        // Runs last, after the presenter and scroll accessor are set up.
        loadMenu();
    }

    /**
     * 画面に必要なメニュー情報をAPIサーバーからロードし、UIをつくる
     */
    private void loadMenu() {
        // 現在のカラム数を取得する（メニュー表示枚数）
        progressContainerLayout.setVisibility(View.VISIBLE);
        // Clears any error left by an earlier failed attempt.
        errorView.hide();

        final int columnCount = getColumnCount();

        // A cached list is reused only when it is non-empty and matches the column count; for
        // example 3 restored menus with 3 columns render at once, while 3 menus with 2 columns are
        // cleared and 2 are fetched again.
        if (!menus.isEmpty() && menus.size() == columnCount) {
            // カラム数の変更などなければ、既存インスタンスを利用する
            showMenu(menus);
        } else {
            // メニューの取得。UIを描画。UI構築を終えたらスクロール位置を復帰させる。
            menus.clear();
            // The list is cleared above even when an earlier request is still in progress and no
            // new one is started.
            if (request == null || !request.isInProgress()) {
                // Requests exactly columnCount menus, with the menu's user details and media (for
                // the author icon and name), the menu media (for the thumbnail) and the members
                // (for the count text).
                request = MenuApi.getMenus(mApiClient, new MenuQueryBuilder()
                        .limit(columnCount)
                        .fields(new QueryField[]{new MenuFields()
                                .withDefaults()
                                .withDetails()
                                .with(new UserFields().withDetails().with(new MediaFields()))
                                .with(new MediaFields())
                                .with(new NamedField("members").withDefaults())})
                        .build(), new MenuApiCallback() {

                    @Override
                    public void onSuccess(List<MenuEntity> resources) {
                        Logger.debug(TAG, "success");
                        // Results arriving when the fragment is not resumed are dropped, so
                        // `menus` stays empty and the next loadMenu cannot use the cache.
                        if (isResumed()) {
                            List<Menu> fetchedMenus = Menu.entityToModel(resources);
                            // Appends to the list cleared before the request, so it holds only
                            // this response.
                            menus.addAll(fetchedMenus);
                            showMenu(menus);
                            ScreenTracker.trackSuccess("top_kondate");
                        }
                    }

                    @Override
                    public void onError(ApiClientError e) {
                        Logger.debug(TAG, "error");
                        if (isResumed()) {
                            // The error UI is changed inside a runnable posted to the UI thread,
                            // while the success path calls showMenu directly.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressContainerLayout.setVisibility(View.GONE);
                                    ScreenTracker.trackError("top_kondate");
                                    errorView.showMessage("top_kondate");
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // メニュー
        if(menus!=null && !menus.isEmpty()){
            outState.putParcelableArrayList("menu", menus);
        }
        // プレミアムメニュー
        mPremiumKondatePresenter.saveState(outState);
    }

    /**
     * Does nothing once the fragment is detached. Renders the menus, binds the tiles, sets the
     * footer from the account's current user, shows the container and restores the saved scroll
     * offset last, after the content has been added.
     */
    private void showMenu(List<Menu> menu) {
        if (isAdded() && getActivity() != null) {
            progressContainerLayout.setVisibility(View.GONE);
            renderMenus(menu);
            bindSceneClickListeners();
            updateFooter(TorveraAccount.get(getActivity().getApplicationContext()).getUser());
            containerLayout.setVisibility(View.VISIBLE);
            progressContainerLayout.setVisibility(View.GONE);
            todayRecipeTieupMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((TorveraMainActivity) getActivity()).openUrl("http://" + ApiHost.getHost() + "/kondate/premium");
                }
            });
            // The stored offset is applied only after the container has been filled and made
            // visible.
            scrollStopper.restorePosition();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onActivityCreated: event bus, presenter and scroll stopper are all released
        // here.
        EventBus.getInstance().unregister(this);
        mPremiumKondatePresenter.release();
        scrollStopper.detach();
    }

    /**
     * Adds one summary view per menu to the pickup row and binds the search entry; an empty or
     * null list hides the row instead.
     */
    private void renderMenus(final List<Menu> menus) {
        if (menus != null && !menus.isEmpty()) {
            pickupMenuLayout.setVisibility(View.VISIBLE);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int listPaddingPixel = getResources().getDimensionPixelSize(R.dimen.list_padding);
            // Width per card: for a 1080 px display, 16 px list padding and 3 menus, (1080 - (16 *
            // 3 + 1)) / 3 = 1031 / 3 = 343 px.
            int childViewWidth = (dm.widthPixels - (listPaddingPixel * menus.size() + 1)) / menus.size();

            for (int i = 0; i < menus.size(); i++) {
                final Menu menu = menus.get(i);
                ViewGroup menuSummary = (ViewGroup) mLayoutInflater.inflate(R.layout.menu_summary, null, false);
                ImageView thumbnail =
                        (ImageView) menuSummary.findViewById(R.id.menu_icon_image);
                FragmentActivity context = getActivity();
                // The thumbnail is requested as a square with the card's width on both sides.
                ImageLoader.load(context, thumbnail, childViewWidth, childViewWidth, ImageUrls.resolve(context, menu.getMedia().getOriginal()));
                TextView countView = (TextView) menuSummary.findViewById(R.id.menu_item_count_text);
                // Count text comes from the size of the members field requested in loadMenu.
                countView.setText(getString(R.string.menu_member_count, menu.getMembers().size()));
                TextView titleView = (TextView) menuSummary.findViewById(R.id.menu_title_text);
                titleView.setText(menu.getTitle());
                ImageView authorIconImage = (ImageView) menuSummary.findViewById(R.id.menu_author_icon_image);

                // The author icon is loaded only when the user has media; otherwise the layout's
                // default image stays.
                if (menu.getUser().getMedia() != null) {
                    ImageLoader.load(context, authorIconImage, ImageUrls.resolve(context, menu.getUser().getMedia().getThumbnail()));
                }
                TextView authorTextView = (TextView) menuSummary.findViewById(R.id.menu_author_name_text);
                authorTextView.setText(menu.getUser().getName());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childViewWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every card but the first gets a left margin, spacing the cards apart.
                if (i != 0) {
                    params.setMargins(getResources().getDimensionPixelSize(R.dimen.side_padding), 0, 0, 0);
                }

                menuSummary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the page for this menu by its id.
                        openUrl(userKondatesUrl + menu.getId());
                    }
                });

                pickupMenuLayout.addView(menuSummary, params);
            }

            // The search entry gets its click listener only on this branch, when at least one menu
            // was rendered.
            menuSearchTextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.info("menuSearchButton", "click");
                    showMenuSearchDialog();
                }
            });

        } else {
            pickupMenuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a collapsed search bar in the action bar; called when the menu search input is closed.
     */
    final void showSearchBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        SearchBarManager searchBarManager = SearchBarManager.create(activity, searchBarCallback, voiceInputInterface, apiClient);
        searchBarManager.setExpanded(false);
        ActionBarHelper.show(activity, searchBarManager);
    }

    /**
     * Puts a search input into the action bar with an empty starting word and the menu-search
     * hint, then opens it.
     */
    final void showMenuSearchDialog() {
        SearchInputView searchDialog =
                new SearchInputView(getActivity(), new SearchInputListener() {
                    @Override
                    public void onSearch(String searchWord, String oldSearchWord, DetailSearchCondition[] detailSearchConditions) {
                        // Only the new word is used; the previous word and the detail conditions
                        // are ignored.
                        searchMenu(searchWord);
                    }

                    @Override
                    public void onClose() {
                        showSearchBar();
                    }
                }, voiceInputInterface, "", getActivity().getString(R.string.search_menu), false);

        ActionBarHelper.show((AppCompatActivity) getActivity(), searchDialog);
        searchDialog.open();
    }

    /**
     * Opens the menu search results in a web fragment with the URL-encoded word appended, shown
     * under the tag "web".
     */
    private void searchMenu(String searchWord) {
        Logger.info("doMenuSearch", searchWord);
        WebViewFragment fragment = WebViewFragment.newInstance(BargainUrls.MENU_SEARCH_URL + StringUtils.urlEncode(searchWord), 1, searchWord);
        FragmentTransitionController flr = (FragmentTransitionController) getActivity();
        flr.showFragment(fragment, "web");
    }

    /**
     * Each tile carries its MenuCategory as a view tag, which onClick reads back to build the URL;
     * binding again replaces the same listener and tag.
     */
    private void bindSceneClickListeners() {
        sceneBreakfastLayout.setOnClickListener(this);
        sceneBreakfastLayout.setTag(MenuCategory.SCENE_BREAKFAST);

        sceneLunchLayout.setOnClickListener(this);
        sceneLunchLayout.setTag(MenuCategory.SCENE_LUNCH);

        sceneDinnerLayout.setOnClickListener(this);
        sceneDinnerLayout.setTag(MenuCategory.SCENE_DINNER);

        sceneLunchBoxLayout.setOnClickListener(this);
        sceneLunchBoxLayout.setTag(MenuCategory.SCENE_LUNCH_BOX);

        scenePartyLayout.setOnClickListener(this);
        scenePartyLayout.setTag(MenuCategory.SCENE_PARTY);

        genreJapaneseLayout.setOnClickListener(this);
        genreJapaneseLayout.setTag(MenuCategory.GENRE_JAPANESE);

        genreWesternLayout.setOnClickListener(this);
        genreWesternLayout.setTag(MenuCategory.GENRE_WESTERN);

        genreChineseLayout.setOnClickListener(this);
        genreChineseLayout.setTag(MenuCategory.GENRE_CHINESE);

        sceneNonFatLayout.setOnClickListener(this);
        sceneNonFatLayout.setTag(MenuCategory.SCENE_NON_FAT);

        sceneSpeedLayout.setOnClickListener(this);
        sceneSpeedLayout.setTag(MenuCategory.SCENE_SPEED);

        sceneSavingLayout.setOnClickListener(this);
        sceneSavingLayout.setTag(MenuCategory.SCENE_SAVING);

        sceneHonorLayout.setOnClickListener(this);
        sceneHonorLayout.setTag(MenuCategory.SCENE_HONOR);

    }

    /**
     * A null user or one without premium status sees the promotion; premium users get no footer.
     */
    private void updateFooter(User user) {
        if (user == null || !user.isPremiumStatus()) {
            NetworkUtils.showPromotion(getActivity(), footerView, "psm_1line-link_kondate-tab_footer_no-data_empty");
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored while the fragment has no activity.
     */
    private void openUrl(String urlStr) {
        if (getActivity() != null) {
            ((TorveraMainActivity) getActivity()).openUrl(urlStr);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tiles bound in bindSceneClickListeners use this listener, so the tag is always a
        // MenuCategory. For example SCENE_SPEED opens premiumUrl + "speed" and GENRE_JAPANESE
        // opens categoriesUrl + "1".
        MenuCategory menuCategory = (MenuCategory) v.getTag();
        if (menuCategory.isPremium()) {
            openUrl(premiumUrl + menuCategory.getCode());
        } else {
            openUrl(categoriesUrl + menuCategory.getCode());
        }
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        // Event delivery goes through mainThreadExecutor, and the footer is updated with the user
        // carried by the event.
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                updateFooter(event.getUser());
            }
        });
    }

    final void showNeedPremiumDialog(String psmId, NeedPremiumType needPremiumType) {
        // The dialog is shown with a null fragment tag.
        NeedPremiumDialog.newInstance(getActivity(), needPremiumType, psmId).show(getFragmentManager(), null);
    }

    //現在のログイン状態を返す。
    final boolean isLoggedIn() {
        // Reads the account afresh on each call instead of using the `account` field.
        return TorveraAccount.get(getActivity()).isLoggedIn();
    }

    @Override
    public void onRetry() {
        // リトライの場合は最初からやり直すようにする
        prepareRetry();
        loadMenu();
    }

    // Nothing needs resetting before a retry.
    private void prepareRetry() {
    }


    /**
     * Category tiles: `code` is the suffix appended to the page URL, and `premium` picks the
     * premium base URL over the categories one.
     */
    public enum MenuCategory {
        SCENE_BREAKFAST("4", false),
        SCENE_LUNCH("5", false),
        SCENE_DINNER("6", false),
        SCENE_LUNCH_BOX("7", false),
        SCENE_PARTY("8", false),
        GENRE_JAPANESE("1", false),
        GENRE_WESTERN("2", false),
        GENRE_CHINESE("3", false),
        SCENE_NON_FAT("healthy", true),
        SCENE_SPEED("speed", true),
        SCENE_SAVING("saving", true),
        SCENE_HONOR("honor", true);

        private String code;
        private boolean premium;

        MenuCategory(String code, boolean premium) {
            this.code = code;
            this.premium = premium;
        }

        public boolean isPremium() {
            return premium;
        }

        public String getCode() {
            return code;
        }
    }
}
