/*
 * Fetches the service-list entries for the running app version and turns them into the screen's
 * Content model. getContents awaits the data store's Rx result, picks the first entry of each
 * section type, cuts its recipe or media list to three items, and hands that triple to a companion
 * builder that adds fixed titles, footers and flags. The builders take nullable receivers, so a
 * missing section becomes a null field rather than a failure. The two information lists are
 * constant companion values reused by every call.
 */
package com.torvera.android.activities.viper.servicelist

import com.torvera.android.activities.datastore.servicelist.ServiceListContent
import com.torvera.android.activities.datastore.servicelist.ServiceListDataStore
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Implements the interactor contract and keeps no state between calls beyond its injected data
 * store and version source.
 */
class ServiceListInteractor @Inject constructor(
    private val serviceListDataStore: ServiceListDataStore,
    private val appVersion: AppVersion
) : ServiceListContract.Interactor {

    /**
     * Maps one data-store recipe to the contract's recipe. thumbnailUrl is null when the recipe
     * has no media, but user is read without a null check.
     */
    private fun ServiceListContent.Recipe.convert() = ServiceListContract.Content.TripleRecipeContent.Recipe(
        id = RecipeId(value = this.id),
        name = this.name,
        thumbnailUrl = this.media?.url,
        userName = this.user.name,
    )

    /**
     * Reads indices 0, 1 and 2 only. A list of five media keeps the first three URLs, and a list
     * shorter than three throws IndexOutOfBoundsException inside getContents.
     */
    private fun List<ServiceListContent.Media>.extractTripleMedia() = Triple(this[0].url, this[1].url, this[2].url)

    /**
     * Follows the same three-item rule as extractTripleMedia and converts each recipe.
     */
    private fun List<ServiceListContent.Recipe>.extractTripleRecipe() =
        Triple(this[0].convert(), this[1].convert(), this[2].convert())

    /**
     * Every exception raised here, including one from a short list in an extract call, happens
     * inside the suspendRunCatching block whose outcome becomes the returned Result.
     */
    override suspend fun getContents(): Result<ServiceListContract.Content> = suspendRunCatching {
        // The version code is sent as a decimal string, so 512 becomes "512". await suspends until
        // the Rx source emits.
        val contents = serviceListDataStore.getContents(appVersion.versionCode.toString()).await()
        // Each section takes only the first entry of its type. If there is none, the safe-call
        // chain yields null, the builder returns null, and that field stays empty. The two
        // information lists are passed through unchanged.
        ServiceListContract.Content(
            hotRecipeContent = contents
                .filterIsInstance<ServiceListContent.HotRecipeContent>()
                .firstOrNull()
                ?.recipeList
                ?.extractTripleRecipe()
                .hotRecipeContent(),
            dailyRankingContent = contents
                .filterIsInstance<ServiceListContent.DailyRankingContent>()
                .firstOrNull()
                ?.recipeList
                ?.extractTripleRecipe()
                .dailyRankingContent(),
            dailyRankingFreeContent = contents
                .filterIsInstance<ServiceListContent.DailyRankingFreeContent>()
                .firstOrNull()
                ?.mediaList
                ?.extractTripleMedia()
                .dailyRankingFreeContent(),
            psBannerContent = contents
                .filterIsInstance<ServiceListContent.InformationBannerContent>()
                .firstOrNull()
                ?.banner
                ?.media
                .psBanner(),
            honorRecipeContent = contents
                .filterIsInstance<ServiceListContent.HonorRecipeContent>()
                .firstOrNull()
                ?.recipeList
                ?.extractTripleRecipe()
                .honorRecipeContent(),
            recipeSearchInformationList = recipeSearchInformationList,
            otherServicesInformationList = otherServicesInformationList
        )
    }

    companion object {
        /**
         * Returns null for a null triple. Otherwise it marks the hot-recipe section as premium,
         * with a subtitle and the hot-recipe footer but no ranking icon.
         */
        internal fun Triple<
            ServiceListContract.Content.TripleRecipeContent.Recipe,
            ServiceListContract.Content.TripleRecipeContent.Recipe,
            ServiceListContract.Content.TripleRecipeContent.Recipe>?.hotRecipeContent(): ServiceListContract.Content.TripleRecipeContent? {
            return this?.let {
                ServiceListContract.Content.TripleRecipeContent(
                    title = R.string.service_list_hot_recipe_title,
                    subTitle = R.string.service_list_hot_recipe_subtitle,
                    footerLabel = ServiceListContract.Content.Footer.HotRecipeFooter(),
                    isPremiumContent = true,
                    showRankingIcon = false,
                    tripleRecipe = this
                )
            }
        }

        /**
         * Has the same shape as hotRecipeContent, but the section is not premium and uses the
         * honor titles and footer.
         */
        internal fun Triple<
            ServiceListContract.Content.TripleRecipeContent.Recipe,
            ServiceListContract.Content.TripleRecipeContent.Recipe,
            ServiceListContract.Content.TripleRecipeContent.Recipe>?.honorRecipeContent(): ServiceListContract.Content.TripleRecipeContent? {
            return this?.let {
                ServiceListContract.Content.TripleRecipeContent(
                    title = R.string.service_list_honor_recipe_title,
                    subTitle = R.string.service_list_honor_recipe_subtitle,
                    footerLabel = ServiceListContract.Content.Footer.HonorRecipeFooter(),
                    isPremiumContent = false,
                    showRankingIcon = false,
                    tripleRecipe = this
                )
            }
        }

        /**
         * Daily ranking is the only recipe section here with showRankingIcon set to true and no
         * subtitle.
         */
        internal fun Triple<
            ServiceListContract.Content.TripleRecipeContent.Recipe,
            ServiceListContract.Content.TripleRecipeContent.Recipe,
            ServiceListContract.Content.TripleRecipeContent.Recipe>?.dailyRankingContent(): ServiceListContract.Content.TripleRecipeContent? {
            return this?.let {
                ServiceListContract.Content.TripleRecipeContent(
                    title = R.string.service_list_daily_ranking_title,
                    subTitle = null,
                    footerLabel = ServiceListContract.Content.Footer.DailyRankingFooter(),
                    isPremiumContent = false,
                    showRankingIcon = true,
                    tripleRecipe = this
                )
            }
        }

        /**
         * Works on three thumbnail URLs rather than recipes. It shares the daily ranking title,
         * but its footer is a plain string resource instead of a Footer value.
         */
        internal fun Triple<String, String, String>?.dailyRankingFreeContent(): ServiceListContract.Content.TripleMediaContent? {
            return this?.let {
                ServiceListContract.Content.TripleMediaContent(
                    title = R.string.service_list_daily_ranking_title,
                    subTitle = null,
                    footerLabel = R.string.service_list_daily_ranking_free_footer,
                    isPremiumContent = false,
                    showRankingIcon = false,
                    tripleThumbnail = this
                )
            }
        }

        /**
         * Keeps only the URL of the banner's media. A missing banner or missing media gives null.
         */
        internal fun ServiceListContent.Media?.psBanner(): ServiceListContract.Content.InformationBanner? {
            return this?.let {
                ServiceListContract.Content.InformationBanner(it.url)
            }
        }

        /**
         * Built once with the companion and shared by every getContents result. The entries keep
         * this order.
         */
        internal val recipeSearchInformationList = ServiceListContract.Content.InformationListContent(
            header = R.string.service_list_recipe_search_info_label,
            informationList = listOf(
                ServiceListContract.Content.InformationListContent.Information.RecipeCategory(),
                ServiceListContract.Content.InformationListContent.Information.HotKeyword(),
                ServiceListContract.Content.InformationListContent.Information.PremiumKondate()
            )
        )

        /**
         * Shared in the same way as recipeSearchInformationList, with four entries in the order
         * given.
         */
        internal val otherServicesInformationList = ServiceListContract.Content.InformationListContent(
            header = R.string.service_list_other_services_info_label,
            informationList = listOf(
                ServiceListContract.Content.InformationListContent.Information.PremiumCategory(),
                ServiceListContract.Content.InformationListContent.Information.RecentRecipe(),
                ServiceListContract.Content.InformationListContent.Information.ProRecipe(),
                ServiceListContract.Content.InformationListContent.Information.TorveraLive()
            )
        )
    }
}
