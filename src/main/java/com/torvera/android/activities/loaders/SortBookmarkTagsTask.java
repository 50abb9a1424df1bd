/*
 * Assigns a 1-based sort position to each bookmark tag in list order by issuing one API call per
 * tag. The worker thread then waits up to 30 seconds for every callback, and the boolean outcome
 * goes to the supplied listener on the main thread.
 */
package com.torvera.android.activities.loaders;

import android.os.AsyncTask;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.models.BookmarkTag;

import logging.AppLogger;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SortBookmarkTagsTask extends AsyncTask<Void, Void, Boolean> {
    private ApiClient apiClient;
    private List<BookmarkTag> bookmarkTagList;
    private BookmarkTagApiClient.BookmarkTagApiResponseListener listener;

    public SortBookmarkTagsTask(ApiClient apiClient,
                                List<BookmarkTag> bookmarkTagList,
                                BookmarkTagApiClient.BookmarkTagApiResponseListener listener) {
        this.apiClient = apiClient;
        this.bookmarkTagList = bookmarkTagList;
        this.listener = listener;
    }

    @Override
    public Boolean doInBackground(Void... ignored) {
        final int bookmarkTagCount = bookmarkTagList.size();
        // Both success and failure callbacks count down, so true means every call answered in
        // time, not that every call succeeded. An empty list returns true at once.
        final CountDownLatch latch = new CountDownLatch(bookmarkTagCount);
        int index = 0;
        while (index < bookmarkTagCount) {
            BookmarkTag bookmark = bookmarkTagList.get(index);
            // Incrementing before the call gives the first tag position 1, the second position 2,
            // and so on.
            index++;
            // sort order is 1-based
            BookmarkTagApiClient.sortBookmarkTag(apiClient, bookmark.getId(), index, new BookmarkTagApiClient.BookmarkTagApiResponseListener() {
                @Override
                public void onFailure() {
                    latch.countDown();
                }

                @Override
                public void onSuccess() {
                    latch.countDown();
                }
            });
        }

        try {
            boolean completedAll = latch.await(30, TimeUnit.SECONDS);
            if (!completedAll) {
                return false;
            }
        } catch (InterruptedException e) {
            AppLogger.logException(e);
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean isSuccess) {
        // The listener must be non-null; doInBackground always returns a non-null Boolean.
        if (isSuccess) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
