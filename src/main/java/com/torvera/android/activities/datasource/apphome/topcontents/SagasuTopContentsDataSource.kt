/*
 * Holds the inputs for a top-contents request: the content ids, which are required, and optional
 * per-section image sizes, each left out of the request when null.
 */
package com.torvera.android.activities.datasource.apphome.topcontents

import com.torvera.android.activities.infra.commons.models.Size

interface SagasuTopContentsDataSource {
    data class Parameter(
        val recipeListVerticalImageSize: Size? = null,
        val recipeListCarouselImageSize: Size? = null,
        val honorRecipeCategoriesImageSize: Size? = null,
        val contentIds: List<String>
    )
}
