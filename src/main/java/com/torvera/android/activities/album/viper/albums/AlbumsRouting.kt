/*
 * Turns album screen navigation into platform calls: it registers three result launchers through
 * the navigation controller and starts them with typed inputs. Each initialize method stores a
 * lateinit launcher and forwards its result to the given callback unchanged. Each launching
 * navigate method needs its initialize method to have run first; otherwise reading the lateinit
 * launcher throws UninitializedPropertyAccessException. Album detail navigation needs no launcher
 * and goes straight to the destination factory.
 */
package com.torvera.android.activities.album.viper.albums

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import com.torvera.android.activities.album.R
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.CropImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import javax.inject.Inject

class AlbumsRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : AlbumsContract.Routing {

    /**
     * Each launcher is set only by its initialize method and read only by the matching navigate
     * method.
     */
    private lateinit var selectMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>
    private lateinit var cropAlbumPictureLauncher: ActivityResultLauncher<CropImageActivityInput>
    private lateinit var albumIntroductionDialogLauncher: ActivityResultLauncher<Unit>

    /**
     * The album id is passed with ALBUMS as the opening source.
     */
    private fun transformToAlbumDetail(album: AlbumsContract.Album): AlbumDetailFragmentInput =
        AlbumDetailFragmentInput(
            albumId = album.id,
            openedFrom = AlbumDetailFragmentInput.OpenedFrom.ALBUMS
        )

    /**
     * The contract comes from the shared factory, and the raw ActivityResult is handed back so the
     * caller can check the result code itself.
     */
    override fun initializeAlbumIntroductionDialogLauncher(callback: (ActivityResult) -> Unit) {
        albumIntroductionDialogLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createAlbumIntroductionActivityResultContract()
        ) { activityResult ->
            callback(activityResult)
        }
    }

    /**
     * The crop contract yields a nullable uri, which is forwarded as is.
     */
    override fun initializeCropAlbumPictureLauncher(callback: (Uri?) -> Unit) {
        cropAlbumPictureLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createCropImageActivityResultContract()
        ) { resultUri ->
            callback(resultUri)
        }
    }

    /**
     * The select-media contract yields a nullable output, which the caller must handle when it is
     * null.
     */
    override fun initializeSelectMediaLauncher(callback: (SelectMediaActivityOutput?) -> Unit) {
        selectMediaLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSelectMediaActivityResultContract()
        ) { selectMediaActivityOutput ->
            callback(selectMediaActivityOutput)
        }
    }

    /**
     * The target gets the album id and ALBUMS as its opening source.
     */
    override fun navigateAlbumDetail(album: AlbumsContract.Album) {
        navigationController.navigate(
            destination = appDestinationFactory.createAlbumDetailFragment(
                input = transformToAlbumDetail(album)
            )
        )
    }

    override fun navigateAlbumIntroductionDialogForResult() {
        albumIntroductionDialogLauncher.launch()
    }

    /**
     * The 3:4 aspect ratio matches the output size: 1000 × 4 / 3 is about 1333.3, rounded up to
     * 1334 pixels high.
     */
    override fun navigateCropAlbumPhotoForResult(uri: Uri) {
        cropAlbumPictureLauncher.launch(
            CropImageActivityInput(
                input = uri,
                aspectX = 3,
                aspectY = 4,
                outputX = 1000,
                outputY = 1334,
                reason = CropImageActivityInput.Reason.ALBUM
            )
        )
    }

    /**
     * The dialog title comes from a string resource, and the ALBUM reason tells the picker why it
     * was opened.
     */
    override fun navigateSelectMediaForResult() {
        selectMediaLauncher.launch(
            SelectMediaActivityInput(
                title = context.getString(R.string.photo_dialog_from_gallery_photo),
                reason = SelectMediaActivityInput.Reason.ALBUM
            )
        )
    }
}
