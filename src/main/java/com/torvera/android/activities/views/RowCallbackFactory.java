package com.torvera.android.activities.views;

/**
 * Makes the row callback that publishes the table's ingredients when a row's name field gains or
 * loses focus.
 */
final class RowCallbackFactory {

    private RowCallbackFactory() {
    }

    static IngredientRowView.Callback create(final RecipeIngredientEditTable table) {
        return new IngredientRowView.Callback() {
            @Override
            public void onFocusChanged(boolean focused) {
                table.publishIngredients(focused);
            }
        };
    }
}
