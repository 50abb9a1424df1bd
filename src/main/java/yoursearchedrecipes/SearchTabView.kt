package yoursearchedrecipes

/** A page of the searched-recipes pager; the pager has it load again ([refresh]) when it becomes selected. */
interface SearchTabView {
    fun onTabAction()

    fun refresh() = onTabAction()
}
