package api

import com.torvera.android.openapi.data.BookmarkFoldersWithRecipeStatusResultDTO
import retrofit2.http.GET

/** The REST API's calls on the user's bookmark folders. */
interface BookmarkFoldersApi {
    @GET("v1/me/bookmark_folders")
    suspend fun getBookmarkFolders(): BookmarkFoldersWithRecipeStatusResultDTO
}
