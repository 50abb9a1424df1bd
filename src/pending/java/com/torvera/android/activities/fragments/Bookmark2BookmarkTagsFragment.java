/*
 * Lists the signed-in user's bookmark tags and opens a tag's recipe list when a row is tapped.
 * Tags are fetched through an Rx subscription and kept in the adapter, which is created in
 * onCreate and so survives view recreation. The subscription is cancelled in onDestroyView, so
 * results arriving after teardown do not touch the binding. Load failures show a network error and
 * are reported to Crashlytics.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.databinding.FragmentBookmark2BookmarkTagBinding;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.views.adapter.BookmarkTagAdapter;
import com.torvera.android.commons.display.DensityScaler;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Bookmark2BookmarkTagsFragment extends RoboFragmentBase {

    /**
     * This is set only in onTagsLoaded, which is also the only place tags enter the adapter, so it
     * is set whenever a tag row can be tapped; onItemClick reads its size for the log.
     */
    private List<BookmarkTag> bookmarkTags;

    public static Bookmark2BookmarkTagsFragment newInstance() {
        return new Bookmark2BookmarkTagsFragment();
    }

    private FragmentBookmark2BookmarkTagBinding binding;

    @Inject
    private ApiClient apiClient;
    @Inject
    private FragmentTransitionController fragmentTransitionController;
    @Inject
    TorveraAccount torveraAccount;
    @Inject
    private VoiceInputInterface voiceInputInterface;
    @Inject
    private Bookmark2Logger bookmark2Logger;

    private BookmarkTagAdapter adapter;

    /**
     * Kept so onDestroyView can cancel a pending load; it is null before any fetch and after
     * teardown.
     */
    private Subscription tagsSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new BookmarkTagAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark2_bookmark_tag, container, false);
        binding = FragmentBookmark2BookmarkTagBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupListView();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes away keeps onTagsLoaded and onLoadError from updating
        // a destroyed binding.
        if (tagsSubscription != null) {
            tagsSubscription.unsubscribe();
            tagsSubscription = null;
        }
        super.onDestroyView();
    }

    private void setupListView() {
        // The adapter outlives the view, so a recreated view reuses loaded tags instead of
        // fetching again.
        if (adapter.getCount() == 0) {
            fetchTags();
        } else {
            showContent();
        }
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                Bookmark2BookmarkTagsFragment.this.onItemClick(parent, view, position, id);
            }
        });
        binding.listView.setAdapter(adapter);
        // The list shows the empty view while the adapter holds no tags.
        binding.listView.setEmptyView(binding.emptyView);
        // Each new list view gets a 60dp blank footer added after the last tag.
        Space footer = new Space(getContext());
        footer.setMinimumHeight(DensityScaler.dpToPx(getContext(), 60));
        binding.listView.addFooterView(footer);
    }

    final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The footer was added without data, so a tap on it yields null here and is ignored.
        BookmarkTag bookmarkTag = (BookmarkTag) parent.getItemAtPosition(position);
        if (bookmarkTag != null) {
            Bookmark2BookmarkTagRecipesFragment nextFragment = Bookmark2BookmarkTagRecipesFragment.newInstance(bookmarkTag);
            fragmentTransitionController.pushFragment(nextFragment);
            // Subtracting the header count turns the list position into a zero-based index among
            // the tags.
            position -= binding.listView.getHeaderViewsCount();
            bookmark2Logger.logTagClick(bookmarkTag, bookmarkTags.size(), position);
        }
    }

    private void fetchTags() {
        User owner = torveraAccount.getUser();
        // With no signed-in user, no request starts and the loading view is left as it is.
        if (owner != null) {
            tagsSubscription = BookmarkTagApiClient.getBookmarkTags(apiClient, owner.getId())
                    .subscribe(new Action1<List<BookmarkTag>>() {
                        @Override
                        public void call(List<BookmarkTag> bookmarkTags) {
                            onTagsLoaded(bookmarkTags);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onLoadError(throwable);
                        }
                    });
        }
    }

    private void onTagsLoaded(List<BookmarkTag> bookmarkTags) {
        this.bookmarkTags = bookmarkTags;
        // If the server returns no tags, the adapter stays empty, so the next view creation
        // fetches again.
        adapter.addAll(bookmarkTags);
        showContent();
    }

    private void onLoadError(Throwable throwable) {
        showError();
        // The user sees the error view, and the throwable is also sent to Crashlytics.
        Crashlytics.logException(throwable);
    }

    private void showContent() {
        binding.loadingView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    private void showError() {
        binding.loadingView.setVisibility(View.GONE);
        binding.errorView.showError(R.string.network_error, "myfolder/");
    }
}
