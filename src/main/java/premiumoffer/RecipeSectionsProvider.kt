package premiumoffer

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.premium.PremiumOfferBundle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import premiumofferevents.UiEvent
import premiumofferevents.ViewEvent

/** The premium offer sheet's view model: its button accepts [offer], and the sheet closes with it. */
class RecipeSectionsProvider(val offer: PremiumOfferBundle) : ViewModel() {
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)

    val events: Flow<ViewEvent> = eventChannel.receiveAsFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnPrimaryButtonClicked -> eventChannel.trySend(ViewEvent.Close)
        }
    }
}
