/*
 * Shows one serious message, loaded by id through the presenter, and has the user either confirm
 * it as read or put it off. onCreate shows a loading dialog and asks the presenter for the
 * message, which answers through the render callbacks. renderSeriousMessage stores the result in
 * the view model. Every button, Up and back read that stored message, so they do nothing until it
 * has loaded. A yes in the confirm dialog asks the presenter to mark the message read; the
 * presenter also handles leaving the screen.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ActivitySeriousMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SeriousMessageActivity : Hilt_SeriousMessageActivity(), SeriousMessageContract.View {

    companion object {
        /**
         * createIntent may store a null id, which then reaches the presenter unchanged.
         */
        private const val EXTRA_SERIOUS_MESSAGE_ID = "serious_message_id"

        fun createIntent(context: Context, seriousMessageId: String?): Intent =
            Intent(context, SeriousMessageActivity::class.java)
                .putExtra(EXTRA_SERIOUS_MESSAGE_ID, seriousMessageId)
    }

    @Inject
    lateinit var presenter: SeriousMessageContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SeriousMessageViewModel>

    private val loadingDialogHelper = LoadingDialogHelper()

    private lateinit var binding: ActivitySeriousMessageBinding

    /**
     * Holds the loaded message, which the view model keeps across a configuration change, though
     * onCreate runs the request again.
     */
    private val viewModel: SeriousMessageViewModel by viewModels { viewModelFactory }

    private val seriousMessageId: String?
        get() = intent.getStringExtra(EXTRA_SERIOUS_MESSAGE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriousMessageBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setupViews()
        // renderSeriousMessage or renderSeriousMessageError dismisses this dialog.
        loadingDialogHelper.show(this)
        presenter.onRequestedSeriousMessage(seriousMessageId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is consumed in every case, but the dialog opens only once a message has loaded.
            viewModel.seriousMessage.value?.let { showConfirmDialog(it.id) }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Enabled dispatcher callbacks take priority. Otherwise, back at the root of the fragment
        // stack asks for confirmation instead of closing, and it does nothing while no message is
        // loaded.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            if (getNavigationController().fragmentBackStackEntryCount == 0) {
                viewModel.seriousMessage.value?.let { showConfirmDialog(it.id) }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fetch in onCreate runs only once per instance, so the presenter is torn down only
        // when the activity is destroyed.
        presenter.onDestroy()
    }

    override fun renderSeriousMessage(seriousMessage: SeriousMessageContract.SeriousMessage) {
        // Stored first, so the listeners and back handling get this message's id and link.
        viewModel.seriousMessage.value = seriousMessage

        supportActionBar?.title = seriousMessage.title
        binding.messageTextView.text = seriousMessage.body

        // An empty linkText hides the button: "" gives GONE, while "Details" shows a button with
        // that label.
        if (seriousMessage.linkText.isEmpty()) {
            binding.linkButton.visibility = View.GONE
        } else {
            binding.linkButton.visibility = View.VISIBLE
            binding.linkButton.text = seriousMessage.linkText
        }

        loadingDialogHelper.dismiss()
    }

    override fun renderSeriousMessageError(throwable: Throwable) {
        Timber.w(throwable)
        loadingDialogHelper.dismiss()
        // The view model stays empty on this path, so the buttons, Up and back stay inactive.
        binding.errorView.show(
            getString(R.string.network_error),
            "support_contact"
        )
    }

    override fun renderMarkMessageRead() {
        presenter.onFinishRequested()
    }

    override fun renderMarkMessageReadError(throwable: Throwable) {
        Timber.w(throwable)
        loadingDialogHelper.dismiss()
        // The screen stays open, so the user can try again through the confirm button.
        ToastUtils.show(this, R.string.network_error)
    }

    private fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.errorView.hide()
        binding.linkButton.setOnClickListener {
            viewModel.seriousMessage.value?.let {
                presenter.onRequestedLinkNavigation(it.link)
            }
        }
        binding.confirmButton.setOnClickListener {
            viewModel.seriousMessage.value?.let {
                showConfirmDialog(it.id)
            }
        }
        // Leaves without marking the message read, and only once it has loaded.
        binding.confirmLaterButton.setOnClickListener {
            if (viewModel.seriousMessage.value != null) {
                presenter.onFinishRequested()
            }
        }
    }

    private fun showConfirmDialog(seriousMessageId: String) {
        val confirmDialog = DialogBuilder(this, ConfirmDialog())
            .setTitle(R.string.serious_message_confirm_dialog_title)
            .setMessage(R.string.serious_message_confirm_dialog_message)
            .setPositiveButtonText(R.string.serious_message_confirm_dialog_confirm)
            .setNegativeButtonText(R.string.serious_message_confirm_dialog_confirm_it_later)
            .setOnClickListener { bundle ->
                if (bundle != null) {
                    // A null bundle does nothing. Yes marks this id read, and leaving waits for
                    // renderMarkMessageRead. Any other answer finishes at once.
                    if (ConfirmDialog.isResultYes(bundle)) {
                        presenter.onRequestedMarkMessageRead(seriousMessageId)
                    } else {
                        presenter.onFinishRequested()
                    }
                }
            }
            .build() as ConfirmDialog

        getNavigationController().navigateDialogFragment(confirmDialog, ConfirmDialog::class.java.name)
    }
}
