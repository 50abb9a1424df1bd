package com.torvera.android.entity.report

/** What a report is about. */
enum class ReportContentType { TIP, COOKSNAP }
