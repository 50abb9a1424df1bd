/*
 * Declares the kitchen report topic data source type; it has no members.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

interface KitchenReportTopicDataSource {
}
