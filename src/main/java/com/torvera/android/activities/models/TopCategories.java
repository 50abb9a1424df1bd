/*
 * Holds one constant, -1, named as the all-recipes category id.
 */
package com.torvera.android.activities.models;

public class TopCategories {
    public static final long ALL_RECIPES = -1;
}
