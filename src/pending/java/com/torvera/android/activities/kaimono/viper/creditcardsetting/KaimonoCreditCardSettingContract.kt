package com.torvera.android.activities.kaimono.viper.creditcardsetting

import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface KaimonoCreditCardSettingContract {
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        fun onAddingCreditCardPageRequested()
        fun onSelectPrimaryCreditCard(creditCardId: String)
    }

    interface Interactor {
        /**
         * Null means no card is primary. ScreenContent.primaryCreditCard is nullable for the same
         * case.
         */
        suspend fun fetchPrimaryCreditCard(): CreditCard?
        suspend fun fetchCreditCards(): List<CreditCard>
        /**
         * Takes a CreditCard.id, the same kind of value ViewModel.onSelectPrimaryCreditCard
         * receives.
         */
        suspend fun setPrimaryCreditCard(creditCardId: String)
    }

    interface Routing {
        fun navigateEditingCreditCard()
        fun navigateAddingCreditCard()
    }

    data class ScreenContent(
        val creditCards: List<CreditCard>,
        val primaryCreditCard: CreditCard?
    )

    /**
     * isAvailable and isLocked are independent flags, so a card can carry any combination.
     */
    data class CreditCard(
        val id: String,
        val last4Digits: String,
        val expiredMonth: Int,
        val expiredYear: Int,
        val brand: String,
        val isAvailable: Boolean,
        val isLocked: Boolean
    )
}
