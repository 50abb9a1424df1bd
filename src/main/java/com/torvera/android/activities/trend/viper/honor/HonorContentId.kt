/*
 * Defines the closed set of honor-tab content identifiers, each carrying the string that the
 * logging extensions send as a content id. Five singletons cover fixed sections, and Categories
 * holds an index that equals and hashCode compare but value ignores. Each subtype implements
 * Parcelable by hand with its own CREATOR, so an id can be written to a Parcel and restored. The
 * singletons write a placeholder int and restore to the same instance.
 */
package com.torvera.android.activities.trend.viper.honor

import android.os.Parcel
import android.os.Parcelable

sealed class HonorContentId(val value: String) : Parcelable {
    /**
     * Final, so no subtype can change it: any id prints as its raw value, and every Categories
     * prints "categories".
     */
    final override fun toString(): String = value

    companion object {
        /**
         * true gives RecentHonorRecipesForPs, false gives RecentHonorRecipesForNonPs.
         */
        fun recentHonorRecipesId(isPs: Boolean): HonorContentId {
            return if (isPs) RecentHonorRecipesForPs else RecentHonorRecipesForNonPs
        }
    }

    object HonorRecipesAppeal : HonorContentId("honor_recipes_appeal"),
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 is only a placeholder so the parcel holds one int. createFromParcel must read
            // it back to keep later reads aligned.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HonorRecipesAppeal> =
            object : Parcelable.Creator<HonorRecipesAppeal> {
                override fun createFromParcel(parcel: Parcel): HonorRecipesAppeal {
                    // Returns the existing singleton rather than a new instance, so identity
                    // checks and when branches still match after a round trip.
                    return HonorRecipesAppeal.also { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<HonorRecipesAppeal?> {
                    // Gives an array of nulls of the requested size, used when unparcelling arrays
                    // of this type.
                    return arrayOfNulls(size)
                }
            }
    }

    object FeaturedHonorRecipe : HonorContentId("featured_honor_recipe"),
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same placeholder write as the other singletons, paired with the readInt in its
            // createFromParcel.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedHonorRecipe> =
            object : Parcelable.Creator<FeaturedHonorRecipe> {
                override fun createFromParcel(parcel: Parcel): FeaturedHonorRecipe {
                    return FeaturedHonorRecipe.also { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<FeaturedHonorRecipe?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object RecentHonorRecipesForPs : HonorContentId("recent_honor_recipes_for_ps"),
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder write, which must stay in step with the readInt below.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RecentHonorRecipesForPs> =
            object : Parcelable.Creator<RecentHonorRecipesForPs> {
                override fun createFromParcel(parcel: Parcel): RecentHonorRecipesForPs {
                    return RecentHonorRecipesForPs.also { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<RecentHonorRecipesForPs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    object RecentHonorRecipesForNonPs : HonorContentId("recent_honor_recipes_for_non_ps"),
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder write, which must stay in step with the readInt below.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RecentHonorRecipesForNonPs> =
            object : Parcelable.Creator<RecentHonorRecipesForNonPs> {
                override fun createFromParcel(parcel: Parcel): RecentHonorRecipesForNonPs {
                    return RecentHonorRecipesForNonPs.also { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<RecentHonorRecipesForNonPs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Categories is a class rather than an object, so instances compare by index. Categories(2)
     * equals another Categories(2) but not Categories(3), although both have value "categories".
     */
    class Categories(private val index: Int) : HonorContentId("categories"),
        Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Categories) return false
            return this.index == other.index
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the real index, which createFromParcel reads into a new Categories, so the
            // index survives a round trip.
            dest.writeInt(index)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Categories> =
                object : Parcelable.Creator<Categories> {
                    override fun createFromParcel(parcel: Parcel): Categories {
                        return Categories(parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<Categories?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    object HonorAppeal : HonorContentId("honor_appeal"),
        Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder write, which must stay in step with the readInt in createFromParcel.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HonorAppeal> =
            object : Parcelable.Creator<HonorAppeal> {
                override fun createFromParcel(parcel: Parcel): HonorAppeal {
                    return HonorAppeal.also { parcel.readInt() }
                }

                override fun newArray(size: Int): Array<HonorAppeal?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
