/*
 * Marker interface with no members, implemented by PantryIdentityDataSource.
 */
package com.torvera.android.activities.datasource.identity

interface IdentityDataSource {
}
