/*
 * A shared predicate over contact form views that keeps those whose form type has a non-negative
 * sortIndex, so 0 passes and -1 fails.
 */
package com.torvera.android.activities.viper.supportticket.create

import com.torvera.android.activities.viper.supportticket.create.contactform.ContactFormView

object RequestCreateTicketUserInfoFilter:(ContactFormView<out ContactFormType>) -> Boolean {
    override fun invoke(it: ContactFormView<out ContactFormType>): Boolean {
        return it.contactFormType.sortIndex >= 0
    }
}
