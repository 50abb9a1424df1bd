/*
 * Sealed parent of announcement item models. Each implementation exposes its type from the JSON
 * key type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

public sealed interface ImportantAnnouncementItemDTO {
    @Json(name = "type")
    public val type: ImportantAnnouncementItemTypeDTO
}
