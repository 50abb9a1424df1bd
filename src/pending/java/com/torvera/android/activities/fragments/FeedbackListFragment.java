/*
 * Shows one recipe's feedback entries in a grid, loaded page by page from the API as the grid is
 * scrolled. newInstance packs the recipe details into arguments that onCreate reads back.
 * onActivityCreated then either requests the first page or replays the items restored from saved
 * state. Every loaded batch goes through addFeedbacks, and the first non-empty batch attaches the
 * adapter, the infinite-scroll listener and the send-feedback click handler. Scroll callbacks pass
 * the previous request back to fetchFeedbacks, whose response supplies the next page number and
 * size. onSaveInstanceState stores the items, the next page and the page size, so a rebuilt
 * fragment resumes paging where it stopped.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.SendFeedbackActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiRequest;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.api.FeedbackListener;
import com.torvera.android.activities.api.FeedbackPageQuery;
import com.torvera.android.activities.api.fields.CompositeFields;
import com.torvera.android.activities.api.fields.FeedbackFields;
import com.torvera.android.activities.api.fields.Fields;
import com.torvera.android.activities.api.fields.NamedFields;
import com.torvera.android.activities.api.fields.SimpleFields;
import com.torvera.android.activities.dialogs.LoginOrRegistrationDialog;
import com.torvera.android.activities.dialogs.RequireKitchenDialog;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.Promotion;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.InfiniteScrollHelper;
import com.torvera.android.activities.tools.ScrollListener;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.RecipeFeedbackListAdapter;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.SearchBarFactory2;
import com.torvera.android.commons.pantry.entities.RecipeFeedbackEntity;
import com.torvera.android.pantryman.http.ApiResponse;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class FeedbackListFragment extends RoboFragmentBase {
    /**
     * Used as the tag when the kitchen dialog is shown.
     */
    private static final String TAG = FeedbackListFragment.class.getSimpleName();

    @InjectView(R.id.grid_view)
    GridView gridView;
    @InjectView(R.id.progress_container_layout)
    LinearLayout progressContainerLayout;
    @InjectView(R.id.list_container_layout)
    RelativeLayout listContainerLayout;
    @InjectView(R.id.send_feedback_layout)
    LinearLayout sendFeedbackLayout;
    @InjectView(R.id.feedback_count_text)
    TextView feedbackCountText;
    @InjectView(R.id.loading_footer)
    View loadingFooter;

    @InjectView(R.id.error_view)
    ErrorView errorView;

    TorveraAccount account;
    /**
     * Latest request returned by fetchFeedbacks; the scroll listener checks its isLoading() so
     * that only one page load runs at a time.
     */
    ApiRequest feedbackRequest;
    int recipeId;
    private String title;
    String authorImage;
    String authorName;
    private int feedbackCount;
    private int feedbackUserCount;

    @Inject
    private ApiClient mApiClient;
    @Inject
    private FragmentTransitionController mFragmentTransitionController;
    @Inject
    RecipeFeedbackListAdapter mRecipeFeedbackListAdapter;
    @javax.inject.Inject
    SearchBarCallback mSearchBarCallback;
    @javax.inject.Inject
    VoiceInputInterface mVoiceInputInterface;


    /**
     * The request passed into the most recent fetchFeedbacks call, which is the one before
     * feedbackRequest; nextPageToLoad falls back to it while feedbackRequest is still loading.
     */
    private ApiRequest request;
    /**
     * The default 10 is replaced in onCreate and again by each response's per-page value.
     */
    private int pageSize = 10;
    private Promotion promotion;
    // activity save & restore
    private ArrayList<RecipeFeedback> recipeFeedbacks = new ArrayList<RecipeFeedback>();
    // Next page to load after a restore: 0 means page 1, -1 means no further page.
    private int restoredNextPage;

    /**
     * The argument keys must match the ones onCreate reads.
     */
    public static FeedbackListFragment newInstance(int recipeId, String title, String authorImage, String authorName, int feedbackCount, int feedbackUserCount, Promotion promotion) {
        final FeedbackListFragment feedbackListFragment = new FeedbackListFragment();

        final Bundle args = new Bundle();
        args.putInt("recipe_id", recipeId);
        args.putString("title", title);
        args.putString("author_image", authorImage);
        args.putString("author_name", authorName);
        args.putInt("feedback_count", feedbackCount);
        args.putInt("feedback_user_count", feedbackUserCount);
        args.putParcelable("promotion", promotion);

        feedbackListFragment.setArguments(args);

        return feedbackListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        recipeId = args.getInt("recipe_id");
        title = args.getString("title");
        authorImage = args.getString("author_image");
        authorName = args.getString("author_name");
        feedbackCount = args.getInt("feedback_count");
        feedbackUserCount = args.getInt("feedback_user_count");
        if (savedInstanceState != null) {
            recipeFeedbacks = savedInstanceState.getParcelableArrayList("recipe_feedback");
            restoredNextPage = savedInstanceState.getInt("next_page");
        }
        promotion = args.getParcelable("promotion");
        // The saved page size overrides the resource value because the saved next page was
        // computed with it; mixing a page number with a different size would skip or repeat items.
        pageSize = getResources().getInteger(R.integer.grid_load_num);
        if (savedInstanceState != null) {
            pageSize = savedInstanceState.getInt("page_size", pageSize);
        }
        account = TorveraAccount.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_list, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setBackgroundColor(Color.WHITE);
        setupSearchBar();
        // A non-empty list here was restored from saved state, so no request is made. The list is
        // emptied before the restored items are passed in, so they reach the adapter without being
        // appended to recipeFeedbacks a second time.
        if (recipeFeedbacks.isEmpty()) {
            // With both arguments null, fetchFeedbacks requests page 1 and skips the restored-page
            // check, because that check needs a helper.
            feedbackRequest = fetchFeedbacks(null, null);
        } else {
            ArrayList<RecipeFeedback> restored = recipeFeedbacks;
            recipeFeedbacks = new ArrayList<RecipeFeedback>();
            addFeedbacks(restored);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance((Context) getActivity()).trackScreen("suggestions");
    }

    /**
     * Picks the page, sends the request and returns it for the caller to store. With no request
     * and no helper it loads page 1. On the first scroll after a restore it resumes at
     * restoredNextPage, so a saved 3 loads page 3, and a saved -1 stops loading. Given an earlier
     * request, it uses that response's next page and per-page values.
     */
    final ApiRequest fetchFeedbacks(ApiRequest request,
                                    final InfiniteScrollHelper helper) {
        // Recorded before anything else so that nextPageToLoad can see the previous request.
        this.request = request;
        int page = 1;
        // A restoredNextPage of 0 means no restored position, so page 1 stays.
        if (request == null && helper != null && restoredNextPage != 0) {
            if (restoredNextPage < 0) {
                helper.finishLoading();
                // Returns null, so feedbackRequest stays null and each later scroll lands here
                // again and ends loading at once.
                return request;
            }
            page = restoredNextPage;
        }
        if (request != null) {
            ApiResponse response = request.getResponse();
            if (response != null && response.hasNextPage()) {
                page = response.getNextPage().getPage();
                pageSize = response.getNextPage().getPerPage();
            } else {
                // no further page to load
                helper.finishLoading();
                // Returning the finished request keeps feedbackRequest on it, so later scrolls
                // reach this branch again without a new call.
                return request;
            }
        }

        FeedbackPageQuery feedbackPageQuery = new FeedbackPageQuery(recipeId)
                .page(page).perPage(pageSize)
                .fields(new Fields[]{
                        new FeedbackFields().withDetails().withComment().withCreatedAt().withPhoto().withId()
                                .add(new SimpleFields())
                                .add(
                                        new NamedFields().name("recipe").withId()
                                                .add(new CompositeFields().withId())
                                )
                                .add(
                                        new CompositeFields().withDetails().withId()
                                                .add(
                                                        new SimpleFields().withId()
                                                )
                                )
                })
                .build();
        // The request is reassigned to the new call, while this.request keeps the earlier one.
        request = FeedbackApiClient.getFeedbacks(mApiClient, feedbackPageQuery, new FeedbackListener() {
            @Override
            public void onFeedbacksLoaded(List<RecipeFeedbackEntity> feedbacks) {
                // The callback can arrive after the fragment is detached, when its views and
                // resources can no longer be used, so the result is dropped then.
                if (isAdded()) {
                    addFeedbacks(RecipeFeedback.entityToModel(feedbacks));
                }
            }

            @Override
            public void onFeedbacksFailed(FeedbackApiClient.FeedbackApiClientError error) {
                if (isAdded()) {
                    progressContainerLayout.setVisibility(View.GONE);
                    // The error message only replaces an empty grid; if a later page fails, the
                    // items already shown stay.
                    if (recipeFeedbacks.isEmpty()) {
                        errorView.showMessage("suggestions");
                    }
                    // The helper is null on the first load, which is started before any scrolling.
                    if (helper != null) {
                        helper.finishLoading();
                    }
                }
            }
        });

        return request;
    }

    private void showLoginDialog(int messageId) {
        final LoginOrRegistrationDialog loginDialog = LoginOrRegistrationDialog.newInstance(getActivity(), messageId);
        loginDialog.show(getFragmentManager(), LoginOrRegistrationDialog.TAG);
    }

    final void openSendFeedback(int recipeId, String authorImage, String authorName) {
        Intent intent = SendFeedbackActivity.createIntent(getActivity(), recipeId, authorImage, authorName, null, null, promotion, UrlOpener.buildUrl(title, authorName));
        getActivity().startActivity(intent);
    }

    private void addFeedbacks(List<RecipeFeedback> feedbacks) {
        // recipeFeedbacks holds every loaded item for saved state, while the adapter receives only
        // this batch further down.
        recipeFeedbacks.addAll(feedbacks);

        progressContainerLayout.setVisibility(View.GONE);

        // The check covers the whole list, so an empty later page with earlier items present adds
        // nothing and shows no error.
        if (recipeFeedbacks.isEmpty()) {
            errorView.showMessage("suggestions");
            progressContainerLayout.setVisibility(View.GONE);
            listContainerLayout.setVisibility(View.GONE);
        } else {
            // The adapter is still unset only on the first non-empty batch, so the scroll and
            // click listeners are attached once.
            if (gridView.getAdapter() == null) {
                gridView.setAdapter(mRecipeFeedbackListAdapter);
                // The counts come from the fragment arguments, not from the number of items
                // loaded.
                feedbackCountText.setText(getString(R.string.feedback_count_text, Integer.toString(feedbackCount), Integer.toString(feedbackUserCount)));

                progressContainerLayout.setVisibility(View.GONE);
                listContainerLayout.setVisibility(View.VISIBLE);

                InfiniteScrollHelper.attach(gridView, new ScrollListener() {
                    @Override
                    public void onScrolled(InfiniteScrollHelper helper) {
                        // A scroll while a load is running is ignored; the next scroll after it
                        // finishes asks for the following page.
                        if (feedbackRequest == null || !feedbackRequest.isLoading()) {
                            feedbackRequest = fetchFeedbacks(feedbackRequest, helper);
                        }
                    }
                }, loadingFooter);

                sendFeedbackLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A user must be logged in and then have a kitchen before the send screen
                        // opens; each missing step shows its own dialog.
                        if (account.getUser() == null) {
                            showLoginDialog(R.string.send_feedback_not_login_message);
                        } else if (!account.hasKitchen()) {
                            showKitchenDialog();
                        } else {
                            openSendFeedback(recipeId, authorImage, authorName);
                        }
                    }
                });
            }

            // Only the new batch is appended, because the adapter already holds the earlier pages.
            for (RecipeFeedback feedback : feedbacks) {
                mRecipeFeedbackListAdapter.add(feedback);
            }
            mRecipeFeedbackListAdapter.notifyDataSetChanged();
        }
    }

    public void setupSearchBar() {
        ActionBarHelper.setCustomView((AppCompatActivity) getActivity(),
                SearchBarFactory2.create(getActivity(), title, mSearchBarCallback,
                        mVoiceInputInterface,
                        mApiClient));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("recipe_feedback", recipeFeedbacks);
        // Saving the next page, not the last page loaded, lets a restored fragment continue
        // without asking for pages it already has again.
        outState.putInt("next_page", nextPageToLoad());
        outState.putInt("page_size", pageSize);
    }

    private int nextPageToLoad() {
        // A request still loading has no response yet, so the previous request is read instead.
        // For example, with page 2 done and page 3 in flight, page 2's response names page 3,
        // which is saved and fetched again after a restore.
        ApiRequest loaded = feedbackRequest != null && feedbackRequest.isLoading() ? request : feedbackRequest;
        if (loaded == null || loaded.getResponse() == null) {
            // Before any response exists this passes the restored value on unchanged; it is 0 on a
            // fresh fragment, which means start at page 1.
            return restoredNextPage;
        }
        ApiResponse response = loaded.getResponse();
        // -1 marks that the last response had no next page, and fetchFeedbacks then stops loading
        // after a restore.
        return response.hasNextPage() ? response.getNextPage().getPage() : -1;
    }

    final void showKitchenDialog() {
        RequireKitchenDialog dialog = RequireKitchenDialog.newInstance(getActivity(), mFragmentTransitionController, R.string.need_kitchen_message_feedback);
        dialog.show(getFragmentManager(), TAG);
    }
}
