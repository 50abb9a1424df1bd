/*
 * Member-less interface that the Orma comment data source implements.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment

interface HiddenFeedCommentDataSource {
}
