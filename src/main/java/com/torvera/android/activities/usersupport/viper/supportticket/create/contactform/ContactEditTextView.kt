/*
 * Builds a free-text row for the contact form whose hint, input type and line layout come from an
 * EditTextType. The init block configures the views once. verify() trims the entered text, runs
 * extractErrorText and toggles the error label, while retrieveValue() returns the text untrimmed.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemContactEditTextBinding
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
internal class ContactEditTextView(
    context: Context,
    contactFormType: ContactFormType.EditTextType
) : ContactFormView<ContactFormType.EditTextType>(context, contactFormType) {

    private val binding = ListItemContactEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            titleTextView.text = title
            titleRequire.isVisible = contactFormType.isRequired

            // Hidden when the type has no descriptionId, so an absent description takes no space.
            descriptionTextView.apply {
                contactFormType.descriptionId?.let { descriptionId ->
                    text = context.getString(descriptionId)
                    isVisible = true
                } ?: run {
                    isVisible = false
                }
            }

            editText.apply {
                contactFormType.hintId?.let { hintId ->
                    hint = context.getString(hintId)
                }

                inputType = contactFormType.inputType
                isSingleLine = contactFormType.isSingleLine
                // Single-line fields are fixed at one line and centred vertically. Multi-line
                // fields grow from 2 to 30 lines, with the text anchored to the top left.
                if (contactFormType.isSingleLine) {
                    minLines = 1
                    maxLines = 1
                    gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                } else {
                    minLines = 2
                    maxLines = 30
                    gravity = Gravity.LEFT or Gravity.TOP
                }
            }

        }
    }

    override fun verify(): Boolean {
        // Trimming here means whitespace-only input such as "   " counts as empty and fails a
        // required field.
        val editorText = binding.editText.text.toString().trim()
        val errorMessage = extractErrorText(editorText)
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
        // Returned untrimmed, so any leading and trailing spaces that passed verify() stay in the
        // value.
        return binding.editText.text.toString()
    }

    @VisibleForTesting
    fun extractErrorText(editorText: String): String? {
        // Checks run in order. A required field with empty text fails first. Any optional field
        // then returns null, so the character check runs only for required, non-empty text.
        return when {
            contactFormType.isRequired && editorText.isEmpty() -> context.getString(R.string.contact_validation_required_format, title)
            !contactFormType.isRequired -> null
            // The message lists each offending character found by StringUtils, joined with commas.
            StringUtils.containsEmojiOrSurrogate(editorText) -> context.getString(R.string.contact_validation_invalid_characters, StringUtils.getEmojiAndSurrogate(editorText).joinToString(","))
            else -> null
        }
    }
}
