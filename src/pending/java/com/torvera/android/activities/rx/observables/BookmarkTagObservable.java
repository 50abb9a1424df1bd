package com.torvera.android.activities.rx.observables;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.models.BookmarkTag;

import hm.e_2;

import java.util.List;

import ul.n_2;
import ul.o_2;

public class BookmarkTagObservable {
    /**
     * Same pattern for the tag list, with the user id cast to int. The list goes to d() and then
     * b(); an exception goes only to c().
     */
    private static void loadBookmarkTags(final TorveraAccount account, final ApiClient apiClient, final o_2 emitter) {
        BookmarkTagApiClient.getBookmarkTagList(apiClient, (int) account.getCachedUser().getId(), new BookmarkTagApiClient.OnBookmarkTagListLoadListener() {
            @Override
            public void onSuccess(List<BookmarkTag> result) {
                ((e_2.a_2) emitter).d(result);
                ((e_2.a_2) emitter).b();
            }

            @Override
            public void onFailure(Exception e) {
                ((e_2.a_2) emitter).c(e);
            }
        });
    }

    /**
     * Loading is deferred to the lambda passed to n_2.create, and each run of it sends a new
     * request.
     */
    public static n_2<List<BookmarkTag>> createBookmarkTagObservable(final ApiClient apiClient, final TorveraAccount account) {
        return n_2.create(emitter ->
                BookmarkTagObservable.loadBookmarkTags(account, apiClient, emitter));
    }
}
