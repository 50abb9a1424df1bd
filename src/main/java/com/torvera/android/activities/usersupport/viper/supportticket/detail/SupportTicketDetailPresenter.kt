/*
 * Connects the support ticket detail screen's view, interactor and routing: each user request
 * starts an interactor call whose result or error goes to the matching view render method. Every
 * subscription is collected in one CompositeDisposable that onStop clears. Image picking goes
 * through routing, and the chosen image comes back to the view as an attachment.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.Interactor
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.Presenter
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.Routing
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailContract.View
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

class SupportTicketDetailPresenter @Inject constructor(
    private val view: View,
    private val interactor: Interactor,
    private val routing: Routing,
) : Presenter {

    /**
     * Registers the image-picker callback while the presenter is being built, so routing's
     * launcher exists before onPhotoSelectRequested launches it; a null Uri is dropped and nothing
     * is rendered.
     */
    init {
        routing.initializeSelectImageLauncher {
            it?.let {
                view.renderAttachmentImage(it)
            }
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * Each subscription is added to disposables so that onStop can cancel it if it is still
     * pending.
     */
    override fun onRequestedSupportTicket(supportTicketId: Long) {
        interactor.fetchSupportTicket(supportTicketId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderSupportTicket, view::renderSupportTicketError)
            .also { disposables.add(it) }
    }

    override fun onRequestedPostComment(supportTicketId: Long, body: String, attachmentFiles: List<File>) {
        interactor.postSupportTicketComment(supportTicketId, body, attachmentFiles)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderPostedTicketComment, view::renderPostedTicketCommentError)
            .also { disposables.add(it) }
    }

    /**
     * Marks the ticket as read through the interactor's deleteSupportContact call.
     */
    override fun onRequestedMarkSupportTicketAsRead(supportTicketId: Long) {
        interactor.deleteSupportContact(supportTicketId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderMarkedSupportTicket, view::renderMarkedSupportTicketError)
            .also { disposables.add(it) }
    }

    override fun onPhotoSelectRequested() {
        routing.navigateSelectImageForResult()
    }

    override fun onFinishRequested() {
        routing.navigateFinish()
    }

    /**
     * clear disposes the tracked subscriptions but leaves the container usable, so requests made
     * after onStop are still tracked and cancelled at the next stop.
     */
    override fun onStop() {
        disposables.clear()
    }

    override fun onAttachmentClicked(photoUrl: String) {
        routing.navigatePhotoDialog(photoUrl)
    }
}
