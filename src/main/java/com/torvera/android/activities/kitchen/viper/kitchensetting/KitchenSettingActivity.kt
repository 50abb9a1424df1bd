/*
 * Activity screen where a signed-in user views and changes their icon, name, kitchen background
 * image and kitchen description. onCreate asks the presenter for the user, and renderUser binds
 * the views and wires each row's tap to the presenter or to a photo dialog. A chosen photo arrives
 * as a Uri through uploadUserIconImage or uploadKitchenBackgroundImage. updateImage then copies
 * it, shrinks it if needed, shows a loading dialog and hands the file to the presenter. Success
 * callbacks only ask the account to refresh. The next userFlow emission dismisses the loading
 * dialog and requests the user again, so the screen redraws. Error callbacks dismiss the dialog
 * and show a toast.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ActivityKitchenSettingBinding
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity.Companion.ImageType
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.dialogs.PhotoSelectDialogFragment
import com.torvera.android.activities.ui.components.dialogs.PhotoSelectDialogFragment.Result
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.exception.BitmapLoadFailedException
import com.torvera.android.activities.ui.components.tools.ImageUtils
import com.torvera.android.activities.ui.components.tools.ToastUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File
import java.io.IOException

import javax.inject.Inject

/**
 * Implements the contract View and receives photo dialog results. The presenter and the account
 * are injected, and the Hilt base class supplies the injection.
 */
class KitchenSettingActivity :
    Hilt_KitchenSettingActivity(),
    KitchenSettingContract.View,
    PhotoSelectDialogFragment.ResultListener {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var presenter: KitchenSettingContract.Presenter

    private lateinit var binding: ActivityKitchenSettingBinding

    /**
     * Keeps the last user passed to renderUser, so that later upload and delete steps can read the
     * kitchen id from it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[KitchenSettingViewModel::class.java]
    }

    /**
     * One helper is shared by every upload and refresh path, so any of them may dismiss a dialog
     * that another path showed.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    /**
     * Pixel size read once. It is used as the Coil target size for both the icon and the
     * background image.
     */
    private val iconSize by lazy {
        resources.getDimensionPixelSize(R.dimen.kitchen_user_icon_size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKitchenSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.kitchen_setting_actionbar_title)
        }

        // First fetch of the user. Later fetches come from the userFlow collector below.
        presenter.onUserRequested()

        // collectLatest restarts on each emission. Every emission closes any open loading dialog
        // and refetches the user, and this is the only place where a successful upload or delete
        // clears the loading state. The collector runs until lifecycleScope is cancelled.
        lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest {
                loadingDialogHelper.dismiss()
                presenter.onUserRequested()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes with RESULT_CANCELED, which callers receive through the
            // contract below.
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun uploadKitchenBackgroundImage(uri: Uri) {
        updateImage(ImageType.KITCHEN_BACKGROUND, uri)
    }

    /**
     * Does not dismiss the loading dialog. It stays until the refreshed user arrives on userFlow.
     */
    override fun renderUpdateKitchenBackgroundImage() {
        torveraAccount.updateUserDataOnBackground()
    }

    /**
     * The request failed, so no refresh will come. The dialog must be dismissed here or it would
     * stay on screen.
     */
    override fun renderUpdateKitchenBackgroundImageRequestError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.kitchen_setting_select_kitchen_background_error)
    }

    override fun renderDeleteKitchenBackgroundImage() {
        torveraAccount.updateUserDataOnBackground()
    }

    override fun renderDeleteKitchenBackgroundImageRequestError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.kitchen_setting_select_kitchen_background_error)
    }

    override fun uploadUserIconImage(uri: Uri) {
        updateImage(ImageType.USER_ICON, uri)
    }

    override fun renderUpdateUserIconImage() {
        torveraAccount.updateUserDataOnBackground()
    }

    override fun renderUpdateUserIconImageRequestError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.kitchen_setting_select_user_icon_error)
    }

    override fun renderDeleteUserIconImage() {
        torveraAccount.updateUserDataOnBackground()
    }

    override fun renderDeleteUserIconImageRequestError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.kitchen_setting_select_user_icon_error)
    }

    override fun renderEditedUserName() {
        torveraAccount.updateUserDataOnBackground()
    }

    override fun renderEditedKitchenDescription() {
        torveraAccount.updateUserDataOnBackground()
    }

    /**
     * Click listeners capture this user value. Each new render replaces them, so taps always act
     * on the most recently rendered data.
     */
    override fun renderUser(user: KitchenSettingContract.User) {
        viewModel.user = user
        binding.userIcon.load(user.imageUrl) {
            override(iconSize, iconSize)
            placeholder(R.drawable.blank_user_icon_circle_72dp)
            error(R.drawable.blank_user_icon_circle_72dp)
        }
        binding.userIconContainer.setOnClickListener {
            // Request code 1: user icon
            if (!user.imageUrl.isNullOrBlank()) {
                PhotoSelectDialogFragment.builder(
                    this,
                    1,
                    "\u30e6\u30fc\u30b6\u30a2\u30a4\u30b3\u30f3\u9078\u629e"
                )
                    .title(R.string.kitchen_setting_select_user_icon)
                    .deletable(true)
                    .galleryButtonMessage(R.string.photo_dialog_from_gallery_image)
                    .deleteButtonMessage(R.string.photo_dialog_delete_image)
                    .build()
                    .show(supportFragmentManager, null)
            } else {
                // Without an existing icon there is nothing to delete, so selection starts
                // directly.
                presenter.onSelectUserIconImageRequested()
            }
        }
        // No placeholder or error drawable is set, so a missing background leaves whatever the
        // view shows.
        binding.kitchenBackground.load(user.kitchen.imageUrl) {
            override(iconSize, iconSize)
        }
        // Same pattern as the icon, but uses request code 2, which onPhotoDialogResult maps to the
        // background actions.
        binding.kitchenBackgroundContainer.setOnClickListener {
            // Request code 2: kitchen background
            if (!user.kitchen.imageUrl.isNullOrBlank()) {
                PhotoSelectDialogFragment.builder(
                    this,
                    2,
                    "\u30e6\u30fc\u30b6\u30a2\u30a4\u30b3\u30f3\u9078\u629e"
                )
                    .title(R.string.kitchen_setting_select_user_icon)
                    .deletable(true)
                    .galleryButtonMessage(R.string.photo_dialog_from_gallery_image)
                    .deleteButtonMessage(R.string.photo_dialog_delete_image)
                    .build()
                    .show(supportFragmentManager, null)
            } else {
                presenter.onSelectKitchenBackgroundImageRequested()
            }
        }
        binding.userName.text = user.name
        binding.userNameContainer.setOnClickListener {
            presenter.onEditUserNameRequested(user.name)
        }
        // Null or blank descriptions show placeholder text in the placeholder color.
        if (user.kitchen.selfDescription.isNullOrBlank()) {
            binding.kitchenDescription.run {
                setText(R.string.kitchen_setting_kitchen_description_placeholder)
                setTextColor(ContextCompat.getColor(this@KitchenSettingActivity, R.color.placeholder))
            }
        } else {
            binding.kitchenDescription.run {
                text = user.kitchen.selfDescription
                // The color is set explicitly because the same view may have been showing the
                // placeholder color from an earlier render.
                setTextColor(ContextCompat.getColor(this@KitchenSettingActivity, R.color.black))
            }
        }
        binding.kitchenDescriptionContainer.setOnClickListener {
            presenter.onEditKitchenDescriptionRequested(
                user.kitchen.id,
                user.kitchen.selfDescription,
            )
        }
    }

    /**
     * A missing login or missing kitchen closes the screen. Any other error is only logged and the
     * current views stay as they are.
     */
    override fun renderUserRequestError(throwable: Throwable) {
        when (throwable) {
            is UserNotLoggedInError, is UserHasNoKitchenError -> {
                Timber.w(throwable, "user is not logged in or has not kitchen")
                finish()
            }
            else -> {
                Timber.w(throwable)
            }
        }
    }

    /**
     * Turns a picked Uri into a file within the width limit for its type, then starts the matching
     * presenter request. Failures before the loading dialog appears only show a toast.
     */
    private fun updateImage(type: ImageType, uri: Uri) {
        val filePath = try {
            // Copies the Uri content to a file path. An IOException aborts before anything is
            // shown.
            ImageUtils.getCopyFilePathFromUri(this, uri)!!
        } catch (e: IOException) {
            ToastUtils.show(this, R.string.kitchen_setting_select_photo_error)
            return
        }
        // getDimension returns pixels as a float, and the limit differs for the icon and the
        // background.
        val maxWidth = when (type) {
            ImageType.USER_ICON -> resources.getDimension(R.dimen.kitchen_user_icon_size)
            ImageType.KITCHEN_BACKGROUND -> resources.getDimension(R.dimen.kitchen_background_max_width)
        }
        val imageOption = ImageUtils.getImageOption(filePath)
        val file = try {
            // Images are resized only when wider than the limit. For example, with a limit of 1080
            // px a 3000 px wide image is resized to the limit, while an 800 px wide one uses the
            // copied file as is.
            if (maxWidth < imageOption.outWidth) {
                ImageUtils.resizeMaxWidthFile(this, filePath, maxWidth.toInt())
            } else {
                File(filePath)
            }
        } catch (e: IOException) {
            ToastUtils.show(this, R.string.kitchen_setting_select_photo_error)
            return
        } catch (e: BitmapLoadFailedException) {
            ToastUtils.show(this, R.string.kitchen_setting_select_photo_error)
            return
        }
        // The dialog is shown only once the file is ready. Every later early return dismisses it
        // again.
        loadingDialogHelper.show(this)
        when (type) {
            ImageType.USER_ICON -> presenter.onUpdateUserIconImageRequested(file!!)
            ImageType.KITCHEN_BACKGROUND -> {
                // The background upload needs a kitchen id from the last rendered user. If there
                // is none, the dialog is dismissed and nothing is sent.
                val user = viewModel.user ?: run { loadingDialogHelper.dismiss(); return }
                val kitchenId = user.kitchen?.id ?: run { loadingDialogHelper.dismiss(); return }
                presenter.onUpdateKitchenBackgroundImageRequested(kitchenId, file!!)
            }
        }
    }

    companion object {

        fun createIntent(context: Context) =
            Intent(context, KitchenSettingActivity::class.java)

        /**
         * Lets callers launch this screen with no input and get back the raw result code and
         * intent, wrapped unchanged in an ActivityResult.
         */
        fun createActivityResultContract(): ActivityResultContract<Unit, ActivityResult> =
            object : ActivityResultContract<Unit, ActivityResult>() {
                override fun createIntent(context: Context, input: Unit): Intent =
                    this@Companion.createIntent(context)

                override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                    ActivityResult(resultCode, intent)
            }

        enum class ImageType {
            USER_ICON,
            KITCHEN_BACKGROUND
        }
    }

    /**
     * The request codes match those passed to the dialogs in renderUser: 1 is the icon and 2 is
     * the background. Any other code is ignored, and CANCEL does nothing.
     */
    override fun onPhotoDialogResult(requestCode: Int, dialogResult: Result) {
        // Request code 1: user icon, 2: kitchen background
        when (dialogResult) {
            Result.SELECT_IMAGE -> {
                if (requestCode == 1) {
                    presenter.onSelectUserIconImageRequested()
                } else if (requestCode == 2) {
                    presenter.onSelectKitchenBackgroundImageRequested()
                }
            }
            Result.DELETE -> {
                if (requestCode == 1) {
                    presenter.onDeleteUserIconImageRequested()
                } else if (requestCode == 2) {
                    // Deleting the background needs the kitchen id of the last rendered user.
                    // Without a user or kitchen it returns silently, and no loading dialog is
                    // shown on this path.
                    val user = viewModel.user ?: return
                    val kitchenId = user.kitchen?.id ?: return
                    presenter.onDeleteKitchenBackgroundImageRequested(kitchenId)
                }
            }
            Result.CANCEL -> {
            }
        }
    }
}
