/*
 * Defines the parameters of a recipe search and a fixed set of premium filters.
 * RecipeSearchParameter is a Parcelable value holder, so it can travel inside a Bundle or Intent,
 * and its equals and hashCode compare all five fields. PremiumFilter pairs each numeric id with a
 * display title, groups the entries into category lists, and maps an id back to its entry.
 */
package com.torvera.android.activities.search.viper

import android.os.Parcel
import android.os.Parcelable

class SearchContract {

    class RecipeSearchParameter(
        val keyword: String,
        val excludedKeyword: String?,
        val perPage: Int,
        val premiumFilterIds: List<Long>,
        val withSearchLogging: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the wire format, and createFromParcel must read in exactly the same
         * order. The filter list is written as a count followed by that many longs, and the
         * boolean is written as 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(keyword)
            out.writeString(excludedKeyword)
            out.writeInt(perPage)
            out.writeInt(premiumFilterIds.size)
            premiumFilterIds.forEach {
                out.writeLong(it)
            }
            out.writeInt(if (withSearchLogging) 1 else 0)
        }

        class Creator : Parcelable.Creator<RecipeSearchParameter> {
            override fun createFromParcel(parcel: Parcel): RecipeSearchParameter {
                // Reads fields in the order writeToParcel wrote them. A null keyword in the parcel
                // throws here because of the non-null assertion.
                return RecipeSearchParameter(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    mutableListOf<Long>().apply {
                        // For an empty filter list the count is 0, so repeat adds nothing and the
                        // result is an empty list.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readLong())
                        }
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RecipeSearchParameter?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecipeSearchParameter> = Creator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecipeSearchParameter) return false

            if (keyword != other.keyword) return false
            if (excludedKeyword != other.excludedKeyword) return false
            if (perPage != other.perPage) return false
            // List equality compares elements in order, so filter ids [1, 2] and [2, 1] make
            // different parameters.
            if (premiumFilterIds != other.premiumFilterIds) return false
            if (withSearchLogging != other.withSearchLogging) return false

            return true
        }

        override fun hashCode(): Int {
            var result = keyword.hashCode()
            result = 31 * result + (excludedKeyword?.hashCode() ?: 0)
            result = 31 * result + perPage
            result = 31 * result + premiumFilterIds.hashCode()
            result = 31 * result + (if (withSearchLogging) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "RecipeSearchParameter(keyword=$keyword, excludedKeyword=$excludedKeyword, perPage=$perPage, " +
                "premiumFilterIds=$premiumFilterIds, withSearchLogging=$withSearchLogging)"
        }
    }

    enum class PremiumFilter(val id: Long, val title: String) {
        TSUKUREPO10(1, "つくれぽ10件"),
        TSUKUREPO100(2, "つくれぽ100件"),
        TSUKUREPO1000(3, "つくれぽ1000件"),
        UNDER_300K_CAL(9, "300kcal以下"),
        STAPLE_FOOD(11, "主食"),
        MAIN_DISH(12, "おかず"),
        SWEETS(13, "お菓子"),
        SOUP(14, "スープ"),
        SIDE_DISH(15, "副菜"),
        LOW_SALT(16, "塩分控えめ");

        companion object {
            val recommendedFilters = listOf(
                TSUKUREPO100,
                TSUKUREPO1000,
                STAPLE_FOOD,
                MAIN_DISH,
                SIDE_DISH
            )
            val tsukurepoNumberFilters = listOf(TSUKUREPO10, TSUKUREPO100, TSUKUREPO1000)
            val dishTypeFilters = listOf(STAPLE_FOOD, MAIN_DISH, SIDE_DISH, SOUP, SWEETS)
            val healthFilters = listOf(UNDER_300K_CAL, LOW_SALT)

            /**
             * Scans every entry in order; an id with no matching entry, such as 4, yields null.
             */
            fun findFilter(id: Long): PremiumFilter? {
                return values().firstOrNull { f -> f.id == id }
            }
        }
    }
}
