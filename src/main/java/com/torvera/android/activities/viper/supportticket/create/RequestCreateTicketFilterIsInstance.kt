/*
 * A shared predicate that is true only for ContactFormView instances of any type argument, so null
 * yields false.
 */
package com.torvera.android.activities.viper.supportticket.create

import com.torvera.android.activities.viper.supportticket.create.contactform.ContactFormView

object RequestCreateTicketFilterIsInstance: (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is ContactFormView<*>
    }
}
