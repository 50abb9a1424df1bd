/*
 * Shows one user's kitchen page with a profile icon, name, background image, self-description,
 * four stat counts, a short recipe list and a follow button. loadData starts three asynchronous
 * requests: the user, the first three recipes, and the follow state when signed in and viewing
 * someone else's kitchen. The user and recipe callbacks each store their result in a field and
 * call renderKitchen. That method returns until user is set and fills the main content only once
 * recipes is also non-null, so the two responses can arrive in either order. Follow taps go
 * through sendFollowRequest and followCallback, which keep the following field and the button in
 * step. userId, user, recipes and following are saved to the instance state, so a recreated
 * fragment can render without reloading.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.TorveraMainActivity;
import com.torvera.android.activities.activities.KitchenSettingActivity;
import com.torvera.android.activities.activities.RecipeEditActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FollowApiClient;
import com.torvera.android.activities.api.OnFollowListener;
import com.torvera.android.activities.api.OnFollowStateListener;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.RecipeListListener;
import com.torvera.android.activities.api.UserNameApi;
import com.torvera.android.activities.api.UserUpdateCallback;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.dialogs.FirstFollowerDialog;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.Kitchen;
import com.torvera.android.activities.models.KitchenStats;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.puree.logs.ScreenLogger;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BorderImageView;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.utils.ClipboardUtils;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.utils.ViewUnbinder;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.FollowButtonSymbolView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.RoundedCornerTransformation;
import com.torvera.android.commons.utils.ScrollPositionAccessor;
import com.torvera.android.commons.utils.ScrollStopper;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class KitchenFragment extends RoboFragmentBase {
    static final String TAG = KitchenFragment.class.getSimpleName();
    @Inject
    FragmentTransitionController fragmentTransitionController;
    @InjectResource(R.drawable.arrow_down_icon)
    Drawable arrowDownIcon;
    @InjectView(R.id.kitchen_background)
    ImageView kitchenBackground;
    @InjectView(R.id.user_icon)
    BorderImageView userIcon;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.follow_icon)
    FollowButtonSymbolView followIcon;
    @InjectView(R.id.setting_icon)
    View settingIcon;
    @InjectView(R.id.kitchen_description)
    TextView kitchenDescription;
    @InjectView(R.id.recipe_tab)
    View recipeTab;
    @InjectView(R.id.tsukurepo_tab)
    View tsukurepoTab;
    @InjectView(R.id.kondate_tab)
    View kondateTab;
    @InjectView(R.id.diary_tab)
    View diaryTab;
    @InjectView(R.id.recipe_count)
    TextView recipeCount;
    @InjectView(R.id.tsukurepo_count)
    TextView tsukurepoCount;
    @InjectView(R.id.kondate_count)
    TextView kondateCount;
    @InjectView(R.id.diary_count)
    TextView diaryCount;
    @InjectView(R.id.recipes_container)
    ViewGroup recipesContainer;
    @InjectView(R.id.more_recipes)
    View moreRecipes;
    @InjectView(R.id.no_recipes)
    View noRecipes;
    @InjectView(R.id.recipe_noseru_button)
    View recipeNoseruButton;
    @Inject
    ScrollStopper scrollStopper;
    @InjectView(R.id.error_container)
    View errorContainer;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.loading_container)
    View loadingContainer;
    @Inject
    private ApiClient apiClient;
    /**
     * Created in onCreate and read only by showFirstFollowerDialog to decide whether the one-time
     * dialog is due.
     */
    private TorveraPreferenceManager preferenceManager;
    /**
     * Opens the settings screen for the loaded user with request code 15; onActivityResult reloads
     * on that code without checking resultCode.
     */
    private final View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
                    TorveraMainActivity torveraMainActivity = (TorveraMainActivity) getActivity();
                    Intent intent = KitchenSettingActivity.createIntent(getActivity(), user);
                    startActivityForResult(intent, 15);
        }
    };
    /**
     * Undoes the collapse that showDescription applies to long text by removing the line limit,
     * the arrow drawable and the clickable background; the listener stays attached, so later taps
     * just reapply the same values.
     */
    final View.OnClickListener expandDescriptionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            kitchenDescription.setMaxLines(Integer.MAX_VALUE);
            kitchenDescription.setCompoundDrawables(null, null, null, null);
            kitchenDescription.setBackgroundResource(0);
        }
    };

    /**
     * Comes from the arguments on first creation or from saved state afterwards; isOwnKitchen
     * compares it with the signed-in user's id.
     */
    int userId;
    /**
     * Null until userCallback delivers it, and renderKitchen does nothing while it is null.
     */
    User user;
    /**
     * Null means not loaded yet; renderKitchen fills the main content only once this is non-null.
     */
    ArrayList<RecipeDetail> recipes = null;
    /**
     * Last known follow state: sendFollowRequest uses it to choose follow or unfollow, and it is
     * reapplied on every render and on unexpected follow errors.
     */
    Boolean following = false;

    /**
     * Shared by the recipe tab and the "more" view, so both open the same full list for userId.
     */
    private final View.OnClickListener openRecipesListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
                UserRecipeListFragment fragment = UserRecipeListFragment.newInstance(userId);
                fragmentTransitionController.push(fragment);
        }
    };

    private final View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendFollowRequest();
        }
    };

    private final View.OnClickListener feedbackListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserSentFeedbackListFragment fragment = UserSentFeedbackListFragment.newInstance(user);
            fragmentTransitionController.push(fragment);
        }
    };

    private final View.OnClickListener kondateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The URL is the base constant with the numeric id appended, so user 42 opens
            // KONDATE_URL followed by "42".
            String url = BargainUrls.KONDATE_URL + userId;
            UrlOpener.open(getActivity(), url);
        }
    };

    private final View.OnClickListener diaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String url = BargainUrls.DIARY_URL + userId;
            UrlOpener.open(getActivity(), url);
        }
    };

    private final View.OnClickListener recipeItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the RecipeDetail set in createRecipeView on the inner recipe_view, which
            // is the view that receives this click.
            RecipeDetail recipe = (RecipeDetail) view.getTag();
            // Passes the recipe id, thumbnail URL, author name and description, with an empty
            // second argument and a fixed label string as the last argument.
            RecipeDetailFragment fragment = RecipeDetailFragment.newInstanceWithAuthor(
                    recipe.getRecipeId(), "", recipe.getThumbnailUrl(), recipe.getUserName(), recipe.getDescription(), "mf_kitchen-top_recipe-list");
                fragmentTransitionController.push(fragment);
        }
    };

    private final View.OnClickListener editRecipeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Request code 16 makes onActivityResult reload only when
            // RecipeEditActivity.isRecipeChanged reports a change.
            Intent intent = RecipeEditActivity.createIntent(getActivity());
            EventTracker.track("noseru_kitchen");
            startActivityForResult(intent, 16);
        }
    };


    // API Callbacks

    private UserUpdateCallback userCallback = new UserUpdateCallback() {
        @Override
        public void onLoad(User responseUser) {
            // The field is set before rendering because renderKitchen reads user rather than a
            // parameter.
            user = responseUser;
            renderKitchen();
        }

        @Override
        public void onError(ApiError apiError) {
            showError(new ApiClientError(apiError));
        }
    };

    private OnFollowListener followCallback = new OnFollowListener() {
        @Override
        public void onLoad(Boolean isFollowed) {
            // isFollowed is the state after the request, so true means a follow just succeeded and
            // false means an unfollow did.
            Logger.debug(TAG, "OnFollowListener:onLoad:" + isFollowed);
            // Skips all UI work when the response arrives after the fragment has left its
            // activity.
            if (getActivity() != null) {
                showFollowResultToast(isFollowed);
                updateFollowButton(isFollowed);
                showFirstFollowerDialog(isFollowed);
            }
        }

        @Override
        public void onError(ApiError apiError) {
            Logger.debug(TAG, "OnFollowListener:onError:"
                    + apiError.getStatusCode()
                    + ":"
                    + apiError.getResponse()
                    + ":"
                    + apiError.getResponse().getBody());
            if (getActivity() != null) {
                // 403 shows the limit toast and leaves the button unfollowed; 404 is treated as
                // already not following and 409 as already following, each with the matching
                // result toast. Any other code restores the previous following value, so the
                // button reverts to its state before the tap. Every branch calls
                // updateFollowButton, which re-enables the button disabled by sendFollowRequest.
                switch (apiError.getStatusCode()) {
                    case 403:
                        showFollowLimitToast();
                        updateFollowButton(false);
                        break;
                    case 404:
                        showFollowResultToast(false);
                        updateFollowButton(false);
                        break;
                    case 409:
                        showFollowResultToast(true);
                        updateFollowButton(true);
                        break;
                    default:
                        showFollowErrorToast();
                        updateFollowButton(following);
                        break;
                }
            }
        }
    };

    private OnFollowStateListener followStateCallback = new OnFollowStateListener() {
        @Override
        public void onLoad(Boolean isFollowing) {
            // Sets the initial button state; updateFollowButton itself returns when the fragment
            // has no activity.
            updateFollowButton(isFollowing);
        }
    };

    private RecipeListListener recipesCallback = new RecipeListListener() {
        @Override
        public void onLoad(List<RecipeEntity> responseRecipes, int recipeCount) {
            // Converted to RecipeDetail so the list can be kept in a Parcelable ArrayList for
            // onSaveInstanceState.
            ArrayList<RecipeDetail> r = RecipeDetail.entityToModel(responseRecipes);
            recipes = r;
            renderKitchen();
        }

        @Override
        public void onError(RecipeApiClient.RecipeApiClientError apiError) {
            showError(apiError);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The codes match the startActivityForResult calls: 15 for settings and 16 for recipe
        // editing.
        switch (requestCode) {
            //setting(recipe)から戻った時
            case 15:
                loadData();
                break;
            //recipe editから戻った時
            case 16:
                if (RecipeEditActivity.isRecipeChanged(intent))
                    loadData();
        }
    }

    /**
     * The id is stored under "arg_user_id", which onCreate and trackScreen read back through
     * getArgumentUserId.
     */
    public static KitchenFragment newInstance(int userId) {
        KitchenFragment kitchenFragment = new KitchenFragment();
        Bundle args = new Bundle();
        args.putInt("arg_user_id", userId);
        kitchenFragment.setArguments(args);
        return kitchenFragment;
    }

    private int getArgumentUserId() {
        return getArguments().getInt("arg_user_id");
    }

    // Lifecycle Callbacks

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceManager = new TorveraPreferenceManager(getActivity());

        // On recreation the id comes from the saved state rather than the arguments, together with
        // user, recipes and following.
        if (savedInstanceState == null) {
            userId = getArgumentUserId();
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_kitchen, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // scrollStopper saves the position through this accessor in onStop and restores it in
        // renderKitchen after the content is filled, when the scroll view has enough height to
        // reach that position again.
        scrollStopper.attach(new ScrollPositionAccessor() {
            @Override
            public int getScrollY() {
                return scrollView.getScrollY();
            }

            @Override
            public void scrollTo(int x, int y) {
                scrollView.scrollTo(x, y);
            }
        });

        // Reloads when there is no saved state or when either piece of data was still null at save
        // time, for example while a request was pending.
        if (savedInstanceState == null || user == null || recipes == null) {
            loadData();
        } else {
            renderKitchen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, including returns from the settings and recipe-edit screens.
        AnalyticsTracker.getInstance((Context) getActivity()).sendScreenView("kitchen");
    }

    // Helper methods

    final void showFollowErrorToast() {
        ToastUtils.show(getActivity(), R.string.follow_toast_error);
    }

    /**
     * マイクックパッド一人目のフォロワー使用摘要ダイアログを表示します。
     * 条件は以下のとおりです。
     * <ol>
     *   <li>摘要ダイアログまだ表示されていない</li>
     *   <li>進行中のフォローがフォロー追加の場合</li>
     * </ol>
     *
     * @param isFollowed フォロー追加判定
     */
    private void showFirstFollowerDialog(Boolean isFollowed) {
        Logger.debug(TAG, "show FirstFollowerDialog:" + isFollowed);
        // The dialog appears only when a follow has just succeeded and getFirstFollow() returns
        // true, and markFirstFollowDone is called straight after it is shown.
        if (isFollowed && preferenceManager.getFirstFollow()) {
            Logger.debug(TAG, "show FirstFollowerDialog");
            FirstFollowerDialog
                    .newInstance(user.getName())
                    .show(getFragmentManager(), null);
            // 摘要ダイアログの表示済みフラグをマークする
            preferenceManager.markFirstFollowDone();
        }
    }

    /**
     * The button is shown only for a signed-in user viewing another user's kitchen, and only then
     * is the following field updated. It also re-enables the clicks that sendFollowRequest
     * disabled.
     */
    private void updateFollowButton(Boolean isFollowed) {
        if (getActivity() != null) {
            User me = TorveraAccount.getInstance(getActivity()).getUser();
            if (me != null && !isOwnKitchen()) {
                following = isFollowed;
                followIcon.setFollowed(isFollowed);
                followIcon.setClickable(true);
                followIcon.setVisibility(View.VISIBLE);
            } else {
                followIcon.setVisibility(View.GONE);
            }
        }
    }

    final void showFollowLimitToast() {
        ToastUtils.show(getActivity(), R.string.follow_toast_limit);
    }

    final void showFollowResultToast(Boolean isFollowed) {
        if (isFollowed) {
            ToastUtils.show(getActivity(), R.string.follow_toast_add);
        } else {
            ToastUtils.show(getActivity(), R.string.follow_toast_remove);
        }
    }

    /**
     * Disables the button until followCallback calls updateFollowButton, so a second tap cannot
     * send a request while one is in flight. A true following sends an unfollow and false sends a
     * follow. It reads the signed-in user's id, and the button is visible only when such a user
     * exists.
     */
    final void sendFollowRequest() {
        Logger.debug(TAG, "folowApiRequest:isFollwing:" + following);
        followIcon.setClickable(false);
        User me = TorveraAccount.getInstance(getActivity()).getUser();
        if (following) {
            FollowApiClient.unfollow(apiClient, me.getId(), userId, followCallback);
        } else {
            FollowApiClient.follow(apiClient, me.getId(), userId, followCallback);
        }
    }

    /**
     * Called by both the user and recipe callbacks, so it can run twice for one load. It reveals
     * the scroll view with the error container, hides the loading view and the follow button, and
     * logs the error to Crashlytics.
     */
    private void showError(ApiClientError error) {
        Logger.error(TAG, error.getMessage(), error);
        Crashlytics.logException(error);
        errorContainer.setVisibility(View.VISIBLE);

        errorView.setup("kitchen");

        scrollView.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        followIcon.setVisibility(View.GONE);
    }

    private void setActionBarTitle(AppCompatActivity activity, String username) {
        ActionBarHelper.setTitle(activity, ActionBarTitle.create(getString(R.string.kitchen_actionbar_title, username)));
    }

    /**
     * Runs on every render and just reassigns the same listener instances, so repeated renders add
     * no extra handlers.
     */
    private void setClickListeners() {
        recipeTab.setOnClickListener(openRecipesListener);
        tsukurepoTab.setOnClickListener(feedbackListClickListener);
        kondateTab.setOnClickListener(kondateClickListener);
        diaryTab.setOnClickListener(diaryClickListener);
        moreRecipes.setOnClickListener(openRecipesListener);
        followIcon.setOnClickListener(followClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with scrollStopper.restore in renderKitchen.
        scrollStopper.save();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree on teardown; onCreateView inflates a fresh layout and injected
        // views are rebound for the next view.
        ViewUnbinder.unbind(getView());
    }

    // State helpers

    private void restoreState(Bundle savedInstanceState) {
        // The keys must match those written in onSaveInstanceState.
        this.userId = savedInstanceState.getInt("state_user_id");
        this.user = savedInstanceState.getParcelable("state_user");
        this.recipes = savedInstanceState.getParcelableArrayList("state_recipes");
        this.following = savedInstanceState.getBoolean("state_is_following", false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("state_user_id", userId);
        outState.putParcelable("state_user", user);
        // recipes can be null here, which restores as null and makes onActivityCreated call
        // loadData.
        outState.putParcelableArrayList("state_recipes", recipes);
        outState.putBoolean("state_is_following", following);
    }

    // Data loaders

    private void loadData() {
        FragmentActivity activity = getActivity();
        // The same width is passed to the user request and the recipe request.
        final int photoWidth = RecipeDetail.getPhotoWidth(activity, false);
        final int photoHeight = RecipeDetail.getPhotoHeight(activity);

        // Hidden again by renderKitchen once recipes are present, or by showError.
        loadingContainer.setVisibility(View.VISIBLE);

        UserNameApi.fetchUser(apiClient, userId, photoWidth, userCallback);

        // Only the first page of three recipes is fetched; the full list opens through
        // UserRecipeListFragment.
        final int page = 1;
        final int perPage = 3;
        RecipeApiClient.fetchUserRecipes(apiClient, userId, page, perPage, photoWidth, photoHeight, recipesCallback);

        // Hidden until the follow state arrives. For signed-out users or the own kitchen no state
        // is fetched, and updateFollowButton also keeps the button hidden.
        followIcon.setVisibility(View.GONE);
        User me = TorveraAccount.getInstance(getActivity()).getUser();
        if (me != null && !isOwnKitchen()) {
            FollowApiClient.fetchFollowState(apiClient, me.getId(), userId, followStateCallback);
        }
    }

    // Rendering

    final void renderKitchen() {
        // Returns until the user response has arrived; recipes alone cannot render anything.
        if (user == null) {
            return;
        }
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Guards against a callback that arrives after the fragment is detached or its view is
        // destroyed.
        if (activity == null || getView() == null) {
            return;
        }

        setClickListeners();

        // The user arrived before the recipes, so the recipe area stays hidden. The error
        // container is cleared only while loading is still visible; if the recipe request already
        // failed, showError hid the loading view and the error stays shown.
        if (recipes == null) {
            noRecipes.setVisibility(View.GONE);
            moreRecipes.setVisibility(View.GONE);
            if (loadingContainer.getVisibility() == View.VISIBLE) {
                errorContainer.setVisibility(View.GONE);
            }
        } else {
            final Resources resources = getResources();
            String url = user.getMediaUrl();
            if (!TextUtils.isEmpty(url)) {
                final int roundedCornerRadius = resources.getDimensionPixelSize(R.dimen.image_rounded_corner);
                final int size = resources.getDimensionPixelSize(R.dimen.kitchen_user_icon_size);
                ImageLoader.with(activity).load(url)
                        .centerCrop()
                        .resize(size, size)
                        .transform(new RoundedCornerTransformation(roundedCornerRadius))
                        .placeholder(R.drawable.image_placeholder)
                        .into(userIcon);
            } else {
                userIcon.setImageResource(R.drawable.blank_user_icon_60);
            }
            showUserName(activity, user.getName());

            // The kitchen media can be null, and so can its custom URL; both cases fall back to
            // the default background.
            Kitchen kitchen = user.getKitchen();
            url = null;
            if (kitchen.getMedia() != null) {
                url = kitchen.getMedia().getCustom();
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.with(activity).load(url).placeholder(R.drawable.mykitchen_image_default)
                        .into(kitchenBackground);
            } else {
                kitchenBackground.setImageResource(R.drawable.mykitchen_image_default);
            }

            // On the own kitchen, the settings icon, the background and the user icon all open
            // settings, and the button that adds a recipe is wired only here.
            if (isOwnKitchen()) {
                settingIcon.setVisibility(View.VISIBLE);
                settingIcon.setOnClickListener(settingsClickListener);
                kitchenBackground.setOnClickListener(settingsClickListener);
                userIcon.setOnClickListener(settingsClickListener);

                // レシピ登録ボタンのクリックリスナを登録
                recipeNoseruButton.setOnClickListener(editRecipeClickListener);
            } else {
                settingIcon.setVisibility(View.GONE);
            }

            // Reapplies the last known state so the button survives re-renders and restored state.
            updateFollowButton(following);

            String self = kitchen.getSelfDescription();
            if (TextUtils.isEmpty(self)) {
                kitchenDescription.setVisibility(View.GONE);
            } else {
                kitchenDescription.setVisibility(View.VISIBLE);
                showDescription(self);
            }

            // Each count is formatted by StringUtils.formatNumber before display.
            KitchenStats stats = kitchen.getKitchenStats();
            recipeCount.setText(StringUtils.formatNumber(stats.getRecipeCount()));
            tsukurepoCount.setText(StringUtils.formatNumber(stats.getFeedbackCount()));
            kondateCount.setText(StringUtils.formatNumber(stats.getKondateCount()));
            diaryCount.setText(StringUtils.formatNumber(stats.getDiaryCount()));

            showRecipes(activity);

            // Restored only after the recipes and description are in place.
            scrollStopper.restore();

            // Show contents
            scrollView.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
        }
    }

    private void showUserName(AppCompatActivity activity, String text) {
        userName.setText(text);
        setActionBarTitle(activity, text);
    }

    /**
     * Posted so the view has been laid out with a width when lines are counted. Text longer than
     * two lines is collapsed to two with a down arrow and a tap target that expands it; a
     * five-line description shows two lines plus the arrow.
     */
    private void showDescription(final String description) {
        kitchenDescription.post(new Runnable() {
            @Override
            public void run() {
                kitchenDescription.setText(linkifyDescription(description));
                kitchenDescription.setMovementMethod(LinkMovementMethod.getInstance());
                int line = kitchenDescription.getLineCount();
                if (line > 2) {
                    kitchenDescription.setBackgroundResource(R.drawable.clickable_layout);
                    kitchenDescription.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownIcon, null);
                    kitchenDescription.setMaxLines(2);
                    kitchenDescription.setOnClickListener(expandDescriptionListener);
                }

            }
        });
    }

    /**
     * Each Patterns.WEB_URL match becomes a span, so a description with two URLs gets two spans.
     * The spans are drawn in black on white without an underline, and a tap copies the matched
     * text to the clipboard with a short toast instead of opening it.
     */
    private SpannableString linkifyDescription(String description) {
        SpannableString spannableDescription = new SpannableString(description);
        final Matcher matcher = Patterns.WEB_URL.matcher(description);
        while (matcher.find()) {
            // Tapping a URL copies it to the clipboard instead of opening it
            URLSpan span = new URLSpan(matcher.group()) {
                @Override
                public void onClick(View widget) {
                    FragmentActivity activity = getActivity();
                    ClipboardUtils.copy(activity, "URL", getURL());
                    ToastUtils.showShort(activity, R.string.kitchen_url_copied);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(Color.BLACK);
                    paint.setUnderlineText(false);
                    paint.bgColor = Color.WHITE;
                }
            };
            spannableDescription.setSpan(span, matcher.start(), matcher.end(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableDescription;
    }

    private void showRecipes(AppCompatActivity activity) {
        // The empty placeholder shows only on the own kitchen. Another user's kitchen with no
        // recipes takes the else branch, which leaves the container empty but still shows the
        // "more" view.
        if (recipes.isEmpty() && isOwnKitchen()) {
            noRecipes.setVisibility(View.VISIBLE);
            moreRecipes.setVisibility(View.GONE);
            errorContainer.setVisibility(View.GONE);
        } else {
            noRecipes.setVisibility(View.GONE);
            moreRecipes.setVisibility(View.VISIBLE);
            // Clears earlier rows so re-rendering does not duplicate recipes.
            recipesContainer.removeAllViews();
            for (RecipeDetail recipe : recipes) {
                View recipeView = createRecipeView(activity, recipe);
                recipesContainer.addView(recipeView);
            }
        }
    }

    /**
     * Inflates one row without a parent and resolves the photo URL through ImageUrls. The
     * RecipeDetail is tagged on the inner recipe_view, and recipeItemClickListener reads that tag
     * back.
     */
    private View createRecipeView(Context context, RecipeDetail recipe) {
        View recipeView = View.inflate(context, R.layout.kitchen_recipe_item, null);
        ImageView thumb = (ImageView) recipeView.findViewById(R.id.thumb_image);
        ImageLoader.load(context, thumb, ImageUrls.resolve(context, recipe.getPhotoUrl()));

        TextView titleText = (TextView) recipeView.findViewById(R.id.title_text);
        titleText.setText(recipe.getRecipeTitle());
        TextView readText = (TextView) recipeView.findViewById(R.id.read_text);
        readText.setText(recipe.formatIngredientsListString());
        TextView userText = (TextView) recipeView.findViewById(R.id.user_text);
        userText.setText(getString(R.string.author_name, recipe.getUserName()));

        View recipeVew = recipeView.findViewById(R.id.recipe_view);
        recipeVew.setTag(recipe);
        recipeVew.setClickable(true);
        recipeVew.setOnClickListener(recipeItemClickListener);

        return recipeView;
    }

    /**
     * False when nobody is signed in, so signed-out users never get settings, the recipe button or
     * the follow button.
     */
    private boolean isOwnKitchen() {
        User me = TorveraAccount.getInstance(getActivity()).getUser();
        return me != null && me.getId() == userId;
    }

    /**
     * Reads the id from the arguments rather than the userId field, so the value does not depend
     * on whether state was restored.
     */
    @Override
    protected void trackScreen() {
        JsonObject properties = new JsonObject();
        properties.addProperty("kitchen_user_id", getArgumentUserId());
        ScreenLogger.send("Kitchen", properties);
    }
}
