/*
 * Builds an email row for the contact form with an optional checkbox that replaces the typed
 * address with a fixed "same as reply email" resource string. Checking the box disables the edit
 * text, makes extractErrorText skip every check, and makes retrieveValue() return that string.
 * Unchecking it restores editing and normal validation. verify() trims the typed address before
 * validating it and toggles the error label.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemContactEmailBinding
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
internal class ContactEmailView(
    context: Context,
    contactFormType: ContactFormType.EmailType
) : ContactFormView<ContactFormType.EmailType>(context, contactFormType) {

    private val binding = ListItemContactEmailBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        binding.apply {
            titleTextView.text = title
            titleRequire.isVisible = contactFormType.isRequired

            // The checkbox is shown only when the type asks for it, but its listener is attached
            // in every case.
            copyEmailCheckbox.isVisible = contactFormType.isCheckBoxRequired
            copyEmailCheckbox.setOnCheckedChangeListener { _, isChecked ->
                emailEditText.isEnabled = !isChecked
            }

            descriptionTextView.apply {
                contactFormType.descriptionId?.let { descriptionId ->
                    text = context.getString(descriptionId)
                    isVisible = true
                } ?: run {
                    isVisible = false
                }
            }
        }
    }

    override fun verify(): Boolean {
        val emailText = binding.emailEditText.text.toString().trim()
        val errorMessage = extractErrorText(emailText)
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
        return when {
            binding.copyEmailCheckbox.isChecked -> context.getString(R.string.contact_same_as_email_for_reply)
            else                                -> binding.emailEditText.text.toString()
        }
    }

    @VisibleForTesting
    fun extractErrorText(email: String): String? {
        // Order matters. A checked box or an optional field passes before any content check, so an
        // optional field accepts any text, including a malformed address.
        return when {
            binding.copyEmailCheckbox.isChecked                    -> null
            !contactFormType.isRequired                            -> null
            email.isEmpty()                                        -> context.getString(R.string.contact_validation_required_format, title)
            // Runs before the format check, so an address containing emoji reports the character
            // error rather than the format error.
            StringUtils.containsEmojiOrSurrogate(email)            -> context.getString(R.string.contact_validation_invalid_characters, StringUtils.getEmojiAndSurrogate(email).joinToString(","))
            !email.matches(Regex("^.+@.+\\..+\$")) -> context.getString(R.string.contact_validation_email)
            else                                                   -> null
        }
    }
}
