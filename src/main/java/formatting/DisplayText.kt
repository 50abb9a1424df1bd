package formatting

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** The date of [dateTime] as the screen shows it. */
fun toDisplayText(dateTime: DateTime): String = DateTimeFormat.mediumDate().print(dateTime)
