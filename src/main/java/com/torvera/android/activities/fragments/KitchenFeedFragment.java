/*
 * Shows one user's kitchen feed as a paged list. onCreate builds a presenter and an adapter over
 * the list held in a fragment-scoped ViewModel, and onViewCreated starts the first load when the
 * list is empty. The presenter answers through the KitchenFeedView callbacks, which switch between
 * the list, the progress spinner and the error view. Like results are written into the adapter's
 * items and posted on the bus, which this fragment also listens to while its view exists. Delete
 * and hide go through the same steps: a confirm dialog, the presenter call, a loading dialog, then
 * a callback that removes items and posts FeedDeleteEvent.
 */
package com.torvera.android.activities.fragments;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.FeedDetailActivity;
import com.torvera.android.activities.activities.SuggestionsActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.dialogs.CookedPhotoDialogFragment;
import com.torvera.android.activities.events.FeedDeleteEvent;
import com.torvera.android.activities.events.FeedItemStatusUpdateEvent;
import com.torvera.android.activities.feeder.kitchenfeed.KitchenFeedAdapter;
import com.torvera.android.activities.feeder.kitchenfeed.KitchenFeedPresenter;
import com.torvera.android.activities.feeder.kitchenfeed.KitchenFeedPresenterImpl;
import com.torvera.android.activities.feeder.kitchenfeed.KitchenFeedView;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenFeedBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.dialogs.ConfirmDialog;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.ThrowableExtensionKt;

import com.squareup.otto.Subscribe;
import timber.log.Timber;
import unnamed.KeyFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KitchenFeedFragment extends Hilt_KitchenFeedFragment implements KitchenFeedView {

    /**
     * Injected fields are set before onCreate, which passes apiClient, hiddenFeedItemDataStore and
     * torveraAccount into the presenter and adapter.
     */
    @Inject public AppDestinationFactory appDestinationFactory;
    @Inject public RegistrationDialogFactory registrationDialogFactory;
    @Inject public ApiClient apiClient;
    @Inject public AppSettings appSettings;
    /**
     * Created in onCreate, so it is null before that, and onDestroy relies on it being set.
     */
    private KitchenFeedPresenter presenter;
    private KitchenFeedAdapter adapter;
    @Inject public HiddenFeedItemDataStore hiddenFeedItemDataStore;

    public KitchenFeedViewModel viewModel;
    private FragmentKitchenFeedBinding binding;
    @Inject public TorveraAccount torveraAccount;
    @Inject public TorveraBus bus;
    /**
     * One helper shared by the delete and hide flows: showDeleteFeedItemProgress opens it and each
     * completed or error callback dismisses it.
     */
    private LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same ViewModel and its feedList come back after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(KitchenFeedViewModel.class);

        // The value passed to the presenter is one past the argument, so arg_max_id 500 gives 501;
        // a missing key reads as 0 and gives 1.
        long sinceId = getArguments().getLong("arg_max_id") + 1;
        // A missing user id falls back to -1, and the check below treats any negative value as
        // invalid.
        final int userId = (int) getArguments().getLong("arg_user_id", -1);

        if (savedInstanceState == null) {
            // Check parameter of userId
            if (userId < 0) {
                // popBackStack only queues the pop, so the rest of onCreate still runs and builds
                // the presenter with the invalid id.
                sendLogAndFinishFragment(new Throwable("parameter(user_id) is null"));
            }
        } else {
            // Set saved data from ViewModel
            if (!ListUtils.isEmpty(viewModel.feedList)) {
                // On recreation the value comes from the retained items, not from arg_max_id, so
                // the presenter continues from what was already loaded.
                sinceId = FeedItemUtils.getSinceId(viewModel.feedList);
            }
        }

        KitchenFeedPresenterImpl presenterImpl = new KitchenFeedPresenterImpl(this, apiClient, userId, sinceId, hiddenFeedItemDataStore);
        presenter = presenterImpl;
        // The adapter is seeded with the ViewModel's list, which is how items kept by
        // onSaveInstanceState reappear after recreation.
        adapter = new KitchenFeedAdapter(presenterImpl, getContext(), torveraAccount, viewModel.feedList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = FragmentKitchenFeedBinding.inflate(inflater, null, false);
        // Retry from the full-screen error: show the spinner again and reload. The Unit return
        // satisfies the Kotlin function type.
        binding.errorView.setReloadableListener(() -> {
            showFeedProgress();
            presenter.loadFeed();
            return Unit.INSTANCE;
        });
        // Registration is tied to the view's lifetime, so bus events are only handled while
        // binding exists; onDestroyView undoes it.
        bus.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy rather than onDestroyView because the presenter is created in onCreate
        // and outlives individual views.
        presenter.onDestroy();
    }

    @Subscribe
    public void onLikeActionEvent(FeedItemStatusUpdateEvent feedItemStatusUpdateEvent) {
        // This also receives the events this fragment posts from successLikeFeedItem and
        // successUnlikeFeedItem, so the whole list is redrawn with the new like state.
        adapter.updateItemStatus(feedItemStatusUpdateEvent);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hides the recipe search item on this screen.
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save data to ViewModel
        viewModel.feedList = adapter.getFeedItems();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String userName = getArguments().getString("arg_user_name");
        getSupportActionBar().setTitle(String.format(getString(R.string.my_kitchen_title), userName));

        binding.myKitchenRecyclerView.setAdapter(adapter);
        binding.myKitchenRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A count of one or less is treated as nothing loaded, which matches showFeedError
        // treating exactly one row as no content. Otherwise retained items are shown without a new
        // request.
        if (adapter.getItemCount() <= 1) {
            showFeedProgress();
            presenter.loadFeed();
        } else {
            showContent(true);
        }
    }

    /**
     * With hasFooter true the footer shows a loading row. Only onViewCreated calls this, and
     * always with true.
     */
    private void showContent(boolean hasFooter) {
        if (hasFooter) {
            adapter.setFooter(KitchenFeedAdapter.LoadingStatus.PROGRESS);
        } else {
            adapter.setFooter(KitchenFeedAdapter.LoadingStatus.NONE);
        }
        binding.myKitchenRecyclerView.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.errorView.hide();
    }

    public void showFeedProgress() {
        binding.myKitchenRecyclerView.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    /**
     * Logs the error, shows its message only in debuggable builds, and leaves this screen.
     */
    private void sendLogAndFinishFragment(Throwable throwable) {
        Timber.e(throwable);
        if (appSettings.isDebuggable()) {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void showFeedCompleted(List<FeedItem> feedItems) {
        // An empty page sets the footer to NONE and appends nothing. A non-empty page is appended
        // and keeps a PROGRESS footer.
        if (ListUtils.isEmpty(feedItems)) {
            adapter.setFooter(KitchenFeedAdapter.LoadingStatus.NONE);
        } else {
            adapter.addAll(feedItems);
            adapter.setFooter(KitchenFeedAdapter.LoadingStatus.PROGRESS);
        }
        binding.myKitchenRecyclerView.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.errorView.hide();
    }

    @Override
    public void showFeedError(Throwable throwable) {
        // With a single row there is nothing worth keeping, so the list is swapped for the
        // full-screen error. Otherwise loaded items stay visible and only the footer turns to
        // RETRY.
        if (adapter.getItemCount() == 1) {
            binding.myKitchenRecyclerView.setVisibility(View.GONE);
            binding.progress.setVisibility(View.GONE);
            binding.errorView.show(ThrowableExtensionKt.errorMessage(throwable, requireContext()), "KitchenFeedFragment");
        } else {
            binding.progress.setVisibility(View.GONE);
            adapter.setFooter(KitchenFeedAdapter.LoadingStatus.RETRY);
        }
    }

    @Override
    public void successLikeFeedItem(long feedId) {
        List<FeedItem> feedItems = adapter.getFeedItems();
        FeedItem feedItem = FeedItemUtils.findFeedItem(feedItems, feedId);
        // If the item is no longer in the list, nothing is changed or posted.
        if (feedItem == null) {
            return;
        }
        // The count is changed locally without reloading; for example 4 likes become 5. The new
        // values are then posted for every subscriber.
        feedItem.setLikedCount(feedItem.getLikedCount() + 1);
        feedItem.setLiked(true);
        bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(), feedItem.getLikedCount(), feedItem.getCommentCount()));
    }

    @Override
    public void successUnlikeFeedItem(long feedId) {
        List<FeedItem> feedItems = adapter.getFeedItems();
        FeedItem feedItem = FeedItemUtils.findFeedItem(feedItems, feedId);
        if (feedItem == null) {
            return;
        }
        // Mirror of the like case: 5 likes become 4, and the posted event carries liked false.
        feedItem.setLikedCount(feedItem.getLikedCount() - 1);
        feedItem.setLiked(false);
        bus.post(new FeedItemStatusUpdateEvent(feedItem.getFeedId(), feedItem.isLiked(), feedItem.getLikedCount(), feedItem.getCommentCount()));
    }

    @Override
    public void showInvisibleFeedItemCompleted(long feedId) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_invisible_success));
        // The items removed are whichever ones the hidden-item store reports among the current
        // list, not only feedId, so earlier hidden items are removed as well.
        List<FeedItem> deleteItems = FeedViewUtils.getHiddenItems(hiddenFeedItemDataStore, adapter.getFeedItems());
        adapter.removeAll(deleteItems);
        bus.post(new FeedDeleteEvent(feedId));
    }

    @Override
    public void showInvisibleFeedItemError(Throwable throwable) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_invisible_fail));
    }

    @Override
    public void showDeleteFeedItemCompleted(long feedId) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_success));
        // Same removal path as hiding: the list is filtered through the hidden-item store, and
        // FeedDeleteEvent still carries only feedId.
        List<FeedItem> deleteItems = FeedViewUtils.getHiddenItems(hiddenFeedItemDataStore, adapter.getFeedItems());
        adapter.removeAll(deleteItems);
        bus.post(new FeedDeleteEvent(feedId));
    }

    @Override
    public void showDeleteFeedItemError(Throwable throwable) {
        loadingDialogHelper.dismiss();
        ToastUtils.show(requireContext(), getString(R.string.feed_delete_fail));
    }

    @Override
    public void showLoginOrRegistrationForLike() {
        DialogFragment dialog = registrationDialogFactory.createDialog(requireActivity(), torveraAccount, RegistrationDialogFactory.Reason.MESSAGE_LIKE);
        // The factory may return no dialog, and then nothing is shown.
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void showKitchenLeadForLike() {
        // Uses the same MESSAGE_LIKE reason and dialog as showLoginOrRegistrationForLike.
        DialogFragment dialog = registrationDialogFactory.createDialog(requireActivity(), torveraAccount, RegistrationDialogFactory.Reason.MESSAGE_LIKE);
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
    }

    @Override
    public void showLikeFeedItemError(Throwable throwable) {
        // API errors get a specific toast. Any other failure only redraws the rows so they show
        // the items' current like state.
        if (throwable instanceof ApiClientError) {
            ApiClientError e = (ApiClientError) throwable;
            ToastUtils.show(requireContext(), FeedViewUtils.getLikeErrorToastMessage(getActivity(), e));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeedDetail(long feedId) {
        Context context = getContext();
        Intent intent = FeedDetailActivity.createIntent(context, feedId);
        startActivity(intent);
    }

    @Override
    public void showFeedDetailToShowRecent(long feedId) {
        Context context = getContext();
        // Differs from showFeedDetail only by the extra argument 2 passed to createIntent.
        Intent intent = FeedDetailActivity.createIntent(context, feedId, 2);
        startActivity(intent);
    }

    @Override
    public void showSuggestionReport(long feedId) {
        Intent intent = SuggestionsActivity.createIntentForFeed(
            requireContext(),
            requireContext().getString(R.string.feed_suggestion_title),
            requireContext().getString(R.string.feed_suggestion_hint),
            KeyFormatter.format("feed/", feedId),
            requireContext().getString(R.string.feed_suggestion_button_text)
        );
        startActivity(intent);
    }

    @Override
    public void openKitchen(long feedId, int userId) {
        // The destination is built from userId alone.
        Destination destination = appDestinationFactory.createKitchenFragment(userId);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    @Override
    public void showRecipeDetail(long feedId, int recipeId) {
        Destination destination = appDestinationFactory.createRecipeDetailFragment(recipeId, false);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    @Override
    public void showCookedPhoto(long feedId, String text, String photoUrl) {
        Object[] formatParams = {text};
        // Timber takes its format arguments as an array here.
        Timber.d("showCookedPhoto:%s", formatParams);
        CookedPhotoDialogFragment
                .newInstance(text, photoUrl)
                .show(getChildFragmentManager(), CookedPhotoDialogFragment.TAG);
    }

    @Override
    public void showDeleteFeedItemDialog(long feedId) {
        ConfirmDialog dialog = new DialogBuilder<>(getActivity(), new ConfirmDialog())
                .setMessage(R.string.feed_delete_message)
                .setPositiveButtonText(R.string.feed_delete_yes)
                .setNegativeButtonText(R.string.feed_delete_no)
                .setOnClickListener(bundle -> {
                    // Only a true bundle_key_yes flag starts deletion; any other dismissal leaves
                    // the item in place.
                    if (bundle.getBoolean("bundle_key_yes")) {
                        Object[] formatParams = {feedId};
                        Timber.d("delete::%s", formatParams);
                        presenter.deleteFeedItem(feedId);
                    }
                }).build();
        // Shown without a tag, so it cannot be looked up later by tag.
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showInvisibleFeedItemDialog(long feedId) {
        ConfirmDialog dialog = new DialogBuilder<>(getActivity(), new ConfirmDialog())
                .setMessage(R.string.feed_invisible_message)
                .setPositiveButtonText(R.string.feed_invisible_yes)
                .setNegativeButtonText(R.string.feed_invisible_no)
                .setOnClickListener(bundle -> {
                    // As with delete, only a true bundle_key_yes flag asks the presenter to hide
                    // the item.
                    if (bundle.getBoolean("bundle_key_yes")) {
                        Object[] formatParams = {feedId};
                        Timber.d("invisible::%s", formatParams);
                        presenter.invisibleFeedItem(feedId);
                    }
                }).build();
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showDeleteFeedItemProgress() {
        // Stays open until one of the delete or hide completed or error callbacks dismisses it.
        loadingDialogHelper.show(getActivity(), this);
    }

    /**
     * Holds the feed items across recreation; onSaveInstanceState fills it and onCreate reads it.
     */
    public static class KitchenFeedViewModel extends ViewModel {
        public ArrayList<FeedItem> feedList = new ArrayList<>();
    }
}
