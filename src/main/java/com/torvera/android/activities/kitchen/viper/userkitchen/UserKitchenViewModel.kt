/*
 * Holds the state of one user's kitchen screen: header data set from outside through
 * updateKitchenData, and a paged recipe list. A page-keyed data source factory is built from
 * pagingFactory.create(userId) and the shared CompositeDisposable. LivePagedListBuilder pages its
 * recipes, and switchMap follows the total count and loading state of whichever data source is
 * current. recipeContent merges those three streams into one RecipeContent that is re-emitted
 * whenever any of them changes. invalidate drops the current subscriptions and invalidates the
 * current source so a new one replaces it, and onCleared disposes everything.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.KitchenData
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.Paging
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.RecipeContent
import com.torvera.android.activities.models.UserId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class UserKitchenViewModel @AssistedInject constructor(
    @Assisted userId: UserId,
    pagingFactory: Paging.Factory,
) : ViewModel() {

    private val _kitchenData: MutableLiveData<KitchenData> = MutableLiveData()
    val kitchenData: LiveData<KitchenData> get() = _kitchenData

    /**
     * MediatorLiveData only observes its sources while it has an active observer, so nothing is
     * merged until the screen observes it.
     */
    val recipeContent: MediatorLiveData<RecipeContent> = MediatorLiveData()

    /**
     * Handed to the data source factory, so clearing or disposing it here also reaches what that
     * factory adds to it.
     */
    private val disposable = CompositeDisposable()

    private val pageKeyedDataSourceFactory: UserKitchenPageKeyedDataSource.Factory =
        UserKitchenPageKeyedDataSource.Factory(
            pagingFactory.create(userId),
            disposable
        )

    // Paged recipe list built with a page size of PAGE_SIZE
    private val recipes: LiveData<PagedList<RecipeContent.Recipe>> = LivePagedListBuilder(
        pageKeyedDataSourceFactory,
        PagedList.Config.Builder().apply {
            // Making the initial load equal to the page size means the first request fetches 18
            // recipes instead of Paging's default of three pages.
            setInitialLoadSizeHint(PAGE_SIZE)
            setPageSize(PAGE_SIZE)
        }.build()
    ).build()

    /**
     * switchMap moves to the new data source after an invalidation, so values from a discarded
     * source stop arriving.
     */
    private val recipeTotalCount: LiveData<Int> =
        pageKeyedDataSourceFactory.dataSourceLiveData.switchMap { it.recipeTotalCount }

    private val loadingState: LiveData<RecipeContent.LoadingState> =
        pageKeyedDataSourceFactory.dataSourceLiveData.switchMap { it.loadingState }

    /**
     * clear runs before invalidate so the old source's subscriptions are dropped first. It also
     * leaves the container usable, unlike dispose. Before any data source exists, the invalidate
     * step does nothing.
     */
    fun invalidate() {
        disposable.clear()
        pageKeyedDataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun retryLoadRecipeContent() {
        // Does nothing when no data source has been created yet.
        pageKeyedDataSourceFactory.dataSourceLiveData.value?.retryLoad()
    }

    fun updateKitchenData(kitchenData: KitchenData) {
        _kitchenData.value = kitchenData
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    init {
        with(recipeContent) {
            // A missing count becomes 0 and a missing state becomes Loading. For example, if the
            // first page arrives before any count, it emits count 0, that list and Loading.
            addSource(recipes) { pagedList ->
                value = RecipeContent(
                    count = recipeTotalCount.value ?: 0,
                    recipes = pagedList,
                    loadingState = loadingState.value ?: RecipeContent.LoadingState.Loading
                )
            }
            // recipes.value can still be null here when the count arrives before the first
            // PagedList.
            addSource(recipeTotalCount) { recipeTotalCount ->
                value = RecipeContent(
                    count = recipeTotalCount,
                    recipes = recipes.value,
                    loadingState = loadingState.value ?: RecipeContent.LoadingState.Loading
                )
            }
            addSource(loadingState) { loadingState ->
                value = RecipeContent(
                    count = recipeTotalCount.value ?: 0,
                    recipes = recipes.value,
                    loadingState = loadingState
                )
            }
        }
    }

    /**
     * Lets the caller supply the userId at runtime while Dagger injects the Paging.Factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(userId: UserId): UserKitchenViewModel
    }

    companion object {
        private const val PAGE_SIZE = 18
    }
}
