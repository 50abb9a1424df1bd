package com.torvera.android.feed

import api.FollowApi
import api.ReactionsApi
import com.torvera.android.feed.followrecommendation.FollowRecommendationViewModel
import com.torvera.android.feed.followrecommendation.SuggestedCookViewHolder
import com.torvera.android.follow.FollowUser
import com.torvera.android.follow.FollowUserParams
import com.torvera.android.follow.RecipeCommentEvent
import com.torvera.android.home.reactionslist.ReactionListViewModel
import com.torvera.android.openapi.data.ReactionResourceType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the feed screens, over the REST API of the user module's Retrofit. */
val feedModule = module {
    single { get<Retrofit>().create<FollowApi>() }
    viewModel { FollowRecommendationViewModel(get()) }
    factory { (viewModel: FollowRecommendationViewModel, source: String?) -> SuggestedCookViewHolder.Factory(viewModel, source) }
    // The reactions sheet (job 48), and the follow dialog.
    single { get<Retrofit>().create<ReactionsApi>() }
    viewModel { (resourceId: String, resourceType: ReactionResourceType) -> ReactionListViewModel(resourceId, resourceType, get()) }
    viewModel { (user: FollowUser, params: FollowUserParams) -> RecipeCommentEvent(user, params, get()) }
}
