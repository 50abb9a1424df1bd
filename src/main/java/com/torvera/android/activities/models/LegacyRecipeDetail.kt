/*
 * Builds a flattened view of one recipe for a detail screen out of a nested RecipeEntity, and
 * sizes the recipe photo for the current screen. entityToModel walks the entity's optional nested
 * objects with safe calls. Absent lists become empty and other absent values stay null. Nested
 * pieces are handed to each model's own entityToModel. The list overload feeds every entity
 * through the single-entity one, while getPhotoSize combines getPhotoWidth and getPhotoHeight and
 * scales both by the selected PPI scale.
 */
package com.torvera.android.activities.models

import android.content.Context
import android.graphics.Rect
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.tools.DisplayRotationManager
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.utils.DeviceUtils
import com.torvera.android.commons.pantry.entities.RecipeEntity
import com.torvera.android.commons.pantry.entities.Visibility

/**
 * Properties declared with var can be reassigned after construction. Because data class equals and
 * hashCode cover every constructor property, changing one of them also changes equality.
 */
data class LegacyRecipeDetail(
        val photoUrl: String?,
        val recipeTitle: String?,
        val userId: UserId?,
        val userName: String?,
        val userIconUrl: String?,
        val userKitchenDescription: String?,
        val sponsoredKitchenUser: Boolean,
        val recipeId: RecipeId,
        val description: String?,
        val ingredients: List<Ingredient>,
        val steps: List<Step>,
        val tips: String?,
        val userHistory: String?,
        val feedbackCount: Int?,
        val feedbackUserCount: Int?,
        val serving: String?,
        val allSalt: Double?,
        val allEnergy: Double?,
        val perPersonSalt: Double?,
        val perPersonEnergy: Double?,
        var created: String?,
        var updated: String?,
        var published: String?,
        var originalUrl: String?,
        var thumbnailUrl: String?,
        var photoSquareUrl: String?,
        var promotion: Promotion?,
        var isCurrentlyPromoted: Boolean,
        val guideStatus: Int?,
        val banners: List<Banner>,
        val reportStats: ReportStats?,
        val videoList: List<Video>,
        val linkedCookingBasicArticlesList: List<LinkedCookingBasicsArticle>,
        val recipePrecautionaryNoteUrl: String?,
        val links: Links?,
        val visibility: Visibility?,
        val dishForDifferentIngredient: DishForDifferentIngredient?,
        val similarDeliciousWay: SimilarDeliciousWay?,
        val similarRecipes: SimilarRecipes?
) {
    /**
     * False when visibility is null or holds any value other than PRIVATE, so isPrivate and
     * isShared are never both true.
     */
    fun isPrivate(): Boolean = visibility != null && visibility == Visibility.PRIVATE

    /**
     * False when visibility is null or holds any value other than SHARED.
     */
    fun isShared(): Boolean = visibility != null && visibility == Visibility.SHARED

    companion object {
        /**
         * Keeps input order with one model per entity, and an empty input gives an empty list. Any
         * entity whose recipeId is null makes the whole call throw through the single-entity
         * overload.
         */
        @JvmStatic
        fun entityToModel(recipeEntities: List<RecipeEntity>): List<LegacyRecipeDetail> = recipeEntities.map { entityToModel(it) }

        /**
         * Pixel height read from the dimension resource. It does not depend on screen width,
         * orientation or pane mode.
         */
        @JvmStatic
        fun getPhotoHeight(context: Context) = context.resources.getDimensionPixelSize(R.dimen.recipe_detail_photo_height)

        fun getPhotoSize(context: Context) = Rect(
                0,
                0,
                (getPhotoWidth(context, DeviceUtils.isTwoPane(context)) / DisplayUtils.getSelectedPpiScale()).toInt(),
                (getPhotoHeight(context) / DisplayUtils.getSelectedPpiScale()).toInt()
        )

        // In two-pane layouts the photo takes a third of the width in landscape, half otherwise.
        @JvmStatic
        fun getPhotoWidth(context: Context?, halfWidth: Boolean): Int {
            val landscape = DisplayRotationManager.isLandscape(context)
            // Integer division truncates. A 1920-pixel landscape screen gives 640, and a
            // 1081-pixel portrait one gives 540.
            return if (halfWidth) {
                if (landscape) {
                    DisplayUtils.getWidthPixels(context) / 3
                } else {
                    DisplayUtils.getWidthPixels(context) / 2
                }
            } else {
                DisplayUtils.getWidthPixels(context)
            }
        }

        /**
         * Copies values out of the entity without changing it. recipeId is the only field the
         * model requires, and every other missing value is tolerated.
         */
        @JvmStatic
        fun entityToModel(entity: RecipeEntity): LegacyRecipeDetail {
            val recipeId = entity.recipeId
            val userId = entity.user?.id
            val userName = entity.user?.name
            val userIconUrl = entity.user?.media?.thumbnail
            // A missing user or a missing flag both count as not sponsored.
            val sponsoredKitchenUser = entity.user?.isSponsoredKitchen ?: false
            val userKitchenDescription = entity.user?.kitchen?.selfDescription
            // The trim predicate strips leading and trailing characters up to and including the
            // space code, meaning spaces and control characters. Other Unicode whitespace is kept,
            // and a null name stays null.
            val recipeTitle = entity.name?.trim { it <= ' ' }
            val description = entity.description
            val photoUrl = entity.media?.custom
            val thumbnailUrl = entity.media?.thumbnail
            val photoSquareUrl = entity.media?.alternates?.mediumSquare?.url
            val originalUrl = entity.media?.original
            // A missing list turns into an empty list, so ingredients, steps, banners, videos and
            // articles are never null in the model.
            val ingredients = entity.ingredients?.map { Ingredient.entityToModel(it) } ?: emptyList()
            val steps = entity.steps?.map { Step.entityToModel(it) } ?: emptyList()
            val tips = entity.serviceData?.torveraCom?.tips
            val userHistory = entity.serviceData?.torveraCom?.userHistory
            val guideStatus = entity.serviceData?.torveraCom?.guideStatusId
            val feedbackCount = entity.stats?.feedbackCount
            val feedbackUserCount = entity.stats?.feedbackUserCount
            val serving = entity.serving
            val allSalt = entity.nutrition?.all?.salt
            val allEnergy = entity.nutrition?.all?.energy
            val perPersonSalt = entity.nutrition?.perPerson?.salt
            val perPersonEnergy = entity.nutrition?.perPerson?.energy
            val created = entity.created
            val updated = entity.updated
            val published = entity.published
            // Promotion, report stats, links and the similar-recipe groups are converted only when
            // present and otherwise stay null.
            val promotion = entity.promotion?.let { Promotion.entityToModel(it) }
            val isCurrentlyPromoted = entity.isCurrentlyPromoted
            val banners = entity.banners?.map { Banner.entityToModel(it) } ?: emptyList()
            val reportStats = entity.reportStats?.let { ReportStats.entityToModel(it) }
            // Each element of videos must be non-null, because it!! throws on a null element and
            // fails the whole conversion.
            val videoList = entity.videos?.map { it!!.entityToModel() } ?: emptyList()
            val linkedCookingBasicArticlesList = entity.linkedCookingBasicsArticles?.map { LinkedCookingBasicsArticle.entityToModel(it) } ?: emptyList()
            // The precautionary-note href is read straight from the raw links, apart from the
            // converted Links model built on the next line.
            val recipePrecautionaryNoteUrl = entity.links?.recipePrecautionaryNotes?.href
            val links = entity.links?.let { Links.entityToModel(it) }
            val visibility = entity.visibility
            val dishForDifferentIngredient = entity.dishForDifferentIngredients?.let { DishForDifferentIngredient.entityToModel(it) }
            val similarDeliciousWay = entity.similarDeliciousWays?.let { SimilarDeliciousWay.entityToModel(it) }
            val similarRecipes = entity.similarRecipes?.let { SimilarRecipes.entityToModel(it) }
            // recipeId!! throws NullPointerException when the entity has no recipe id, so no model
            // is ever built without one.
            return LegacyRecipeDetail(
                    photoUrl = photoUrl,
                    recipeTitle = recipeTitle,
                    userId = userId,
                    userName = userName,
                    userIconUrl = userIconUrl,
                    userKitchenDescription = userKitchenDescription,
                    sponsoredKitchenUser = sponsoredKitchenUser,
                    recipeId = recipeId!!,
                    description = description,
                    ingredients = ingredients,
                    steps = steps,
                    tips = tips,
                    userHistory = userHistory,
                    feedbackCount = feedbackCount,
                    feedbackUserCount = feedbackUserCount,
                    serving = serving,
                    allSalt = allSalt,
                    allEnergy = allEnergy,
                    perPersonSalt = perPersonSalt,
                    perPersonEnergy = perPersonEnergy,
                    created = created,
                    updated = updated,
                    published = published,
                    originalUrl = originalUrl,
                    thumbnailUrl = thumbnailUrl,
                    photoSquareUrl = photoSquareUrl,
                    promotion = promotion,
                    isCurrentlyPromoted = isCurrentlyPromoted,
                    guideStatus = guideStatus,
                    banners = banners,
                    reportStats = reportStats,
                    videoList = videoList,
                    linkedCookingBasicArticlesList = linkedCookingBasicArticlesList,
                    recipePrecautionaryNoteUrl = recipePrecautionaryNoteUrl,
                    links = links,
                    visibility = visibility,
                    dishForDifferentIngredient = dishForDifferentIngredient,
                    similarDeliciousWay = similarDeliciousWay,
                    similarRecipes = similarRecipes
            )
        }
    }
}
