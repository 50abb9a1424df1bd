/*
 * Turns the recipe detail screen's navigation requests into fragment pushes, activity starts and
 * activity-result launches, all driven through the hosting fragment. Screens pushed into the app's
 * own stack go through navigationController. Dialogs, camera, crop, permission, edit, feedback and
 * video flows use ActivityResultLaunchers kept in lateinit fields. Those launchers are created
 * only by the initialize methods, which pass results to caller-supplied callbacks. So each
 * initializer must run before its matching navigate method and, as AndroidX requires for
 * registerForActivityResult, before the fragment reaches STARTED. The one asynchronous path,
 * building an external browser intent, runs through RxJava and is cleared when the fragment is
 * destroyed.
 */
package com.torvera.android.activities.viper.recipedetail

import android.Manifest
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.dialogs.PhotoDialogFragment
import com.torvera.android.activities.fragments.FoodTabFragment
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.navigation.OutgoingIntent
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.OutgoingActivityResultContracts
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.result.contract.InformationMultipleButtonsDialogActivityInput
import com.torvera.android.activities.viper.informationdialog.InformationMultipleButtonsDialogActivity
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityInput.AlbumItem
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.feedbacklist.FeedbackListFragment
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Feedback
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Feedback.FeedbackType
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.LegacyRecipeDetail
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.Recipe
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.RecipeDetail.Album
import com.torvera.android.activities.viper.recipedetail.onboarding.ClipOnboardingDialogActivity
import com.torvera.android.activities.viper.recipedetail.onboarding.MyFolderMigrationDialogActivity
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.entity.DestinationParams as CurrentDestinationParams

import javax.inject.Inject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Every dependency is constructor-injected; the fragment is both the navigation host and the
 * lifecycle owner against which launchers and subscriptions are registered.
 */
class RecipeDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appLaunchIntentFactory: AppLaunchIntentFactory,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings,
) : RecipeDetailContract.Routing {

    /**
     * Each lateinit launcher is assigned only in its initialize method, and calling launch before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var albumIntroductionDialogLauncher: ActivityResultLauncher<Unit>
    private lateinit var thanksCampaignDialogLauncher: ActivityResultLauncher<InformationMultipleButtonsDialogActivityInput>

    /**
     * Feedback, album image, video and edit launchers each hand their result to the callback
     * passed to the matching initialize method, except the album image one, whose result lambda is
     * empty.
     */
    private lateinit var sendFeedbackLauncher: ActivityResultLauncher<SendFeedbackActivityInput>
    private lateinit var selectAlbumImageActivityLauncher: ActivityResultLauncher<SelectAlbumImageActivityInput>
    private lateinit var videoPlayerLauncher: ActivityResultLauncher<Long>
    private lateinit var recipeEditActivityLauncher: ActivityResultLauncher<RecipeEditActivityInput>

    /**
     * Crop and camera launchers are assigned together by initializeTakePictureLauncher, because a
     * successful capture chains straight into the crop launcher.
     */
    private lateinit var cropAlbumPictureLauncher: ActivityResultLauncher<CropImageActivityInput>
    private lateinit var takeAlbumPictureLauncher: ActivityResultLauncher<Uri>
    /**
     * Takes one permission name string and reports a Boolean grant result to the registered
     * callback.
     */
    private lateinit var writeStoragePermissionLauncher: ActivityResultLauncher<String>

    /**
     * Holds the external browser subscriptions; they are cleared when the fragment is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Watching the fragment lifecycle lets a pending external browser lookup be dropped on
     * ON_DESTROY, so its success lambda can no longer call navigate from a destroyed fragment.
     */
    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }


    override fun navigateThanksCampaignDialog() {
        // The context tags the thanks dialog position on recipe detail and the campaign label;
        // here it only builds the action URI below, so the action button's URI carries that
        // attribution.
        val kombuContext = KombuContext(
            referenceSource = ReferenceSource.RecipeDetail(
                position = ReferenceSource.RecipeDetail.Position.THANKS_USING_DIALOG
            ),
            appealLabel = KombuContext.AppealLabel.ThanksCampaign,
        )
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method must run while it is attached.
        val context = fragment.requireContext()
        // The three positional nulls fill the parameters that follow drawable; the hakari key
        // strings are passed through unchanged to the dialog input.
        val thanksCampaignDialogInput = InformationMultipleButtonsDialogActivityInput(
            drawable = R.drawable.thanks_using_dialog,
            null,
            null,
            null,
            actionName = context.getString(R.string.thanks_campaign_dialog_see_detail),
            actionUri = kombuContext.generateTorveraSchemeUri("thanks_using").toString(),
            cancelName = context.getString(R.string.thanks_campaign_dialog_close),
            hakariKeyShow = "ps.android.thanks_using_campaign.dialog.recipe_detail.show",
            hakariKeyActionButtonClicked = "ps.android.thanks_using_campaign.dialog.recipe_detail.clicked",
            hakariKeyCloseButtonClicked = "ps.android.thanks_using_campaign.dialog.recipe_detail.close_clicked"
        )

        // When the dialog returns a non-null String, it reaches the callback given to
        // initializeThanksCampaignDialogLauncher.
        thanksCampaignDialogLauncher.launch(thanksCampaignDialogInput)
    }

    override fun navigateRequestWriteStoragePermission() {
        // The grant decision arrives later in the callback registered by
        // initializeWriteStoragePermissionLauncher, not as a return value here.
        writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Called only from the camera launcher's result lambda, so every crop request starts from a
     * freshly returned photo Uri.
     */
    private fun navigateCropAlbumPhotoForResult(photoUri: Uri) {
        // The 3:4 aspect and output size agree: 1000 wide times 4/3 is about 1333.3, which the
        // 1334 height rounds up.
        val cropImageActivityInput = CropImageActivityInput(
            input = photoUri,
            aspectX = 3,
            aspectY = 4,
            outputX = 1000,
            outputY = 1334,
            reason = CropImageActivityInput.Reason.ALBUM
        )
        // The cropped Uri, or null, goes to the cropPictureCallback given to
        // initializeTakePictureLauncher.
        cropAlbumPictureLauncher.launch(cropImageActivityInput)
    }

    override fun navigateInAppBrowser(url: String) {
        // The local name shadows the fragment field, which is why the next line uses this.fragment
        // to reach the host.
        val fragment = appDestinationFactory.createWebViewFragment(url)
        this.fragment.navigationController.navigate(fragment)
    }

    override fun navigateExternalBrowser(url: String) {
        // Intent creation is subscribed on the IO scheduler and observed on the UI thread so
        // navigation runs on the main thread; errors are only logged, leaving the user on the
        // current screen.
        appDestinationFactory.createByExternalBrowserIntent(fragment.requireContext(), url).subscribeOnIO().observeOnUI().subscribe({
            fragment.navigationController.navigate(it)
        }, {
            Timber.e(it)
        }).addTo(disposables)
    }

    override fun navigateSendFeedback(recipeId: Long, recipeName: String, recipeUrl: String?, imageUrl: String?) {
        // The author name is left null and the referrer tags the feedback list header as the entry
        // point; output comes back through the callback from initializeSendFeedbackLauncher.
        val sendFeedbackActivityInput = SendFeedbackActivityInput(
            recipeId = RecipeId(recipeId),
            recipeName = recipeName,
            recipeAuthorName = null,
            referrer = SendFeedbackLogReferrer.RecipeDetailFeedbackListHeader
        )
        sendFeedbackLauncher.launch(sendFeedbackActivityInput)
    }

    override fun navigateShareRecipe(shareText: String) {
        // The returned share Intent is started directly on the fragment rather than through
        // navigationController; the third positional argument is the string share_recipe.
        val shareTextIntent = OutgoingIntent.share(
            context = fragment.requireContext(),
            text = shareText,
            "share_recipe"
        )
        fragment.startActivity(shareTextIntent)
    }

    override fun navigateFeedbackList(recipeId: Long) {
        // Unlike the factory-based routes, this fragment is built here and pushed with
        // navigateFragment.
        fragment.navigationController.navigateFragment(
            FeedbackListFragment.newInstance(RecipeId(recipeId))
        )
    }

    override fun navigateDeliciousWays(ingredientName: String) {
        fragment.navigationController.navigateFragment(
            FoodTabFragment.newInstance(ingredientName, 2)
        )
    }

    override fun navigateSearchResult(searchQuery: String) {
        fragment.navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(SearchCondition(searchQuery)))
    }

    override fun navigateSearchResultForPsPopularTypicalRecipes(searchQuery: String) {
        // Same destination as navigateSearchResult, except the condition sets Popularity tab
        // content so the results open on that tab.
        fragment.navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(SearchCondition(searchQuery, tabContent = SagasuSearchResultsTabContent.Popularity)))
    }

    override fun popBackStackAndNavigateSearchResult(searchQuery: String) {
        // If the factory returns anything other than a FragmentDestination, the as? cast gives
        // null and nothing happens, not even the pop.
        val destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(SearchCondition(searchQuery))
        (destination as? Destination.FragmentDestination)?.let { fragmentDestination ->
            fragment.parentFragmentManager.popBackStack()
            // Popping first and then pushing replaces the current screen, so Back from the search
            // results skips the popped entry.
            fragment.navigationController.navigateFragment(fragmentDestination.fragment, 0)
        }
    }

    override fun navigatePrecautionaryPage(link: String) {
        fragment.navigationController.navigate(appDestinationFactory.createWebViewFragment(link))
    }

    override fun navigateSuggestion(recipeId: Long) {
        appDestinationFactory.createSuggestionsForRecipeDetailIntent(fragment.requireContext(), recipeId).let {
            fragment.navigationController.navigate(it)
        }
    }

    override fun navigateCookingBasicPage(link: Recipe.CookingBasicsLink) {
        // Built from the link's title, summary and url and shown as a bottom sheet.
        LinkedArticleBottomSheetDialogFragment.newInstance(
            link.title,
            link.summary,
            link.url
        ).also {
            // Shown through the child fragment manager, so the sheet belongs to this fragment and
            // is destroyed along with it.
            it.show(fragment.childFragmentManager, it.tag)
        }
    }

    override fun navigateKitchen(kitchenId: Long) {
        fragment.navigationController.navigate(appDestinationFactory.createKitchenFragment(kitchenId))
    }

    override fun navigateBrowserForAd(openExternally: Boolean, url: String) {
        // External links reuse navigateExternalBrowser and its IO lookup; in-app links are
        // resolved below.
        if (openExternally) {
            navigateExternalBrowser(url)
        } else {
            // The URL is matched using server settings: for example a URL that parses to
            // RecipeDetail with id 42 opens the native recipe detail for 42, while any other
            // result falls back to a web view of the original string.
            Uri.parse(url).toDestinationParams(serverSettings, true).let {
                if (it is CurrentDestinationParams.RecipeDetail) {
                    fragment.navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(it.recipeId.value))
                } else {
                    fragment.navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
                }
            }
        }
    }

    override fun navigateTsukurepoDetail(feedbacks: List<Feedback>, position: Int) {
        // Each feedback becomes a pager entry with version 1 for FeedbackType.V1 and 2 for every
        // other type; with three feedbacks and position 1 the pager starts on the second.
        appDestinationFactory.createTsukurepoDetailPagerFragment(
            TsukurepoDetailPagerInput.Multiple(
                tsukurepos = feedbacks.map { f ->
                    TsukurepoDetailPagerInput.Tsukurepo(
                        id = f.id,
                        version = if (f.type == FeedbackType.V1) 1 else 2,
                    )
                },
                initialIndex = position,
                openedFrom = TsukurepoDetail.OpenedFrom.RecipeDetail
            )
        ).let {
            fragment.navigationController.navigate(it)
        }
    }

    override fun navigateRecipe(recipeId: Long) {
        // Pushes another recipe detail on top, so Back returns to the current recipe.
        fragment.navigationController.navigateFragment(
            RecipeDetailFragment.newInstance(recipeId)
        )
    }

    override fun navigateAfterPublishedRecipe(recipeId: Long) {
        // The current entry is popped before the published recipe is pushed, so Back from the new
        // screen does not return to this one.
        fragment.navigationController.fragmentManager.popBackStack()
        fragment.navigationController.navigateFragment(RecipeDetailFragment.newInstanceForAfterPublishedRecipe(recipeId))
    }

    override fun relaunchTorveraMainActivity() {
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation when the main activity is
        // started again.
        TorveraMainActivity.createIntent(fragment.requireContext()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }.let {
            fragment.startActivity(it)
        }
    }

    override fun navigateInAppUrl(url: String) {
        // A URL the factory can't map yields null, and the call then does nothing.
        appDestinationFactory.createDestinationFromUrl(fragment.requireContext(), url)?.let {
            fragment.navigationController.navigate(it)
        }
    }

    override fun navigatePlayVideo(videoId: Long) {
        videoPlayerLauncher.launch(videoId)
    }

    override fun navigateRecipeEditForActivityResult(legacyRecipeDetail: LegacyRecipeDetail) {
        // The recipe id from the legacy detail is converted with toLong and wrapped as an existing
        // recipe; the edited recipe arrives via initializeRecipeEditLauncher.
        recipeEditActivityLauncher.launch(RecipeEditActivityInput(
            RecipeEditActivityInput.TargetRecipe.ExistingRecipe(RecipeId(legacyRecipeDetail.value.recipeId.toLong())),
            RecipeEditLogReferrer.RecipeDetail
        ))
    }

    override fun navigateAlbumIntroductionDialogForResult() {
        // The contract takes Unit as input, and its ActivityResult is handed as-is to the callback
        // from initializeAlbumIntroductionDialogLauncher.
        albumIntroductionDialogLauncher.launch(Unit)
    }

    override fun navigateAlbumDetail(recipe: Recipe, album: Album) {
        // The destination is built from the album id and the recipe detail origin.
        appDestinationFactory.createAlbumDetailFragment(
            AlbumDetailFragmentInput(
                albumId = album.id,
                openedFrom = AlbumDetailFragmentInput.OpenedFrom.RECIPE_DETAIL
            )
        ).let {
            fragment.navigationController.navigate(it)
        }
    }

    override fun navigateSendFeedbackForAlbumForResult(
        recipeId: Long,
        recipeName: String,
        recipeUrl: String?,
        album: Album
    ) {
        // Items map one-to-one by type: photos keep their image params and videos only their
        // thumbnail URL; as a when expression, the mapping must cover every Item subtype.
        SelectAlbumImageActivityInput(
            recipeId = RecipeId(recipeId),
            recipeName = recipeName,
            recipeAuthorName = null,
            albumId = album.id,
            albumList = album.items.map {
                when (it) {
                    is Album.Item.PhotoItem -> {
                        AlbumItem.PhotoAlbumItem(
                            it.tofuImageParams
                        )
                    }
                    is Album.Item.VideoItem -> {
                        AlbumItem.VideoAlbumItem(
                            it.thumbnailUrl
                        )
                    }
                }
            }
        ).let {
            selectAlbumImageActivityLauncher.launch(it)
        }
    }

    override fun navigateTakePictureForResult(latestPhotoUri: Uri) {
        // Capture is followed up in the result lambda set by initializeTakePictureLauncher, which
        // either starts cropping or reports null.
        takeAlbumPictureLauncher.launch(latestPhotoUri)
    }

    override fun navigateStepPhoto(recipeId: Long, stepId: Long) {
        PhotoDialogFragment.newInstance(recipeId, stepId).also {
            // The fixed tag recipe_detail names the photo dialog in the child fragment manager.
            it.show(fragment.childFragmentManager, "recipe_detail")
        }
    }

    override fun navigateContestDisclaimer(ruleUrl: String) {
        // The contest rule URL is opened as a simple web view activity intent, still routed
        // through navigationController.
        fragment.navigationController.navigate(appDestinationFactory.createSimpleWebViewActivityIntent(fragment.requireContext(), ruleUrl))
    }

    override fun navigatePsLandingPage(kombuContext: KombuContext) {
        // The landing page intent is built from the given KombuContext and server settings and
        // started as a separate activity.
        fragment.startActivity(GooglePlaySubscriptionWebViewActivity.Navigator.createDefaultPsLandingPageForClickLog(
            context = fragment.requireContext(),
            serverSettings = serverSettings,
            kombuContext = kombuContext,
        ))
    }

    override fun finish() {
        // Closing means popping the top back-stack entry of the navigation controller's fragment
        // manager, not finishing the activity.
        fragment.navigationController.fragmentManager.popBackStack()
    }

    override fun initializeRecipeEditLauncher(callback: (EditedRecipe) -> Unit) {
        // A null result skips the callback; otherwise the status is converted between enums by
        // name, so valueOf throws IllegalArgumentException if a name has no match in
        // EditedRecipe.Status.
        recipeEditActivityLauncher = fragment.registerForActivityResult(appActivityResultContractFactory.createRecipeEditActivityForResultContract()) { editedRecipe ->
            editedRecipe?.let { callback(EditedRecipe(it.id.value, EditedRecipe.Status.valueOf(it.status.name))) }
        }
    }

    override fun initializeAlbumIntroductionDialogLauncher(callback: (ActivityResult) -> Unit) {
        albumIntroductionDialogLauncher = fragment.registerForActivityResult(appActivityResultContractFactory.createAlbumIntroductionActivityResultContract()) { result ->
            callback(result)
        }
    }

    override fun initializeSendFeedbackForAlbumLauncher() {
        // Registration is what makes the launcher usable by navigateSendFeedbackForAlbumForResult;
        // no callback is invoked with the result.
        selectAlbumImageActivityLauncher = fragment.registerForActivityResult(appActivityResultContractFactory.createSelectAlbumImageActivityResultContract()) { result ->
        }
    }

    override fun initializeSendFeedbackLauncher(callback: (SendFeedbackActivityOutput) -> Unit) {
        // Null results are dropped, so the callback only ever sees a delivered
        // SendFeedbackActivityOutput.
        sendFeedbackLauncher = fragment.registerForActivityResult(appActivityResultContractFactory.createSendFeedbackActivityResult()) { result ->
            result?.let(callback)
        }
    }

    override fun initializeTakePictureLauncher(takePictureCallback: () -> Unit, cropPictureCallback: (Uri?) -> Unit) {
        // cropPictureCallback gets the cropped Uri or null, and also serves as the failure path
        // for the camera step below.
        cropAlbumPictureLauncher = fragment.registerForActivityResult(appActivityResultContractFactory.createCropImageActivityResultContract()) { croppedFileUri ->
            cropPictureCallback(croppedFileUri)
        }

        takeAlbumPictureLauncher = fragment.registerForActivityResult(OutgoingActivityResultContracts.TakePicture()) { photoUri ->
            if (photoUri != null) {
                takePictureCallback()
                navigateCropAlbumPhotoForResult(photoUri)
            } else {
                cropPictureCallback(null)
            }
        }
    }

    override fun initializeThanksCampaignDialogLauncher(callback: (String) -> Unit) {
        // Only non-null String results reach the callback.
        thanksCampaignDialogLauncher = fragment.registerForActivityResult(InformationMultipleButtonsDialogActivity.createActivityResultContract()) { result ->
            result?.let(callback)
        }
    }

    override fun initializeVideoPlayerLauncher(callback: (Long) -> Unit) {
        // A missing result maps to 0, so the callback always receives a Long.
        videoPlayerLauncher = fragment.registerForActivityResult(appActivityResultContractFactory.createVideoPlayerActivity()) { result ->
            callback(result?.value ?: 0)
        }
    }

    override fun initializeWriteStoragePermissionLauncher(writeStoragePermissionCallback: (Boolean) -> Unit) {
        // With RequestPermission, isGranted is true only when the permission is granted, which
        // includes when it was already held.
        writeStoragePermissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            writeStoragePermissionCallback(isGranted)
        }
    }

    override fun navigateClipOnboardingDialog() {
        // Started with a plain startActivity on the host activity, so neither onboarding dialog
        // reports a result back to this class.
        fragment.requireActivity().startActivity(
            ClipOnboardingDialogActivity.createIntent(fragment.requireContext())
        )
    }

    override fun navigateMyFolderMigrationDialog() {
        fragment.requireActivity().startActivity(
            MyFolderMigrationDialogActivity.createIntent(fragment.requireContext())
        )
    }
}
