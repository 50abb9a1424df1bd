/*
 * Records one cooksnap share as a flat log object; Gson's SerializedName sets the JSON key written
 * for each field.
 */
package com.torvera.android.analyticscontract.puree.logs.sharing

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.ShareLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class CooksnapShareLog(
    @SerializedName("cooksnap_id")
    private val cooksnapId: String,
    @SerializedName("share_method")
    private val shareMethod: ShareMethod,
    @SerializedName("ref")
    private val ref: ShareLogEventRef?,
    @SerializedName("via")
    private val via: Via?,
) : PureeLog {
    /**
     * The event name is fixed when the object is built, so callers cannot choose it.
     */
    @SerializedName("event")
    private val event = "cooksnap.share"
}
