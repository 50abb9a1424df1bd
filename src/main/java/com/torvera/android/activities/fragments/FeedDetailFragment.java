/*
 * Shows one feed item with its paged comments, lets the user like, report or delete the item or
 * its comments, and keeps the list and counts in step with the hidden-comment store and bus
 * events. Work goes through a FeedDetailPresenter that calls back through the FeedDetailView
 * methods here. loadFeed leads to checkFeedDetail, which either shows the item at once or requests
 * comment pages; those arrive in commentLoaded and end in showFeedDetail. Loaded data and the
 * paging position live in the nested FeedDetailViewModel, so a recreated view redraws from it
 * instead of fetching again. The delayed handler posts and the bus registration are tied to the
 * view and are undone in onDestroyView.
 */
package com.torvera.android.activities.fragments;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FeedItemApiClient;
import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedCommentDataStore;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.dialogs.CookedPhotoDialogFragment;
import com.torvera.android.activities.events.FeedDeleteEvent;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.feeder.feeddetail.FeedDetailAdapter;
import com.torvera.android.activities.feeder.feeddetail.FeedDetailPresenter;
import com.torvera.android.activities.feeder.feeddetail.FeedDetailPresenterImpl;
import com.torvera.android.activities.feeder.feeddetail.FeedDetailView;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentFeedDetailBinding;
import com.torvera.android.activities.models.FeedComment;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.activities.ui.dialogs.ConfirmDialog;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.ThrowableExtensionKt;
import com.torvera.android.commons.pantry.entities.FeedEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import com.squareup.otto.Subscribe;

public class FeedDetailFragment extends Hilt_FeedDetailFragment implements FeedDetailView {

    /**
     * Created in onCreateView; every show and setup method draws through it, so none of them may
     * run before the view exists.
     */
    private FragmentFeedDetailBinding binding;
    public FeedDetailViewModel viewModel;

    /**
     * Read from the arguments in onCreate on every creation, including restores.
     */
    private long feedId;
    /**
     * Decides whether setupTransition scrolls to the last comment; it is taken from the arguments
     * only on a fresh start and is reset to 0 after its first use.
     */
    private int transitionType = 0;
    /**
     * Runs the delayed redraw and the delayed scroll; its queue is emptied in onDestroyView.
     */
    private Handler handler = new Handler();
    private FeedDetailAdapter adapter;
    private LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper();
    /**
     * Stays null when onCreate gives up on feed id -1, which is why onViewCreated checks it before
     * loading.
     */
    private FeedDetailPresenter presenter;
    private ArrayList<FeedComment> commentList = new ArrayList<>();
    @Inject
    public ApiClient apiClient;
    @Inject
    public TorveraAccount torveraAccount;
    @Inject
    public HiddenFeedItemDataStore hiddenFeedItemDataStore;
    @Inject
    public HiddenFeedCommentDataStore hiddenFeedCommentDataStore;
    @Inject
    public AppDestinationFactory appDestinationFactory;
    @Inject
    public TorveraBus bus;
    @Inject
    public RegistrationDialogFactory registrationDialogFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same FeedDetailViewModel comes back after a
        // configuration change and onViewCreated can redraw without fetching again.
        viewModel = new ViewModelProvider(this).get(FeedDetailViewModel.class);
        feedId = getArguments().getLong("arg_feed_id");
        if (savedInstanceState == null) {
            // Only a fresh start validates the id: -1 pops this fragment and returns before the
            // presenter is made.
            if (feedId == -1) {
                Timber.e("parameter(feedId) is invalid");
                getFragmentManager().popBackStack();
                return;
            }
            transitionType = getArguments().getInt("arg_transition_type", 0);
        } else {
            restoreInstanceState(savedInstanceState);
        }
        // The presenter reports every result back into this fragment through its FeedDetailView
        // methods.
        presenter = new FeedDetailPresenterImpl(this, apiClient, hiddenFeedItemDataStore, hiddenFeedCommentDataStore);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = FragmentFeedDetailBinding.inflate(layoutInflater, null, false);
        // Retry from the error view shows the spinner and reloads the whole feed; the lambda
        // returns Unit.INSTANCE because the listener is a Kotlin function type.
        binding.errorView.setReloadableListener(() -> {
            showProgress();
            presenter.loadFeed(feedId);
            return Unit.INSTANCE;
        });
        // Paired with the unregister in onDestroyView, so bus events reach onLikeActionEvent only
        // while the view exists.
        bus.register(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before the branch below, with whatever item the view model holds,
        // which is null on a first load.
        adapter = new FeedDetailAdapter(getContext(), torveraAccount, viewModel.feedItem, presenter);
        setupSwipeRefreshLayout();
        setupRecyclerViewLayout();
        // No cached item means a first load, or one that never finished, so the feed is fetched;
        // otherwise the list is rebuilt from the view model.
        if (viewModel.feedItem == null) {
            if (presenter != null) {
                presenter.loadFeed(feedId);
            }
        } else {
            showProgress();
            adapter.setFeedItem(viewModel.feedItem);
            // Filtered on each rebuild, because the cached list keeps every loaded comment, hidden
            // or not.
            adapter.setCommentList(FeedViewUtils.getNotHiddenComment(hiddenFeedCommentDataStore, viewModel.commentList));
            adapter.setPagingStatus(viewModel.pagingStatus);
            // The list is revealed 300 ms later through showFeedDetail, which also runs the
            // one-time scroll.
            handler.postDelayed(this::showFeedDetail, 300);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so comments hidden while another screen was open disappear on
        // return.
        checkFeedComment();
    }

    /**
     * Removes from the adapter each comment the store now reports hidden and redraws; the view
     * model's cache keeps them.
     */
    private void checkFeedComment() {
        List<FeedComment> hiddenComments = FeedViewUtils.getHiddenComment(hiddenFeedCommentDataStore, adapter.getFeedComments());
        adapter.removeAll(hiddenComments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Copies the footer state into the view model, which onViewCreated hands back to the
        // adapter after recreation.
        viewModel.pagingStatus = adapter.getPagingStatus();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending delayed redraws and scrolls so none of them touches the destroyed view.
        handler.removeCallbacksAndMessages(null);
        bus.unregister(this);
    }

    public static Fragment newInstance(long feedId) {
        // Uses transition type 0, for which setupTransition does nothing.
        return newInstance(feedId, 0);
    }

    /**
     * The arguments are the only input onCreate reads; a transitionType of 1 or 2 makes the first
     * display scroll to the last comment.
     */
    public static Fragment newInstance(long feedId, int transitionType) {
        Fragment fragment = new FeedDetailFragment();
        Bundle args = new Bundle();
        args.putLong("arg_feed_id", feedId);
        args.putInt("arg_transition_type", transitionType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The side padding goes on both edges and a 12dp dimension goes at the bottom, with no top
        // padding.
        final int sidePadding = FeedItemUtils.getSidePadding(getContext());
        Timber.d("feed:feedSidePaddingSidePadding:%s", sidePadding);
        binding.recyclerView.setPadding(sidePadding, 0,
            sidePadding, DisplayUtils.getDimensionPixelSize(getContext(), R.dimen.dimen_12dp));
    }

    private void setupSwipeRefreshLayout() {
        binding.swipeRefresh.setColorSchemeResources(
            R.color.green,
            R.color.yellow,
            R.color.orange,
            R.color.red
        );
        // A pull starts over at page 1: the list is frozen and hidden, the adapter and the cached
        // comments are cleared, and the feed is reloaded; showDetail later unfreezes the list and
        // stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.recyclerView.setLayoutFrozen(true);
            binding.recyclerView.setVisibility(View.GONE);
            viewModel.page = 1;
            adapter.clear();
            viewModel.commentList.clear();
            presenter.loadFeed(feedId);
        });
    }

    /**
     * The saved bundle is not read; transitionType is forced to 0, so a restored screen never
     * repeats the scroll.
     */
    private void restoreInstanceState(final Bundle savedInstance) {
        transitionType = 0;
    }


    @Override
    public void showProgress() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    @Override
    public void showError(Throwable throwable) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressContainerLayout.setVisibility(View.GONE);
        // The error view gets the message derived from the throwable, plus this fragment's name as
        // a tag.
        binding.errorView.show(ThrowableExtensionKt.errorMessage(throwable, requireContext()), "FeedDetailFragment");
    }

    @Override
    public void checkFeedDetail(FeedEntity feedEntity) {
        // Each load wraps the entity in a new FeedItem that replaces any earlier one. With a
        // nonzero comment count the cache is emptied and the current page is requested, ending in
        // commentLoaded; with zero comments the item is shown at once.
        viewModel.feedItem = new FeedItem(feedEntity);
        adapter.setFeedItem(viewModel.feedItem);
        if (feedEntity.getCommentCount() != 0) {
            viewModel.commentList.clear();
            presenter.loadComment(feedId, viewModel.page);
        } else {
            showFeedDetail();
        }
        // Logged on every load, including pull-to-refresh and retry.
        FeedEventLogLogger.sendShowFeedDetail(viewModel.feedItem.getType(), viewModel.feedItem.getFeedId());
    }

    @Override
    public void commentLoaded(List<FeedComment> commentList, Boolean hasNext) {
        // Pages are appended to the full cache. For example, 20 comments from page 1 and 5 from
        // page 2 give 25 cached, and the adapter gets those 25 minus any the store reports hidden.
        viewModel.commentList.addAll(commentList);
        adapter.setCommentList(FeedViewUtils.getNotHiddenComment(hiddenFeedCommentDataStore, viewModel.commentList));
        adapter.setHasNext(hasNext);
        showFeedDetail();
    }

    /**
     * Every display path ends here; it needs viewModel.feedItem set, since the title reads its
     * user's name.
     */
    public void showFeedDetail() {
        setActionBarTitle();
        adapter.notifyDataSetChanged();
        showDetail();
        setupTransition();
    }

    @Override
    public void loadNextPage() {
        // The page number is raised before the request. If that request fails, showCommentError
        // stores back the page it reports, and retryPaging asks for that page again without
        // raising it.
        FeedEventLogLogger.sendPagingComment(viewModel.feedItem.getType(), feedId);
        // paging status: loading
        adapter.setPagingStatus(1);
        adapter.notifyDataSetChanged();
        viewModel.page++;
        presenter.loadComment(feedId, viewModel.page);
    }

    /**
     * Does nothing on an empty list; otherwise it scrolls to the last index after the delay, so 26
     * items scroll to position 25.
     */
    private void scrollToBottomForComment(int delay) {
        if (adapter.getItemCount() > 0) {
            handler.postDelayed(() -> binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1), delay);
        }
    }

    private void setupTransition() {
        // Types 1 and 2 both scroll to the bottom after 500 ms; 0 and any other value leave the
        // position alone.
        switch (transitionType) {
            case 0:
                break;
            case 1:
                scrollToBottomForComment(500);
                break;
            case 2:
                scrollToBottomForComment(500);
                break;
            default:
                break;
        }
        // Cleared after the first display, so later refreshes, pages and resumes keep the user's
        // scroll position.
        this.transitionType = 0;
    }

    private void setActionBarTitle() {
        getSupportActionBar().setTitle(getString(R.string.feed_detail_title, viewModel.feedItem.getUser().getName()));
    }

    /**
     * Undoes both showProgress and a pull-to-refresh: it stops the spinner, unfreezes and shows
     * the list, and hides the progress and error views.
     */
    private void showDetail() {
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setLayoutFrozen(false);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.errorView.hide();
    }


    @Override
    public void successLikeFeedItem(final long feedId) {
        // On success the cached item gains one like, and the new liked flag and counts are
        // broadcast so that subscribers can match them.
        viewModel.feedItem.setLikedCount(viewModel.feedItem.getLikedCount() + 1);
        viewModel.feedItem.setLiked(true);
        bus.post(new FeedItemStatusUpdateEvent(viewModel.feedItem.getFeedId(), viewModel.feedItem.isLiked(),
                viewModel.feedItem.getLikedCount(), viewModel.feedItem.getCommentCount()));
    }

    @Override
    public void successUnlikeFeedItem(final long feedId) {
        // Mirror of the like case, with one subtracted from the count.
        viewModel.feedItem.setLikedCount(viewModel.feedItem.getLikedCount() - 1);
        viewModel.feedItem.setLiked(false);
        bus.post(new FeedItemStatusUpdateEvent(viewModel.feedItem.getFeedId(), viewModel.feedItem.isLiked(),
                viewModel.feedItem.getLikedCount(), viewModel.feedItem.getCommentCount()));
    }

    @Override
    public void showLoginOrRegistrationForLike() {
        final DialogFragment dialogFragment =
            registrationDialogFactory.createDialog(requireActivity(), torveraAccount,
                RegistrationDialogFactory.Reason.MESSAGE_LIKE);

        // The factory may return null, in which case nothing is shown.
        if (dialogFragment != null) {
            dialogFragment.show(this.getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void showKitchenLeadForLike() {
        // Builds the same dialog, with the same MESSAGE_LIKE reason, as
        // showLoginOrRegistrationForLike.
        final DialogFragment dialogFragment =
            registrationDialogFactory.createDialog(requireActivity(), torveraAccount,
                RegistrationDialogFactory.Reason.MESSAGE_LIKE);

        if (dialogFragment != null) {
            dialogFragment.show(this.getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void showLikeFeedItemError(final Throwable error) {
        // A LikeApiClientError whose mapped message is nonempty shows that message; any other
        // error, or an empty message, falls back to the generic like-failure text. The list is
        // redrawn on both paths.
        if (error instanceof FeedItemApiClient.LikeApiClientError) {
            ApiClientError apiClientError =
                ((FeedItemApiClient.LikeApiClientError) error).getApiClientError();
            if (!TextUtils.isEmpty(FeedViewUtils.getLikeErrorToastMessage(getActivity(), apiClientError))) {
                ToastUtils.show(requireContext(), FeedViewUtils.getLikeErrorToastMessage(getActivity(), apiClientError));
                adapter.notifyDataSetChanged();
                return;
            }
        }
        ToastUtils.show(requireContext(), getString(R.string.feed_like_fail));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openKitchen(int userId) {
        // Navigates to that user's kitchen screen, then logs the tap with the feed type, this
        // feed's id and the user id.
        final Destination destination = appDestinationFactory.createKitchenFragment(userId);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
        FeedEventLogLogger.sendUserTapOnFeedDetail(viewModel.feedItem.getType(), feedId, userId);
    }

    @Override
    public void openRecipe(int recipeId) {
        final Destination destination = appDestinationFactory.createRecipeDetailFragment(recipeId, false);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    @Override
    public void showCookedPhoto(long feedId, String photoUrl, String message) {
        Timber.d("showCookedPhoto:%s", photoUrl);
        CookedPhotoDialogFragment.newInstance(photoUrl, message)
            .show(getChildFragmentManager(), CookedPhotoDialogFragment.TAG);
    }

    @Override
    public void showSuggestionReport(long feedId) {
        // The subject string identifies the reported feed; for example, feed 42 gives feed/42.
        startActivity(SuggestionsActivity.createIntentForFeed(requireContext(),
            requireContext().getString(R.string.feed_suggestion_title),
            requireContext().getString(R.string.feed_suggestion_hint),
            "feed/" + feedId,
            requireContext().getString(R.string.feed_suggestion_button_text)));
    }

    @Override
    public void showSuggestionReportComment(long commentId) {
        // The subject names both feed and comment, so feed 42 with comment 7 gives
        // feed/42/comment/7; the feed id comes from this fragment's field.
        startActivity(SuggestionsActivity.createIntentForFeed(requireContext(),
            requireContext().getString(R.string.feed_suggestion_title),
            requireContext().getString(R.string.feed_suggestion_hint),
            new StringBuilder("feed/").append(feedId).append("/comment/").append(commentId).toString(),
            requireContext().getString(R.string.feed_suggestion_button_text)));
    }

    @Override
    public void showDeleteFeedItemDialog(long feedId) {
        new DialogBuilder<>(getActivity(), new ConfirmDialog())
            .setMessage(R.string.feed_delete_message)
            .setPositiveButtonText(R.string.feed_delete_yes)
            .setNegativeButtonText(R.string.feed_delete_no)
            .setOnClickListener((bundle -> {
                // Only a result bundle whose bundle_key_yes flag is true starts the delete;
                // declining does nothing.
                if (bundle.getBoolean("bundle_key_yes")) {
                    Timber.d("delete::%s", feedId);
                    presenter.deleteFeedItem(feedId);
                }
            }))
            .build()
            .show(getChildFragmentManager(), null);
    }

    @Override
    public void showDeleteCommentDialog(long commentId) {
        new DialogBuilder<>(getActivity(), new ConfirmDialog())
            .setMessage(R.string.feed_delete_comment_message)
            .setPositiveButtonText(R.string.feed_delete_yes)
            .setNegativeButtonText(R.string.feed_delete_no)
            .setOnClickListener((bundle -> {
                // Same confirm rule as the feed dialog; the delete targets this fragment's feed
                // together with the chosen comment.
                if (bundle.getBoolean("bundle_key_yes")) {
                    Timber.d("invisible::%s", commentId);
                    presenter.deleteComment(feedId, commentId);
                }
            }))
            .build()
            .show(getChildFragmentManager(), null);
    }

    @Override
    public void showDeleteFeedItemProgress() {
        loadingDialogHelper.show(getActivity(), this);
    }

    @Override
    public void showDeleteFeedItemCompleted(long feedId) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_success));
        // Tells subscribers the feed is gone, then pops this screen off the back stack.
        bus.post(new FeedDeleteEvent(feedId));
        getFragmentManager().popBackStack();
    }

    @Override
    public void showDeleteFeedItemError(Throwable error) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_fail));
    }

    @Override
    public void showDeleteFeedCommentCompleted(long commentId) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_comment_success));
        // The count is lowered by one and broadcast. The list is then filtered by the
        // hidden-comment store rather than by commentId, so the deleted comment leaves the list
        // only if that store now reports it hidden.
        viewModel.feedItem.setCommentCount(viewModel.feedItem.getCommentCount() - 1);
        adapter.setFeedItem(viewModel.feedItem);
        bus.post(new FeedItemStatusUpdateEvent(viewModel.feedItem.getFeedId(), viewModel.feedItem.isLiked(),
                viewModel.feedItem.getLikedCount(), viewModel.feedItem.getCommentCount()));
        List<FeedComment> hiddenComments = FeedViewUtils.getHiddenComment(hiddenFeedCommentDataStore, adapter.getFeedComments());
        adapter.removeAll(hiddenComments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteFeedCommentError(Throwable error) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_fail));
    }

    @Override
    public void retryPaging() {
        // paging status: loading
        adapter.setPagingStatus(1);
        adapter.notifyDataSetChanged();
        // Repeats the request for viewModel.page as it stands, without raising it.
        presenter.loadComment(feedId, viewModel.page);
    }

    @Override
    public void showCommentError(final Throwable throwable, final int page) {
        // The stored page becomes the failed page, which retryPaging then requests. A failure on
        // page 1 replaces the whole screen with the error view; a failure on a later page keeps
        // the list and puts its footer in the error state.
        viewModel.page = page;
        if (page == 1) {
            showError(throwable);
        } else {
            // paging status: error
            adapter.setPagingStatus(3);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onLikeActionEvent(final FeedItemStatusUpdateEvent feedActionEvent) {
        // Applies the liked flag and the counts carried by any FeedItemStatusUpdateEvent on the
        // bus to the adapter.
        adapter.updateItemStatus(feedActionEvent);
        adapter.notifyDataSetChanged();
    }

    /**
     * Outlives configuration changes. commentList holds every loaded comment, hidden ones
     * included; page is 1-based and tracks the last page requested; pagingStatus is written only
     * in onSaveInstanceState.
     */
    public static class FeedDetailViewModel extends ViewModel {
        public int pagingStatus;
        public FeedItem feedItem;
        public ArrayList<FeedComment> commentList = new ArrayList<>();
        public int page = 1;
    }
}
