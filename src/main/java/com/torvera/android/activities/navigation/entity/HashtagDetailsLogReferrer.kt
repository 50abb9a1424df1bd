/*
 * Defines a closed set of singleton referrers, each tied to a fixed logName string, that can be
 * written to and restored from an Android Parcel. Every object implements Parcelable by hand in
 * the same way. Its writeToParcel puts one int into the parcel, and its CREATOR reads that int
 * back and returns the object itself, so nothing but the concrete type crosses the parcel. logName
 * is never written; it comes back because the restored object is the one that already holds it.
 * The base class adds one helper, isUrlScheme, which compares the receiver with the UrlScheme
 * object.
 */
package com.torvera.android.activities.navigation.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * logName is passed once per subclass as a constant and is not part of the parcel data, so
 * changing a string here changes what every restored instance reports.
 */
sealed class HashtagDetailsLogReferrer(val logName: String) : Parcelable {
    object FeedbackList : HashtagDetailsLogReferrer("feedback_list") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The parcel payload is this single int. Its value is never checked on read, but
            // createFromParcel must consume it so that anything written after this object stays
            // aligned.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackList> = object : Parcelable.Creator<FeedbackList> {
            override fun createFromParcel(parcel: Parcel): FeedbackList {
                // Reads and discards the int written by writeToParcel; removing this would shift
                // every later read in the same parcel by four bytes.
                parcel.readInt()
                // Returns the singleton instead of building a new instance, so identity checks
                // such as isUrlScheme and when-branches still match after a round trip.
                return FeedbackList
            }

            // arrayOfNulls gives a typed array of the requested size with every slot null, as
            // Parcelable.Creator expects from newArray.
            override fun newArray(size: Int): Array<FeedbackList?> = arrayOfNulls(size)
        }
    }

    /**
     * IdeaDetail and all later objects repeat FeedbackList's one-int layout exactly; a change to
     * what one object writes must be matched in its own createFromParcel, or reads after it go out
     * of step.
     */
    object IdeaDetail : HashtagDetailsLogReferrer("idea_detail") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdeaDetail> = object : Parcelable.Creator<IdeaDetail> {
            override fun createFromParcel(parcel: Parcel): IdeaDetail {
                parcel.readInt()
                return IdeaDetail
            }

            override fun newArray(size: Int): Array<IdeaDetail?> = arrayOfNulls(size)
        }
    }

    object RecipeDetail : HashtagDetailsLogReferrer("recipe_detail") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecipeDetail> = object : Parcelable.Creator<RecipeDetail> {
            override fun createFromParcel(parcel: Parcel): RecipeDetail {
                parcel.readInt()
                return RecipeDetail
            }

            override fun newArray(size: Int): Array<RecipeDetail?> = arrayOfNulls(size)
        }
    }

    object SearchResultContainer : HashtagDetailsLogReferrer("search_result_container") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultContainer> = object : Parcelable.Creator<SearchResultContainer> {
            override fun createFromParcel(parcel: Parcel): SearchResultContainer {
                parcel.readInt()
                return SearchResultContainer
            }

            override fun newArray(size: Int): Array<SearchResultContainer?> = arrayOfNulls(size)
        }
    }

    object SearchResultDate : HashtagDetailsLogReferrer("search_result_date") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultDate> = object : Parcelable.Creator<SearchResultDate> {
            override fun createFromParcel(parcel: Parcel): SearchResultDate {
                parcel.readInt()
                return SearchResultDate
            }

            override fun newArray(size: Int): Array<SearchResultDate?> = arrayOfNulls(size)
        }
    }

    object SearchResultPopular : HashtagDetailsLogReferrer("search_result_popular") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultPopular> = object : Parcelable.Creator<SearchResultPopular> {
            override fun createFromParcel(parcel: Parcel): SearchResultPopular {
                parcel.readInt()
                return SearchResultPopular
            }

            override fun newArray(size: Int): Array<SearchResultPopular?> = arrayOfNulls(size)
        }
    }

    object TrendContents : HashtagDetailsLogReferrer("trend_contents") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TrendContents> = object : Parcelable.Creator<TrendContents> {
            override fun createFromParcel(parcel: Parcel): TrendContents {
                parcel.readInt()
                return TrendContents
            }

            override fun newArray(size: Int): Array<TrendContents?> = arrayOfNulls(size)
        }
    }

    object TsukurepoDetails : HashtagDetailsLogReferrer("tsukurepo_details") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TsukurepoDetails> = object : Parcelable.Creator<TsukurepoDetails> {
            override fun createFromParcel(parcel: Parcel): TsukurepoDetails {
                parcel.readInt()
                return TsukurepoDetails
            }

            override fun newArray(size: Int): Array<TsukurepoDetails?> = arrayOfNulls(size)
        }
    }

    object UrlScheme : HashtagDetailsLogReferrer("url_scheme") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UrlScheme> = object : Parcelable.Creator<UrlScheme> {
            override fun createFromParcel(parcel: Parcel): UrlScheme {
                parcel.readInt()
                return UrlScheme
            }

            override fun newArray(size: Int): Array<UrlScheme?> = arrayOfNulls(size)
        }
    }

    object WebView : HashtagDetailsLogReferrer("web_view") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WebView> = object : Parcelable.Creator<WebView> {
            override fun createFromParcel(parcel: Parcel): WebView {
                parcel.readInt()
                return WebView
            }

            override fun newArray(size: Int): Array<WebView?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses equality on the UrlScheme singleton; because every CREATOR returns its own object, a
     * referrer restored from a parcel gives the same answer as the original.
     */
    fun isUrlScheme(): Boolean = this == UrlScheme
}
