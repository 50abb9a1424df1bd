/*
 * Wraps a support contact with isNew set to false, as a one-value Maybe.
 */
package com.torvera.android.activities.datasource.supportcontact

import io.reactivex.Maybe
import io.reactivex.functions.Function

object LatestSupportContactMapper : Function<SupportContact, Maybe<LatestSupportContact>> {
    override fun apply(supportContact: SupportContact): Maybe<LatestSupportContact> {
        return Maybe.just(LatestSupportContact(supportContact, false))
    }
}
