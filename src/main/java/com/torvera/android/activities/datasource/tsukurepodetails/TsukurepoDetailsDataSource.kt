package com.torvera.android.activities.datasource.tsukurepodetails

import q1.a.b
import q1.a.t

interface TsukurepoDetailsDataSource {

    /**
     * Every call takes page alongside id, including delete and reject.
     */
    fun getTsukurepos(id: Long, page: Int): t<TsukurepoDetailContainer>
    fun delete(id: Long, page: Int): b
    fun reject(id: Long, page: Int): b
}
