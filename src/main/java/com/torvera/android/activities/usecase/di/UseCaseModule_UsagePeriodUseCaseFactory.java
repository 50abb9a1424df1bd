/*
 * Obtains the UsagePeriodUseCase binding from the module's usagePeriodUseCase method. Unlike its
 * sibling factories, this method has no provide prefix.
 */
package com.torvera.android.activities.usecase.di;

import dagger.internal.Preconditions;

import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCase;
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCaseImpl;

import java.util.Optional;


public final class UseCaseModule_UsagePeriodUseCaseFactory {
    public static UsagePeriodUseCase usagePeriodUseCase(UsagePeriodUseCaseImpl usagePeriodUseCaseImpl, Optional<UsagePeriodUseCase> optional) {
        UsagePeriodUseCase usagePeriodUseCase = UseCaseModule.INSTANCE.usagePeriodUseCase(usagePeriodUseCaseImpl, optional);
        // A null return from the module ends here with an exception instead of being injected.
        Preconditions.checkNotNull(usagePeriodUseCase);
        return usagePeriodUseCase;
    }
}
