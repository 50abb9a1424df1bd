/*
 * Shows the everyone-mode feed in a RecyclerView and serves as the FeedView that FeedPresenterImpl
 * drives. onViewCreated builds the presenter and FeedAdapter from the FeedViewModel's saved page
 * and list, then either fetches the first page or shows the restored items. The presenter calls
 * back into addList, showError and the like, delete, invisible and follow result methods, which
 * update the adapter, show toasts or dialogs, and post events on the TorveraBus. The fragment is
 * registered on that same bus between onCreateView and onDestroyView, so events it posts come back
 * to its own @Subscribe handlers, which refresh rows and drop items the hidden-item store reports.
 */
package com.torvera.android.activities.fragments;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountManagerExtensionsKt;
import com.torvera.android.activities.activities.FeedDetailActivity;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.api.FollowRequestError;
import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.dialogs.CookedPhotoDialogFragment;
import com.torvera.android.activities.events.FeedDeleteEvent;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.events.FollowActionEvent;
import com.torvera.android.activities.feeder.feed.FeedAdapter;
import com.torvera.android.activities.feeder.feed.FeedPresenter;
import com.torvera.android.activities.feeder.feed.FeedPresenterImpl;
import com.torvera.android.activities.feeder.feed.FeedView;
import com.torvera.android.activities.infra.toolbox.AssetsUtils;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentFeedBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.dialogs.ConfirmDialog;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.ThrowableExtensionKt;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.squareup.otto.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class FeedFragment extends Hilt_FeedFragment implements FeedView {

    /**
     * The id of this mode is handed to the error view in showError; no other mode is used here.
     */
    private static final FeedConstants.FeedMode FEED_MODE = FeedConstants.FeedMode.MODE_EVERYONE;

    /**
     * Extra items merged into each loaded page by addList. Filled from a debug asset in
     * onViewCreated or replaced by the presenter through setInsertItem; whichever runs last wins.
     */
    private ArrayList<FeedItem> insertItemList = new ArrayList<>();

    /**
     * Assigned in onViewCreated; onDestroyView and every dialog callback call it, so they depend
     * on that having run.
     */
    private FeedPresenter presenter;
    /**
     * Shown by showDeleteFeedItemProgress and dismissed by each delete and invisible completion or
     * error handler.
     */
    private LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper();

    /**
     * Outlives view recreation and holds the page number and item list from which onViewCreated
     * rebuilds the presenter and adapter.
     */
    public FeedViewModel viewModel;

    private FragmentFeedBinding binding;

    private FeedAdapter adapter;

    /**
     * Hilt fills this before onCreateView, which registers the fragment on the bus.
     */
    @Inject
    public TorveraBus bus;

    @Inject
    public AppDestinationFactory appDestinationFactory;

    @Inject
    public AppActivityResultContractFactory appActivityResultContractFactory;

    @Inject
    public TorveraAccount torveraAccount;

    @Inject
    public ApiClient apiClient;

    @Inject
    public AncientPreferenceManager preferenceManager;

    @Inject
    public HiddenFeedItemDataStore hiddenFeedItemDataStore;

    @Inject
    public RegistrationDialogFactory registrationDialogFactory;

    /**
     * Creates the fragment without arguments, so onViewCreated skips the debug-asset branch and
     * insertItemList stays empty.
     */
    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    @Override
    public boolean shouldExcludePvLogForLifecycle() {
        return true;
    }

    /**
     * Static entry point that runs the same reset as a pull-to-refresh gesture.
     */
    public static void refresh(FeedFragment fragment) {
        fragment.refreshFeed();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

        binding = FragmentFeedBinding.inflate(layoutInflater, container, false);
        // Paired with the unregister in onDestroyView. The @Subscribe handlers use adapter, which
        // is only set later in onViewCreated.
        bus.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        // Tells the presenter the view is gone; this requires onViewCreated to have assigned
        // presenter.
        presenter.onDestroyView();
    }

    @Subscribe
    public void onFeedDeleteEvent(FeedDeleteEvent event) {
        // The target id is only passed to Timber here. Removal comes from re-checking the hidden-item
        // store, and the same event is posted after both delete and invisible.
        Timber.d("onFeedDeleteEvent:targetId:%s", event.getTargetId());
        checkFeedItem();
    }

    @Subscribe
    public void onFollowActionEvent(FollowActionEvent event) {
        // Hands the target user's new follow status to the adapter, then redraws the whole list.
        long targetUserId = event.getTargetUserId();
        adapter.setFollowStatus(targetUserId, event.getStatus());
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onLikeActionEvent(FeedItemStatusUpdateEvent event) {
        // Also receives the events this fragment posts itself from the like and unlike result
        // methods.
        adapter.updateItemStatus(event);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the hidden-item store on each resume, so items recorded as hidden while the
        // fragment was paused are dropped from the list.
        checkFeedItem();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // adapter is null if the view was never created. Otherwise viewModel.feedList is pointed
        // at the adapter's items, so a recreated view can show them without reloading.
        if (adapter != null) {
            viewModel.feedList = adapter.getFeedItems();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider returns the same FeedViewModel when this fragment's view is recreated,
        // so page and feedList may already hold data here.
        viewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            String path = args.getString("debug");
            // A null or empty "debug" path yields an empty list, so normal launches insert
            // nothing.
            insertItemList = loadSampleRecommendUser(getContext(), path);
        }

        // The presenter resumes from the restored state: sinceId is derived from
        // viewModel.feedList, and the page comes from viewModel.page, which is 0 on a fresh start.
        final long sinceId = FeedItemUtils.getSinceId(viewModel.feedList);
        presenter = new FeedPresenterImpl(
                this, torveraAccount, apiClient, sinceId, viewModel.page, hiddenFeedItemDataStore);
        adapter = new FeedAdapter(getContext(), torveraAccount, viewModel.feedList, presenter);
        setupRecyclerViewLayout();
        setupSwipeRefreshLayout();

        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        binding.errorView.setReloadableListener(() -> {
            reload();
            return Unit.INSTANCE;
        });

        // An empty adapter means a fresh start or a restored empty list, so the first page is
        // fetched behind the full-screen progress. Otherwise the restored items are shown with no
        // request.
        if (!adapter.hasFeedItems()) {
            reload();
        } else {
            showContent(true);
        }
    }

    /**
     * The presenter delivers a page of items together with a page number, which is stored in the
     * view model for later restores.
     */
    @Override
    public void addList(Pair<List<FeedItem>, Integer> result) {
        List<FeedItem> feedItems = result.first;
        viewModel.page = result.second;
        // Insertion runs before hidden-item filtering, so inserted items are filtered like loaded
        // ones.
        FeedItemUtils.insertItem(feedItems, insertItemList, viewModel.page);
        adapter.resetLoadingStatus();
        adapter.addAll(FeedViewUtils.getNotHiddenItems(hiddenFeedItemDataStore, feedItems));
        // existItem is computed from the page before filtering. A page whose items are all hidden
        // still counts as non-empty.
        final boolean existItem = !ListUtils.isEmpty(feedItems);
        showContent(existItem);
    }

    @Override
    public void removeFollowLeadItem() {
        // Persisting the closed flag keeps showContent from setting header 102 again. The header
        // is then reset to 0 and the list scrolls back to the top.
        preferenceManager.saveFeedItemFollowLeadClosed();
        adapter.setHeaderType(0);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showProgressFeed() {
        adapter.setProgress();

    }

    @Override
    public void showError(Throwable throwable) {
        Timber.e(throwable);
        // With no items yet, the failure replaces the list with the full error view. With items
        // already on screen, the adapter switches to its retry state and the list stays visible.
        if (!adapter.hasFeedItems()) {
            binding.swipeRefresh.setRefreshing(false);
            binding.errorView.show(ThrowableExtensionKt.errorMessage(throwable, requireContext()), FEED_MODE.getId());

            binding.recyclerView.setVisibility(View.GONE);
            binding.progressContainerLayout.setVisibility(View.GONE);
        } else {
            adapter.setRetry();
            showContent();
        }
    }

    @Override
    public void showFeedDetail(long feedId) {
        startActivity(FeedDetailActivity.createIntent(getContext(), feedId));
    }

    @Override
    public void showFeedDetailToShowRecent(long feedId) {
        startActivity(FeedDetailActivity.createIntent(getContext(), feedId, 2));
    }

    @Override
    public void showCookedPhoto(long feedId, String cookedPhotoUrl, String cookedPhotoUserName) {
        Timber.d("showCookedPhoto:%s", cookedPhotoUrl);
        CookedPhotoDialogFragment fragment = CookedPhotoDialogFragment.newInstance(cookedPhotoUrl, cookedPhotoUserName);
        fragment.show(getChildFragmentManager(), CookedPhotoDialogFragment.TAG);
    }

    @Override
    public void showRecipeDetail(long feedId, int targetRecipeId) {
        final Destination destination = appDestinationFactory.createRecipeDetailFragment(targetRecipeId, false);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    @Override
    public void openKitchen(long feedId, int userId) {
        final Destination kitchenFragment = appDestinationFactory.createKitchenFragment(userId);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(kitchenFragment);
    }

    @Override
    public void showLoginOrRegistration() {
        Timber.d("setupFollowButton:login");
        final DialogFragment dialog = registrationDialogFactory.createDialog(requireActivity(), torveraAccount, RegistrationDialogFactory.Reason.FOLLOW);
        // createDialog may return null, in which case nothing is shown, but the list is still
        // redrawn.
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showKitchenLead() {
        final DialogFragment dialog = registrationDialogFactory.createDialog(requireActivity(), torveraAccount, RegistrationDialogFactory.Reason.FOLLOW);
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoginOrRegistrationForLike() {
        final DialogFragment dialog = registrationDialogFactory.createDialog(requireActivity(), torveraAccount, RegistrationDialogFactory.Reason.MESSAGE_LIKE);
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void showKitchenLeadForLike() {
        final DialogFragment dialog = registrationDialogFactory.createDialog(requireActivity(), torveraAccount, RegistrationDialogFactory.Reason.MESSAGE_LIKE);
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void successLikeFeedItem(long feedId) {
        // If the item is no longer in viewModel.feedList, nothing changes. Otherwise the count
        // rises by one (4 becomes 5) and the posted event reaches onLikeActionEvent, which updates
        // the adapter.
        FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, feedId);
        if (feedItem == null) {
            return;
        }
        feedItem.setLikedCount(feedItem.getLikedCount() + 1);
        feedItem.setLiked(true);
        bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(),
                feedItem.getLikedCount(), feedItem.getCommentCount()));
    }

    @Override
    public void showLikeFeedItemError(Throwable throwable) {
        // Only a LikeApiClientError carries an API error and a feed id, which pick the toast text
        // and the item to look up.
        if (throwable instanceof FeedItemApiClient.LikeApiClientError) {
            FeedItemApiClient.LikeApiClientError error = ((FeedItemApiClient.LikeApiClientError) throwable);
            ApiClientError apiClientError = error.getApiClientError();
            ToastUtils.show(requireContext(), FeedViewUtils.getLikeErrorToastMessage(getActivity(), apiClientError));
            FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, error.getFeedId());
            if (feedItem == null) {
                return;
            }
            feedItem.setLikedCount(feedItem.getLikedCount() + 1);
            feedItem.setLiked(true);
            bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(),
                    feedItem.getLikedCount(), feedItem.getCommentCount()));
        } else {
            // Other failures show a generic toast and redraw the list from the items' unchanged
            // like state.
            ToastUtils.show(requireContext(), getString(R.string.feed_like_fail));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successUnlikeFeedItem(long feedId) {
        FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, feedId);
        if (feedItem == null) {
            return;
        }
        // Mirror of successLikeFeedItem: the count drops by one (5 becomes 4) and the same event
        // type refreshes the adapter.
        feedItem.setLikedCount(feedItem.getLikedCount() - 1);
        feedItem.setLiked(false);
        bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(),
                feedItem.getLikedCount(), feedItem.getCommentCount()));
    }

    @Override
    public void showUnlikeFeedItemError(Throwable throwable) {
        if (throwable instanceof FeedItemApiClient.LikeApiClientError) {
            FeedItemApiClient.LikeApiClientError error = ((FeedItemApiClient.LikeApiClientError) throwable);
            ApiClientError apiClientError = error.getApiClientError();
            ToastUtils.show(requireContext(), FeedViewUtils.getLikeErrorToastMessage(getActivity(), apiClientError));
            FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, error.getFeedId());
            if (feedItem == null) {
                return;
            }
            feedItem.setLikedCount(feedItem.getLikedCount() - 1);
            feedItem.setLiked(false);
            bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(),
                    feedItem.getLikedCount(), feedItem.getCommentCount()));
        } else {
            ToastUtils.show(requireContext(), getString(R.string.feed_like_fail));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSuggestionReport(long feedId) {
        // The report is keyed as "feed/" plus the id, for example "feed/42".
        startActivity(SuggestionsActivity.createIntentForFeed(
                requireContext(),
                requireContext().getString(R.string.feed_suggestion_title),
                requireContext().getString(R.string.feed_suggestion_hint),
                "feed/" + feedId,
                requireContext().getString(R.string.feed_suggestion_button_text)));
    }

    @Override
    public void showDeleteFeedItemDialog(final long feedId) {
        ConfirmDialog confirmDialog = new DialogBuilder<>(getActivity(), new ConfirmDialog())
                .setMessage(R.string.feed_delete_message)
                .setPositiveButtonText(R.string.feed_delete_yes)
                .setNegativeButtonText(R.string.feed_delete_no)
                .setOnClickListener(bundle -> {
                    // Bundle.getBoolean returns false for a missing key, so only an explicit
                    // positive answer reaches presenter.deleteFeedItem.
                    boolean isDelete = bundle.getBoolean("bundle_key_yes");
                    if (isDelete) {
                        Timber.d("delete::%s", feedId);
                        presenter.deleteFeedItem(feedId);
                    }
                })
                .build();
        confirmDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showDeleteFeedItemProgress() {
        loadingDialogHelper.show(getActivity(), this);
    }

    @Override
    public void showDeleteFeedItemCompleted(final long feedId) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_success));
        // The item is not removed here; it leaves the list through this event's round trip to
        // onFeedDeleteEvent.
        bus.post(new FeedDeleteEvent(feedId));
    }

    @Override
    public void showDeleteFeedItemError(Throwable throwable) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_fail));
    }

    @Override
    public void showInvisibleFeedItemDialog(final long feedId) {
        ConfirmDialog confirmDialog = new DialogBuilder<>(getActivity(), new ConfirmDialog())
                .setMessage(R.string.feed_invisible_message)
                .setPositiveButtonText(R.string.feed_invisible_yes)
                .setNegativeButtonText(R.string.feed_invisible_no)
                .setOnClickListener(bundle -> {
                    // Same confirm pattern as the delete dialog: only a "bundle_key_yes" of true
                    // calls presenter.invisibleFeedItem.
                    boolean isDelete = bundle.getBoolean("bundle_key_yes");
                    if (isDelete) {
                        Timber.d("invisible::%s", feedId);
                        presenter.invisibleFeedItem(feedId);
                    }
                })
                .build();
        confirmDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showInvisibleFeedItemCompleted(long feedId) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_invisible_success));
        // Posts the same event type as a delete, so a hidden item leaves the list the same way.
        bus.post(new FeedDeleteEvent(feedId));
    }

    @Override
    public void showInvisibleFeedItemError(Throwable throwable) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_invisible_fail));
    }

    @Override
    public void showFollowCompleted(final int userId, final String userName) {
        // A successful follow also closes the follow lead for good and clears the header. The
        // broadcast then reaches onFollowActionEvent to update the rows.
        preferenceManager.saveFeedItemFollowLeadClosed();
        adapter.setHeaderType(0);

        ToastUtils.show(requireContext(), R.string.follow_toast_add);
        bus.post(FollowActionEvent.newFollowEvent(userId, userName, true));
    }

    @Override
    public void showFollowError(Throwable throwable) {
        // A FollowRequestError gets a specific toast, and FeedViewUtils posts a follow update from
        // it. Any other throwable gets a generic toast. The list is redrawn in both cases.
        if (throwable instanceof FollowRequestError) {
            FollowRequestError error = (FollowRequestError) throwable;
            ToastUtils.show(requireContext(), FeedViewUtils.getErrorToastMessage(getActivity(), error));
            FeedViewUtils.postFollowUpdateEvent(error, bus);
        } else {
            ToastUtils.show(requireContext(), FeedViewUtils.getOtherErrorToastMessage(getActivity()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnfollowCompleted(int userId) {
        ToastUtils.show(requireContext(), R.string.follow_toast_remove);
        preferenceManager.saveFeedItemFollowLeadClosed();
        adapter.setHeaderType(0);
        bus.post(FollowActionEvent.newUnfollowEvent(userId));
    }

    @Override
    public void showUnfollowError(Throwable throwable) {
        // Unfollow failures are handled exactly like follow failures.
        showFollowError(throwable);
    }

    @Override
    public void setInsertItem(List<FeedEntity> insertItem) {
        // Replaces any debug list loaded in onViewCreated. It takes effect from the next addList
        // on.
        insertItemList = FeedItem.entityToModels(insertItem);
    }

    /**
     * Used by swipe-to-refresh and the static refresh. The list is frozen and hidden while the
     * adapter is emptied, leaving the swipe spinner as the only indicator; showContent later
     * unfreezes and reveals the list.
     */
    private void refreshFeed() {
        Timber.d("onRefresh::");
        binding.recyclerView.setLayoutFrozen(true);
        binding.recyclerView.setVisibility(View.GONE);
        adapter.clear();
        adapter.resetLoadingStatus();
        adapter.setHeaderType(0);
        presenter.loadFirstPage();
    }

    /**
     * Same reset as refreshFeed but with the full-screen progress view and no layout freeze. It is
     * used for the first load and by the error view's reload listener.
     */
    public void reload() {
        Timber.d("reload::");
        showProgress();
        adapter.clear();
        adapter.resetLoadingStatus();
        adapter.setHeaderType(0);
        presenter.loadFirstPage();
    }

    /**
     * Runs on every resume and on each FeedDeleteEvent. It asks the store which current adapter
     * items are hidden and removes exactly those.
     */
    private void checkFeedItem() {
        List<FeedItem> hiddenItems = FeedViewUtils.getHiddenItems(hiddenFeedItemDataStore, adapter.getFeedItems());
        adapter.removeAll(hiddenItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads a JSON asset at path and converts its entities to feed items. A null or empty path
     * returns an empty list without touching the assets.
     */
    private ArrayList<FeedItem> loadSampleRecommendUser(Context context, String path) {
        final ArrayList<FeedItem> emptyList = new ArrayList<>();
        if (!TextUtils.isEmpty(path)) {
            final String json = AssetsUtils.readJson(context, path);
            final List<FeedEntity> entities = EntityUtils.entitiesFromJson(json, FeedEntity.class);
            return FeedItem.entityToModels(entities);
        }
        return emptyList;
    }

    private void setupRecyclerViewLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        int sidePadding = FeedItemUtils.getSidePadding(getContext());
        Timber.d("feed:feedSidePadding:%s", sidePadding);
        // The side padding from FeedItemUtils goes on the left and right, the top padding is 0,
        // and the bottom padding is 12dp.
        binding.recyclerView.setPadding(sidePadding, 0, sidePadding, DisplayUtils.getDimensionPixelSize(getContext(), R.dimen.dimen_12dp));
    }

    private void setupSwipeRefreshLayout() {
        binding.swipeRefresh.setColorSchemeResources(R.color.green, R.color.yellow, R.color.orange, R.color.red);
        // A pull gesture runs refreshFeed, which keeps the swipe spinner as the only progress
        // indicator.
        binding.swipeRefresh.setOnRefreshListener(this::refreshFeed);
    }

    private void showContent(boolean existItem) {
        User user = TorveraAccountManagerExtensionsKt.getLegacyUser(torveraAccount);
        // The header is set only when there is no user or the user follows no one, and the lead
        // has not been closed. For example, a user following 0 people who never closed it gets
        // 102, while one following 3 does not. Nothing here clears it; the reset methods and
        // follow results set it back to 0.
        if ((user == null || user.getFollowCount() == 0) && !preferenceManager.isFeedItemFollowLeadClosed()) {
            adapter.setHeaderType(102);
        }
        // The adapter's progress state is set only when the page had items.
        if (existItem) {
            adapter.setProgress();
        }
        showContent();
    }

    /**
     * Undoes both loading styles: the full-screen progress from reload, and the frozen, hidden
     * list with the swipe spinner from refreshFeed.
     */
    private void showContent() {
        binding.errorView.hide();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutFrozen(false);
        binding.swipeRefresh.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    private void showProgress() {
        // Stops the swipe spinner so that only the full-screen progress shows.
        binding.swipeRefresh.setRefreshing(false);
        binding.errorView.hide();
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Holds state that outlives the view: page starts at 0 and is overwritten by each addList, and
     * feedList is repointed in onSaveInstanceState.
     */
    public static class FeedViewModel extends ViewModel {
        public int page = 0;
        public ArrayList<FeedItem> feedList = new ArrayList<>();
    }
}
