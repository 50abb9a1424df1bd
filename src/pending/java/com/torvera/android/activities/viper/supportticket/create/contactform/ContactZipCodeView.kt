/*
 * Shows a support-ticket form field for a country choice and a zip code. The zip input appears
 * only while the default country is selected, and only then is it checked. init inflates the
 * layout, fills in the title, the required marker and the optional description, and registers a
 * listener that shows or hides the zip input. retrieveValue and verify both compare the selected
 * option's text with the default country string, so they agree on which case applies.
 */
package com.torvera.android.activities.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.widget.SelectionButton
import com.torvera.android.activities.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
class ContactZipCodeView(context: Context, contactFormType: ContactFormType.ZipCode) : ContactFormView<ContactFormType.ZipCode>(context, contactFormType) {
    init {
        View.inflate(context, R.layout.list_item_contact_zip, this)
        findViewById<TextView>(R.id.title_text_view).text = title
        findViewById<TextView>(R.id.title_require).visibility = if (contactFormType.isRequired) View.VISIBLE else View.GONE
        // The description is optional: a null resource id hides the view, so it takes no space.
        findViewById<TextView>(R.id.description_text_view).apply {
            val descriptionStringResourceId = contactFormType.descriptionId
            if (descriptionStringResourceId != null) {
                text = context.getString(descriptionStringResourceId)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // The zip code input is only shown for the default country
        findViewById<SelectionButton>(R.id.country_selection_button)
            .setOnSelectionChangedListener { _, option ->
                if (option.toString() != context.getString(R.string.contact_default_country)) {
                    findViewById<EditText>(R.id.zip_edit_text).visibility = View.GONE
                } else {
                    findViewById<EditText>(R.id.zip_edit_text).visibility = View.VISIBLE
                }
            }
    }

    /**
     * For the default country the value is the typed zip code, trimmed as verify checks it. For
     * any other country it is the country text itself.
     */
    override fun retrieveValue(): String =
        findViewById<SelectionButton>(R.id.country_selection_button)
            .selectedOption
            .toString()
            .let {
                if (it == context.getString(R.string.contact_default_country)) {
                    findViewById<EditText>(R.id.zip_edit_text).text.toString().trim()
                } else {
                    it
                }
            }

    override fun verify(): Boolean {
        val country = findViewById<SelectionButton>(R.id.country_selection_button).selectedOption.toString()
        val zipCode = findViewById<EditText>(R.id.zip_edit_text).text.toString().trim()
        // For another country, or when the field is optional, no check runs even if digits were
        // typed. Otherwise the first failing check sets the message: "" gives the required
        // message, "12a" the numeric one, "123456" the length one, and "1234567" passes.
        val message = if (country != context.getString(R.string.contact_default_country) || !contactFormType.isRequired) {
            null
        } else if (zipCode.isEmpty()) {
            context.getString(R.string.contact_validation_required_format, title)
        } else if (!"^[0-9]+$".toRegex().matches(zipCode)) {
            context.getString(R.string.contact_validation_zip_code_must_be_numeric)
        } else if (zipCode.length != 7) {
            context.getString(R.string.contact_validation_zip_code_must_be_length_of_seven)
        } else {
            null
        }

        return if (message == null) {
            // Hiding the error view when the check passes clears a message left by an earlier
            // failed check.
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
