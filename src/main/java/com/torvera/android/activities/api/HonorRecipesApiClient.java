/*
 * Builds GET requests for honored recipes, listed either by category or by keyword search. A
 * caller fills a condition through its Builder, and the condition supplies the path and query
 * parameters. The static request method checks its arguments, sends the request through the given
 * ApiClient and returns a RequestStatus at once. When the response arrives, the callback marks
 * that status finished and then hands the listener either parsed entities or a
 * HonorRecipesApiClientError wrapping the failed response.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.api.fileds.Field;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.SearchResultField;
import com.torvera.android.activities.exceptions.TorveraRuntimeException;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.RecipeEntity;
import com.torvera.android.commons.pantry.entities.SearchResultEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;
public class HonorRecipesApiClient {
    /**
     * Receives the result of a keyword search: one SearchResultEntity on success, or the wrapped
     * failed response.
     */
    public interface OnHonorSearchResultListener {
        void onLoad(SearchResultEntity entity);
        void onError(HonorRecipesApiClientError error);
    }

    public interface OnHonorRecipesListener {
        /**
         * totalCount is null when the x-list-totalcount header is missing or is not a valid
         * integer.
         */
        void onLoad(List<RecipeEntity> entities, Integer totalCount);
        void onError(HonorRecipesApiClientError error);
    }

    /**
     * Adds nothing to ApiClientError except a distinct type for failures from this client.
     */
    public static class HonorRecipesApiClientError extends ApiClientError {
        public HonorRecipesApiClientError(PantryResponse response) {
            super(response);
        }
    }

    /**
     * Query for the keyword search; the page defaults to 1, and the page size stays at 15 because
     * no builder method changes it.
     */
    public static class KeywordRecipeCondition {
        private String mKeyword;
        private int mPage = 1;
        private int mPerPage = 15;
        private List<Field> mFields = new ArrayList<>();

        private KeywordRecipeCondition() {
        }

        public static class Builder {
            /**
             * The builder fills one condition object and build returns that same object, so
             * builder calls made after build still change the returned condition.
             */
            private KeywordRecipeCondition mKeywordCondition = new KeywordRecipeCondition();
            public Builder(String keyword) {
                mKeywordCondition.mKeyword = keyword;
            }

            public Builder page(int page) {
                mKeywordCondition.mPage = page;
                return this;
            }

            public Builder setFields(Field... fields) {
                // The copy into an ArrayList matters because Arrays.asList is fixed-size and build
                // may add a default field to this list.
                mKeywordCondition.mFields = new ArrayList<>(Arrays.asList(fields));
                return this;
            }

            public KeywordRecipeCondition build() {
                // With no fields, SearchResultField is added, which also keeps the comma trimming
                // in getQueryParams from running on an empty string.
                if(mKeywordCondition.mFields.isEmpty()) {
                    mKeywordCondition.mFields.add(new SearchResultField());
                }
                return mKeywordCondition;
            }
        }

        public String getPath() {
            return "/v1/honor_recipes/search";
        }

        public QueryParams getQueryParams() {
            QueryParams params = new QueryParams();
            params.put("keyword", mKeyword).put("page", mPage).put("per_page", mPerPage);
            final StringBuilder fieldsParam = new StringBuilder();
            for (Field field : mFields) {
                fieldsParam.append(field.getValue());
                fieldsParam.append(",");
            }
            // Drops the trailing comma: two fields with values a and b build the text a,b, which
            // this trims to a,b.
            fieldsParam.deleteCharAt(fieldsParam.length() - 1);
            params.put("fields", fieldsParam.toString());
            return params;
        }
    }

    public static class CategoryRecipeCondition {
        private long mCategoryId;
        private RecipeField mRecipeField;
        private int mPage = 1;
        private int mPerPage = 15;

        private CategoryRecipeCondition() {
        }

        public static class Builder {
            private CategoryRecipeCondition mCategoriesCondition = new CategoryRecipeCondition();
            public Builder(long categoryId) {
                mCategoriesCondition.mCategoryId = categoryId;
            }

            public Builder field(RecipeField field) {
                // notParameter is invoked on the field before it is kept, so a null field fails
                // here with a NullPointerException.
                field.notParameter();
                mCategoriesCondition.mRecipeField = field;
                return this;
            }

            /**
             * The argument, though named after, is stored as the page number.
             */
            public Builder page(int after) {
                mCategoriesCondition.mPage = after;
                return this;
            }

            public CategoryRecipeCondition build() {
                return mCategoriesCondition;
            }
        }

        public String getPath() {
            // カテゴリ ID が -1 のときはカテゴリを絞らずに取得する
            if (mCategoryId == -1L) {
                // This unfiltered path ends with a slash; any other id, such as 42, gives
                // /v1/categories/42/honor_recipes.
                return "/v1/honor_recipes/";
            } else {
                return "/v1/categories/" + mCategoryId + "/honor_recipes";
            }
        }

        public QueryParams getQueryParams() {
            QueryParams params = new QueryParams();
            params.put("page", mPage).put("per_page", mPerPage);
            // Without a field, the fields parameter is left out of the query entirely.
            if (mRecipeField != null) {
                params.put("fields", mRecipeField.getValue());
            }
            return params;
        }
    }

    /**
     * Validates every argument up front, throwing TorveraRuntimeException, then starts the request
     * and returns a status that is still running.
     */
    public static RequestStatus getCategoryHonorRecipe(final ApiClient client, final CategoryRecipeCondition condition, final OnHonorRecipesListener listener) {
        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }
        if (condition == null) {
            throw new TorveraRuntimeException("invalid parameter. condition is null.");
        }
        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }
        final RequestStatus status = new RequestStatus();
        client.get(condition.getPath(), condition.getQueryParams(), new ResponseListener() {

            @Override
            public void onResponse(PantryResponse response) {
                String body = response.getBody();
                Timber.d(body, new Object[0]);
                Integer totalCount = null;
                try {
                    String totalCountHeader = response.getHeader("x-list-totalcount");
                    // A header of 120 gives 120; a header such as abc throws
                    // NumberFormatException, which is caught, so totalCount stays null and the
                    // load still goes through.
                    totalCount = totalCountHeader != null? Integer.parseInt(totalCountHeader): null;
                } catch (Exception e) {
                    // a malformed x-list-totalcount header is ignored
                }
                // The status is finished before onLoad, so the listener already sees isRunning
                // false; a response without pagination also sets hasError here.
                status.finish(response.getPagination());
                listener.onLoad(EntityUtils.entitiesFromJson(body, RecipeEntity.class), totalCount);
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                HonorRecipesApiClientError error = new HonorRecipesApiClientError(response);
                // Passing null records the failure as hasError on the status before the listener
                // is told.
                status.finish(null);
                listener.onError(error);
            }
        });
        return status;
    }

    /**
     * Same checks and status handling as the category request, but Gson parses the whole body into
     * a single SearchResultEntity and no total count is read.
     */
    public static RequestStatus getHonorRecipeByKeyword(final ApiClient client, final KeywordRecipeCondition condition, final OnHonorSearchResultListener listener) {
        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }
        if (condition == null) {
            throw new TorveraRuntimeException("invalid parameter. condition is null.");
        }
        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }
        final RequestStatus status = new RequestStatus();
        client.get(condition.getPath(), condition.getQueryParams(), new ResponseListener() {

            @Override
            public void onResponse(PantryResponse response) {
                status.finish(response.getPagination());
                final String responseString = response.getBody();
                listener.onLoad(GsonHolder.GSON.fromJson(responseString, SearchResultEntity.class));
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                HonorRecipesApiClientError error = new HonorRecipesApiClientError(response);
                status.finish(null);
                listener.onError(error);
            }
        });
        return status;
    }
}
