package com.torvera.android.activities.events;

/**
 * Asks the ingredient editor for a new row.
 */
public class AddIngredientEvent {
}
