package com.torvera.android.feed

import api.FollowApi
import com.torvera.android.feed.followrecommendation.FollowRecommendationViewModel
import com.torvera.android.feed.followrecommendation.SuggestedCookViewHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the feed screens, over the REST API of the user module's Retrofit. */
val feedModule = module {
    single { get<Retrofit>().create<FollowApi>() }
    viewModel { FollowRecommendationViewModel(get()) }
    factory { (viewModel: FollowRecommendationViewModel, source: String?) -> SuggestedCookViewHolder.Factory(viewModel, source) }
}
