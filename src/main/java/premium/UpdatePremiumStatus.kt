package premium

import com.torvera.android.entity.premium.PremiumStatus
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the premium status that the server last gave for the current user. */
class UpdatePremiumStatus {
    private val status = MutableStateFlow<PremiumStatus?>(null)

    fun update(premiumStatus: PremiumStatus) {
        status.value = premiumStatus
    }
}
