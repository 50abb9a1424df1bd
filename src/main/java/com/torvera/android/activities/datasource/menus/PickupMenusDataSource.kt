/*
 * An interface with no members, implemented by PantryPickupMenusDataSource.
 */
package com.torvera.android.activities.datasource.menus

interface PickupMenusDataSource
