/*
 * Base LinearLayout for each contact-form row. It keeps the row's form type, resolves the title
 * string once at construction, and leaves value retrieval and validation to subclasses.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create.contactform

import android.content.Context
import android.widget.LinearLayout
import com.torvera.android.activities.usersupport.viper.supportticket.create.ContactFormType

internal abstract class ContactFormView<T : ContactFormType>(
    context: Context,
    val contactFormType: T
) : LinearLayout(context, null, 0) {

    val title: String = context.getString(contactFormType.titleId)

    abstract fun retrieveValue(): String

    abstract fun verify(): Boolean
}
