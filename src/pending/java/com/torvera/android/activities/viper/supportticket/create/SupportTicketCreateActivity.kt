/*
 * Hosts the support-ticket form: the user picks a contact kind in a selection button, the kind is
 * stored in the view model's contactKind, and each new kind rebuilds the list of form views. A
 * kind can also be preset through an intent extra holding its title resource id. As the contract's
 * View, the activity receives ticket results through renderTicketCreateError and
 * renderTicketCreateSucceeded. It expects the injected presenter to be a
 * SupportTicketCreatePresenter whose routing is a SupportTicketCreateRouting, and it uses that
 * routing's activity to show dialogs and to finish.
 */
package com.torvera.android.activities.viper.supportticket.create

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePaymentDataStore
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.app.TorveraBaseActivity
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.ui.widget.SelectionButton
import com.torvera.android.activities.viper.supportticket.create.contactform.ContactDateView
import com.torvera.android.activities.viper.supportticket.create.contactform.ContactEditTextView
import com.torvera.android.activities.viper.supportticket.create.contactform.ContactEmailView
import com.torvera.android.activities.viper.supportticket.create.contactform.ContactSelectionView
import com.torvera.android.activities.viper.supportticket.create.contactform.ContactZipCodeView

import javax.inject.Inject

import unnamed.IndexedClickListener

import z1.a.a

class SupportTicketCreateActivity : TorveraBaseActivity(), SupportTicketCreateContract.View {
    companion object {
        /**
         * Only the referrer is set, so no kind is preselected unless the view model already holds
         * one.
         */
        fun createIntent(context: Context, referrer: String): Intent {
            val intent = Intent(context, SupportTicketCreateActivity::class.java)
            intent.putExtra("extra_referrer", referrer)
            return intent
        }

        /**
         * Stores the kind's title resource id; onCreate maps it back by searching CONTACT_KINDS,
         * so a kind missing from that list makes onCreate throw.
         */
        fun createIntent(context: Context, referrer: String, defaultContactKind: ContactKind): Intent {
            val intent = createIntent(context, referrer)
            intent.putExtra("extra_default_contact_kind_title_id", defaultContactKind.kindTitleId)
            return intent
        }

        /**
         * This order is the order of options in the selection button. The preset lookup and the
         * selection lookup both return the first match, so if two kinds shared a title, the
         * earlier kind would always win.
         */
        private val CONTACT_KINDS = listOf(
                ContactKind.RegisterModifyLogin,
                ContactKind.FeatureAndUse,
                ContactKind.TsukurepoAndUpload,
                ContactKind.ChangeDevice,
                ContactKind.PremiumService,
                ContactKind.UnregisterPremiumService,
                ContactKind.ProRecipe,
                ContactKind.Ehon,
                ContactKind.Others)
    }

    /**
     * Must be a SupportTicketCreatePresenter: onStop, onBackPressed and
     * renderTicketCreateSucceeded cast it and throw ClassCastException for any other type.
     */
    @Inject lateinit var presenter: SupportTicketCreateContract.Presenter
    /**
     * Needed whenever a kind has a SelectionType form; as a lateinit it must be injected before
     * renderContactForms first runs.
     */
    @Inject lateinit var premiumServicePaymentDataStore: PremiumServicePaymentDataStore
    @Inject lateinit var appVersion: AppVersion

    /**
     * Created on first access through a ViewModelProvider bound to this activity, so the same
     * instance, and the kind it holds, outlives configuration changes such as rotation.
     */
    internal val viewModel: SupportTicketCreateViewModel by lazy {
        ViewModelProvider(this).get(SupportTicketCreateViewModel::class.java)
    }

    private val loadingDialogHelper = LoadingDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        o1.j.e.g1.p.j.l0(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_ticket_create)

        // LiveData delivers only while the activity is at least started. Each delivered kind hides
        // the kind error text and rebuilds the forms. The cast throws if anything other than a
        // ContactKind is ever stored.
        viewModel.contactKind.observe(this, Observer<Any> { kind ->
            val kindErrorTexView = findViewById<TextView>(R.id.contact_kind_error_text_view)
            kindErrorTexView.visibility = android.view.View.GONE
            renderContactForms(kind as ContactKind)
        })

        // -1 marks an absent extra, and a kind that the view model kept is not replaced. first {}
        // throws if no listed kind has this title id.
        if (intent.getIntExtra("extra_default_contact_kind_title_id", -1) != -1 && viewModel.contactKind.value == null) {
            viewModel.contactKind.j(CONTACT_KINDS.first { it.kindTitleId == intent.getIntExtra("extra_default_contact_kind_title_id", -1) })
        }
        val actionBar = supportActionBar
        actionBar?.let {
            it.r(true)
            it.y(true)
        }
        val selectionButton = findViewById<SelectionButton>(R.id.selection_button)
        selectionButton.setOptions(CONTACT_KINDS.map { getString(it.kindTitleId) }.toTypedArray())
        findViewById<SelectionButton>(R.id.selection_button).setOnSelectionChangedListener(object : SelectionButton.OnSelectionChangedListener {
            override fun onChangeSelection(optionsView: SelectionButton?, option: Parcelable?) {
                // The option is matched back to a kind by comparing its toString with each
                // localized title. A null option becomes the text "null", and first throws
                // NoSuchElementException when no title matches.
                viewModel.contactKind.j(
                        CONTACT_KINDS.first { getString(it.kindTitleId) == option.toString() })
            }
        })
        // The two buttons get the same listener type and this activity, and differ only by the
        // index 0 or 1.
        findViewById<TextView>(R.id.privacy_policy_button).setOnClickListener(IndexedClickListener(0, this))
        findViewById<Button>(R.id.send_button).setOnClickListener(IndexedClickListener(1, this))

        // Renders at once from a kind the view model already holds. The observer delivers the same
        // value again once the activity is started, which does no harm because renderContactForms
        // empties the list before adding views.
        viewModel.contactKind.value?.let {
            renderContactForms(it)
        }
    }

    /**
     * Builds one view per form type, in the kind's contactForms order, and replaces the children
     * of contact_item_list with them, so that order is the order on screen. The when has no else
     * branch, so a new ContactFormType subtype needs a case here before the code compiles.
     */
    fun renderContactForms(kind: ContactKind) {
        val views = kind.contactForms
                .map { contactFormType ->
                    when (contactFormType) {
                        is ContactFormType.EditTextType -> ContactEditTextView(this, contactFormType)
                        is ContactFormType.EmailType -> ContactEmailView(this, contactFormType)
                        is ContactFormType.SelectionType -> ContactSelectionView(this, contactFormType, premiumServicePaymentDataStore)
                        is ContactFormType.DateSelectionType -> ContactDateView(this, contactFormType)
                        is ContactFormType.ZipCode -> ContactZipCodeView(this, contactFormType)
                    }
                }

        val contactItemList = findViewById<LinearLayout>(R.id.contact_item_list)
        contactItemList.removeAllViews()
        views.forEach { contactItemList.addView(it) }
    }

    /**
     * clear disposes every subscription but leaves the container usable, so subscriptions added
     * after a restart still work; the cast throws for any other presenter type.
     */
    override fun onStop() {
        super.onStop()
        (presenter as SupportTicketCreatePresenter).disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button goes through onBackPressed, so it gets the same discard confirmation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is never called, so back never closes the screen directly; the screen finishes only
     * through the dialog's positive button.
     */
    override fun onBackPressed() {
        val routing = (presenter as SupportTicketCreatePresenter).routing as SupportTicketCreateRouting
        val activity: Context = routing.activity
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        val title = activity.getString(R.string.contact_confirm_discard_title)
        val message = activity.getString(R.string.contact_confirm_discard_message)
        val positiveText = activity.getString(R.string.contact_discard)
        val negativeText = activity.getString(R.string.contact_cancel)
        // Discarding the form closes the screen
        val onClickListener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                routing.activity.finish()
            }
        }
        // The custom view id is -1, and each text goes in only when it is non-empty, so
        // ConfirmDialog finds the key absent rather than blank.
        bundle.putInt("args_custom_view_id", -1)
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("args_dialog_title", title)
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("args_dialog_message", message)
        }
        if (!TextUtils.isEmpty(positiveText)) {
            bundle.putString("args_dialog_positive_button_text", positiveText)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_neutral_button_text", null)
        }
        if (!TextUtils.isEmpty(negativeText)) {
            bundle.putString("args_dialog_negative_button_text", negativeText)
        }
        // No dismiss listener is set here, so closing the dialog other than by the positive button
        // leaves the form as it was.
        bundle.putBoolean("cancelable", true)
        dialog.arguments = bundle
        dialog.onClickListener = onClickListener
        dialog.show(routing.activity.supportFragmentManager, "confirm")
    }

    /**
     * Hides the loading dialog and shows a failure toast without finishing, so the form and what
     * was entered stay on screen.
     */
    override fun renderTicketCreateError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        a.d.e(throwable)
        ToastUtils.show(this, R.string.contact_failed_to_create_ticket)
    }

    /**
     * Hides the loading dialog, then builds a ConfirmDialog the same way as onBackPressed, but
     * with only an OK button and the tag finishCreatingATicketDialog.
     */
    override fun renderTicketCreateSucceeded() {
        loadingDialogHelper.dismiss()
        val routing = (presenter as SupportTicketCreatePresenter).routing as SupportTicketCreateRouting
        val activity: Context = routing.activity
        val dialog = ConfirmDialog()
        val bundle = Bundle()
        val title = activity.getString(R.string.contact_ticket_created_dialog_title)
        val message = activity.getString(R.string.contact_ticket_created_dialog_message)
        val positiveText = activity.getString(R.string.ok)
        // The screen closes once the created-ticket dialog is answered or dismissed
        val onClickListener = DialogInterface.OnClickListener { _, _ ->
            routing.activity.finish()
        }
        val onDismissListener = DialogInterface.OnDismissListener {
            routing.activity.finish()
        }
        bundle.putInt("args_custom_view_id", -1)
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("args_dialog_title", title)
        }
        if (!TextUtils.isEmpty(message)) {
            bundle.putString("args_dialog_message", message)
        }
        if (!TextUtils.isEmpty(positiveText)) {
            bundle.putString("args_dialog_positive_button_text", positiveText)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_neutral_button_text", null)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("args_dialog_negative_button_text", null)
        }
        bundle.putBoolean("cancelable", true)
        dialog.arguments = bundle
        dialog.onClickListener = onClickListener
        dialog.onDismissListener = onDismissListener
        dialog.show(routing.activity.supportFragmentManager, "finishCreatingATicketDialog")
    }
}
