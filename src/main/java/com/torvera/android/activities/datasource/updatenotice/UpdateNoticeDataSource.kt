/*
 * Declares an interface with no members, so implementers need supply nothing.
 */
package com.torvera.android.activities.datasource.updatenotice

interface UpdateNoticeDataSource {
}
