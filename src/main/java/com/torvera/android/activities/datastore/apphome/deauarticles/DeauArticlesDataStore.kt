/*
 * Returns one DeauArticle by its id as an RxJava Single.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import io.reactivex.Single

interface DeauArticlesDataStore {
    fun getArticle(id: Long): Single<DeauArticle>
}
