package commentspreview

/** What the recipe page asks of its comments preview. */
sealed interface CommentsPreviewViewEvent {
    class Load(val recipeId: String, val authorId: String) : CommentsPreviewViewEvent
}
