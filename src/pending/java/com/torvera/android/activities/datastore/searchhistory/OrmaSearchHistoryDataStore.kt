/*
 * Keeps the search history in an Orma table, reached through a relation ordered by id descending.
 * Saving builds a record from the keyword and a formatted exclude keyword. It then deletes rows
 * with the same keyword and type, inserts the record and calls truncateAsSingle with 20. Deleting
 * one row by id and deleting all rows use the same relation's deleter.
 */
package com.torvera.android.activities.datastore.searchhistory

import android.text.TextUtils

import com.torvera.android.activities.datastore.OrmaDatabase

import dm.k_2

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

import io.reactivex.Completable
import io.reactivex.Single
import ul.x_2

class OrmaSearchHistoryDataStore @Inject constructor(private val orma: OrmaDatabase) : SearchHistoryDataStore {

    override fun fetchAll(): Single<List<SearchHistory>> =
        fetchAllRecord().toList().s { copyList(it) }

    override fun save(keyword: String, excludeKeyword: String): Completable {
        return k_2(
            Single.just(SearchHistoryRecord())
                .s { fillRecord(excludeKeyword, keyword, it) }
                .n { saveRecord(it) }
        )
    }

    override fun delete(id: Long): Completable {
        return k_2(deleteRecord(id))
    }

    override fun deleteAll(): Completable {
        return k_2(relation().deleter().executeAsSingle())
    }

    /**
     * Duplicates go before the insert, so the new row is the only one with its keyword and type.
     */
    private fun saveRecord(record: SearchHistoryRecord): Single<Long> {
        return deleteDuplicateRecord(record)
            .n { insertRecord(record) }
            .n { truncateHistoryAfterInsert(it) }
    }

    private fun insertRecord(record: SearchHistoryRecord): x_2<Long> {
        return relation().inserter().executeAsSingle(record)
    }

    /**
     * Keyword "soup" with exclude "salt" stores "soup ▲salt"; an exclude of only spaces formats to
     * " ", which the setter's trim removes.
     */
    private fun fillRecord(excludeKeyword: String, keyword: String, record: SearchHistoryRecord): SearchHistoryRecord {
        val formattedExcludeKeyword: String = if (!TextUtils.isEmpty(excludeKeyword)) {
            formatExcludeKeyword(excludeKeyword)
        } else {
            excludeKeyword.trim()
        }
        record.apply {
            keywordWritable = keyword.trim() + formattedExcludeKeyword
            // Every save uses type 0, so duplicate matching comes down to the keyword.
            type = 0
            date = Date()
        }
        return record
    }

    // Drops empty words and prefixes each remaining word with the exclude mark.
    private fun formatExcludeKeyword(keyword: String): String {
        val excludeWord = "▲"
        val list = keyword.replace("\u3000", " ").split(" ").filter { it.isNotEmpty() }
        val trimmingKeyword = if (list.isNotEmpty()) {
            // After the filter the last entry is never empty, so this loop stops at its first step
            // and the whole list is kept.
            val emptyKeywordStartIndex = run {
                var emptyKeywordStartIndex = list.lastIndex
                for (i in list.indices.reversed()) {
                    val keyword = list[i]
                    if (keyword.isEmpty()) {
                        emptyKeywordStartIndex = i - 1
                    } else {
                        break
                    }
                }
                emptyKeywordStartIndex
            }

            list.subList(0, emptyKeywordStartIndex + 1)
        } else {
            emptyList()
        }
        // Words get the mark and single spaces between them, with a leading space: "a b" becomes "
        // ▲a ▲b".
        return " " + trimmingKeyword.joinToString("") { "$excludeWord$it " }.trim()
    }

    /**
     * logDeletedRows logs only counts above zero, and keepInsertId drops the count so the insert
     * id is what gets passed on.
     */
    private fun truncateHistoryAfterInsert(insertId: Long): x_2<Long> {
        return relation().truncateAsSingle(20)
            .k(this::logDeletedRows)
            .s { keepInsertId(insertId, it) }
    }

    private fun logDeletedRows(deleteRows: Int?) =
        deleteRows?.takeIf { it > 0 }?.also {
            Timber.d("deleted rows: $it")
        }

    private fun keepInsertId(insertId: Long, deleteRow: Int?): Long = insertId

    private fun deleteRecord(id: Long): Single<Int> {
        return relation()
            .deleter()
            .idEq(id)
            .executeAsSingle()
    }

    /**
     * Reads every row and deletes each one whose keyword and type match the new record.
     */
    private fun deleteDuplicateRecord(record: SearchHistoryRecord): Single<List<Int>> {
        return fetchAllRecord()
            .filter { isSameRecord(record, it) }
            .flatMapSingle { deleteRecord(it.id) }
            .toList()
    }

    private fun isSameRecord(newHistory: SearchHistoryRecord, it: SearchHistoryRecord) =
        (it.keyword == newHistory.keyword && it.type == newHistory.type)

    /**
     * Each call builds a fresh relation with the highest id first.
     */
    private fun relation(): SearchHistoryRecord_Relation {
        return orma.relationOfSearchHistoryRecord().orderByIdDesc()
    }

    private fun fetchAllRecord() = relation().selector().executeAsObservable()

    private fun copyList(list: List<SearchHistoryRecord>) = list.toList()

    companion object
}
