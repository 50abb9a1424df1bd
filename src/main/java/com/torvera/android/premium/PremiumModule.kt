package com.torvera.android.premium

import billing.BillingClient
import billing.InAppBillingClient
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.premium.expiry.dialog.FreeTrialExpiryReminderViewModel
import nopremiumserviceavailable.NoPremiumServiceAvailableViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.WelcomeUnregisteredPsUserViewModel

/** The Koin definitions of the premium screens. */
val premiumModule = module {
    viewModel { (sku: TorveraSku) -> FreeTrialExpiryReminderViewModel(sku) }
    single<BillingClient> { InAppBillingClient() }
    viewModel { NoPremiumServiceAvailableViewModel(get()) }
    viewModel { WelcomeUnregisteredPsUserViewModel(get()) }
}
