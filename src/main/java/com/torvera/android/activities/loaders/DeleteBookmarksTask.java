/*
 * Deletes a collection of bookmarks through the bookmark API on a background thread and reports
 * the result to an optional listener. When a user is passed, each bookmark's id is first looked up
 * from its recipe id with a blocking request; otherwise the bookmark's own id is used. Every
 * delete callback counts down one shared latch, and the worker thread waits up to 20 seconds for
 * all of them. onPostExecute then maps a null result to onSuccess and any exception to onFailure.
 */
package com.torvera.android.activities.loaders;

import android.os.AsyncTask;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.fileds.BookmarkField;
import com.torvera.android.activities.datastore.appinitialization.TorveraUser;
import com.torvera.android.activities.datastore.bookmark.Bookmark;
import com.torvera.android.commons.pantry.entities.BookmarkEntity;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeleteBookmarksTask extends AsyncTask<TorveraUser, Void, Exception> {
    public interface OnDeleteListener {
        void onSuccess();

        void onFailure();
    }

    private ApiClient mApiClient;
    private Collection<Bookmark> mBookmarks;
    private OnDeleteListener mOnDeleteListener;

    public DeleteBookmarksTask(final ApiClient apiClient, final Collection<Bookmark> bookmarks, OnDeleteListener onDeleteListener) {
        mApiClient = apiClient;
        mBookmarks = bookmarks;
        mOnDeleteListener = onDeleteListener;
    }

    /**
     * Blocks the calling thread, so it must run off the main thread. It returns -1 for a null
     * user, no matching bookmark, an API error, a timeout after 20 seconds or an interrupt.
     */
    private long getBookmarkId(final TorveraUser user, long recipeId) {
        if (user == null) {
            return -1;
        }

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array lets the callback store the id, because a local captured by the
        // anonymous class must be effectively final.
        final long[] bookmarkId = new long[] {-1};
        // look up the user's bookmark of the recipe to get its id
        BookmarkApiClient.getUserRecipe(mApiClient,
                new BookmarkApiClient.GetUserBookmarkCondition.Builder((int) user.getId().getValue())
                        .setPage(1)
                        .setRecipeIds(new int[] {((int) recipeId)})
                        .setField(new BookmarkField().id())
                        .build(),
                new BookmarkApiClient.OnBookmarksListener() {
                    @Override
                    public void onLoad(final List<? extends BookmarkEntity> response, final int page) {
                        if (response != null && !response.isEmpty()) {
                            bookmarkId[0] = response.get(0).getId();
                        }
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onError(final BookmarkApiClient.BookmarkApiClientError error) {
                        countDownLatch.countDown();
                    }
                });

        try {
            // A false result means the lookup did not finish in time, and control falls through to
            // return -1.
            if (countDownLatch.await(20, TimeUnit.SECONDS)) {
                return bookmarkId[0];
            }
        } catch (InterruptedException e) {
            return -1;
        }

        return -1;
    }

    @Override
    public Exception doInBackground(final TorveraUser... params) {
        // There is one count per bookmark; with an empty collection the wait below returns at once
        // and the task reports success.
        final CountDownLatch countDownLatch = new CountDownLatch(mBookmarks.size());
        // Set by a delete callback that reports an error.
        final boolean[] deleteFailed = new boolean[] {false};
        try {
            // Requires at least one argument; a null user skips the id lookup.
            final TorveraUser user = params[0];
            for (final Bookmark bookmark : mBookmarks) {
                final long bookmarkId = (user == null) ? bookmark.getId() : getBookmarkId(user, bookmark.getRecipe().getId());
                if (bookmarkId == -1) {
                    // Returning here stops the loop, and delete requests already sent for earlier
                    // bookmarks stay sent.
                    return new IllegalArgumentException("Received unexpected bookmark id: " + bookmarkId);
                }
                final BookmarkApiClient.OnDeleteBookmarksListener onDeleteBookmarksListener = new BookmarkApiClient.OnDeleteBookmarksListener() {
                    @Override
                    public void onDelete(final boolean completed) {
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onError(final BookmarkApiClient.BookmarkApiClientError error) {
                        deleteFailed[0] = true;
                        countDownLatch.countDown();
                    }
                };
                // Requests are sent without waiting here; the shared latch collects their
                // callbacks.
                BookmarkApiClient.deleteUserRecipe(mApiClient, bookmarkId, onDeleteBookmarksListener);
            }
            // A timeout or a delete error is returned as an exception. Callbacks count
            // down whether or not the deletion succeeded.
            if (!countDownLatch.await(20, TimeUnit.SECONDS)) {
                return new IllegalStateException("Timed out deleting bookmarks");
            }
            if (deleteFailed[0]) {
                return new IllegalStateException("Failed to delete bookmarks");
            }
        } catch (InterruptedException exception) {
            return exception;
        }

        return null;
    }

    @Override
    public void onPostExecute(final Exception exception) {
        // onPostExecute runs on the main thread; with no listener the result is dropped.
        if (mOnDeleteListener == null) {
            return;
        }
        if (exception == null) {
            mOnDeleteListener.onSuccess();
        } else {
            mOnDeleteListener.onFailure();
        }
    }
}
