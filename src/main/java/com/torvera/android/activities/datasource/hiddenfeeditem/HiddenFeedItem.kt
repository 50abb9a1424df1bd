/*
 * Read-only view of a hidden feed item, exposing only its feed id.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem

interface HiddenFeedItem {
    val feedId: Long
}
