/*
 * Logs a close-button tap. Every field is optional, mutable and null by default, so the caller,
 * not this class, decides the event name and which keys are set.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class CloseButtonClickLog(
    @field:SerializedName("ref") private var ref: FindMethod? = null,
    @field:SerializedName("find_method") private var findMethod: FindMethod? = null,
    @field:SerializedName("keyword") private var keyword: String? = null,
    @field:SerializedName("via") private var via: Via? = null,
    @field:SerializedName("event") private var event: String? = null,
) : PureeLog
