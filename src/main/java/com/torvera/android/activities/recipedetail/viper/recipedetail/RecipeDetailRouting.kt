/*
 * Handles every navigation request that the recipe detail screen makes, forwarding each one to a
 * NavigationController as a fragment, dialog, activity intent or activity-result launch.
 * Destinations come from AppDestinationFactory, and result contracts come from
 * AppActivityResultContractFactory or the standard AndroidX contracts. Each screen that returns a
 * result gets its own launcher, stored in a lateinit field, and the matching initialize method
 * must run before its navigate method. Results go back through the callbacks passed to those
 * initialize methods. Taking an album photo chains two launchers: a successful capture goes
 * straight into cropping.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.OutgoingActivityResultContracts
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the Routing side of RecipeDetailContract. It holds launcher and subscription state,
 * so one instance serves one screen and its result registrations.
 */
class RecipeDetailRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings
) : RecipeDetailContract.Routing {

    /**
     * Each launcher below stays unassigned until its initialize method runs. Calling the matching
     * navigate method earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sendFeedbackLauncher: ActivityResultLauncher<SendFeedbackActivityInput>
    private lateinit var takeAlbumPictureLauncher: ActivityResultLauncher<Uri>
    private lateinit var cropAlbumPictureLauncher: ActivityResultLauncher<CropImageActivityInput>
    private lateinit var recipeEditActivityLauncher: ActivityResultLauncher<RecipeEditActivityInput>
    private lateinit var selectAlbumImageActivityLauncher: ActivityResultLauncher<SelectAlbumImageActivityInput>
    private lateinit var writeStoragePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var videoPlayerLauncher: ActivityResultLauncher<Long>
    private lateinit var albumIntroductionDialogLauncher: ActivityResultLauncher<Unit>

    /**
     * Holds the external-browser intent subscriptions so they remain reachable while they resolve.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pops the current fragment rather than finishing an activity.
     */
    override fun finish() {
        navigationController.popFragmentBackStack()
    }

    /**
     * The callback receives the raw ActivityResult, so the caller has to read the result code and
     * data itself.
     */
    override fun initializeAlbumIntroductionDialogLauncher(callback: (ActivityResult) -> Unit) {
        albumIntroductionDialogLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createAlbumIntroductionActivityResultContract(),
            callback
        )
    }

    override fun initializeRecipeEditLauncher(
        callback: (EditedRecipe?) -> Unit
    ) {
        // The callback receives null when the edit screen returns no edited recipe.
        recipeEditActivityLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditActivityForResultContract(),
            callback
        )
    }

    override fun initializeSendFeedbackForAlbumLauncher(callback: (SendFeedbackActivityOutput?) -> Unit) {
        // Despite the method name, this fills selectAlbumImageActivityLauncher, which
        // navigateSendFeedbackForAlbumForResult later launches. Its callback receives a
        // SendFeedbackActivityOutput or null.
        selectAlbumImageActivityLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSelectAlbumImageActivityResultContract(),
            callback
        )
    }

    override fun initializeSendFeedbackLauncher(callback: (SendFeedbackActivityOutput?) -> Unit) {
        sendFeedbackLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSendFeedbackActivityResult(),
            callback
        )
    }

    override fun initializeTakePictureLauncher(
        takePictureCallback: () -> Unit,
        cropPictureCallback: (Uri?) -> Unit
    ) {
        // The crop launcher is assigned first, so it already exists when the take-picture result
        // below calls navigateCropAlbumPhotoForResult.
        cropAlbumPictureLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createCropImageActivityResultContract(), cropPictureCallback
        )
        // The TakePicture result is a nullable Uri: a photo Uri on success, null otherwise.
        takeAlbumPictureLauncher =
            navigationController.registerForActivityResult(OutgoingActivityResultContracts.TakePicture()) { photoUri: Uri? ->
                photoUri?.let {
                    // On success, takePictureCallback is notified first and the photo then goes
                    // straight to cropping. The final cropped Uri arrives later through
                    // cropPictureCallback. On failure the crop step is skipped and
                    // cropPictureCallback gets null, so the caller sees exactly one outcome either
                    // way.
                    takePictureCallback()
                    navigateCropAlbumPhotoForResult(it)
                } ?: cropPictureCallback(null)

            }
    }

    /**
     * The player may return no recipe id. The callback runs only when an id comes back, so a plain
     * close of the player causes no callback.
     */
    override fun initializeVideoPlayerLauncher(callback: (RecipeId) -> Unit) {
        videoPlayerLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createVideoPlayerActivity()
        ) { recipeId -> recipeId?.let(callback) }
    }

    /**
     * With RequestPermission, the callback gets true only when the user grants the permission.
     */
    override fun initializeWriteStoragePermissionLauncher(writeStoragePermissionCallback: (Boolean) -> Unit) {
        writeStoragePermissionLauncher = navigationController.registerForActivityResult(
            ActivityResultContracts.RequestPermission(), writeStoragePermissionCallback
        )
    }

    /**
     * Replaces the current screen instead of stacking on it. The old fragment is popped first,
     * then a new recipe detail opens with the flag set to true, so Back does not return to the
     * pre-publish copy.
     */
    override fun navigateAfterPublishedRecipe(recipeId: RecipeId) {
        navigationController.popFragmentBackStack()
        val recipeDetail = appDestinationFactory.createRecipeDetailFragment(recipeId, true)
        navigationController.navigate(recipeDetail)
    }

    /**
     * Only the album id is used. The album opens with its origin marked as recipe detail.
     */
    override fun navigateAlbumDetail(recipe: RecipeDetailContract.Recipe, album: RecipeDetailContract.RecipeDetail.Album) {
        val input = AlbumDetailFragmentInput(album.id, AlbumDetailFragmentInput.OpenedFrom.RECIPE_DETAIL)
        navigationController.navigate(appDestinationFactory.createAlbumDetailFragment(input))
    }

    /**
     * Sends the captured photo to the crop screen with fixed crop settings and the ALBUM reason.
     * The result goes to the cropPictureCallback registered in initializeTakePictureLauncher.
     */
    private fun navigateCropAlbumPhotoForResult(photoUri: Uri) {
        cropAlbumPictureLauncher.launch(
            CropImageActivityInput(
                photoUri,
                3,
                4,
                1000,
                1334,
                false,
                CropImageActivityInput.Reason.ALBUM
            )
        )
    }

    override fun navigateAlbumIntroductionDialogForResult() {
        albumIntroductionDialogLauncher.launch(Unit)
    }

    /**
     * An external ad opens in the device browser. Otherwise the URL is matched against the app's
     * own destinations using the server settings: a link that resolves to
     * DestinationParams.RecipeDetail opens the native recipe screen with its recipeId, and every
     * other URL opens in the in-app WebView fragment.
     */
    override fun navigateBrowserForAd(isExternal: Boolean, url: String) {
        if (isExternal) {
            navigateExternalBrowser(url)
        } else {
            when (val params = Uri.parse(url).toDestinationParams(serverSettings, true)) {
                is DestinationParams.RecipeDetail ->
                    navigationController.navigate(
                        appDestinationFactory.createRecipeDetailFragment(
                            params.recipeId
                        )
                    )
                else -> navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
            }
        }
    }

    /**
     * Unlike navigateInAppBrowser, this opens the rule page as a separate simple WebView activity,
     * built from the context.
     */
    override fun navigateContestDisclaimer(ruleUrl: String) {
        navigationController.navigate(appDestinationFactory.createSimpleWebViewActivityIntent(context, ruleUrl))
    }

    /**
     * Shows the article as a bottom sheet dialog through the child fragment manager, passing the
     * link's title, summary and url.
     */
    override fun navigateCookingBasicPage(link: RecipeDetailContract.Recipe.CookingBasicsLink) {
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createLinkedArticleBottomSheetDialogFragment(
                link.title,
                link.summary,
                link.url
            )
        )
    }

    override fun navigateDeliciousWays(ingredientName: String) {
        navigationController.navigate(appDestinationFactory.createFoodTabFragment(ingredientName, 2))
    }

    /**
     * The browser intent is built asynchronously: creation runs on the IO scheduler and navigation
     * on the UI thread. If creating the intent fails, the error is only logged as a warning and no
     * navigation happens.
     */
    override fun navigateExternalBrowser(url: String) {
        disposables.add(
            appDestinationFactory.createByExternalBrowserIntent(context, url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = { Timber.w(it) },
                    onSuccess = { navigationController.navigate(it) }
                )
        )
    }

    override fun navigateFeedbackList(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createFeedbackListFragment(recipeId))
    }

    override fun navigateInAppBrowser(url: String) {
        navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
    }

    override fun navigateKitchen(userId: UserId) {
        navigationController.navigate(appDestinationFactory.createKitchenFragment(userId))
    }

    override fun navigatePhotoDialog(imageUrl: String) {
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createPhotoDialogFragment(imageUrl)
        )
    }

    /**
     * The result comes back through the callback set in initializeVideoPlayerLauncher.
     */
    override fun navigatePlayVideo(mediaId: Long) {
        videoPlayerLauncher.launch(mediaId)
    }

    /**
     * Opens a single-item pager for the posted id with the flag set to true. The position argument
     * is not passed along.
     */
    override fun navigatePostedTsukurepoDetail(id: TsukurepoId, position: Int) {
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Single(
                    id,
                    true,
                    TsukurepoDetail.OpenedFrom.RecipeDetail
                )
            )
        )
    }

    override fun navigatePrecautionaryPage(link: String) {
        navigationController.navigate(appDestinationFactory.createWebViewFragment(link))
    }

    override fun navigateRecipe(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    /**
     * Always edits an existing recipe by id and tags the launch with the RecipeDetail referrer.
     * The edited recipe, or null, arrives in the initializeRecipeEditLauncher callback.
     */
    override fun navigateRecipeEditForActivityResult(recipeId: RecipeId) {
        recipeEditActivityLauncher.launch(
            RecipeEditActivityInput(
                RecipeEditActivityInput.TargetRecipe.ExistingRecipe(recipeId),
                RecipeEditLogReferrer.RecipeDetail
            )
        )
    }

    override fun navigateRecipeReport(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeReportFragment(recipeId))
    }

    /**
     * Whether the permission was granted arrives as a Boolean in the
     * initializeWriteStoragePermissionLauncher callback.
     */
    override fun navigateRequestWriteStoragePermission() {
        writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * A plain text query and a hashtag both end up as a RecipeSearch condition on the same search
     * result screen.
     */
    override fun navigateSearchResult(searchQuery: String) {
        navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            DestinationParams.RecipeSearch(searchQuery)))
       
    }

    /**
     * The search text is the hashtag's name.hashtag value, so a hashtag search runs the same way
     * as a typed query.
     */
    override fun navigateSearchResult(hashtag: RecipeDetailContract.Hashtag) {
        navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            DestinationParams.RecipeSearch(hashtag.name.hashtag)))
    }

    override fun navigateSendFeedback(
        recipeId: RecipeId,
        recipeName: String,
        recipeThumbnailUrl: String?,
        presentedAs: String?,
        referrer: SendFeedbackLogReferrer
    ) {
        // The fourth constructor argument is always null here. presentedAs is forwarded as the
        // promotionType, and the result arrives in the initializeSendFeedbackLauncher callback.
        sendFeedbackLauncher.launch(
            SendFeedbackActivityInput(
                recipeId,
                recipeName,
                recipeThumbnailUrl,
                null,
                promotionType = presentedAs,
                referrer = referrer
            )
        )
    }

    override fun navigateSendFeedbackForAlbumForResult(
        recipeId: RecipeId,
        recipeName: String,
        recipeThumbnailUrl: String?,
        album: RecipeDetailContract.RecipeDetail.Album
    ) {

        // Turns each album item into its launcher counterpart, keeping the album's order. A photo
        // keeps its tofuImageParams, while a video carries only its thumbnail URL. The when has no
        // else branch, so a new Item subtype will stop this from compiling until a branch is
        // added. An empty album yields an empty list.
        val albumItems = album.items
            .map {
                when (it) {
                    is RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem ->
                        SelectAlbumImageActivityInput.AlbumItem.PhotoAlbumItem(
                            it.tofuImageParams
                        )
                    is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem ->
                        SelectAlbumImageActivityInput.AlbumItem.VideoAlbumItem(
                            it.thumbnailUrl
                        )
                }
            }
        // Collects the recipe identity and the converted items under the album id. The selection
        // result arrives in the callback given to initializeSendFeedbackForAlbumLauncher.
        val intent = SelectAlbumImageActivityInput(
            recipeId,
            recipeName,
            recipeThumbnailUrl,
            album.id,
            albumItems
        )

        // Throws UninitializedPropertyAccessException if initializeSendFeedbackForAlbumLauncher
        // has not run yet.
        selectAlbumImageActivityLauncher.launch(intent)
    }

    /**
     * Builds a share intent through OutgoingDestinations with a fixed tag string, not through
     * AppDestinationFactory.
     */
    override fun navigateShareRecipe(shareText: String) {
        navigationController.navigate(OutgoingDestinations.share(context, shareText, "share_recipe"))
    }

    override fun navigateSuggestion(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createSuggestionsForRecipeDetailIntent(context, recipeId))
    }

    /**
     * The caller supplies the Uri where the camera writes the photo. What follows is handled by
     * the chain set up in initializeTakePictureLauncher.
     */
    override fun navigateTakePictureForResult(uri: Uri) {
        takeAlbumPictureLauncher.launch(uri)
    }

    /**
     * Sends every feedback id, in list order, with the tapped position. The pager can page across
     * all of them starting from that position, which must be a valid index into the feedback list.
     */
    override fun navigateTsukurepoDetail(feedbacks: List<RecipeDetailContract.Feedback>, position: Int) {
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Multiple(
                    feedbacks.map { it.id }.toTypedArray(),
                    position,
                    TsukurepoDetail.OpenedFrom.RecipeDetail
                )
            )
        )
    }

    /**
     * Navigates to a freshly created main-activity intent built from the context.
     */
    override fun relaunchTorveraMainActivity() {
        navigationController.navigate(appDestinationFactory.createTorveraMainActivity(context))
    }
}
