package com.torvera.android.activities.kitchen.viper.mykitchen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import bj.a_2

import com.torvera.android.activities.models.UserId

import x4.b1_2
import x4.l2_2

class MyKitchenViewModel(
    userId: UserId,
    pagingFactory: MyKitchenContract.Paging.Factory
) : ViewModel() {

    private val _kitchenData = MutableLiveData<MyKitchenContract.KitchenData>()
    val kitchenData: LiveData<MyKitchenContract.KitchenData>
        get() = _kitchenData

    val recipeContent: MediatorLiveData<MyKitchenContract.RecipeContent>

    private val disposable = a_2()
    private val pageKeyedDataSourceFactory =
        MyKitchenPageKeyedDataSource.Factory(pagingFactory.create(userId), disposable)

    private val mutableInAppNotificationBadgeState =
        MutableLiveData<MyKitchenContract.InAppNotificationBadgeState>(MyKitchenContract.InAppNotificationBadgeState.DisplayNoBadge)
    val inAppNotificationBadgeStateLiveData: LiveData<MyKitchenContract.InAppNotificationBadgeState>
        get() = mutableInAppNotificationBadgeState

    private val recipes: LiveData<l2_2<MyKitchenContract.RecipeContent.Recipe>>
    private val recipeTotalCount: LiveData<Int>
    private val loadingState: LiveData<MyKitchenContract.RecipeContent.LoadingState>

    init {
        val config = l2_2.b_2.a_2()
            .apply {
                this.c = 18
                this.b(18)
            }
            .a()
        recipes = b1_2(pageKeyedDataSourceFactory, config).a()

        // switchMap follows the current data source, so after invalidation the count and loading
        // state come from the new source and the old one's updates are dropped.
        recipeTotalCount = pageKeyedDataSourceFactory.dataSourceLiveData.switchMap {
            it.recipeTotalCount
        }
        loadingState = pageKeyedDataSourceFactory.dataSourceLiveData.switchMap {
            it.loadingState
        }
        // Whichever of the three sources emits, the other two are read from their current values.
        // Count falls back to 0 and state to Loading, so content is published before every source
        // has emitted.
        recipeContent = MediatorLiveData<MyKitchenContract.RecipeContent>().apply {
            this.addSource(recipes) {
                val totalCount = recipeTotalCount.value ?: 0
                val loading = loadingState.value ?: MyKitchenContract.RecipeContent.LoadingState.Loading
                value = MyKitchenContract.RecipeContent(totalCount, it, loading)
            }
            this.addSource(recipeTotalCount) {
                val loading = loadingState.value ?: MyKitchenContract.RecipeContent.LoadingState.Loading
                // recipes.value stays null until the first page has been delivered.
                value = MyKitchenContract.RecipeContent(it, recipes.value, loading)
            }
            this.addSource(loadingState) {
                val totalCount = recipeTotalCount.value ?: 0
                value = MyKitchenContract.RecipeContent(totalCount, recipes.value, it)
            }
        }
    }

    fun invalidate() {
        disposable.d()
        // Does nothing when no data source has been created yet.
        pageKeyedDataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun retryLoadRecipeContent() {
        // Does nothing when no data source exists yet.
        pageKeyedDataSourceFactory.dataSourceLiveData.value?.retryLoad()
    }

    fun updateKitchenData(kitchenData: MyKitchenContract.KitchenData) {
        _kitchenData.value = kitchenData
    }

    interface Factory {
        fun create(userId: UserId): MyKitchenViewModel
    }

    companion object
}
