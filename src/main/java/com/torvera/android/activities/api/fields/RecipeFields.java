package com.torvera.android.activities.api.fields;

/**
 * The fields asked for of a recipe nested in an answer, as the fields parameter takes them ("id").
 */
public class RecipeFields {
    private final StringBuilder fields = new StringBuilder();

    public RecipeFields includeId() {
        return include("id");
    }

    RecipeFields include(String field) {
        if (fields.length() > 0) fields.append(',');
        fields.append(field);
        return this;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
