/*
 * Does nothing when invoked; it is passed as the onComplete handler after a tier-2 removal
 * succeeds.
 */
package com.torvera.android.activities.fragments

object BookmarkRecipesFragmentOnRemovedEmptyAction : () -> Unit {

    override fun invoke() = Unit
}
