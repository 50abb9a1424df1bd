/*
 * Declares the type for top-category data sources; it has no members.
 */
package com.torvera.android.activities.datasource.topcategories

interface TopCategoriesDataSource
