/*
 * Shows one serious message looked up in the support-contact store by the id in the launch intent,
 * and lets the user follow its link, mark it read or defer it. onCreate builds the load itself,
 * maps the found contact to a SeriousMessage and sends success or failure to the presenter's view
 * render methods. renderSeriousMessage passes the message to viewModel.seriousMessage, and the
 * link, confirm, back and home handlers act on the value read from there, doing nothing while it
 * is null. From the confirm dialog, marking read deletes the support contact and then asks the
 * presenter to finish.
 */
package com.torvera.android.activities.viper.seriousmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels

import com.torvera.android.activities.datasource.supportcontact.SupportContact
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStoreImpl
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.ui.app.TorveraBaseActivity
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.ui.widget.ErrorView

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import q1.a.d0.e.c.d0

class SeriousMessageActivity : TorveraBaseActivity(), SeriousMessageContract.View {

    /**
     * Shown in onCreate before the load and dismissed by both load callbacks and the mark-read
     * error; a successful mark-read does not dismiss it here.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SeriousMessageViewModel>
    /**
     * by viewModels is lazy, so viewModelFactory is first read when viewModel is first used in a
     * render method or handler, not at construction.
     */
    val viewModel: SeriousMessageViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var presenter: SeriousMessageContract.Presenter

    /**
     * When onBackPressedDispatcher.b() is false and L() on the primary navigation fragment manager
     * is zero, back opens the confirm dialog instead of leaving; if no message is held then, back
     * does nothing.
     */
    override fun onBackPressed() {
        val backDispatcherEnabled = onBackPressedDispatcher.b()
        if (backDispatcherEnabled) {
            super.onBackPressed()
        } else {
            val defaultQueueFragmentCount = n1.a0.a.getPrimaryNavigationFragmentManager(this).L()
            if (defaultQueueFragmentCount == 0) {
                viewModel.seriousMessage.d()?.let { seriousMessage ->
                    showConfirmDialog(seriousMessage.id)
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        o1.j.e.g1.p.j.l0(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serious_message)
        supportActionBar?.r(true)

        // Hidden at start; only renderSeriousMessageError shows it.
        findViewById<ErrorView>(R.id.error_view).hide()
        findViewById<Button>(R.id.link_button).setOnClickListener {
            // Opens the loaded message's link in a web view; until a message has loaded the click
            // does nothing.
            viewModel.seriousMessage.d()?.let { seriousMessage ->
                val routing = (presenter as SeriousMessagePresenter).routing as SeriousMessageRouting
                navigationController.navigate(routing.appDestinationFactory.createWebViewFragment(seriousMessage.link))
            }
        }
        // Goes to the presenter's onRequestedMarkMessageRead with the message id, skipping the
        // confirm dialog.
        findViewById<Button>(R.id.confirm_button).setOnClickListener {
            viewModel.seriousMessage.d()?.let { seriousMessage ->
                (presenter as SeriousMessagePresenter).onRequestedMarkMessageRead(seriousMessage.id)
            }
        }
        // Leaves through the presenter without marking read; unlike the other handlers it does not
        // need a loaded message.
        findViewById<Button>(R.id.confirm_later_button).setOnClickListener {
            (presenter as SeriousMessagePresenter).onFinishRequested()
        }
        // Shown with an empty message before the load starts; either render callback dismisses it.
        loadingDialogHelper.show(this, null, "")
        val seriousMessagePresenter = presenter as SeriousMessagePresenter
        val interactor = seriousMessagePresenter.interactor as SeriousMessageInteractor
        // Reached through concrete casts, so the presenter, interactor and store must be
        // SeriousMessagePresenter, SeriousMessageInteractor and SupportContactDataStoreImpl or
        // this throws; getStringExtra yields null when the intent lacks the id.
        val supportContact = (interactor.supportContactDataStore as SupportContactDataStoreImpl)
            .getSupportContact(intent.getStringExtra(KEY_SERIOUS_MESSAGE_ID))
        // The contact is wrapped by d0, passed through RxJavaPlugins.onAssembly, and the lambda
        // given to q copies id, title, body, link and linkText in that order into the
        // SeriousMessage constructor.
        val seriousMessage = RxJavaPlugins.onAssembly(d0<SupportContact>(supportContact, null))
            .q { contact: SupportContact ->
                SeriousMessageContract.SeriousMessage(contact.id, contact.title, contact.body, contact.link, contact.linkText)
            }
        // Added to the presenter's disposables, which onDestroy clears, so a load still running
        // when the screen is destroyed is dropped and neither render callback runs.
        n1.a0.a.subscribeOnIO(n1.a0.a.observeOnUI(seriousMessage))
            .v(seriousMessagePresenter.view::renderSeriousMessage, seriousMessagePresenter.view::renderSeriousMessageError)
            .addTo(seriousMessagePresenter.disposables)
    }

    /**
     * Clearing the presenter's disposables also drops a pending delete started from the confirm
     * dialog, so neither mark-read callback runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as SeriousMessagePresenter).disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button never leaves directly: with a message it opens the confirm dialog,
            // otherwise the tap is still consumed by returning true and nothing happens.
            android.R.id.home -> {
                viewModel.seriousMessage.d()?.let { seriousMessage ->
                    showConfirmDialog(seriousMessage.id)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun renderSeriousMessage(seriousMessage: SeriousMessageContract.SeriousMessage) {
        // Must run before the views update so later handlers reading viewModel.seriousMessage see
        // this message.
        viewModel.seriousMessage.j(seriousMessage)
        supportActionBar?.C(seriousMessage.title)
        findViewById<TextView>(R.id.message_text_view).text = seriousMessage.body
        // The link button shows only for a non-empty linkText; a message with a link but empty
        // linkText gets the button set to GONE.
        if (seriousMessage.linkText.isNotEmpty()) {
            findViewById<Button>(R.id.link_button).visibility = View.VISIBLE
            findViewById<Button>(R.id.link_button).text = seriousMessage.linkText
        } else {
            findViewById<Button>(R.id.link_button).visibility = View.GONE
        }
        loadingDialogHelper.dismiss()
    }

    /**
     * Dismisses the loader and shows the error view with the network-error text and
     * support_contact; no message reaches the view model, so the handlers that need one do
     * nothing.
     */
    override fun renderSeriousMessageError(throwable: Throwable) {
        z1.a.a.d.e(throwable)
        loadingDialogHelper.dismiss()
        findViewById<ErrorView>(R.id.error_view).show(getString(R.string.network_error), "support_contact")
    }

    /**
     * A successful delete counts as read, and the screen then finishes through the presenter.
     */
    override fun renderMarkMessageRead() {
        (presenter as SeriousMessagePresenter).onFinishRequested()
    }

    /**
     * The screen stays open with a toast; back, home or the confirm button can start marking read
     * again.
     */
    override fun renderMarkMessageReadError(throwable: Throwable) {
        z1.a.a.d.e(throwable)
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.network_error)
    }

    /**
     * Builds the ConfirmDialog arguments by key and attaches a listener: a bundle with
     * bundle_key_yes true deletes the support contact with this id, any other non-null bundle
     * finishes through the presenter, and a null bundle does nothing.
     */
    private fun showConfirmDialog(seriousMessageId: String) {
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        val messageTitle = getString(R.string.serious_message_confirm_dialog_title)
        val message = getString(R.string.serious_message_confirm_dialog_message)
        val positiveButtonText = getString(R.string.serious_message_confirm_dialog_confirm)
        val neutralButtonText = null
        val negativeButtonText = getString(R.string.serious_message_confirm_dialog_confirm_it_later)
        val onClickListener = object : TorveraBaseDialogFragment.OnClickListener {
            override fun onClick(bundle: Bundle?) {
                if (bundle != null) {
                    if (bundle.getBoolean("bundle_key_yes", false)) {
                        // Deleting the support contact marks the message as read
                        val seriousMessagePresenter = presenter as SeriousMessagePresenter
                        val interactor = seriousMessagePresenter.interactor as SeriousMessageInteractor
                        // Uses the same cast chain as onCreate; success and failure go to the
                        // mark-read render methods, and the subscription joins the presenter's
                        // disposables so onDestroy drops it.
                        n1.a0.a.subscribeOnIO(
                            n1.a0.a.observeOnUI(
                                (interactor.supportContactDataStore as SupportContactDataStoreImpl)
                                    .deleteSupportContact(seriousMessageId)
                            )
                        )
                            .t(seriousMessagePresenter.view::renderMarkMessageRead, seriousMessagePresenter.view::renderMarkMessageReadError)
                            .addTo(seriousMessagePresenter.disposables)
                    } else {
                        (presenter as SeriousMessagePresenter).onFinishRequested()
                    }
                }
            }
        }

        bundle.putInt("args_custom_view_id", -1)
        // Each text is put only when non-empty, so the null neutral text leaves
        // args_dialog_neutral_button_text absent, because TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(messageTitle)) bundle.putString("args_dialog_title", messageTitle)
        if (!TextUtils.isEmpty(message)) bundle.putString("args_dialog_message", message)
        if (!TextUtils.isEmpty(positiveButtonText)) bundle.putString("args_dialog_positive_button_text", positiveButtonText)
        if (!TextUtils.isEmpty(neutralButtonText)) bundle.putString("args_dialog_neutral_button_text", neutralButtonText)
        if (!TextUtils.isEmpty(negativeButtonText)) bundle.putString("args_dialog_negative_button_text", negativeButtonText)
        bundle.putBoolean("cancelable", true)

        dialog.arguments = bundle
        dialog.onClickListener = onClickListener
        // Uses the same primary navigation fragment manager whose L() count the back handler
        // checks, tagged with the dialog's class name.
        dialog.show(n1.a0.a.getPrimaryNavigationFragmentManager(this), ConfirmDialog::class.java.name)
    }

    companion object {
        /**
         * The one extra this screen reads: createIntent writes it and onCreate reads it.
         */
        private const val KEY_SERIOUS_MESSAGE_ID = "serious_message_id"

        @JvmStatic
        fun createIntent(context: Context, seriousMessageId: String?): Intent {
            return Intent(
                context,
                SeriousMessageActivity::class.java
            ).putExtra(KEY_SERIOUS_MESSAGE_ID, seriousMessageId)
        }
    }
}
