/*
 * Shows received feedbacks that are still waiting for acceptance in a grid, with a header that
 * carries a total count and an edit toggle and a footer that opens a support ticket, loading ten
 * feedbacks per page. onViewCreated builds the adapter and grid, then the response listeners, then
 * the header and footer, and finally asks for page 1 and starts an auto loader that calls
 * loadNextFeedbacks as more rows are needed. feedbackRequestStatus carries the paging state
 * between loads, and the listener fields double as tokens: a response is applied only while its
 * listener is still the current one. Rejecting a row or an accepted reply (posted as
 * AcceptFeedbackEvent and received here while resumed) ends in clearFeedbacks, which resets list,
 * paging, listeners and loader.
 */
package com.torvera.android.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvera.android.activities.activities.ReplyFeedbackActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.events.AcceptFeedbackEvent;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentUserWaitingFeedbackListBinding;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.entity.ContactKind;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.RecyclerViewGridAutoLoader;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.views.UserWaitingFeedbackAdapterDelegate;
import com.torvera.android.activities.views.adapter.HeaderFooterRecyclerViewAdapter;
import com.torvera.android.activities.views.subheaders.SubHeaderView;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.commons.pantry.entities.FeedbackEntity;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import logging.AppLogger;

public class UserWaitingFeedbackListFragment extends Hilt_UserWaitingFeedbackListFragment {

    /**
     * Simple class name, passed with the context when the footer builds its support ticket
     * destination.
     */
    private static final String TAG = UserWaitingFeedbackListFragment.class.getSimpleName();

    @Inject public TorveraBus bus;
    @Inject public AppDestinationFactory appDestinationFactory;
    @Inject public ApiClient apiClient;

    private MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Both listeners are replaced on every clearFeedbacks call, so their identity tells a current
     * request from an older one.
     */
    private FeedbackApiClient.OnRejectFeedbackListener rejectFeedbackListener;
    private FeedbackApiClient.OnReceivedFeedbackListener receivedFeedbackListener;
    /**
     * Status of the latest page request; null means nothing was requested since the last reset, so
     * the next load asks for page 1.
     */
    private RequestStatus feedbackRequestStatus;
    /**
     * Kept in a field so that each auto loader made by setupRequest or clearFeedbacks reports to
     * the same loadNextFeedbacks callback.
     */
    private RecyclerViewGridAutoLoader.AutoLoaderListener feedbackAutoLoaderListener = loader -> loadNextFeedbacks();
    /**
     * Recreated by setupRequest and clearFeedbacks; loadNextFeedbacks marks it at end of contents
     * once the server has no next page.
     */
    private RecyclerViewGridAutoLoader feedbackListAutoLoader;
    private UserWaitingFeedbackAdapterDelegate feedbackListAdapterDelegate;
    private HeaderFooterRecyclerViewAdapter<RecipeFeedback, UserWaitingFeedbackAdapterDelegate.ViewHolder > feedbackListAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Starts false to match the feedback_edit_toggle_off text that setupHeaderView puts on the
     * header button.
     */
    private boolean isEditing = false;
    private SubHeaderView feedbackHeader;
    /**
     * Registered in onCreate, since registerForActivityResult must be called before the fragment
     * is started.
     */
    private ActivityResultLauncher<Intent> replyFeedbackActivityLauncher;

    private FragmentUserWaitingFeedbackListBinding binding;

    /**
     * Flips the mode, updates the button text and tells the delegate, then rebinds every row so
     * all visible items switch mode at once.
     */
    private void clickEditButton(View button) {
        isEditing = !isEditing;
        int buttonText = isEditing ? R.string.feedback_edit_toggle_on : R.string.feedback_edit_toggle_off;
        feedbackHeader.setButtonText(getString(buttonText));
        feedbackListAdapterDelegate.setEditing(isEditing);
        feedbackListAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores cancelled results and results without data; an accepted reply becomes an
     * AcceptFeedbackEvent named after its recipe, which onAcceptFeedbackEvent picks up while the
     * fragment is resumed.
     */
    private void onReplyResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent replyFeedbackResult = activityResult.getData();
        if (replyFeedbackResult == null) {
            return;
        }
        RecipeFeedback replyFeedback = ReplyFeedbackActivity.getResultFeedback(replyFeedbackResult);
        String recipeTitle = replyFeedback.getRecipe().getName();
        bus.post(new AcceptFeedbackEvent(recipeTitle));
    }

    /**
     * Picks the page from the last loaded pagination: with no status yet it asks for page 1, and
     * if the last answer links to page 3 as next, it asks for page 3.
     */
    private void loadNextFeedbacks() {
        int requestPage = 1;
        if (feedbackRequestStatus != null) {
            // A request still in flight makes this a no-op, so repeated auto loader calls during
            // scrolling send no duplicate requests.
            if (feedbackRequestStatus.isRunning()) {
                return;
            }
            Pagination lastLoadedPagination = feedbackRequestStatus.getLastLoadedPagination();
            if (lastLoadedPagination != null) {
                // The last page is loaded, so the auto loader is told to stop and no request is
                // sent.
                if (!lastLoadedPagination.hasNext()) {
                    feedbackListAutoLoader.endOfContents();
                    return;
                }
                requestPage = lastLoadedPagination.getNextLink().getPage();
            }
        }
        // Matches the page size setupRequest uses, so pages stay aligned with the first request.
        int feedbackNumPerPage = 10;
        feedbackRequestStatus = FeedbackApiClient.getBeforeAcceptedFeedbacks(apiClient, true, requestPage, feedbackNumPerPage, receivedFeedbackListener);
    }

    /**
     * Shows the loading footer while the reject call runs; both callbacks of
     * rejectFeedbackListener hide it again.
     */
    private void rejectFeedback(RecipeFeedback feedback) {
        int feedbackId = feedback.getId();
        binding.loadingFooter.getRoot().setVisibility(View.VISIBLE);
        FeedbackApiClient.reject(apiClient, feedbackId, rejectFeedbackListener);
    }

    /**
     * Order matters: setupView adds header and footer to the adapter that setupRecyclerView
     * creates, and its first request passes receivedFeedbackListener, which setupListener must
     * have set first.
     */
    private void setup() {
        setupRecyclerView();
        setupListener();
        setupView();
    }

    /**
     * The support destination is built once here with contact kind TSUKUREPO_AND_UPLOAD and reused
     * on every footer click.
     */
    private void setupFooterView() {
        @SuppressLint("InflateParams")
        @SuppressWarnings("checkstyle:customizedrule")
        View view = View.inflate(getContext(), R.layout.listitem_user_waiting_feedback_footer, null);
        ContactKind contactKind = ContactKind.TSUKUREPO_AND_UPLOAD;
        Destination destinationSupport = appDestinationFactory.createSupportTicketCreateActivityIntent(requireContext(), TAG, contactKind);
        view.setOnClickListener(v -> onFooterClick(destinationSupport, v));
        feedbackListAdapter.addFooter(view);
    }

    private void onFooterClick(Destination destination, View view) {
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    /**
     * Wraps the SubHeaderView in the header_frame of an inflated layout and adds that layout as
     * the adapter header; the count stays hidden until the first page arrives.
     */
    private void setupHeaderView() {
        feedbackHeader = new SubHeaderView(getContext());
        feedbackHeader.setButtonText(getString(R.string.feedback_edit_toggle_off));
        feedbackHeader.setButtonVisibility(View.VISIBLE);
        feedbackHeader.setOnButtonClickListener(v -> clickEditButton(v));
        String headerTitle = getString(R.string.received_waiting_feedbacks_header);
        feedbackHeader.setSubHeaderTitle(headerTitle);
        feedbackHeader.updateSubHeaderView();

        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        @SuppressLint("InflateParams")
        @SuppressWarnings("checkstyle:customizedrule")
        LinearLayout headerView = (LinearLayout) layoutInflater.inflate(R.layout.view_user_waiting_feedback_header, null, false);
        ViewGroup headerFrame = headerView.findViewById(R.id.header_frame);
        headerFrame.addView(feedbackHeader);
        feedbackListAdapter.addHeader(headerView);
    }

    private void setupListener() {
        receivedFeedbackListener = new FeedbackApiClient.OnReceivedFeedbackListener() {
            @Override
            public void onLoad(List<FeedbackEntity> feedbackEntities, int count) {

                // A response that arrives after detach, or that clearFeedbacks has replaced, is dropped.
                Context context = getActivity();
                if(context == null || receivedFeedbackListener != this) {
                    return;
                }

                // Converted feedbacks are appended, so each page extends the rows already shown.
                List<RecipeFeedback> receivedFeedbacks = RecipeFeedback.entityToModel(feedbackEntities);

                for (RecipeFeedback recipeFeedback : receivedFeedbacks) {
                    feedbackListAdapter.add(recipeFeedback);
                }

                // The list is empty only when nothing was loaded before and this page was empty
                // too; an empty later page keeps the existing rows.
                if (feedbackListAdapter.getList().isEmpty()) {
                    showNoFeedbacksView();
                    return;
                }

                binding.noFeedbacks.setVisibility(View.GONE);
                binding.loadingFooter.getRoot().setVisibility(View.GONE);
                binding.feedbackList.setVisibility(View.VISIBLE);
                // count comes with the response rather than from the adapter, so the header can
                // show a total beyond the rows loaded so far.
                feedbackHeader.setCount(count);
                feedbackHeader.setCountVisibility(View.VISIBLE);
            }

            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {

                Context context = getActivity();
                // Same guard as onLoad, so an error of a replaced request never covers the list
                // with the error view.
                if(context == null || receivedFeedbackListener != this) {
                    return;
                }

                showErrorView(error);
            }
        };

        // Unlike the receive listener it has no identity check and only returns when the fragment
        // is detached; a successful reject resets the list through clearFeedbacks.
        rejectFeedbackListener = new FeedbackApiClient.OnRejectFeedbackListener() {
            @Override
            public void onReject() {
                FragmentActivity context = getActivity();
                if(context == null) {
                    return;
                }

                binding.loadingFooter.getRoot().setVisibility(View.GONE);
                ToastUtils.show(context, R.string.received_feedbacks_rejected);
                clearFeedbacks();
            }
            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {
                FragmentActivity context = getActivity();
                if(context == null) {
                    return;
                }

                binding.loadingFooter.getRoot().setVisibility(View.GONE);
                ToastUtils.show(context, R.string.received_feedbacks_reject_failure);
            }
        };
    }

    private void setupRecyclerView() {
        // Rows call back into rejectFeedback and startReplyFeedback through the two method
        // references given here.
        feedbackListAdapterDelegate = new UserWaitingFeedbackAdapterDelegate(
                requireContext(),
                NavigationControllerExtensionsKt.getNavigationController(this),
                getChildFragmentManager(),
                appDestinationFactory,
                this::rejectFeedback,
                this::startReplyFeedback);
        feedbackListAdapter = new HeaderFooterRecyclerViewAdapter<>(getContext(), feedbackListAdapterDelegate);

        // Column count comes from resources, so it can differ per screen configuration.
        int gridColumnNum = getResources().getInteger(R.integer.grid_feedback_num);
        gridLayoutManager = new GridLayoutManager(getContext(), gridColumnNum);
        GridLayoutManager.SpanSizeLookup spanSizeLookup =
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int viewType = feedbackListAdapter.getItemViewType(position);
                        // header and footer rows span the whole grid
                        switch (viewType) {
                            case 1:
                            case 2:
                                // With a column count of 2, types 1 and 2 get span 2 and every
                                // other type span 1, so two feedbacks share each row.
                                return gridColumnNum;
                            default:
                                return 1;
                        }
                    }
                };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        binding.feedbackList.setLayoutManager(gridLayoutManager);
        binding.feedbackList.setAdapter(feedbackListAdapter);
    }

    /**
     * Sends the first request directly and only then creates the auto loader; the returned status
     * makes loadNextFeedbacks wait until this page has arrived.
     */
    private void setupRequest() {
        int page = 1;
        int feedbackNumPerPage = 10;
        feedbackRequestStatus =
                FeedbackApiClient.getBeforeAcceptedFeedbacks(apiClient, true, page, feedbackNumPerPage, receivedFeedbackListener);
        feedbackListAutoLoader = new RecyclerViewGridAutoLoader(binding.feedbackList, gridLayoutManager,
                feedbackAutoLoaderListener, binding.loadingFooter.getRoot());
    }

    private void setupView() {
        setupHeaderView();
        setupFooterView();
        setupRequest();
    }

    /**
     * Logs the error and hides list, empty view, loading footer and count, so only the error view
     * remains.
     */
    private void showErrorView(ApiClientError error) {
        AppLogger.log(error);
        feedbackHeader.setCountVisibility(View.GONE);
        binding.feedbackList.setVisibility(View.GONE);
        binding.noFeedbacks.setVisibility(View.GONE);
        binding.loadingFooter.getRoot().setVisibility(View.GONE);
        binding.errorView.show(R.string.network_error, "user_received_feedback_list");
    }

    /**
     * Shown when the adapter holds no feedback after a page arrives; the header count is hidden
     * with the list.
     */
    private void showNoFeedbacksView() {
        feedbackHeader.setCountVisibility(View.GONE);
        binding.feedbackList.setVisibility(View.GONE);
        binding.loadingFooter.getRoot().setVisibility(View.GONE);
        binding.noFeedbacks.setVisibility(View.VISIBLE);
    }

    private void startReplyFeedback(RecipeFeedback recipeFeedback) {
        // The cast requires the host activity to be TorveraMainActivity. Any other host throws
        // ClassCastException.
        Intent intent = ReplyFeedbackActivity.createIntent((TorveraMainActivity) getActivity(), recipeFeedback);
        replyFeedbackActivityLauncher.launch(intent, null);
    }

    /**
     * Nulling the status makes the next load start at page 1, and new listeners drop the answers of
     * the requests made before. A new auto loader replaces one that may already be marked at end of
     * contents.
     */
    public void clearFeedbacks() {
        feedbackListAdapter.clear();
        feedbackRequestStatus = null;
        setupListener();
        feedbackListAutoLoader = new RecyclerViewGridAutoLoader(binding.feedbackList, gridLayoutManager, feedbackAutoLoaderListener, binding.loadingFooter.getRoot());
    }

    public static UserWaitingFeedbackListFragment newInstance() {
        return new UserWaitingFeedbackListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replyFeedbackActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onReplyResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds the returned root itself.
        binding = FragmentUserWaitingFeedbackListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView, because setup reads views through binding.
        setup();
    }

    @Override
    public void onPause() {
        // The bus is registered only while resumed; Otto keeps no events for unregistered
        // subscribers, so an AcceptFeedbackEvent posted while paused is not received.
        bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Subscribe
    public void onAcceptFeedbackEvent(AcceptFeedbackEvent event) {
        // Otto calls subscribers on the posting thread, so the reset is handed to
        // mainThreadExecutor instead of running inline.
        mainThreadExecutor.execute(this, () -> {
            clearFeedbacks();
        });
    }

}
