package search

import android.view.inputmethod.EditorInfo
import com.torvera.android.userprofile.databinding.FragmentUserRecipesBinding

/** What a user's recipe list shows in its search bar: how many recipes, and the query. */
data class UserRecipesViewState(val count: Int = 0, val query: String = "")

/** What the list does to the keyboard. */
sealed interface SearchEvent {
    object Show : SearchEvent
    object Hide : SearchEvent
}

/** The list's search bar: its field's search key searches (a tap on it opens the keyboard); it shows the query searched. */
class SearchViewDelegate(private val container: FragmentUserRecipesBinding.SearchContainer, listener: Listener) {
    interface Listener {
        fun onSearch(query: String)
        fun onSearchFieldClicked()
    }

    init {
        container.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) listener.onSearch(view.text.toString()) }
        }
        container.searchEditText.setOnClickListener { listener.onSearchFieldClicked() }
    }

    fun render(viewState: UserRecipesViewState) {
        if (container.searchEditText.text.toString() != viewState.query) container.searchEditText.setText(viewState.query)
    }
}
