/*
 * Builds the inferenced_categories part of a field expression from chained id and name requests
 * plus an optional nested recipe selection, which is rendered inside the same brackets.
 */
package com.torvera.android.activities.api.fileds;

import java.util.ArrayList;

public class InferencedCategoryField implements Field {
    private ArrayList<String> fields = new ArrayList<>();
    private RecipeField recipeField;

    public InferencedCategoryField recipe(RecipeField f) {
        this.recipeField = f;
        return this;
    }

    @Override
    public String getValue() {
        // For example, id().name().recipe(new RecipeField().id()) gives
        // "inferenced_categories[id,name,recipes[id]]". Calling id() twice lists id twice, because
        // the list keeps duplicates.
        if (fields.isEmpty()) {
            return "inferenced_categories";
        }
        StringBuilder builder = new StringBuilder("inferenced_categories[");
        for (String field : fields) {
            builder.append(field).append(",");
        }
        if (recipeField != null) {
            builder.append(recipeField.getValue()).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);
        builder.append("]");
        return builder.toString();
    }

    public InferencedCategoryField id() {
        fields.add("id");
        return this;
    }

    public InferencedCategoryField name() {
        fields.add("name");
        return this;
    }
}
