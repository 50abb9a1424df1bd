/*
 * Carries out the album detail screen's navigation through NavigationController, building each
 * destination with AppDestinationFactory. It also owns the activity-result launcher that sends
 * album items to the image-selection screen and hands back its SendFeedbackActivityOutput.
 * initializeConvertToTsukurepoLauncher must run before navigateConvertToTsukurepoForResult,
 * because that method launches through a lateinit field. The other navigation methods need no
 * setup.
 */
package com.torvera.android.activities.album.viper.albumdetail

import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import java.time.LocalDate
import javax.inject.Inject

class AlbumDetailRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
) : AlbumDetailContract.Routing {

    /**
     * Set only by initializeConvertToTsukurepoLauncher; calling it again replaces the launcher
     * with a new registration.
     */
    private lateinit var selectAlbumImageActivityLauncher: ActivityResultLauncher<SelectAlbumImageActivityInput>

    override fun initializeConvertToTsukurepoLauncher(callback: (SendFeedbackActivityOutput?) -> Unit) {
        // The contract comes from AppActivityResultContractFactory, and each result, including
        // null, goes to the callback unchanged.
        selectAlbumImageActivityLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSelectAlbumImageActivityResultContract(),
        ) { callback(it) }
    }

    override fun navigateAlbumMemo(photoSavedAt: LocalDate, memo: String) {
        // The memo is always non-null here; the presenter turns a missing memo into an empty
        // string.
        navigationController.navigate(appDestinationFactory.createAlbumMemoFragment(photoSavedAt, memo))
    }

    /**
     * authorName may be null and is passed through as is; the other fields go into
     * SelectAlbumImageActivityInput in parameter order.
     */
    override fun navigateConvertToTsukurepoForResult(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String?,
        albumId: Long,
        albumItems: List<AlbumDetailContract.Album.Item>,
    ) {
        // Each item is reduced to what the selection screen needs. Photos keep only
        // tofuImageParams and videos keep only thumbnailUrl, so item ids and mp4 URLs are not
        // sent. For example, a photo and a video become a PhotoAlbumItem and a VideoAlbumItem in
        // the same order. The when has no else branch, so it must cover every Item subtype.
        selectAlbumImageActivityLauncher.launch(
            SelectAlbumImageActivityInput(
                recipeId,
                recipeName,
                authorName,
                albumId,
                albumItems.map { item ->
                    when (item) {
                        is AlbumDetailContract.Album.Item.PhotoItem -> {
                            SelectAlbumImageActivityInput.AlbumItem.PhotoAlbumItem(
                                tofuImageParams = item.tofuImageParams,
                            )
                        }
                        is AlbumDetailContract.Album.Item.VideoItem -> {
                            SelectAlbumImageActivityInput.AlbumItem.VideoAlbumItem(
                                thumbnailUrl = item.thumbnailUrl,
                            )
                        }
                    }
                },
            ),
        )
    }

    override fun navigatePostedTsukurepoDetail(id: TsukurepoId) {
        // Opens as a dialog on the child fragment manager with a single-item pager. The post's
        // success dialog is shown and the source is tagged as AlbumDetail.
        navigationController.navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Single(
                    tsukurepoId = id,
                    isSentFeedback = true,
                    openedFrom = TsukurepoDetail.OpenedFrom.AlbumDetail,
                ),
            ),
        )
    }

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        // Pushes the recipe detail destination for the given id through the regular navigate call,
        // not as a dialog.
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId = recipeId))
    }
}
