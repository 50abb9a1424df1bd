package searchtab

/** A searched-recipes page that loads again by its retry. */
interface SearchTabView : yoursearchedrecipes.SearchTabView {
    fun onRetry()

    override fun onTabAction() = onRetry()
}
