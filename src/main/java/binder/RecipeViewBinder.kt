package binder

/** A section of the recipe page bound to its views. */
fun interface RecipeViewBinder {
    fun unbind()
}
