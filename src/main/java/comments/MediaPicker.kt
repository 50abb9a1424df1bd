package comments

import android.view.View
import androidx.core.view.isVisible
import tips.TipsViewModel

/** A tip page's comment section in [view]: shown while [commentSectionViewModel] says so; [mentionHandler] styles the @mentions of its texts. */
class MediaPicker(
    private val view: View,
    private val commentSectionViewModel: TipsViewModel,
    private val mentionHandler: (CharSequence) -> CharSequence
) {
    fun render(isShown: Boolean) {
        view.isVisible = isShown
    }
}
