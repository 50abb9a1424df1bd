/*
 * Formats a tag as a hashtag by prefixing "#", so "soup" becomes "#soup".
 */
package com.torvera.android.activities.viper.recipedetail

object RecipeHashTagFormatter : (String) -> CharSequence {
    override fun invoke(tag: String): CharSequence = "#$tag"
}
