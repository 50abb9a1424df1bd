package com.torvera.android.activities.observables.api;

import com.google.inject.Inject;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.api.SearchRequest;
import com.torvera.android.activities.models.SearchResult;

import rx.Observable;

/**
 * The recipe search (SearchApiClient.search) as the legacy screens take it: the first page's recipes as models.
 */
public class SearchApiObservable {
    private final ApiClient apiClient;

    @Inject
    public SearchApiObservable(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public Observable<SearchResult> search(SearchRequest request) {
        return SearchApiClient.search(apiClient, request).map(entity -> SearchResult.entityToModel(0, entity));
    }
}
