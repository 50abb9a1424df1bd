/*
 * Shows the feed of users the account follows, as the view half of a presenter pair. The presenter
 * loads pages and calls back through methods such as addList, showError and the follow, like,
 * delete and hide results; these update the adapter and switch between the progress, error and
 * content views. Loaded items and the last page number sit in a ViewModel so they outlive view
 * recreation, and onViewCreated seeds the presenter from them. An event bus, registered in
 * onCreateView and unregistered in onDestroyView, carries follow, like-status and delete events
 * out of this fragment and back into its subscribers. Hidden items are dropped on resume, on
 * delete events and as pages arrive.
 */
package com.torvera.android.activities.fragments;

import kotlin.Unit;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountManagerExtensionsKt;
import com.torvera.android.activities.activities.FeedDetailActivity;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.api.FollowRequestError;
import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.dialogs.CookedPhotoDialogFragment;
import com.torvera.android.activities.events.FeedDeleteEvent;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.events.FollowActionEvent;
import com.torvera.android.activities.feeder.followingusersfeed.FollowingUsersFeedAdapter;
import com.torvera.android.activities.feeder.followingusersfeed.FollowingUsersFeedPresenter;
import com.torvera.android.activities.feeder.followingusersfeed.FollowingUsersFeedPresenterImpl;
import com.torvera.android.activities.feeder.followingusersfeed.FollowingUsersFeedView;
import com.torvera.android.activities.fragments.feed.FeedTabFragment;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentFeedBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.models.UserId;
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
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.ThrowableExtensionKt;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import dagger.hilt.android.AndroidEntryPoint;

import com.squareup.otto.Subscribe;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class FollowingUsersFeedFragment extends Hilt_FollowingUsersFeedFragment implements FollowingUsersFeedView {

    private static final long GOIKEN_ITEM_EXPIRE = TimeUnit.DAYS.toMillis(7);
    /**
     * Its id is handed to the error view in showError.
     */
    private static final FeedConstants.FeedMode FEED_MODE = FeedConstants.FeedMode.MODE_FOLLOWING;

    /**
     * Holds the adapter's backing list and the page number last reported by the presenter;
     * obtained with ViewModelProvider(this), so it is scoped to this fragment rather than to its
     * view.
     */
    public static class FollowingUsersViewModel extends ViewModel {
        public ArrayList<FeedItem> feedList;
        public int page;

        public FollowingUsersViewModel() {
            feedList = new ArrayList<>();
            page = 0;
        }
    }

    @Inject public TorveraAccount torveraAccount;
    @Inject public ApiClient apiClient;
    @Inject public AncientPreferenceManager preferenceManager;
    @Inject public TorveraBus bus;
    @Inject public RegistrationDialogFactory registrationDialogFactory;
    @Inject public AppDestinationFactory appDestinationFactory;
    @Inject public HiddenFeedItemDataStore hiddenFeedItemDataStore;
    @Inject public AppActivityResultContractFactory appActivityResultContractFactory;

    /**
     * Stays empty until the presenter calls setInsertItem; addList passes it to
     * FeedItemUtils.insertItem for each page, and setHeaderContent picks the first-follow
     * recommendation from it.
     */
    private ArrayList<FeedItem> insertItemList = new ArrayList<>();

    private FragmentFeedBinding binding;

    private FollowingUsersFeedAdapter adapter;
    /**
     * Shown by showDeleteFeedItemProgress and dismissed by the delete and hide result callbacks.
     */
    private LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper();
    private FollowingUsersFeedPresenter presenter;
    /**
     * Assigned in onViewCreated; the like handlers look items up in its feedList.
     */
    public FollowingUsersViewModel viewModel;

    public static FollowingUsersFeedFragment newInstance() {
        FollowingUsersFeedFragment fragment = new FollowingUsersFeedFragment();
        return fragment;
    }

    @Override
    public boolean shouldExcludePvLogForLifecycle() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

        binding = FragmentFeedBinding.inflate(inflater, container, false);
        // Paired with the unregister in onDestroyView, so the subscriber methods run only while a
        // view exists.
        bus.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is created in onViewCreated, so this relies on onViewCreated having run
        // for this view.
        presenter.onDestroyView();
        bus.unregister(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, true, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(FollowingUsersViewModel.class);
        // The since id comes from the items already held, so after recreation the presenter
        // resumes from the restored list and page instead of starting blank.
        long sinceId = FeedItemUtils.getSinceId(viewModel.feedList);

        presenter = new FollowingUsersFeedPresenterImpl(this, torveraAccount, apiClient, sinceId, viewModel.page, hiddenFeedItemDataStore);
        // The adapter is built over the ViewModel's list, and the presenter is passed in so row
        // actions reach it.
        adapter = new FollowingUsersFeedAdapter(getContext(), torveraAccount, viewModel.feedList, presenter);

        setupRecyclerViewLayout();
        setupSwipeRefreshLayout();

        // The listener is a Kotlin function type, hence the explicit Unit return.
        binding.errorView.setReloadableListener(() -> {
            reload();
            return Unit.INSTANCE;
        });

        // An empty adapter means nothing was restored, so the first page is loaded; otherwise the
        // restored rows are shown with showContent(true), which puts the adapter into its progress
        // state.
        if (!adapter.hasFeedItems()) {
            reload();
        } else {
            showContent(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Items marked hidden in the data store while the fragment was paused drop out when it
        // comes back.
        extractHiddenFeedItems();
    }

    private void extractHiddenFeedItems() {
        // Collects the adapter items that the hidden-item store matches; they are removed and
        // every row is redrawn.
        List<FeedItem> hiddenFeedItems = FeedViewUtils.getHiddenItems(hiddenFeedItemDataStore, adapter.getFeedItems());
        adapter.removeAll(hiddenFeedItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is null if the view was never created; otherwise its current items are
        // copied back so the ViewModel matches what was displayed.
        if (adapter != null) {
            viewModel.feedList = adapter.getFeedItems();
        }
    }

    @Override
    public void setInsertItem(List<FeedEntity> insertItem) {
        // Replaces any earlier insert items rather than appending to them.
        insertItemList = FeedItem.entityToModels(insertItem);
    }

    /**
     * Chooses the adapter header type. With no cached legacy user it is 104. With a follow count
     * of 0 and no items, the recommendation picked from the insert items gets the first-follow
     * body and a blank description. It becomes 106 if its recommended-user list has at least
     * feed_item_first_follow_num entries (say the resource is 3 and the list has 3). A null list
     * or a list of 2 gives 104. A follow count of 0 with items present gives 105. Following
     * someone with at least one item from another user gives 0, and otherwise 103, for example
     * when only own posts are loaded.
     */
    private void setHeaderContent() {
        User cachedUser = TorveraAccountManagerExtensionsKt.getLegacyUser(torveraAccount);
        if (cachedUser == null) {
            adapter.setHeaderType(104);
            return;
        }

        // Computed up front, but only the final else-if branch reads it.
        List<FeedItem> selectedItems = ListUtils.filter(adapter.getFeedItems(), this::isNotOwnFeedItem);
        if (cachedUser.getFollowCount() == 0) {
            if (!adapter.hasFeedItems()) {
                FeedItem recommendUserFromInsert = FeedItemUtils.pickRecommendUserFromInsert(insertItemList);
                recommendUserFromInsert.setBody(getString(R.string.feed_first_follow_body));
                recommendUserFromInsert.setDescription("");

                int feedItemFirstFollowNum = getResources().getInteger(R.integer.feed_item_first_follow_num);

                if (recommendUserFromInsert.getRecommendUsers() != null &&
                        recommendUserFromInsert.getRecommendUsers().size() >= feedItemFirstFollowNum) {
                    adapter.setFirstRecommendUser(recommendUserFromInsert);
                    adapter.setHeaderType(106);
                } else {
                    adapter.setHeaderType(104);
                }
            } else {
                adapter.setHeaderType(105);
            }
        } else if (adapter.hasFeedItems() && !selectedItems.isEmpty()) {
            adapter.setHeaderType(0);
        } else {
            adapter.setHeaderType(103);
        }
    }

    private void setupRecyclerViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        int feedSidePadding = FeedItemUtils.getSidePadding(getContext());
        Timber.d("feed:feedSidePaddingSidePadding:%s", feedSidePadding);
        // Left and right get the computed side padding, the top gets 0 and the bottom gets 12dp.
        binding.recyclerView.setPadding(feedSidePadding, 0, feedSidePadding, DisplayUtils.getDimensionPixelSize(getContext(), R.dimen.dimen_12dp));
    }

    private void setupSwipeRefreshLayout() {
        binding.swipeRefresh.setColorSchemeResources(R.color.green, R.color.yellow, R.color.orange, R.color.red);
        // Pull-to-refresh freezes and hides the list while the adapter is cleared and reloaded;
        // unlike reload it leaves the swipe spinner running instead of showing the progress
        // container. showContent later unfreezes the list.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Timber.d("onRefresh::");
                binding.recyclerView.setLayoutFrozen(true);
                binding.recyclerView.setVisibility(View.GONE);
                adapter.clear();
                adapter.resetLoadingStatus();
                adapter.setHeaderType(0);
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void reload() {
        Timber.d("reload::");
        adapter.clear();
        showProgress();
        adapter.resetLoadingStatus();
        adapter.setHeaderType(0);
        presenter.loadFirstPage();
    }

    @Override
    public void showAllTab() {
        // Does nothing unless the parent is a FeedTabFragment.
        if (getParentFragment() instanceof FeedTabFragment) {
            ((FeedTabFragment) getParentFragment()).showAllTab();
        }
    }

    private void showProgress() {
        // Stops any swipe spinner so only the progress container shows while loading.
        binding.swipeRefresh.setRefreshing(false);
        binding.errorView.hide();
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressFeed() {
        adapter.setProgress();
    }

    @Override
    public void showUnfollowCompleted(@NonNull final int userId) {
        // This fragment is itself a bus subscriber, so the posted event also reaches
        // onFollowActionEvent here.
        ToastUtils.show(requireContext(), R.string.follow_toast_remove);
        preferenceManager.saveFeedItemFollowLeadClosed();
        bus.post(FollowActionEvent.newUnfollowEvent(userId, false));
    }

    @Override
    public void showUnfollowError(@NonNull final Throwable throwable) {
        // フォロー処理のエラー処理を共通で行う
        showFollowError(throwable);
    }

    @Override
    public void showFollowCompleted(@NonNull final int userId, final String status) {
        preferenceManager.saveFeedItemFollowLeadClosed();
        ToastUtils.show(requireContext(), R.string.follow_toast_add);
        bus.post(FollowActionEvent.newFollowEvent(userId, status, true, false));
    }

    @Override
    public void showFollowCompletedByFirstFollow(int userId, String status) {
        preferenceManager.saveFeedItemFollowLeadClosed();
        ToastUtils.show(requireContext(), R.string.follow_toast_add);
        bus.post(FollowActionEvent.newFollowEvent(userId, status, false, false));
    }

    @Override
    public void showFollowError(@NonNull final Throwable throwable) {
        // A FollowRequestError gets its own toast text and a follow-update event posted by
        // FeedViewUtils; any other throwable gets only the generic error toast.
        if (throwable instanceof FollowRequestError) {
            FollowRequestError followRequestError = (FollowRequestError) throwable;
            ToastUtils.show(requireContext(), FeedViewUtils.getErrorToastMessage(getActivity(), followRequestError));
            FeedViewUtils.postFollowUpdateEvent(followRequestError, bus);
        } else {
            ToastUtils.show(requireContext(), FeedViewUtils.getOtherErrorToastMessage(getActivity()));
        }
    }

    @Override
    public void showHeaderForGuest() {
        setHeaderContent();
        showContent();
    }

    @Override
    public void showKitchenLead() {
        // The factory may return null, in which case no dialog is shown, but every row is still
        // redrawn afterwards.
        DialogFragment dialog = registrationDialogFactory.createDialog(
                requireActivity(),
                torveraAccount,
                RegistrationDialogFactory.Reason.FOLLOW
        );
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showKitchenLeadForLike() {
        // Same as showKitchenLead with the MESSAGE_LIKE reason, but without redrawing the adapter.
        DialogFragment dialog = registrationDialogFactory.createDialog(
                requireActivity(),
                torveraAccount,
                RegistrationDialogFactory.Reason.MESSAGE_LIKE
        );
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void showLoginOrRegistration() {
        Timber.d("setupFollowButton:login");
        DialogFragment dialog = registrationDialogFactory.createDialog(
                requireActivity(),
                torveraAccount,
                RegistrationDialogFactory.Reason.FOLLOW
        );
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoginOrRegistrationForLike() {
        DialogFragment dialog = registrationDialogFactory.createDialog(
                requireActivity(),
                torveraAccount,
                RegistrationDialogFactory.Reason.MESSAGE_LIKE
        );
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void addList(@NonNull final Pair<List<FeedItem>, Integer> response) {
        List<FeedItem> data = response.first;
        viewModel.page = (int) response.second;

        // The page number is stored before this call, so the insert step sees the page just
        // received.
        FeedItemUtils.insertItem(data, insertItemList, viewModel.page);
        adapter.addAll(FeedViewUtils.getNotHiddenItems(hiddenFeedItemDataStore, data));
        // Non-emptiness is judged on the page before hidden items are filtered, so a page whose
        // items are all hidden still keeps the progress state for the next load.
        showContent(!ListUtils.isEmpty(data));
    }

    @Override
    public void showError(Throwable throwable) {
        Timber.e(throwable);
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
    public void showRecipeDetail(long feed_id, int recipe_id) {
        Destination destination = appDestinationFactory.createRecipeDetailFragment(recipe_id, false);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    @Override
    public void showFeedDetail(long feed_id) {
        startActivity(FeedDetailActivity.createIntent(getContext(), feed_id));
    }

    @Override
    public void showFeedDetailToShowRecent(long feed_id) {
        startActivity(FeedDetailActivity.createIntent(getContext(), feed_id, 2));
    }

    @Override
    public void showCookedPhoto(long feed_id, String photoUrl, String userName) {
        Timber.d("showCookedPhoto:%s", photoUrl);
        DialogFragment cookedPhotoDialog = CookedPhotoDialogFragment.newInstance(photoUrl, userName);
        cookedPhotoDialog.show(getChildFragmentManager(), CookedPhotoDialogFragment.TAG);
    }

    @Override
    public void openKitchen(int userId) {
        Destination destination = appDestinationFactory.createKitchenFragment(userId);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    /**
     * Sets the header first, then a progress row when more data is expected or a reset loading
     * state otherwise; showContent() then redraws everything.
     */
    private void showContent(boolean hasFeedData) {
        setHeaderContent();
        if (hasFeedData) {
            adapter.setProgress();
        } else {
            adapter.resetLoadingStatus();
        }
        showContent();
    }

    @Override
    public void showSuggestionReport(long feed_id) {
        // The fourth argument names the item as a path; feed_id 42 gives "feed/42".
        startActivity(SuggestionsActivity.createIntentForFeed(
                requireContext(),
                requireContext().getString(R.string.feed_suggestion_title),
                requireContext().getString(R.string.feed_suggestion_hint),
                "feed/" + feed_id,
                requireContext().getString(R.string.feed_suggestion_button_text)
        ));
    }

    @Override
    public void showDeleteFeedItemDialog(long feed_id) {
        new DialogBuilder<>(getActivity(), new ConfirmDialog())
                .setMessage(R.string.feed_delete_message)
                .setPositiveButtonText(R.string.feed_delete_yes)
                .setNegativeButtonText(R.string.feed_delete_no)
                .setOnClickListener(data -> {
                    // The presenter is asked to delete only when the dialog result carries true
                    // under "bundle_key_yes"; dismissing or pressing no does nothing.
                    if (data.getBoolean("bundle_key_yes")) {
                        Timber.d("delete::%s", feed_id);
                        presenter.deleteFeedItem(feed_id);
                    }
                })
                .build().show(getChildFragmentManager(), null);
    }

    @Override
    public void showDeleteFeedItemProgress() {
        // Closed again by showDeleteFeedItemCompleted or showDeleteFeedItemError.
        loadingDialogHelper.show(getActivity(), this);
    }

    @Override
    public void showDeleteFeedItemError(Throwable t) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_fail));
    }

    @Override
    public void showDeleteFeedItemCompleted(long feed_id) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_success));
        // The event also comes back to onDeleteFeedEvent here, which re-runs the hidden-item
        // filtering.
        bus.post(new FeedDeleteEvent(feed_id));
    }

    @Override
    public void showInvisibleFeedItemDialog(long feed_id) {
        new DialogBuilder<>(getActivity(), new ConfirmDialog())
                .setMessage(R.string.feed_invisible_message)
                .setPositiveButtonText(R.string.feed_invisible_yes)
                .setNegativeButtonText(R.string.feed_invisible_no)
                .setOnClickListener(data -> {
                    // Same confirm flow as the delete dialog, but calls invisibleFeedItem on the
                    // presenter.
                    if (data.getBoolean("bundle_key_yes")) {
                        Timber.d("invisible::%s", feed_id);
                        presenter.invisibleFeedItem(feed_id);
                    }
                })
                .build().show(getChildFragmentManager(), null);
    }

    @Override
    public void showInvisibleFeedItemError(Throwable t) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_invisible_fail));
    }

    @Override
    public void showInvisibleFeedItemCompleted(long feed_id) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_invisible_success));
        // Hiding an item posts the same FeedDeleteEvent as a deletion, so subscribers handle both
        // alike.
        bus.post(new FeedDeleteEvent(feed_id));
    }

    /**
     * Common end state for every successful load: error and progress views hidden, spinner
     * stopped, list visible, the freeze set by pull-to-refresh lifted, and all rows redrawn.
     */
    private void showContent() {
        binding.errorView.hide();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setLayoutFrozen(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLikeFeedItemError(Throwable throwable) {
        // For a LikeApiClientError, after the specific toast the item is still marked liked with
        // its count raised by one, and the status event is posted. Other errors show the generic
        // toast and redraw the rows.
        if (throwable instanceof FeedItemApiClient.LikeApiClientError) {
            FeedItemApiClient.LikeApiClientError likeError = (FeedItemApiClient.LikeApiClientError) throwable;
            ApiClientError apiClientError = likeError.getApiClientError();
            ToastUtils.show(requireContext(), FeedViewUtils.getLikeErrorToastMessage(getActivity(), apiClientError));
            FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, likeError.getFeedId());
            if (feedItem == null) {
                return;
            }
            feedItem.setLikedCount(feedItem.getLikedCount() + 1);
            feedItem.setLiked(true);

            bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(), feedItem.getLikedCount(), feedItem.getCommentCount()));
        } else {
            ToastUtils.show(requireContext(), getString(R.string.feed_like_fail));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUnlikeFeedItemError(Throwable throwable) {
        // Mirror of showLikeFeedItemError: for a LikeApiClientError the item is marked unliked
        // with its count lowered by one, and the status event is posted.
        if (throwable instanceof FeedItemApiClient.LikeApiClientError) {
            FeedItemApiClient.LikeApiClientError likeError = (FeedItemApiClient.LikeApiClientError) throwable;
            ApiClientError apiClientError = likeError.getApiClientError();
            ToastUtils.show(requireContext(), FeedViewUtils.getLikeErrorToastMessage(getActivity(), apiClientError));
            FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, likeError.getFeedId());
            if (feedItem == null) {
                return;
            }
            feedItem.setLikedCount(feedItem.getLikedCount() - 1);
            feedItem.setLiked(false);

            bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(), feedItem.getLikedCount(), feedItem.getCommentCount()));
        } else {
            ToastUtils.show(requireContext(), getString(R.string.feed_like_fail));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successLikeFeedItem(long feed_id) {
        // Looks the item up in the ViewModel's list; if it is not there nothing is changed or
        // posted. A count of 4 becomes 5 with liked set to true, and the posted event reaches
        // onLikeActionEvent here, which updates the adapter.
        FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, feed_id);
        if (feedItem == null) {
            return;
        }
        feedItem.setLikedCount(feedItem.getLikedCount() + 1);
        feedItem.setLiked(true);

        bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(), feedItem.getLikedCount(), feedItem.getCommentCount()));
    }

    @Override
    public void successUnlikeFeedItem(long feed_id) {
        // Same as successLikeFeedItem in reverse: a count of 5 becomes 4 and liked becomes false.
        FeedItem feedItem = FeedItemUtils.findFeedItem(viewModel.feedList, feed_id);
        if (feedItem == null) {
            return;
        }
        feedItem.setLikedCount(feedItem.getLikedCount() - 1);
        feedItem.setLiked(false);

        bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(), feedItem.getLikedCount(), feedItem.getCommentCount()));
    }

    @Subscribe
    public void onFollowActionEvent(FollowActionEvent event) {
        // An event asking for a follow-tab reload triggers a full reload; any other event only
        // updates the follow status of the target user in place.
        if (event.isNeedReloadFowllowTab()) {
            reload();
        } else {
            // Header type 106 is left untouched; any other header type is reset to 0.
            if (adapter.getHeaderType() != 106) {
                adapter.setHeaderType(0);
            }
            final long followId = event.getTargetUserId();
            adapter.setFollowStatus(followId, event.getStatus());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onLikeActionEvent(FeedItemStatusUpdateEvent event) {
        // Receives status events from this fragment's like handlers as well as from other
        // subscribers on the bus.
        adapter.updateItemStatus(event);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onDeleteFeedEvent(FeedDeleteEvent event) {
        // Deleted and hidden items are removed by the same hidden-item filtering that runs on
        // resume.
        extractHiddenFeedItems();
    }

    @Override
    public void closeGoiken() {

    }

    @Override
    public void showGoiken(String feedId, String title) {
        startActivity(SuggestionsActivity.Companion.createIntent(
                requireContext(),
                null,
                null,
                null,
                title,
                null,
                null,
                null
        ));
    }

    /**
     * Whether the item has a user other than the logged-in one.
     */
    private boolean isNotOwnFeedItem(@NonNull FeedItem feedItem) {
        // An item with a null user counts as not another user's, so setHeaderContent leaves it out
        // when deciding between header 0 and 103.
        return feedItem.getUser() != null && !TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(feedItem
                .getUser().getId()));
    }
}
