package ingredientsearch

import com.torvera.android.entity.FindMethod

/** The searches that the ingredient page opens. */
sealed class SearchEvent {
    object Open : SearchEvent()
    data class Search(val query: String, val findMethod: FindMethod) : SearchEvent()
}
