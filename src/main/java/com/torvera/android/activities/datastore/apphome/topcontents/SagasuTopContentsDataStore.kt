/*
 * Defines how regular sagasu top contents are loaded: callers pass content IDs and optional
 * per-layout image sizes, and get back a Single list of AppHomeContents.
 */
package com.torvera.android.activities.datastore.apphome.topcontents

import com.torvera.android.activities.datastore.apphome.AppHomeContents
import com.torvera.android.activities.infra.commons.models.Size
import io.reactivex.Single

interface SagasuTopContentsDataStore {
    data class Parameter(
        val recipeListVerticalImageSize: Size? = null,
        val recipeListCarouselImageSize: Size? = null,
        val honorRecipeCategoriesImageSize: Size? = null,
        val contentIds: List<String>,
    )

    fun getRegularContents(params: Parameter): Single<List<AppHomeContents>>
}
