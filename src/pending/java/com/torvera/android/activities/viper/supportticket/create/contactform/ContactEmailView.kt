/*
 * Shows a reply e-mail field with an optional checkbox that, when ticked, replaces the typed
 * address with a fixed resource string. While the box is checked, the edit text is disabled,
 * retrieveValue returns that string and verify skips every check. Otherwise verify tests the
 * trimmed text in order: emptiness, then emoji or surrogates, then a rough address shape. It shows
 * only the first failure it finds.
 */
package com.torvera.android.activities.viper.supportticket.create.contactform

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.viper.supportticket.create.ContactFormType

@SuppressLint("ViewConstructor")
class ContactEmailView constructor(
    context: Context,
    contactFormType: ContactFormType.EmailType,
) : ContactFormView<ContactFormType.EmailType>(context, contactFormType) {
    init {
        inflate(context, R.layout.list_item_contact_email, this)

        findViewById<TextView>(R.id.title_text_view).apply {
            text = title
        }
        findViewById<TextView>(R.id.title_require).apply {
            visibility = if (contactFormType.isRequired) VISIBLE else GONE
        }
        findViewById<CheckBox>(R.id.copy_email_checkbox).apply {
            visibility = if (contactFormType.isCheckBoxRequired) VISIBLE else GONE
            // The edit text is found through the checkbox's parent, so it must sit under that same
            // parent in the layout.
            setOnCheckedChangeListener { buttonView, isChecked ->
                val editText = (buttonView.parent as View).findViewById<EditText>(R.id.email_edit_text)
                editText.isEnabled = !isChecked
            }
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
    }

    override fun retrieveValue(): String {
        return when (findViewById<CheckBox>(R.id.copy_email_checkbox).isChecked){
            true -> context.getString(R.string.contact_same_as_email_for_reply)
            // Returns the raw, untrimmed text, while verify judges the trimmed form.
            false -> findViewById<EditText>(R.id.email_edit_text).text.toString()
        }
    }

    override fun verify(): Boolean {
        val value = findViewById<EditText>(R.id.email_edit_text).text.toString().trim()
        // A checked box or an optional field passes without any checks, even if the typed text is
        // empty or malformed.
        val errorMessage = when (findViewById<CheckBox>(R.id.copy_email_checkbox).isChecked || !contactFormType.isRequired){
            true -> null
            false -> when {
                value.isEmpty() -> context.getString(R.string.contact_validation_required_format, title)
                StringUtils.getEmojiAndSurrogate(value).isNotEmpty() ->
                    context.getString(R.string.contact_validation_invalid_characters,
                        StringUtils.getEmojiAndSurrogate(value).joinToString(","))
                value.matches(Regex("^.+@.+\\..+$")).not() -> context.getString(R.string.contact_validation_email)
                else -> null
            }
        }
        // Success hides the error view so that an earlier message does not linger.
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
