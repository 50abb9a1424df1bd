/*
 * Declares the type that title-to-ingredients data sources implement; it has no members.
 */
package com.torvera.android.activities.datasource.titletoingredients

interface TitleToIngredientsDataSource
