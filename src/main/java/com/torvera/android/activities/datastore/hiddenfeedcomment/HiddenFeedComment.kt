/*
 * Read-only view of a hidden feed comment, exposing only its comment id.
 */
package com.torvera.android.activities.datastore.hiddenfeedcomment

interface HiddenFeedComment {
    val commentId: Long
}
