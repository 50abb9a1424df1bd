package resources

import com.torvera.android.user.R

/** My Library's search results' messages under the names its fragment uses. */
object Strings {
    val errorGeneric = R.string.upload_failed
    val uploading = R.string.uploading_cooksnap
    val loading = R.string.loading_recipe_menu
}
