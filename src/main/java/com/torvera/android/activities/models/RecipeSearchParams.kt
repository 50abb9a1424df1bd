/*
 * Holds one recipe search: the words to search for, the words to exclude, and the premium filters.
 * It can be passed between Android components as a Parcelable. The outer writeToParcel writes the
 * search word list, then the excluded word list, then a filter count and each filter's constant
 * name. The outer CREATOR reads these back in the same order, so the writer and the reader must be
 * changed together. Each keyword wrapper writes its own string list and shows its words joined by
 * single spaces through value and toString.
 */
package com.torvera.android.activities.models

import android.os.Parcel
import android.os.Parcelable

/**
 * 検索条件
 * @param keyword 検索キーワード
 * @param excludedKeyword 除外キーワード
 * @param premiumFilters プレミアム会員向けフィルター
 */
data class RecipeSearchParams(
    val keyword: SearchKeyword,
    val excludedKeyword: ExcludedKeyword = ExcludedKeyword(emptyList()),
    val premiumFilters: List<PremiumFilter> = emptyList(),
) : Parcelable {
    data class SearchKeyword(val keywordList: List<String>) : Parcelable {
        val value: String
            get() = keywordList.joinToString(separator = " ")

        /**
         * The argument's words come first and duplicates are kept: SearchKeyword(["a"]) +
         * SearchKeyword(["b", "a"]) gives ["b", "a", "a"], whose value is "b a a".
         */
        operator fun plus(searchKeyword: SearchKeyword): SearchKeyword =
            SearchKeyword((searchKeyword.keywordList + keywordList).toList())

        override fun toString(): String {
            return value
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(keywordList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchKeyword> {
            override fun createFromParcel(parcel: Parcel): SearchKeyword {
                // The `!!` relies on writeToParcel always writing a non-null list, because
                // keywordList cannot be null.
                return SearchKeyword(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<SearchKeyword?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ExcludedKeyword(val excludedKeywordList: List<String>) : Parcelable {
        val value: String
            get() = excludedKeywordList.joinToString(separator = " ")

        /**
         * This works like SearchKeyword.plus: the argument's words come first and duplicates are
         * kept.
         */
        operator fun plus(excludedKeyword: ExcludedKeyword):
                ExcludedKeyword = ExcludedKeyword((excludedKeyword.excludedKeywordList + excludedKeywordList).toList())

        override fun toString(): String {
            return value
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(excludedKeywordList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExcludedKeyword> {
            override fun createFromParcel(parcel: Parcel): ExcludedKeyword {
                return ExcludedKeyword(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<ExcludedKeyword?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The ids are not contiguous (9, then 11 to 16), so only toPremiumFilter should map ids to
     * constants. Parcels store the constant's name, not its id. Renaming a constant therefore
     * changes what the outer CREATOR can read.
     */
    enum class PremiumFilter(val id: Long, val title: String) {
        TSUKUREPO10(id = 1, title = "つくれぽ10件"),
        TSUKUREPO100(id = 2, title = "つくれぽ100件"),
        TSUKUREPO1000(id = 3, title = "つくれぽ1000件"),
        UNDER_300K_CAL(id = 9, title = "300kcal以下"),
        STAPLE_FOOD(id = 11, title = "主食"),
        MAIN_DISH(id = 12, title = "おかず"),
        SWEETS(id = 13, title = "お菓子"),
        SOUP(id = 14, title = "スープ"),
        SIDE_DISH(id = 15, title = "副菜"),
        LOW_SALT(id = 16, title = "塩分控えめ")
        ;

        companion object {
            /**
             * The groups overlap. For example, TSUKUREPO100 appears both here and in
             * tsukurepoNumberFilters, so a caller that merges groups can get duplicates.
             */
            val recommendedFilters = listOf(TSUKUREPO100, TSUKUREPO1000, STAPLE_FOOD, MAIN_DISH, SIDE_DISH)
            val tsukurepoNumberFilters = listOf(TSUKUREPO10, TSUKUREPO100, TSUKUREPO1000)
            val dishTypeFilters = listOf(STAPLE_FOOD, MAIN_DISH, SIDE_DISH, SOUP, SWEETS)
            val healthFilters = listOf(UNDER_300K_CAL, LOW_SALT)

            /**
             * Ids with no matching constant are silently dropped and order is kept: [1, 5, 16]
             * gives [TSUKUREPO10, LOW_SALT].
             */
            fun List<Long>.toPremiumFilter(): List<PremiumFilter> = mapNotNull { findFilter(it) }

            private fun findFilter(id: Long): PremiumFilter? = entries.find { it.id == id }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeSearchParams> = object : Parcelable.Creator<RecipeSearchParams> {
            override fun createFromParcel(parcel: Parcel): RecipeSearchParams {
                // This reads in the same order writeToParcel writes. valueOf throws if a stored
                // name no longer matches any constant.
                return RecipeSearchParams(
                    keyword = SearchKeyword.CREATOR.createFromParcel(parcel),
                    excludedKeyword = ExcludedKeyword.CREATOR.createFromParcel(parcel),
                    premiumFilters = parcel.readInt().let { size ->
                        List(size) { PremiumFilter.valueOf(parcel.readString()!!) }
                    }
                )
            }

            override fun newArray(size: Int): Array<RecipeSearchParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            keyword.writeToParcel(it, flags)
            excludedKeyword.writeToParcel(it, flags)
            // The count is written before the names so the reader knows how many strings to read.
            it.writeInt(premiumFilters.size)
            premiumFilters.forEach { filter -> it.writeString(filter.name) }
        }
    }
}
