/*
 * Loads one recipe's detail page through a single GraphQL query and maps the generated response
 * types into the contract's recipe, album, hashtag and feedback models, and separately records a
 * recipe in visited history. fetchRecipeDetail switches to the injected dispatcher, runs the
 * feature-flag delay, executes the query, turns a missing recipe into an exception, reads the cdid
 * once and hands it to translateRecipe, which passes it on to both banner mappings. The translate
 * helpers hold no state and only map data; absent optional values become empty strings, zeros,
 * empty lists or null, and media items of unknown kind or without a usable URL are dropped.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api4.GetRecipeDetailQuery
import com.torvera.android.activities.api4.errors.NotFoundError
import com.torvera.android.activities.api4.errors.findByAbsolutePath
import com.torvera.android.activities.api4.fragment.RecipeAlbum
import com.torvera.android.activities.api4.fragment.RecipeAlbumPhotoItemRecipeAlbum
import com.torvera.android.activities.api4.fragment.RecipeAlbumVideoItemRecipeAlbum
import com.torvera.android.activities.api4.fragment.Tsukurepo.Node
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.datastore.application.ApplicationVariableDataStore
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.pantryman.TorveraDeviceId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.network.tofu.convert
import com.torvera.android.activities.recipedetail.viper.recipedetail.AdUtils
import com.torvera.android.activities.recipedetail.viper.recipedetail.delayIfSlowdownRecipeDetailEnabled
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCase
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCase
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The interactor keeps no mutable state of its own. coroutineDispatcher defaults to Dispatchers.IO
 * and is the context that both overridden suspend methods switch to, so a caller such as a test
 * can supply its own dispatcher.
 */
class RecipeDetailInteractor(
    private val searchQuery: String?,
    val apolloClient: ApolloClient,
    private val torveraAccount: TorveraAccount,
    private val albumsRepository: AlbumsRepository,
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val thanksCampaignUseCase: ThanksCampaignUseCase,
    private val pushLaunchFromWebUseCase: PushLaunchFromWebUseCase,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
    private val adViewDataStore: AdViewDataStore,
    private val visitedHistoryDataStore: VisitedHistoryDataStore,
    val applicationVariableDataStore: ApplicationVariableDataStore,
    private val tofuImageFactory: TofuImage.Factory,
    val featureFlagsDataStore: FeatureFlagsDataStore,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RecipeDetailContract.Interactor {
    /**
     * The block's final value, the assembled RecipeDetail, becomes the Result's value; anything
     * thrown inside, including the not-found case, is handed to suspendRunCatching instead of
     * escaping directly through this signature.
     */
    override suspend fun fetchRecipeDetail(
        recipeId: RecipeId,
    ): Result<RecipeDetailContract.RecipeDetail> = withContext(coroutineDispatcher) {
        suspendRunCatching {
            // This is awaited before the query is built, so any wait it adds comes ahead of the
            // network call and is included in the whole fetch.
            featureFlagsDataStore.delayIfSlowdownRecipeDetailEnabled()
            val query = GetRecipeDetailQuery(
                recipeId = recipeId.value,
                tsukureposFeedbackCount = 21
            )
            // A response can carry partial data together with a list of errors, which is why the
            // recipe field is checked and the errors are consulted below.
            val response = apolloClient.query(query).execute()

            // Resolution order when the recipe is null: if an error is reported at the absolute
            // path "recipe", an ApolloException with that error's message is thrown; if no such
            // error exists, the let is skipped and a NotFoundError naming the id is thrown
            // instead. For example, null data and an empty error list give
            // NotFoundError("Recipe<id:…> is not found").
            val recipe = response.data?.recipe
                ?: throw response.errors.findByAbsolutePath("recipe")?.let {
                    ApolloException(it.message)
                } ?: NotFoundError("Recipe<id:$recipeId> is not found")

            // The cdid is read once through the Rx await and the same value is reused for the top
            // and bottom banners.
            val cdid = applicationVariableDataStore.cdid.await().value

            // Only the recipe is required; the other fields come from sibling fields of
            // response.data, so a null hashtag, album or feedback section yields an empty list, or
            // a null current album, instead of a failure.
            RecipeDetailContract.RecipeDetail(
                recipe = translateRecipe(recipe, cdid),
                precautionaryNotes = translatePrecautionaryNotes(recipe.recipePrecautionaryNotes),
                hashtags = translateHashtags(response.data?.hashtagsByRecipeId),
                currentAlbum = translateCurrentAlbum(response.data?.recipeAlbumCurrentByRecipeId),
                pastAlbums = translatePastAlbums(response.data?.recipeAlbumsByRecipeId),
                feedbacks = response.data?.tsukureposByRecipeId?.nodes?.map { node ->
                    translateFeedback(node)
                } ?: emptyList()
            )
        }
    }

    /**
     * ignoreElement discards whatever save emits and await only waits for completion, so the
     * caller gets no value, and an error from the store is rethrown from await.
     */
    override suspend fun saveVisitedHistory(recipeId: RecipeId) =
        withContext(coroutineDispatcher) {
            visitedHistoryDataStore.save(recipeId).ignoreElement().await()
        }

    /**
     * Only the first banner whose position equals the requested string is used; later duplicates
     * are ignored, and no match gives null. The click URL is passed through AdUtils.addCdidQuery
     * together with the cdid, and width and height stay null when the banner has no media.
     */
    private fun translateBanner(banners: List<GetRecipeDetailQuery.Data.Recipe.Banner>, position: String, cdid: TorveraDeviceId) =
        banners
            .firstOrNull { it.position == position }
            ?.let {
                RecipeDetailContract.Recipe.Banner(
                    position = it.position,
                    imageParams = it.tofuImageParams?.convert(),
                    clickUrl = AdUtils.addCdidQuery(it.clickUrl, cdid = cdid)!!,
                    isExternal = it.isExternal,
                    width = it.media?.width,
                    height = it.media?.height
                )
            }

    /**
     * Articles are mapped one to one, keeping the server's order.
     */
    private fun translateCookingBasicsLinks(linked: List<GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle>) =
        linked.map { article ->
            RecipeDetailContract.Recipe.CookingBasicsLink(
                title = article.title,
                keyword = article.keyword,
                summary = article.summary,
                url = article.url
            )
        }

    /**
     * An absent current album maps to null, unlike past albums, which fall back to an empty list.
     */
    fun translateCurrentAlbum(albums: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId?) =
        albums?.let {
            RecipeDetailContract.RecipeDetail.Album(
                id = it.id,
                createdAt = it.createdAt,
                items = translateRecipeAlbumMedia(it.items)
            )
        }

    /**
     * isPhoto is true when there is more than one item or any item is a video: a single photo
     * gives false, two photos give true, and one video gives true. medias maps photos to
     * 1080-sized image URIs and videos to their MP4 URL, dropping items without image params or
     * URL, so it can be shorter than items. The author avatar uses the 48x48c size, a missing
     * reply comment becomes an empty string, and the date is taken from createdAt.toLocalDate().
     */
    fun translateFeedback(node: Node): RecipeDetailContract.Feedback {
        return RecipeDetailContract.Feedback(
            id = UnifiedTsukurepoId(node.id),
            isPhoto = node.items.size > 1 || node.items.any { item ->
                item is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem
            },
            medias = node.items.mapNotNull { item ->
                when (item) {
                    is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem ->
                        item.tofuImageParams?.convert()?.let { params ->
                            params.buildUriString(tofuImageFactory, TofuSize.Custom("1080"))
                        }?.let { uri ->
                            StoryMedia.Image(url = uri)
                        }

                    is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem ->
                        item.video?.urlForMp4?.let { url ->
                            StoryMedia.Movie(videoUrl = url)
                        }

                    else -> null
                }
            },
            author = RecipeDetailContract.Feedback.User(
                id = UserId(node.user.id),
                name = node.user.name,
                avatarUrl = node.user.tofuImageParams?.convert()
                    ?.let { params ->
                        params.buildUriString(
                            tofuImageFactory,
                            TofuSize.Custom("48x48c")
                        )
                    }
            ),
            tsukureo = node.createdAt.toLocalDate(),
            message = node.body,
            thumbnailUrl = when (val item = node.items.firstOrNull()) {
                is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem ->
                    item.tofuImageParams?.convert()
                        ?.let { params ->
                            val imageParams = params
                            // Only the first item decides the thumbnail: a photo yields a 352x352c
                            // image URI, a video yields its first thumbnail URL, and an empty
                            // list, an unknown item type or missing params give null.
                            imageParams.buildUriString(tofuImageFactory, TofuSize.Custom("352x352c"))
                }

                is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem ->
                    item.video?.thumbnailUrls?.firstOrNull()

                else -> null
            },
            hashtag = node.hashtags.map { node ->
                RecipeDetailContract.Hashtag(
                    id = HashtagId(node.id),
                    name = HashtagName(node.name)
                )
            },
            recipeComment = node.reply?.comment ?: ""
        )
    }

    /**
     * A null list maps to an empty list, so callers never receive null hashtags.
     */
    fun translateHashtags(hashtags: List<GetRecipeDetailQuery.Data.HashtagsByRecipeId>?): List<RecipeDetailContract.Hashtag> =
        hashtags?.map { node ->
            RecipeDetailContract.Hashtag(
                id = HashtagId(node.id),
                name = HashtagName(node.name)
            )
        }.orEmpty()

    /**
     * Each ingredient keeps only its name and quantity, in the order received.
     */
    private fun translateIngredients(ingredients: List<GetRecipeDetailQuery.Data.Recipe.Ingredient>) =
        ingredients.map { ingredient ->
            RecipeDetailContract.Recipe.Ingredient(
                name = ingredient.name,
                quantity = ingredient.quantity
            )
        }

    /**
     * A null list of past albums becomes empty; each album's items go through
     * translateRecipeAlbumMedia, the same mapping used for the current album.
     */
    fun translatePastAlbums(albums: List<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId>?) =
        albums?.map {
            RecipeDetailContract.RecipeDetail.Album(
                id = it.id,
                createdAt = it.createdAt,
                items = translateRecipeAlbumMedia(it.items)
            )
        }.orEmpty()

    /**
     * Notes are mapped one to one with their link copied unchanged.
     */
    fun translatePrecautionaryNotes(notes: List<GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote>) =
        notes.map { note ->
            RecipeDetailContract.RecipePrecautionaryNote(
                note = note.note,
                link = note.link
            )
        }

    /**
     * The title alone decides whether a promotion exists: a null promotion or a null title gives
     * null. When the title is present, every other missing field becomes an empty string, so a
     * promotion with title "X" and no type maps to type "".
     */
    private fun translatePromotion(promotion: GetRecipeDetailQuery.Data.Recipe.Promotion?) =
        if (promotion?.title != null) {
            RecipeDetailContract.Recipe.Promotion(
                title = promotion.title ?: "",
                type = promotion.type ?: "",
                typeName = promotion.typeName ?: "",
                description = promotion.description ?: "",
                ruleUrl = promotion.ruleUrl ?: ""
            )
        } else {
            null
        }

    /**
     * Missing optional scalars are replaced with defaults here, such as an empty description,
     * guideStatus 0, counts 0 and nutrition 0.0 or 0. Both banners are picked from the same
     * banners list by the position strings "top" and "bottom", and the author's sponsored flag is
     * taken from the recipe, not from the user.
     */
    fun translateRecipe(recipe: GetRecipeDetailQuery.Data.Recipe, cdid: TorveraDeviceId): RecipeDetailContract.Recipe =
        RecipeDetailContract.Recipe(
            id = RecipeId(recipe.id),
            title = recipe.name,
            description = recipe.description ?: "",
            imageParams = recipe.tofuImageParams?.convert(),
            guideStatus = recipe.guideStatus ?: 0,
            visibility = translateVisibility(recipe.isPublic),
            tsukurepoCount = recipe.stats.tsukurepoCount ?: 0,
            tsukurepoUsersCount = recipe.stats.tsukurepoUsersCount ?: 0,
            author = translateUser(recipe.user, recipe.isSponsored),
            promotion = translatePromotion(recipe.promotion),
            isCurrentlyPromoted = recipe.isCurrentlyPromoted,
            topBanner = translateBanner(
                banners = recipe.banners,
                position = "top",
                cdid = cdid
            ),
            bottomBanner = translateBanner(
                banners = recipe.banners,
                position = "bottom",
                cdid = cdid
            ),
            servings = recipe.serving ?: "",
            ingredients = translateIngredients(recipe.ingredients),
            nutritionAllSalt = recipe.nutrition?.all?.salt ?: 0.0,
            nutritionAllEnergy = recipe.nutrition?.all?.energy?.toInt() ?: 0,
            nutritionPerPersonSalt = recipe.nutrition?.perPerson?.salt ?: 0.0,
            nutritionPerPersonEnergy = recipe.nutrition?.perPerson?.energy?.toInt() ?: 0,
            steps = translateSteps(recipe.steps),
            tips = recipe.tips ?: "",
            userHistory = recipe.userHistory ?: "",
            cookingBasicsLinks = translateCookingBasicsLinks(recipe.linkedCookingBasicsArticles),
            videos = translateVideos(recipe.videos),
            similarRecipes = translateSimilarRecipes(recipe.similarRecipes),
            similarDeliciousWays = translateSimilarDeliciousWays(recipe.similarDeliciousWays),
            updatedAt = recipe.updatedAt,
            publishedAt = recipe.publishedAt,
        )

    /**
     * A null item list gives an empty list. Photo items carry converted image params, video items
     * carry their MP4 and thumbnail URLs, and any other album item type is dropped.
     */
    private fun translateRecipeAlbumMedia(items: List<RecipeAlbum>?) = items?.mapNotNull { item ->
        when (item) {
            is RecipeAlbumPhotoItemRecipeAlbum ->
                RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem(
                    id = item.id,
                    photoUrl = item.tofuImageParams.convert()
                )
            is RecipeAlbumVideoItemRecipeAlbum ->
                RecipeDetailContract.RecipeDetail.Album.Item.VideoItem(
                    id = item.id,
                    playlistVideoUrl = item.mp4VideoUrl,
                    thumbnailUrl = item.thumbnailUrl
                )
            else -> null
        }
    } ?: emptyList()

    /**
     * A missing label leaves the caption and ingredient name empty and the category id 0L. The
     * carousel is read without a null check, and each entry keeps its label and optional image
     * params.
     */
    private fun translateSimilarDeliciousWays(similar: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays?) =
        similar?.let {
            RecipeDetailContract.Recipe.SimilarDeliciousWays(
                caption = it.label?.caption ?: "",
                ingredientName = it.label?.ingredient?.name ?: "",
                ingredientCategoryId = it.label?.ingredient?.categoryId?.toLong() ?: 0L,
                carouselItems = it.carousel.carouselItemList.map { item ->
                    RecipeDetailContract.Recipe.CarouselItem(
                        label = item.label,
                        imageParams = item.tofuImageParams?.convert()
                    )
                }
            )
        }

    /**
     * An absent section maps to null. For each similar recipe only the author's name and the
     * ingredient names are kept, in the order received.
     */
    private fun translateSimilarRecipes(similarRecipes: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes?) =
        similarRecipes?.let {
            RecipeDetailContract.Recipe.SimilarRecipes(
                caption = it.label,
                recipes = it.recipes.map { similarRecipe ->
                    RecipeDetailContract.Recipe.SimilarRecipes.SimilarRecipe(
                        id = RecipeId(similarRecipe.id),
                        title = similarRecipe.name,
                        author = RecipeDetailContract.Recipe.SimilarRecipes.SimilarRecipe.Author(
                            name = similarRecipe.user.name
                        ),
                        imageParams = similarRecipe.tofuImageParams?.convert(),
                        ingredientNames = similarRecipe.ingredients.map { ingredient ->
                            ingredient.name
                        }
                    )
                }
            )
        }

    /**
     * Steps are mapped in server order into StepImpl, with image params left null when absent.
     */
    private fun translateSteps(steps: List<GetRecipeDetailQuery.Data.Recipe.Step>) =
        steps.map {
            RecipeDetailContract.Recipe.Step.StepImpl(
                id = it.id,
                imageParams = it.tofuImageParams?.convert(),
                text = it.text
            )
        }

    /**
     * isSponsored comes from the caller, since it is a recipe field, and a missing kitchen or
     * self-description gives an empty description.
     */
    private fun translateUser(user: GetRecipeDetailQuery.Data.Recipe.User, isSponsored: Boolean) =
        RecipeDetailContract.Recipe.Author(
            id = UserId(user.id),
            name = user.name,
            imageParams = user.tofuImageParams?.convert(),
            description = user.kitchen?.selfDescription ?: "",
            isSponsored = isSponsored
        )

    /**
     * Videos without an MP4 URL are skipped entirely, and a missing play time becomes a duration
     * of 0.0.
     */
    private fun translateVideos(videos: List<GetRecipeDetailQuery.Data.Recipe.Video>): List<RecipeDetailContract.Recipe.Video> =
        videos.mapNotNull { video ->
            video.tonyu.urlForMp4?.let {
                RecipeDetailContract.Recipe.Video(
                    id = video.id,
                    duration = video.tonyu.playTime ?: 0.0,
                    videoUrl = video.tonyu.urlForMp4!!,
                    thumbnailImageParams = video.tofuImageParams?.convert()
                )
            }
        }

    /**
     * Visibility is passed on as one of the two strings "public" or "private".
     */
    private fun translateVisibility(isPublic: Boolean): String =
        if (isPublic) "public" else "private"

    companion object
}
