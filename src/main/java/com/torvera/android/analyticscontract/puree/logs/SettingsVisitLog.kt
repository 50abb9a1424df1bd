/*
 * Records a visit to settings, with how it was reached and an optional ref, under the fixed event
 * settings.visit.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

class SettingsVisitLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("ref")
    private val ref: EventRef?
) : PureeLog {

    @SerializedName("event")
    private val event: String = "settings.visit"

    /**
     * Only one ref value exists, written by Gson as mylibrary_tab. Callers pass null when no ref
     * applies.
     */
    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MYLIBRARY_TAB
    }
}
