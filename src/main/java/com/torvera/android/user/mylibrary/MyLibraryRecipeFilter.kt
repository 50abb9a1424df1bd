package com.torvera.android.user.mylibrary

/** Which of the saved recipes My Library shows: all, or those of a bookmark folder. */
sealed interface MyLibraryRecipeFilter {
    object All : MyLibraryRecipeFilter
    data class Folder(val id: String, val name: String) : MyLibraryRecipeFilter
}

/** The filter as the search's arguments carry it (none for all). */
object MyLibraryRecipeFilterMapper {
    fun map(filter: MyLibraryRecipeFilter): com.torvera.android.entity.mylibrary.MyLibraryRecipeFilter? =
        (filter as? MyLibraryRecipeFilter.Folder)?.toMyLibraryRecipeFilter()
}

fun MyLibraryRecipeFilter.toMyLibraryRecipeFilter() = MyLibraryRecipeFilterMapper.map(this)

fun MyLibraryRecipeFilter.Folder.toMyLibraryRecipeFilter() = com.torvera.android.entity.mylibrary.MyLibraryRecipeFilter(id, name)
