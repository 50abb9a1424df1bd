/*
 * Shows a paged list of the signed-in user's draft recipes, or of drafts matching a search keyword
 * taken from the fragment arguments. onViewCreated reads the cached user id and keyword, then
 * reload resets the adapter, builds a fresh MoreLoadListener and requests the first page; later
 * pages come from that listener's onLoadMore calling requestRecipes again. Both request paths pass
 * their replies to handleSuccessResponse or handleErrorResponse, which switch between the
 * progress, error and empty views and append rows through setupRecipes. Tapping a row opens recipe
 * detail, the empty view's button launches the recipe editor, and editor results either show a
 * snackbar or open the published recipe.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.consts.KitchenConstants;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.dialogs.EmptyViewClickListener;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentUserUnpublishedRecipeListBinding;
import com.torvera.android.activities.legacy.databinding.NoResultInKitchenBinding;
import com.torvera.android.activities.legacy.databinding.ViewKitchenRecipeEmptyBinding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.models.LegacyRecipeDetail;
import com.torvera.android.activities.models.RecipeId;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.ui.components.tools.SnackbarUtils;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput;
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer;
import com.torvera.android.activities.views.adapter.UserRecipeAdapter;
import com.torvera.android.activities.views.subheaders.SubHeaderView;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class UserDraftRecipeListFragment extends Hilt_UserDraftRecipeListFragment {
    /**
     * Page size used both for every request and for the MoreLoadListener, so changing it here
     * changes both together.
     */
    private static final int RECIPES_PER_PAGE = 20;
    /**
     * Bundle key under which newInstance stores the search keyword and getKeywordFromArgs reads it
     * back.
     */
    private static final String ARGS_KEYWORD = "args_keyword";

    /**
     * Filled in through the members injector, which assigns the field directly, so this and the
     * other injected fields must stay non-private.
     */
    @Inject
    RecipeApiClient recipeApiClient;

    @Inject
    TorveraAccount torveraAccount;

    @Inject
    AppDestinationFactory appDestinationFactory;

    @Inject
    AppActivityResultContractFactory appActivityResultContractFactory;

    /**
     * Registered in onCreate; launchNewRecipeEditor starts the editor through it, and its results
     * arrive in onRecipeEditActivityResult.
     */
    private ActivityResultLauncher<RecipeEditActivityInput> recipeEditLauncher;
    private FragmentUserUnpublishedRecipeListBinding binding;
    private UserRecipeAdapter recipeAdapter;

    @Inject
    ApiClient apiClient;

    /**
     * Null means the plain draft list; any non-null value, even an empty one, sends requests to
     * the search endpoint.
     */
    private String keyword;
    private SubHeaderView header;

    /**
     * Replaced on every reload; the request callbacks compare against it to drop replies that were
     * started under an earlier listener.
     */
    private MoreLoadListener moreLoadListener;


    private MoreLoadListener createMoreLoadListener() {
        // onLoadMore reports through the fragment's current moreLoadListener field rather than
        // through itself, which is the same object as long as no reload happened in between.
        return new MoreLoadListener(1, RECIPES_PER_PAGE) {
            @Override
            public void onLoadMore() {
                UserDraftRecipeListFragment.this.moreLoadListener.updateRequestStatus(requestRecipes());
            }
        };
    }

    private UserId userId;

    public UserDraftRecipeListFragment() {
        // Required empty public constructor
    }

    /**
     * The keyword goes into the arguments bundle rather than a field so it survives the fragment
     * being recreated through the empty constructor; a null keyword gives the plain draft list.
     */
    public static UserDraftRecipeListFragment newInstance(String keyword) {
        UserDraftRecipeListFragment fragment = new UserDraftRecipeListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because activity-result launchers must be registered
        // before the fragment is started; registering later throws.
        recipeEditLauncher = NavigationControllerExtensionsKt.getNavigationController(this).registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditActivityForResultContract(),
            result -> this.onRecipeEditActivityResult(result)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserUnpublishedRecipeListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onRecipeEditActivityResult(EditedRecipe result) {
        // Null results are ignored, and any status other than the three cases below falls through
        // the switch with no effect.
        if(result == null) return;

        switch (result.getStatus()) {
            case SAVED:
                SnackbarUtils.create(this, new SavedSnackbarCallback()).l();
                break;
            case DELETED:
                SnackbarUtils.create(this, new DeletedSnackbarCallback()).l();
                break;
            case PUBLISHED:
                // A published recipe is opened with the flag set to true, while a tap on a list
                // row passes false.
                openRecipe(result.getId(), true);
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no cached user, userId stays null and reload below shows the error view without
        // sending any request.
        if (TorveraUserKt.getNullableUserIdForJava(torveraAccount.getCachedUser()) != null) {
            userId = TorveraUserKt.getNullableUserIdForJava(torveraAccount.getCachedUser());
        }
        keyword = getKeywordFromArgs();
        reload();
    }

    private String getKeywordFromArgs() {
        final Bundle arguments = getArguments();
        if (arguments == null) return null;

        return arguments.getString(ARGS_KEYWORD);
    }

    /**
     * updateState is still called here, as on success, so the listener hears about every finished
     * request whatever its outcome.
     */
    private void handleErrorResponse() {
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.errorView.show(R.string.network_error, "user_draft_recipe");
        binding.emptyView.setVisibility(View.GONE);
        moreLoadListener.updateState();
    }

    /**
     * setupRecipes runs even for an empty page so the header is attached and shows the total; for
     * an empty page the keyword then picks the layout, e.g. a search with zero hits hides the
     * error view, adds the no-results layout and makes emptyView visible.
     */
    private void handleSuccessResponse(List<LegacyRecipeDetail> recipesEntity, int total) {
        binding.progressContainerLayout.setVisibility(View.GONE);
        setupRecipes(recipesEntity, total);
        if (recipesEntity == null || recipesEntity.size() == 0) {
            binding.errorView.hide();
            if (TextUtils.isEmpty(keyword)) {
                setEmptyView();
            } else {
                setEmptyResultView();
            }
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.errorView.hide();
            binding.emptyView.setVisibility(View.GONE);
        }

        moreLoadListener.updateState();
    }

    public RequestStatus requestRecipes() {
        final FragmentActivity activity = getActivity();
        // Photo size is computed from the current activity on each call and sent with the request.
        final int imageWidth = LegacyRecipeDetail.getPhotoWidth(activity, false);
        final int imageHeight = LegacyRecipeDetail.getPhotoHeight(activity);
        // The choice is made by null, not by emptiness, so an empty keyword still searches while
        // the header and empty view treat it as no keyword.
        return keyword != null
                ? requestSearchDraftRecipes(keyword, imageWidth, imageHeight)
                : requestDraftRecipes(imageWidth, imageHeight);
    }

    public RequestStatus requestDraftRecipes(final int imageWidth, final int imageHeight) {
        // Captures the listener current at request time; if reload replaces it before the reply
        // arrives, both callbacks return early and the reply is dropped.
        final MoreLoadListener requestListener = moreLoadListener;
        return recipeApiClient.getUserDraftRecipes(
                userId,
                buildCondition(
                        moreLoadListener.getNextPage(), RECIPES_PER_PAGE, imageWidth, imageHeight
                ),
                new RecipeApiClient.OnRecipesListener() {
                    @Override
                    public void onError(RecipeApiClient.RecipeApiClientError error) {
                        // The activity and detached checks keep a late reply from updating views
                        // once the fragment no longer has its activity.
                        if (getActivity() == null || isDetached() || requestListener != moreLoadListener)
                            return;
                        handleErrorResponse();
                    }

                    @Override
                    public void onLoad(List<RecipeEntity> entities, int total) {
                        if (getActivity() == null || isDetached() || requestListener != moreLoadListener)
                            return;
                        // Draft entities are converted to LegacyRecipeDetail here, while the
                        // search path already receives that type.
                        handleSuccessResponse(LegacyRecipeDetail.entityToModel(entities), total);
                    }
                }
        );
    }

    /**
     * Every condition built here asks for the DRAFT mode; page and page size come from the caller.
     */
    private RecipeApiClient.UserRecipeCondition buildCondition(int page, int perPage, int imageWidth, int imageHeight) {
        return new RecipeApiClient.UserRecipeCondition.Builder(page, perPage, imageWidth, imageHeight)
                .setMode(KitchenConstants.UserRecipeType.DRAFT)
                .build();
    }

    public RequestStatus requestSearchDraftRecipes(String keyword, final int imageWidth, final int imageHeight) {
        // Same stale-reply guard as requestDraftRecipes: the captured listener must still be the
        // current one when a callback runs.
        final MoreLoadListener requestListener = moreLoadListener;
        return SearchApiClient.searchUserDraftRecipes(
                apiClient,
                userId,
                keyword,
                moreLoadListener.getNextPage(),
                RECIPES_PER_PAGE,
                imageWidth,
                imageHeight,
                new SearchApiClient.OnRecipesListener() {
                    @Override
                    public void onError(PantryResponse pantryResponse) {
                        if (getActivity() == null || isDetached() || requestListener != moreLoadListener)
                            return;
                        handleErrorResponse();
                    }

                    @Override
                    public void onLoad(List<LegacyRecipeDetail> entities, int total) {
                        if (getActivity() == null || isDetached() || requestListener != moreLoadListener)
                            return;
                        handleSuccessResponse(entities, total);
                    }
                }
        );
    }


    /**
     * Without a user id no request is made, and the error view is shown in place of the progress
     * view.
     */
    private void reload() {
        if (userId == null) {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            binding.errorView.show(R.string.network_error, "user_draft_recipe");
            return;
        }
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.hide();
        // The adapter is created once and only cleared on later reloads, so the ListView keeps the
        // same adapter and setupRecipes skips attaching it again.
        if (recipeAdapter == null) {
            recipeAdapter = new UserRecipeAdapter(getActivity(), "UserDraftRecipeList");
        } else {
            recipeAdapter.clear();
        }

        // A fresh listener restarts paging for the new list and, through the identity check in the
        // callbacks, makes any reply still pending from the old one be ignored.
        moreLoadListener = createMoreLoadListener();
        ListViewHolder holder = new ListViewHolder(binding.listView);
        moreLoadListener.setup(holder);
        // The first page is requested right away instead of waiting for a scroll.
        moreLoadListener.updateRequestStatus(requestRecipes());
    }

    private void setEmptyResultView() {
        NoResultInKitchenBinding noResult = NoResultInKitchenBinding.inflate(LayoutInflater.from(getContext()), binding.emptyView, false);
        noResult.noResultTextView.setText(R.string.no_recipes_in_my_kitchen);
        binding.emptyView.addView(noResult.getRoot());
    }

    private void setEmptyView() {
        // Earlier children are removed so repeated empty responses do not stack several copies of
        // the empty layout.
        binding.emptyView.removeAllViews();
        ViewKitchenRecipeEmptyBinding empty = ViewKitchenRecipeEmptyBinding.inflate(
                LayoutInflater.from(getContext()),
                binding.emptyView,
                false
        );
        empty.kitchenRecipeEmptyImage.setImageResource(R.drawable.private_recipe_empty_image);
        empty.kitchenRecipeEmptyMessageText.setText(getString(R.string.recipe_empty_message_draft));
        empty.kitchenRecipeEmptyTitleText.setText(getString(R.string.recipe_empty_title_draft));
        empty.kitchenRecipeEmptyNoseruButton.setOnClickListener(new EmptyViewClickListener(2, this));
        binding.emptyView.addView(empty.getRoot());
    }

    private void setupRecipes(List<LegacyRecipeDetail> recipes, int total) {
        // Null or empty pages add nothing, but notifyDataSetChanged still runs.
        if (!ListUtils.isEmpty(recipes)) {
            recipeAdapter.addAll(recipes);
        }
        recipeAdapter.notifyDataSetChanged();
        // A null adapter marks the first successful response; the header, adapter and click
        // listener are attached only then, and the header goes in before setAdapter so the
        // ListView wraps the adapter with it. The header is added as not selectable, so taps on it
        // do not reach onRecipeItemClick.
        if (binding.listView.getAdapter() == null) {
            header = new SubHeaderView(getContext());
            if (TextUtils.isEmpty(keyword)) {
                header.setSubHeaderTitle(getString(R.string.draft_recipe));
            } else {
                header.setSubHeaderTitle(getString(R.string.search_result_keyword, keyword));
            }
            binding.listView.addHeaderView(header, null, false);
            binding.listView.setAdapter(recipeAdapter);
            binding.listView.setOnItemClickListener((parent, view, position, id) -> onRecipeItemClick(parent, view, position, id));
        }
        // Shows the total passed with the response, not the number of rows loaded so far.
        header.setCount(total);
    }

    // Called by the empty view's click listener.
    public static void onEmptyViewClick(UserDraftRecipeListFragment fragment, View view) {
        fragment.launchNewRecipeEditor(view);
    }

    private void launchNewRecipeEditor(View view) {
        // Opens the editor on a new recipe; its result comes back through
        // onRecipeEditActivityResult.
        recipeEditLauncher.launch(
            new RecipeEditActivityInput(
                RecipeEditActivityInput.TargetRecipe.NewRecipe.INSTANCE,
                RecipeEditLogReferrer.UserDraftRecipeListWriteNewRecipe
            ),
            null
        );
    }

    private void onRecipeItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItemAtPosition goes through the ListView's header-wrapping adapter, so the position
        // already accounts for the header row.
        LegacyRecipeDetail recipe = (LegacyRecipeDetail) adapterView.getItemAtPosition(position);
        openRecipe(recipe.getRecipeId(), false);
    }

    private void openRecipe(RecipeId recipeId, Boolean direct) {
        // The two branches differ only in the flag, so this is the same as passing direct through;
        // a null Boolean would throw on unboxing.
        Destination.FragmentDestination destination = direct
            ? appDestinationFactory.createRecipeDetailFragment(recipeId, true)
            : appDestinationFactory.createRecipeDetailFragment(recipeId, false);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    // Configures the snackbar shown after a draft was saved.
    public static Unit configureSavedSnackbar(Snackbar snackbar) {
        snackbar.k = 0;
        snackbar.k(R.string.recipe_edit_feedback_saved);
        return Unit.INSTANCE;
    }

    // Configures the snackbar shown after a draft was deleted.
    public static Unit configureDeletedSnackbar(Snackbar snackbar) {
        snackbar.k(R.string.recipe_edit_feedback_deleted);
        return Unit.INSTANCE;
    }
}
