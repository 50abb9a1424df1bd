package com.torvera.android.recipe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import api.RecipeEditApi
import configuration.ConfigurationRepository
import editor.RecipeEditFragmentArgs
import editor.RecipeEditViewModel
import featuretoggles.FeatureTogglesRepository
import imageloader.ImageLoader
import kotlinx.coroutines.flow.Flow
import listeners.MentionSuggestionsListener
import media.MediaChooser
import mentions.MentionsViewState
import repository.RecipeEditRepository
import suggestions.MentionSuggestionsDelegate
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import api.RecipeApi
import api.RecipeLinkingApi
import api.TipsApi
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.recipe.view.RecipeViewModel
import linkify.MentionLinkifier
import linkify.TextLinkifier
import org.koin.core.parameter.ParametersHolder
import recipelinks.RecipeTipLinkParams
import recipeviewstate.CookingModeObserver
import helpers.ShareHelper
import com.torvera.android.analyticscontract.puree.logs.ScreenName
import comments.CommentThreadPreviewLoader
import logging.ScreenLogger
import tracking.RecipeViewTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import profile.CommentRepository
import sections.TipSectionsViewModel
import tips.TipsViewModel
import linking.RecipeLinkingHostViewModel
import linking.RecipeLinkingViewModel
import linking.TipLinkingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import tips.TipsPagingViewModel

/** The Koin definitions of the recipe linking screens and a tip's page, over the REST API of the user module's Retrofit. */
val recipeModule = module {
    single { get<Retrofit>().create<RecipeLinkingApi>() }
    viewModel { RecipeLinkingHostViewModel() }
    viewModel { RecipeLinkingViewModel(get()) }
    viewModel { TipLinkingViewModel(get()) }
    // The tip list of the page that asks for it, whose taps go to that page's view model.
    factory { (fragment: Fragment) -> TipsPagingViewModel(fragment.getViewModel()) }
    single { get<Retrofit>().create<TipsApi>() }
    viewModel { (findMethod: FindMethod, isShownInSheet: Boolean, cookingTipId: CookingTipId) ->
        val account = (androidApplication() as TorveraApplication).torveraAccount
        TipsViewModel(findMethod, isShownInSheet, cookingTipId, get(), get()) { account.userIdOrResourceOwnerId?.let { UserId(it.value.toString()) } }
    }
    viewModel { CommentRepository() }
    factory { TipSectionsViewModel() }
    factory { (fragment: Fragment) -> ShareHelper(fragment) }
    // Colours each @mention of a text.
    factory<(CharSequence) -> CharSequence>(named("mentionify")) { (color: Int) ->
        { text -> SpannableString(text).apply { Regex("@\\w+").findAll(text).forEach { setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, 0) } } }
    }
    // A recipe's page (the pages of the recipe links sheet), and the linkifiers of its texts.
    single { get<Retrofit>().create<RecipeApi>() }
    viewModel { params ->
        when (val args = params.values.first()) {
            is RecipeViewModel.Args -> RecipeViewModel(args, get())
            else -> RecipeViewModel(args as RecipeViewModel.Params, get())
        }
    }
    // The full recipe page (`recipe/view/RecipeViewFragment`): its loggers and comment sections.
    factory { (recipeId: String, screenName: ScreenName) -> ScreenLogger(recipeId, screenName) }
    factory { (recipeId: String) -> RecipeViewTracker(recipeId) }
    viewModel { CommentThreadPreviewLoader() }
    viewModel { (recipeId: String, findMethod: FindMethod) -> CookingModeObserver(recipeId, findMethod, get()) }
    factory { (context: Context) -> RecipeTipLinkParams(context) }
    factory<MentionLinkifier>(named("mentionify")) { params -> TextLinkifier(listOf(TextLinkifier.Link(MENTION, params.get(2)))) }
    factory(named("linkify_torvera")) { params -> TextLinkifier(listOf(appLink(params))) }
    factory(named("linkify_torvera_with_recipe_id")) { params -> TextLinkifier(listOf(appLink(params), recipeIdLink(params))) }
    factory(named("linkify_recipe_ingredients")) { params -> TextLinkifier(recipeLinks(params, 3)) }
    factory(named("linkify_recipe_ingredients_with_recipe_id")) { params -> TextLinkifier(recipeLinks(params, 4) + recipeIdLink(params)) }
    factory(named("linkify_recipe_steps")) { params -> TextLinkifier(recipeLinks(params, 3)) }
    factory(named("linkify_recipe_steps_with_recipe_id")) { params -> TextLinkifier(recipeLinks(params, 4) + recipeIdLink(params)) }
    // The recipe editor: the user's recipe over the same API; no editor feature is turned on (as the user module's FeatureFlags).
    single { get<Retrofit>().create<RecipeEditApi>() }
    single { RecipeEditRepository(get()) }
    viewModel { (args: RecipeEditFragmentArgs) -> RecipeEditViewModel(args, get(), androidApplication()) }
    single { ConfigurationRepository() }
    single { FeatureTogglesRepository { false } }
    single { ImageLoader() }
    single { MediaChooser() }
    factory { (fragment: Fragment, view: View, states: Flow<MentionsViewState>, listener: MentionSuggestionsListener) ->
        MentionSuggestionsDelegate(fragment, view, states, listener)
    }
}

private val MENTION = Regex("@\\w+")
private val RECIPE_URL = Regex("https?://\\S+/recipes/(\\d+)")
private val TIP_URL = Regex("https?://\\S+/tips/\\d+")
private val RECIPE_ID = Regex("ID[:：]?\\s*(\\d+)")

/** The app's own links (torvera://…), opened by the app; the parameters: context, nav controller, link colour[, primary colour, handlers]. */
private fun appLink(params: ParametersHolder) = TextLinkifier.Link(Regex("torvera://\\S+"), params.get(2)) { link -> open(params, link) }

/** Recipe ids written in the text (ID: 123), in the primary colour, opening that recipe. */
private fun recipeIdLink(params: ParametersHolder) = TextLinkifier.Link(RECIPE_ID, params.get(3)) { id -> open(params, "torvera://recipe/$id") }

private fun open(params: ParametersHolder, link: String) = params.get<Context>(0).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

/** Links to recipes and tips, their handlers the last two parameters (after the colours, from [handlers] on). */
private fun recipeLinks(params: ParametersHolder, handlers: Int) = listOf(
    TextLinkifier.Link(RECIPE_URL, params.get(2), params.get<(String) -> Unit>(handlers)),
    TextLinkifier.Link(TIP_URL, params.get(2), params.get<(String) -> Unit>(handlers + 1))
)
