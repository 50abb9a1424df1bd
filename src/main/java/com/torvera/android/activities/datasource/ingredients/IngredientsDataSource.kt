/*
 * Declares an empty marker interface for ingredient data sources, with no members.
 */
package com.torvera.android.activities.datasource.ingredients

interface IngredientsDataSource
