/*
 * Base for one contact-form field: subclasses inflate their own layout, check input in verify and
 * report text through retrieveValue.
 */
package com.torvera.android.activities.viper.supportticket.create.contactform

import android.content.Context
import android.widget.LinearLayout
import com.torvera.android.activities.viper.supportticket.create.ContactFormType

abstract class ContactFormView<out T : ContactFormType>(context: Context, val contactFormType: T) :
    LinearLayout(context, null, 0) {

    /**
     * Resolved from the form type's title resource before any subclass init block runs, so
     * subclasses can use it there.
     */
    val title: String = context.getString(contactFormType.titleId)

    abstract fun verify(): Boolean
    abstract fun retrieveValue(): String
}
