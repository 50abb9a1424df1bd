/*
 * Turns a top-contents request into query parameters and turns a JSON response body into a list of
 * home contents. buildParams encodes the content ids and any requested image sizes. mapResponse is
 * a Single transformer that parses the body with the shared moshi instance.
 */
package com.torvera.android.activities.datasource.apphome.topcontents

import com.torvera.android.activities.datasource.apphome.AppHomeContents
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse

import io.reactivex.Single

import java.util.Objects

import javax.inject.Inject

import com.squareup.moshi.Types

import timber.log.Timber

class PantrySagasuTopContentsDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : SagasuTopContentsDataSource {

    /**
     * content_ids is always sent, and each size key is added only when its Size is non-null,
     * written as width x height; a 300 by 200 size gives "300x200".
     */
    internal fun buildParams(params: SagasuTopContentsDataSource.Parameter) = QueryParams().apply {
        // Ids are joined with commas, so ["a","b"] becomes "a,b", and an empty list sends an empty
        // string.
        put("content_ids", params.contentIds.joinToString(separator = ","))
        params.recipeListVerticalImageSize?.also {
            put("recipe_list_vertical[image_size][recipe]", "${it.width}x${it.height}")
        }
        params.recipeListCarouselImageSize?.also {
            put("recipe_list_carousel[image_size][recipe]", "${it.width}x${it.height}")
        }
        params.honorRecipeCategoriesImageSize?.also {
            put("honor_recipe_categories[image_size][recipe]", "${it.width}x${it.height}")
        }
    }

    // Parses the response body into contents, dropping entries of an unknown type.
    private fun mapResponse(): (Single<GarageResponse>) -> Single<List<AppHomeContents>> = { upstream ->
        upstream.map { response ->
            val contents = try {
                // The list type is built at runtime because the generic List<AppHomeContents> is
                // erased on the JVM, so Moshi needs an explicit parameterized type.
                moshi.adapter<List<AppHomeContents>>(Types.newParameterizedType(List::class.java, AppHomeContents::class.java))
                    .fromJson(response.body)
            } catch (e: Exception) {
                Timber.e(e)
                // The parse error is logged and then rethrown, so the Single ends with that error.
                throw e
            }
            // Moshi returns null for a JSON null body, and this turns that into an error instead
            // of an empty list.
            val body: List<AppHomeContents> = contents ?: throw NullPointerException("Response body is null")
            body.filterNot { it is AppHomeContents.UnexpectedContents }
        }
    }
}
