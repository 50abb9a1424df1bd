/*
 * Orma table row for one search history entry. The keyword is stored in the nullable
 * keywordWritable column and read through the non-null keyword getter, so callers of SearchHistory
 * never see null.
 */
package com.torvera.android.activities.datasource.searchhistory

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.Getter
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Setter
import com.github.gfx.android.orma.annotation.Table
import java.util.Date

@Table(tableName = "search_history_record")
class SearchHistoryRecord() : SearchHistory {

    @PrimaryKey(auto = true)
    @Column(indexed = true)
    override var id: Long = 0L
    @Column(indexed = true)
    var historyId: Int? = null
    @Setter(value = "keyword")
    @Column(name = "keyword", nullable = true)
    var keywordWritable: String? = null
    @Column
    var type = 0
    /**
     * Orma maps this getter to the "keyword" column; an unset column reads as an empty string.
     */
    override val keyword
        @Getter(value = "keyword") get() = keywordWritable ?: ""

    @Column
    var date: Date? = null

}
