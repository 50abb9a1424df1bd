package mediachooserhost

import androidx.annotation.StringRes
import com.torvera.android.entity.MediaChooserHostMode
import com.torvera.android.ui.views.R

/** A page of the media chooser: the kind of media it lists. */
enum class MediaChooserTab(@StringRes val titleRes: Int) {
    IMAGE(R.string.media_chooser_tab_image),
    VIDEO(R.string.media_chooser_tab_video),
}

/** What the host screen shows. */
sealed interface MediaChooserHostViewState

data class HostModeViewState(val mode: MediaChooserHostMode) : MediaChooserHostViewState

/** What the host screen's user did. */
sealed interface MediaChooserHostViewEvent

data object AddButtonClicked : MediaChooserHostViewEvent

data class PageSelected(val tab: MediaChooserTab) : MediaChooserHostViewEvent

/** What the host screen does. */
sealed interface MediaChooserHostEvent {
    data object ConfirmSelection : MediaChooserHostEvent
    data object ReloadMedia : MediaChooserHostEvent
    data object ShowResetDialog : MediaChooserHostEvent
    data object ShowExitDialog : MediaChooserHostEvent
    data object ResetSelection : MediaChooserHostEvent
}
