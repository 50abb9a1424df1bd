/*
 * Keeps keyword search history in Room through SearchHistoryDao. save builds one combined keyword
 * string, removes any equal row, inserts the string as the newest row and trims the table to 20
 * rows. fetchAll returns rows newest first by id, and delete and deleteAll pass straight to the
 * DAO.
 */
package com.torvera.android.activities.datastore.searchhistory

import android.text.TextUtils
import javax.inject.Inject

class RoomSearchHistoryDataStore @Inject constructor(
  private val searchHistoryDatabase: SearchHistoryDatabase
) : SearchHistoryDataStore {
  override suspend fun fetchAll(): List<SearchHistory> = searchHistoryDatabase.searchHistoryDao().fetchAll()

  /**
   * キーワードを検索条件として検索した場合に履歴として残す。
   *
   * 履歴のデータ件数が20件を超える場合は、保存件数が超えた件数分を古い順に削除します
   */
  override suspend fun save(keyword: String, excludeKeyword: String) {
    with(searchHistoryDatabase.searchHistoryDao()) {
      // TextUtils.isEmpty counts only null or zero-length text as empty, so whitespace-only text
      // still goes to the helper.
      val formatExcludeKeyword = if (!TextUtils.isEmpty(excludeKeyword)) {
        SearchHistoryHelper.formatExcludeKeyword(excludeKeyword)
      } else {
        excludeKeyword.trim()
      }
      val searchKeyword = keyword.trim() + formatExcludeKeyword

      // Deleting first moves a repeated search to the newest id instead of keeping a duplicate
      // row.
      deleteByKeyword(searchKeyword)
      insert(SearchHistory(keyword = searchKeyword))
      // 最大20件まで保持する
      deleteOldSearchRecords(20)
    }
  }

  override suspend fun delete(id: Long) {
    searchHistoryDatabase.searchHistoryDao().deleteById(id)
  }

  override suspend fun deleteAll() {
    searchHistoryDatabase.searchHistoryDao().deleteAll()
  }

  companion object
}
