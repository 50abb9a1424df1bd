package com.torvera.android.openapi.data

/**
 * One of a user's cooksnaps; the "type" tag tells which.
 */
interface UserCooksnapDTO {
    val type: UserCooksnapTypeDTO
}
