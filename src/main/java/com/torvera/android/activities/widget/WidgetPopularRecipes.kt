/*
 * Subclass of PopularRecipesWidget that adds no members of its own.
 */
package com.torvera.android.activities.widget

import com.torvera.android.activities.appwidget.PopularRecipesWidget

internal class WidgetPopularRecipes : PopularRecipesWidget()
