/*
 * Builds the top-level selection for a search result from an optional count flag and an optional
 * nested recipe selection, joined by commas.
 */
package com.torvera.android.activities.api.fileds;

import android.text.TextUtils;

public class SearchResultField implements Field {

    private boolean isCount;
    private RecipeField mRecipeField = null;
    private String field = "__default__";

    public SearchResultField() {
    }

    public SearchResultField count() {
        this.isCount = true;
        return this;
    }

    public SearchResultField recipe(RecipeField recipeField) {
        this.mRecipeField = recipeField;
        return this;
    }

    @Override
    public String getValue() {
        // field is rebuilt from empty on every call, so repeated getValue calls return the same
        // text. For example, count().recipe(new RecipeField().id()) gives "count,recipes[id]", and
        // with neither set the result is __default__.
        this.field = "";
        if (this.isCount) {
            this.field = this.field + "count,";
        }
        if (this.mRecipeField != null) {
            this.field = this.field + this.mRecipeField.getValue() + ",";
        }
        if (TextUtils.isEmpty(this.field)) {
            return "__default__";
        }

        return this.field.substring(0, this.field.length() - 1);
    }
}
