/*
 * Holds a profile-edit analytics event as a PureeLog whose event, keyword, location_id, ref and
 * via keys all start as null; ref holds a FindMethod object rather than a joined string.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class UserProfileEditLog : PureeLog {
    @SerializedName("event")
    private var event: String? = null
    @SerializedName("keyword")
    private var keyword: String? = null
    @SerializedName("location_id")
    private var locationId: String? = null
    @SerializedName("ref")
    private var ref: FindMethod? = null
    @SerializedName("via")
    private var via: Via? = null
}
