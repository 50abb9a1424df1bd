/*
 * Converts between instants and wall-clock times using the device's default zone, which is looked
 * up on each call.
 */
package com.torvera.android.activities.infra

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

fun Instant.toLocalDateTimeOfSystemDefault(): LocalDateTime {
    return LocalDateTime.ofInstant(this, ZoneId.systemDefault())
}

fun LocalDateTime.toInstantOfSystemDefault(): Instant {
    // In a daylight-saving gap the time moves later by the length of the gap; in an overlap the
    // earlier offset wins.
    return ZonedDateTime.of(this, ZoneId.systemDefault()).toInstant()
}
