/*
 * Shows one support ticket's comment thread and lets the user write a reply with photo
 * attachments. onCreate inflates the layout, wires the ViewModel's three LiveData values
 * (comments, reply text, attachment files) to the adapter, then asks the presenter to load the
 * ticket. The presenter answers through the render callbacks. The ViewModel values are the shared
 * state: the adapter's listeners write the draft back into them, and their observers push every
 * change into the adapter. Back and Up go through a draft check, so an unsent reply or attachment
 * needs a confirmed discard.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ImageUtils
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ActivitySupportTicketDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class SupportTicketDetailActivity : Hilt_SupportTicketDetailActivity(),
    SupportTicketDetailContract.View {

    companion object {
        /**
         * Stores the ticket id under the extra key that the supportTicketId getter reads back.
         */
        fun createIntent(context: Context, supportTicketId: Long): Intent {
            return Intent(context, SupportTicketDetailActivity::class.java).apply {
                putExtra("extra_support_ticket_id", supportTicketId)
            }
        }

        /**
         * Adds a contact id extra. When it is present, onCreate marks the ticket as read before
         * loading it.
         */
        fun createIntent(context: Context, supportTicketId: Long, supportContactId: Long): Intent {
            return createIntent(context, supportTicketId).apply {
                putExtra("extra_support_contact_id", supportContactId)
            }
        }
    }

    @Inject
    lateinit var presenter: SupportTicketDetailContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SupportTicketDetailViewModel>
    /**
     * This property is first touched in onCreate after super.onCreate, so Hilt has already
     * injected the factory.
     */
    val viewModel: SupportTicketDetailViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivitySupportTicketDetailBinding

    /**
     * One adapter instance serves the whole activity, and showContents reassigns its listeners
     * each time a ticket is rendered.
     */
    private val adapter = SupportTicketCommentAdapter()
    private val loadingDialogHelper = LoadingDialogHelper()

    // Falls back to the intent extra while the field is unset.
    private val supportTicketId: Long = 0L
        get() = if (field == 0L) intent.getLongExtra("extra_support_ticket_id", -1L) else field

    /**
     * A value of -1 means no contact id extra was passed, and requestSupportContactIfRequired then
     * loads the ticket directly.
     */
    private val supportContactId: Long = 0L
        get() = if (field == 0L) intent.getLongExtra("extra_support_contact_id", -1L) else field

    /**
     * A null LiveData value counts as empty. Either a non-empty attachment list or a non-empty
     * body alone makes a draft.
     */
    private fun hasDraft(): Boolean {
        return !viewModel.attachmentFiles.value.isNullOrEmpty() ||
            (viewModel.commentBody.value?.isNotEmpty() ?: false)
    }

    /**
     * The presenter answers through renderMarkedSupportTicket, which then loads the ticket, or
     * through renderMarkedSupportTicketError.
     */
    private fun requestMarkSupportTicketAsRead() {
        showProgress()
        presenter.onRequestedMarkSupportTicketAsRead(supportContactId)
    }

    /**
     * For example, an intent built with contact id 42 marks the ticket as read and then loads it.
     * An intent without that extra yields -1 and loads the ticket straight away.
     */
    private fun requestSupportContactIfRequired() {
        if (supportContactId != -1L) {
            requestMarkSupportTicketAsRead()
        } else {
            requestSupportTicket()
        }
    }

    private fun requestSupportTicket() {
        showProgress()
        presenter.onRequestedSupportTicket(supportTicketId)
    }

    /**
     * Called when the reply is expanded, so the list scrolls toward its end.
     */
    private fun scrollToBottom() {
        binding.ticketCommentList
            .layoutManager
            ?.smoothScrollToPosition(binding.ticketCommentList, null, adapter.itemCount)
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setupActionBarTitle(ticket: SupportTicketDetailContract.SupportTicket) {
        supportActionBar?.apply {
            title = ticket.subject
            // The numeric id is converted to a string before it fills the resource's format
            // placeholder.
            subtitle = getString(R.string.support_ticket_qid_format, ticket.id.toString())
        }
    }

    /**
     * Only a positive result finishes the screen. Cancelling or dismissing the dialog keeps the
     * draft.
     */
    private fun showConfirmationDialog() {
        DialogBuilder(this, ConfirmDialog()).apply {
            setTitle(R.string.contact_confirm_discard_reply_title)
            setMessage(R.string.contact_confirm_discard_reply_message)
            setPositiveButtonText(R.string.contact_discard)
            setNegativeButtonText(R.string.contact_cancel)
            setCancelable(true)
            setOnClickListener { bundle ->
                if (ConfirmDialog.isResultYes(bundle)) {
                    presenter.onFinishRequested()
                }
            }
        }.build().run {
            this@SupportTicketDetailActivity.navigationController.navigateDialogFragment(this, "confirm")
        }
    }

    /**
     * Switches the screen to the list state and sets the layout manager and listeners. The
     * comments travel through the ViewModel, whose observer hands them to the adapter.
     */
    private fun showContents(ticket: SupportTicketDetailContract.SupportTicket) {
        binding.progressContainer.isVisible = false
        binding.errorView.hide()
        binding.ticketCommentList.isVisible = true
        binding.ticketCommentList.apply {
            layoutManager = LinearLayoutManager(this@SupportTicketDetailActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@SupportTicketDetailActivity.adapter.apply {
                onAttachmentClickListener = presenter::onAttachmentClicked
                // The loading dialog stays up until renderPostedTicketComment or
                // renderPostedTicketCommentError dismisses it.
                onReplyRequestListener = { comment, files ->
                    loadingDialogHelper.show(this@SupportTicketDetailActivity)
                    presenter.onRequestedPostComment(
                        supportTicketId,
                        comment,
                        files
                    )
                }
                onPhotoSelectRequestListener = {
                    presenter.onPhotoSelectRequested()
                }
                // The list is copied and reassigned because editing it in place would not notify
                // observers. For example, removing position 1 from [a, b, c] publishes [a, c]. If
                // the value is null, nothing happens.
                onRemovedPhotoListener = { position ->
                    viewModel.attachmentFiles.value?.toMutableList()?.apply {
                        removeAt(position)
                    }?.also { files ->
                        viewModel.attachmentFiles.value = files
                    }
                }
                onCommentUpdatedListener = {
                    viewModel.commentBody.value = it
                }
                onReplyExpandedListener = {
                    scrollToBottom()
                }
            }
        }
        // A ticket with null comments sets the value to null rather than an empty list.
        viewModel.supportTicketComments.value = ticket.comments?.toMutableList()
    }

    /**
     * Hides both the progress view and the list, so only the error message stays visible.
     */
    private fun showErrorContent(@StringRes messageId: Int) {
        binding.progressContainer.isVisible = false
        binding.errorView.show(messageId, "SupportTicketListActivity")
        binding.ticketCommentList.isVisible = false
    }

    private fun showProgress() {
        binding.progressContainer.isVisible = true
        binding.errorView.hide()
        binding.ticketCommentList.isVisible = false
    }

    /**
     * The toolbar's Up button also routes here, so both paths run the same draft check.
     */
    override fun onBackPressed() {
        if (hasDraft()) {
            showConfirmationDialog()
        } else {
            presenter.onFinishRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportTicketDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers are registered before the first request, so the first ticket result
        // reaches the adapter.
        viewModel.supportTicketComments.observe(this) {
            adapter.supportTicketComments = it
        }
        viewModel.commentBody.observe(this) {
            adapter.commentBody = it
        }
        viewModel.attachmentFiles.observe(this) {
            adapter.attachmentFiles = it
        }
        setupActionBar()
        // This must run after setContentView, because showProgress uses the binding.
        requestSupportContactIfRequired()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    /**
     * Copies the picked image to a file path through ImageUtils and puts it first among the
     * attachments. For example, [x] becomes [new, x], and a null list becomes [new]. On
     * IOException, the list is left unchanged and a toast is shown.
     */
    override fun renderAttachmentImage(uri: Uri) {
        try {
            val filePathFromUri = ImageUtils.getCopyFilePathFromUri(applicationContext, uri)
            val file = File(filePathFromUri)

            viewModel.attachmentFiles.value?.let { files ->
                viewModel.attachmentFiles.value = listOf(file) + files
            } ?: run {
                viewModel.attachmentFiles.value = listOf(file)
            }
        } catch (e: IOException) {
            Timber.w(e)
            ToastUtils.show(this, R.string.contact_unable_to_attach)
        }
    }

    override fun renderMarkedSupportTicket() {
        requestSupportTicket()
    }

    /**
     * Dismisses the loading dialog as well. A PantryException with a forbidden or not-found status
     * shows the ticket-not-found message. Any other error shows the network error.
     */
    override fun renderMarkedSupportTicketError(throwable: Throwable) {
        Timber.w(throwable)
        loadingDialogHelper.dismiss()

        if (throwable is PantryException &&
            (throwable.errorStatus.isForbidden || throwable.errorStatus.isNotFound)) {
            showErrorContent(R.string.contact_ticket_not_found)
        } else {
            showErrorContent(R.string.contact_network_error)
        }
    }

    /**
     * Puts the new comment first in the list, clears the attachments and the reply text so
     * hasDraft becomes false, and then asks the adapter to redraw the position at itemCount.
     */
    override fun renderPostedTicketComment(supportTicketComment: SupportTicketDetailContract.SupportTicketComment) {
        binding.ticketCommentList.isVisible = true
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.contact_sent_reply)

        viewModel.supportTicketComments.value?.let { comments ->
            viewModel.supportTicketComments.value = listOf(supportTicketComment) + comments
        } ?: run {
            viewModel.supportTicketComments.value = listOf(supportTicketComment)
        }

        viewModel.attachmentFiles.value = emptyList()
        viewModel.commentBody.value = ""
        adapter.notifyItemChanged(adapter.itemCount)
    }

    /**
     * The attachments and reply text are not cleared here, so the user can send the same draft
     * again.
     */
    override fun renderPostedTicketCommentError(throwable: Throwable) {
        Timber.w(throwable)
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.contact_failed_to_create_comment)
    }

    override fun renderSupportTicket(supportTicket: SupportTicketDetailContract.SupportTicket) {
        setupActionBarTitle(supportTicket)
        showContents(supportTicket)
    }

    /**
     * Unlike the mark-as-read error, this path does not dismiss the loading dialog and always
     * shows the network error message.
     */
    override fun renderSupportTicketError(throwable: Throwable) {
        Timber.w(throwable)
        showErrorContent(R.string.contact_network_error)
    }
}
