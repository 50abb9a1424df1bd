package data

import com.torvera.android.entity.FindMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** My Library's past searches, newest first (each query once), for as long as the app runs. */
class MyLibraryRepository {
    private val queries = MutableStateFlow<List<String>>(emptyList())

    val history: StateFlow<List<String>> = queries

    fun onSearch(query: String, findMethod: FindMethod?) {
        if (query.isNotBlank()) queries.value = listOf(query) + (queries.value - query)
    }

    fun onClearHistory() {
        queries.value = emptyList()
    }
}
