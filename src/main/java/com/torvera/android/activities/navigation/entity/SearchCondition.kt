/*
 * Holds a search keyword, an optional excluded keyword, a list of Long premium filters and an
 * optional tab content. writeToParcel writes them to a Parcel in a fixed order, and CREATOR reads
 * them back in that same order; reordering either side corrupts the restored value.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent

data class SearchCondition @JvmOverloads constructor(
    val keyword: String?,
    val excludedKeyword: String? = null,
    val premiumFilters: List<Long> = emptyList(),
    val tabContent: SagasuSearchResultsTabContent? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeString(excludedKeyword)
        // The count goes first so the reader knows how many longs follow: [3, 7] is written as 2,
        // 3, 7, and an empty list as just 0.
        out.writeInt(premiumFilters.size)
        premiumFilters.forEach { filter ->
            out.writeLong(filter)
        }
        out.writeParcelable(tabContent, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCondition> = object : Parcelable.Creator<SearchCondition> {
            override fun createFromParcel(parcel: Parcel): SearchCondition {
                return SearchCondition(
                    keyword = parcel.readString(),
                    excludedKeyword = parcel.readString(),
                    premiumFilters = mutableListOf<Long>().apply {
                        repeat(times = parcel.readInt()) {
                            add(parcel.readLong())
                        }
                    },
                    tabContent = parcel.readParcelable(SearchCondition::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<SearchCondition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
