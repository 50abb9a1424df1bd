/*
 * Builds a date-picker row for the support-ticket contact form from a DateSelectionType, showing a
 * title, a required marker, a hint, an optional description and a preset date. verify() reads the
 * picker's text, asks extractErrorText for a message, and shows or hides the error label.
 * retrieveValue() reads the same text and substitutes a default resource string when it is empty.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemContactDateBinding
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType
import com.torvera.android.activities.utils.DateUtils

@SuppressLint("ViewConstructor")
internal class ContactDateView(
    context: Context,
    contactFormType: ContactFormType.DateSelectionType
) : ContactFormView<ContactFormType.DateSelectionType>(context, contactFormType) {

    /**
     * Inflated with attachToRoot true, so the row's views become children of this LinearLayout,
     * and the apply block runs once during construction.
     */
    private val binding = ListItemContactDateBinding.inflate(LayoutInflater.from(context), this, true).apply {
        titleTextView.text = title
        titleRequire.isVisible = contactFormType.isRequired
        datePickerButton.setHint(context.getString(contactFormType.hintId))
        // Starts the picker at a date that DateUtils computes from today with a year offset of
        // -35, so the field is not blank when first shown.
        val defaultRecentDate = DateUtils.getNewYearsDay(DateUtils.addYear(DateUtils.getToday(), -35))
        datePickerButton.setDate(defaultRecentDate)
        contactFormType.descriptionId?.let { resId ->
            descriptionTextView.text = context.getString(resId)
        }
    }

    override fun verify(): Boolean {
        val errorMessage = extractErrorText(retrieveDateText())
        if (errorMessage == null) {
            binding.errorTextView.isVisible = false
            return true
        }
        binding.errorTextView.apply {
            text = errorMessage
            isVisible = true
        }
        return false
    }

    override fun retrieveValue(): String {
        // Empty text is sent as the contact_selection_default_value string rather than as an empty
        // value.
        return retrieveDateText().let { dayFromUi ->
            if (dayFromUi.isEmpty()) {
                context.getString(R.string.contact_selection_default_value)
            } else {
                dayFromUi
            }
        }
    }

    /**
     * A null dateAsText becomes "", so callers never see null.
     */
    private fun retrieveDateText() = binding.datePickerButton.dateAsText?.toString().orEmpty()

    @VisibleForTesting
    fun extractErrorText(dateText: String): String? {
        return when {
            // Only a required field with empty text fails. For example, a required field with ""
            // gives the formatted required message, while an optional field always passes.
            contactFormType.isRequired && dateText.isEmpty() -> context.getString(R.string.contact_validation_required_format, binding.titleTextView.text.toString())
            else -> null
        }
    }
}
