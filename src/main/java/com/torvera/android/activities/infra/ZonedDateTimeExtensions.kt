/*
 * Moves the instant into the system default zone first, then takes that zone's calendar date.
 */
package com.torvera.android.activities.infra

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.toLocalDateOfSystemDefault(): LocalDate = withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
