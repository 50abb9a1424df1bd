/*
 * Lets the user pick up to three photos from an album in a three-column grid and hands them to the
 * presenter to post, in the order they were tapped. The launch input is mapped into selectable
 * photo and video items, and the adapter's click callback renumbers each photo's selection.
 * Single-photo albums are posted straight from onCreate, and albums with only videos get a confirm
 * dialog. The presenter owns posting, navigation and teardown, and calls back renderLoading,
 * renderError and dismissLoading.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ActivitySelectAlbumImageBinding
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem.SelectablePhotoAlbumItem
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageContract.SelectableAlbumItem.SelectableVideoAlbumItem
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.LongTextButtonConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectAlbumImageActivityResultContract
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import javax.inject.Inject

class SelectAlbumImageActivity : Hilt_SelectAlbumImageActivity(), SelectAlbumImageContract.View {

    /**
     * Re-reads the launch intent on every access and throws IllegalArgumentException when the
     * extra is missing, so an intent built without createIntent fails on first use.
     */
    private val activityInput: SelectAlbumImageActivityInput
        get() = IntentCompat.getParcelableExtra(intent, KEY_INPUT, SelectAlbumImageActivityInput::class.java)
            ?: throw IllegalArgumentException("Required value was null.")

    @Inject
    lateinit var presenter: SelectAlbumImageContract.Presenter
    private lateinit var binding: ActivitySelectAlbumImageBinding
    private val loadingDialogHelper = LoadingDialogHelper()
    /**
     * A lambda, not a dialog, so each call builds a fresh dialog. Yes posts with no photo URIs, No
     * finishes, and dismissing also asks the presenter to finish.
     */
    private val _dialog = {
        DialogBuilder<LongTextButtonConfirmDialog>(this, LongTextButtonConfirmDialog())
            .setTitle(R.string.select_album_video_only_dialog_title)
            .setPositiveButtonText(R.string.select_album_video_only_dialog_button)
            .setNegativeButtonText(R.string.close)
            .setCancelable(false)
            .setOnClickListener { bundle: Bundle ->
                if (bundle.getBoolean("bundle_key_yes")) {
                    presenter.onRequestPostTsukurepo(
                        albumId = activityInput.albumId,
                        recipeId = activityInput.recipeId,
                        recipeName = activityInput.recipeName,
                        recipeAuthorName = activityInput.recipeAuthorName,
                        selectedResourceUriFirst = null,
                        selectedResourceUriSecond = null,
                        selectedResourceUriThird = null
                    )
                }
                if (bundle.getBoolean("bundle_key_no")) {
                    presenter.onRequestNavigateFinish()
                }
            }
            .setOnDismissListener { presenter.onRequestNavigateFinish() }
            .build()!!
    }

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory
    private lateinit var adapter: SelectAlbumImageAdapter
    /**
     * Holds the same item objects the adapter shows, so changing a selection here changes what the
     * grid draws.
     */
    private lateinit var selectableAlbumItems: List<SelectableAlbumItem>

    override fun onBackPressed() {
        // The cancel log is sent only after the default back handling has run.
        super.onBackPressed()

        TsukurepoLog.tapCancelSelectPhotoFromKiroku().send()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAlbumImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            title = getString(R.string.select_album_image_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Must be assigned before the adapter and the checks below, which all read this list.
        selectableAlbumItems = activityInput.albumList.map { translate(it, tofuImageFactory) }

        adapter = SelectAlbumImageAdapter(selectableAlbumItems) { selectablePhotoAlbumItem ->
            if (selectablePhotoAlbumItem.isSelected) {
                // Selections are 1-based tap ranks.
                val selectedIndex = selectablePhotoAlbumItem.selection
                // The code writes -1 to clear a selection, which is also the starting value set in
                // translate.
                selectablePhotoAlbumItem.selection = -1

                // Closes the gap left by the cleared item. With ranks 1, 2 and 3, clearing rank 2
                // sets it to -1 and shifts rank 3 down to 2.
                selectableAlbumItems
                    .filterIsSelectablePhotoItems()
                    .filter { it.selection > selectedIndex }
                    .forEach { it.selection = it.selection - 1 }
            } else {
                // A new pick takes the next free rank. With two already picked it gets 3.
                val selectedTotalItem = selectableAlbumItems.filterIsSelectablePhotoItems().count { it.isSelected }
                selectablePhotoAlbumItem.selection = selectedTotalItem + 1
            }
            val selectedTotalItem = selectableAlbumItems.filterIsSelectablePhotoItems().count { it.isSelected }

            // Recounted after the change, so the post button is enabled only while at least one
            // photo is picked.
            binding.postTsukurepo.isEnabled = selectedTotalItem > 0
            // A full refresh, because one tap can renumber several cells, not just the tapped one.
            adapter.notifyDataSetChanged()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        binding.postTsukurepo.setOnClickListener {
            // Sorting by rank keeps tap order, so the first photo tapped becomes the first URI.
            val selectedResourceUris = selectableAlbumItems
                .filterIsSelectablePhotoItems()
                .filter { it.isSelected }
                .sortedBy { it.selection }
                .map { it.resourceUri }
            // Only the first three ranks are sent. If fewer are picked, getOrNull fills the rest
            // with null, so two picks leave the third null.
            val selectedResourceUriFirst = selectedResourceUris.getOrNull(0)
            val selectedResourceUriSecond = selectedResourceUris.getOrNull(1)
            val selectedResourceUriThird = selectedResourceUris.getOrNull(2)

            // Logs the number of photo items and the number of selected photos. Video items are
            // excluded from both counts.
            TsukurepoLog.tapOkSelectPhotoFromKiroku(
                selectableAlbumItems.filterIsSelectablePhotoItems().size,
                selectableAlbumItems.filterIsSelectablePhotoItems().count { it.isSelected }
            ).send()

            presenter.onRequestPostTsukurepo(
                albumId = activityInput.albumId,
                recipeId = activityInput.recipeId,
                recipeName = activityInput.recipeName,
                recipeAuthorName = activityInput.recipeAuthorName,
                selectedResourceUriFirst = selectedResourceUriFirst,
                selectedResourceUriSecond = selectedResourceUriSecond,
                selectedResourceUriThird = selectedResourceUriThird
            )
        }

        // A single photo is posted right away without asking for a selection.
        if (selectableAlbumItems.size == 1) {
            // Auto-posts only when the single item is a photo. A lone video falls through to the
            // check below.
            if (selectableAlbumItems.filterIsSelectablePhotoItems().size == 1) {
                val photoAlbumItem = selectableAlbumItems.filterIsSelectablePhotoItems()[0]
                // Runs during onCreate after the listeners are wired, so the presenter can show
                // loading or finish right away.
                presenter.onRequestPostTsukurepo(
                    albumId = activityInput.albumId,
                    recipeId = activityInput.recipeId,
                    recipeName = activityInput.recipeName,
                    recipeAuthorName = activityInput.recipeAuthorName,
                    selectedResourceUriFirst = photoAlbumItem.resourceUri,
                    selectedResourceUriSecond = null,
                    selectedResourceUriThird = null
                )
            }
        }

        // True when every item is a video. It is also true for an empty list, since zero equals
        // zero.
        if (selectableAlbumItems.size == selectableAlbumItems.filterIsInstance<SelectableAlbumItem.SelectableVideoAlbumItem>().size) {
            navigationController.navigateDialogFragment(_dialog(), DIALOG_VIDEO_TSUKUREPO)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow is routed through onBackPressed, so it sends the same cancel
        // log.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun renderLoading() {
        loadingDialogHelper.show(this)
    }

    /**
     * The throwable itself is not shown. The user only sees a fixed failure toast after the
     * loading dialog is closed.
     */
    override fun renderError(error: Throwable) {
        dismissLoading()
        ToastUtils.show(this, R.string.select_album_iamge_failed_download)
    }

    override fun dismissLoading() {
        loadingDialogHelper.dismiss()
    }

    override fun onDestroy() {
        // The presenter is told first, before the activity runs its own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {

        private const val KEY_INPUT = "key_input"
        private const val DIALOG_VIDEO_TSUKUREPO = "video_tsukurepo"

        /**
         * Drops video items, which the selection logic, the logging and the posting never touch.
         */
        private fun List<SelectableAlbumItem>.filterIsSelectablePhotoItems(): List<SelectablePhotoAlbumItem> {
            return this.filterIsInstance<SelectablePhotoAlbumItem>()
        }

        /**
         * Stores the input under KEY_INPUT, the key the activityInput getter reads back.
         */
        fun createIntent(context: Context, input: SelectAlbumImageActivityInput) : Intent {
            return Intent(context, SelectAlbumImageActivity::class.java)
                .putExtra(KEY_INPUT, input)
        }

        fun createActivityResultContract(): SelectAlbumImageActivityResultContract {
            return object: SelectAlbumImageActivityResultContract() {
                override fun createIntent(context: Context, input: SelectAlbumImageActivityInput): Intent {
                    return Companion.createIntent(context, input)
                }

                /**
                 * Ignores resultCode and returns only the parcelable under extra_result_key. A
                 * null intent gives null.
                 */
                override fun parseResult(resultCode: Int, intent: Intent?): SendFeedbackActivityOutput? {
                    return intent?.let {
                        IntentCompat.getParcelableExtra(it, "extra_result_key", SendFeedbackActivityOutput::class.java)
                    }
                }
            }
        }

        /**
         * Lives in the companion, so the factory is passed in. Each photo gets URIs for two custom
         * sizes and starts unselected at -1, while a video keeps only its thumbnail URL.
         */
        private fun translate(item: SelectAlbumImageActivityInput.AlbumItem, tofuImageFactory: TofuImage.Factory): SelectableAlbumItem {
            return when (item) {
                is SelectAlbumImageActivityInput.AlbumItem.PhotoAlbumItem -> SelectablePhotoAlbumItem(
                    item.tofuImageParams.buildUriString(tofuImageFactory, TofuSize.Custom("720")),
                    item.tofuImageParams.buildUriString(tofuImageFactory, TofuSize.Custom("2160")),
                    -1,
                )

                is SelectAlbumImageActivityInput.AlbumItem.VideoAlbumItem -> SelectableVideoAlbumItem(item.thumbnailUrl)
            }
        }
    }
}
