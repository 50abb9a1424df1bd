package com.torvera.android.activities.datastore.apphome.deauarticles

import yi.t_2

interface DeauArticlesDataStore {
    /**
     * Looks up one article by its numeric id.
     */
    fun getArticle(id: Long): t_2<DeauArticle>
}
