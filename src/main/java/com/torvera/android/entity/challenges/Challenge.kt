package com.torvera.android.entity.challenges

import org.joda.time.DateTime

/** A recipe challenge: its web page at [url], its [title] and the [deadline] for entries. */
data class Challenge(val id: String, val url: String, val title: String, val deadline: DateTime)
