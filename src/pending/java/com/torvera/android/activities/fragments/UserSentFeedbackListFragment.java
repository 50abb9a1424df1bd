/*
 * Lists recipe feedback sent by one user in a paged grid, optionally filtered by search keywords.
 * The user and keywords come from the arguments on first creation and from saved state after
 * recreation. InfiniteScrollHelper calls scrollListener, which calls loadFeedbacks, and each page
 * request takes its page number from the previous request's response. Results and errors return
 * through feedbackListCallback, which createCallbacks sets before setUpFeedbackList starts paging.
 * On the signed-in user's own profile items can be deleted, and a successful delete clears the
 * grid and pages again from page 1.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.DeleteFeedbackCallback;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.api.FeedbackListCallback;
import com.torvera.android.activities.dialogs.FeedbackSelectListener;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.tools.InfiniteScrollHelper;
import com.torvera.android.activities.tools.ScrollListener;
import com.torvera.android.activities.utils.ViewUnbinder;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchActionBar;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.adapter.FeedbackListAdapter;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.commons.pantry.entities.RecipeFeedbackEntity;
import com.torvera.android.pantryman.api.ApiResponse;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class UserSentFeedbackListFragment extends RoboFragmentBase {

    private static final String TAG = UserSentFeedbackListFragment.class.getSimpleName();
    /**
     * Page size sent with every list and search request.
     */
    private static final int FEEDBACKS_PER_PAGE = 10;

    private static final String ARG_USER = "arg_user";
    private static final String ARG_KEYWORDS = "arg_keywords";

    /**
     * Separate keys for saved state; onSaveInstanceState writes the current user and keywords
     * under them.
     */
    private static final String STATE_USER = "state_user";
    private static final String STATE_KEYWORDS = "state_keywords";

    @Inject private ApiClient apiClient;
    @Inject FragmentTransitionController fragmentTransitionController;
    @Inject FeedbackListAdapter feedbackListAdapter;
    @Inject private VoiceInputInterface voiceInputInterface;

    @InjectView(R.id.loading_footer) View loadingFooter;
    @InjectView(R.id.no_feedbacks) View noFeedbacksView;
    @InjectView(R.id.feedback_list) GridView feedbackGridView;
    @InjectView(R.id.feedback_count) TextView feedbackCountView;
    @InjectView(R.id.error_view) private ErrorView errorView;

    User user;
    /**
     * Null or empty means the plain list of sent feedback; any other value switches loadFeedbacks
     * to the search request.
     */
    @Nullable private String keywords;

    @Nullable private SearchActionBar actionBar;
    InfiniteScrollHelper infiniteScrollHelper;
    /**
     * The last page request. Its response supplies the next page number, and null means the next
     * load starts at page 1.
     */
    private ApiRequest currentRequest;
    private FeedbackListCallback feedbackListCallback;
    private DeleteFeedbackCallback deleteCallback;

    public static UserSentFeedbackListFragment newInstance(User user) {
        return newInstance(user, null);
    }

    /**
     * keywords may be null, which is what the one-argument overload passes.
     */
    public static UserSentFeedbackListFragment newInstance(User user, String keywords) {
        UserSentFeedbackListFragment fragment = new UserSentFeedbackListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_USER, user);
        args.putString(ARG_KEYWORDS, keywords);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the arguments bundle set by newInstance; the argument getters are read only on first
     * creation.
     */
    private User getUserArgument() {
        return getArguments().getParcelable(ARG_USER);
    }

    private String getKeywordsArgument() {
        return getArguments().getString(ARG_KEYWORDS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the values come from the arguments; after recreation they come from
        // onSaveInstanceState, which keeps the values the fragment was showing.
        if (savedInstanceState == null) {
            user = getUserArgument();
            keywords = getKeywordsArgument();
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnalyticsTracker.getInstance((Context) getActivity()).trackScreen("user_sent_feedback_list");
        // Inflates without a parent, so the root's layout parameters are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_user_sent_feedback_list, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    /**
     * Order matters: createCallbacks must run before setUpFeedbackList, because attaching the
     * scroll helper can lead to loadFeedbacks, which passes feedbackListCallback.
     */
    private void initialize() {
        setUpActionBar();
        createCallbacks();
        setUpFeedbackList();
    }

    private void setUpFeedbackList() {
        // Delete controls are enabled only when the listed user is the signed-in user.
        feedbackListAdapter.setDeletable(isOwnProfile());
        // Selecting a feedback in the adapter is treated as a request to delete it.
        feedbackListAdapter.setFeedbackSelectListener(new FeedbackSelectListener() {
            @Override
            public void onFeedbackSelected(RecipeFeedback feedback) {
                onFeedbackDeleted(feedback);
            }
        });
        feedbackGridView.setAdapter(feedbackListAdapter);
        // Attaching wires scrollListener and loadingFooter to the grid; its onLoadMore calls are
        // what drive loadFeedbacks.
        infiniteScrollHelper = InfiniteScrollHelper.attach(feedbackGridView, scrollListener, loadingFooter);
    }

    private void setUpActionBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        String hint = getString(R.string.sent_feedbacks_search_hint);
        // The bar shows the user's name and starts with the current keywords filled in.
        actionBar = new SearchActionBar(activity, user.getName(), searchListener, voiceInputInterface, hint, keywords);
        ActionBarHelper.setUp(activity, actionBar);
    }

    private void createCallbacks() {
        feedbackListCallback = new FeedbackListCallback() {
            @Override
            public void onFeedbacksLoaded(List<RecipeFeedbackEntity> feedbackEntities, int totalCount) {
                // Responses can arrive after the fragment leaves its activity; the result is then
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                // Each page is appended to what the adapter already holds. The adapter is empty
                // here only when no page has returned items, so a later empty page does not bring
                // back the no-feedback view.
                for (RecipeFeedback feedback : RecipeFeedback.entityToModel(feedbackEntities)) {
                    feedbackListAdapter.add(feedback);
                }
                if (feedbackListAdapter.isEmpty()) {
                    showNoFeedbacks();
                    return;
                }
                EventTracker.trackContentLoaded();
                feedbackListAdapter.notifyDataSetChanged();
                noFeedbacksView.setVisibility(View.GONE);
                feedbackGridView.setVisibility(View.VISIBLE);
                feedbackCountView.setVisibility(View.VISIBLE);
                // Shows the server's total count, not the adapter size. For example, after one
                // page of 10 out of 37 results it shows 37.
                feedbackCountView.setText(String.valueOf(totalCount));
            }

            @Override
            public void onError(FeedbackApiClient.FeedbackApiClientError error) {
                if (getActivity() == null) {
                    return;
                }
                // Finishing the helper stops further load-more calls, so scrolling does not repeat
                // the failed request.
                infiniteScrollHelper.finish();
                onLoadError(error);
            }
        };

        deleteCallback = new DeleteFeedbackCallback() {
            @Override
            public void onDeleteSuccess() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Hides the loading footer that onFeedbackDeleted showed while the delete was
                // running.
                loadingFooter.setVisibility(View.GONE);
                ToastUtils.show(activity, R.string.sent_feedbacks_delete_sent_feedback);
                // Reloads from page 1 so the grid no longer shows the deleted item.
                resetList();
            }

            @Override
            public void onDeleteError(FeedbackApiClient.FeedbackApiClientError error) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                loadingFooter.setVisibility(View.GONE);
                ToastUtils.show(activity, R.string.sent_feedbacks_failure_delete_sent_feedback);
            }
        };
    }

    /**
     * Logs the error, reports it to Crashlytics, hides every content view including the loading
     * footer, and leaves only the error view.
     */
    private void onLoadError(ApiClientError error) {
        Logger.d(TAG, error.getMessage(), error);
        Crashlytics.logException(error);

        feedbackCountView.setVisibility(View.GONE);
        feedbackGridView.setVisibility(View.GONE);
        noFeedbacksView.setVisibility(View.GONE);
        loadingFooter.setVisibility(View.GONE);
        errorView.showError("user_sent_feedback_list");
    }

    /**
     * Used when the first loaded pages contain no items at all.
     */
    final void showNoFeedbacks() {
        feedbackCountView.setVisibility(View.GONE);
        feedbackGridView.setVisibility(View.GONE);
        loadingFooter.setVisibility(View.GONE);
        noFeedbacksView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (actionBar != null) {
            actionBar = null;
        }
        super.onDestroyView();
        // Runs after super.onDestroyView, using the view that getView still returns at this point.
        ViewUnbinder.unbind(getView());
    }

    private void restoreState(Bundle savedInstanceState) {
        user = savedInstanceState.getParcelable(STATE_USER);
        keywords = savedInstanceState.getString(STATE_KEYWORDS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_USER, user);
        outState.putString(STATE_KEYWORDS, keywords);
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when setUpFeedbackList
     * and resetList pass it to the helper.
     */
    private ScrollListener scrollListener = new ScrollListener() {
        @Override
        public void onLoadMore(InfiniteScrollHelper scrollHelper) {
            loadFeedbacks();
        }
    };

    /**
     * Trace: on the first call currentRequest is null, so page 1 is requested. While a request
     * runs, further calls return at once. After it completes, a response without a next page ends
     * paging; otherwise its next page number is used, for example 2 after page 1. A completed
     * request with no response leaves nextPage at 1.
     */
    final void loadFeedbacks() {
        int nextPage = 1;
        int id = user.getId();
        // Skip while a request is still running; stop paging once the last page was reached.
        if (currentRequest != null) {
            if (currentRequest.isRunning()) {
                return;
            }
            ApiResponse response = currentRequest.getResponse();
            if (response != null) {
                if (!response.hasNextPage()) {
                    infiniteScrollHelper.finish();
                    return;
                }
                nextPage = response.getPaging().getNextPage();
            }
        }

        // TextUtils.isEmpty treats both null and "" as no keywords.
        if (TextUtils.isEmpty(keywords)) {
            currentRequest = FeedbackApiClient.getSentFeedbacks(apiClient, id, nextPage, FEEDBACKS_PER_PAGE, feedbackListCallback);
        } else {
            currentRequest = FeedbackApiClient.searchSentFeedbacks(apiClient, id, keywords, nextPage, FEEDBACKS_PER_PAGE, feedbackListCallback);
        }
    }

    /**
     * Clearing currentRequest makes the next load start at page 1. A new helper is attached
     * because the old one may already be finished.
     */
    final void resetList() {
        feedbackListAdapter.clear();
        currentRequest = null;
        infiniteScrollHelper = InfiniteScrollHelper.attach(feedbackGridView, scrollListener, loadingFooter);
    }

    /**
     * Each search opens a new instance with the new keywords rather than reloading this one; the
     * parameter hides the keywords field.
     */
    private SearchBarCallback searchListener = new SearchBarCallback() {
        @Override
        public void onSearch(String keywords, String url, DetailSearchCondition[] conditions) {
            UserSentFeedbackListFragment fragment = newInstance(user, keywords);
            fragmentTransitionController.navigateTo(fragment);
        }
    };


    /**
     * Despite its name, this sends the delete request. The loading footer stays visible until
     * deleteCallback hides it.
     */
    private void onFeedbackDeleted(RecipeFeedback feedback) {
        int feedbackId = feedback.getId();

        loadingFooter.setVisibility(View.VISIBLE);
        FeedbackApiClient.deleteFeedback(apiClient, feedbackId, deleteCallback);
    }

    /**
     * Compares the listed user's id with the signed-in account, so the result depends on who is
     * logged in when the list is set up.
     */
    private boolean isOwnProfile() {
        return TorveraAccount.getInstance(getActivity()).isCurrentUser(user.getId());
    }

}
