/*
 * Shows a date field for the contact form whose picker starts at the first moment of a year 35
 * years back. The init block inflates the layout and fills in the title, required marker, hint,
 * start date and optional description. retrieveValue and verify both read the picker's text
 * through retrieveDateText. For submission, empty text becomes a default string; on a required
 * field, empty text shows an error below the field.
 */
package com.torvera.android.activities.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.widget.DatePickerButton
import com.torvera.android.activities.utils.DateUtils
import com.torvera.android.activities.viper.supportticket.create.ContactFormType
import java.util.Calendar

@SuppressLint("ViewConstructor")
class ContactDateView constructor(
    context: Context,
    contactFormType: ContactFormType.DateSelectionType,
) : ContactFormView<ContactFormType.DateSelectionType>(context, contactFormType) {
    init {
        inflate(context, R.layout.list_item_contact_date, this)

        findViewById<TextView>(R.id.title_text_view).apply {
            text = title
        }
        findViewById<TextView>(R.id.title_require).apply {
            visibility = if (contactFormType.isRequired) VISIBLE else GONE
        }
        findViewById<DatePickerButton>(R.id.date_picker_button).apply {
            hint = context.getString(contactFormType.hintId)
            val today = DateUtils.today
            // Initial date: January 1st, 35 years before today, at midnight
            val thirtyFiveYearsAgo = Calendar.getInstance().apply {
                time = today
                add(Calendar.YEAR, -35)
            }.time
            val startOfYear = Calendar.getInstance().apply {
                time = thirtyFiveYearsAgo
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            setDate(startOfYear)
        }
        // With no description resource, the text view stays as the layout inflated it; it is not
        // hidden here.
        contactFormType.descriptionId?.let {
            findViewById<TextView>(R.id.description_text_view).apply {
                text = context.getString(it)
            }
        }
    }

    fun retrieveDateText(): String {
        val datePickerButton = findViewById<DatePickerButton>(R.id.date_picker_button)
        // A null text from the picker becomes an empty string, which both callers treat as no date
        // chosen.
        return datePickerButton.dateAsText?.toString() ?: ""
    }

    override fun retrieveValue(): String {
        val dateText = retrieveDateText()
        return when (dateText.isEmpty()) {
            true -> context.getString(R.string.contact_selection_default_value)
            false -> dateText
        }
    }

    override fun verify(): Boolean {
        val dateText = retrieveDateText()
        // Only a required field with empty text fails; the message uses the title view's current
        // text.
        val errorMessage = when (contactFormType.isRequired && dateText.isEmpty()) {
            true -> context.getString(R.string.contact_validation_required_format,
                findViewById<TextView>(R.id.title_text_view).text.toString())
            false -> null
        }
        // On success the error view is hidden again, so an earlier error does not stay on screen.
        return when (errorMessage) {
            null -> {
                findViewById<TextView>(R.id.error_text_view).apply {
                    visibility = View.GONE
                }
                true
            }
            else -> {
                findViewById<TextView>(R.id.error_text_view).apply {
                    text = errorMessage
                    visibility = View.VISIBLE
                }
                false
            }
        }
    }
}
