/*
 * Holds the service list JSON adapters and an interface that declares no members.
 */
package com.torvera.android.activities.datasource.servicelist

interface ServiceListDataSource {
}
