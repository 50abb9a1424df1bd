/*
 * Renders a free-text contact field whose hint, input type, description and line count come from
 * the EditTextType it is built with. Init configures the views once. retrieveValue returns the raw
 * text, while verify checks a trimmed copy and shows or hides the error view beneath the field.
 * Optional fields always pass verify, whatever they contain.
 */
package com.torvera.android.activities.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
class ContactEditTextView constructor(
    context: Context,
    contactFormType: ContactFormType.EditTextType,
) : ContactFormView<ContactFormType.EditTextType>(context, contactFormType) {
    init {
        inflate(context, R.layout.list_item_contact_edit_text, this)

        findViewById<TextView>(R.id.title_text_view).apply {
            text = title
        }
        findViewById<TextView>(R.id.title_require).apply {
            visibility = if (contactFormType.isRequired) VISIBLE else GONE
        }
        findViewById<TextView>(R.id.description_text_view).apply {
            when (val descriptionId = contactFormType.descriptionId) {
                null -> visibility = GONE
                else -> {
                    text = context.getString(descriptionId)
                    visibility = VISIBLE
                }
            }
        }
        findViewById<EditText>(R.id.edit_text).apply {
            when (val hintId = contactFormType.hintId) {
                null -> Unit
                else -> hint = context.getString(hintId)
            }
            // The input type is set before setSingleLine, because that call adjusts the input
            // type's multi-line flag and would otherwise be overwritten.
            this.inputType = contactFormType.inputType
            setSingleLine(contactFormType.isSingleLine)
            // Single-line fields show one vertically centred row; multi-line fields grow from 2 to
            // 30 rows with the text anchored at the top.
            when (contactFormType.isSingleLine) {
                true -> {
                    minLines = 1
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                }
                false -> {
                    minLines = 2
                    maxLines = 30
                    gravity = Gravity.TOP or Gravity.LEFT
                }
            }
        }
    }

    override fun retrieveValue(): String {
        // Returns the text untrimmed, unlike the value verify checks, so surrounding spaces are
        // submitted as typed.
        return findViewById<EditText>(R.id.edit_text).text.toString()
    }

    override fun verify(): Boolean {
        // Trimming makes an input of only spaces, such as "   ", count as empty and fail a
        // required field.
        val value = findViewById<EditText>(R.id.edit_text).text.toString().trim()
        val errorMessage = when (contactFormType.isRequired) {
            true -> when {
                value.isEmpty() -> context.getString(R.string.contact_validation_required_format, title)
                // The emoji and surrogate characters found are listed in the message, joined with
                // commas.
                StringUtils.getEmojiAndSurrogate(value).isNotEmpty() ->
                    context.getString(R.string.contact_validation_invalid_characters,
                        StringUtils.getEmojiAndSurrogate(value).joinToString(","))
                else -> null
            }
            false -> null
        }
        // On success the error view is hidden, which clears any earlier failure message.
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
