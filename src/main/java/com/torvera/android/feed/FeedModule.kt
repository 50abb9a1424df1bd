package com.torvera.android.feed

import api.FeedApi
import activityhost.ActivityHostViewModel
import analytics.RecyclerItemsLogger
import androidx.fragment.app.Fragment
import api.FollowApi
import api.InboxApi
import com.torvera.android.entity.LoggingContext
import feedback.FeedbackArgs
import feedback.FeedbackViewModel
import inboxlist.ItemsViewModel
import inboxviewmodel.InboxViewModel
import sharedstate.RecipeViewModel
import api.ReactionsApi
import com.torvera.android.feed.feedtab.FeedTabViewModel
import com.torvera.android.feed.followrecommendation.FollowRecommendationViewModel
import com.torvera.android.feed.followrecommendation.SuggestedCookViewHolder
import com.torvera.android.follow.FollowUser
import com.torvera.android.follow.FollowUserParams
import com.torvera.android.follow.RecipeCommentEvent
import com.torvera.android.home.reactionslist.ReactionListViewModel
import com.torvera.android.openapi.data.ReactionResourceType
import feedcontent.FeedContentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the feed screens, over the REST API of the user module's Retrofit. */
val feedModule = module {
    single { get<Retrofit>().create<FollowApi>() }
    viewModel { FollowRecommendationViewModel(get()) }
    factory { (viewModel: FollowRecommendationViewModel, source: String?) -> SuggestedCookViewHolder.Factory(viewModel, source) }
    // The reactions sheet, and the follow dialog.
    single { get<Retrofit>().create<ReactionsApi>() }
    viewModel { (resourceId: String, resourceType: ReactionResourceType) -> ReactionListViewModel(resourceId, resourceType, get()) }
    viewModel { (user: FollowUser, params: FollowUserParams) -> RecipeCommentEvent(user, params, get()) }
    // The feed tab: its pages' feeds and the tab's own state.
    single { get<Retrofit>().create<FeedApi>() }
    viewModel { FeedContentViewModel(get()) }
    viewModel { FeedTabViewModel(get(), get()) }
    // The inbox: its notifications' view model, rows, and what its fragment asks for.
    single { get<Retrofit>().create<InboxApi>() }
    single { RecyclerItemsLogger() }
    viewModel { (loggingContext: LoggingContext) -> InboxViewModel(loggingContext, get()) }
    factory { (loggingContext: LoggingContext, inboxViewModel: InboxViewModel) -> ItemsViewModel(loggingContext, inboxViewModel) }
    viewModel { RecipeViewModel() }
    factory { (fragment: Fragment, listener: Any, args: FeedbackArgs) -> FeedbackViewModel(fragment, listener, args) }
    // The activity host, whose pages are the network's feed and the inbox.
    viewModel { ActivityHostViewModel(get(), get()) }
}
