/*
 * Saves search keywords to the Orma search_history_record table, newest first. save() builds one
 * combined keyword string from the search text and the excluded words. It deletes any earlier row
 * with the same keyword and type, inserts the new row, and truncates the table to MAX_SIZE. Every
 * query, delete and truncate starts from relation().
 */
package com.torvera.android.activities.datasource.searchhistory

import android.text.TextUtils
import com.torvera.android.activities.datasource.OrmaDatabase
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class OrmaSearchHistoryDataSource @Inject constructor(private val orma: OrmaDatabase) : SearchHistoryDataSource {

    companion object {
        const val MAX_SIZE = 20
    }

    fun deleteRecord(id: Long): Single<Int> {
        return relation().deleter().idEq(id).executeAsSingle()
    }

    /**
     * The id-descending order decides which rows truncateAsSingle(MAX_SIZE) keeps and the order
     * readers see.
     */
    fun relation(): SearchHistoryRecord_Relation {
        return orma
                .relationOfSearchHistoryRecord()
                .orderByIdDesc()
    }

    fun save(keyword: String, excludeKeyword: String): Completable {
        return Single.just(SearchHistoryRecord())
                .map {
                    val excludeKeywords = if (!TextUtils.isEmpty(excludeKeyword)) {
                        " " + excludeKeyword.replace("\u3000", " ").split(" ").filterNot { it.isEmpty() }.joinToString("", transform = { "\u25b2$it " }).trim()
                    } else {
                        excludeKeyword.trim()
                    }
                    val concatKeyword = keyword.trim() + excludeKeywords
                    it.apply {
                        keywordWritable = concatKeyword.trim()
                        type = 0
                        date = Date()
                    }
                }
                .flatMap { new ->
                    relation().selector().executeAsObservable()
                            .filter { it.keyword == new.keyword && it.type == new.type }
                            .flatMapSingle { deleteRecord(it.id) }
                            .toList()
                            .flatMap {
                                // The insert runs only after all duplicate deletions finish, so
                                // one keyword and type pair stays as a single row.
                                relation().inserter().executeAsSingle(new)
                            }
                            .flatMap { insertId ->
                                relation()
                                        .truncateAsSingle(MAX_SIZE) // drop records beyond MAX_SIZE
                                        .doOnSuccess { if (it > 0) Timber.d("deleted rows: $it") }
                                        .map { insertId }
                            }
                }
                .ignoreElement()
    }
}
