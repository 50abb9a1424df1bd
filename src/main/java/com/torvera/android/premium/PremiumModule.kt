/*
 * Declares the Koin definitions for the premium screens. These are view models, some built from
 * parameters the caller passes at lookup, Retrofit service interfaces created from a shared
 * Retrofit instance, and small helpers. A single definition gives one instance per Koin container,
 * a factory gives a new instance at each lookup, and a viewModel definition gives a view model
 * tied to the asking owner. Each get() resolves its dependency by type from whichever loaded
 * module declares it, so a type declared nowhere fails only when it is first looked up.
 */
package com.torvera.android.premium

import adapter.PayWallAdapter
import androidx.fragment.app.Fragment
import api.HallOfFameApi
import api.PopularRecipesApi
import api.PremiumApi
import billing.BillingClient
import billing.InAppBillingClient
import com.torvera.android.entity.premium.PayWallBundle
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.PremiumOfferBundle
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.premium.perks.RecipePaywallBundle
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.premium.cancellation.voluntary.VoluntaryCancellationViewModel
import com.torvera.android.premium.expiry.dialog.FreeTrialExpiryReminderViewModel
import com.torvera.android.premium.halloffame.HallOfFameEntriesPagedAdapter
import com.torvera.android.premium.halloffame.HallOfFameEntriesViewModel
import com.torvera.android.premium.popularrecipelanding.PopularRecipeLandingViewModel
import com.torvera.android.premium.paywall.PayWallViewModel
import com.torvera.android.premium.paywall.PaywallNavigatorImpl
import com.torvera.android.premium.paywall.PaywallWrapperViewModel
import nopremiumserviceavailable.NoPremiumServiceAvailableViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module
import helpers.DialogHelper
import paywall.PaywallNavigator
import paywall.RecipeViewModel
import premiumoffer.RecipeSectionsProvider
import retrofit2.Retrofit
import retrofit2.create
import viewmodel.WelcomeUnregisteredPsUserViewModel

/** The Koin definitions of the premium screens. */
val premiumModule = module {
    // The sku must be passed as a lookup parameter; Koin destructures it from the parameters in
    // the order they were given.
    viewModel { (sku: TorveraSku) -> FreeTrialExpiryReminderViewModel(sku) }
    single<BillingClient> { InAppBillingClient() }
    viewModel { NoPremiumServiceAvailableViewModel(get()) }
    viewModel { WelcomeUnregisteredPsUserViewModel(get()) }
    // Builds the PremiumApi implementation once, from the Retrofit instance declared in another
    // module.
    single { get<Retrofit>().create<PremiumApi>() }
    single<PaywallNavigator> { PaywallNavigatorImpl() }
    // The bundle comes from the caller, and the two remaining constructor arguments are resolved
    // by type.
    viewModel { (bundle: PayWallBundle) -> PayWallViewModel(bundle, get(), get()) }
    // Gives a new adapter at each lookup, bound to the view model and content the caller passes,
    // so the adapter works against that caller's view model.
    factory { (viewModel: PayWallViewModel, content: PaywallContent) -> PayWallAdapter(viewModel, content) }
    viewModel { PaywallWrapperViewModel() }
    viewModel { (bundle: PremiumOfferBundle) -> RecipeSectionsProvider(bundle) }
    viewModel { VoluntaryCancellationViewModel(get()) }
    // Gives a new DialogHelper at each lookup, so no helper state is shared between callers.
    factory { DialogHelper() }
    // The recipe paywall (premiumperks/recipe) over the recipe module's RecipeApi.
    viewModel { (paywall: RecipePaywallBundle) -> RecipeViewModel(paywall, get(), get(), get()) }
    // The hall of fame: its entries from the server, listed by an adapter that tells the asking fragment's view model.
    single { get<Retrofit>().create<HallOfFameApi>() }
    viewModel { HallOfFameEntriesViewModel(get()) }
    // The fragment passed in supplies the view model through getViewModel. The adapter therefore
    // reports taps to the same HallOfFameEntriesViewModel that the fragment observes, not to a
    // separate instance.
    factory { (fragment: Fragment) -> HallOfFameEntriesPagedAdapter(fragment.getViewModel()) }
    // The popular recipes' landing of a search, with its offer.
    single { get<Retrofit>().create<PopularRecipesApi>() }
    // The search parameters come from the caller; the other two arguments are resolved by type.
    viewModel { (queryParams: SearchQueryParams) -> PopularRecipeLandingViewModel(queryParams, get(), get()) }
}
