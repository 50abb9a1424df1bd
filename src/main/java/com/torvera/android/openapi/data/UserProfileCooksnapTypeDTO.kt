/*
 * Exposes the type value read from the "type" JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

interface UserProfileCooksnapTypeDTO {
    @Json(name = "type")
    val type: UserProfileCooksnapType
}
