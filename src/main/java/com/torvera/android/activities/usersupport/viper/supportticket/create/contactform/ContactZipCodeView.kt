/*
 * Provides a form row with a country selector and a zip-code field, where the zip code matters
 * only when the default country is chosen. The selection listener shows the zip field only for the
 * default country. verify runs extractErrorText on the selected country and the trimmed zip text.
 * retrieveValue returns the zip code for the default country, and the country text otherwise.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemContactZipBinding
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
internal class ContactZipCodeView(
    context: Context,
    contactFormType: ContactFormType.ZipCode
) : ContactFormView<ContactFormType.ZipCode>(context, contactFormType) {

    private val binding = ListItemContactZipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            titleTextView.text = title

            titleRequire.isVisible = contactFormType.isRequired

            contactFormType.descriptionId?.let {
                descriptionTextView.text = context.getString(it)
                descriptionTextView.isVisible = true
            }
            // Hides the description when no descriptionId is set, since the let block above only
            // handles the non-null case.
            descriptionTextView.isGone = contactFormType.descriptionId == null

            // The zip code field is only shown for the default country
            countrySelectionButton.setOnSelectionChangedListener { _, country ->
                when (country.toString()) {
                    // Countries are matched by their displayed text against the default-country
                    // string resource, so the two must be identical.
                    context.getString(R.string.contact_default_country) -> {
                        zipEditText.isVisible = true
                    }
                    else -> zipEditText.isGone = true
                }
            }
        }
    }

    @VisibleForTesting
    fun extractErrorText(country: String, zipCode: String): String? {
        // Checks run in order and the first match wins. For example, with the default country and
        // a required field, "" gives the required message, "123-4567" fails the digits-only check,
        // "123456" gives the length message, and "1234567" passes.
        return when {
            // Any other country, or an optional field, skips every zip-code check.
            country != context.getString(R.string.contact_default_country) || !contactFormType.isRequired -> null
            zipCode.isEmpty() -> {
                context.getString(R.string.contact_validation_required_format, title)
            }
            !"^[0-9]+$".toRegex().matches(zipCode) -> {
                context.getString(R.string.contact_validation_zip_code_must_be_numeric)
            }
            zipCode.length != 7 -> {
                context.getString(R.string.contact_validation_zip_code_must_be_length_of_seven)
            }
            else -> null
        }
    }

    override fun verify(): Boolean {
        // A null selected country is turned into the text "null" by the template, so it does not
        // match the default country and the zip code is not checked.
        val errorText = extractErrorText(
            "${binding.countrySelectionButton.selectedOption}",
            binding.zipEditText.text.toString().trim()
        )

        return if (errorText == null) {
            binding.errorTextView.isGone = true
            true
        } else {
            with(binding.errorTextView) {
                text = errorText
                isVisible = true
            }
            false
        }
    }

    /**
     * For the default country the trimmed zip code is submitted; otherwise the country's display
     * text is returned in its place.
     */
    override fun retrieveValue(): String {
        val country = "${binding.countrySelectionButton.selectedOption}"
        return if (country == context.getString(R.string.contact_default_country)) {
            binding.zipEditText.text.toString().trim()
        } else {
            country
        }
    }
}
