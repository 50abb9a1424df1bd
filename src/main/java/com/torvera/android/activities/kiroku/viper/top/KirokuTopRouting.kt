/*
 * Turns requests from the Kiroku top screen into navigation. Plain screen changes go through the
 * fragment's navigation controller, using destinations built by AppDestinationFactory. Media
 * selection, album photo cropping and the album introduction dialog go through activity-result
 * launchers instead. Each launcher sits in a lateinit field and must be registered by its
 * initialize method before the matching ForResult method launches it. The callback given at
 * registration then receives the result. Album detail navigation first converts the album into an
 * AlbumDetailFragmentInput.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.torvera.android.activities.kiroku.R
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import com.torvera.android.activities.models.RecipeId
import javax.inject.Inject

class KirokuTopRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : KirokuTopContract.Routing {
    /**
     * Set only by the initialize methods below. Because these fields are lateinit, launching
     * before registration throws UninitializedPropertyAccessException.
     */
    private lateinit var albumIntroductionDialogLauncher: ActivityResultLauncher<Unit>
    private lateinit var cropAlbumPictureLauncher: ActivityResultLauncher<CropImageActivityInput>
    private lateinit var selectMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>

    override fun navigateMyKitchen() {
        fragment.navigationController.navigate(appDestinationFactory.createMyKitchenFragment())
    }

    override fun navigateMyFolder() {
        fragment.navigationController.navigate(appDestinationFactory.createMyfolderFragment())
    }

    override fun navigateRepertoireList() {
        fragment.navigationController.navigate(appDestinationFactory.createRepertoireListFragment())
    }

    override fun navigateAlbumList() {
        fragment.navigationController.navigate(appDestinationFactory.createAlbumsFragment())
    }

    /**
     * Only the album's id reaches the destination, tagged with where it was opened from.
     */
    override fun navigateAlbumDetail(album: KirokuTopContract.Content.AlbumContent.Album) {
        val albumDetailFragmentInput = transformToAlbumDetail(album)

        fragment.navigationController.navigate(appDestinationFactory.createAlbumDetailFragment(albumDetailFragmentInput))
    }

    override fun navigateRecipeDetail(recipeId: Long) {
        // The raw Long is wrapped in RecipeId before the factory builds the destination.
        fragment.navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(RecipeId(recipeId)))
    }

    /**
     * This uses Fragment.registerForActivityResult, so it must run while the fragment is being
     * created, before it is started. The callback's parameter is nullable, so callers must handle
     * null output.
     */
    override fun initializeSelectMediaLauncher(callback: (SelectMediaActivityOutput?) -> Unit) {
        selectMediaLauncher = fragment.registerForActivityResult(
            appActivityResultContractFactory.createSelectMediaActivityResultContract()
        ) {
            callback(it)
        }
    }

    /**
     * The same registration timing applies here. The callback receives the nullable Uri that the
     * crop contract returns.
     */
    override fun initializeCropAlbumPictureLauncher(callback: (Uri?) -> Unit) {
        cropAlbumPictureLauncher = fragment.registerForActivityResult(
            appActivityResultContractFactory.createCropImageActivityResultContract()
        ) {
            callback(it)
        }
    }

    override fun initializeAlbumIntroductionDialogLauncher(callback: (ActivityResult) -> Unit) {
        albumIntroductionDialogLauncher = fragment.registerForActivityResult(
            appActivityResultContractFactory.createAlbumIntroductionActivityResultContract()
        ) {
            callback(it)
        }
    }

    /**
     * Needs initializeAlbumIntroductionDialogLauncher to have run first. The result goes to that
     * callback.
     */
    override fun navigateAlbumIntroductionDialogForResult() {
        albumIntroductionDialogLauncher.launch(Unit)
    }

    /**
     * Needs initializeSelectMediaLauncher to have run first. The dialog title comes from a string
     * resource, and the ALBUM reason is passed so the picker knows the request comes from the
     * album flow.
     */
    override fun navigateSelectMediaForResult() {
        selectMediaLauncher.launch(
            SelectMediaActivityInput(
                title = fragment.getString(R.string.photo_dialog_from_gallery_photo),
                reason = SelectMediaActivityInput.Reason.ALBUM
            )
        )
    }

    /**
     * Needs initializeCropAlbumPictureLauncher to have run first. The numeric and boolean values
     * are passed positionally to CropImageActivityInput, so their order must match its
     * constructor.
     */
    override fun navigateCropAlbumPhotoForResult(uri: Uri) {
        cropAlbumPictureLauncher.launch(
            CropImageActivityInput(
                uri,
                3,
                4,
                1000,
                1334,
                false,
                CropImageActivityInput.Reason.ALBUM
            )
        )
    }

    /**
     * Marks the destination as opened from the Kiroku tab top.
     */
    private fun transformToAlbumDetail(album: KirokuTopContract.Content.AlbumContent.Album): AlbumDetailFragmentInput {
        return AlbumDetailFragmentInput(
            albumId = album.id,
            openedFrom = AlbumDetailFragmentInput.OpenedFrom.KIROKU_TAB_TOP
        )
    }
}
