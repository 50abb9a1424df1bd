package com.torvera.android.openapi.data

/**
 * One entry of an organize-statuses result; the "type" tag tells which.
 */
interface OrganizeStatusesItemDTO {
    val type: OrganizeStatusesItemType
}
