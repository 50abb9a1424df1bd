package com.torvera.android.challenges

import androidx.fragment.app.Fragment
import api.ChallengesApi
import args.ChallengeWebviewFragmentArgs
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.challenges.recipes.EligibleRecipeListEvent
import com.torvera.android.challenges.recipes.RecipeSectionsProvider
import com.torvera.android.challenges.recipes.RecipesViewModel
import com.torvera.android.challenges.webview.ChallengeWebviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the challenges' pages. */
val challengesModule = module {
    // The challenge's web page, with the signed-in user's token (none when signed out).
    viewModel { (args: ChallengeWebviewFragmentArgs) ->
        val auth = (androidApplication() as TorveraApplication).torveraAuth
        ChallengeWebviewViewModel(args) { withContext(Dispatchers.IO) { runCatching { auth.accessToken.blockingGet().accessToken }.getOrNull() } }
    }
    // The recipes that may enter a challenge: the list's view model, and its cards, whose taps go to it.
    single { get<Retrofit>().create<ChallengesApi>() }
    viewModel { (challengeId: String) -> RecipeSectionsProvider(challengeId, get()) }
    factory { (fragment: Fragment) ->
        RecipesViewModel { recipe -> fragment.getViewModel<RecipeSectionsProvider>().onEvent(EligibleRecipeListEvent.RecipeClicked(recipe)) }
    }
}
