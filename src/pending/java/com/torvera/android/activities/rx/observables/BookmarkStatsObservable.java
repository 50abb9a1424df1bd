package com.torvera.android.activities.rx.observables;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.models.BookmarkStats;

import hm.e_2;

import ul.n_2;
import ul.o_2;

public class BookmarkStatsObservable {
    /**
     * Loads stats for the cached user's id, narrowed to int by the cast. On success the stats go
     * to d() and then b(). On failure only c() is called, never followed by b().
     */
    private static void loadBookmarkStats(final TorveraAccount account, final ApiClient apiClient, final o_2 emitter) {
        BookmarkApiClient.getBookmarkStats(apiClient, (int) account.getCachedUser().getId(), new BookmarkApiClient.OnBookmarksStatsListener() {
            @Override
            public void onLoad(BookmarkStats bookmarkStats) {
                ((e_2.a_2) emitter).d(bookmarkStats);
                ((e_2.a_2) emitter).b();
            }

            @Override
            public void onError(BookmarkApiClient.BookmarkApiClientError error) {
                ((e_2.a_2) emitter).c(error);
            }
        });
    }

    /**
     * Public entry point that starts the load on the given emitter.
     */
    public static void emitBookmarkStats(final TorveraAccount account, final ApiClient apiClient, final o_2 emitter) {
        loadBookmarkStats(account, apiClient, emitter);
    }

    /**
     * The request is deferred to the lambda passed to n_2.create, and each run of that lambda
     * sends a new request.
     */
    public static n_2<BookmarkStats> createBookmarkTagObservable(final ApiClient apiClient, final TorveraAccount account) {
        return n_2.create(emitter -> emitBookmarkStats(account, apiClient, emitter));
    }
}
