/*
 * Read-only view of a hidden comment, exposing only its comment id.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment

interface HiddenFeedComment {
    val commentId: Long
}
