package searchbar

import android.view.inputmethod.EditorInfo
import com.torvera.android.user.databinding.FragmentCooksnapListBinding

/** What a user's cooksnap list shows in its search bar: how many cooksnaps, and the query. */
data class CooksnapListViewState(val totalCount: Int = 0, val query: String = "")

/** What the list does to its search field. */
sealed interface CooksnapListEffect {
    object HideKeyboard : CooksnapListEffect
    object RequestFocus : CooksnapListEffect
}

/** The list's own search bar: its field's search key searches, and it shows the query searched. */
class SearchBarDelegate(private val container: FragmentCooksnapListBinding.SearchContainer, callbacks: Callbacks) {
    interface Callbacks {
        fun onSearch(query: String)
    }

    init {
        container.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) callbacks.onSearch(view.text.toString()) }
        }
    }

    fun update(viewState: CooksnapListViewState) {
        if (container.searchEditText.text.toString() != viewState.query) container.searchEditText.setText(viewState.query)
    }
}
