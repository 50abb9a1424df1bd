package reporting

import com.torvera.android.entity.report.ReportContentType

/** What is reported: the content's id and kind. */
data class ReportParameters(val contentId: String, val contentType: ReportContentType)
