/*
 * Shows a user's published recipes in a paged list, optionally narrowed by a keyword search.
 * onCreate reads the arguments and sets up the adapter and the recipe-editor launcher;
 * onViewCreated wires the header, adapter and MoreLoadListener and calls reload unless another
 * user's recipes are already loaded. reload clears the list, bumps loadGeneration and calls
 * requestRecipes, which is also what MoreLoadListener calls for later pages. requestRecipes picks
 * the search or the plain request. The callbacks drop stale or detached answers, then hand off to
 * handleSuccessResponse or handleErrorResponse, which update the views, the header count and the
 * paging state.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.fragments.userrecipelist.UserRecipeListFragment;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentUserPublishedRecipeListBinding;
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

import common.UnitResult;

public class UserPublishedRecipeListFragment extends Hilt_UserPublishedRecipeListFragment {

    private static final String ARGS_USER_ID = "args_user_id";
    private static final String ARGS_KEYWORD = "args_keyword";

    /**
     * Taken from the arguments, or from the cached account user when absent; if both are null,
     * reload shows the error view and sends no request.
     */
    private UserId userId;
    /**
     * A null keyword means the plain list. An empty but non-null keyword still takes the search
     * path in requestRecipes, while the header title and the empty-state choice treat it as no
     * keyword.
     */
    private String keyword;

    @Inject
    ApiClient apiClient;
    @Inject
    RecipeApiClient recipeApiClient;
    @Inject
    TorveraAccount torveraAccount;
    @Inject
    AppActivityResultContractFactory appActivityResultContractFactory;
    @Inject
    AppDestinationFactory appDestinationFactory;
    private androidx.activity.result.ActivityResultLauncher<RecipeEditActivityInput> recipeEditLauncher;

    private FragmentUserPublishedRecipeListBinding binding;

    private UserRecipeAdapter recipeAdapter;
    private SubHeaderView header;

    /**
     * Each load-more event requests the next page and hands the returned RequestStatus back to
     * this listener; the 20 is the same number both request methods pass as the page size.
     */
    private MoreLoadListener moreLoadListener = new MoreLoadListener(1, 20) {
        @Override
        public void onLoadMore() {
            updateRequestStatus(requestRecipes());
        }
    };

    /**
     * Last total reported by the server; onViewCreated puts it back on a freshly built header when
     * it skips reloading.
     */
    private int totalCount;

    /**
     * Counts the reloads, so the answer of a request made before the last reload is dropped.
     */
    private int loadGeneration;

    /**
     * Passes a null user, so getUserIdFromArgs falls back to the cached account user.
     */
    public static UserPublishedRecipeListFragment newInstance(final String keyword) {
        return newInstance(null, keyword);
    }

    public static UserPublishedRecipeListFragment newInstance(UserId userId, final String keyword) {
        final Bundle bundle = new Bundle();

        bundle.putParcelable(ARGS_USER_ID, userId);
        bundle.putString(ARGS_KEYWORD, keyword);

        final UserPublishedRecipeListFragment fragment = new UserPublishedRecipeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getUserIdFromArgs reads torveraAccount, so injection must be complete before this point.
        keyword = getKeywordFromArgs();
        userId = getUserIdFromArgs();
        recipeAdapter = new UserRecipeAdapter(getActivity(), "UserPublishedRecipeList");
        // Edit results are routed to onRecipeEditActivityResult.
        recipeEditLauncher = NavigationControllerExtensionsKt.getNavigationController(this).registerForActivityResult(
                appActivityResultContractFactory.createRecipeEditActivityForResultContract(),
                recipe -> onRecipeEditActivityResult(recipe)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserPublishedRecipeListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Ignores a null result. PUBLISHED opens the recipe's detail flagged as newly published, SAVED
     * shows a long snackbar whose action switches to the draft tab, and DELETED shows a plain
     * snackbar. Any other status does nothing.
     */
    public void onRecipeEditActivityResult(EditedRecipe recipe) {
        if (recipe == null) {
            return;
        }

        switch (recipe.getStatus()) {
            case PUBLISHED: {
                openRecipeDetail(recipe.getId(), true);
                break;
            }
            case SAVED: {
                SnackbarUtils.create(this, snackbar -> {
                    snackbar.setDuration(Snackbar.LENGTH_LONG);
                    snackbar.setText(R.string.recipe_edit_feedback_saved);
                    snackbar.setAction(R.string.recipe_edit_feedback_saved_action, v -> onDraftTabClick(v));
                    return UnitResult.INSTANCE;
                }).show();
                break;
            }
            case DELETED: {
                SnackbarUtils.create(this, UserPublishedRecipeListFragment::configureDeletedSnackbar).show();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        moreLoadListener.updateState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        header = new SubHeaderView(getContext());
        if (TextUtils.isEmpty(keyword)) {
            header.setSubHeaderTitle(getString(R.string.published_recipe));
        } else {
            header.setSubHeaderTitle(getString(R.string.subfolder_header_name, keyword));
        }
        // The header is added as not selectable, and it takes position 0, so list positions seen
        // by the click handler include it.
        binding.listView.addHeaderView(header, null, false);
        binding.listView.setAdapter(recipeAdapter);
        binding.listView.setOnItemClickListener(this::onRecipeItemClick);
        moreLoadListener.setup(new ListViewHolder(binding.listView));

        // Other users' recipes already loaded are shown again without reloading
        if (isMyRecipes() || recipeAdapter.isEmpty()) {
            reload();
        } else {
            // The header is a new view, so the progress, error and empty views are reset and the
            // stored count is put back on it.
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.hide();
            binding.emptyView.setVisibility(View.GONE);
            header.setCount(totalCount);
        }
    }

    private String getKeywordFromArgs() {
        final Bundle args = getArguments();
        return args == null ? null : args.getString(ARGS_KEYWORD);
    }

    /**
     * A missing bundle and a missing user id both fall back to the cached account user.
     */
    private UserId getUserIdFromArgs() {
        final Bundle args = getArguments();
        if (args == null) {
            return getCachedUserId();
        }

        UserId userId = args.getParcelable(ARGS_USER_ID);
        return userId == null ? getCachedUserId() : userId;
    }

    private UserId getCachedUserId() {
        return TorveraUserKt.getNullableUserIdForJava(torveraAccount.getCachedUser());
    }

    private void onRecipeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header is not selectable, so the position here is always a recipe row and the cast
        // holds for adapter items.
        final LegacyRecipeDetail legacyRecipeDetail = (LegacyRecipeDetail) parent.getItemAtPosition(position);

        openRecipeDetail(legacyRecipeDetail.getRecipeId(), false);
    }

    /**
     * Only the PUBLISHED edit result passes true; the Boolean is unboxed, so a null argument would
     * throw.
     */
    private void openRecipeDetail(RecipeId recipeId, Boolean isPublishNewRecipe) {
        Destination.FragmentDestination destination = null;
        if (isPublishNewRecipe) {
            destination = appDestinationFactory.createRecipeDetailFragment(recipeId, true);
        } else {
            destination = appDestinationFactory.createRecipeDetailFragment(recipeId, false);
        }

        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    private void reload() {
        // No user to query: show the network error and stop before touching the adapter or the
        // paging state.
        if (userId == null) {
            binding.progressContainerLayout.setVisibility(View.GONE);
            binding.errorView.show(R.string.network_error, "user_publishing_recipe");
            binding.emptyView.setVisibility(View.GONE);
            return;
        }

        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        binding.errorView.hide();
        binding.emptyView.setVisibility(View.GONE);

        // Clearing and raising loadGeneration together makes any answer still in flight from the
        // previous load be ignored, so it cannot append rows to the new list.
        recipeAdapter.clear();
        loadGeneration++;

        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        binding.errorView.hide();
        binding.emptyView.setVisibility(View.GONE);
        // Paging restarts at page 1 before the first request, whose status is handed to the
        // listener.
        moreLoadListener.setPage(1);
        moreLoadListener.updateRequestStatus(requestRecipes());
    }

    /**
     * Reads the photo size from the hosting activity on every call. A non-null keyword selects the
     * search request and rewrites the header title; otherwise the plain published list is
     * requested.
     */
    public RequestStatus requestRecipes() {
        FragmentActivity activity = getActivity();
        final int photoWidth = LegacyRecipeDetail.getPhotoWidth(activity, false);
        final int photoHeight = LegacyRecipeDetail.getPhotoHeight(activity);

        if (keyword != null) {
            header.setSubHeaderTitle(getString(R.string.search_result_keyword, keyword));
            return requestSearchPublishedRecipes(keyword, photoWidth, photoHeight);
        } else {
            return requestPublishedRecipes(photoWidth, photoHeight);
        }
    }

    public RequestStatus requestPublishedRecipes(final int photoWidth, final int photoHeight) {
        // Captured at send time and compared in each callback against the current value.
        final int generation = loadGeneration;
        return recipeApiClient.getUserPublishedRecipes(userId, buildCondition(moreLoadListener.getNextPage(),
                        20, photoWidth, photoHeight),
                new RecipeApiClient.OnRecipesListener() {
                    @Override
                    public void onLoad(List<RecipeEntity> recipeEntities, int totalCount) {
                        // A response is applied only while the fragment is attached and no reload
                        // has happened since the request was sent.
                        if (getActivity() != null && !isDetached() && generation == loadGeneration) {
                            handleSuccessResponse(LegacyRecipeDetail.entityToModel(recipeEntities), totalCount);
                        }
                    }

                    @Override
                    public void onError(RecipeApiClient.RecipeApiClientError error) {
                        if (getActivity() != null && !isDetached() && generation == loadGeneration) {
                            handleErrorResponse();
                        }
                    }
                });
    }

    /**
     * Builds the query condition passed to getUserPublishedRecipes.
     */
    private RecipeApiClient.UserRecipeCondition buildCondition(int page, int per, int width, int height) {
        return new RecipeApiClient.UserRecipeCondition.Builder(page, per, width, height).build();
    }

    private RequestStatus requestSearchPublishedRecipes(String keyword, final int photoWidth, final int photoHeight) {
        // Same generation capture and guard as requestPublishedRecipes, but the search client
        // delivers LegacyRecipeDetail directly, so no entity conversion is needed.
        final int generation = loadGeneration;
        return SearchApiClient.searchUserPublishedRecipes(apiClient, userId, keyword, moreLoadListener.getNextPage(),
                20, photoWidth, photoHeight, new SearchApiClient.OnRecipesListener() {
                    @Override
                    public void onLoad(List<LegacyRecipeDetail> recipes, int totalCount) {
                        if (getActivity() != null && !isDetached() && generation == loadGeneration) {
                            handleSuccessResponse(recipes, totalCount);
                        }
                    }

                    @Override
                    public void onError(PantryResponse error) {
                        if (getActivity() != null && !isDetached() && generation == loadGeneration) {
                            handleErrorResponse();
                        }
                    }
                });
    }

    /**
     * Appends the page to the adapter and updates the count before choosing the empty or list
     * state. The empty test looks at this response's list alone, not at the rows already in the
     * adapter.
     */
    private void handleSuccessResponse(List<LegacyRecipeDetail> recipes, int totalCount) {
        this.totalCount = totalCount;
        binding.progressContainerLayout.setVisibility(View.GONE);
        setupRecipes(recipes, totalCount);
        if (recipes == null || recipes.size() == 0) {
            logging.Logger.DEFAULT.d("handleSuccessResponse:1");
            binding.errorView.hide();
            // Cleared first so repeated empty responses do not stack several empty-state layouts.
            binding.emptyView.removeAllViews();
            // Own kitchen with no keyword gets the write-a-recipe prompt; every other empty case
            // gets a text message.
            if (TextUtils.isEmpty(keyword) && isMyRecipes()) {
                leadNewRecipe();
            } else {
                setEmptyView(!TextUtils.isEmpty(keyword), isMyRecipes());
            }
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            logging.Logger.DEFAULT.d("handleSuccessResponse:2");
            binding.errorView.hide();
            binding.emptyView.setVisibility(View.GONE);
        }
        // Lets the listener re-evaluate paging after each response.
        moreLoadListener.updateState();
    }

    /**
     * True when the cached account user owns userId; it decides the reload policy and which empty
     * state is shown.
     */
    private boolean isMyRecipes() {
        return TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), userId);
    }

    private void onDraftTabClick(View view) {
        // The draft tab can only be opened when this fragment sits inside UserRecipeListFragment;
        // under any other parent the click does nothing.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof UserRecipeListFragment) {
            ((UserRecipeListFragment) parentFragment).navigateDraftRecipeListTab();
        }
    }

    private static UnitResult configureDeletedSnackbar(Snackbar snackbar) {
        snackbar.setText(R.string.recipe_edit_feedback_deleted);
        return UnitResult.INSTANCE;
    }

    /**
     * Hides the list view as well as the progress and empty views, leaving only the error view
     * visible.
     */
    private void handleErrorResponse() {
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.errorView.show(R.string.network_error, "user_publishing_recipe");
        binding.emptyView.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        moreLoadListener.updateState();
    }

    /**
     * A null or empty list adds nothing, but the adapter is still notified once and the header
     * count is still set.
     */
    private void setupRecipes(List<LegacyRecipeDetail> recipes, int totalCount) {
        if (!ListUtils.isEmpty(recipes)) {
            for (LegacyRecipeDetail legacyRecipeDetail : recipes) {
                recipeAdapter.add(legacyRecipeDetail);
            }
        }
        recipeAdapter.notifyDataSetChanged();
        header.setCount(totalCount);
    }

    private void setEmptyView(final boolean isKeyword, final boolean isMyRecipes) {
        final NoResultInKitchenBinding noResultInKitchenBinding = NoResultInKitchenBinding.inflate(LayoutInflater.from(getContext()), binding.emptyView, false);

        // Ownership is checked before the keyword, so an empty search in the user's own kitchen
        // still shows the my-kitchen message.
        if (isMyRecipes) {
            noResultInKitchenBinding.noResultTextView.setText(R.string.no_recipes_in_my_kitchen);
        } else if (isKeyword) {
            noResultInKitchenBinding.noResultTextView.setText(R.string.no_recipes_in_others_kitchen_search);
        } else {
            noResultInKitchenBinding.noResultTextView.setText(R.string.no_recipes_in_others_kitchen);
        }

        binding.emptyView.addView(noResultInKitchenBinding.getRoot());
    }

    // Empty state for the user's own kitchen, inviting them to write a new recipe
    private void leadNewRecipe() {
        final ViewKitchenRecipeEmptyBinding kitchenRecipeEmptyBinding = ViewKitchenRecipeEmptyBinding.inflate(LayoutInflater.from(getContext()), binding.emptyView, false);
        kitchenRecipeEmptyBinding.kitchenRecipeEmptyImage.setImageResource(R.drawable.public_recipe_empty_image);
        kitchenRecipeEmptyBinding.kitchenRecipeEmptyMessageText.setText((getString(R.string.recipe_empty_message_public)));
        kitchenRecipeEmptyBinding.kitchenRecipeEmptyTitleText.setText((getString(R.string.recipe_empty_title_public)));

        // The button opens the recipe editor for a new recipe.
        kitchenRecipeEmptyBinding.kitchenRecipeEmptyNoseruButton.setOnClickListener(this::onLeadNewRecipeClick);

        binding.emptyView.addView(kitchenRecipeEmptyBinding.getRoot());
    }

    /**
     * The result of this launch returns through onRecipeEditActivityResult, where a PUBLISHED
     * status opens the new recipe's detail.
     */
    private void onLeadNewRecipeClick(View view) {
        RecipeEditActivityInput input = new RecipeEditActivityInput(RecipeEditActivityInput.TargetRecipe.NewRecipe.INSTANCE,
                RecipeEditLogReferrer.UserPublishedRecipeListWriteNewRecipe);
        recipeEditLauncher.launch(input, null);
    }
}
