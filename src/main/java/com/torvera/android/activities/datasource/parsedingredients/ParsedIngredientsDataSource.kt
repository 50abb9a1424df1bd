/*
 * Declares the parsed-ingredients data source type, which has no members.
 */
package com.torvera.android.activities.datasource.parsedingredients

interface ParsedIngredientsDataSource
