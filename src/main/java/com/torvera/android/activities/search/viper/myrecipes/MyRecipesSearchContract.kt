/*
 * Defines the pieces of a paged keyword search over the user's own recipes. A view model exposes
 * paged items, a total count and a map of bookmark states, and can add or remove bookmarks.
 * Routing opens a recipe's detail screen. Arguments carries the title and keyword through a Bundle
 * or a SavedStateHandle under one shared key, and Paging loads one page of results together with a
 * total count.
 */
package com.torvera.android.activities.search.viper.myrecipes

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MyRecipesSearchContract {

    interface ViewModel {
        val myRecipesSearchFlow: Flow<PagingData<MyRecipeItem>>
        val totalCount: StateFlow<Int>
        val mutatedMyfolderStatuses: StateFlow<Map<RecipeId, Boolean>>

        fun addBookmark(recipeId: RecipeId)
        fun removeBookmark(recipeId: RecipeId)
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)
    }

    class Arguments(val title: String, val searchKeyword: String) : Parcelable {
        /**
         * The instance is stored under "key_arguments", the same key that fromBundle and
         * fromSavedStateHandle read, so all three must change together.
         */
        fun toBundle(): Bundle = Bundle().apply { putParcelable("key_arguments", this@Arguments) }

        override fun describeContents(): Int = 0

        /**
         * Writes title and then searchKeyword, and createFromParcel reads them back in this same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(searchKeyword)
        }

        override fun equals(other: Any?): Boolean = this === other || (other is Arguments
                && title == other.title
                && searchKeyword == other.searchKeyword)

        /**
         * Uses the same two fields as equals, so equal arguments always give equal hashes.
         */
        override fun hashCode(): Int =
            31 * title.hashCode() + searchKeyword.hashCode()

        override fun toString(): String = "Arguments(title=$title, searchKeyword=$searchKeyword)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = Creator()

            /**
             * A bundle with no entry under the key throws IllegalArgumentException instead of
             * returning null.
             */
            fun fromBundle(arguments: Bundle): Arguments = arguments.getParcelable("key_arguments")
                ?: throw IllegalArgumentException("Not exists arguments")

            /**
             * requireNotNull throws IllegalArgumentException when the handle holds nothing under
             * the key.
             */
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments =
                requireNotNull(savedStateHandle.get<Arguments>("key_arguments"))
        }

        class Creator : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments =
                Arguments(
                    title = parcel.readString()!!,
                    searchKeyword = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    data class MyRecipeItem(
        val recipe: SearchResultContract.RecipeWithHashtag,
        val type: SearchResultContract.MyRecipes.MyRecipe.MyRecipeType
    )

    data class MyRecipeItemWithTotalCount(val totalCount: Int, val myRecipeItems: List<MyRecipeItem>)

    interface Paging {
        suspend fun searchMyRecipes(keyword: String, page: Int, perPage: Int) : MyRecipeItemWithTotalCount
    }
}
