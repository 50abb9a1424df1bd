/*
 * Builds a paged list of one user's recipes, 18 per page, from a page-keyed data source factory.
 * It merges that list with the total count and loading state of the current data source into one
 * RecipeContent stream. It also holds kitchen data and a notification badge state that other code
 * sets. One CompositeDisposable is handed to the data sources: invalidate clears it and onCleared
 * disposes it.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.models.UserId

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class MyKitchenViewModel(
    userId: UserId,
    pagingFactory: MyKitchenContract.Paging.Factory
) : ViewModel() {

    private val _kitchenData = MutableLiveData<MyKitchenContract.KitchenData>()
    val kitchenData: LiveData<MyKitchenContract.KitchenData>
        get() = _kitchenData

    val recipeContent: MediatorLiveData<MyKitchenContract.RecipeContent>

    private val disposable = CompositeDisposable()
    /**
     * The factory gets the shared disposable, so subscriptions made by its data sources are
     * cleared by invalidate and disposed in onCleared.
     */
    private val pageKeyedDataSourceFactory =
        MyKitchenPageKeyedDataSource.Factory(pagingFactory.create(userId), disposable)

    private val mutableInAppNotificationBadgeState =
        MutableLiveData<MyKitchenContract.InAppNotificationBadgeState>(MyKitchenContract.InAppNotificationBadgeState.DisplayNoBadge)
    val inAppNotificationBadgeStateLiveData: LiveData<MyKitchenContract.InAppNotificationBadgeState>
        get() = mutableInAppNotificationBadgeState

    private val recipes: LiveData<PagedList<MyKitchenContract.RecipeContent.Recipe>>
    private val recipeTotalCount: LiveData<Int>
    private val loadingState: LiveData<MyKitchenContract.RecipeContent.LoadingState>

    init {
        val config = PagedList.Config.Builder()
            .apply {
                // Setting the initial load hint equal to the page size makes the first load
                // request the same 18 items as each later page.
                setInitialLoadSizeHint(18)
                setPageSize(18)
            }
            .build()
        recipes = LivePagedListBuilder(pageKeyedDataSourceFactory, config).build()

        // switchMap follows whichever data source the factory last published, so after invalidate
        // the count and the state come from the new source, not the stale one.
        recipeTotalCount = pageKeyedDataSourceFactory.dataSourceLiveData.switchMap {
            it.recipeTotalCount
        }
        loadingState = pageKeyedDataSourceFactory.dataSourceLiveData.switchMap {
            it.loadingState
        }
        // Each source rebuilds a whole RecipeContent from the latest of all three values. A
        // missing count falls back to 0 and a missing state to Loading. For example, a list
        // arriving before any count yields RecipeContent(0, list, Loading). The list itself may
        // still be null when the count or the state fires first.
        recipeContent = MediatorLiveData<MyKitchenContract.RecipeContent>().apply {
            this.addSource(recipes) {
                val totalCount = recipeTotalCount.value ?: 0
                val loading = loadingState.value ?: MyKitchenContract.RecipeContent.LoadingState.Loading
                value = MyKitchenContract.RecipeContent(totalCount, it, loading)
            }
            this.addSource(recipeTotalCount) {
                val loading = loadingState.value ?: MyKitchenContract.RecipeContent.LoadingState.Loading
                value = MyKitchenContract.RecipeContent(it, recipes.value, loading)
            }
            this.addSource(loadingState) {
                val totalCount = recipeTotalCount.value ?: 0
                value = MyKitchenContract.RecipeContent(totalCount, recipes.value, it)
            }
        }
    }

    /**
     * clear cancels pending work but leaves the disposable usable. Invalidating the current source
     * then makes LivePagedListBuilder build a fresh one through the factory. If no source exists
     * yet, only the clear happens.
     */
    fun invalidate() {
        disposable.clear()
        pageKeyedDataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun retryLoadRecipeContent() {
        // Does nothing if no data source has been created yet.
        pageKeyedDataSourceFactory.dataSourceLiveData.value?.retryLoad()
    }

    fun updateKitchenData(kitchenData: MyKitchenContract.KitchenData) {
        _kitchenData.value = kitchenData
    }

    /**
     * Unlike clear, dispose also makes the container dispose any subscription added afterwards.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    interface Factory {
        fun create(userId: UserId): MyKitchenViewModel
    }

    companion object
}
