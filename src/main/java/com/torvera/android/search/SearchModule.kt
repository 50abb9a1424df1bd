package com.torvera.android.search

import androidx.fragment.app.Fragment
import api.SearchFeedbackApi
import analytics.AnalyticsTracker
import api.SearchTrendingKeywordsApi
import api.YourSearchedRecipesApi
import com.torvera.android.activities.account.TorveraAccount
import searchhome.SearchHomeViewModel
import searchtab.Navigator
import urlresolver.UrlResolver
import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.datastore.recentrecipe.PantryRecentRecipeDataStore
import com.torvera.android.activities.datastore.recipessearch.AggregatedHashtagRecipesSearchDataStore
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipePaging
import com.torvera.android.activities.fragments.recentrecipe.RecentRecipeViewModel
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.search.filterhistory.SearchFilterHistoryViewModel
import com.torvera.android.search.history.SearchHistoryViewModel
import com.torvera.android.search.tab.yoursearchedrecipesdetails.authored.SearchViewModelProvider
import com.torvera.android.search.tab.yoursearchedrecipesdetails.authored.YourSearchedRecipesDetailsAuthoredTabViewModel
import com.torvera.android.search.tab.yoursearchedrecipesdetails.cooksnaped.YourSearchedRecipesDetailsCooksnapedAdapter
import com.torvera.android.search.tab.yoursearchedrecipesdetails.cooksnaped.YourSearchedRecipesDetailsCooksnapedViewModel
import com.torvera.android.search.tab.yoursearchedrecipesdetails.saved.RecipeViewModel
import com.torvera.android.search.tab.yoursearchedrecipesdetails.saved.SearchViewModel
import navargs.SearchArgs
import yoursearchedrecipes.YourSearchedRecipesDetailsAdapter
import com.torvera.android.search.viewedrecipes.RecentlyViewedRecipesViewModel
import com.torvera.android.search.tab.results.users.SearchUsersViewModel
import dialogs.DialogHelper
import feedback.SearchFeedbackData
import feedback.SearchFeedbackViewModel
import api.SearchIngredientsApi
import filters.FilterViewModel
import filters.FiltersViewModel
import adapter.SearchSuggestionsAdapter
import com.torvera.android.activities.datastore.searchwords.PantrySearchWordsDataStore
import org.koin.androidx.viewmodel.ext.android.getViewModel
import suggestions.SearchTabSuggestionsViewModel
import filters.SearchFiltersFragmentArgs
import keywordsettings.KeywordSettingsViewModel
import links.LinkHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import recipeitem.RecipeItemViewHolder
import retrofit2.Retrofit
import retrofit2.create
import searchresults.SearchResultsViewModel
import searchusers.UserAdapter

/**
 * The Koin definitions of the search screens: the latest recipes come through the app's own REST client, the search
 * history from the app's one search history database, the visited recipes from its one visited history, the search
 * feedback through the user module's Retrofit, the search results through the app's search data store.
 */
val searchModule = module {
    viewModel {
        val application = androidApplication() as TorveraApplication
        RecentRecipeViewModel(RecentRecipePaging(PantryRecentRecipeDataStore(application.pantryApiClient)))
    }
    viewModel {
        val component = (androidApplication() as ProductionTorveraApplication).generatedComponent() as SingletonCImpl
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(component).get() as SearchHistoryDatabase
        SearchFilterHistoryViewModel(RoomSearchHistoryDataStore(database))
    }
    viewModel {
        val component = (androidApplication() as ProductionTorveraApplication).generatedComponent() as SingletonCImpl
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(component).get() as SearchHistoryDatabase
        SearchHistoryViewModel(RoomSearchHistoryDataStore(database))
    }
    viewModel {
        val component = (androidApplication() as ProductionTorveraApplication).generatedComponent() as SingletonCImpl
        RecentlyViewedRecipesViewModel(SingletonCImpl.getBindVisitedHistoryDataStoreProvider(component).get() as VisitedHistoryDataStore)
    }
    factory { (viewModel: RecentlyViewedRecipesViewModel) -> RecipeItemViewHolder.Factory(viewModel) }
    single { get<Retrofit>().create<SearchFeedbackApi>() }
    viewModel { (feedbackData: SearchFeedbackData) -> SearchFeedbackViewModel(feedbackData, get()) }
    factory(named("multilink")) { (words: List<String>) -> LinkHandler(words) }
    factory { DialogHelper() }
    // The results host: the search through the app's own search data store, its filters and keyword settings.
    viewModel { (queryParams: SearchQueryParams) ->
        val application = androidApplication() as TorveraApplication
        SearchResultsViewModel(queryParams, AggregatedHashtagRecipesSearchDataStore(application.pantryApiClient), application)
    }
    viewModel { FilterViewModel() }
    factory { KeywordSettingsViewModel(get()) }
    // The searched-recipes page: its pager, and each tab's view model (over the search) and list.
    single { get<Retrofit>().create<YourSearchedRecipesApi>() }
    factory { (fragment: Fragment, args: SearchArgs) -> YourSearchedRecipesDetailsAdapter(fragment, args) }
    viewModel { (queryParams: SearchQueryParams, _: Boolean) -> YourSearchedRecipesDetailsAuthoredTabViewModel(queryParams, get()) }
    viewModel { (queryParams: SearchQueryParams, _: Boolean) -> YourSearchedRecipesDetailsCooksnapedViewModel(queryParams, get()) }
    viewModel { (queryParams: SearchQueryParams, _: Boolean) -> SearchViewModel(queryParams, get()) }
    factory { (viewModel: YourSearchedRecipesDetailsAuthoredTabViewModel) -> SearchViewModelProvider(viewModel) }
    factory { (viewModel: SearchViewModel) -> RecipeViewModel(viewModel) }
    factory { YourSearchedRecipesDetailsCooksnapedAdapter() }
    // The search home: its trending keywords, the tab's events, its log state, the premium check and the web addresses.
    single { get<Retrofit>().create<SearchTrendingKeywordsApi>() }
    viewModel { SearchHomeViewModel(get()) }
    single { Navigator() }
    single { AnalyticsTracker() }
    factory<TorveraAccount> { (androidApplication() as TorveraApplication).torveraAccount }
    single { UrlResolver((androidApplication() as TorveraApplication).serverSettings) }
    // The users search: the users through the user module's UsersApi, the recipes through the app's search data store.
    viewModel { (query: String?) ->
        SearchUsersViewModel(query, get(), AggregatedHashtagRecipesSearchDataStore((androidApplication() as TorveraApplication).pantryApiClient))
    }
    factory { (fragment: Fragment) -> UserAdapter(fragment) }
    // The search filters: the server's ingredients as they are typed, the recipes counted through the app's search data store.
    single { get<Retrofit>().create<SearchIngredientsApi>() }
    viewModel { (args: SearchFiltersFragmentArgs) ->
        FiltersViewModel(args, get(), AggregatedHashtagRecipesSearchDataStore((androidApplication() as TorveraApplication).pantryApiClient), get())
    }
    // The search suggestions: the kept searches from the app's one search history, the words through the app's own REST client.
    viewModel {
        val application = androidApplication() as ProductionTorveraApplication
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(application.generatedComponent() as SingletonCImpl).get() as SearchHistoryDatabase
        SearchTabSuggestionsViewModel(RoomSearchHistoryDataStore(database), PantrySearchWordsDataStore(application.pantryApiClient))
    }
    factory { (fragment: Fragment) -> SearchSuggestionsAdapter(fragment.getViewModel<SearchTabSuggestionsViewModel>()::onViewEvent) }
}
