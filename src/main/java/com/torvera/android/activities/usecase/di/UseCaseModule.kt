/*
 * Hilt module that binds each use-case interface to a concrete object for the whole app graph, so
 * injection sites request only the interface type. Every provider takes two parameters, the
 * concrete Impl and an Optional of the interface, and hands back one of them via Optional.orElse.
 * Dagger keys each binding by the return type, not the method name, so every interface here must
 * have exactly one provider. Two providers carry @Singleton; the others are unscoped and run again
 * for each injection request.
 */
package com.torvera.android.activities.usecase.di

import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCase
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl
import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCase
import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCaseImpl
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCase
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCaseImpl
import com.torvera.android.activities.usecase.birthofmonthregistration.BirthOfMonthRegistrationUseCase
import com.torvera.android.activities.usecase.birthofmonthregistration.BirthOfMonthRegistrationUseCaseImpl
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCase
import com.torvera.android.activities.usecase.myfolderrecipesearch.MyfolderRecipeSearchUseCaseImpl
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCase
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCaseImpl
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCase
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCaseImpl
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCase
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCaseImpl
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCase
import com.torvera.android.activities.usecase.pslppushnotificationschedule.PsLPPushNotificationScheduleUseCaseImpl
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCase
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCase
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCaseImpl
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCase
import com.torvera.android.activities.usecase.requestsendfeedback.RequestSendFeedbackUseCaseImpl
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCaseImpl
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCase
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCaseImpl
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCase
import com.torvera.android.activities.usecase.updatenotice.UpdateNoticeUseCaseImpl
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCase
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCase
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Optional

import javax.inject.Singleton

// Each provider returns the debug override when one is bound, otherwise the default implementation.
@InstallIn(SingletonComponent::class)
@Module
object UseCaseModule {
    @Singleton
    @Provides
    fun provideUpdatePushNotificationTokenUseCase(
        useCase: UpdatePushNotificationTokenUseCaseImpl,
        debugOverride: Optional<UpdatePushNotificationTokenUseCase>
    ): UpdatePushNotificationTokenUseCase = debugOverride.orElse(useCase)

    /**
     * Block body with an explicit return behaves the same as the expression-bodied providers. With
     * no scope annotation, each injection of RequestSendFeedbackUseCase calls this again. Whether
     * the Impl object is new each time depends on the Impl's own scoping.
     */
    @Provides
    fun provideRequestSendFeedbackUseCase(useCase: RequestSendFeedbackUseCaseImpl, debugOverride: Optional<RequestSendFeedbackUseCase>): RequestSendFeedbackUseCase {
        return debugOverride.orElse(useCase)
    }

    /**
     * The name has no "provide" prefix, unlike the others. Dagger ignores provider names, so the
     * binding is still found by its UsagePeriodUseCase return type.
     */
    @Provides
    fun usagePeriodUseCase(
        useCase: UsagePeriodUseCaseImpl,
        debugOverride: Optional<UsagePeriodUseCase>
    ): UsagePeriodUseCase = debugOverride.orElse(useCase)

    /**
     * Dagger resolves both parameters before calling the provider, so BirthdayCouponUseCaseImpl is
     * constructed even when the Optional holds an override and orElse discards it.
     */
    @Provides
    fun provideBirthdayCouponUseCase(
        useCase: BirthdayCouponUseCaseImpl,
        debugOverride: Optional<BirthdayCouponUseCase>
    ): BirthdayCouponUseCase = debugOverride.orElse(useCase)

    /**
     * The OpenID and signed-password account-merging cases have separate interfaces, so each gets
     * its own binding and its own Optional. An override for one does not affect the other.
     */
    @Provides
    fun provideAccountMergingOpenidLoginUseCase(
        useCase: AccountMergingOpenidLoginUseCaseImpl,
        debugOverride: Optional<AccountMergingOpenidLoginUseCase>
    ): AccountMergingOpenidLoginUseCase = debugOverride.orElse(useCase)

    @Provides
    fun provideAccountMergingSignedPasswordLoginUseCase(
        useCase: AccountMergingSignedPasswordLoginUseCaseImpl,
        debugOverride: Optional<AccountMergingSignedPasswordLoginUseCase>
    ): AccountMergingSignedPasswordLoginUseCase = debugOverride.orElse(useCase)

    /**
     * The second of the two scoped providers. As with the push-token provider, whichever object
     * orElse picks is kept and reused by every consumer of GracePeriodStatusObserverUseCase.
     */
    @Singleton
    @Provides
    fun provideGracePeriodStatusObserverUseCase(
        useCase: GracePeriodStatusObserverUseCaseImpl,
        debugOverride: Optional<GracePeriodStatusObserverUseCase>
    ): GracePeriodStatusObserverUseCase = debugOverride.orElse(useCase)

    @Provides
    fun provideRemoteStartupDialogUseCase(
        useCase: RemoteStartupDialogUseCaseImpl,
        debugOverride: Optional<RemoteStartupDialogUseCase>
    ): RemoteStartupDialogUseCase = debugOverride.orElse(useCase)

    /**
     * The interface and Impl type names end in "Usecase" with a lowercase c, while the method name
     * uses "UseCase". Injection sites must request ConvertFileToBase64StringUsecase exactly as the
     * type is spelled.
     */
    @Provides
    fun provideConvertFileToBase64StringUseCase(
        useCase: ConvertFileToBase64StringUsecaseImpl,
        debugOverride: Optional<ConvertFileToBase64StringUsecase>
    ): ConvertFileToBase64StringUsecase = debugOverride.orElse(useCase)

    @Provides
    fun provideMyfolderRecipeSearchUseCase(
        useCase: MyfolderRecipeSearchUseCaseImpl,
        debugOverride: Optional<MyfolderRecipeSearchUseCase>
    ): MyfolderRecipeSearchUseCase = debugOverride.orElse(useCase)

    @Provides
    fun provideBirthOfMonthRegistrationUseCase(
        useCase: BirthOfMonthRegistrationUseCaseImpl,
        debugOverride: Optional<BirthOfMonthRegistrationUseCase>
    ): BirthOfMonthRegistrationUseCase = debugOverride.orElse(useCase)

    @Provides
    fun provideThanksCampaignUseCase(
        useCase: ThanksCampaignUseCaseImpl,
        debugOverride: Optional<ThanksCampaignUseCase>
    ): ThanksCampaignUseCase = debugOverride.orElse(useCase)

    /**
     * The return type, AppInfoUseCase, decides what this binds. Code that needs it injects
     * AppInfoUseCase, and the method name plays no part in lookup.
     */
    @Provides
    fun provideFirstLaunchUseCase(
        useCase: AppInfoUseCaseImpl,
        debugOverride: Optional<AppInfoUseCase>
    ): AppInfoUseCase = debugOverride.orElse(useCase)

    /**
     * Bound type is PsLPPushNotificationScheduleUseCase, including "Schedule", even though the
     * method name leaves it out. An override must be provided for that full interface type to be
     * picked up here.
     */
    @Provides
    fun providePsLPPushNotificationUseCase(
        useCase: PsLPPushNotificationScheduleUseCaseImpl,
        debugOverride: Optional<PsLPPushNotificationScheduleUseCase>
    ): PsLPPushNotificationScheduleUseCase = debugOverride.orElse(useCase)

    /**
     * Unscoped, so each consumer may hold a different object unless the Impl or the override is
     * itself scoped. Any state kept inside one instance is then not seen by others.
     */
    @Provides
    fun provideNewComer48HourCampaignUseCase(
        useCase: NewComer48HourCampaignUseCaseImpl,
        debugOverride: Optional<NewComer48HourCampaignUseCase>
    ): NewComer48HourCampaignUseCase = debugOverride.orElse(useCase)

    @Provides
    fun providePushLaunchFromWebUseCase(
        useCase: PushLaunchFromWebUseCaseImpl,
        debugOverride: Optional<PushLaunchFromWebUseCase>
    ): PushLaunchFromWebUseCase = debugOverride.orElse(useCase)

    @Provides
    fun provideStoreReviewRequestUseCase(
        useCase: StoreReviewRequestUseCaseImpl,
        debugOverride: Optional<StoreReviewRequestUseCase>
    ): StoreReviewRequestUseCase = debugOverride.orElse(useCase)

    /**
     * Same shape as every other provider: when the Optional is empty, orElse returns the injected
     * PsIntroductionDialogUseCaseImpl.
     */
    @Provides
    fun providePsIntroductionDialogUseCase(
        useCase: PsIntroductionDialogUseCaseImpl,
        debugOverride: Optional<PsIntroductionDialogUseCase>
    ): PsIntroductionDialogUseCase = debugOverride.orElse(useCase)

    @Provides
    fun provideUpdateNoticeUseCase(
        useCase: UpdateNoticeUseCaseImpl,
        debugOverride: Optional<UpdateNoticeUseCase>
    ): UpdateNoticeUseCase = debugOverride.orElse(useCase)

    @Provides
    fun providePersonalizedOfferUseCase(
        useCase: PersonalizedOfferUseCaseImpl,
        debugOverride: Optional<PersonalizedOfferUseCase>
    ): PersonalizedOfferUseCase = debugOverride.orElse(useCase)
}
