package linking

/** A page of the recipe linking screen, told each query typed into the screen's search field. */
interface RecipeSectionsProvider {
    fun onQueryChanged(query: String)
}
