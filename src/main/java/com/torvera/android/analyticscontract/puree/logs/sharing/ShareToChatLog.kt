/*
 * Logs a share-to-chat event; the caller picks the event name from a two-value enum.
 */
package com.torvera.android.analyticscontract.puree.logs.sharing

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class ShareToChatLog(
    @SerializedName("event")
    private val event: Event,
) : PureeLog {

    /**
     * Gson writes each constant's SerializedName string as the event value.
     */
    enum class Event {
        @SerializedName("share_to_chat.image")
        IMAGE_SHARE,

        @SerializedName("share_to_chat.text")
        TEXT_SHARE
    }
}
