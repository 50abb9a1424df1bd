/*
 * Member-less interface that the Orma feed item data source implements.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem

interface HiddenFeedItemDataSource {
}
