/*
 * Value object for what the date-result screen shows: a g_2 of paged items, f1_2 holders for dish
 * suggestions and total count, and an optional grace-period header. Its fields are final, so copy
 * and copy$default make a new instance instead of changing one. equals and hashCode both go over
 * all four fields.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;

import kotlin.jvm.internal.j_2;

import q4.x2_2;

import zk.f1_2;
import zk.g_2;

public final class SearchResultContentDateContract$ScreenContent {
    /**
     * May be null: hashCode checks it for null before hashing.
     */
    private final g_2<x2_2<SearchResultContract.SearchResultItem>> paging;
    private final SearchResultContract.Header.GracePeriodNotificationHeader gracePeriodNotificationHeader;
    /**
     * hashCode calls hashCode on it without a null check, so it must be non-null for hashing; the
     * same holds for totalCount.
     */
    private final f1_2<SearchResultContract.DishSuggestions> dishSuggestions;
    private final f1_2<Integer> totalCount;

    /**
     * The arguments come in the order paging, dishSuggestions, totalCount, header, which differs
     * from the field declaration order; copy, copy$default and toString follow the argument order.
     */
    public SearchResultContentDateContract$ScreenContent(g_2<x2_2<SearchResultContract.SearchResultItem>> paging,
            f1_2<SearchResultContract.DishSuggestions> dishSuggestions, f1_2<Integer> totalCount,
            SearchResultContract.Header.GracePeriodNotificationHeader gracePeriodNotificationHeader) {
        this.paging = paging;
        this.dishSuggestions = dishSuggestions;
        this.totalCount = totalCount;
        this.gracePeriodNotificationHeader = gracePeriodNotificationHeader;
    }

    // Each set bit in mask keeps the current value for that argument.
    public static SearchResultContentDateContract$ScreenContent copy$default(SearchResultContentDateContract$ScreenContent content,
            g_2 paging, f1_2 dishSuggestions, f1_2 totalCount, SearchResultContract.Header.GracePeriodNotificationHeader header,
            int mask, Object marker) {
        // Bits map 1 to paging, 2 to dishSuggestions, 4 to totalCount and 8 to header. With mask
        // 5, paging and totalCount keep their current values, while dishSuggestions and header
        // come from the arguments.
        return content.copy((mask & 1) != 0 ? content.paging : paging,
                (mask & 2) != 0 ? content.dishSuggestions : dishSuggestions,
                (mask & 4) != 0 ? content.totalCount : totalCount,
                (mask & 8) != 0 ? content.gracePeriodNotificationHeader : header);
    }

    public final SearchResultContentDateContract$ScreenContent copy(g_2<x2_2<SearchResultContract.SearchResultItem>> paging,
            f1_2<SearchResultContract.DishSuggestions> dishSuggestions, f1_2<Integer> totalCount,
            SearchResultContract.Header.GracePeriodNotificationHeader header) {
        // Every call makes a new instance, even when every argument equals the current field.
        return new SearchResultContentDateContract$ScreenContent(paging, dishSuggestions, totalCount, header);
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true before any field is checked.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof SearchResultContentDateContract$ScreenContent)) {
            return false;
        }
        SearchResultContentDateContract$ScreenContent content = (SearchResultContentDateContract$ScreenContent) other;
        // Fields are checked in order paging, dishSuggestions, totalCount, header, and false is
        // returned at the first pair that j_2.a rejects.
        if (!j_2.a(paging, content.paging)) {
            return false;
        }
        if (!j_2.a(dishSuggestions, content.dishSuggestions)) {
            return false;
        }
        if (!j_2.a(totalCount, content.totalCount)) {
            return false;
        }
        if (!j_2.a(gracePeriodNotificationHeader, content.gracePeriodNotificationHeader)) {
            return false;
        }
        return true;
    }

    public final g_2<x2_2<SearchResultContract.SearchResultItem>> getPaging() {
        return this.paging;
    }

    public final f1_2<SearchResultContract.DishSuggestions> getDishSuggestions() {
        return this.dishSuggestions;
    }

    public final f1_2<Integer> getTotalCount() {
        return this.totalCount;
    }

    public final SearchResultContract.Header.GracePeriodNotificationHeader getGracePeriodNotificationHeader() {
        return this.gracePeriodNotificationHeader;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in argument order; a null paging or header
        // counts as 0. With hashes 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4 = 31810, and
        // larger values wrap around in int arithmetic.
        int pagingHash = (paging == null ? 0 : paging.hashCode()) * 31;
        int dishSuggestionsHash = (dishSuggestions.hashCode() + pagingHash) * 31;
        int totalCountHash = (totalCount.hashCode() + dishSuggestionsHash) * 31;
        return totalCountHash + (gracePeriodNotificationHeader != null ? gracePeriodNotificationHeader.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Uses the short name ScreenContent, without the contract prefix.
        return "ScreenContent(paging=" + paging + ", dishSuggestions=" + dishSuggestions + ", totalCount=" + totalCount
                + ", gracePeriodNotificationHeader=" + gracePeriodNotificationHeader + ")";
    }
}
