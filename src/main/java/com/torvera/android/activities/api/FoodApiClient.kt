/*
 * Builds query parameters for several food and recipe endpoints and wraps the callback-style
 * `ApiClient.get` calls in RxJava sources. Each public method assembles a `QueryParams` (a fields
 * selector, image sizes derived from the device, optional filters) and hands it to a `create`
 * block. The request runs only when the returned `Single` or `Observable` is subscribed, and each
 * subscription sends a new request. A successful response body is parsed with `GsonHolder.GSON`,
 * and an error response becomes an `ApiClientError`. The two recipe-feed methods share
 * `buildRecipeParams` and `putCommonParamsForTopFeeds`, and both go through `getTopFeeds`.
 */
package com.torvera.android.activities.api

import android.content.Context
import android.text.TextUtils

import com.torvera.android.activities.models.DeliciousWaysTeaserRecipePackage
import com.torvera.android.activities.models.FoodResultResponse
import com.torvera.android.activities.models.LegacyRecipeDetail
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.utils.DeviceUtils
import com.torvera.android.activities.utils.FoodUtils
import com.torvera.android.activities.utils.LegacyImageUtils
import com.torvera.android.commons.pantry.entities.DeliciousWaysListEntity
import com.torvera.android.commons.pantry.entities.DeliciousWaysMenuListEntity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.Optional

import timber.log.Timber

object FoodApiClient {

    /**
     * A `categoryId` of -1 leaves `category_id` out of the request, and `getTabInside` always
     * passes -1 with no related ingredients.
     */
    private fun buildParams(context: Context, categoryId: Int, withRelatedIngredients: Boolean, keyword: String?): QueryParams {
        val params = QueryParams()
        params.putEncodedPair("image_size[recipe]", getTabekataSize(context))
        // `isEmpty` is true for both null and "", so `keyword` is non-null when the `!!` below
        // runs.
        if (!TextUtils.isEmpty(keyword)) {
            params.putEncodedPair("keyword", keyword!!)
        }
        val fields =
            StringBuilder("variation_id,category_list[category,more_label,index_label,delicious_ways[label,link,caption,media[custom]]]")
        if (withRelatedIngredients) {
            fields.append(",related_ingredients[name,category_id]")
        }
        if (categoryId != -1) {
            params.put("category_id", categoryId)
        }
        // The fields string is put only after the optional `related_ingredients` selector has been
        // appended, so the appended text is included in the request.
        params.putEncodedPair("fields", fields.toString())
        return params
    }

    private fun buildRecipeParams(context: Context, themeId: Int, requestThemes: Boolean): QueryParams {
        val params = QueryParams()
        val fields =
            StringBuilder("footer[label,link,ps_dialog],ps_teaser_packages[packages[__default__,media[__default__,custom]]],recommendation_list[title,more[label,link,ps_dialog],justification,badge,recipe_list[label,label_color_id,badge,thumbnail_information,dish_list,ingredient_list,recipe[id,name,description,user[id,url,name,media],media[custom]]]]")

        // `filter_id` is always 0 here, and `putCommonParamsForTopFeeds` fixes `page` to 1, so
        // this builder can only request the first page.
        params.putEncodedPair("category_id", themeId.toString())
        params.putEncodedPair("filter_id", 0.toString())
        putCommonParamsForTopFeeds(context, params)
        if (requestThemes) {
            fields.append(",theme_list[name,category_id]")
        }
        params.putEncodedPair("fields", fields.toString())
        return params
    }

    @JvmStatic
    fun getMenuList(apiClient: ApiClient, categoryId: Int): Single<DeliciousWaysMenuListEntity> {
        val logger = Timber
        logger.d("getMenuList:%s", categoryId)
        val params = QueryParams()
        val fields = "menu_list[menu,media[custom],link]"
        params.putEncodedPair("fields", fields)
        params.put("category_id", categoryId)
        params.putEncodedPair("image_size[delicious_ways_menu]", "m")
        logger.d("params:%s", params.toString())
        // `Single.create` defers the request until subscription, and each callback ends the
        // `Single` with exactly one success or error.
        return Single.create { emitter ->
            apiClient.get("/v1/delicious_ways_menus/", params, object : ResponseListener {
                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }

                override fun onResponse(response: PantryResponse) {
                    val json = response.body
                    Timber.d(json)
                    val entity = GsonHolder.GSON.fromJson(json, DeliciousWaysMenuListEntity::class.java)
                    emitter.onSuccess(entity)
                }
            })
        }
    }

    @JvmStatic
    fun getRecommendRecipeByTheme(apiClient: ApiClient, themeId: Int, context: Context, requestThemes: Boolean): Observable<FoodResultResponse> {
        val logger = Timber
        logger.d("getRecommendRecipeByTheme:%s", themeId)
        val params = buildRecipeParams(context, themeId, requestThemes)
        logger.d("params:%s", params.toString())
        return getTopFeeds(apiClient, params)
    }


    @JvmStatic
    fun getTabInside(apiClient: ApiClient, keyword: String?, context: Context): Observable<Optional<DeliciousWaysListEntity>> {
        val logger = Timber
        logger.d("getTabInside::%s", keyword)
        // Passing -1 and false means only the image size, the keyword (when not empty) and the
        // base fields selector are sent.
        val params = buildParams(context, -1, false, keyword)
        logger.d("path:%s", params.toString())
        // The request emits one item and then completes, or it fails with `ApiClientError`.
        return Observable.create { emitter ->
            apiClient.get("/v1/delicious_ways", params, object : ResponseListener {
                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }

                override fun onResponse(response: PantryResponse) {
                    val json = response.body
                    Timber.d(json)
                    val entity =
                        GsonHolder.GSON.fromJson(json, DeliciousWaysListEntity::class.java)
                    // RxJava 3 rejects null items, so a null parse result (for example, an empty
                    // body) is sent as an empty `Optional`.
                    emitter.onNext(Optional.ofNullable(entity))
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * The thumbnail size is divided by the selected PPI scale, and the result is truncated to an
     * int. Example: size 480 at scale 1.5 gives width 320, height 240 and the value "320x240c".
     */
    private fun getTabekataSize(context: Context): String {
        val width = (LegacyImageUtils.getTabekataThumbSize(context)
            .let { it / DisplayUtils.getSelectedPpiScale() })
            .toInt()
        // image の縦横比は 4:3
        val height = (width * 0.75f).toInt()
        return "${width}x${height}c"
    }

    /**
     * Whether more pages exist comes from the response's `pagination`, not from the JSON body, and
     * it is paired with the parsed entity in a `FoodResultResponse`.
     */
    private fun getTopFeeds(apiClient: ApiClient, params: QueryParams): Observable<FoodResultResponse> {
        return Observable.create { emitter ->
            apiClient.get("/v1/delicious_ways_top_feeds/", params, object : ResponseListener {
                override fun onErrorResponse(response: PantryResponse) {
                    emitter.onError(ApiClientError(response))
                }

                override fun onResponse(response: PantryResponse) {
                    val json = response.body
                    val logger = Timber
                    logger.d(json)
                    val entity =
                        GsonHolder.GSON.fromJson(json, DeliciousWaysListEntity::class.java)
                    // The raw `Link` header is logged next to the pagination result so the two can
                    // be compared when debugging.
                    logger.d("getRecommendRecipeByTheme:hasNext:%s", response.getHeader("Link"))
                    val hasNext = response.pagination.hasNext()
                    logger.d("getRecommendRecipeByTheme:hasNext:%s", hasNext)
                    val result = FoodResultResponse(entity, hasNext)
                    emitter.onNext(result)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Adds the page, two image sizes, a thumbnail width and a layout type, each in the `WxHc` or
     * plain-number form built below.
     */
    private fun putCommonParamsForTopFeeds(context: Context, params: QueryParams) {
        val photoSize = LegacyRecipeDetail.getPhotoSize(context)
        params.putEncodedPair("page", "1")
        params.putEncodedPair(
            "image_size[delicious_way_recommendation_recipe]",
            photoSize.width().toString() + "x" + photoSize.height() + "c"
        )
        val newPhotoSize = DeliciousWaysTeaserRecipePackage.getPhotoSize(context)
        params.putEncodedPair(
            "image_size[recipe]",
            newPhotoSize.width().toString() + "x" + newPhotoSize.height() + "c"
        )
        val deliciousWayRecommendationRecipeThumbnailWidth =
            FoodUtils.getFoodTabThumbWidth(context).toString()
        params.putEncodedPair(
            "delicious_way_recommendation_recipe_thumbnail_width",
            deliciousWayRecommendationRecipeThumbnailWidth
        )
        // The layout type depends only on `DeviceUtils.isTablet`, so every non-tablet device is
        // sent as "smartphone".
        if (DeviceUtils.isTablet(context)) {
            params.putEncodedPair("layout_type", "tablet")
        } else {
            params.putEncodedPair("layout_type", "smartphone")
        }
    }
}
