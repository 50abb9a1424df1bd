/*
 * Stores each search keyword with the date it was searched, one row per keyword, in the
 * SearchHistories table through ActiveAndroid. The column-name constants are the same strings the
 * annotations use.
 */
package com.torvera.android.activities.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.Date;

/**
 * 検索履歴モデル
 */
@Table(name = SearchHistory.TABLE_NAME)
public class SearchHistory extends Model {

    public static final String TABLE_NAME = "SearchHistories";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_KEYWORD = "Keyword";
    public static final String COLUMN_SEARCH_DATE = "SearchDate";

    @Column(name = COLUMN_ID) private int mId;
    /**
     * Keyword is unique and a conflict causes a REPLACE, so saving a keyword that is already
     * stored replaces the old row, and each keyword keeps only its latest date.
     */
    @Column(name = COLUMN_KEYWORD, unique = true, onUniqueConflict = Column.ConflictAction.REPLACE) private String mKeyword;
    @Column(name = COLUMN_SEARCH_DATE) private Date mDate;

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
