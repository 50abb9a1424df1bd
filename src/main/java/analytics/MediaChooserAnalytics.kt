package analytics

import androidx.fragment.app.Fragment
import mediachooser.MediaChooserHostViewModel
import timber.log.Timber
import java.util.UUID

/** A visit of the media chooser: the id its logs carry. */
class MediaChooserAnalyticsParams(val sessionId: String) {
    companion object {
        fun create() = MediaChooserAnalyticsParams(UUID.randomUUID().toString())
    }
}

/** The media chooser's log of one view: [reset] starts a new visit (its selection was dropped). */
class MediaChooserAnalytics(
    private val fragment: Fragment,
    private val viewModel: MediaChooserHostViewModel,
    private var params: MediaChooserAnalyticsParams,
) {
    fun reset(requestCode: Int) {
        Timber.d("media chooser %s: visit %s reset (%d)", fragment.javaClass.simpleName, params.sessionId, requestCode)
        params = MediaChooserAnalyticsParams.create()
    }
}
