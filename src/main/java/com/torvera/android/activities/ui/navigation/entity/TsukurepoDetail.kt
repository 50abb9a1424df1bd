/*
 * Carries a tsukurepo id together with the screen it was opened from, written by hand as an
 * Android Parcelable so it can travel as a navigation argument. OpenedFrom is a sealed hierarchy:
 * each variant passes a fixed referrer string to the base constructor, and some variants also
 * carry data such as a kitchen user name or a hashtag. Writing goes outer to inner: the outer
 * object calls writeParcelable on the id and then on the variant. Each variant's CREATOR must then
 * read its fields in the same order its writeToParcel wrote them.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.TsukurepoId

/**
 * The referrer string is never written to the parcel; it comes back because readParcelable
 * rebuilds the same OpenedFrom subclass, whose constructor call supplies it again.
 */
data class TsukurepoDetail(
    val id: TsukurepoId,
    val openedFrom: OpenedFrom
) : Parcelable {

    sealed class OpenedFrom(val referrer: String) : Parcelable {
        object RecipeDetail : OpenedFrom("recipe_details") {
            override fun describeContents() = 0

            /**
             * The constant int is only a placeholder. Whatever is written here must be read back
             * by createFromParcel below, or the read position drifts for anything that follows in
             * the same parcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<RecipeDetail> {
                // `also` consumes the placeholder int and still returns the singleton itself.
                // After a round trip the result is therefore the identical instance, so `==` and
                // `when` checks against RecipeDetail keep working.
                override fun createFromParcel(parcel: Parcel) = RecipeDetail.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<RecipeDetail>(size)
            }
        }

        object FeedbackList : OpenedFrom("recipe_details_tsukurepos_list") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FeedbackList> {
                override fun createFromParcel(parcel: Parcel) = FeedbackList.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<FeedbackList>(size)
            }
        }

        /**
         * Lets callers read kitchenUserName from UserKitchen, MyKitchen and UserSentFeedbackList
         * without matching each subclass.
         */
        interface KitchenForm {
            val kitchenUserName: String
        }

        data class UserKitchen(override val kitchenUserName: String) : OpenedFrom("user_kitchen"), KitchenForm {
            override fun describeContents() = 0

            /**
             * Only the name is written; the referrer is restored by the class itself.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(kitchenUserName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UserKitchen> {
                    // The `!!` throws if a null string was read. A non-null kitchenUserName can
                    // only write a non-null string, so this holds for parcels produced by
                    // writeToParcel above.
                    override fun createFromParcel(parcel: Parcel) = UserKitchen(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<UserKitchen>(size)
                }
            }
        }

        data class MyKitchen(override val kitchenUserName: String) : OpenedFrom("my_kitchen"), KitchenForm {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(kitchenUserName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<MyKitchen> {
                    override fun createFromParcel(parcel: Parcel) = MyKitchen(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<MyKitchen>(size)
                }
            }
        }

        object SearchResultPopular : OpenedFrom("search_result_popular") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchResultPopular> {
                override fun createFromParcel(parcel: Parcel) = SearchResultPopular.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<SearchResultPopular>(size)
            }
        }

        object SearchResultDate : OpenedFrom("search_result_date") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchResultDate> {
                override fun createFromParcel(parcel: Parcel) = SearchResultDate.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<SearchResultDate>(size)
            }
        }

        object WebView : OpenedFrom("webview") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<WebView> {
                override fun createFromParcel(parcel: Parcel) = WebView.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<WebView>(size)
            }
        }

        /**
         * Shared by HashtagTsukurepos and KeywordHashtagTsukurepos so callers can get the hashtag
         * name from either.
         */
        interface HashTagForm {
            val hashtagName: String
        }

        data class HashtagTsukurepos(
            val hashtagId: HashtagId,
            override val hashtagName: String
        ) : OpenedFrom("hashtag_tsukurepos_list"), HashTagForm {
            override fun describeContents() = 0

            /**
             * Order here is id first, then name. createFromParcel reads them in that same order
             * through named arguments, so the two blocks must be changed together.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(hashtagId, flags)
                dest.writeString(hashtagName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<HashtagTsukurepos> {
                    // readParcelable uses the given class loader to resolve the class name that
                    // writeParcelable stored for hashtagId. A null result, for example from a
                    // parcel written with a null id, fails at `!!`.
                    override fun createFromParcel(parcel: Parcel) = HashtagTsukurepos(
                        hashtagId = parcel.readParcelable(HashtagTsukurepos::class.java.classLoader)!!,
                        hashtagName = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<HashtagTsukurepos>(size)
                }
            }
        }

        data class KeywordHashtagTsukurepos(
            val keyword: String,
            val hashtagId: HashtagId,
            override val hashtagName: String
        ) : OpenedFrom("keyword_hashtag_tsukurepos_list"), HashTagForm {
            override fun describeContents() = 0

            /**
             * Three fields are written in the order keyword, hashtagId, hashtagName. For example,
             * keyword "curry" with hashtag name "spicy" is written as a string, then the HashtagId
             * parcelable, then a string, and is read back in exactly that sequence.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(keyword)
                dest.writeParcelable(hashtagId, flags)
                dest.writeString(hashtagName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<KeywordHashtagTsukurepos> {
                    override fun createFromParcel(parcel: Parcel) = KeywordHashtagTsukurepos(
                        keyword = parcel.readString()!!,
                        hashtagId = parcel.readParcelable(KeywordHashtagTsukurepos::class.java.classLoader)!!,
                        hashtagName = parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<KeywordHashtagTsukurepos>(size)
                }
            }
        }

        object TrendContents : OpenedFrom("trend_contents") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<TrendContents> {
                override fun createFromParcel(parcel: Parcel) = TrendContents.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<TrendContents>(size)
            }
        }

        /**
         * This variant has the same shape as UserKitchen and MyKitchen but a different referrer. A
         * parcel round trip keeps it distinct because the concrete class name is stored by
         * writeParcelable.
         */
        data class UserSentFeedbackList(override val kitchenUserName: String) : OpenedFrom("kitchen_tsukurepos_list"), KitchenForm {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(kitchenUserName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UserSentFeedbackList> {
                    override fun createFromParcel(parcel: Parcel) = UserSentFeedbackList(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<UserSentFeedbackList>(size)
                }
            }
        }

        object ReceivedTsukureposList : OpenedFrom("received_tsukurepos_list") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ReceivedTsukureposList> {
                override fun createFromParcel(parcel: Parcel) = ReceivedTsukureposList.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<ReceivedTsukureposList>(size)
            }
        }

        /**
         * The referrer string passed here does not follow the object's name. Anything that
         * compares referrers must use the string, not the class name.
         */
        object IdeaDetail : OpenedFrom("deau_details") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<IdeaDetail> {
                override fun createFromParcel(parcel: Parcel) = IdeaDetail.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<IdeaDetail>(size)
            }
        }

        object AlbumDetail : OpenedFrom("album_detail") {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<AlbumDetail> {
                override fun createFromParcel(parcel: Parcel) = AlbumDetail.also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<AlbumDetail>(size)
            }
        }
    }

    /**
     * Zero declares that no file descriptors are held, and that holds for every variant as well.
     */
    override fun describeContents() = 0

    /**
     * writeParcelable records each value's class name before its fields. That is what lets the
     * reader choose the right OpenedFrom subclass without a separate type tag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(id, flags)
        dest.writeParcelable(openedFrom, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TsukurepoDetail> {
            // Both reads use the same class loader, the one that loaded TsukurepoDetail, to
            // resolve the stored class names. The id must be read before openedFrom to match the
            // write order above.
            override fun createFromParcel(parcel: Parcel) = TsukurepoDetail(
                id = parcel.readParcelable(TsukurepoDetail::class.java.classLoader)!!,
                openedFrom = parcel.readParcelable(TsukurepoDetail::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TsukurepoDetail>(size)
        }
    }
}
