package com.torvera.android.activities.rx.observables;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.models.BookmarkTag;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class BookmarkTagObservable {
    /**
     * Same pattern for the tag list, with the user id cast to int. The list goes to onNext and then
     * onComplete; an exception goes only to onError.
     */
    private static void loadBookmarkTags(final TorveraAccount account, final ApiClient apiClient, final ObservableEmitter emitter) {
        BookmarkTagApiClient.getBookmarkTagList(apiClient, (int) account.getCachedUser().getId().getValue(), new BookmarkTagApiClient.OnBookmarkTagListLoadListener() {
            @Override
            public void onSuccess(List<BookmarkTag> result) {
                emitter.onNext(result);
                emitter.onComplete();
            }

            @Override
            public void onFailure(Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Loading is deferred to the lambda passed to Observable.create, and each run of it sends a new
     * request.
     */
    public static Observable<List<BookmarkTag>> createBookmarkTagObservable(final ApiClient apiClient, final TorveraAccount account) {
        return Observable.create(emitter ->
                BookmarkTagObservable.loadBookmarkTags(account, apiClient, emitter));
    }
}
