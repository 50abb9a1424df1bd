/*
 * Builds a support-ticket form field whose answer is picked from a list in a selection button,
 * then reads and checks that answer. The constructor inflates the layout and fills in the title,
 * the required marker, the dialog title and the hint. It then builds the option list: two
 * selection types fetch payment records and put a formatted price into each option, and every
 * other type reads a string array resource. retrieveValue and verify both read the current choice
 * through retrieveSelectedOptionText, and verify shows or hides the error text.
 */
package com.torvera.android.activities.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torvera.android.activities.datasource.premiumservicepayment.PaymentMethod
import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePayment
import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePaymentDataStore
import com.torvera.android.activities.datasource.premiumservicepayment.PremiumServicePaymentDataStoreImpl
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.widget.SelectionButton
import com.torvera.android.activities.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
class ContactSelectionView(context: Context, contactFormType: ContactFormType.SelectionType, premiumServicePaymentDataStore: PremiumServicePaymentDataStore)
        : ContactFormView<ContactFormType.SelectionType>(context, contactFormType) {

    init {
        // The layout has to be inflated before any findViewById call, because every child view
        // looked up below comes from it.
        View.inflate(context, R.layout.list_item_contact_selection, this)
        findViewById<TextView>(R.id.title_text_view).text = title
        findViewById<TextView>(R.id.title_require).visibility = if (contactFormType.isRequired) View.VISIBLE else View.GONE
        findViewById<SelectionButton>(R.id.selection_button).apply {
            setDialogTitle(context.getString(contactFormType.titleId))
            setHint(context.getString(contactFormType.hintId))
            // PremiumServiceStatus gets six entries and PaymentKind gets seven. In both lists the
            // first (status only) and the last entry carry no price.
            val options =
                if (contactFormType is ContactFormType.SelectionType.PremiumServiceStatus) {
                    // blockingGet waits for getAll to finish, so the constructor does not return
                    // until the payment records have arrived.
                    val payments = (premiumServicePaymentDataStore as PremiumServicePaymentDataStoreImpl).networkDataSource.getAll().blockingGet()
                    arrayOf(
                        context.getString(R.string.contact_status_of_premium_service_non_ps),
                        context.getString(R.string.contact_status_of_premium_service_credit_card, payments.getByMethodOrDefault(PaymentMethod.CREDIT_CARD).formattedString()),
                        context.getString(R.string.contact_status_of_premium_service_mobile_carrier, payments.getByMethodOrDefault(PaymentMethod.MOBILE_CARRIER).formattedString()),
                        context.getString(R.string.contact_status_of_premium_service_google_play, payments.getByMethodOrDefault(PaymentMethod.GOOGLE_PLAY).formattedString()),
                        context.getString(R.string.contact_status_of_premium_service_ios_iap, payments.getByMethodOrDefault(PaymentMethod.IOS_IAP).formattedString()),
                        context.getString(R.string.contact_status_of_premium_service_other)
                    )
                } else if (contactFormType is ContactFormType.SelectionType.PaymentKind) {
                    // The au, softbank and mobile entries below all read the MOBILE_CARRIER
                    // record, so they show the same price.
                    val payments = (premiumServicePaymentDataStore as PremiumServicePaymentDataStoreImpl).networkDataSource.getAll().blockingGet()
                    arrayOf(
                        context.getString(R.string.contact_kind_of_payment_credit_card, payments.getByMethodOrDefault(PaymentMethod.CREDIT_CARD).formattedString()),
                        context.getString(R.string.contact_kind_of_payment_au, payments.getByMethodOrDefault(PaymentMethod.MOBILE_CARRIER).formattedString()),
                        context.getString(R.string.contact_kind_of_payment_softbank, payments.getByMethodOrDefault(PaymentMethod.MOBILE_CARRIER).formattedString()),
                        context.getString(R.string.contact_kind_of_payment_mobile, payments.getByMethodOrDefault(PaymentMethod.MOBILE_CARRIER).formattedString()),
                        context.getString(R.string.contact_kind_of_payment_google_play, payments.getByMethodOrDefault(PaymentMethod.GOOGLE_PLAY).formattedString()),
                        context.getString(R.string.contact_kind_of_payment_ios_iap, payments.getByMethodOrDefault(PaymentMethod.IOS_IAP).formattedString()),
                        context.getString(R.string.contact_kind_of_payment_other)
                    )
                } else {
                    // All other selection types use the array resource's strings unchanged as
                    // options.
                    resources.getStringArray(contactFormType.optionArrayId)
                }

            setOptions(options)
        }
    }

    /**
     * The three parts are joined with no separator, so any spacing must already be inside them.
     * For example, "(tax) ", "500" and " yen" give "(tax) 500 yen".
     */
    fun PremiumServicePayment.formattedString(): String = "$taxInfo$priceNumber$unit"

    /**
     * Takes the first record whose id matches the method's id. An empty list or no match falls
     * back to the method's default record, so every priced option still gets a price.
     */
    fun List<PremiumServicePayment>.getByMethodOrDefault(method: PaymentMethod): PremiumServicePayment =
        this.firstOrNull { it.id == method.id }
            ?: method.defaultPremiumServicePayment

    /**
     * Returns an empty string when nothing is selected (selectedOption is null), so callers test
     * isEmpty instead of null.
     */
    fun retrieveSelectedOptionText(): String = findViewById<SelectionButton>(R.id.selection_button).selectedOption?.toString().orEmpty()

    /**
     * With no selection, a placeholder string from resources is sent. Otherwise markup is removed
     * before sending; the non-greedy pattern strips each tag separately, so "<b>Card</b> 500"
     * becomes "Card 500".
     */
    override fun retrieveValue(): String =
        retrieveSelectedOptionText().let {
            if (it.isEmpty()) {
                context.getString(R.string.contact_selection_default_value)
            } else {
                // Strip HTML tags from the selected option
                it.replace("<.+?>".toRegex(), "")
            }
        }

    /**
     * The check fails only when the field is required and nothing is selected. Hiding the error
     * view when the check passes clears a message left by an earlier failed check.
     */
    override fun verify(): Boolean {
        val message =
            retrieveSelectedOptionText()
                .takeIf { contactFormType.isRequired && it.isEmpty() }
                ?.let { context.getString(R.string.contact_validation_required_format, title) }

        return if (message == null) {
            findViewById<TextView>(R.id.error_text_view).visibility = View.GONE
            true
        } else {
            findViewById<TextView>(R.id.error_text_view).apply {
                text = message
                visibility = View.VISIBLE
            }
            false
        }
    }
}
