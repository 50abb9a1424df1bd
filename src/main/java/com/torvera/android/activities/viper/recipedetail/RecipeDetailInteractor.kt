/*
 * Implements the recipe detail screen's interactor. It reads recipes, feedback, precautionary
 * notes, clips, albums, ads and campaign state from data stores and use cases, and turns their
 * models into the contract's screen models. Most fetch methods return RxJava types that chain a
 * store call with a translate helper such as translateRecipe or translateFeedback.
 * fetchRecipeDetail zips three sources and maps known server errors to screen-specific errors.
 * Tie-up ad factories are registered on the ad view store during construction, so they are in
 * place before requestAd asks for the tie-up slot. Times cross between org.threeten.bp in the
 * contract and java.time in the stores through the private extensions at the end.
 */
package com.torvera.android.activities.viper.recipedetail

import android.net.Uri

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.datastore.albums.PostedAlbum
import com.torvera.android.activities.datastore.alexausersetting.AlexaUserSetting
import com.torvera.android.activities.datastore.alexausersetting.PantryAlexaUserSettingDataStore
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.application.ApplicationVariableDataStore
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.datastore.clip.ClipRepository
import com.torvera.android.activities.datastore.myfoldermigration.MyFolderMigrationDataStore
import com.torvera.android.activities.datastore.recipeprecautionarynotes.RecipePrecautionaryNote
import com.torvera.android.activities.datastore.recipeprecautionarynotes.RecipesRecipePrecautionaryNotesDataStore
import com.torvera.android.activities.datastore.reciperelatedsearch.RecipeRelatedSearchDataStore
import com.torvera.android.activities.datastore.recipes.Recipe
import com.torvera.android.activities.datastore.recipes.RecipesDataStore
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer
import com.torvera.android.activities.datastore.recipestsukurepos.RecipesTsukureposDataStore
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository
import com.torvera.android.activities.datastore.usersbookmarks.UsersBookmarksDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.toLocalDateOfSystemDefault
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.models.RecipeDetail
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.PantryErrorCode
import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.network.tofu.TofuSize.Custom
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuLog
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.activities.ui.widget.StoryMedia
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCase
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCase
import com.torvera.android.activities.utils.AdUtils
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Feedback.FeedbackType
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.TieupBannerListAdViewFactory
import com.torvera.android.ads.view.creativeview.TieupBannerListCreativeViewFactory
import com.torvera.android.commons.pantry.entities.RecipeEntity

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.datastore.visitedhistory.VisitedRecipe

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Holds no mutable state of its own; every result is computed from the injected stores on each
 * call. recipeImageSize is passed to every recipe fetch, similarDeliciousWaysItemImageSize builds
 * carousel image sizes, searchQuery and activity feed requestAd, and torveraAccount's cached user
 * supplies the account id, the premium flag and the login check.
 */
internal class RecipeDetailInteractor(
    private val recipeImageSize: Size,
    private val psPopularDishSuggestionItemImageSize: Size,
    private val similarDeliciousWaysItemImageSize: Size,
    private val searchQuery: String?,
    private val torveraAccount: TorveraAccount,
    private val applicationVariableDataStore: ApplicationVariableDataStore,
    private val recipesDataStore: RecipesDataStore,
    private val feedbacksDataStore: RecipesTsukureposDataStore,
    private val precautionaryNotesDataStore: RecipesRecipePrecautionaryNotesDataStore,
    private val visitedHistoryDataStore: VisitedHistoryDataStore,
    private val recipeRelatedSearchDataStore: RecipeRelatedSearchDataStore,
    private val pushLaunchFromWebUseCase: PushLaunchFromWebUseCase,
    private val thanksCampaignUseCase: ThanksCampaignUseCase,
    private val clipRepository: ClipRepository,
    private val tofuImageFactory: TofuImage.Factory,
    private val usersBookmarksDataStore: UsersBookmarksDataStore,
    private val myFolderMigrationDataStore: MyFolderMigrationDataStore,
    private val albumsRepository: AlbumsRepository,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
    private val alexaUserSettingDataStore: PantryAlexaUserSettingDataStore,
    private val adViewDataStore: AdViewDataStore,
    private val seasonalCampaignRepository: SeasonalCampaignRepository,
    private val activity: FragmentActivity
) : RecipeDetailContract.Interactor {

    /**
     * Runs on construction, so the tie-up ad key has its factories before any requestAd call can
     * ask for that slot.
     */
    init {
        registerAdditionalCreative()
    }

    // Registers the factories needed to render the tie-up banner list ad unit.
    internal fun registerAdditionalCreative() {
        // The creative view factory and the ad view factory are both needed; only the ad view
        // factory is keyed, by the tie-up slot's key.
        adViewDataStore.registerCreativeViewFactory(TieupBannerListCreativeViewFactory())
        adViewDataStore.registerAdViewFactory(AdConsts.recipeDetailTieup.key, TieupBannerListAdViewFactory())
    }

    /**
     * Copies only hasAccountLink; getAlexaUserSetting uses it for successful reads.
     */
    private fun translateAlexaUserSetting(alexaUserSetting: AlexaUserSetting): RecipeDetailContract.AlexaUserSetting =
        RecipeDetailContract
            .AlexaUserSetting(hasAccountLink = alexaUserSetting.hasAccountLink)

    /**
     * Keeps the album's item order but drops UnexpectedAlbumItem entries through mapNotNull, so an
     * album with [photo, unexpected, video] yields two items. Photo items keep their raw tofu
     * image params rather than a URL, and video items keep the private mp4 and thumbnail URLs.
     */
    private fun translateToRecipeDetailAlbum(
        recipeAlbum: Recipe.Album
    ): RecipeDetailContract.RecipeDetail.Album =
        RecipeDetailContract.RecipeDetail.Album(
            id = recipeAlbum.id,
            createdAt = recipeAlbum.created.toThreeTen(),
            items = recipeAlbum.items.mapNotNull { item ->
                when (item) {
                    is Recipe.Album.AlbumItem.PhotoAlbumItem ->
                        RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem(
                            item.id,
                            item.tofuImageParams
                        )
                    is Recipe.Album.AlbumItem.VideoAlbumItem ->
                        RecipeDetailContract.RecipeDetail.Album.Item.VideoItem(
                            id = item.id,
                            mp4VideoUrl = item.video.privateMp4Url,
                            thumbnailUrl = item.video.privateThumbnailUrl
                        )
                    is Recipe.Album.AlbumItem.UnexpectedAlbumItem -> null
                }
            }
        )

    /**
     * Synchronous, unlike the other fetches; the repository chooses the banner from the
     * premium-or-trial flag of the cached user.
     */
    override fun fetchSeasonalCampaignBottomBanner(): SeasonalCampaignRepository.SeasonalCampaign.RecipeDetailBottomBanner? =
        seasonalCampaignRepository.fetchRecipeDetailBottomBanner(
            isTrialUserOrMember = torveraAccount.cachedUser.isPremiumUser()
        )

    /**
     * Returns null for any container that is neither the V1 nor the V2 subtype; fetchFeedbackList
     * drops those nulls. Both branches build the same user and recipe parts with the same fixed
     * size strings, and they differ in message source (body against comment), media, hash tags and
     * image URLs.
     */
    fun translateFeedback(feedbackContainer: RecipeTsukurepoContainer): RecipeDetailContract.Feedback? =
        when (feedbackContainer) {
            is RecipeTsukurepoContainer.RecipeTsukurepoV1Container -> RecipeDetailContract
                .Feedback(
                    id = feedbackContainer.tsukurepo.id,
                    type = FeedbackType.V1,
                    storyMediaList = null,
                    user = RecipeDetailContract.Feedback.User(
                        id = feedbackContainer.tsukurepo.user.id,
                        name = feedbackContainer.tsukurepo.user.name,
                        iconUrl = feedbackContainer.tsukurepo.user.tofuImageParams?.let {
                            // The user icon is null when the user has no tofu image params, and a
                            // URL at the fixed "48x48c" size otherwise.
                            tofuImageFactory
                                .create(it, Custom("48x48c"))
                                .getUri()
                                .toString()
                        }
                    ),
                    date = feedbackContainer.tsukurepo.created.toThreeTen().toLocalDateOfSystemDefault(),
                    message = feedbackContainer.tsukurepo.body,
                    shareUrl = feedbackContainer.tsukurepo.url,
                    imageUrl = tofuImageFactory
                        .create(feedbackContainer.tsukurepo.tofuImageParams, Custom("352x352c"))
                        .getUri()
                        .toString(),
                    originalImageUrl = tofuImageFactory
                        .create(feedbackContainer.tsukurepo.tofuImageParams, Custom("600x600c"))
                        .getUri()
                        .toString(),
                    recipe = RecipeDetailContract.Feedback.Recipe(
                        id = feedbackContainer.tsukurepo.recipe.id,
                        name = feedbackContainer.tsukurepo.recipe.name,
                        author = RecipeDetailContract.Feedback.Recipe.Author(
                            id = feedbackContainer.tsukurepo.recipe.user.id,
                            name = feedbackContainer.tsukurepo.recipe.user.name
                        ),
                        ingredients = feedbackContainer.tsukurepo.recipe.ingredients.map { it.name },
                        thumbnailImageUrl = feedbackContainer.tsukurepo.recipe.tofuImageParams?.let {
                            // The recipe thumbnail is optional in the same way; when params exist
                            // it is built at "300x300c".
                            tofuImageFactory
                                .create(it, Custom("300x300c"))
                                .getUri()
                                .toString()
                        }
                    ),
                    hashTags = null
                )
            is RecipeTsukurepoContainer.RecipeTsukurepoV2Container -> RecipeDetailContract
                .Feedback(
                    id = feedbackContainer.tsukurepo.id,
                    type = if (feedbackContainer.tsukurepo.items.size <= 1) {
                        // With zero or one item the type depends on that item: a single "VIDEO"
                        // item gives V2_CONTAIN_VIDEO, while a single "PHOTO" item or no items
                        // give V2.
                        feedbackContainer.tsukurepo.items.map { it.itemType }.let { itemTypes ->
                            when (itemTypes.contains("VIDEO")) {
                                true -> FeedbackType.V2_CONTAIN_VIDEO
                                false -> FeedbackType.V2
                            }
                        }
                    } else {
                        // Two or more items select V2_CONTAIN_VIDEO whatever their item types are,
                        // for example two "PHOTO" items.
                        FeedbackType.V2_CONTAIN_VIDEO
                    },
                    storyMediaList = feedbackContainer.tsukurepo.items.mapNotNull { item ->
                        when (item.itemType) {
                            "PHOTO" -> item.media?.tofuImageParams?.let { tofuImageParams ->
                                tofuImageFactory
                                    .create(tofuImageParams, Custom("1080"))
                                    .getUri()
                                    .toString()
                                    .let { StoryMedia.Image(url = it) }
                            }
                            "VIDEO" -> item.video?.urlForMp4Normal?.let { urlForMp4 ->
                                StoryMedia.Movie(urlForMp4)
                            }
                            else -> null
                        }
                    },
                    user = RecipeDetailContract.Feedback.User(
                        id = feedbackContainer.tsukurepo.user.id,
                        name = feedbackContainer.tsukurepo.user.name,
                        iconUrl = feedbackContainer.tsukurepo.user.tofuImageParams?.let {
                            // Same icon rule as the V1 branch: null without params, "48x48c"
                            // otherwise.
                            tofuImageFactory
                                .create(it, Custom("48x48c"))
                                .getUri()
                                .toString()
                        }
                    ),
                    date = feedbackContainer.tsukurepo.created.toThreeTen().toLocalDateOfSystemDefault(),
                    message = feedbackContainer.tsukurepo.comment,
                    shareUrl = feedbackContainer.tsukurepo.url,
                    imageUrl = feedbackContainer.tsukurepo.items.firstOrNull()?.let {
                        // Only the first item gives the card image: a video takes its first
                        // thumbnail URL (null if the list is empty), a photo gets a tofu URL at
                        // "352x352c", and any other type or a missing media or video gives null.
                        // For V2, originalImageUrl below stays null.
                        when (it.itemType) {
                            "VIDEO" -> it.video?.thumbnailUrls?.firstOrNull()
                            "PHOTO" -> it.media?.tofuImageParams
                                ?.let { tofuImageFactory
                                    .create(
                                        params = it,
                                        size = Custom(size = "352x352c")
                                    ).getUri()
                                    .toString()
                                }
                            else -> null
                        }
                    },
                    originalImageUrl = null,
                    recipe = RecipeDetailContract.Feedback.Recipe(
                        id = feedbackContainer.tsukurepo.recipe.id,
                        name = feedbackContainer.tsukurepo.recipe.name,
                        author = RecipeDetailContract.Feedback.Recipe.Author(
                            id = feedbackContainer.tsukurepo.recipe.user.id,
                            name = feedbackContainer.tsukurepo.recipe.user.name
                        ),
                        ingredients = feedbackContainer.tsukurepo.recipe.ingredients.map { it.name },
                        thumbnailImageUrl = feedbackContainer.tsukurepo.recipe.tofuImageParams?.let {
                            // Same thumbnail rule as the V1 branch.
                            tofuImageFactory
                                .create(it, Custom("300x300c"))
                                .getUri()
                                .toString()
                        }
                    ),
                    hashTags = feedbackContainer.tsukurepo.hashtags.map { it.name }
                )
            else -> null
        }

    /**
     * Turns the store's recipe into the screen model and fills defaults for missing values: counts
     * and guide status become 0, texts become empty strings, salts become 0.0, and energies are
     * truncated by toInt, so 412.8 becomes 412. cdid is appended to each banner's click URL
     * through AdUtils.
     */
    fun translateRecipe(
        recipe: Recipe,
        cdid: TorveraDeviceId
    ): RecipeDetailContract.Recipe =
        RecipeDetailContract.Recipe(
            id = recipe.id,
            name = recipe.name,
            description = recipe.description.orEmpty(),
            imageUrl = recipe.media?.custom,
            squareImageUrl = recipe.media?.alternates?.mediumSquare?.url,
            guideStatus = recipe.serviceData.torveraCom.guideStatusId ?: 0,
            visibility = recipe.visibility,
            feedbackCount = recipe.stats.feedbackCount ?: 0,
            feedbackUserCount = recipe.stats.feedbackUsersCount ?: 0,
            author = RecipeDetailContract.Recipe.Author(
                id = recipe.author.id,
                name = recipe.author.name,
                iconUrl = recipe.author.media?.thumbnail,
                kitchenDescription = recipe.author.kitchen?.selfDescription.orEmpty(),
                isSponsoredKitchen = recipe.author.sponsoredKitchen
            ),
            promotion = recipe.promotion.title.takeIf { it?.isNotBlank() == true }
                ?.let {
                    // Built only when the promotion title is non-blank, so a title of "  " or null
                    // gives no promotion; the other promotion fields then fall back to empty
                    // strings one by one.
                    RecipeDetailContract.Recipe.Promotion(
                        title = recipe.promotion.title.orEmpty(),
                        type = recipe.promotion.type.orEmpty(),
                        typeName = recipe.promotion.typeName.orEmpty(),
                        description = recipe.promotion.description.orEmpty(),
                        ruleUrl = recipe.promotion.ruleUrl.orEmpty()
                    )
                },
            isCurrentlyPromoted = recipe.currentlyPromoted,
            topBanner = recipe.banners.firstOrNull { it.position == "top" }
                ?.let {
                    // Picks the first banner whose position is exactly "top"; later "top" banners
                    // are ignored, and no match gives null.
                    RecipeDetailContract.Recipe.Banner(
                        imageUrl = it.media?.original,
                        clickUrl = AdUtils.addCdidQuery(it.clickUrl, cdid),
                        isExternal = it.isExternal,
                        position = it.position,
                        width = it.media?.width,
                        height = it.media?.height
                    )
                },
            bottomBanner = recipe.banners.firstOrNull { it.position == "bottom" }
                ?.let {
                    // Same rule as the top banner, applied to the first banner positioned
                    // "bottom".
                    RecipeDetailContract.Recipe.Banner(
                        imageUrl = it.media?.original,
                        clickUrl = AdUtils.addCdidQuery(it.clickUrl, cdid),
                        isExternal = it.isExternal,
                        position = it.position,
                        width = it.media?.width,
                        height = it.media?.height
                    )
                },
            serving = recipe.serving.orEmpty(),
            ingredients = recipe.ingredients.map { RecipeDetailContract.Recipe.Ingredient(it.name, it.quantity) },
            allEnergy = recipe.nutrition?.all?.energy?.toInt() ?: 0,
            allSalts = recipe.nutrition?.all?.salt ?: 0.0,
            perPersonEnergy = recipe.nutrition?.perPerson?.energy?.toInt() ?: 0,
            perPersonSalts = recipe.nutrition?.perPerson?.salt ?: 0.0,
            steps = recipe.steps.map { RecipeDetailContract.Recipe.Step(it.id, it.media?.original.orEmpty(), it.text) },
            tips = recipe.serviceData.torveraCom.tips.orEmpty(),
            upbringing = recipe.serviceData.torveraCom.userHistory.orEmpty(),
            cookingBasicsLinks = recipe.linkedCookingBasicsArticles.map {
                // Maps each linked article field for field; the keyword becomes word.
                RecipeDetailContract.Recipe.CookingBasicsLink(
                    title = it.title,
                    word = it.keyword,
                    summary = it.summary,
                    url = it.url
                )
            },
            videos = recipe.videos.map {
                // A missing play time becomes 0.0 and a missing mp4 URL becomes an empty string,
                // so a video entry is kept even without a playable URL.
                RecipeDetailContract.Recipe.Video(
                    id = it.id,
                    playTime = it.tonyu.playTime ?: 0.0,
                    urlForMp4 = it.tonyu.urlForMp4.orEmpty(),
                    originalUrl = it.media?.original
                )
            },
            // The recipe that the data store reads carries no PS popular recipes, top-frame banner or tokka tags (its
            // request names none of them), so the screen gets none.
            psPopularTypicalRecipes = null,
            similarRecipes = recipe.similarRecipes?.let { similarRecipes ->
                RecipeDetailContract.Recipe.SimilarRecipes(
                    label = similarRecipes.label.orEmpty(),
                    recipes = similarRecipes.recipeList?.map { similarRecipe ->
                        RecipeDetailContract.Recipe.SimilarRecipes.SimilarRecipe(
                            id = similarRecipe.id,
                            name = similarRecipe.name,
                            author = RecipeDetailContract.Recipe.SimilarRecipes.SimilarRecipe.Author(
                                name = similarRecipe.user.name
                            ),
                            imageUrl = similarRecipe.media?.url,
                            ingredients = similarRecipe.ingredients.map { it.name.orEmpty() }
                        )
                    }.orEmpty()
                )
            },
            similarDeliciousWays = recipe.similarDeliciousWays?.let {
                // Each carousel image is sized from similarDeliciousWaysItemImageSize; width 120
                // and height 90 give the size string "120x90c". Items without tofu params keep a
                // null imageUrl.
                RecipeDetailContract.Recipe.SimilarDeliciousWays(
                    caption = it.label.caption,
                    ingredientName = it.label.ingredient.name,
                    categoryId = it.label.ingredient.categoryId,
                    items = it.carousel.carouselItemList.map {
                        RecipeDetailContract.Recipe.CarouselItem(
                            label = it.label,
                            imageUrl = it.tofuImageParams?.let { params ->
                                tofuImageFactory.create(params, Custom("${similarDeliciousWaysItemImageSize.width}x${similarDeliciousWaysItemImageSize.height}c"))
                                    .getUri().toString()
                            }
                        )
                    }
                )
            },
            tokkaTags = null
        )

    /**
     * Copies note and link as they are.
     */
    fun translateRecipePrecautionaryNote(
        recipePrecautionaryNote: RecipePrecautionaryNote
    ): RecipeDetailContract.RecipePrecautionaryNote =
        RecipeDetailContract
            .RecipePrecautionaryNote(note = recipePrecautionaryNote.note, link = recipePrecautionaryNote.link)

    /**
     * Delegates entirely to the clip repository; fetchClipStatus sees the result through the
     * repository's didChangeClips stream.
     */
    override fun addClip(clip: Clip): Completable =
        clipRepository.saveAndPost(clip)

    /**
     * Wraps the raw id into RecipeId before asking the repository to remove the clip.
     */
    override fun removeClip(recipeId: Long): Completable =
        clipRepository.removeClipForRecipe(RecipeId(recipeId))

    /**
     * Fetches with only the id and image size, unlike fetchRecipeDetail, which passes two extra
     * flags. Data reaches the legacy entity only for fields whose JSON names match between the
     * Moshi model and RecipeEntity.
     */
    override fun fetchLegacyRecipeDetail(recipeId: Long): Single<RecipeDetailContract.LegacyRecipeDetail> {
        return recipesDataStore.getRecipe(RecipeId(recipeId), recipeImageSize)
            .map { recipe ->
                // Converts the Moshi model into the legacy Gson entity before building the legacy model.
                val entity = GsonHolder.GSON.fromJson(
                    moshi.adapter(Recipe::class.java).toJson(recipe),
                    RecipeEntity::class.java
                )
                // The legacy model is built solely from the converted entity, so the Moshi recipe
                // itself is not kept.
                RecipeDetailContract.LegacyRecipeDetail(RecipeDetail.entityToModel(entity))
            }
    }

    /**
     * Succeeds only when all three sources succeed: a recipe or cdid failure fails the whole
     * Single, while a failed precautionary notes read becomes an empty list. Each source is
     * subscribed through subscribeOnIO before the zip combines them.
     */
    override fun fetchRecipeDetail(recipeId: Long): Single<RecipeDetailContract.RecipeDetail> =
        Single.zip(
            recipesDataStore.getRecipe(RecipeId(recipeId), recipeImageSize, true, true)
                .doOnSuccess {
                    // Logged only on success and before any error mapping; the count covers every
                    // album of the recipe, including the current one.
                    send(
                        KirokuLog.fetchedKirokuCarousel(
                            recipeId = recipeId,
                            kirokuCount = it.albums.size,
                            screenName = "RecipeDetail"
                        )
                    )
                }
                .onErrorResumeNext { error ->
                    when (error) {
                        is PantryException -> {
                            // Tested in order: the store-invisible code first, then the
                            // draft-invisible code, then HTTP 404. A PantryException with 404 and
                            // the store-invisible code therefore becomes
                            // StoreRecipeInvisibleError, and one matching none of the three passes
                            // through unchanged.
                            Single.error(
                                when {
                                    // The screen can tell this case from other failures by the
                                    // StoreRecipeInvisibleError type.
                                    error.errorStatus.errorCode == PantryErrorCode.STORE_RECIPE_INVISIBLE ->
                                        StoreRecipeInvisibleError(error)
                                    // Matched only when the store-invisible code did not match.
                                    error.errorStatus.errorCode == PantryErrorCode.DRAFT_RECIPE_INVISIBLE ->
                                        DraftRecipeInvisibleError(error)
                                    // A 404 with neither visibility code is reported as
                                    // NetworkError.
                                    error.errorStatus.statusCode == 404 ->
                                        NetworkError(error)
                                    else -> error
                                }
                            )
                        }
                        else -> Single.error(error)
                    }
                }
                .subscribeOnIO(),
            applicationVariableDataStore.cdid.subscribeOnIO(),
            precautionaryNotesDataStore.getPrecautionaryNotes(recipeId)
                .onErrorReturnItem(emptyList()).map { precautionaryNotes ->
                    precautionaryNotes.map { translateRecipePrecautionaryNote(it) }
                }.subscribeOnIO(),
            { recipe, cdid, precautionaryNotes ->
                RecipeDetailContract.RecipeDetail(
                    recipe = translateRecipe(recipe, cdid.value),
                    precautionaryNotes = precautionaryNotes,
                    hashTags = recipe.hashTags.map { it.name },
                    currentAlbum = recipe.currentAlbum?.let {
                        translateToRecipeDetailAlbum(it)
                    },
                    pastAlbums = recipe.albums
                        .filter { it.id != recipe.currentAlbum?.id }
                        .map { translateToRecipeDetailAlbum(it) },
                    tsukureposTopFrameBanner = null
                )
            }
        )

    /**
     * Emits once for the repository's current clips and again on every didChangeClips emission,
     * each time checking whether any clip carries this recipe id. Consecutive emissions can repeat
     * the same status, because nothing filters unchanged values.
     */
    override fun fetchClipStatus(recipeId: Long): Observable<RecipeDetailContract.ClipStatus> =
        clipRepository.clips
            .toObservable()
            .mergeWith(clipRepository.didChangeClips)
            .map { it.map { it.recipeId } }
            .map {
                // A recipe listed several times among the clips is still CLIPPED; an empty list
                // gives NOT_CLIPPED.
                when (it.contains(recipeId)) {
                    true -> RecipeDetailContract.ClipStatus.CLIPPED
                    false -> RecipeDetailContract.ClipStatus.NOT_CLIPPED
                }
            }

    /**
     * Chooses ad slots from the recipe and the two flags, requests them through the ad view store
     * with this screen's activity, and maps the result back to the four known slot keys.
     */
    override fun requestAd(
        hasNativeAdsFeature: Boolean,
        is180DaysOrMoreSinceRegistration: Boolean,
        recipe: RecipeDetailContract.Recipe
    ): Single<RecipeDetailContract.FetchedAds> {

        // Ads are requested only for a public recipe that is neither currently promoted nor from a
        // sponsored kitchen; otherwise the slot list is empty.
        val query = AdsApiQuery(
            slots = if (recipe.isPublic && !recipe.isCurrentlyPromoted && !recipe.author.isSponsoredKitchen) {
                // Example: with no native ads feature and fewer than 180 days since registration,
                // the list is tie-up, master, companion and header; with the native ads feature it
                // is only tie-up.
                buildList {
                    add(AdConsts.recipeDetailTieup)
                    // Master and companion slots are added only when the native ads feature is
                    // off.
                    if (!hasNativeAdsFeature) {
                        add(AdConsts.recipeDetailMaster)
                        add(AdConsts.recipeDetailCompanion)
                        // The header slot additionally needs the account to be younger than 180
                        // days since registration.
                        if (!is180DaysOrMoreSinceRegistration) {
                            add(AdConsts.recipeDetailHeader)
                        }
                    }
                }
            } else {
                // An empty slot list is still sent to requestAds, so the returned map is read by
                // key either way.
                emptyList()
            },
            searchString = searchQuery.orEmpty(),
            accountId = torveraAccount.cachedUser?.id
        )
        // A slot missing from the returned map becomes null in FetchedAds; the arguments go in the
        // order header, master, companion, tie-up.
        return adViewDataStore.requestAds(activity, query).map { adsMap ->
            RecipeDetailContract.FetchedAds(
                adsMap[AdConsts.recipeDetailHeader.key],
                adsMap[AdConsts.recipeDetailMaster.key],
                adsMap[AdConsts.recipeDetailCompanion.key],
                adsMap[AdConsts.recipeDetailTieup.key],
            )
        }
    }

    /**
     * Fails immediately, without calling any store, when there is no cached user id.
     */
    override fun fetchRecipeDetailOnboardingDisplayCondition(): Single<RecipeDetailContract.RecipeDetailOnboardingDisplayCondition> {
        // The error is created eagerly and returned as an already-failed Single.
        val userId = torveraAccount.cachedUser?.id?.value ?: return Single.error(RuntimeException("not logged in."))
        // Combines the bookmark total with the two stored onboarding flags; any one failing source
        // fails the whole condition.
        return Single.zip(
            usersBookmarksDataStore.getBookmarkTotalCount(userId),
            myFolderMigrationDataStore.getIsRecipeDetailDialogAlreadyDisplayed(),
            myFolderMigrationDataStore.getIsRecipeDetailBannerAlreadyCleared()
        ) { currentBookmarkCount, isDisplayed, isBannerCleared ->
            RecipeDetailContract.RecipeDetailOnboardingDisplayCondition(
                currentBookmarkCount,
                isDisplayed,
                isBannerCleared
            )
        }
    }

    /**
     * Sets the flag that getIsRecipeDetailDialogAlreadyDisplayed reads back in the onboarding
     * condition.
     */
    override fun markRecipeDetailOnboardingDialogDisplayed(): Completable =
        myFolderMigrationDataStore.setRecipeDetailDialogDisplayed()

    /**
     * Sets the flag that getIsRecipeDetailBannerAlreadyCleared reads back in the onboarding
     * condition.
     */
    override fun markMyFolderMigrationBannerClosed(): Completable =
        myFolderMigrationDataStore.setRecipeDetailBannerCleared()

    /**
     * Emits only the first keyword; the Maybe completes empty when the keyword list is empty or
     * that first keyword is empty, and later keywords are never tried.
     */
    override fun fetchRecipeRelatedSearchKeyword(recipeId: Long): Maybe<String> =
        recipeRelatedSearchDataStore.get(recipeId)
            .filter { it.searchKeywords.isNotEmpty() }
            .map { it.searchKeywords.first() }
            .filter { it.isNotEmpty() }

    /**
     * Requests with the fixed arguments 1 and 21, and turns an empty result into an error instead
     * of an empty list.
     */
    override fun fetchFeedbackList(recipeId: Long): Single<List<RecipeDetailContract.Feedback>> =
        feedbacksDataStore.getTsukurepos(RecipeId(recipeId), 1, 21)
            .flatMap {
                // Containers that translateFeedback cannot map are dropped here.
                val feedbacks = it.mapNotNull { feedback ->
                    translateFeedback(feedback)
                }
                // Empty after translation, whether none came back or none could be translated,
                // yields FeedbackListEmptyError.
                when (feedbacks.isEmpty()) {
                    true -> Single.error(FeedbackListEmptyError())
                    false -> Single.just(feedbacks)
                }
            }

    /**
     * Converts the threeten LocalDateTime to java.time through its ISO string, then adapts the use
     * case result through a Flowable. singleElement emits the one item, completes empty when there
     * is none, and fails if more than one arrives.
     */
    override fun fetchPushLaunchFromWebPushContent(now: LocalDateTime): Maybe<PushLaunchFromWebContent> =
        Flowable.fromPublisher(pushLaunchFromWebUseCase.fetchPushNotificationType(java.time.LocalDateTime.parse(now.toString())).toFlowable()).singleElement()

    /**
     * Converts the threeten Instant with toJavaTime, so sub-millisecond precision is dropped
     * before it is stored; the Completable follows the completion or error of the use case result.
     */
    override fun setPushLaunchFromWebLastPushedTime(instant: Instant): Completable =
        Completable.fromPublisher(pushLaunchFromWebUseCase.setLastPushedTime(instant.toJavaTime()).toFlowable<Unit>())

    /**
     * Only when the use case emits an end time is it saved as the latest offer end and then
     * emitted, converted back through epoch milliseconds; an empty result saves nothing. The save
     * must finish before the instant is emitted, because andThen waits for it.
     */
    override fun fetchThanksCampaignDialog(now: Instant): Maybe<Instant> =
        thanksCampaignUseCase.shouldDisplayDialog(now.toJavaTime())
            .flatMap { thanksCampaignUseCase.saveLatestOfferEndTime(it).andThen(Maybe.just(Instant.ofEpochMilli(it.toEpochMilli()))) }

    /**
     * Records the view date after the same millisecond conversion as the other thanks-campaign
     * calls.
     */
    override fun incrementThanksCampaignViewCount(now: Instant): Completable =
        thanksCampaignUseCase.registerSearchAndRecipeViewDate(now.toJavaTime())

    /**
     * Read straight from the albums repository; markAlbumIntroductionDialogDisplayed sets the
     * value it reports.
     */
    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> =
        albumsRepository.isAlbumIntroductionDialogDisplayed()

    /**
     * Delegates to the repository without changing the result.
     */
    override fun markAlbumIntroductionDialogDisplayed(): Completable =
        albumsRepository.markAlbumIntroductionDialogDisplayed()

    /**
     * The repository returns a string, which is parsed into an Android Uri for the caller.
     */
    override fun fetchTemporaryImageUri(): Single<Uri> =
        albumsRepository.createTemporaryImageUri().map { Uri.parse(it) }

    /**
     * Encodes the image at the URI as a Base64 string, posts it to the recipe's album, and maps
     * the posted album the same way translateToRecipeDetailAlbum maps a recipe album: unexpected
     * items are dropped, photos keep tofu params and videos keep private URLs. A failure while
     * encoding stops the chain before anything is posted.
     */
    override fun addPhotoToAlbum(
        recipeId: Long,
        imageUri: Uri
    ): Single<RecipeDetailContract.RecipeDetail.Album> =
        convertFileToBase64StringUsecase.build(imageUri)
            .flatMap { base64Image ->
                albumsRepository.addPhotoToAlbumWithRecipe(RecipeId(recipeId), base64Image)
                    .map { postedAlbum ->
                        RecipeDetailContract.RecipeDetail.Album(
                            id = postedAlbum.id,
                            createdAt = postedAlbum.created.toThreeTen(),
                            items = postedAlbum.items.mapNotNull { item ->
                                when (item) {
                                    is PostedAlbum.AlbumItem.PhotoAlbumItem ->
                                        RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem(
                                            item.id,
                                            item.tofuImageParams
                                        )
                                    is PostedAlbum.AlbumItem.VideoAlbumItem ->
                                        RecipeDetailContract.RecipeDetail.Album.Item.VideoItem(
                                            id = item.id,
                                            mp4VideoUrl = item.video.privateMp4Url,
                                            thumbnailUrl = item.video.privateThumbnailUrl
                                        )
                                    is PostedAlbum.AlbumItem.UnexpectedAlbumItem -> null
                                }
                            }
                        )
                    }
            }

    /**
     * Passes both raw ids straight to the repository, without wrapping the recipe id in RecipeId.
     */
    override fun deleteAlbumItem(recipeId: Long, albumItemId: Long): Completable =
        albumsRepository.deleteAlbumItem(recipeId, albumItemId)

    /**
     * The visited history keeps the recipe's id and name; only completion or error is reported.
     */
    override fun saveVisitedHistory(recipe: RecipeDetailContract.Recipe): Completable =
        visitedHistoryDataStore.save(VisitedRecipe(RecipeId(recipe.id), recipe.name, null))

    /**
     * Any failure becomes hasAccountLink false, so callers never receive an error from this
     * Single.
     */
    override fun getAlexaUserSetting(recipeId: Long): Single<RecipeDetailContract.AlexaUserSetting> =
        alexaUserSettingDataStore
            .getAlexaUserSetting(recipeId).map { translateAlexaUserSetting(it) }
            .onErrorReturnItem(RecipeDetailContract.AlexaUserSetting(hasAccountLink = false))
}

// The data stores and use cases read java.time; this screen's contract keeps org.threeten.bp.
private fun java.time.ZonedDateTime.toThreeTen(): org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.parse(toString())

/**
 * Converts through epoch milliseconds, so sub-millisecond parts are dropped: 12:00:00.123456789
 * becomes 12:00:00.123.
 */
private fun Instant.toJavaTime(): java.time.Instant = java.time.Instant.ofEpochMilli(toEpochMilli())
