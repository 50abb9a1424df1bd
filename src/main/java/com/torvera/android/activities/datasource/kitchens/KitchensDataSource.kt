package com.torvera.android.activities.datasource.kitchens

/**
 * Interface to declare features related to kitchens (general).
 */
interface KitchensDataSource
