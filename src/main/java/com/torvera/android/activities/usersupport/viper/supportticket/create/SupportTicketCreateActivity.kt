/*
 * Runs the support ticket screen. The user picks a contact kind, sees that kind's form fields, and
 * sends the values plus device and app details to the presenter. The chosen kind lives in the view
 * model's contactKind LiveData, and the observer rebuilds the field views whenever it changes.
 * Sending shows a loading dialog, which stays up until the presenter calls
 * renderTicketCreateSucceeded or renderTicketCreateError. The intent must carry a referrer and may
 * carry a default kind, both written by createIntent.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ActivitySupportTicketCreateBinding
import com.torvera.android.activities.usersupport.viper.supportticket.create.contactform.ContactDateView
import com.torvera.android.activities.usersupport.viper.supportticket.create.contactform.ContactEditTextView
import com.torvera.android.activities.usersupport.viper.supportticket.create.contactform.ContactEmailView
import com.torvera.android.activities.usersupport.viper.supportticket.create.contactform.ContactFormView
import com.torvera.android.activities.usersupport.viper.supportticket.create.contactform.ContactSelectionView
import com.torvera.android.activities.usersupport.viper.supportticket.create.contactform.ContactZipCodeView
import com.torvera.android.activities.utils.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SupportTicketCreateActivity : Hilt_SupportTicketCreateActivity(), SupportTicketCreateContract.View {

    /**
     * Obtained from ViewModelProvider on this activity, so contactKind outlives configuration
     * changes and the user's choice is kept.
     */
    internal val viewModel by lazy { ViewModelProvider(this).get(SupportTicketCreateViewModel::class.java) }
    private lateinit var binding: ActivitySupportTicketCreateBinding

    @Inject
    lateinit var premiumServicePaymentRepository: PremiumServicePaymentRepository

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    internal lateinit var presenter: SupportTicketCreateContract.Presenter

    /**
     * Shown in requestCreateTicket and dismissed in both presenter callbacks, so each send must
     * end in one of them.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportTicketCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.run {
            // Hides the error text that requestCreateTicket shows when no kind is chosen, then
            // rebuilds the fields; the !! throws if null is ever posted.
            this.contactKind.observe(this@SupportTicketCreateActivity) { contactKind ->
                binding.contactKindErrorTextView.visibility = View.GONE
                renderContactForms(contactKind!!)
            }
        }

        // The intent default is applied only while the view model holds no kind, so a recreated
        // activity keeps the user's later choice instead of resetting to the default.
        getContactKind()?.takeIf { viewModel.contactKind.value == null }?.let {
            viewModel.contactKind.postValue(it)
        }

        setupActionBar()
        setupView()
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun setupView() {
        binding.selectionButton.run {
            // Options are the localized titles in CONTACT_KINDS order. The listener maps the
            // picked text back by comparing titles, so first throws NoSuchElementException if no
            // title matches, and duplicate titles resolve to the earlier kind.
            setOptions(CONTACT_KINDS.map { getString(it.kindTitleId) }.toTypedArray())
            setOnSelectionChangedListener { _, any ->
                viewModel.contactKind.postValue(CONTACT_KINDS.first { getString(it.kindTitleId) == any.toString() })
            }
        }
        binding.privacyPolicyButton.run {
            setOnClickListener { presenter.onPrivacyPolicyRequested() }
        }
        binding.sendButton.run {
            setOnClickListener { requestCreateTicket() }
        }
        // Renders right away when a kind already exists; the observer may render again, which is
        // harmless because renderContactForms clears the list first.
        viewModel.contactKind.value?.run {
            renderContactForms(this)
        }
    }

    /**
     * Back is handed to the presenter rather than finishing directly, so the presenter decides how
     * the screen closes.
     */
    override fun onBackPressed() {
        presenter.onFinishRequested()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same path as back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The presenter is told after the platform's own stop handling.
        presenter.onStop()
    }

    override fun renderTicketCreateError(throwable: Throwable) {
        // The form is left as entered, so the user can press send again to retry.
        loadingDialogHelper.dismiss()
        Timber.w(throwable)
        ToastUtils.show(this, R.string.contact_failed_to_create_ticket)
    }

    override fun renderTicketCreateSucceeded() {
        loadingDialogHelper.dismiss()
        // After success, the next step is left to the presenter.
        presenter.onSupportTicketCreated()
    }

    private fun renderContactForms(contactKind: ContactKind) {
        // Fresh views are built on every call, so values typed into the previous kind's fields are
        // discarded.
        val forms = contactKind.contactForms.map { convertToView(it) }
        binding.contactItemList.run {
            removeAllViews()
            forms.forEach { addView(it) }
        }
    }

    private fun getContactKind(): ContactKind? {
        intent.getStringExtra("extra_default_contact_kind_title_name")?.run {
            // valueOf throws IllegalArgumentException for a name that is not a navigation
            // ContactKind constant; createIntent stores the enum name, so its intents match. Each
            // navigation constant maps one-to-one to the local kind.
            return when (com.torvera.android.activities.ui.navigation.entity.ContactKind.valueOf(this)) {
                com.torvera.android.activities.ui.navigation.entity.ContactKind.REGISTER_MODIFY_LOGIN -> ContactKind.RegisterModifyLogin
                com.torvera.android.activities.ui.navigation.entity.ContactKind.FEATURE_AND_USE -> ContactKind.FeatureAndUse
                com.torvera.android.activities.ui.navigation.entity.ContactKind.TSUKUREPO_AND_UPLOAD -> ContactKind.TsukurepoAndUpload
                com.torvera.android.activities.ui.navigation.entity.ContactKind.PREMIUM_SERVICE -> ContactKind.PremiumService
                com.torvera.android.activities.ui.navigation.entity.ContactKind.UNREGISTER_PREMIUM_SERVICE -> ContactKind.UnregisterPremiumService
                com.torvera.android.activities.ui.navigation.entity.ContactKind.DINING -> ContactKind.Dining
                com.torvera.android.activities.ui.navigation.entity.ContactKind.OTHERS -> ContactKind.Others
            }
        }
        return null
    }

    /**
     * Read on every access; requireNotNull throws IllegalArgumentException if the intent lacks the
     * extra. Only buildSupportTicketForm reads it.
     */
    private val referrer: String
        get() = requireNotNull(intent.getStringExtra("extra_referrer"))

    /**
     * Validate inputs and send ticket create request.
     */
    private fun requestCreateTicket() {
        // Only children that are ContactFormView count, in their on-screen order.
        val forms = binding.contactItemList.children.filterIsInstance<ContactFormView<*>>().toList()
        // map calls verify on every form before all checks the results, so a failing form does not
        // stop later ones from being verified. An empty list passes.
        val verificationCheck = forms.map { it.verify() }.all { it == true }
        // A missing kind shows the error text and falls through to the validation toast. Failed
        // verification also toasts; only a successful send returns early.
        if (viewModel.contactKind.value == null) {
            binding.contactKindErrorTextView.visibility = View.VISIBLE
        } else if (verificationCheck) {
            loadingDialogHelper.show(this)
            val formData = translate(forms)
            presenter.onRequestedCreateSupportTicket(
                buildSupportTicketForm(formData.mainText, formData.email, formData.userInfo),
            )
            return
        }

        ToastUtils.show(this, R.string.contact_validation_error)
    }

    private fun buildSupportTicketForm(
        mainText: String,
        email: String,
        userInfo: List<String>,
    ): SupportTicketCreateContract.SupportTicketForm {
        // Throws IllegalStateException if no kind is set; requestCreateTicket checks this first.
        val contactKind = checkNotNull(viewModel.contactKind.value) { "contactKind must not be null" }
        // The kind is sent as its localized title. Device and version are joined with " / ", e.g.
        // versionName 1.2.3 and versionCode 45 give "1.2.3 / 45".
        return SupportTicketCreateContract.SupportTicketForm(
            contactKind = getString(contactKind.kindTitleId),
            mainText = mainText,
            subject = getString(R.string.contact_ticket_subject),
            email = email,
            userInfo = userInfo,
            deviceModel = "${Build.BRAND} / ${Build.MODEL}",
            deviceOSVersion = Build.VERSION.RELEASE,
            appName = getString(R.string.app_name),
            appVersion = "${appVersion.versionName} / ${appVersion.versionCode}",
            referrer = referrer,
            currentNetStatus = DeviceUtils.getCurrentNetworkActivityWithoutSSID(this),
        )
    }

    /**
     * Walks the views in order. The main text view's value becomes mainText, and if several exist
     * the last one wins. The reply email becomes email and is also added to userInfo. Every other
     * view adds a "title, value" line formatted by contact_content_format. Missing main text or
     * email stays an empty string.
     */
    private fun translate(forms: List<ContactFormView<*>>): ContactFormData {
        var mainText = ""
        var email = ""
        val userInfo = mutableListOf<String>()

        forms.forEach { view ->
            when (view.contactFormType) {
                is ContactFormType.EditTextType.MainText -> {
                    mainText = view.retrieveValue()
                }

                is ContactFormType.EmailType.EmailForReply -> {
                    email = view.retrieveValue()
                    userInfo.add(getString(R.string.contact_content_format, view.title, view.retrieveValue()))
                }

                else -> {
                    userInfo.add(getString(R.string.contact_content_format, view.title, view.retrieveValue()))
                }
            }
        }
        return ContactFormData(
            mainText = mainText,
            email = email,
            userInfo = userInfo,
        )
    }

    /**
     * The when covers every ContactFormType subtype with no else branch. Only selection views
     * receive the payment repository.
     */
    private fun convertToView(contactFormType: ContactFormType): ContactFormView<out ContactFormType> {
        return when (contactFormType) {
            is ContactFormType.EditTextType -> ContactEditTextView(this, contactFormType)
            is ContactFormType.EmailType -> ContactEmailView(this, contactFormType)
            is ContactFormType.SelectionType -> ContactSelectionView(this, contactFormType, premiumServicePaymentRepository)
            is ContactFormType.DateSelectionType -> ContactDateView(this, contactFormType)
            is ContactFormType.ZipCode -> ContactZipCodeView(this, contactFormType)
        }
    }

    /**
     * Carries translate's output into buildSupportTicketForm.
     */
    data class ContactFormData(
        val mainText: String,
        val email: String,
        val userInfo: List<String>,
    )

    companion object {
        /**
         * The kind is stored by enum name. A null kind writes no extra, so the screen opens with
         * no default selection.
         */
        fun createIntent(context: Context, referrer: String, contactKind: com.torvera.android.activities.ui.navigation.entity.ContactKind?): Intent {
            return Intent(context, SupportTicketCreateActivity::class.java).apply {
                putExtra("extra_referrer", referrer)
                contactKind?.run {
                    putExtra("extra_default_contact_kind_title_name", contactKind.name)
                }
            }
        }

        /**
         * [ContactKind] shall defined in **display order**.
         */
        private val CONTACT_KINDS = listOf(
            ContactKind.RegisterModifyLogin,
            ContactKind.FeatureAndUse,
            ContactKind.TsukurepoAndUpload,
            ContactKind.PremiumService,
            ContactKind.UnregisterPremiumService,
            ContactKind.Dining,
            ContactKind.Others,
        )
    }
}
