/*
 * Empty marker interface that the pantry precautionary notes class implements.
 */
package com.torvera.android.activities.datasource.recipeprecautionarynotes

interface RecipesRecipePrecautionaryNotesDataSource
