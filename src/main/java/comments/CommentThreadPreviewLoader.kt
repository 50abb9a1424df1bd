package comments

import androidx.lifecycle.ViewModel

/** The recipe page's comment sections: which author's recipe they belong to. */
class CommentThreadPreviewLoader : ViewModel() {
    fun sectionsProviderFor(authorId: String) = RecipeSectionsProvider(authorId)
}

/** The comment sections of the recipe by [authorId]. */
data class RecipeSectionsProvider(val authorId: String)
