/*
 * Supplies DeauContents pages asynchronously, each one chosen by a page token.
 */
package com.torvera.android.activities.datasource.deaucontents

import io.reactivex.Single

interface DeauContentsDataSource {
    fun getContents(pageToken: String): Single<DeauContents>
}
