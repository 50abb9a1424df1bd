/*
 * Defines the contract for the subfolder recipes screen: its parcelable launch arguments, its
 * display modes, its recipe models and the interfaces for data access, paging, routing and the
 * view model. Arguments travel in a Bundle or a SavedStateHandle under the single key
 * "key_arguments". The model classes write equality by hand over every field. Paging returns each
 * page together with a total count. The ViewModel exposes the recipes as a Flow of PagingData,
 * plus StateFlows for display mode, total count and subfolder name.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.Flow

import androidx.core.os.BundleCompat

import androidx.paging.PagingData

interface SubfolderRecipesContract {

    /**
     * Parcelable is implemented by hand, so writeToParcel and Creator.createFromParcel must write
     * and read the fields in the same order.
     */
    class Arguments(
        val subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
        val keyword: String?,
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = Creator()

            /**
             * Reads back what toBundle stored, using BundleCompat for the typed lookup; a missing
             * key or a value of another type throws IllegalArgumentException with "Not exists
             * arguments".
             */
            fun fromBundle(arguments: Bundle): Arguments {
                with(arguments) {
                    return requireNotNull(BundleCompat.getParcelable(this, "key_arguments", Arguments::class.java)) {
                        "Not exists arguments"
                    }
                }
            }

            /**
             * Reads the same key from a SavedStateHandle and throws IllegalArgumentException if it
             * is absent.
             */
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                with(savedStateHandle) {
                    return requireNotNull(get<Arguments>("key_arguments"))
                }
            }
        }

        /**
         * Wraps this instance in a new Bundle under the key that fromBundle reads, so the two key
         * strings must stay identical.
         */
        fun toBundle(): Bundle {
            return Bundle().apply {
                putParcelable("key_arguments", this@Arguments)
            }
        }


        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The id is written first and the keyword second; a null keyword is written as a null
         * string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(subfolderId, flags)
                writeString(keyword)
            }
        }

        override fun toString(): String {
            return "Arguments(subfolderId=$subfolderId, keyword=$keyword)"
        }

        /**
         * Combines the fields with the usual multiplier of 31, and a null keyword contributes 0,
         * which agrees with equals treating two null keywords as equal.
         */
        override fun hashCode(): Int {
            var result = subfolderId.hashCode()
            result = 31 * result + (keyword?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Arguments) return false
            if (subfolderId != other.subfolderId) return false
            if (keyword != other.keyword) return false
            return true
        }

        class Creator : Parcelable.Creator<Arguments> {
            override fun createFromParcel(source: Parcel): Arguments {
                // Passes Arguments' class loader so the concrete id type can be resolved; the !!
                // throws NullPointerException if a null id was read, while a null keyword is
                // accepted.
                return Arguments(
                    subfolderId = source.readParcelable<MyfolderSubfolderId.SubfolderOrUnfoldered>(
                        Arguments::class.java.classLoader
                    )!!,
                    keyword = source.readString()
                )
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * View is plain browsing; Arrange carries the current selection.
     */
    sealed interface DisplayMode {

        object View : DisplayMode

        /**
         * Equality compares the selection lists element by element, so a StateFlow holding Arrange
         * emits only when the selection's contents change, because StateFlow drops values equal to
         * the current one.
         */
        class Arrange(
            val selectedMyfolderRecipes: List<MyfolderRecipe>,
        ) : DisplayMode {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Arrange) return false
                if (selectedMyfolderRecipes != other.selectedMyfolderRecipes) return false
                return true
            }

            override fun hashCode(): Int {
                return selectedMyfolderRecipes.hashCode()
            }

            override fun toString(): String {
                return "Arrange(selectedMyfolderRecipes=$selectedMyfolderRecipes)"
            }
        }
    }

    interface Interactor {

        /**
         * Takes a concrete Subfolder rather than SubfolderOrUnfoldered, so callers must narrow the
         * id first; the outcome comes back as a Result value.
         */
        suspend fun fetchSubfolderName(subfolderId: MyfolderSubfolderId.Subfolder): Result<String>

        suspend fun deleteMyfolderRecipes(
            recipeIds: List<RecipeId>,
        ): Result<Unit>

    }

    /**
     * Pairs the folder-entry id with its recipe, whose RecipeId is a separate value; deletion and
     * navigation take RecipeId, not MyfolderRecipeId.
     */
    class MyfolderRecipe(
        val id: MyfolderRecipeId,
        val recipe: Recipe,
    ) {

        class Recipe(
            val id: RecipeId,
            val name: String,
            val ingredients: List<Ingredient>,
            val authorName: String,
            val imageUrl: String?,
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Recipe) return false
                if (id != other.id) return false
                if (name != other.name) return false
                if (ingredients != other.ingredients) return false
                if (authorName != other.authorName) return false
                if (imageUrl != other.imageUrl) return false
                return true
            }

            /**
             * Hashes the same five fields that equals compares, in the same order; a null imageUrl
             * contributes 0.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + ingredients.hashCode()
                result = 31 * result + authorName.hashCode()
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Recipe(id=$id, name=$name, ingredients=$ingredients, authorName=$authorName, imageUrl=$imageUrl)"
            }

            class Ingredient(
                val name: String,
            ) {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Ingredient) return false
                    if (name != other.name) return false
                    return true
                }

                override fun hashCode(): Int {
                    return name.hashCode()
                }

                override fun toString(): String {
                    return "Ingredient(name=$name)"
                }


            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyfolderRecipe) return false
            if (id != other.id) return false
            if (recipe != other.recipe) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + recipe.hashCode()
            return result
        }

        override fun toString(): String {
            return "MyfolderRecipe(id=$id, recipe=$recipe)"
        }
    }

    /**
     * A data class, so it gets equals, hashCode and toString generated from both properties.
     */
    data class MyfolderRecipesWithTotalCount(
        val totalCount: Int,
        val myfolderRecipes: List<MyfolderRecipe>
    )

    interface Paging {

        /**
         * The keyword here is non-null, while Arguments.keyword is nullable, so a null keyword
         * must be resolved before calling.
         */
        suspend fun searchMyfolderRecipes(
            keyword: String,
            page: Int,
            size: Int,
            subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
        ): MyfolderRecipesWithTotalCount

        suspend fun fetchMyfolderRecipes(
            subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
            page: Int,
            size: Int,
        ): MyfolderRecipesWithTotalCount
    }

    interface Routing {

        fun navigateSubfolderRecipes(
            subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
            keyword: String,
        )

        fun navigateRecipeDetail(
            recipeId: RecipeId,
        )

        /**
         * The callback is nullable and receives a String.
         */
        fun initializeSubfolderSelectionActivityLauncher(callback: ((String) -> Unit)?)

        fun navigateSubfolderSelection(
            recipeIdList: List<RecipeId>,
            subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
        )
    }

    interface ViewModel {

        val myfolderRecipesFlow: Flow<PagingData<MyfolderRecipe>>
        val displayMode: StateFlow<DisplayMode>
        val totalCount: StateFlow<Int>
        val subfolderName: StateFlow<String?>

        fun fetchSubfolderName()

        fun switchViewMode()

        fun switchArrangeMode(myfolderRecipes: List<MyfolderRecipe>)

        fun refresh()

        /**
         * This is suspend, unlike the other actions, so callers wait for the deletion to finish
         * before continuing.
         */
        suspend fun deleteMyfolderRecipes(recipeIds: List<RecipeId>)
    }
}
