/*
 * Shows one support ticket's comment thread with a reply draft, sending user actions to an
 * injected presenter and drawing the results it reports back through the View callbacks. onCreate
 * connects the view model's LiveData to the adapter. It then either asks the presenter to mark the
 * ticket as read, with renderMarkedSupportTicket loading it afterwards, or loads the ticket
 * straight away. The draft, made of the comment body and attachment files, lives in the view model
 * so adapter callbacks and presenter results share it. Posting a comment clears the draft, and
 * leaving while a draft exists first asks for confirmation.
 */
package com.torvera.android.activities.viper.supportticket.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.ui.app.TorveraBaseActivity
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ImageUtils
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.viper.supportticket.list.SupportTicketListActivity
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

class SupportTicketDetailActivity : TorveraBaseActivity(), SupportTicketDetailContract.View {
    @Inject
    lateinit var presenter: SupportTicketDetailContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SupportTicketDetailViewModel>

    /**
     * Created lazily from the injected factory, so injection must finish before the first read;
     * that read happens in onCreate's observer setup.
     */
    internal val viewModel by viewModels<SupportTicketDetailViewModel>(factoryProducer = { viewModelFactory })

    /**
     * One adapter per activity instance; renderSupportTicket attaches it to the list and reassigns
     * its listeners on every render.
     */
    private val adapter = SupportTicketCommentAdapter()
    private val loadingDialogHelper = LoadingDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        o1.j.e.g1.p.j.l0(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_support_ticket_detail)

        viewModel.supportTicketComments.observe(this, Observer { comments ->
            with(adapter) {
                // The diff must be computed before supportTicketComments is overwritten; otherwise
                // the old and new lists would be the same and no change would be dispatched.
                val diffItems = SupportTicketCommentAdapter.TicketCommentDiffCallback(supportTicketComments, comments)
                val diffResult = DiffUtil.calculateDiff(diffItems)
                diffResult.dispatchUpdatesTo(this)
                supportTicketComments = comments
            }
        })

        viewModel.commentBody.observe(this, Observer { commentBody ->
            with(adapter) {
                // Only the adapter field is updated here with no notify call, so the text reaches
                // rows on their next bind.
                this.commentBody = commentBody
            }
        })

        viewModel.attachmentFiles.observe(this, Observer { attachmentFiles ->
            with(adapter) {
                this.attachmentFiles = attachmentFiles
                // Only the final row position is rebound when attachments change.
                notifyItemChanged(itemCount - 1)
            }
        })

        supportActionBar?.apply {
            r(true)
            y(true)
        }

        // -1 means no contact id was supplied; createIntent always sets both extras, so a caller
        // passes -1 to skip marking as read.
        val markedSupportTicketId = intent.getLongExtra("extra_support_contact_id", -1L)

        // A contact id means the ticket is marked as read before it is loaded
        if (markedSupportTicketId != -1L) {
            showProgress()
            presenter.onRequestedMarkSupportTicketAsRead(markedSupportTicketId)
        } else {
            requestSupportTicket()
        }
    }

    /**
     * The ticket id is re-read from the extras on each call and falls back to -1; this runs from
     * onCreate and again after marking succeeds.
     */
    private fun requestSupportTicket() {
        showProgress()
        presenter.onRequestedSupportTicket(intent.getLongExtra("extra_support_ticket_id", -1L))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Null LiveData values count as empty, so a draft of "" and an empty list finishes at once
        // with no dialog.
        val hasDraft = !viewModel.attachmentFiles.value.isNullOrEmpty() || !viewModel.commentBody.value.isNullOrEmpty()

        if (hasDraft) {
            val dialog = ConfirmDialog()
            val arguments = Bundle()
            val title = getString(R.string.contact_confirm_discard_reply_title)
            val message = getString(R.string.contact_confirm_discard_reply_message)
            val positiveButtonText = getString(R.string.contact_discard)
            // Because this is null, the isEmpty check below skips the neutral key and the dialog
            // gets no neutral button text.
            val neutralButtonText: String? = null
            val negativeButtonText = getString(R.string.contact_cancel)
            arguments.putInt("args_custom_view_id", -1)
            if (!TextUtils.isEmpty(title)) {
                arguments.putString("args_dialog_title", title)
            }
            if (!TextUtils.isEmpty(message)) {
                arguments.putString("args_dialog_message", message)
            }
            if (!TextUtils.isEmpty(positiveButtonText)) {
                arguments.putString("args_dialog_positive_button_text", positiveButtonText)
            }
            if (!TextUtils.isEmpty(neutralButtonText)) {
                arguments.putString("args_dialog_neutral_button_text", neutralButtonText)
            }
            if (!TextUtils.isEmpty(negativeButtonText)) {
                arguments.putString("args_dialog_negative_button_text", negativeButtonText)
            }
            arguments.putBoolean("cancelable", true)
            dialog.arguments = arguments
            // Only a result with bundle_key_yes set to true finishes; cancelling leaves the
            // activity and its draft in place.
            dialog.onClickListener = TorveraBaseDialogFragment.OnClickListener { result ->
                val isOkay = result.getBoolean("bundle_key_yes", false)
                if (isOkay) {
                    presenter.onFinishRequested()
                }
            }
            dialog.show(n1.a0.a.getPrimaryNavigationFragmentManager(this), "confirm")
        } else {
            presenter.onFinishRequested()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun renderSupportTicket(supportTicket: SupportTicketDetailContract.SupportTicket) {
        supportActionBar?.apply {
            title = supportTicket.subject
            // The numeric id is converted to a string before it fills the format resource, which
            // becomes the subtitle.
            val subTitle = getString(R.string.support_ticket_qid_format, supportTicket.id.toString())
            subtitle = subTitle
        }
        findViewById<View>(R.id.progress_container).visibility = View.GONE
        findViewById<ErrorView>(R.id.error_view).hide()

        findViewById<RecyclerView>(R.id.ticket_comment_list).apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@SupportTicketDetailActivity, LinearLayoutManager.VERTICAL, false).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            // Listeners are wired here rather than in onCreate, so the reply form only acts once a
            // ticket has been rendered.
            adapter = this@SupportTicketDetailActivity.adapter.apply {
                onAttachmentClickListener = presenter::onAttachmentClicked
                // The loading dialog shown here is dismissed by either renderPostedTicketComment
                // or renderPostedTicketCommentError.
                onReplyRequestListener = { commentBody: String, attachmentFiles: List<File> ->
                    loadingDialogHelper.show(this@SupportTicketDetailActivity)
                    presenter.onRequestedPostComment(intent.getLongExtra("extra_support_ticket_id", -1L), commentBody, attachmentFiles)
                }
                onPhotoSelectRequestListener = {
                    presenter.onPhotoSelectRequested()
                }
                onRemovedPhotoListener = { index ->
                    with(viewModel.attachmentFiles) {
                        // A copy is changed and assigned back so observers see a new list; a null
                        // value removes nothing, and an index outside the list throws
                        // IndexOutOfBoundsException.
                        val temp = value?.toMutableList()
                        if (temp != null) {
                            temp.removeAt(index)
                            value = temp
                        }
                    }
                }
                onCommentUpdatedListener = { commentBody ->
                    viewModel.commentBody.value = commentBody
                }
                onReplyExpandedListener = {
                    findViewById<RecyclerView>(R.id.ticket_comment_list).scrollToPosition(itemCount - 1)
                }
            }
        }
        // Setting the value fires the comments observer, which diffs against the adapter's current
        // list; the copy keeps later appends off the ticket's own list.
        viewModel.supportTicketComments.value = supportTicket.comments?.toMutableList()
    }

    private fun showProgress() {
        findViewById<View>(R.id.progress_container).visibility = View.VISIBLE
        findViewById<ErrorView>(R.id.error_view).hide()
        findViewById<RecyclerView>(R.id.ticket_comment_list).visibility = View.GONE
    }

    override fun renderSupportTicketError(throwable: Throwable) {
        Timber.e(throwable)
        showErrorContent(R.string.contact_network_error)
    }

    override fun renderMarkedSupportTicket() {
        // Marking succeeded, so the normal load runs and its progress view replaces whatever was
        // shown.
        requestSupportTicket()
    }

    override fun renderMarkedSupportTicketError(throwable: Throwable) {
        Timber.e(throwable)
        loadingDialogHelper.dismiss()

        if (throwable is PantryException) {
            // Forbidden and not-found statuses both show the not-found message; any other status
            // or exception type shows the network error.
            if (throwable.errorStatus.isForbidden || throwable.errorStatus.isNotFound) {
                showErrorContent(R.string.contact_ticket_not_found)
            } else {
                showErrorContent(R.string.contact_network_error)
            }
        } else {
            showErrorContent(R.string.contact_network_error)
        }
    }

    override fun renderPostedTicketComment(supportTicketComment: SupportTicketDetailContract.SupportTicketComment) {
        findViewById<RecyclerView>(R.id.ticket_comment_list).visibility = View.VISIBLE
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.contact_sent_reply)

        // Comments are updated before the draft is cleared, so the observer diffs the new comment
        // in; the cleared body and attachments then make onBackPressed see no draft.
        with(viewModel.supportTicketComments) {
            val newCommentList = value?.toMutableList() ?: mutableListOf()
            newCommentList.add(supportTicketComment)
            value = newCommentList
            viewModel.attachmentFiles.value = listOf()
            viewModel.commentBody.value = ""
        }

        with(adapter) {
            val lastCommentIndex = itemCount
            notifyItemChanged(lastCommentIndex)
        }
    }

    override fun renderPostedTicketCommentError(throwable: Throwable) {
        Timber.e(throwable)
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.contact_failed_to_create_comment)
    }

    override fun renderAttachmentImage(uri: Uri) {
        try {
            // The URI's content is copied to a file first; an IOException shows a toast and leaves
            // the attachment list unchanged.
            val filePath = ImageUtils.getCopyFilePathFromUri(applicationContext, uri)
            val attachmentFile = File(filePath)

            with(viewModel.attachmentFiles) {
                val temp = value?.toMutableList()
                // With no list yet, a one-item list is created; with an existing list, a copy gets
                // the file appended so observers fire.
                if (temp != null) {
                    temp.add(attachmentFile)
                    value = temp
                } else {
                    value = listOf(attachmentFile)
                }
            }
        } catch (exception: IOException) {
            Timber.e(exception)
            ToastUtils.show(this, R.string.contact_unable_to_attach)
        }
    }

    private fun showErrorContent(@StringRes messageResourceId: Int) {
        findViewById<View>(R.id.progress_container).visibility = View.GONE
        // The error view receives the message and the list activity's simple class name; the
        // progress view and list are hidden around it.
        findViewById<ErrorView>(R.id.error_view).show(
            messageResourceId,
            SupportTicketListActivity::class.java.simpleName
        )
        findViewById<RecyclerView>(R.id.ticket_comment_list).visibility = View.GONE
    }

    companion object {
        /**
         * Builds the launch intent with both ids.
         */
        fun createIntent(context: Context, supportTicketId: Long, supportContactId: Long): Intent {
            return Intent(context, SupportTicketDetailActivity::class.java).apply {
                putExtra("extra_support_ticket_id", supportTicketId)
                putExtra("extra_support_contact_id", supportContactId)
            }
        }

        private const val INITIAL_INDEX = 0
    }
}
