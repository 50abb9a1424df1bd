package com.torvera.android.activities.oshibori.client

import com.torvera.android.activities.oshibori.api.response.OshiboriResponse

/**
 * What OshiboriClient.request gives back: the parsed response, or the exception that stopped it.
 */
sealed class OshiboriResource {
    data class Success(val data: OshiboriResponse) : OshiboriResource()

    data class Error(val exception: Exception) : OshiboriResource()
}
