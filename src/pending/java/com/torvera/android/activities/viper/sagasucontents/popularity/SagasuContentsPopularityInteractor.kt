/*
 * Fetches popularity contents for the presenter: image sizes and content keys go into one data
 * source parameter, and the returned list is converted by FetchSagasuPopularityContentsMapper.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

import com.torvera.android.activities.datasource.apphome.topcontents.SagasuTopContentsDataSource
import com.torvera.android.activities.infra.commons.models.Size

import io.reactivex.Single

import javax.inject.Inject

/**
 * Keeps no state beyond the injected data source, so one instance can serve repeated fetches.
 */
class SagasuContentsPopularityInteractor @Inject constructor(
    private val sagasuTopContentsDataSource: SagasuTopContentsDataSource
) : SagasuContentsPopularityContract.Interactor {

    /**
     * The grid size is passed as honorRecipeCategoriesImageSize and contentKeys as contentIds; the
     * order of keys is passed through unchanged.
     */
    override fun fetchSagasuPopularityContents(recipeListCarouselImageSize: Size, honorGridCategoryImageSize: Size, contentKeys: List<String>): Single<List<SagasuContentsPopularityContract.SagasuPopularityContent>> {
        // Each list from the data source goes through the mapper. One item of an unlisted type
        // fails the whole Single with IllegalStateException.
        return sagasuTopContentsDataSource.fetchSagasuContents(
            SagasuTopContentsDataSource.Parameter(
                recipeListCarouselImageSize = recipeListCarouselImageSize,
                honorRecipeCategoriesImageSize = honorGridCategoryImageSize,
                contentIds = contentKeys
            )
        )
            .map(FetchSagasuPopularityContentsMapper)
    }
}
