/*
 * Records one analytics event about changing a Torvera ID, serialized with Gson. The event and ref
 * enums are written as fixed strings. The ID and the failure reason are optional and stay null
 * when not passed.
 */
package com.torvera.android.analyticscontract.puree.logs.cookpadid

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class TorveraIdChangeLog(
    @SerializedName("event") private val event: Event,
    @SerializedName("ref") private val ref: EventRef,
    @SerializedName("torvera_id") private val torveraId: String? = null,
    @SerializedName("failure_reason") private val failureReason: String? = null
) : PureeLog {
    @SerializedName("metadata")
    private var metadata: String? = null

    /**
     * USER_PROFILE_EDIT uses a user-level event name, not the change_torvera_id prefix shared by
     * the other two.
     */
    enum class Event {
        /**
         * Gson writes each constant as its SerializedName string, not its Kotlin name, so renaming
         * a constant leaves the logged value unchanged.
         */
        @SerializedName("change_torvera_id.error")
        ERROR,

        @SerializedName("change_torvera_id.completed")
        SUCCESSFUL,

        @SerializedName("user.profile_edit")
        USER_PROFILE_EDIT
    }

    /**
     * There is only one constant, so every instance of this log carries settings_torvera_id as its
     * ref.
     */
    enum class EventRef {
        @SerializedName("settings_torvera_id")
        SETTINGS
    }
}
