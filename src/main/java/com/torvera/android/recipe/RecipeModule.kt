package com.torvera.android.recipe

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import api.RecipeLinkingApi
import api.TipsApi
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.UserId
import helpers.ShareHelper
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
}
