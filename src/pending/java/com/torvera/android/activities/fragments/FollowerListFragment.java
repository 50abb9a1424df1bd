/*
 * Shows the users who follow a given user, loading the list page by page through a presenter and
 * updating rows when follow or unfollow actions happen. newInstance stores the target user id in
 * the arguments. onViewCreated reads that id, builds the presenter, and then either requests page
 * 1 or redraws from the ViewModel; the adapter is built over the ViewModel's list. The presenter
 * answers through addList, showError and the show* callbacks, which switch between the list, empty
 * and error views. Follow changes travel as FollowActionEvent on the injected bus, which is
 * registered in onCreateView and unregistered in onDestroyView.
 */
package com.torvera.android.activities.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FollowRequestError;
import com.torvera.android.activities.events.FollowActionEvent;
import com.torvera.android.activities.feeder.followlist.FollowListPresenter;
import com.torvera.android.activities.feeder.followlist.FollowListView;
import com.torvera.android.activities.feeder.followlist.FollowerListPresenterImpl;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentFollowListBinding;
import com.torvera.android.activities.models.FollowItem;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.entity.DestinationParams;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.FeedEventLogLogger;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.ThrowableExtensionKt;
import com.torvera.android.activities.views.FollowListItemAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import eventbus.BusSubscriber;
import kotlin.Unit;
import logging.AppLogger;

public class FollowerListFragment extends Hilt_FollowerListFragment implements FollowListView<FollowItem> {
    /**
     * Bundle key that newInstance writes the user id under and onViewCreated reads it back from.
     */
    private static final String ARG_TARGET_USER_ID = "arg_target_user_id";
    @Inject
    public ApiClient apiClient;
    @Inject
    public AppDestinationFactory appDestinationFactory;
    /**
     * Created in setupAdapter over the ViewModel's list; notifyDataSetChanged on it is how list
     * changes reach the screen.
     */
    private FollowListItemAdapter adapter;
    /**
     * Set in onCreateView; every view-toggling method below reads it, so they only work while the
     * view exists.
     */
    private FragmentFollowListBinding binding;
    @Inject
    public TorveraBus bus;
    @Inject
    public TorveraAccount torveraAccount;
    @Inject
    public AncientPreferenceManager preferenceManager;
    /**
     * Built in onViewCreated; it loads pages and handles follow actions, reporting back through
     * this fragment's FollowListView methods.
     */
    private FollowListPresenter presenter;
    @Inject
    public RegistrationDialogFactory registrationDialogFactory;
    @Inject
    public AppLaunchIntentFactory appLaunchIntentFactory;
    /**
     * Stays -1 until onViewCreated reads the argument, and remains -1 if the argument is absent.
     */
    private int targetUserId = -1;
    /**
     * Holds the loaded rows and paging state so they outlive view recreation such as a rotation.
     */
    public FollowerListViewModel viewModel;

    /**
     * Puts the user id i into the arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static FollowerListFragment newInstance(int i) {
        FollowerListFragment followerListFragment = new FollowerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TARGET_USER_ID, i);
        followerListFragment.setArguments(bundle);
        return followerListFragment;
    }

    /**
     * Wires a new adapter over the ViewModel's follower list to the RecyclerView with a vertical
     * LinearLayoutManager; setHasFixedSize tells the RecyclerView that changes to its content do
     * not change its own size.
     */
    private void setupAdapter() {
        this.adapter = new FollowListItemAdapter(getActivity(), this.torveraAccount, this.presenter, this.viewModel.followerList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Hides the error view, list and progress layout and shows the empty panel with the
     * no-follower text; in setVisibility, 0 is View.VISIBLE and 8 is View.GONE.
     */
    private void showEmpty() {
        this.binding.errorView.hide();
        this.binding.empty.getRoot().setVisibility(0);
        this.binding.recyclerView.setVisibility(8);
        this.binding.progressContainerLayout.setVisibility(8);
        this.binding.empty.noResultTextView.setText(getString(R.string.follow_no_follower));
    }

    /**
     * Presenter callback for a loaded page: it appends the rows, records whether more pages follow
     * (z) and the page number (i), and then redraws. For example, a first page of 20 rows with z
     * true and i 1 leaves 20 rows, page 1, and the adapter marked as loading more.
     */
    @Override
    public void addList(List<FollowItem> list, boolean z, int i) {
        this.viewModel.followerList.addAll(list);
        FollowerListViewModel followerListViewModel = this.viewModel;
        followerListViewModel.hasNextPage = z;
        followerListViewModel.page = i;
        showContent(z);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Timber.d("onCreateView", new Object[0]);
        // Inflated without a parent, because the fragment framework attaches the returned root
        // itself.
        this.binding = FragmentFollowListBinding.inflate(layoutInflater, null, false);
        // Paired with the unregister in onDestroyView, so bus events are handled only while the
        // view exists.
        this.bus.register(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.onDestroyView();
        this.bus.unregister(this);
    }

    @BusSubscriber
    public void onFollowActionEvent(FollowActionEvent followActionEvent) {
        // Applies a follow or unfollow event to the row of the event's target user using its
        // status, then redraws every row.
        FeedItemUtils.updateFollowList(this.viewModel.followerList, followActionEvent.getStatus(), followActionEvent.getTargetUserId());
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupActionBar();
        Timber.d("onViewCreated", new Object[0]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ViewModelProvider hands back the same instance for this fragment across recreation, so a
        // recreated view keeps its rows and page.
        this.viewModel = new ViewModelProvider(this).get(FollowerListViewModel.class);
        this.targetUserId = getArguments().getInt(ARG_TARGET_USER_ID, -1);
        // The presenter receives the page saved in the ViewModel, which is 1 on first creation.
        this.presenter = new FollowerListPresenterImpl(this, this.torveraAccount, this.apiClient, this.targetUserId, this.viewModel.page);
        // The error view's reload action goes through onReloadRequested to the presenter's retry.
        this.binding.errorView.setReloadableListener(this::onReloadRequested);
        setupAdapter();
        // An empty list triggers a request for page 1. A non-empty list is shown from the saved
        // rows without a request, restoring the next-page flag.
        if (ListUtils.isEmpty(this.viewModel.followerList)) {
            this.presenter.loadPage(1);
        } else {
            setupAdapter();
            showContent(this.viewModel.hasNextPage);
        }
        // Logged on every view creation, including views restored from the ViewModel.
        FeedEventLogLogger.sendFollowerListViewLog(this.targetUserId);
    }

    /**
     * Opts into the options menu and sets the followers title on the support action bar.
     */
    public void setupActionBar() {
        setHasOptionsMenu(true);
        getSupportActionBar().setTitle(R.string.follower_list_title);
    }

    /**
     * Resets the adapter's loading status first. An empty list shows the empty panel and skips the
     * progress flag. Otherwise, z true marks the adapter as having more to load before the list is
     * shown.
     */
    public void showContent(boolean z) {
        this.adapter.resetLoadingStatus();
        if (ListUtils.isEmpty(this.viewModel.followerList)) {
            showEmpty();
            return;
        }
        if (z) {
            this.adapter.setProgress();
        }
        showContent();
    }

    @Override
    public void showError(Throwable th, int i) {
        Timber.log(th);
        // When i is 1, the error view and its message replace the whole screen; any other value
        // keeps the loaded rows and only puts the adapter into its retry state.
        if (i == 1) {
            this.binding.empty.getRoot().setVisibility(8);
            this.binding.errorView.show(ThrowableExtensionKt.errorMessage(th, requireContext()), "FollowerListFragment");
            this.binding.recyclerView.setVisibility(8);
            this.binding.progressContainerLayout.setVisibility(8);
            return;
        }
        this.adapter.setRetry();
    }

    @Override
    public void showFollowCompleted(int i, String str) {
        // Marks the follow lead closed in preferences, shows a toast, and posts a follow event for
        // user i so that registered subscribers update that row.
        this.preferenceManager.saveFeedItemFollowLeadClosed();
        ToastUtils.show(requireContext(), R.string.follow_toast_add);
        this.bus.post(FollowActionEvent.newFollowEvent(i, str, false));
    }

    @Override
    public void showFollowError(Throwable th) {
        // A FollowRequestError gets its own toast text and its row updated from the error; any
        // other throwable gets a generic toast. Every row is redrawn in both cases.
        if (th instanceof FollowRequestError) {
            FollowRequestError followRequestError = (FollowRequestError) th;
            ToastUtils.show(requireContext(), FeedViewUtils.getErrorToastMessage(getActivity(), followRequestError));
            FeedItemUtils.updateFollowList(followRequestError, this.viewModel.followerList);
        } else {
            ToastUtils.show(requireContext(), FeedViewUtils.getOtherErrorToastMessage(getActivity()));
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showKitchenLead() {
        DialogFragment createDialog = this.registrationDialogFactory.createDialog(requireActivity(), this.torveraAccount, RegistrationDialogFactory.Reason.FOLLOW);
        // createDialog may return null, in which case no dialog appears; rows are still redrawn.
        if (createDialog != null) {
            createDialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoginOrRegistration() {
        Timber.d("setupFollowButton:login", new Object[0]);
        // The registration dialog receives an intent aimed at the target user's kitchen
        // destination.
        Intent createAppLaunchIntentFromDestinationParams = this.appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(requireContext(), new DestinationParams.USER_KITCHEN(this.targetUserId));
        DialogFragment createDialog = this.registrationDialogFactory.createDialog(requireActivity(), this.torveraAccount, RegistrationDialogFactory.Reason.FOLLOW, createAppLaunchIntentFromDestinationParams);
        if (createDialog != null) {
            createDialog.show(getChildFragmentManager(), RegistrationDialogFactory.getTAG());
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnfollowCompleted(int i) {
        this.preferenceManager.saveFeedItemFollowLeadClosed();
        ToastUtils.show(requireContext(), R.string.follow_toast_remove);
        this.bus.post(FollowActionEvent.newUnfollowEvent(i));
    }

    @Override
    public void showUserKitchen(int i) {
        // Logs the tap in followers-list mode, then navigates to the kitchen destination for user
        // i.
        FeedEventLogLogger.sendUserTapInFollowListLog(i, FeedEventLogLogger.FollowListMode.FOLLOWERS_LIST);
        Destination createKitchenFragment = this.appDestinationFactory.createKitchenFragment(i);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(createKitchenFragment);
    }

    /**
     * Shows only the list and redraws it; the boolean overload calls this once it knows the list
     * is not empty.
     */
    private void showContent() {
        this.binding.errorView.hide();
        this.binding.empty.getRoot().setVisibility(8);
        this.binding.recyclerView.setVisibility(0);
        this.binding.progressContainerLayout.setVisibility(8);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Returns Unit because the error view's reload listener is a Kotlin function type.
     */
    private Unit onReloadRequested() {
        reload();
        return Unit.INSTANCE;
    }

    public void reload() {
        this.presenter.retryFollowListRequest();
    }

    @Override
    public void showUnfollowError(Throwable th) {
        // Unfollow failures reuse the follow error handling unchanged.
        showFollowError(th);
    }

    /**
     * State that survives view recreation: the rows shown, whether another page exists, and the
     * last loaded page, starting at 1.
     */
    public static class FollowerListViewModel extends ViewModel {
        public ArrayList<FollowItem> followerList = new ArrayList<>();
        public boolean hasNextPage;
        public int page = 1;
    }
}
