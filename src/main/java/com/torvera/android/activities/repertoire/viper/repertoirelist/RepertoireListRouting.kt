/*
 * Opens the recipe detail screen. It wraps the raw Long in RecipeId, asks the destination factory
 * for the detail fragment's destination with the second argument set to false, and navigates to it
 * with the hosting fragment's navigation controller.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.fragment.app.Fragment

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

import javax.inject.Inject

/**
 * 画面遷移のためのRoutingクラスです。
 */
class RepertoireListRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : RepertoireListContract.Routing {

    override fun navigateRecipeDetailPage(recipeId: Long) {
        val destination = appDestinationFactory.createRecipeDetailFragment(
            RecipeId(recipeId),
            false
        )
        fragment.navigationController.navigate(destination)
    }
}
