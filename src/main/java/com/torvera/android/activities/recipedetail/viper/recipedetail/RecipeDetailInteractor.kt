/*
 * Loads a recipe's detail and its feedback list through Apollo GraphQL queries and turns the
 * generated response types into RecipeDetailContract models, using private extension translators
 * that replace missing values with empty strings, zeros or empty lists. It also builds the ad
 * request for a recipe, uploads album photos as Base64 strings, and passes my-folder, album,
 * visited-history and push-launch calls on to injected stores and use cases. fetchRecipeDetail
 * runs the query, fails when data or recipe is absent, then awaits the device id that the banner
 * click URLs need. requestAd takes a Recipe like the one fetchRecipeDetail produces, so its slot
 * choice rests on those translated flags.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api4.GetRecipeDetailQuery
import com.torvera.android.activities.api4.GetRecipeDetailTsukurepoQuery
import com.torvera.android.activities.api4.errors.NotFoundError
import com.torvera.android.activities.api4.errors.UnExpectedError
import com.torvera.android.activities.api4.errors.findByAbsolutePath
import com.torvera.android.activities.api4.fragment.RecipeAlbum
import com.torvera.android.activities.api4.fragment.RecipeAlbumPhotoItemRecipeAlbum
import com.torvera.android.activities.api4.fragment.RecipeAlbumVideoItemRecipeAlbum
import com.torvera.android.activities.api4.fragment.Tsukurepo
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.datastore.albums.PostedAlbum
import com.torvera.android.activities.datastore.application.ApplicationVariableDataStore
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedRecipe
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.network.tofu.convert
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCase
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import java.time.Instant
import java.time.LocalDateTime

/**
 * Holds only constructor dependencies and no mutable state of its own; searchQuery is read only by
 * requestAd, and tofuImageFactory only by the feedback translator.
 */
class RecipeDetailInteractor(
    private val searchQuery: String?,
    private val apolloClient: ApolloClient,
    private val torveraAccount: TorveraAccount,
    private val albumsRepository: AlbumsRepository,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val pushLaunchFromWebUseCase: PushLaunchFromWebUseCase,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
    private val adViewDataStore: AdViewDataStore,
    private val visitedHistoryDataStore: VisitedHistoryDataStore,
    private val applicationVariableDataStore: ApplicationVariableDataStore,
    private val tofuImageFactory: TofuImage.Factory,
    private val featureFlagsDataStore: FeatureFlagsDataStore
) : RecipeDetailContract.Interactor {

    /**
     * Runs inside rxSingle, so nothing happens until subscription, and any exception thrown in the
     * block, including a network failure from execute, ends the Single with that error.
     */
    override fun fetchRecipeDetail(
        recipeId: RecipeId
    ): Single<RecipeDetailContract.RecipeDetail> = rxSingle {
        // Runs before the query, so any delay it adds comes before the network call rather than
        // after the response.
        featureFlagsDataStore.delayIfSlowdownRecipeDetailEnabled()

        val response = apolloClient
            .query(GetRecipeDetailQuery(recipeId.value, 21))
            .execute()
        val recipe = response.data?.recipe
        val recipeDetail = response.data
        // Both must be present: a response whose data exists but whose recipe field is null is
        // still treated as a failure.
        if (recipeDetail == null || recipe == null) {
            // The GraphQL error reported for the "recipe" path takes priority, and its message is
            // re-thrown as an ApolloException; only when no such error exists is the recipe
            // reported as not found.
            val apiError = response.errors.findByAbsolutePath("recipe")
            if (apiError != null) {
                throw ApolloException(apiError.message)
            } else {
                throw NotFoundError("Recipe<id:$recipeId> is not found")
            }
        }

        // Awaited only after a usable response, and its value is needed by translateBanner to
        // append the device id to each banner click URL.
        val cdid = applicationVariableDataStore.cdid.await()
        // A missing tsukureposByRecipeId or nodes field yields an empty feedback list instead of
        // an error.
        RecipeDetailContract.RecipeDetail(
            recipe = recipe.translateRecipe(cdid.value),
            precautionaryNotes = recipe.recipePrecautionaryNotes.translatePrecautionaryNotes(),
            hashtags = recipeDetail.hashtagsByRecipeId.translateHashtags(),
            currentAlbum = recipeDetail.recipeAlbumCurrentByRecipeId.translateCurrentAlbum(),
            pastAlbums = recipeDetail.recipeAlbumsByRecipeId.translatePastAlbums(),
            feedbacks = recipeDetail.tsukureposByRecipeId?.nodes?.map { node ->
                node.translateFeedback()
            } ?: emptyList()
        )
    }

    /**
     * Same error pattern as fetchRecipeDetail but on a separate query, and without the
     * feature-flag delay.
     */
    override fun fetchFeedbackList(
        recipeId: RecipeId
    ): Single<List<RecipeDetailContract.Feedback>> = rxSingle {
        val response = apolloClient
            .query(GetRecipeDetailTsukurepoQuery(recipeId.value, 21))
            .execute()
        val tsukureposByRecipeId = response.data?.tsukureposByRecipeId
        if (tsukureposByRecipeId != null) {
            tsukureposByRecipeId.nodes.map { node ->
                node.translateFeedback()
            }
        } else {
            // The error at path "tsukureposByRecipeId" is preferred; without one an
            // UnExpectedError is thrown, so a missing list is never turned into an empty one here.
            val apiError = response.errors.findByAbsolutePath("tsukureposByRecipeId")
            if (apiError != null) {
                throw ApolloException(apiError.message)
            } else {
                throw UnExpectedError("There is something wrong with tsukureposByRecipeId")
            }
        }
    }

    /**
     * The request is still sent when no slots are chosen; only the slot list changes with the
     * recipe and the two flags.
     */
    override fun requestAd(
        activity: FragmentActivity,
        withoutMaster: Boolean,
        withoutHeader: Boolean,
        recipe: RecipeDetailContract.Recipe
    ): Single<RecipeDetailContract.FetchedAds> {
        // Any one condition clears the slots: a private recipe, a recipe currently promoted, or an
        // author with a sponsored kitchen. For a public, unpromoted, unsponsored recipe with both
        // flags false, all four slots are requested.
        val slots = if (!recipe.isPublic || recipe.isCurrentlyPromoted || recipe.author.isSponsoredKitchen) {
            emptyList()
        } else {
            createAdSlot(withoutMaster, withoutHeader)
        }
        // A null searchQuery is sent as an empty string, and accountId is null when no user is
        // cached.
        val query = AdsApiQuery(
            slots = slots,
            searchString = searchQuery.orEmpty(),
            recipeId = recipe.id,
            accountId = torveraAccount.cachedUser?.id
        )

        // Each ad is looked up by its slot's key in the returned result, so a slot that was not
        // requested or not filled gives null for that field.
        return adViewDataStore.requestAds(activity, query).map { unit ->
            RecipeDetailContract.FetchedAds(
                headerAd = unit[AdConsts.recipeDetailHeader.key],
                masterAd = unit[AdConsts.recipeDetailMaster.key],
                companionAd = unit[AdConsts.recipeDetailCompanion.key],
                tieupAd = unit[AdConsts.recipeDetailTieup.key]
            )
        }
    }

    /**
     * The boolean is turned into the TriggeredFrom value: true gives SAVED_RECIPE_LIST, false
     * gives OTHER.
     */
    override fun addToMyfolder(recipeId: RecipeId, triggeredFromSavedRecipeList: Boolean): Completable {
        return rxCompletable {
            myfolderRecipesDataStore.addRecipeToMyfolder(
                recipeId = recipeId,
                triggeredFrom = if (triggeredFromSavedRecipeList) {
                    MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.SAVED_RECIPE_LIST
                } else {
                    MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.OTHER
                }
            )
        }
    }

    /**
     * The store takes a list of ids, so the single recipe is wrapped in a one-element list; the
     * trigger mapping matches addToMyfolder.
     */
    override fun removeFromMyfolder(recipeId: RecipeId, triggeredFromSavedRecipeList: Boolean): Completable {
        return rxCompletable {
            myfolderRecipesDataStore.removeRecipesFromMyfolder(
                recipeIds = listOf(recipeId),
                triggeredFrom = if (triggeredFromSavedRecipeList) {
                    MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.SAVED_RECIPE_LIST
                } else {
                    MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.OTHER
                }
            )
        }
    }

    /**
     * Steps run in order: read the file at uri as Base64, post it with the recipe id, then map the
     * returned album into the contract's Album type.
     */
    override fun addPhotoToAlbum(
        recipeId: RecipeId,
        uri: Uri
    ): Single<RecipeDetailContract.RecipeDetail.Album> {
        return convertFileToBase64StringUsecase.build(uri)
            .flatMap { encodedString ->
                albumsRepository.addPhotoToAlbumWithRecipe(recipeId, encodedString)
                    .map { album ->
                        RecipeDetailContract.RecipeDetail.Album(
                            id = album.id,
                            createdAt = album.created,
                            items = album.items.mapNotNull { item ->
                                when (item) {
                                    is PostedAlbum.AlbumItem.PhotoAlbumItem -> RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem(
                                        id = item.id,
                                        tofuImageParams = item.tofuImageParams
                                    )
                                    is PostedAlbum.AlbumItem.VideoAlbumItem -> RecipeDetailContract.RecipeDetail.Album.Item.VideoItem(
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
    }

    override fun deleteAlbumItem(albumId: Long, itemId: Long): Completable {
        return albumsRepository.deleteAlbumItem(albumId, itemId)
    }

    /**
     * Both calls go straight to the repository, which keeps the state of whether the album
     * introduction dialog has been shown.
     */
    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> {
        return albumsRepository.isAlbumIntroductionDialogDisplayed()
    }

    override fun markAlbumIntroductionDialogDisplayed(): Completable {
        return albumsRepository.markAlbumIntroductionDialogDisplayed()
    }

    /**
     * The repository returns the URI as a string; it is parsed here so callers receive an
     * android.net.Uri.
     */
    override fun fetchTemporaryImageUri(): Single<Uri> {
        return albumsRepository.createTemporaryImageUri()
            .map { uriString ->
                Uri.parse(uriString)
            }
    }

    /**
     * onErrorComplete turns any save failure into plain completion, so callers never see a
     * visited-history error.
     */
    override fun saveVisitedHistory(
        recipeId: RecipeId,
        name: String,
        imageParams: TofuImageParams?
    ): Completable {
        return visitedHistoryDataStore.save(
            VisitedRecipe(
                id = recipeId,
                name = name,
                tofuImageParams = imageParams
            )
        ).onErrorComplete()
    }

    /**
     * The use case's result is turned into a Flowable and then reduced with singleElement, so an
     * empty source completes the Maybe without a value.
     */
    override fun fetchPushLaunchFromWebPushContent(
        now: LocalDateTime
    ): Maybe<PushLaunchFromWebContent> {
        return Flowable.fromPublisher(pushLaunchFromWebUseCase.fetchPushNotificationType(now).toFlowable()).singleElement()
    }

    /**
     * Completable.fromPublisher ignores emitted items and completes or fails when the converted
     * Flowable does.
     */
    override fun setPushLaunchFromWebLastPushedTime(
        instant: Instant
    ): Completable = Completable.fromPublisher(pushLaunchFromWebUseCase.setLastPushedTime(instant).toFlowable<Unit>())

    /**
     * Slots are added in a fixed order and the early returns cut the list short. The tieup slot is
     * always included; withoutMaster=true stops after it and also drops the header even if
     * withoutHeader is false. With both false the list is tieup, master, companion, header.
     */
    private fun createAdSlot(withoutMaster: Boolean, withoutHeader: Boolean): List<AdsApiQuery.Slot> {
        return mutableListOf<AdsApiQuery.Slot>().apply {
            add(AdConsts.recipeDetailTieup)
            if (withoutMaster) return@apply
            add(AdConsts.recipeDetailMaster)
            add(AdConsts.recipeDetailCompanion)
            if (withoutHeader) return@apply
            add(AdConsts.recipeDetailHeader)
        }
    }

    /**
     * Nullable response fields fall back to defaults: empty strings for text, 0 for counts and
     * guideStatus, 0.0 for salt. Energy is truncated to Int, so 312.9 becomes 312. isBookmarked is
     * true exactly when myfolderItem is non-null.
     */
    private fun GetRecipeDetailQuery.Data.Recipe.translateRecipe(cdid: TorveraDeviceId): RecipeDetailContract.Recipe {
        return RecipeDetailContract.Recipe(
            id = RecipeId(id),
            name = name,
            description = description.orEmpty(),
            tofuImageParams = tofuImageParams?.convert(),
            guideStatus = guideStatus ?: 0,
            visibility = this.isPublic.translateVisibility(),
            feedbackCount = stats.tsukurepoCount ?: 0,
            feedbackUserCount = stats.tsukurepoUsersCount ?: 0,
            author = user.translateUser(isSponsored),
            promotion = promotion.translatePromotion(),
            isCurrentlyPromoted = isCurrentlyPromoted,
            topBanner = banners.translateBanner("top", cdid),
            bottomBanner = banners.translateBanner("bottom", cdid),
            serving = serving.orEmpty(),
            ingredients = ingredients.translateIngredients(),
            allSalts = nutrition?.all?.salt ?: 0.0,
            allEnergy = nutrition?.all?.energy?.toInt() ?: 0,
            perPersonSalts = nutrition?.perPerson?.salt ?: 0.0,
            perPersonEnergy = nutrition?.perPerson?.energy?.toInt() ?: 0,
            steps = steps.translateSteps(),
            tips = tips.orEmpty(),
            upbringing = userHistory.orEmpty(),
            cookingBasicsLinks = linkedCookingBasicsArticles.translateCookingBasicsLinks(),
            videos = videos.translateVideos(),
            similarRecipes = similarRecipes?.translateSimilarRecipes(),
            similarDeliciousWays = similarDeliciousWays?.translateSimilarDeliciousWays(),
            updatedAt = updatedAt,
            publishedAt = publishedAt,
            isBookmarked = myfolderItem != null
        )
    }

    /**
     * isSponsored is passed in from the recipe, not read from the user, so the sponsored-kitchen
     * flag follows the recipe's own field.
     */
    private fun GetRecipeDetailQuery.Data.Recipe.User.translateUser(isSponsored: Boolean): RecipeDetailContract.Recipe.Author {
        return RecipeDetailContract.Recipe.Author(
            id = UserId(id),
            name = name,
            tofuImageParams = tofuImageParams?.convert(),
            kitchenDescription = kitchen?.selfDescription.orEmpty(),
            isSponsoredKitchen = isSponsored
        )
    }

    /**
     * Keeps the server's step order; a step without image params gets null tofuImageParams.
     */
    private fun List<GetRecipeDetailQuery.Data.Recipe.Step>.translateSteps(): List<RecipeDetailContract.Recipe.Step.StepImpl> {
        return map {
            RecipeDetailContract.Recipe.Step.StepImpl(
                id = it.id,
                tofuImageParams = it.tofuImageParams?.convert(),
                description = it.text
            )
        }
    }

    /**
     * Name and quantity are copied unchanged, in response order.
     */
    private fun List<GetRecipeDetailQuery.Data.Recipe.Ingredient>.translateIngredients(): List<RecipeDetailContract.Recipe.Ingredient> {
        return map { node ->
            RecipeDetailContract.Recipe.Ingredient(
                name = node.name,
                quantity = node.quantity
            )
        }
    }

    /**
     * The article keyword becomes the link's word field; all other fields are copied as they are.
     */
    private fun List<GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle>.translateCookingBasicsLinks(): List<RecipeDetailContract.Recipe.CookingBasicsLink> {
        return map { article ->
            RecipeDetailContract.Recipe.CookingBasicsLink(
                title = article.title,
                word = article.keyword,
                summary = article.summary,
                url = article.url
            )
        }
    }

    /**
     * Videos with no MP4 URL are dropped entirely, and a missing play time becomes 0.0.
     */
    private fun List<GetRecipeDetailQuery.Data.Recipe.Video>.translateVideos(): List<RecipeDetailContract.Recipe.Video> {
        return mapNotNull { video ->
            video.tonyu.urlForMp4?.let { url ->
                RecipeDetailContract.Recipe.Video(
                    id = video.id,
                    playTime = video.tonyu.playTime ?: 0.0,
                    urlForMp4 = url,
                    tofuImageParams = video.tofuImageParams?.convert()
                )
            }
        }
    }

    /**
     * A null promotion, or one whose title is null, gives null, so every Promotion built here has
     * a non-null title.
     */
    private fun GetRecipeDetailQuery.Data.Recipe.Promotion?.translatePromotion(): RecipeDetailContract.Recipe.Promotion? {
        return this?.run {
            if (title == null) return@run null
            RecipeDetailContract.Recipe.Promotion(
                title = title.orEmpty(),
                type = type.orEmpty(),
                typeName = typeName.orEmpty(),
                description = description.orEmpty(),
                ruleUrl = ruleUrl.orEmpty()
            )
        }
    }

    /**
     * Only the first banner whose position equals the given string is used; with no match the
     * banner is null. The !! means a null result from AdUtils.addCdidQuery throws, which fails the
     * whole fetchRecipeDetail Single.
     */
    private fun List<GetRecipeDetailQuery.Data.Recipe.Banner>.translateBanner(
        position: String,
        cdid: TorveraDeviceId
    ): RecipeDetailContract.Recipe.Banner? {
        val banner = find { it.position == position } ?: return null
        return RecipeDetailContract.Recipe.Banner(
            tofuImageParams = banner.tofuImageParams?.convert(),
            clickUrl = AdUtils.addCdidQuery(banner.clickUrl, cdid)!!,
            isExternal = banner.isExternal,
            position = banner.position,
            width = banner.media?.width,
            height = banner.media?.height
        )
    }

    /**
     * Each similar recipe keeps only ingredient names and the author's name, not the full
     * ingredient or user objects.
     */
    private fun GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.translateSimilarRecipes(): RecipeDetailContract.Recipe.SimilarRecipes {
        return RecipeDetailContract.Recipe.SimilarRecipes(
            label = label,
            recipes = recipes.map { recipe ->
                RecipeDetailContract.Recipe.SimilarRecipes.SimilarRecipe(
                    id = RecipeId(recipe.id),
                    name = recipe.name,
                    author = RecipeDetailContract.Recipe.SimilarRecipes.SimilarRecipe.Author(
                        name = recipe.user.name
                    ),
                    tofuImageParams = recipe.tofuImageParams?.convert(),
                    ingredients = recipe.ingredients.map { it.name }
                )
            }
        )
    }

    /**
     * A missing label gives an empty caption, an empty ingredient name and categoryId 0, while the
     * carousel items are always mapped.
     */
    private fun GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.translateSimilarDeliciousWays(): RecipeDetailContract.Recipe.SimilarDeliciousWays {
        return RecipeDetailContract.Recipe.SimilarDeliciousWays(
            caption = label?.caption.orEmpty(),
            ingredientName = label?.ingredient?.name.orEmpty(),
            categoryId = label?.ingredient?.categoryId?.toLong() ?: 0L,
            items = carousel.carouselItemList.map { item ->
                RecipeDetailContract.Recipe.CarouselItem(
                    label = item.label,
                    tofuImageParams = item.tofuImageParams?.convert()
                )
            }
        )
    }

    /**
     * A null hashtag list becomes an empty list; ids and names are wrapped in their value types.
     */
    private fun List<GetRecipeDetailQuery.Data.HashtagsByRecipeId>?.translateHashtags(): List<RecipeDetailContract.Hashtag> {
        return this?.map { hashtag ->
            RecipeDetailContract.Hashtag(
                id = HashtagId(hashtag.id),
                name = HashtagName(hashtag.name)
            )
        } ?: emptyList()
    }

    /**
     * Returns null when the response has no current album; its items go through the same media
     * translator as past albums.
     */
    private fun GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId?.translateCurrentAlbum(): RecipeDetailContract.RecipeDetail.Album? {
        val responseAlbum = this ?: return null
        return RecipeDetailContract.RecipeDetail.Album(
            id = responseAlbum.id,
            createdAt = responseAlbum.createdAt,
            items = responseAlbum.items.translateRecipeAlbumMedia()
        )
    }

    /**
     * Each note is copied with its note text and link, in response order.
     */
    private fun List<GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote>.translatePrecautionaryNotes(): List<RecipeDetailContract.RecipePrecautionaryNote> {
        return map { note ->
            RecipeDetailContract.RecipePrecautionaryNote(
                note = note.note,
                link = note.link
            )
        }
    }

    /**
     * A null list becomes empty, so the detail always has a non-null pastAlbums list.
     */
    private fun List<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId>?.translatePastAlbums(): List<RecipeDetailContract.RecipeDetail.Album> {
        return this?.map { responseAlbum ->
            RecipeDetailContract.RecipeDetail.Album(
                id = responseAlbum.id,
                createdAt = responseAlbum.createdAt,
                items = responseAlbum.items.translateRecipeAlbumMedia()
            )
        } ?: emptyList()
    }

    /**
     * Used for nodes from both fetchRecipeDetail and fetchFeedbackList. Item types are checked
     * against GetRecipeDetailQuery's item classes, and withVideo is true when there is more than
     * one item or any video item. Two photos gives true, a single photo gives false, and a single
     * video gives true.
     */
    private fun Tsukurepo.Node.translateFeedback(): RecipeDetailContract.Feedback {
        val responseFeedback = this
        return RecipeDetailContract.Feedback(
            id = UnifiedTsukurepoId(responseFeedback.id),
            withVideo = responseFeedback.items.size > 1 || responseFeedback.items.any { it is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem },
            storyMediaList = responseFeedback.items.mapNotNull { item ->
                when (item) {
                    is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem -> {
                        // Photos with no image params are dropped from the story list; the rest
                        // are built as Tofu URIs at the custom size "1080".
                        item.tofuImageParams?.convert()?.buildUriString(
                            factory = tofuImageFactory,
                            size = TofuSize.Custom("1080")
                        )?.let { uri ->
                            StoryMedia.Image(
                                url = uri
                            )
                        }
                    }
                    is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem -> {
                        // Video items without a video or an MP4 URL are left out of the story
                        // list.
                        item.video?.urlForMp4?.let { url ->
                            StoryMedia.Movie(
                                url = url
                            )
                        }
                    }
                    else -> null
                }
            },
            user = RecipeDetailContract.Feedback.User(
                id = UserId(responseFeedback.user.id),
                name = responseFeedback.user.name,
                iconUrl = responseFeedback.user.tofuImageParams?.convert()?.buildUriString(
                    factory = tofuImageFactory,
                    size = TofuSize.Custom("48x48c")
                )
            ),
            date = responseFeedback.createdAt.toLocalDate(),
            message = responseFeedback.body,
            imageUrl = when (val firstItem = responseFeedback.items.firstOrNull()) {
                is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem ->
                    firstItem.tofuImageParams?.convert()?.buildUriString(
                        factory = tofuImageFactory,
                        size = TofuSize.Custom("352x352c")
                    )
                is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem -> {
                    // For a first item that is a video, the list image is the video's first
                    // thumbnail URL, or null if it has none. No items at all also gives null.
                    val video = firstItem.video
                    video?.thumbnailUrls?.firstOrNull()
                }
                else -> null
            },
            hashtags = responseFeedback.hashtags.filterNotNull().map { hashtag ->
                RecipeDetailContract.Hashtag(
                    id = HashtagId(hashtag.id),
                    name = HashtagName(hashtag.name)
                )
            },
            replyMessage = responseFeedback.reply?.comment ?: ""
        )
    }

    /**
     * A null list becomes empty, and items that are neither photo nor video are dropped. Photo
     * params are converted without a null check, since the photo fragment's field is used as
     * non-null here.
     */
    private fun List<RecipeAlbum>?.translateRecipeAlbumMedia(): List<RecipeDetailContract.RecipeDetail.Album.Item> {
        return this?.mapNotNull { item ->
            when (item) {
                is RecipeAlbumPhotoItemRecipeAlbum -> RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem(
                    id = item.id,
                    tofuImageParams = item.tofuImageParams.convert()
                )
                is RecipeAlbumVideoItemRecipeAlbum -> RecipeDetailContract.RecipeDetail.Album.Item.VideoItem(
                    id = item.id,
                    mp4VideoUrl = item.mp4VideoUrl,
                    thumbnailUrl = item.thumbnailUrl
                )
                else -> null
            }
        } ?: emptyList()
    }

    /**
     * Maps the API's boolean to the contract's visibility string: true gives "public" and false
     * gives "private".
     */
    private fun Boolean.translateVisibility(): String {
        return if (this) "public" else "private"
    }
}
