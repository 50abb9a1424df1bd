/*
 * Supplies the date contents screen's interactor by calling the module companion's factory method
 * and checking its result for null. The class keeps no state and has one static method, so callers
 * need no instance and no particular call order.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.apphome.topcontents.SagasuTopContentsDataStore;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodNotificationConfirmedUseCase;
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase;
import com.torvera.android.ads.datasource.adview.AdViewDataStore;

import java.util.Objects;

/**
 * With no fields here, each call goes straight to the companion, so whether callers get a new or a
 * shared interactor depends entirely on that method.
 */
public final class SagasuContentsDateModule_Companion_ProvideInteractorFactory {
    /**
     * The six dependencies are forwarded unchanged and in the same order. A null interactor is
     * rejected with a NullPointerException at provision time rather than handed to callers.
     */
    public static SagasuContentsDateContract$Interactor provideInteractor(ServerSettings serverSettings, SagasuTopContentsDataStore sagasuTopContentsDataStore, TorveraAccount torveraAccount, AdViewDataStore adViewDataStore, PersonalizedOfferUseCase personalizedOfferUseCase, GracePeriodNotificationConfirmedUseCase gracePeriodNotificationConfirmedUseCase) {
        // When the value is non-null, requireNonNull returns that same object, so callers receive
        // exactly what the companion built.
        return Objects.requireNonNull(SagasuContentsDateModule.Companion.provideInteractor(serverSettings, sagasuTopContentsDataStore, torveraAccount, adViewDataStore, personalizedOfferUseCase, gracePeriodNotificationConfirmedUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
