/*
 * Marker interface with no members, implemented by PantryBootstrapIdentityDataSource.
 */
package com.torvera.android.activities.datasource.identity

interface BootstrapIdentityDataSource {
}
