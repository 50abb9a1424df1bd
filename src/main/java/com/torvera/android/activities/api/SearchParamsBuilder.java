/*
 * Collects a recipe search through setters over defaults (empty keyword, date order, 30 per page,
 * page 1, unfiltered, no fields) and in build turns them into the JSON body of a SearchRequest.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.api.fileds.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a recipe search: the keyword, order, page of limit results and the fields to answer.
 */
public class SearchParamsBuilder {
    private String keyword = "";
    private SearchSortOrder order = SearchSortOrder.DATE;
    private int limit = 30;
    private int page = 1;
    private boolean filtered;
    private Field[] fields = new Field[0];

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrder(SearchSortOrder order) {
        this.order = order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public void setFields(Field[] fields) {
        this.fields = fields;
    }

    /**
     * The search pages by offset: page 1 starts at the first result, page 2 after limit of them.
     */
    public SearchRequest build() {
        StringBuilder fieldValues = new StringBuilder();
        for (Field field : fields) {
            // The comma goes only before the second and later values, so fields a, b and c join as
            // "a,b,c" and no fields give an empty string.
            fieldValues.append(fieldValues.length() > 0 ? "," : "").append(field.getValue());
        }
        try {
            return new SearchRequest(new JSONObject()
                    .put("keyword", keyword)
                    .put("order", order.getValue())
                    .put("limit", limit)
                    .put("page_token", String.valueOf((page - 1) * limit))
                    .put("filtered", filtered)
                    .put("fields", fieldValues.toString()));
        } catch (JSONException e) {
            // JSONException becomes an unchecked exception, so build declares nothing.
            throw new IllegalStateException(e);
        }
    }
}
