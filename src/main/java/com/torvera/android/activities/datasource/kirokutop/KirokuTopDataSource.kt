/*
 * Declares the data source type for this package; it has no members.
 */
package com.torvera.android.activities.datasource.kirokutop

interface KirokuTopDataSource {
}
