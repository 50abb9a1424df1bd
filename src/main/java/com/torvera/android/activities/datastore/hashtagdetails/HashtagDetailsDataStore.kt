/*
 * Declares a suspending lookup that returns HashtagDetails for an id.
 */
package com.torvera.android.activities.datastore.hashtagdetails

interface HashtagDetailsDataStore {
    suspend fun fetchContents(id: Long): HashtagDetails
}
