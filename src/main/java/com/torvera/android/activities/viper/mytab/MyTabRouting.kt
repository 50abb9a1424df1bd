/*
 * Implements the my-tab routing as a plain holder that Hilt constructs. The child routings for the
 * hozon, recipe and tsukurepo tabs pass straight through as the contract's properties.
 */
package com.torvera.android.activities.viper.mytab

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.viper.mytab.hozon.HozonContract
import com.torvera.android.activities.viper.mytab.recipe.RecipeContract
import com.torvera.android.activities.viper.mytab.tsukurepo.TsukurepoContract
import javax.inject.Inject

/**
 * The destination factory and navigation controller are injected alongside the child routings but
 * stay private and are not exposed through the contract.
 */
class MyTabRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
    override val hozonRouting: HozonContract.Routing,
    override val recipeRouting: RecipeContract.Routing,
    override val tsukurepoRouting: TsukurepoContract.Routing,
) : MyTabContract.Routing
