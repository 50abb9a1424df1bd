/*
 * Contract for reading every hidden comment in one Single and for hiding another comment by id.
 */
package com.torvera.android.activities.datastore.hiddenfeedcomment

import io.reactivex.Completable
import io.reactivex.Single

interface HiddenFeedCommentDataStore {
    fun getAll(): Single<List<HiddenFeedComment>>
    fun save(commentId: Long): Completable
}
