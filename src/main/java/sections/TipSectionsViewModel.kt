package sections

/** The sections of the tip on a tip's page. */
class TipSectionsViewModel {
    var sections: List<String> = emptyList()
        private set

    fun bindSections(steps: List<String>) {
        sections = steps
    }
}
