package com.torvera.android.activities.api


import com.torvera.android.activities.consts.`KitchenConstants$UserRecipeType` as UserRecipeType
import com.torvera.android.activities.models.LegacyRecipeDetail
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.SearchResultEntity
import com.google.gson.JsonSyntaxException
import timber.log.Timber

@Suppress("MaxLineLength")
object SearchApiClient {
    private fun createSearchUserRecipePath(id: UserId): String {
        return "/v1/users/${id.value}/recipes/search"
    }

    private fun createSearchUserRecipeQueryParams(keyword: String, mode: UserRecipeType, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int): QueryParams {
        val params = QueryParams()
            .put(
                "fields",
                "recipes[id,name,url,description,serving,ingredients,steps[id,text,media[original]],service_data,published,user,media[*],visibility]"
            )
            .put("keyword", keyword)
            .put("page", page)
            .put("per_page", perPage)
            .put("image_size[recipe]", imageSizeRecipe + 120 + imageSizeUser + 99)

        when (mode) {
            UserRecipeType.PUBLISHED -> params.put("visibility", "public")
            UserRecipeType.DRAFT -> params.put("visibility", "private")
            else -> {}
        }

        return params
    }

    private fun createSearchUserRecipeUri(id: UserId, keyword: String, mode: UserRecipeType, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int): String {
        return createSearchUserRecipePath(id) + "?" + createSearchUserRecipeQueryParams(keyword, mode, page, perPage, imageSizeRecipe, imageSizeUser).buildQueryString()
    }

    @JvmStatic
    fun searchUserDraftRecipes(apiClient: ApiClient, userId: UserId, keyword: String, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int, listener: OnRecipesListener): RequestStatus {
        return searchUserPublishedRecipes(apiClient, userId, keyword, UserRecipeType.DRAFT, page, perPage, imageSizeRecipe, imageSizeUser, listener)
    }

    @JvmStatic
    fun searchUserPublishedRecipes(apiClient: ApiClient, userId: UserId, keyword: String, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int, listener: OnRecipesListener): RequestStatus {
        return searchUserPublishedRecipes(apiClient, userId, keyword, UserRecipeType.PUBLISHED, page, perPage, imageSizeRecipe, imageSizeUser, listener)
    }

    fun searchUserPublishedRecipes(apiClient: ApiClient, userId: UserId, keyword: String, mode: UserRecipeType, page: Int, perPage: Int, imageSizeRecipe: Int, imageSizeUser: Int, listener: OnRecipesListener): RequestStatus {
        val reqStatus = RequestStatus()

        Timber.d("searchUserPublishedRecipes:%s", createSearchUserRecipeUri(userId, keyword, mode, page, perPage, imageSizeRecipe, imageSizeUser) as Any)

        val path = createSearchUserRecipePath(userId)
        val params = createSearchUserRecipeQueryParams(keyword, mode, page, perPage, imageSizeRecipe, imageSizeUser)
        apiClient.get(path, params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                reqStatus.finish(response.pagination)
                try {
                    val entity = GsonHolder.GSON.fromJson(body, SearchResultEntity::class.java)
                    val recipes = LegacyRecipeDetail.entityToModel(entity.recipes)
                    listener.onLoad(recipes, response.pagination.totalCount)
                } catch (e: JsonSyntaxException) {
                    Timber.w(e, "invalid response: %s", body)
                    reqStatus.finish(null)
                    listener.onError(response)
                }
            }

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("error response")
                reqStatus.finish(null)
                listener.onError(response)
            }
        })
        return reqStatus
    }

    interface OnRecipesListener {
        fun onLoad(recipes: List<LegacyRecipeDetail>, totalCount: Int)

        fun onError(error: PantryResponse)
    }
}
