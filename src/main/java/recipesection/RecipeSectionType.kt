package recipesection

/** The suggestion sections of the ingredient page. */
enum class RecipeSectionType { HOW_TO_COOK, GOOD_TO_PAIR }
