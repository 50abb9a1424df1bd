/*
 * Supplies a SeasonalCampaignDialogShowStatusDataStore. get() asks one provider for the
 * SharedPreferenceSeasonalCampaignDialogShowStatusDataStore and the other for an Optional store,
 * then passes both to DataStoreModule.INSTANCE, whose
 * provideSeasonalCampaignDialogShowStatusDataStore creates the returned store. Every get() makes a
 * fresh pair of provider calls.
 */
package com.torvera.android.activities.di;

import androidx.appcompat.app.z_2;

import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignDialogShowStatusDataStore;
import com.torvera.android.activities.datastore.seasonalcampaign.SharedPreferenceSeasonalCampaignDialogShowStatusDataStore;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSeasonalCampaignDialogShowStatusDataStoreFactory implements Provider {

    private final Provider<SharedPreferenceSeasonalCampaignDialogShowStatusDataStore> sharedPreferenceProvider;
    /**
     * Optional store given to the module alongside the shared-preference implementation; how an
     * empty Optional is treated is up to DataStoreModule.
     */
    private final Provider<Optional<SeasonalCampaignDialogShowStatusDataStore>> staticValueProvider;

    public DataStoreModule_ProvideSeasonalCampaignDialogShowStatusDataStoreFactory(
            Provider<SharedPreferenceSeasonalCampaignDialogShowStatusDataStore> sharedPreferenceProvider,
            Provider<Optional<SeasonalCampaignDialogShowStatusDataStore>> staticValueProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.staticValueProvider = staticValueProvider;
    }

    /**
     * Callable without a factory object when both arguments are already at hand; the module's
     * store goes through z_2.j before it is returned.
     */
    public static SeasonalCampaignDialogShowStatusDataStore provideSeasonalCampaignDialogShowStatusDataStore(SharedPreferenceSeasonalCampaignDialogShowStatusDataStore sharedPreference, Optional<SeasonalCampaignDialogShowStatusDataStore> staticValue) {
        SeasonalCampaignDialogShowStatusDataStore store = DataStoreModule.INSTANCE.provideSeasonalCampaignDialogShowStatusDataStore(sharedPreference, staticValue);
        z_2.j(store);
        return store;
    }

    @Override
    public SeasonalCampaignDialogShowStatusDataStore get() {
        return provideSeasonalCampaignDialogShowStatusDataStore((SharedPreferenceSeasonalCampaignDialogShowStatusDataStore) this.sharedPreferenceProvider.get(), (Optional<SeasonalCampaignDialogShowStatusDataStore>) this.staticValueProvider.get());
    }
}
