package com.torvera.android.user

import api.BookmarkFoldersApi
import api.MeApi
import api.UsersApi
import api.SavedRecipesApi
import com.torvera.android.user.youtab.YouTabAdapter
import com.torvera.android.user.youtab.YouTabViewModel
import com.torvera.android.user.mylibrary.MyLibraryViewModel
import librarynavigator.MyLibraryNavigator
import data.MyLibraryRepository
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.user.mylibrary.search.MyLibrarySearchViewModel
import savedcontainer.SavedViewModel
import featureflags.FeatureFlags
import folders.BookmarkFoldersViewModel
import cache.CurrentUserCache
import androidx.fragment.app.Fragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.torvera.android.openapi.data.InboxItemCommentDTO
import com.torvera.android.openapi.data.InboxItemCooksnapDTO
import com.torvera.android.openapi.data.InboxItemExtraDTO
import com.torvera.android.openapi.data.InboxItemRecipeDTO
import com.torvera.android.openapi.data.InboxItemUserDTO
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.network.garage.interceptor.TorveraAuthInterceptor
import com.torvera.android.openapi.data.UserCooksnapCommentDTO
import com.torvera.android.openapi.data.UserCooksnapDTO
import com.torvera.android.openapi.data.UserCooksnapDeletedRecipeCooksnapDTO
import com.torvera.android.openapi.infrastructure.URIAdapter
import com.torvera.android.user.cooksnaplist.CooksnapListUserEvent
import com.torvera.android.user.cooksnaplist.RecipeSectionsProvider
import com.torvera.android.userprofile.recipes.UserRecipesViewModel
import cooksnapadapter.PagingViewModel
import cooksnapui.CooksnapListSearchArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.torvera.android.entity.ids.UserId
import com.torvera.android.user.cookpadid.change.TorveraIdChangeViewModel
import com.torvera.android.user.userlist.FolloweeUserListViewModel
import com.torvera.android.user.userlist.FollowerUserListViewModel
import mapper.PrivateUserMapper
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import premium.UpdatePremiumStatus
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import session.Session
import useredit.UserEditViewModel

/**
 * The Koin definitions of the user screens: the REST API reached through the app's own HTTP client
 * and server settings (with the signed-in user's token; generated JSON adapters first, else Kotlin reflection), the current user's repository and the view models.
 */
val userModule = module {
    single {
        val application = androidApplication() as TorveraApplication
        val endpoint = application.serverSettings.pantryApiEndpoint.trimEnd('/') + "/"
        Retrofit.Builder()
            .baseUrl(endpoint)
            .client(
                application.okHttpClient.newBuilder()
                    .addInterceptor(TorveraAuthInterceptor(listOf(endpoint.toHttpUrl().host), application.torveraAuth))
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(URIAdapter()).add(userCooksnaps).add(inboxTargets).addLast(KotlinJsonAdapterFactory()).build()))
            .build()
    }
    single { get<Retrofit>().create<MeApi>() }
    single { Session((androidApplication() as TorveraApplication).torveraAccount) }
    single { CurrentUserCache() }
    single { UpdatePremiumStatus() }
    single { CurrentUserRepository(get(), PrivateUserMapper(), get(), get(), get()) }
    viewModel { (torveraId: String?, deepLink: String?) -> TorveraIdChangeViewModel(torveraId, deepLink, get()) }
    viewModel { UserEditViewModel(get()) }
    single { get<Retrofit>().create<BookmarkFoldersApi>() }
    viewModel { BookmarkFoldersViewModel(get()) }
    single { get<Retrofit>().create<UsersApi>() }
    viewModel { (userId: UserId) -> FollowerUserListViewModel(userId, get(), get(), androidContext()) }
    viewModel { (userId: UserId) -> FolloweeUserListViewModel(userId, get(), get(), androidContext()) }
    // No feature is turned on from the server here: every flag is off, as the app's FeatureFlagsDataStoreImpl answers.
    single { FeatureFlags { false } }
    // A user's cooksnap list (`user/cooksnaplist`, in the You tab and the profile's cooksnaps), its rows from the comment module's `CooksnapsApi`.
    viewModel { (args: CooksnapListSearchArgs) -> RecipeSectionsProvider(args, get()) }
    factory { (fragment: Fragment) -> PagingViewModel { fragment.getViewModel<RecipeSectionsProvider>().dispatch(CooksnapListUserEvent.CooksnapClicked(it)) } }
    // A user's recipes (`userprofile/recipes`).
    viewModel { (userId: UserId) -> UserRecipesViewModel(userId, get()) }
    // The You tab (`user/youtab`): its pager's pages, the saved container's tabs and its saved recipes.
    viewModel { YouTabViewModel(get()) }
    factory { (fragment: Fragment) -> YouTabAdapter(fragment) }
    viewModel { SavedViewModel() }
    single { get<Retrofit>().create<SavedRecipesApi>() }
    viewModel { MyLibraryViewModel(get(), get()) }
    single { MyLibraryNavigator() }
    // My Library's search (`user/mylibrary/search`, `searchresult`): the past searches, the history's view model over the search it was opened with, the results' over their arguments.
    single { MyLibraryRepository() }
    viewModel { (bundle: MyLibrarySearchHistoryBundle) -> MyLibrarySearchViewModel(bundle, get()) }
    viewModel { com.torvera.android.user.mylibrary.searchresult.MyLibraryViewModel(get(), get(), get()) }
}

/** A user's cooksnaps are comments, or cooksnaps of deleted recipes (their "type"). */
private val userCooksnaps = PolymorphicJsonAdapterFactory.of(UserCooksnapDTO::class.java, "type")
    .withSubtype(UserCooksnapCommentDTO::class.java, "comment")
    .withSubtype(UserCooksnapDeletedRecipeCooksnapDTO::class.java, "deleted_recipe_cooksnap")

/** What an inbox item is about (its "type"); other kinds are read as none. */
private val inboxTargets = PolymorphicJsonAdapterFactory.of(InboxItemExtraDTO::class.java, "type")
    .withSubtype(InboxItemRecipeDTO::class.java, "recipe")
    .withSubtype(InboxItemUserDTO::class.java, "user")
    .withSubtype(InboxItemCooksnapDTO::class.java, "cooksnap")
    .withSubtype(InboxItemCommentDTO::class.java, "comment")
    .withDefaultValue(null)
