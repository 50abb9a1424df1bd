/*
 * Drives the support ticket detail screen. Each request method casts the injected contract objects
 * to their concrete classes to reach data sources, API clients and the activity. It then runs the
 * call on the IO scheduler and hands the result or the error to the view on the UI thread. Every
 * subscription goes into one CompositeDisposable, which onStop clears. The media picker is
 * registered during construction, so the presenter has to be built before the activity starts.
 */
package com.torvera.android.activities.viper.supportticket.detail

import android.net.Uri
import android.os.Bundle
import app.extensions.get
import app.extensions.observeOnUI
import app.extensions.post
import app.extensions.subscribeOnIO
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStoreImpl
import com.torvera.android.activities.datasource.supportticket.PantrySupportTicketCommentDataSource
import com.torvera.android.activities.datasource.supportticket.PantrySupportTicketDataSource
import com.torvera.android.activities.datasource.supportticket.SupportTicket
import com.torvera.android.activities.datasource.supportticket.SupportTicketComment
import com.torvera.android.activities.dialogs.PhotoDialogFragment
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.fromJson
import com.torvera.android.activities.result.contract.SelectMediaActivityInput
import com.torvera.android.garage.request.GarageRequestBody
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject

class SupportTicketDetailPresenter @Inject constructor(
    val view: SupportTicketDetailContract.View,
    val interactor: SupportTicketDetailContract.Interactor,
    val routing: SupportTicketDetailContract.Routing
) : SupportTicketDetailContract.Presenter {

    val disposables = CompositeDisposable()

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, which is why the
     * registration sits here rather than in onPhotoSelectRequested.
     */
    init {
        // A null uri, such as when the picker returns no selection, renders nothing.
        val callback: (Uri?) -> Unit = { uri ->
            if (uri != null) {
                view.renderAttachmentImage(uri)
            }
        }
        val routing = routing as SupportTicketDetailRouting
        // Stores the launcher on the routing, where onPhotoSelectRequested reads it.
        routing.selectMediaLauncher = routing.activity.registerForActivityResult(
            routing.appActivityResultContractFactory.createSelectMediaActivityResultContract()
        ) {
            // The result itself may be null, so the uri is read with a safe call and any null is
            // passed on to the callback.
            callback(it?.uri)
        }
    }

    override fun onRequestedSupportTicket(supportTicketId: Long) {
        val interactor = interactor as SupportTicketDetailInteractor
        val supportTicketDataSource = interactor.supportTicketDataSource as PantrySupportTicketDataSource
        val pantryField = PantryField()
        // Lists the fields that are sent with the request through pantryField.stringValue, with
        // comments among them.
        pantryField.field("id", "subject", "description", "created_at", "updated_at", "read_at", "comments")
        // Without a dollar sign, {loginUserId} stays literal in the path and only supportTicketId
        // is interpolated, so id 42 gives /v1/users/{loginUserId}/support_tickets/42.
        supportTicketDataSource.apiClient.get(
            "/v1/users/{loginUserId}/support_tickets/$supportTicketId",
            pantryField.stringValue
        )
            .map<SupportTicket> { fromJson(it.body) }
            .map { interactor.translateTicket(it) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderSupportTicket, view::renderSupportTicketError)
            .addTo(disposables)
    }

    override fun onRequestedPostComment(ticketId: Long, body: String, files: List<File>?) {
        val interactor = interactor as SupportTicketDetailInteractor
        val supportTicketCommentDataSource =
            interactor.supportTicketCommentDataSource as PantrySupportTicketCommentDataSource
        val requestBody = GarageRequestBody()
        requestBody.addText("comment", body)
        // A null or empty list adds no attachment entries, so only the comment text is sent.
        if (files != null) {
            for (file in files) {
                // Every file reuses the key attachments[], so two files give two entries under
                // that one key.
                requestBody.addFile("attachments[]", file)
            }
        }
        supportTicketCommentDataSource.apiClient.post(
            "/v1/users/{loginUserId}/support_tickets/$ticketId/comments",
            body = requestBody
        )
            .map<SupportTicketComment> { fromJson(it.body) }
            .map { interactor.translateComment(it) }
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderPostedTicketComment, view::renderPostedTicketCommentError)
            .addTo(disposables)
    }

    override fun onRequestedMarkSupportTicketAsRead(ticketId: Long) {
        // Goes through the interactor's support contact store rather than a ticket API call, and
        // the id is passed as its decimal string, so 42 becomes "42".
        val supportContactDataStore = (interactor as SupportTicketDetailInteractor).supportContactDataStore
        // Marking a ticket as read removes its pending support contact entry.
        (supportContactDataStore as SupportContactDataStoreImpl).deleteSupportContact(ticketId.toString())
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderMarkedSupportTicket, view::renderMarkedSupportTicketError)
            .addTo(disposables)
    }

    /**
     * Closes the screen directly through the routing's activity.
     */
    override fun onFinishRequested() {
        (routing as SupportTicketDetailRouting).activity.finish()
    }

    /**
     * Relies on the launcher stored in init, and the picked uri comes back through the callback
     * there.
     */
    override fun onPhotoSelectRequested() {
        (routing as SupportTicketDetailRouting).selectMediaLauncher.launch(
            SelectMediaActivityInput(reason = SelectMediaActivityInput.Reason.SUPPORT_TICKET)
        )
    }

    override fun onAttachmentClicked(photoUrl: String) {
        val routing = routing as SupportTicketDetailRouting
        val dialogFragment = PhotoDialogFragment()
            .apply {
                // The URL reaches the dialog under the key image_url.
                arguments = Bundle().apply { putString("image_url", photoUrl) }
            }

        // The class's simple name serves as the fragment tag.
        dialogFragment.show(routing.activity.supportFragmentManager, PhotoDialogFragment::class.java.simpleName)
    }

    override fun onStop() {
        // Unlike dispose, clear keeps the container usable, so requests made after a restart are
        // still tracked. In-flight calls are cancelled and their view callbacks never fire.
        disposables.clear()
    }
}
