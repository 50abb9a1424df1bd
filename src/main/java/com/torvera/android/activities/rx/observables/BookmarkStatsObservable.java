package com.torvera.android.activities.rx.observables;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.models.BookmarkStats;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class BookmarkStatsObservable {
    /**
     * Loads stats for the cached user's id, narrowed to int by the cast. On success the stats go
     * to onNext and then onComplete. On failure only onError is called, never followed by onComplete.
     */
    private static void loadBookmarkStats(final TorveraAccount account, final ApiClient apiClient, final ObservableEmitter emitter) {
        BookmarkApiClient.getBookmarkStats(apiClient, (int) account.getCachedUser().getId().getValue(), new BookmarkApiClient.OnBookmarksStatsListener() {
            @Override
            public void onLoad(BookmarkStats bookmarkStats) {
                emitter.onNext(bookmarkStats);
                emitter.onComplete();
            }

            @Override
            public void onError(BookmarkApiClient.BookmarkApiClientError error) {
                emitter.onError(error);
            }
        });
    }

    /**
     * Public entry point that starts the load on the given emitter.
     */
    public static void emitBookmarkStats(final TorveraAccount account, final ApiClient apiClient, final ObservableEmitter emitter) {
        loadBookmarkStats(account, apiClient, emitter);
    }

    /**
     * The request is deferred to the lambda passed to Observable.create, and each run of that lambda
     * sends a new request.
     */
    public static Observable<BookmarkStats> createBookmarkTagObservable(final ApiClient apiClient, final TorveraAccount account) {
        return Observable.create(emitter -> emitBookmarkStats(account, apiClient, emitter));
    }
}
