/*
 * Builds a support-form row whose drop-down options are loaded asynchronously, then validates and
 * reads back the chosen option. For the payment-kind and premium-service-status types, the options
 * come from the payments that PremiumServicePaymentRepository returns, each formatted into a
 * localized label; every other selection type uses a static string array. The init block starts
 * that load. createOptionsList builds the list. verify and retrieveValue both read the current
 * choice through retrieveSelectedOptionText, so an unselected button is seen as an empty string.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.torvera.android.activities.datastore.premiumservicepayment.PaymentMethod
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePayment
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemContactSelectionBinding
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
internal class ContactSelectionView(
    context: Context,
    contactFormType: ContactFormType.SelectionType,
    premiumServicePaymentRepository: PremiumServicePaymentRepository
) : ContactFormView<ContactFormType.SelectionType>(context, contactFormType) {

    /**
     * Inflates the row layout and attaches it to this view; every widget used below is reached
     * through this binding.
     */
    private val binding = ListItemContactSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            titleTextView.text = title

            // Uses the same isRequired flag that extractErrorText checks, so the marker appears
            // exactly when an empty choice fails verification.
            titleRequire.isVisible = contactFormType.isRequired

            with(selectionButton) {
                setDialogTitle(context.getString(contactFormType.titleId))
                setHint(context.getString(contactFormType.hintId))

                (findViewTreeLifecycleOwner()
                    ?.lifecycleScope
                    ?: MainScope())
                    .launch {
                        // The options are built in a coroutine because createOptionsList suspends
                        // on the repository. It runs in the view tree's lifecycle scope when an
                        // owner is found, otherwise in a new MainScope, and setOptions is called
                        // once the list is ready.
                        val options = createOptionsList(premiumServicePaymentRepository)
                        val order = options.toTypedArray()
                        setOptions(order)
                    }
            }
        }
    }

    /**
     * Returns the option texts in display order. Only the two payment-backed types query the
     * repository; the list's position order is what the selection button shows.
     */
    private suspend fun createOptionsList(
        premiumServicePaymentRepository: PremiumServicePaymentRepository
    ): List<String> {
        return when (contactFormType) {
            is ContactFormType.SelectionType.PaymentKind -> {
                // The order of the requested methods matters: the payments are later paired with
                // option labels purely by position.
                val payments = premiumServicePaymentRepository.getPremiumServicePayments(
                    arrayOf(
                        PaymentMethod.CREDIT_CARD,
                        PaymentMethod.MOBILE_CARRIER,
                        PaymentMethod.MOBILE_CARRIER,
                        PaymentMethod.MOBILE_CARRIER,
                        PaymentMethod.GOOGLE_PLAY,
                        PaymentMethod.IOS_IAP,
                    ),
                )

                // Label ids line up by index with the payments returned above, so the first
                // payment gets the credit-card label, the second the spmode label, and so on.
                val optionNames = arrayOf(
                    R.string.contact_kind_of_payment_credit_card,
                    R.string.contact_kind_of_payment_spmode,
                    R.string.contact_kind_of_payment_au,
                    R.string.contact_kind_of_payment_softbank,
                    R.string.contact_kind_of_payment_google_play,
                    R.string.contact_kind_of_payment_ios_iap
                ).asList()

                // Each label is a format string that receives the payment's formatted price as its
                // argument.
                val paymentOptions = payments.mapIndexed { index, payment ->
                    context.getString(optionNames[index], payment.formattedString())
                }
                // The fixed "other" entry is always appended after the payment-derived options.
                listOf(
                    *paymentOptions.toTypedArray(),
                    context.getString(R.string.contact_kind_of_payment_other)
                )
            }
            is ContactFormType.SelectionType.PremiumServiceStatus -> {
                val payments = premiumServicePaymentRepository.getPremiumServicePayments(
                    arrayOf(
                        PaymentMethod.CREDIT_CARD,
                        PaymentMethod.MOBILE_CARRIER,
                        PaymentMethod.GOOGLE_PLAY,
                        PaymentMethod.IOS_IAP,
                    ),
                )

                val optionNames = arrayOf(
                    R.string.contact_status_of_premium_service_credit_card,
                    R.string.contact_status_of_premium_service_mobile_carrier,
                    R.string.contact_status_of_premium_service_google_play,
                    R.string.contact_status_of_premium_service_ios_iap
                ).asList()

                val paymentOptions = payments.mapIndexed { index, payment ->
                    context.getString(optionNames[index], payment.formattedString())
                }
                // Here a fixed "non premium service" entry comes first, then the payment-derived
                // options, then the fixed "other" entry.
                listOf(
                    context.getString(R.string.contact_status_of_premium_service_non_ps),
                    *paymentOptions.toTypedArray(),
                    context.getString(R.string.contact_status_of_premium_service_other)
                )
            }
            else -> {
                // Every other selection type reads its options from the string array resource
                // named by optionArrayId, with no repository access.
                resources.getStringArray(contactFormType.optionArrayId).toList()
            }
        }
    }

    /**
     * Joins taxInfo, priceNumber and unit with no separators between them.
     */
    private fun PremiumServicePayment.formattedString() = "$taxInfo$priceNumber$unit"

    /**
     * Shows the error text and returns false when extractErrorText reports a problem; otherwise it
     * hides the error row and returns true.
     */
    override fun verify(): Boolean {
        val errorText = extractErrorText(retrieveSelectedOptionText())
        return if (errorText == null) {
            binding.errorTextView.isGone = true
            true
        } else {
            binding.errorTextView.text = errorText
            binding.errorTextView.isVisible = true
            false
        }
    }

    /**
     * When nothing is selected, returns the default-value string instead of an empty string.
     * Otherwise the option text is passed through StringUtils.removeHtmlTag before it is returned.
     */
    override fun retrieveValue(): String {
        val selection = retrieveSelectedOptionText()
        return if (selection.isEmpty()) {
            context.getString(R.string.contact_selection_default_value)
        } else {
            StringUtils.removeHtmlTag(selection)
        }
    }

    private fun retrieveSelectedOptionText(): String {
        // A null selection becomes an empty string, and both verify and retrieveValue treat that
        // as "nothing chosen".
        return binding.selectionButton.selectedOption?.toString() ?: ""
    }

    @VisibleForTesting
    fun extractErrorText(selectedOption: String): String? {
        // Only a required field with no selection yields an error, formatted with this row's
        // title; optional fields always pass.
        return if (contactFormType.isRequired && selectedOption.isEmpty()) {
            context.getString(R.string.contact_validation_required_format, title)
        } else {
            null
        }
    }
}
