/*
 * Holds a saved bookmark and its recipe as nested value classes that Android can pass through a
 * Parcel. Bookmark.writeToParcel writes its id and then hands the same Parcel to Recipe, which
 * writes its author, a counted list of ingredients, an optional media block and the tier flag.
 * Each CREATOR reads the fields back in that same order, so the nested readers all advance one
 * shared Parcel position. Equality and hashing are written out by hand over every constructor
 * field at each level.
 */
package com.torvera.android.activities.datastore.bookmark

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class it keeps the default toString and copy, while equals and hashCode are overridden
 * below over the same two fields.
 */
data class Bookmark(
    val id: Long,
    val recipe: Recipe
) : Parcelable {

    /**
     * isTier2Recipe is the only mutable field and takes part in equals and hashCode, so changing
     * it after a recipe is used as a set element or map key changes its hash.
     */
    class Recipe(
        val id: Long,
        val name: String,
        val author: User,
        val ingredients: List<Ingredient>,
        val media: Media?,
        var isTier2Recipe: Boolean = false,
    ) : Parcelable {
        class User(
            val name: String,
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    // readString yields null if nothing was written there, and the !! then throws,
                    // so a User must have been written with a non-null name.
                    return User(
                        name = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Zero means no file descriptors are carried in the parcel; the same holds for the
             * other describeContents methods here.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is User) return false

                if (name != other.name) return false

                return true
            }

            override fun hashCode(): Int {
                return name.hashCode()
            }

            override fun toString(): String {
                return "User(name=$name)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }
        }

        class Ingredient(
            val id: Long,
            val name: String,
            val quantity: String
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Ingredient> {
                override fun createFromParcel(parcel: Parcel): Ingredient {
                    return Ingredient(
                        id = parcel.readLong(),
                        name = parcel.readString()!!,
                        quantity = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Ingredient?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Ingredient) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (quantity != other.quantity) return false

                return true
            }

            override fun hashCode(): Int {
                // Folds the fields as ((id*31 + name)*31) + quantity hashes; e.g. id 1 gives 31, a
                // name hash of 5 gives (5+31)*31 = 1116, and a quantity hash of 7 gives 1123.
                var result = id.hashCode() * 31
                result = (name.hashCode() + result) * 31
                return quantity.hashCode() + result
            }

            override fun toString(): String {
                return "Ingredient(id=$id, name=$name, quantity=$quantity)"
            }

            /**
             * Field order must match createFromParcel above: long id, then name, then quantity.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                dest.writeString(name)
                dest.writeString(quantity)
            }
        }

        class Media(
            val customPhotoUrl: String
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<Media> {
                override fun createFromParcel(parcel: Parcel): Media {
                    return Media(
                        customPhotoUrl = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Media?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Media) return false

                if (customPhotoUrl != other.customPhotoUrl) return false

                return true
            }

            override fun hashCode(): Int {
                return customPhotoUrl.hashCode()
            }

            override fun toString(): String {
                return "Media(customPhotoUrl=$customPhotoUrl)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(customPhotoUrl)
            }
        }

        companion object CREATOR : Parcelable.Creator<Recipe> {
            /**
             * Reads in the exact order writeToParcel writes; e.g. a recipe with two ingredients
             * and no media is read as id, name, author name, count 2, two ingredient triples, flag
             * 0, then the tier int.
             */
            override fun createFromParcel(parcel: Parcel): Recipe {
                return Recipe(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    author = User.CREATOR.createFromParcel(parcel),
                    ingredients = (0 until parcel.readInt()).map {
                        // The count is read once as the range bound before mapping, so each step
                        // reads exactly one ingredient; a count of 0 yields an empty list.
                        Ingredient.CREATOR.createFromParcel(parcel)
                    },
                    media = if (parcel.readInt() != 0) {
                        // Runs only when the presence flag is non-zero, matching the 1 written for
                        // a non-null media.
                        Media.CREATOR.createFromParcel(parcel)
                    } else null,
                    isTier2Recipe = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Recipe?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recipe) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (author != other.author) return false
            if (ingredients != other.ingredients) return false
            if (media != other.media) return false
            if (isTier2Recipe != other.isTier2Recipe) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same 31-multiplier folding as Ingredient, with a null media adding 0 and
            // the tier flag adding 1 or 0 at the end.
            var result = id.hashCode() * 31
            result = (name.hashCode() + result) * 31
            result = (author.hashCode() + result) * 31
            result = (ingredients.hashCode() + result) * 31
            result = (result + (media?.hashCode() ?: 0)) * 31
            return result + (if (isTier2Recipe) 1 else 0)
        }

        override fun toString(): String {
            return "Recipe(id=$id, name=$name, author=$author, ingredients=$ingredients, media=$media, isTier2Recipe=$isTier2Recipe)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            author.writeToParcel(dest, flags)
            // The size prefix tells the reader how many ingredient records follow.
            dest.writeInt(ingredients.size)
            ingredients.forEach { ingredient ->
                ingredient.writeToParcel(dest, flags)
            }
            // A 0 or 1 marker precedes media so the reader can tell null from a present Media
            // without reading past it.
            dest.let { dest ->
                if (media == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    media.writeToParcel(dest, flags)
                }
            }
            dest.writeInt(if (isTier2Recipe) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bookmark) return false

        if (id != other.id) return false
        if (recipe != other.recipe) return false

        return true
    }

    /**
     * Computes 31 * id.hashCode() + recipe.hashCode(), using the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + recipe.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        recipe.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Bookmark> {
        /**
         * Reads the bookmark id first, then lets Recipe.CREATOR continue from the same position in
         * the parcel.
         */
        override fun createFromParcel(parcel: Parcel): Bookmark {
            return Bookmark(
                id = parcel.readLong(),
                recipe = Recipe.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Bookmark?> {
            return arrayOfNulls(size)
        }
    }
}
