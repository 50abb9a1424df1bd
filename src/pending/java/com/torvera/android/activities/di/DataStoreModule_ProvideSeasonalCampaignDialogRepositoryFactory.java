/*
 * Supplies a SeasonalCampaignRepository. get() fetches a SeasonalCampaignRepositoryImpl and an
 * Optional repository from its two providers and hands both to
 * DataStoreModule.INSTANCE.provideSeasonalCampaignDialogRepository, which builds the returned
 * repository. Both providers are queried again on each call, and the factory keeps no result.
 */
package com.torvera.android.activities.di;

import androidx.appcompat.app.z_2;

import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository;
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepositoryImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSeasonalCampaignDialogRepositoryFactory implements Provider {

    /**
     * Despite its name, this provider yields a SeasonalCampaignRepositoryImpl, the first argument
     * given to the module.
     */
    private final Provider<SeasonalCampaignRepositoryImpl> sharedPreferenceProvider;
    private final Provider<Optional<SeasonalCampaignRepository>> staticRepositoryProvider;

    public DataStoreModule_ProvideSeasonalCampaignDialogRepositoryFactory(
            Provider<SeasonalCampaignRepositoryImpl> sharedPreferenceProvider,
            Provider<Optional<SeasonalCampaignRepository>> staticRepositoryProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.staticRepositoryProvider = staticRepositoryProvider;
    }

    /**
     * Same construction as get(), but with the arguments supplied directly; the module's
     * repository is passed to z_2.j and then returned.
     */
    public static SeasonalCampaignRepository provideSeasonalCampaignDialogRepository(SeasonalCampaignRepositoryImpl sharedPreference, Optional<SeasonalCampaignRepository> staticRepository) {
        SeasonalCampaignRepository repository = DataStoreModule.INSTANCE.provideSeasonalCampaignDialogRepository(sharedPreference, staticRepository);
        z_2.j(repository);
        return repository;
    }

    @Override
    public SeasonalCampaignRepository get() {
        return provideSeasonalCampaignDialogRepository(
                (SeasonalCampaignRepositoryImpl) this.sharedPreferenceProvider.get(), (Optional<SeasonalCampaignRepository>) this.staticRepositoryProvider.get());
    }
}
