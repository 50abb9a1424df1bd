/*
 * Declares an empty class with no fields or methods.
 */
package com.torvera.android.activities.models;

public class ShoppingListitem {}
