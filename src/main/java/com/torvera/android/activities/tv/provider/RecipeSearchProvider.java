/*
 * Serves TV search suggestions as a read-only content provider. onCreate builds a UriMatcher for
 * the suggestion query path under the authority string resource. query passes the first selection
 * argument to querySuggestions, which runs a keyword search against the API and blocks for its
 * first result. That result is converted to a SearchResult model and wrapped in a
 * SearchSuggestionCursor. Insert, delete and update throw UnsupportedOperationException.
 */
package com.torvera.android.activities.tv.provider;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.fileds.Field;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.SearchResultField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.SearchApiClient;
import com.torvera.android.activities.api.SearchRequest;
import com.torvera.android.activities.api.SearchParamsBuilder;
import com.torvera.android.activities.api.SearchSortOrder;
import com.torvera.android.activities.models.SearchResult;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;
import com.google.inject.Inject;

import roboguice.content.RoboContentProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RecipeSearchProvider extends RoboContentProvider {
    public static final String TAG = RecipeSearchProvider.class.getSimpleName();

    @Inject
    ApiClient apiClient;

    /**
     * Built in onCreate; query and getType both depend on it.
     */
    private UriMatcher uriMatcher;

    private static String getAuthority(Context context) {
        return context.getString(R.string.tv_search_authority);
    }

    /**
     * The bare suggestion path and the path with one extra segment both map to code 0, so
     * search_suggest_query and search_suggest_query/pasta are handled alike; any other URI is
     * NO_MATCH.
     */
    private static UriMatcher buildUriMatcher(Context context) {
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(getAuthority(context), SearchManager.SUGGEST_URI_PATH_QUERY, 0);
        uriMatcher.addURI(getAuthority(context), SearchManager.SUGGEST_URI_PATH_QUERY + "/*", 0);
        return uriMatcher;
    }

    @Override
    public boolean onCreate() {
        super.onCreate();
        uriMatcher = buildUriMatcher(getContext());
        Logger.debug(TAG, "onCreate : " + getAuthority(getContext()));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Logger.debug(TAG, "query: URI: " + uri);

        // Only code 0 is handled; an unmatched URI falls through to the null return.
        switch (uriMatcher.match(uri)) {
            case 0: {
                // The search text comes from selectionArgs[0], so a matched query with no
                // selection arguments throws here.
                Logger.debug(TAG, "search suggest: " + selectionArgs[0] + " URI: " + uri);
                return querySuggestions(selectionArgs[0]);
            }
        }
        return null;
    }

    private Cursor querySuggestions(final String query) {
        // Blocks the calling thread until the search emits its first result, which is page 1
        // sorted by date.
        SearchResultEntity result = SearchApiClient.search(apiClient, buildSearchRequest(query, 1, SearchSortOrder.DATE)).toBlocking().first();
        SearchResult model = SearchResult.entityToModel(0, result);
        return new SearchSuggestionCursor(model);
    }

    /**
     * Asks for at most 30 filtered results per page, with only the count and, for each recipe, its
     * id, name, media and user name requested from the API.
     */
    private SearchRequest buildSearchRequest(String query, int page, SearchSortOrder searchSortOrder) {
        SearchParamsBuilder builder = new SearchParamsBuilder();
        builder.setKeyword(query);
        builder.setOrder(searchSortOrder);
        builder.setLimit(30);
        builder.setPage(page);
        builder.setFiltered(true);
        builder.setFields(new Field[]{
                new SearchResultField().count().recipe(new RecipeField().id().name().media(new MediaField()).user(new UserField().name()))
        });
        return builder.build();
    }

    @Override
    public String getType(Uri uri) {
        Logger.debug(TAG, "getType:" + uri.toString());

        // Unlike query, which returns null, getType throws IllegalArgumentException for an unknown
        // URI.
        switch (uriMatcher.match(uri)) {
            case 0:
                return SearchManager.SUGGEST_MIME_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
