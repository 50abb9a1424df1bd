/*
 * Registers with Koin the ingredients screens' dependencies: an API client built from a Retrofit
 * instance taken from the graph, two view models, and some helpers. Each single definition gives
 * one shared instance, and each factory definition builds a new one on every request.
 */
package com.torvera.android.ingredients

import androidx.fragment.app.Fragment
import api.SeasonalIngredientsApi
import listing.IngredientsListFragmentArgs
import listing.IngredientsListViewModel
import mentions.LinkifyHandler
import mentions.MentionifyHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import recipelist.RecipeListAdapter
import recipelist.RecipeListSection
import retrofit2.Retrofit
import retrofit2.create
import share.ShareHelper
import viewmodel.IngredientDetailArguments
import viewmodel.IngredientDetailViewModel

/** The Koin definitions of the ingredients list and an ingredient's page (over the user module's Retrofit). */
val ingredientsModule = module {
    single { get<Retrofit>().create<SeasonalIngredientsApi>() }
    // Callers must pass the args as a Koin parameter. get() resolves the remaining constructor
    // argument from the graph.
    viewModel { (args: IngredientsListFragmentArgs) -> IngredientsListViewModel(args, get()) }
    viewModel { (args: IngredientDetailArguments) -> IngredientDetailViewModel(args, get()) }
    factory { (processor: RecipeListSection.EventProcessor) -> RecipeListAdapter(processor) }
    factory { (fragment: Fragment) -> ShareHelper(fragment) }
    single(named("linkify_torvera")) { LinkifyHandler() }
    factory(named("mentionify")) { (color: Int) -> MentionifyHandler(color) }
}
