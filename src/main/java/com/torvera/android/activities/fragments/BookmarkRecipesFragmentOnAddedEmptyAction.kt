/*
 * Does nothing when invoked; it is passed as the onComplete handler after a tier-2 add succeeds.
 */
package com.torvera.android.activities.fragments

object BookmarkRecipesFragmentOnAddedEmptyAction : () -> Unit {

    override fun invoke() = Unit
}
