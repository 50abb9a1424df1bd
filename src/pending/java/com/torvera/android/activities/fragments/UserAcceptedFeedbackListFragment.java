/*
 * Shows a paged grid of one user's accepted feedback, loading pages through FeedbackApiClient as
 * the grid scrolls. The user comes from the fragment arguments on first creation and from saved
 * state after re-creation. setUp wires the adapter, count header and InfiniteScrollHelper, whose
 * onLoadMore calls loadMore. Each page passes through a wrapper that drops results from before the
 * last reset, then reaches feedbackListener, which appends rows and switches between the list,
 * empty and error views. Tapping a row sends a reject request, and its success or an
 * AcceptFeedbackEvent calls reset, which clears the rows so loading restarts from page 1.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.FeedbackActionListener;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.api.FeedbackListListener;
import com.torvera.android.activities.events.AcceptFeedbackEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.InfiniteScrollHelper;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.ScrollListener;
import com.torvera.android.activities.utils.ViewUnbinder;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.ListItemCountHeaderView;
import com.torvera.android.activities.views.adapter.FeedbackClickListener;
import com.torvera.android.activities.views.adapter.FeedbackListAdapter;
import com.torvera.android.commons.util.ToastUtils;
import com.torvera.android.commons.pantry.entities.RecipeFeedbackEntity;
import com.torvera.android.pantryman.api.ApiResponse;
import com.torvera.android.commons.util.Logger;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.util.List;

import jp.co.brilator.android.widget.HeaderFooterGridView;

import roboguice.inject.InjectView;

public class UserAcceptedFeedbackListFragment extends RoboFragmentBase {
    private static final String TAG = UserAcceptedFeedbackListFragment.class.getSimpleName();
    /**
     * Arguments and saved state use separate keys, so the first creation and a re-creation read
     * the user from different bundles.
     */
    private static final String ARG_USER = "arg_user";
    private static final String STATE_USER = "state_user";

    @Inject private ApiClient          apiClient;
    @InjectView(R.id.error_view)                  private ErrorView errorView;
    @InjectView(R.id.feedback_list)               HeaderFooterGridView feedbackList;
    @InjectView(R.id.no_feedbacks)            View noFeedbacksView;
    @InjectView(R.id.loading_footer)          View loadingFooter;
    @Inject                FeedbackListAdapter feedbackListAdapter;
    @Inject private FragmentTransitionController fragmentTransitionController;
    private              FeedbackListListener feedbackListener;
    private              ApiRequest           apiRequest;
    private              User                 user;
    private              InfiniteScrollHelper pagingHelper;
    private              FeedbackActionListener acceptCallback;
    /**
     * Counter bumped by reset and captured by every page request in loadMore, so a request's
     * results are used only if no reset happened since it was sent.
     */
    private              int                  loadGeneration;
    /**
     * Assigned in addCountHeader and hidden there, then shown only once a page leaves the adapter
     * non-empty.
     */
    TextView countText;
    @Inject
    private MainThreadExecutor mainThreadExecutor;

    public static UserAcceptedFeedbackListFragment newInstance(User user) {
        UserAcceptedFeedbackListFragment fragment = new UserAcceptedFeedbackListFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_USER, user);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Requires that the fragment was built by newInstance, because getArguments() is null
     * otherwise and the lookup cannot run.
     */
    private User getUser() {
        Bundle args = getArguments();
        return args.getParcelable(ARG_USER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation reads the arguments; after re-creation the user written by
        // onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            user = getUser();
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_accepted_feedback_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set-up runs here rather than in onCreateView because addCountHeader needs getActivity()
        // and the injected views.
        setUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only between onResume and onPause, so AcceptFeedbackEvents
        // posted while it is paused never reach it.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ViewUnbinder.unbind(getView());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_USER, user);
    }

    private void restoreState(Bundle savedStates) {
        user = savedStates.getParcelable(STATE_USER);
    }

    private void setUp() {
        createListeners();
        setUpAdapter();
    }

    private void createListeners() {
        // Single shared target for every page response; loadMore forwards to it only when the
        // response's generation is still current.
        feedbackListener = new FeedbackListListener() {
            @Override
            public void onSuccess(List<RecipeFeedbackEntity> feedbackRecipes, int totalCount) {
                // A response arriving after the fragment has left its activity is ignored, so no
                // detached views are touched.
                if (getActivity() != null) {
                    for (RecipeFeedback recipeFeedback : RecipeFeedback.entityToModel(feedbackRecipes)) {
                        feedbackListAdapter.add(recipeFeedback);
                    }
                    // Checks the whole adapter, not just this page: if page 1 added 10 rows and
                    // page 2 adds 0, the adapter is not empty and the list stays visible.
                    if(feedbackListAdapter.isEmpty()) {
                        showEmptyState();
                    } else {
                        feedbackListAdapter.notifyDataSetChanged();
                        noFeedbacksView.setVisibility(View.GONE);
                        feedbackList.setVisibility(View.VISIBLE);
                        countText.setVisibility(View.VISIBLE);
                        // The header shows the server's totalCount, not the number of rows loaded
                        // so far.
                        countText.setText(String.valueOf(totalCount));
                    }
                }
            }

            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {
                if (getActivity() != null) {
                    showError(error);
                }
            }
        };
        // Result handler for rejectFeedback; both branches hide the footer that rejectFeedback
        // made visible as progress.
        acceptCallback = new FeedbackActionListener() {
            @Override
            public void onSuccess() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    loadingFooter.setVisibility(View.GONE);
                    ToastUtils.show(activity, R.string.received_feedbacks_rejected);
                    // Success reloads the list from page 1 through reset.
                    reset();
                }
            }

            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    loadingFooter.setVisibility(View.GONE);
                    ToastUtils.show(activity, R.string.received_feedbacks_reject_failure);
                }
            }
        };
    }

    /**
     * Field initializer, so this listener exists before setUp and reset pass it to
     * InfiniteScrollHelper.attach.
     */
    private ScrollListener loadMoreListener = new ScrollListener() {
        @Override
        public void onLoadMore(InfiniteScrollHelper scrollHelper) {
            loadMore();
        }
    };

    private void setUpAdapter() {
        addCountHeader();
        feedbackListAdapter.setOnFeedbackClickListener(new FeedbackClickListener() {
            @Override
            public void onFeedbackClick(RecipeFeedback recipeFeedback) {
                rejectFeedback(recipeFeedback);
            }
        });
        feedbackList.setAdapter(feedbackListAdapter);
        // Kept in pagingHelper so loadMore can call finish() on this same helper when the last
        // page is reached.
        pagingHelper = InfiniteScrollHelper.attach(feedbackList, loadMoreListener, loadingFooter);
    }

    private void addCountHeader() {
        ListItemCountHeaderView headerView = new ListItemCountHeaderView(getActivity());
        headerView.setHeaderText(getString(R.string.received_accepted_feedbacks_header));
        countText = (TextView) headerView.findViewById(R.id.list_item_count_text);
        countText.setVisibility(View.GONE);
        feedbackList.a(headerView);
    }

    /**
     * Hides every content view, including the loading footer, before errorView shows its message,
     * so only the error is visible.
     */
    private void showError(ApiClientError apiClientError) {
        Logger.d(TAG, apiClientError.getMessage(), apiClientError);
        Crashlytics.logException(apiClientError);
        countText.setVisibility(View.GONE);
        feedbackList.setVisibility(View.GONE);
        noFeedbacksView.setVisibility(View.GONE);
        loadingFooter.setVisibility(View.GONE);
        errorView.showMessage("user_received_feedback_list");
    }

    final void showEmptyState() {
        countText.setVisibility(View.GONE);
        feedbackList.setVisibility(View.GONE);
        loadingFooter.setVisibility(View.GONE);
        noFeedbacksView.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the page from the previous request: none yet gives page 1; one still running
     * returns, so no duplicate request goes out; a response with a next page gives that page
     * number, for example 3; a response without one calls pagingHelper.finish() and sends nothing.
     * If the last request ended with no response, page 1 is requested again.
     */
    final void loadMore() {
        int page = 1;
        int userId = user.getId();
        if (apiRequest != null) {
            if (apiRequest.isRunning()) {
                return;
            }
            ApiResponse response = apiRequest.getResponse();
            if (response != null) {
                if (response.hasNextPage()) {
                    page = response.getPagination().getNextPage();
                } else {
                    // No more pages to load
                    pagingHelper.finish();
                    return;
                }
            }
        }
        // Pages are requested 10 items at a time. Results of a request made before the last
        // reset() are dropped.
        final int generation = loadGeneration;
        // The request is kept in apiRequest so the next loadMore can check isRunning and read the
        // pagination of its response.
        apiRequest = FeedbackApiClient.getAcceptedFeedbacks(apiClient, userId, page, 10, new FeedbackListListener() {
            @Override
            public void onSuccess(List<RecipeFeedbackEntity> feedbackRecipes, int totalCount) {
                // Example: a request sent at generation 0 whose response arrives after reset has
                // made loadGeneration 1 is discarded, so old rows never reach the cleared adapter.
                if (generation == loadGeneration) {
                    feedbackListener.onSuccess(feedbackRecipes, totalCount);
                }
            }

            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {
                if (generation == loadGeneration) {
                    feedbackListener.onError(error);
                }
            }
        });
    }

    /**
     * Order matters: the adapter is cleared, the generation bump invalidates any in-flight
     * request, and nulling apiRequest makes the next loadMore start at page 1 instead of returning
     * early on the old request. A fresh helper is then attached so paging can run again after
     * finish().
     */
    public void reset() {
        feedbackListAdapter.clear();
        loadGeneration++;
        apiRequest = null;
        pagingHelper = InfiniteScrollHelper.attach(feedbackList, loadMoreListener, loadingFooter);
    }

    /**
     * The footer stays visible as progress until acceptCallback hides it, on success or on error.
     */
    private void rejectFeedback(RecipeFeedback recipeFeedback) {
        int feedbackId = recipeFeedback.getId();
        loadingFooter.setVisibility(View.VISIBLE);
        FeedbackApiClient.rejectFeedback(apiClient, feedbackId, acceptCallback);
    }

    /**
     * Reloads the list whenever an AcceptFeedbackEvent arrives, handing reset to
     * mainThreadExecutor together with this fragment instead of running it directly in the
     * subscriber.
     */
    @Subscribe
    public void onAcceptFeedbackEvent(AcceptFeedbackEvent event) {
        mainThreadExecutor.execute(this, new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }
}
