package nopremiumserviceavailable

import androidx.lifecycle.ViewModel
import billing.BillingClient
import com.torvera.android.premium.nopremiumserviceavailable.dialog.NoPremiumServiceAvailableViewEvent
import com.torvera.iab.models.FeatureType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The premium service can't be had (the store's subscriptions are not supported): Retry asks the billing client
 * again, and the dialog closes once subscriptions are supported; otherwise it stays.
 */
class NoPremiumServiceAvailableViewModel(private val billingClient: BillingClient) : ViewModel() {
    private val eventChannel = Channel<NoPremiumServiceAvailableEvent>(Channel.BUFFERED)
    private val disposables = CompositeDisposable()

    val events: Flow<NoPremiumServiceAvailableEvent> = eventChannel.receiveAsFlow()

    fun onEvent(event: NoPremiumServiceAvailableViewEvent) {
        when (event) {
            NoPremiumServiceAvailableViewEvent.RetryClicked -> disposables.add(
                billingClient.checkSupported(listOf(FeatureType.SUBSCRIPTIONS))
                    .subscribe({ eventChannel.trySend(NoPremiumServiceAvailableEvent.Close) }, {})
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
