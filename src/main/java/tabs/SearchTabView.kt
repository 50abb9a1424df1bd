package tabs

/** A searched-recipes page that loads again when its tab is selected again. */
interface SearchTabView : yoursearchedrecipes.SearchTabView {
    fun onTabReselected()

    override fun onTabAction() = onTabReselected()
}
