package com.torvera.android.entity

/** A count with the text that shows it ([label], e.g. "1,250"). */
data class DisplayCount(val count: Int, val label: String)
