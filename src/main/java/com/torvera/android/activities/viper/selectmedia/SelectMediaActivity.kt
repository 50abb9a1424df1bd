/*
 * Shows a grid of media choices (camera, gallery, images and videos) and passes the tapped choice
 * to an injected presenter, which drives permissions and results through the
 * SelectMediaContract.View callbacks. onCreate restores the saved camera URI, builds the grid and
 * asks the presenter for permission. The grid stays empty until the presenter calls renderMedia,
 * which starts feeding the view model's items into the adapter. Each tap is logged first and then
 * forwarded to the presenter. The companion builds the launch intent and an ActivityResultContract
 * that turns the returned intent into an image or video output.
 */
package com.torvera.android.activities.viper.selectmedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivitySelectImageBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.SelectMediaLog
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoLog
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import javax.inject.Inject
import timber.log.Timber

class SelectMediaActivity : Hilt_SelectMediaActivity(), SelectMediaContract.View {

    private lateinit var binding: ActivitySelectImageBinding

    @Inject
    lateinit var viewModelFactory: SelectMediaViewModel.Factory
    /**
     * Created lazily by a custom factory that passes isVideoAllowed from the launching intent, so
     * it must not be touched before the activity has its intent; in this class only renderMedia
     * reads it.
     */
    private val viewModel: SelectMediaViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored: whatever class is asked for, the injected factory's
                // SelectMediaViewModel is returned and cast to T.
                return viewModelFactory.create(isVideoAllowed) as T
            }
        }
    }
    @Inject
    lateinit var presenter: SelectMediaContract.Presenter
    @Inject
    lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    private val adapter = SelectMediaAdapter(::onImageSelected)

    /**
     * Set by the presenter through updateImageUri and carried across recreation by
     * onSaveInstanceState and onCreate.
     */
    private var cameraImageUri: String? = null

    /**
     * For the POST_TSUKUREPO reason a reason-specific event is logged before the general one. A
     * camera tap gets it only when recipeId is present, and videos get none. The presenter always
     * receives the media last.
     */
    internal fun onImageSelected(media: SelectMediaContract.SelectMedia) {
        if (reason == SelectMediaActivityInput.Reason.POST_TSUKUREPO) {
            when (media) {
                is SelectMediaContract.SelectMedia.Camera -> recipeId?.let {
                    send(TsukurepoLog.tapChooseImageFromCamera(it.value))
                }

                is SelectMediaContract.SelectMedia.Gallery -> {
                    send(TsukurepoLog.tapLibraryCellInTsukurepoMediaPickerView())
                }

                is SelectMediaContract.SelectMedia.Image -> {
                    send(TsukurepoLog.tapPhotoCellInTsukurepoMediaPickerView())
                }
                else -> {}
            }
        }
        // Every tap logs exactly one of these events; the reason is sent as its enum name, or null
        // when the intent carried no reason.
        when (media) {
            is SelectMediaContract.SelectMedia.Camera -> send(SelectMediaLog.tapCameraLink(reason?.name))
            is SelectMediaContract.SelectMedia.Gallery -> send(SelectMediaLog.tapGalleryLink(reason?.name))
            is SelectMediaContract.SelectMedia.Image -> send(SelectMediaLog.tapImage(reason?.name))
            is SelectMediaContract.SelectMedia.Video -> send(SelectMediaLog.tapVideo(reason?.name))
        }
        presenter.onMediaSelected(media)
    }

    /**
     * False when the extra is absent.
     */
    internal val isVideoAllowed: Boolean
        get() = intent.getBooleanExtra(IS_VIDEO_ALLOWED, false)

    /**
     * The safe cast yields null both when the extra is missing and when it holds some other type.
     */
    private val reason: SelectMediaActivityInput.Reason?
        get() = intent.getSerializableExtra(REASON) as? SelectMediaActivityInput.Reason

    private val recipeId: RecipeId?
        get() = IntentCompat.getParcelableExtra(intent, RECIPE_ID, RecipeId::class.java)

    /**
     * createIntent may store a null title, and getStringExtra then returns null, so the default
     * gallery title is used.
     */
    private val actionBarTitle: String
        get() = intent.getStringExtra(TITLE) ?: getString(R.string.actionbar_default_gallery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // apply runs only for a non-null string, so a missing key leaves cameraImageUri as it
            // was.
            savedInstanceState.getString(KEY_CAMERA_IMAGE_URI)?.apply { cameraImageUri = this }
        }

        binding = ActivitySelectImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            title = actionBarTitle
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.imageList.apply {
            // The column count comes from an integer resource, so it can vary with the device
            // configuration.
            layoutManager = GridLayoutManager(this@SelectMediaActivity, this@SelectMediaActivity.resources.getInteger(R.integer.select_image_grid_num))
            adapter = this@SelectMediaActivity.adapter
        }
        // Media loading depends on this permission flow: only the presenter's later renderMedia
        // call fills the grid.
        presenter.onRequestPermission(this)
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The action bar's up arrow behaves like the system back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null URI is written as null and skipped again on restore.
        outState.putString(KEY_CAMERA_IMAGE_URI, cameraImageUri)
    }

    override fun updateImageUri(uri: String) {
        cameraImageUri = uri
    }

    override fun showWriteStoragePermissionDeniedDialog() {
        // If the helper throws IllegalStateException, the warning is logged and the activity
        // finishes instead of staying open without a dialog.
        try {
            runtimePermissionDialogHelper.showPermissionDeniedDialog(
                title = R.string.runtime_permission_launch_camera_error_dialog_title,
                message = R.string.runtime_permission_launch_camera_error_dialog_message,
                fragmentManager = supportFragmentManager,
                onClickListener = { finish() },
            )
        } catch (exception: IllegalStateException) {
            Timber.w(exception)
            finish()
        }
    }

    override fun showWriteStoragePermissionSettingGuideDialog() {
        try {
            // Retry sends the user back through the presenter's write-permission request; cancel
            // closes the screen.
            runtimePermissionDialogHelper.showPermissionSettingGuideDialog(
                title = R.string.runtime_permission_launch_camera_error_dialog_title,
                description = R.string.runtime_permission_display_name_storage,
                fragmentManager = supportFragmentManager,
                onRetry = { presenter.onNavigateRequestWriteStoragePermissionRequested() },
                onCancel = { finish() },
            )
        } catch (exception: IllegalStateException) {
            Timber.w(exception)
            finish()
        }
    }

    override fun showReadStoragePermissionDeniedDialog() {
        try {
            // Uses the same title and message resources as the write-permission denial dialog.
            runtimePermissionDialogHelper.showPermissionDeniedDialog(
                title = R.string.runtime_permission_launch_camera_error_dialog_title,
                message = R.string.runtime_permission_launch_camera_error_dialog_message,
                fragmentManager = supportFragmentManager,
                onClickListener = { finish() },
            )
        } catch (exception: IllegalStateException) {
            Timber.w(exception)
            finish()
        }
    }

    override fun showReadPermissionSettingGuideDialog() {
        try {
            // Same as the write-storage guide, except that retry asks the presenter for the read
            // permission.
            runtimePermissionDialogHelper.showPermissionSettingGuideDialog(
                title = R.string.runtime_permission_launch_camera_error_dialog_title,
                description = R.string.runtime_permission_display_name_storage,
                fragmentManager = supportFragmentManager,
                onRetry = { presenter.onNavigateRequestReadStoragePermissionRequested() },
                onCancel = { finish() },
            )
        } catch (exception: IllegalStateException) {
            Timber.w(exception)
            finish()
        }
    }

    override fun renderError(throwable: Throwable) {
        // Unlike renderActivityResultError, this also logs the throwable before showing the same
        // toast.
        Timber.w(throwable)
        ToastUtils.show(this, R.string.photo_dialog_failure)
    }

    override fun renderActivityResultError() {
        ToastUtils.show(this, R.string.photo_dialog_failure)
    }

    override fun renderMedia() {
        // The observer is bound to this activity's lifecycle, and each list it receives is passed
        // to the adapter through submitList.
        viewModel.items.observe(this) { adapter.submitList(it) }
    }

    companion object {

        /**
         * Nullable reason and recipeId are put as null extras; the getters above then read them
         * back as null.
         */
        internal fun createIntent(context: Context, title: String?, isVideoAllowed: Boolean, reason: SelectMediaActivityInput.Reason?, recipeId: RecipeId?): Intent {
            return Intent(context, SelectMediaActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(IS_VIDEO_ALLOWED, isVideoAllowed)
                putExtra(REASON, reason)
                putExtra(RECIPE_ID, recipeId)
            }
        }

        /**
         * Lets callers launch this screen with a SelectMediaActivityInput and receive a nullable
         * SelectMediaActivityOutput.
         */
        fun createActivityResultContract(): ActivityResultContract<SelectMediaActivityInput, SelectMediaActivityOutput?> {
            return object : ActivityResultContract<SelectMediaActivityInput, SelectMediaActivityOutput?>() {
                override fun createIntent(context: Context, input: SelectMediaActivityInput): Intent {
                    return SelectMediaActivity.createIntent(context, input.title, input.isVideoAllowed, input.reason, input.recipeId)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): SelectMediaActivityOutput? {
                    // Without a data URI the result is null, whatever the result code; resultCode
                    // itself is never checked.
                    val uri = intent?.data ?: return null
                    val isJustTakenByCamera = intent.getBooleanExtra(IS_JUST_TAKEN_BY_CAMERA, false)
                    // Both flags default to false. For example, a result with a URI, no is_video
                    // extra and is_just_taken_by_camera set to true becomes Image(uri, true).
                    return when (intent.getBooleanExtra(IS_VIDEO, false)) {
                        true -> SelectMediaActivityOutput.Video(uri, isJustTakenByCamera)
                        false -> SelectMediaActivityOutput.Image(uri, isJustTakenByCamera)
                    }
                }
            }
        }

        /**
         * Extra keys shared by createIntent, the getters and parseResult; changing one breaks
         * reading values written under the old key.
         */
        private const val KEY_CAMERA_IMAGE_URI = "camera_image_uri"
        private const val TITLE = "title"
        private const val IS_VIDEO_ALLOWED = "is_video_allowes"
        private const val REASON = "reason"
        private const val RECIPE_ID = "recipe_id"
        private const val IS_JUST_TAKEN_BY_CAMERA = "is_just_taken_by_camera"
        private const val IS_VIDEO = "is_video"
    }
}
