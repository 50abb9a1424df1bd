/*
 * Packs many one-argument Kotlin callbacks into one Function1: invoke switches on the byte kind
 * and casts the captured object and the argument to the types that branch expects. Kinds 0 to 15
 * each take a DefinitionBuilder and fill it with dependency definitions through
 * DefinitionDsl.bind, bindScoped and DefinitionSet.multi. Each of those calls gets a factory built
 * from a byte code and, for some, the captured module context. The remaining kinds are small
 * callbacks that forward text or link events, cancel a signal, cache a wrapper, look up a view
 * tag, match media types, build a cache key, configure API plugins, set a bottom sheet flag,
 * rebuild a photo item or check reactions. Instances share no state; each holds only its kind and
 * captured value, so what captured means depends entirely on the kind it was built with.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;

import com.torvera.android.entity.CookTodayRecipe;
import com.torvera.android.entity.Image;
import com.torvera.android.entity.ids.RecipeId;
import com.torvera.android.entity.recipelinks.RecipeLinkData;
import com.torvera.android.uicommons.navigate.LoginHelper;
import com.torvera.mobile.kmp.openapi.TorveraApiClient;
import com.torvera.mobile.kmp.openapi.TorveraApiClientConfig;
import com.torvera.mobile.kmp.openapi.TorveraApiContextProvider;
import com.torvera.mobile.kmp.openapi.TorveraApiTimeout;
import com.torvera.mobile.kmp.openapi.TorveraApiUnauthorizedHandler;
import com.torvera.mobile.kmp.openapi.apis.ActivityLogsApi;
import com.torvera.mobile.kmp.openapi.apis.ApplicationConfigApi;
import com.torvera.mobile.kmp.openapi.apis.AuthorizationsApi;
import com.torvera.mobile.kmp.openapi.apis.BookmarkApi;
import com.torvera.mobile.kmp.openapi.apis.BookmarkFolderApi;
import com.torvera.mobile.kmp.openapi.apis.ChallengesApi;
import com.torvera.mobile.kmp.openapi.apis.ChimeApi;
import com.torvera.mobile.kmp.openapi.apis.CommentApi;
import com.torvera.mobile.kmp.openapi.apis.CooksnapsApi;
import com.torvera.mobile.kmp.openapi.apis.DebugApi;
import com.torvera.mobile.kmp.openapi.apis.FeaturesApi;
import com.torvera.mobile.kmp.openapi.apis.FeedApi;
import com.torvera.mobile.kmp.openapi.apis.FollowApi;
import com.torvera.mobile.kmp.openapi.apis.GroceryListApi;
import com.torvera.mobile.kmp.openapi.apis.ImageUploadApi;
import com.torvera.mobile.kmp.openapi.apis.ImportantAnnouncementApi;
import com.torvera.mobile.kmp.openapi.apis.IngredientApi;
import com.torvera.mobile.kmp.openapi.apis.LibraryApi;
import com.torvera.mobile.kmp.openapi.apis.MeApi;
import com.torvera.mobile.kmp.openapi.apis.MerbowApi;
import com.torvera.mobile.kmp.openapi.apis.ModerationApi;
import com.torvera.mobile.kmp.openapi.apis.NotificationApi;
import com.torvera.mobile.kmp.openapi.apis.OnboardingApi;
import com.torvera.mobile.kmp.openapi.apis.PartnerProgramApi;
import com.torvera.mobile.kmp.openapi.apis.PlannedRecipesApi;
import com.torvera.mobile.kmp.openapi.apis.PremiumApi;
import com.torvera.mobile.kmp.openapi.apis.QuickRecipeCreatorApi;
import com.torvera.mobile.kmp.openapi.apis.ReactersApi;
import com.torvera.mobile.kmp.openapi.apis.ReactionsApi;
import com.torvera.mobile.kmp.openapi.apis.RecipeApi;
import com.torvera.mobile.kmp.openapi.apis.RecipeImportApi;
import com.torvera.mobile.kmp.openapi.apis.SearchApi;
import com.torvera.mobile.kmp.openapi.apis.ServiceApi;
import com.torvera.mobile.kmp.openapi.apis.SignupApi;
import com.torvera.mobile.kmp.openapi.apis.TipsApi;
import com.torvera.mobile.kmp.openapi.apis.TranslatedRecipeApi;
import com.torvera.mobile.kmp.openapi.apis.UserApi;
import com.torvera.mobile.kmp.openapi.data.CooksnapResultDTO;
import com.torvera.mobile.kmp.openapi.network.TorveraApiPluginConfig;
import com.torvera.mobile.kmp.openapi.network.TorveraApiTimeoutPluginKt;
import com.torvera.mobile.kmp.openapi.network.TorveraApiUnauthorizedPluginKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.ktor.http.BadContentTypeFormatException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDate;

// Several callbacks share this class; the kind given at construction selects the body that invoke runs.
public final class ModuleInitializer implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; any other byte, including
     * 29, negative values and anything above 29, falls through to the default branch, which
     * expects a CooksnapResultDTO as captured and a String as argument.
     */
    public final byte kind;
    /**
     * The object the chosen branch works with, typed only as Object. Each branch casts it to the
     * one type it needs, so an instance built with a captured value of the wrong type for its kind
     * fails with ClassCastException at the first invoke, not at construction.
     */
    public final Object captured;

    /**
     * Stores both values without checking either. The caller must pair kind with a matching
     * captured object, since nothing here checks that captured suits the branch that kind selects.
     */
    public ModuleInitializer(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Runs for kind 11 and returns Unit.INSTANCE after registering the largest module of this
     * class, in source order. Registrations whose factories take no scope come first; from
     * ApiHostY onward each factory is also handed the captured scope. Within this method no
     * pairing of factory class and byte code repeats, so every definition gets its own factory
     * instance.
     */
    private final Object registerCoreModule(Object value) {
        // The cast happens before any registration, so a wrong captured type throws
        // ClassCastException before the builder is touched. Only the factories from the ApiHostY
        // registration onward read this scope.
        ModuleScope scope = (ModuleScope) this.captured;
        DefinitionBuilder builder = (DefinitionBuilder) value;
        // getClass on a null builder throws NullPointerException, so a null argument stops the
        // method here with nothing registered; the returned Class is discarded.
        builder.getClass();
        // Each plain registration passes the builder, a type reference, a null qualifier and a
        // factory. bind and bindScoped take the same four arguments throughout, so at the call
        // site the method name is the only difference between them.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(SearchDependencies.class), null, new DependencyFactory((byte) 27));
        DefinitionDsl.bind(
            builder, TypeRef.of(NetworkDependencies.class), null, new ServiceDefinitionFactory((byte) 17));
        DefinitionDsl.bind(
            builder, TypeRef.of(AnalyticsDependencies.class), null, new ServiceDefinitionFactory((byte) 29));
        DefinitionDsl.bind(
            builder, TypeRef.of(TimerService.class), null, new ProviderFactory((byte) 12));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(LifecycleDependencies.class), null, new ProviderFactory((byte) 24));
        DefinitionDsl.bind(
            builder, TypeRef.of(ImageDependencies.class), null, new ConfigFactory((byte) 6));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageDependencies.class), null, new ConfigFactory((byte) 18));
        DefinitionDsl.bind(
            builder, TypeRef.of(MediaDependencies.class), null, new ApiServiceFactory((byte) 24));
        DefinitionDsl.bind(
            builder, TypeRef.of(DependencyCache.class), null, new DependencyFactory((byte) 6));
        DefinitionDsl.bind(
            builder, TypeRef.of(DependencyScope.class), null, new DependencyFactory((byte) 18));
        DefinitionDsl.bind(
            builder, TypeRef.of(ChallengeRepository.class), null, new DependencyFactory((byte) 19));
        DefinitionDsl.bind(
            builder, TypeRef.of(PreferenceSource.class), null, new ServiceDefinitionFactory((byte) 1));
        DefinitionDsl.bind(
            builder, TypeRef.of(ConfigSource.class), null, new ServiceDefinitionFactory((byte) 9));
        DefinitionDsl.bind(
            builder, TypeRef.of(TrackingSource.class), null, new ServiceDefinitionFactory((byte) 10));
        // These Class locals only alias class literals for the nested chain below and hold no
        // state.
        Class<ContextProviderHolder> providerHolder = ContextProviderHolder.class;
        Class<Application.ActivityLifecycleCallbacks> activityCallbacks =
            Application.ActivityLifecycleCallbacks.class;
        Class<TorveraApiContextProvider> apiContext = TorveraApiContextProvider.class;
        // Java evaluates arguments before the call, so this nest runs from the inside out.
        // ActivityHolder is bound scoped first with code 11. Its handle is qualified with
        // ActivityLifecycleCallbacks and LifecycleHolder and bound with 12, then qualified with
        // TorveraApiContextProvider and ContextProviderHolder and bound with 13. Last, it is
        // qualified with ContextHolder and ContextConsumer and bound scoped with 14. Each outer
        // step consumes the handle of the step inside it, so reordering the nest changes both the
        // registration order and the handle each qualify receives.
        DefinitionDsl.bindScoped(
            builder,
            DefinitionHelper.qualify(
                ContextHolder.class,
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        apiContext,
                        DefinitionDsl.bind(
                            builder,
                            DefinitionHelper.qualify(
                                activityCallbacks,
                                DefinitionDsl.bindScoped(
                                    builder, TypeRef.of(ActivityHolder.class), null,
                                    new ServiceDefinitionFactory((byte) 11)),
                                LifecycleHolder.class),
                            null,
                            new ServiceDefinitionFactory((byte) 12)),
                        providerHolder),
                    null,
                    new ServiceDefinitionFactory((byte) 13)),
                ContextConsumer.class),
            null,
            new ServiceDefinitionFactory((byte) 14));
        // Same inside-out order: NotificationHostA is bound scoped with code 15 first. Its handle,
        // qualified between NotificationHostA and NotificationHostB, fills the type position of
        // the outer bind with code 16.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                NotificationHostA.class,
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(NotificationHostA.class), null,
                    new ServiceDefinitionFactory((byte) 15)),
                NotificationHostB.class),
            null,
            new ServiceDefinitionFactory((byte) 16));
        // Each notification type from here on takes its own ServiceDefinitionFactory code. Code 17
        // is skipped because NetworkDependencies took it above, and 19 is skipped because
        // NotificationManager uses it in the scoped block below.
        DefinitionDsl.bind(
            builder, TypeRef.of(NotificationHostC.class), null, new ServiceDefinitionFactory((byte) 18));
        DefinitionDsl.bind(
            builder, TypeRef.of(NotificationHostD.class), null, new ServiceDefinitionFactory((byte) 20));
        DefinitionDsl.bind(
            builder, TypeRef.of(NotificationHostE.class), null, new ServiceDefinitionFactory((byte) 21));
        // SyncScheduler is the only scoped registration in this run of notification types.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(SyncScheduler.class), null, new ServiceDefinitionFactory((byte) 22));
        DefinitionDsl.bind(
            builder, TypeRef.of(NotificationHostF.class), null, new ServiceDefinitionFactory((byte) 23));
        DefinitionDsl.bind(
            builder, TypeRef.of(NotificationHostG.class), null, new ServiceDefinitionFactory((byte) 24));
        DefinitionDsl.bind(
            builder, TypeRef.of(NotificationHostH.class), null, new ServiceDefinitionFactory((byte) 25));
        DefinitionDsl.bind(
            builder,
            TypeRef.of(ImportantAnnouncementRemoteDataSource.class),
            null,
            new ServiceDefinitionFactory((byte) 26));
        DefinitionDsl.bind(
            builder,
            TypeRef.of(RecipeImportQuotaRepository.class),
            null,
            new ServiceDefinitionFactory((byte) 27));
        // StorageHostA ends the ServiceDefinitionFactory run. StorageHostB onward switches to
        // ProviderFactory codes counting up from 1 and skipping 11, 12, 22 and 24, which are
        // assigned elsewhere in this method.
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostA.class), null, new ServiceDefinitionFactory((byte) 28));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostB.class), null, new ProviderFactory((byte) 1));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostC.class), null, new ProviderFactory((byte) 2));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostD.class), null, new ProviderFactory((byte) 3));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostE.class), null, new ProviderFactory((byte) 4));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostF.class), null, new ProviderFactory((byte) 5));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostG.class), null, new ProviderFactory((byte) 6));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostH.class), null, new ProviderFactory((byte) 7));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostI.class), null, new ProviderFactory((byte) 8));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostJ.class), null, new ProviderFactory((byte) 9));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostK.class), null, new ProviderFactory((byte) 10));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostL.class), null, new ProviderFactory((byte) 13));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostM.class), null, new ProviderFactory((byte) 14));
        // StorageHostN and StorageHostU are the scoped entries in this ProviderFactory run; the
        // rest are plain binds.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(StorageHostN.class), null, new ProviderFactory((byte) 15));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostO.class), null, new ProviderFactory((byte) 16));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostP.class), null, new ProviderFactory((byte) 17));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostQ.class), null, new ProviderFactory((byte) 18));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostR.class), null, new ProviderFactory((byte) 19));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostS.class), null, new ProviderFactory((byte) 20));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostT.class), null, new ProviderFactory((byte) 21));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(StorageHostU.class), null, new ProviderFactory((byte) 23));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostV.class), null, new ProviderFactory((byte) 25));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostW.class), null, new ProviderFactory((byte) 26));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostX.class), null, new ProviderFactory((byte) 27));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostY.class), null, new ProviderFactory((byte) 28));
        // The inner bind of StorageHostZA with ProviderFactory 29 runs first. Its handle,
        // qualified between StorageHostZ and StorageHostZB, is then bound with ConfigFactory 0,
        // which starts the ConfigFactory run below.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                StorageHostZ.class,
                DefinitionDsl.bind(
                    builder, TypeRef.of(StorageHostZA.class), null,
                    new ProviderFactory((byte) 29)),
                StorageHostZB.class),
            null,
            new ConfigFactory((byte) 0));
        // ConfigFactory codes continue upward and leave out 3, 6, 14, 18 and 25. Codes 6 and 18
        // went to ImageDependencies and StorageDependencies above; 3, 14 and 25 belong to the
        // scope-taking registrations further down.
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZC.class), null, new ConfigFactory((byte) 1));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZD.class), null, new ConfigFactory((byte) 2));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZE.class), null, new ConfigFactory((byte) 4));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZF.class), null, new ConfigFactory((byte) 5));
        // StorageHostZG, ZM and ZN are bound scoped; the rest of this ConfigFactory run uses plain
        // bind.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(StorageHostZG.class), null, new ConfigFactory((byte) 7));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZH.class), null, new ConfigFactory((byte) 8));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZI.class), null, new ConfigFactory((byte) 9));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZJ.class), null, new ConfigFactory((byte) 10));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZK.class), null, new ConfigFactory((byte) 11));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZL.class), null, new ConfigFactory((byte) 12));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(StorageHostZM.class), null, new ConfigFactory((byte) 13));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(StorageHostZN.class), null, new ConfigFactory((byte) 15));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZO.class), null, new ConfigFactory((byte) 16));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZP.class), null, new ConfigFactory((byte) 17));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZQ.class), null, new ConfigFactory((byte) 19));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZR.class), null, new ConfigFactory((byte) 20));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZS.class), null, new ConfigFactory((byte) 21));
        DefinitionDsl.bind(
            builder, TypeRef.of(StorageHostZT.class), null, new ConfigFactory((byte) 22));
        // ApiHostB is bound with ConfigFactory 23 before the outer bind with code 24 receives its
        // handle, qualified between ApiHostA and ApiHostC.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                ApiHostA.class,
                DefinitionDsl.bind(
                    builder, TypeRef.of(ApiHostB.class), null, new ConfigFactory((byte) 23)),
                ApiHostC.class),
            null,
            new ConfigFactory((byte) 24));
        // These ApiServiceFactory codes, together with 24 for MediaDependencies, make up 20 to 29.
        // Kind 10 of invoke uses the rest of the 0 to 29 range.
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostD.class), null, new ApiServiceFactory((byte) 20));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostE.class), null, new ApiServiceFactory((byte) 21));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostF.class), null, new ApiServiceFactory((byte) 22));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostG.class), null, new ApiServiceFactory((byte) 23));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostH.class), null, new ApiServiceFactory((byte) 25));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostI.class), null, new ApiServiceFactory((byte) 26));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostJ.class), null, new ApiServiceFactory((byte) 27));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostK.class), null, new ApiServiceFactory((byte) 28));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostL.class), null, new ApiServiceFactory((byte) 29));
        // The DependencyFactory codes in this run skip 6, used for DependencyCache above, and 11,
        // used with the scope below.
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostM.class), null, new DependencyFactory((byte) 1));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostN.class), null, new DependencyFactory((byte) 2));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostO.class), null, new DependencyFactory((byte) 3));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostP.class), null, new DependencyFactory((byte) 4));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostQ.class), null, new DependencyFactory((byte) 5));
        // ApiHostR is the only scoped entry in this DependencyFactory run.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ApiHostR.class), null, new DependencyFactory((byte) 7));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostS.class), null, new DependencyFactory((byte) 8));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostT.class), null, new DependencyFactory((byte) 9));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostU.class), null, new DependencyFactory((byte) 10));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostV.class), null, new DependencyFactory((byte) 12));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostW.class), null, new DependencyFactory((byte) 13));
        DefinitionDsl.bind(
            builder, TypeRef.of(ApiHostX.class), null, new DependencyFactory((byte) 14));
        // From here on every factory also receives the captured scope. ApiHostY, ApiHostZ and
        // ApiHostZZ take DependencyFactory codes 15, 16 and 17, between the scope-free 14 above
        // and the scope-free 18 and 19 used earlier.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ApiHostY.class), null, new DependencyFactory(scope, (byte) 15));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ApiHostZ.class), null, new DependencyFactory(scope, (byte) 16));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ApiHostZZ.class), null, new DependencyFactory(scope, (byte) 17));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ApiHostZZA.class), null, new ServiceDefinitionFactory(scope, (byte) 8));
        // The only platform class in this block is registered under its own class literal with no
        // qualifier, like the app types around it.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(NotificationManager.class), null, new ServiceDefinitionFactory(scope, (byte) 19));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ActivityStateHolder.class), null, new ProviderFactory(scope, (byte) 0));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ActivityStateHolderB.class), null, new ProviderFactory(scope, (byte) 11));
        DefinitionDsl.bind(
            builder, TypeRef.of(ActivityStateHolderC.class), null, new ProviderFactory(scope, (byte) 22));
        // The scope-taking ConfigFactory codes 3, 14 and 25 fill the gaps left in the plain
        // ConfigFactory run above.
        DefinitionDsl.bind(
            builder, TypeRef.of(PreferenceStore.class), null, new ConfigFactory(scope, (byte) 3));
        DefinitionDsl.bind(
            builder, TypeRef.of(AccountManager.class), null, new ConfigFactory(scope, (byte) 14));
        DefinitionDsl.bind(
            builder, TypeRef.of(SessionManager.class), null, new ConfigFactory(scope, (byte) 25));
        // The scope-taking DependencyFactory codes 0, 11 and 20 to 29, except 27, complete that
        // factory's codes. Code 27 went to SearchDependencies at the top of the method.
        DefinitionDsl.bind(
            builder, TypeRef.of(AuthProvider.class), null, new DependencyFactory(scope, (byte) 0));
        DefinitionDsl.bind(
            builder, TypeRef.of(CounterHolder.class), null, new DependencyFactory(scope, (byte) 11));
        DefinitionDsl.bind(
            builder, TypeRef.of(SessionHolder.class), null, new DependencyFactory(scope, (byte) 20));
        DefinitionDsl.bind(
            builder, TypeRef.of(EmptyStateHolder.class), null, new DependencyFactory(scope, (byte) 21));
        DefinitionDsl.bind(
            builder, TypeRef.of(MediaCache.class), null, new DependencyFactory(scope, (byte) 22));
        DefinitionDsl.bind(
            builder, TypeRef.of(SettingsStore.class), null, new DependencyFactory(scope, (byte) 23));
        DefinitionDsl.bind(
            builder, TypeRef.of(SyncController.class), null, new DependencyFactory(scope, (byte) 24));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionResult.class), null, new DependencyFactory(scope, (byte) 25));
        DefinitionDsl.bind(
            builder, TypeRef.of(ServiceBundle.class), null, new DependencyFactory(scope, (byte) 26));
        DefinitionDsl.bind(
            builder, TypeRef.of(SearchResultsMapper.class), null, new DependencyFactory(scope, (byte) 28));
        DefinitionDsl.bind(
            builder, TypeRef.of(ModuleDefinition.class), null, new DependencyFactory(scope, (byte) 29));
        // The scope-taking ServiceDefinitionFactory codes 0 and 2 to 8 join the plain ones; code 1
        // went to PreferenceSource at the top.
        DefinitionDsl.bind(
            builder, TypeRef.of(AppConfigRepository.class), null, new ServiceDefinitionFactory(scope, (byte) 0));
        DefinitionDsl.bind(
            builder, TypeRef.of(UserSettingsRepository.class), null, new ServiceDefinitionFactory(scope, (byte) 2));
        DefinitionDsl.bind(
            builder, TypeRef.of(UserStatsRepository.class), null, new ServiceDefinitionFactory(scope, (byte) 3));
        DefinitionDsl.bind(
            builder, TypeRef.of(PushTokenRegistrar.class), null, new ServiceDefinitionFactory(scope, (byte) 4));
        // This is the only registration in this method that passes a NamedQualifier instead of
        // null, binding CurrentUserIdProvider under the string CURRENT_USER_ID_PROVIDER.
        DefinitionDsl.bind(
            builder, TypeRef.of(CurrentUserIdProvider.class),
            new NamedQualifier("CURRENT_USER_ID_PROVIDER"),
            new ServiceDefinitionFactory(scope, (byte) 5));
        // ImageUploader and ImageCompressor are the last two definitions of the method, and both
        // are scoped.
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ImageUploader.class), null, new ServiceDefinitionFactory(scope, (byte) 6));
        DefinitionDsl.bindScoped(
            builder, TypeRef.of(ImageCompressor.class), null, new ServiceDefinitionFactory(scope, (byte) 7));
        // Unit.INSTANCE is the Kotlin unit result a Function1 builder block returns; every
        // registration branch in this class ends the same way.
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 13 and returns Unit.INSTANCE. It first adds unnamed bindings and multi-bound
     * view models whose factories take no scope, then scope-taking factories. It ends with many
     * LinkifyTransformer and DefinitionStore bindings that differ only in their NamedQualifier
     * strings.
     */
    private final Object registerLinkifyModule(Object value) {
        LinkifyModuleContext scope = (LinkifyModuleContext) this.captured;
        DefinitionBuilder builder = (DefinitionBuilder) value;
        // A null builder throws NullPointerException here, before anything is registered.
        builder.getClass();
        // hostMain is the first class argument of both inner qualify calls in the chain below.
        Class<LinkifyHost> hostMain = LinkifyHost.class;
        // Evaluated inside out: LinkifyBase is bound with DefinitionFactory 13 and qualified
        // between LinkifyHost and LinkifyExtra, then bound with 5. It is then qualified between
        // LinkifyHost and LinkifyFallback, and the result goes to DefinitionSet.multi with 17.
        // multi takes no qualifier argument, while every bind in this method passes one, either
        // null or named.
        DefinitionSet.multi(
            builder,
            DefinitionHelper.qualify(
                hostMain,
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        hostMain,
                        DefinitionDsl.bind(
                            builder, TypeRef.of(LinkifyBase.class), null,
                            new DefinitionFactory((byte) 13)),
                        LinkifyExtra.class),
                    null,
                    new DefinitionFactory((byte) 5)),
                LinkifyFallback.class),
            new DefinitionFactory((byte) 17));
        DefinitionDsl.bind(
            builder, TypeRef.of(ReportBuilder.class), null, new DefinitionFactory((byte) 29));
        // DefinitionInvoker codes in this method split into two groups. Those without the scope
        // are 5, 11, 16, 23 and 25 to 29; those with it cover the rest. Together they use 0 to 29
        // once each.
        DefinitionDsl.bind(
            builder, TypeRef.of(ReportComposer.class), null, new DefinitionInvoker((byte) 11));
        DefinitionDsl.bind(
            builder, TypeRef.of(TextFormatter.class), null, new DefinitionInvoker((byte) 23));
        // AccountSyncManager is bound with DefinitionInvoker 25 first. Its handle, qualified
        // between AccountSyncManager and AccountSyncListener, is then multi-bound with 26.
        DefinitionSet.multi(
            builder,
            DefinitionHelper.qualify(
                AccountSyncManager.class,
                DefinitionDsl.bind(
                    builder, TypeRef.of(AccountSyncManager.class), null,
                    new DefinitionInvoker((byte) 25)),
                AccountSyncListener.class),
            new DefinitionInvoker((byte) 26));
        DefinitionDsl.bind(
            builder, TypeRef.of(TextMeasurer.class), null, new DefinitionInvoker((byte) 28));
        // The handle returned by multi is kept so the two alias calls can attach SessionSource and
        // SessionObserver to this one UserSessionViewModel definition; alias receives no factory,
        // so these lines add no new factory instance.
        DefinitionHandle sessionHandle = DefinitionSet.multi(
            builder, TypeRef.of(UserSessionViewModel.class), new DefinitionInvoker((byte) 29));
        DefinitionDsl.alias(sessionHandle, TypeRef.of(SessionSource.class));
        DefinitionDsl.alias(sessionHandle, TypeRef.of(SessionObserver.class));
        DefinitionSet.multi(builder, TypeRef.of(AppStartObserver.class), new DefinitionFactory((byte) 24));
        DefinitionSet.multi(
            builder, TypeRef.of(NavigationServiceBundle.class), new DefinitionInvoker((byte) 5));
        DefinitionDsl.bind(builder, TypeRef.of(UrlResolver.class), null, new DefinitionInvoker((byte) 16));
        // SettingsDefaults is bound with DefinitionInvoker 27. Its handle, qualified between
        // SettingsDefaultsSource and SettingsDefaultsTarget, is multi-bound with RepositoryFactory
        // 0, which starts the RepositoryFactory codes 0 to 3 used in the next lines.
        DefinitionSet.multi(
            builder,
            DefinitionHelper.qualify(
                SettingsDefaultsSource.class,
                DefinitionDsl.bind(builder, TypeRef.of(SettingsDefaults.class), null,
                    new DefinitionInvoker((byte) 27)),
                SettingsDefaultsTarget.class),
            new RepositoryFactory((byte) 0));
        DefinitionSet.multi(builder, TypeRef.of(InAppReviewTracker.class), new RepositoryFactory((byte) 1));
        // AppBadgeStore is the only scoped registration in this method.
        DefinitionDsl.bindScoped(builder, TypeRef.of(AppBadgeStore.class), null, new RepositoryFactory((byte) 2));
        DefinitionSet.multi(builder, TypeRef.of(LoginStateTracker.class), new RepositoryFactory((byte) 3));
        DefinitionDsl.bind(builder, TypeRef.of(UserAgentProvider.class), null, new DefinitionFactory((byte) 3));
        // sessionEntity only aliases the LoginNavigator class literal, which the chain below uses
        // once.
        Class<LoginNavigator> sessionEntity = LoginNavigator.class;
        // Evaluated inside out: LoginLauncher is bound with DefinitionFactory 4, qualified between
        // LoginNavigator and LoginResultHandler and bound with 6. That result is then qualified
        // between LoginHelper and LoginRequiredHandler and bound with 7.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                LoginHelper.class,
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        sessionEntity,
                        DefinitionDsl.bind(
                            builder, TypeRef.of(LoginLauncher.class), null,
                            new DefinitionFactory((byte) 4)),
                        LoginResultHandler.class),
                    null,
                    new DefinitionFactory((byte) 6)),
                LoginRequiredHandler.class),
            null,
            new DefinitionFactory((byte) 7));
        Class<FeatureFlags> featureFlags = FeatureFlags.class;
        // Same three-level shape: FeatureFlags is bound with 8. Its handle is qualified between
        // FeatureFlags and FeatureFlagSource and bound with 9. That result is qualified between
        // FeatureFlagReader and FeatureFlagWriter and bound with 10.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                FeatureFlagReader.class,
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        featureFlags,
                        DefinitionDsl.bind(
                            builder, TypeRef.of(FeatureFlags.class), null,
                            new DefinitionFactory((byte) 8)),
                        FeatureFlagSource.class),
                    null,
                    new DefinitionFactory((byte) 9)),
                FeatureFlagWriter.class),
            null,
            new DefinitionFactory((byte) 10));
        DefinitionDsl.bind(
            builder, TypeRef.of(AppInfoProvider.class), null, new DefinitionFactory((byte) 11));
        DefinitionDsl.bind(
            builder, TypeRef.of(AppVersionProvider.class), null, new DefinitionFactory((byte) 12));
        // UserListViewModelDelegate is bound with 14 before its qualified handle is bound with 15.
        // Kind 12 registers the same delegate type again under a name.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                UserListActions.class,
                DefinitionDsl.bind(
                    builder, TypeRef.of(UserListViewModelDelegate.class), null, new DefinitionFactory((byte) 14)),
                UserListStateHolder.class),
            null,
            new DefinitionFactory((byte) 15));
        DefinitionDsl.bind(
            builder, TypeRef.of(TextLinkMatcher.class), null, new DefinitionFactory((byte) 16));
        // formatterType and formatterAlias hold the same class literal. They sit at different
        // depths of the chain below, so the two innermost qualify calls both start from
        // LinkTextFormatter.
        Class<LinkTextFormatter> formatterType = LinkTextFormatter.class;
        Class<LinkTextFormatter> formatterAlias = LinkTextFormatter.class;
        Class<LinkTextParser> parserType = LinkTextParser.class;
        Class<LinkTextDecorator> decoratorType = LinkTextDecorator.class;
        // Six levels, evaluated inside out: LinkTextBuilder is bound with DefinitionFactory 18,
        // and each following qualify and bind step takes the next code. The qualify pairs,
        // innermost first, are LinkTextFormatter/LinkTextProcessor (19),
        // LinkTextFormatter/LinkTextParser (20), LinkTextParser/LinkTextDecorator (21),
        // LinkTextDecorator/LinkTextRenderer (22) and LinkTextRenderer/LinkClickHandler (23). Only
        // the outermost factory receives the scope.
        DefinitionDsl.bind(
            builder,
            DefinitionHelper.qualify(
                LinkTextRenderer.class,
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        decoratorType,
                        DefinitionDsl.bind(
                            builder,
                            DefinitionHelper.qualify(
                                parserType,
                                DefinitionDsl.bind(
                                    builder,
                                    DefinitionHelper.qualify(
                                        formatterAlias,
                                        DefinitionDsl.bind(
                                            builder,
                                            DefinitionHelper.qualify(
                                                formatterType,
                                                DefinitionDsl.bind(
                                                    builder, TypeRef.of(LinkTextBuilder.class), null,
                                                    new DefinitionFactory((byte) 18)),
                                                LinkTextProcessor.class),
                                            null,
                                            new DefinitionFactory((byte) 19)),
                                        LinkTextParser.class),
                                    null,
                                    new DefinitionFactory((byte) 20)),
                                LinkTextDecorator.class),
                            null,
                            new DefinitionFactory((byte) 21)),
                        LinkTextRenderer.class),
                    null,
                    new DefinitionFactory((byte) 22)),
                LinkClickHandler.class),
            null,
            new DefinitionFactory(scope, (byte) 23));
        // From here each factory receives the scope. DefinitionFactory codes 25 to 28 follow 23;
        // code 24 went to AppStartObserver above.
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyHost.class), null, new DefinitionFactory(scope, (byte) 25));
        DefinitionSet.multi(
            builder, TypeRef.of(AnalyticsEventSender.class), new DefinitionFactory(scope, (byte) 26));
        DefinitionDsl.bind(
            builder, TypeRef.of(ImageRequestFactory.class), null, new DefinitionFactory(scope, (byte) 27));
        DefinitionDsl.bind(
            builder, TypeRef.of(ClockSource.class), null, new DefinitionFactory(scope, (byte) 28));
        // All these transformer bindings share the LinkifyTransformer type, so only the
        // NamedQualifier string separates them. Several of these strings are reused below for
        // DefinitionStore, and mentionify appears under MentionHolder and ViewModelDefinition, so
        // in this method a name is unique only together with its type.
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("linkify_torvera"),
            new DefinitionInvoker(scope, (byte) 0));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("hashtagify"),
            new DefinitionInvoker(scope, (byte) 1));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("linkify_recipe_ingredients"),
            new DefinitionInvoker(scope, (byte) 2));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("linkify_recipe_steps"),
            new DefinitionInvoker(scope, (byte) 3));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("linkify_torvera_with_recipe_id"),
            new DefinitionInvoker(scope, (byte) 4));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("linkify_recipe_ingredients_with_recipe_id"),
            new DefinitionInvoker(scope, (byte) 6));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("linkify_recipe_steps_with_recipe_id"),
            new DefinitionInvoker(scope, (byte) 7));
        // mentionify is registered under MentionHolder here, between two LinkifyTransformer
        // entries, and code 8 keeps the invoker sequence running.
        DefinitionDsl.bind(
            builder, TypeRef.of(MentionHolder.class),
            new NamedQualifier("mentionify"),
            new DefinitionInvoker(scope, (byte) 8));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("multilink"),
            new DefinitionInvoker(scope, (byte) 9));
        DefinitionDsl.bind(
            builder, TypeRef.of(LinkifyTransformer.class),
            new NamedQualifier("multilink_bold"),
            new DefinitionInvoker(scope, (byte) 10));
        // The DefinitionStore entries reuse most names from the transformer block. Three names
        // appear only here: linkify_allow_in_app_browser_url, linkify_torvera_with_recipe_link and
        // linkify_torvera_with_recipe_id_and_recipe_link. multilink and multilink_bold appear only
        // among the transformers.
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_allow_in_app_browser_url"),
            new DefinitionInvoker(scope, (byte) 12));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_torvera"),
            new DefinitionInvoker(scope, (byte) 13));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_torvera_with_recipe_id"),
            new DefinitionInvoker(scope, (byte) 14));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_torvera_with_recipe_link"),
            new DefinitionInvoker(scope, (byte) 15));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_torvera_with_recipe_id_and_recipe_link"),
            new DefinitionInvoker(scope, (byte) 17));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_recipe_ingredients_with_recipe_id"),
            new DefinitionInvoker(scope, (byte) 18));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_recipe_ingredients"),
            new DefinitionInvoker(scope, (byte) 19));
        // mentionify is paired with ViewModelDefinition here, its second type in this method.
        DefinitionDsl.bind(
            builder, TypeRef.of(ViewModelDefinition.class),
            new NamedQualifier("mentionify"),
            new DefinitionInvoker(scope, (byte) 20));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_recipe_steps"),
            new DefinitionInvoker(scope, (byte) 21));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("linkify_recipe_steps_with_recipe_id"),
            new DefinitionInvoker(scope, (byte) 22));
        DefinitionDsl.bind(
            builder, TypeRef.of(DefinitionStore.class),
            new NamedQualifier("hashtagify"),
            new DefinitionInvoker(scope, (byte) 24));
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 26 and copies a Boolean into the captured host's BottomSheetBehavior. A null
     * argument throws NullPointerException when it is unboxed, before the host is read.
     */
    private final Object applyBottomSheetSetting(Object value) {
        SheetHostFragment host = (SheetHostFragment) this.captured;
        boolean isEnabled = (Boolean) value;
        BottomSheetBehavior sheetBehavior = host.bottomSheetBehavior;
        // If bottomSheetBehavior has not been assigned yet, Kotlin's
        // UninitializedPropertyAccessException is thrown naming that property. This callback must
        // therefore run only after the host has set its behavior.
        if (sheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            // Not reached, because the call above throws; it ends the branch so sheetBehavior is
            // non-null on the line below.
            throw null;
        }
        sheetBehavior.i0 = isEnabled;
        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 28 and returns what PhotoItem.copyWith yields for the argument, with a new
     * Image built around the uri of the captured source. The captured PhotoSource is cast to
     * LocalPhotoSource, so any other kind of PhotoSource throws ClassCastException. The numeric
     * arguments to the Image constructor and to copyWith are passed through unchanged.
     */
    private final Object buildRecipeImage(Object value) {
        PhotoSource host = (PhotoSource) this.captured;
        PhotoItem recipe = (PhotoItem) value;
        // A null PhotoItem throws NullPointerException here, before the image is built.
        recipe.getClass();
        return PhotoItem.copyWith(recipe, new Image(null, null, ((LocalPhotoSource) host).uri, true, false, null, 115),
            null, false, false, false, false, null, 510);
    }

    /**
     * Dispatches on kind and returns that branch's result: Unit.INSTANCE for registration and
     * event branches, and a computed value for the others. Each branch casts captured and value
     * itself, so a type mismatch surfaces as ClassCastException inside the branch.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Evaluated inside out: StartupTask is bound with ThunkFactory 6. Its handle,
            // qualified between StartupTaskOwner and StartupTaskRunner, is bound scoped with 7.
            // That result, qualified between StartupInitializer and AppInitializer, is bound under
            // the name STRICT_MODE_INITIALIZER with 8. Codes 7 and 8 are the two that receive the
            // captured StorageHostP.
            case 0: {
                StorageHostP module = (StorageHostP) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                Class<StartupTaskOwner> scopeOwner = StartupTaskOwner.class;
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        StartupInitializer.class,
                        DefinitionDsl.bindScoped(
                            builder,
                            DefinitionHelper.qualify(
                                scopeOwner,
                                DefinitionDsl.bind(
                                    builder, TypeRef.of(StartupTask.class), null,
                                    new ThunkFactory((byte) 6)),
                                StartupTaskRunner.class),
                            null,
                            new ThunkFactory(module, (byte) 7)),
                        AppInitializer.class),
                    new NamedQualifier("STRICT_MODE_INITIALIZER"),
                    new ThunkFactory(module, (byte) 8));
                return Unit.INSTANCE;
            }
            // The three feed cache types are bound with ThunkFactory 9 to 11 without the context.
            // Only the named, scoped ScrollCache under scroll_cache_network gets the captured
            // CacheModuleContext, with code 12.
            case 1: {
                CacheModuleContext capAccessor = (CacheModuleContext) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(
                    builder, TypeRef.of(FeedCacheReader.class), null,
                    new ThunkFactory((byte) 9));
                DefinitionDsl.bind(
                    builder, TypeRef.of(FeedCacheWriter.class), null,
                    new ThunkFactory((byte) 10));
                DefinitionDsl.bind(
                    builder, TypeRef.of(FeedCacheCleaner.class), null,
                    new ThunkFactory((byte) 11));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(ScrollCache.class),
                    new NamedQualifier("scroll_cache_network"),
                    new ThunkFactory(capAccessor, (byte) 12));
                return Unit.INSTANCE;
            }
            // ThunkFactory codes in this branch cover 15 to 25 once each. Code 18 goes to
            // HomeDeepLinkHandler at the end, the only registration that gets the captured
            // context.
            case 2: {
                CacheModuleContext capAccessor = (CacheModuleContext) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(
                    builder, TypeRef.of(HomeTabTracker.class), null,
                    new ThunkFactory((byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(HomeBannerRepository.class), null,
                    new ThunkFactory((byte) 19));
                // Evaluated inside out: HomeFeedRepository is bound with 20, qualified between
                // FeedDataSource and HomeFeedLoader and bound with 21. That result is qualified
                // between HomeFeedSource and HomeFeedPager and bound with 22.
                Class<FeedDataSource> actualDep = FeedDataSource.class;
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        HomeFeedSource.class,
                        DefinitionDsl.bind(
                            builder,
                            DefinitionHelper.qualify(
                                actualDep,
                                DefinitionDsl.bind(
                                    builder, TypeRef.of(HomeFeedRepository.class), null,
                                    new ThunkFactory((byte) 20)),
                                HomeFeedLoader.class),
                            null,
                            new ThunkFactory((byte) 21)),
                        HomeFeedPager.class),
                    null,
                    new ThunkFactory((byte) 22));
                // HomeComponent is written with its full package because it is not imported.
                DefinitionDsl.bind(
                    builder, TypeRef.of(com.torvera.android.home.home.HomeComponent.class), null,
                    new ThunkFactory((byte) 23));
                // HomeRefreshUseCase is bound with 24, and its handle, qualified between
                // RefreshUseCase and HomeViewModel, is multi-bound with 25.
                DefinitionSet.multi(
                    builder,
                    DefinitionHelper.qualify(
                        RefreshUseCase.class,
                        DefinitionDsl.bind(builder, TypeRef.of(HomeRefreshUseCase.class), null, new ThunkFactory((byte) 24)),
                        HomeViewModel.class),
                    new ThunkFactory((byte) 25));
                DefinitionSet.multi(builder, TypeRef.of(HomeTabsViewModel.class), new ThunkFactory((byte) 15));
                DefinitionDsl.bind(builder, TypeRef.of(HomeNavigator.class), null, new ThunkFactory((byte) 16));
                DefinitionDsl.bind(builder, TypeRef.of(HomeDeepLinkHandler.class), null, new ThunkFactory(capAccessor, (byte) 18));
                return Unit.INSTANCE;
            }
            // ItemListLoader is bound with ScopeFactory 29. ItemListRepository is then bound with
            // 0, qualified between ItemListRepository and ItemListSource and bound scoped with 1.
            // That result is qualified between ItemListDataSource and ItemListViewModel and
            // multi-bound with 2, the only code here that receives the captured ListModuleContext.
            case 3: {
                ListModuleContext module = (ListModuleContext) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(builder, TypeRef.of(ItemListLoader.class), null, new ScopeFactory((byte) 29));
                Class<ItemListRepository> baseFactory = ItemListRepository.class;
                DefinitionSet.multi(
                    builder,
                    DefinitionHelper.qualify(
                        ItemListDataSource.class,
                        DefinitionDsl.bindScoped(
                            builder,
                            DefinitionHelper.qualify(
                                baseFactory,
                                DefinitionDsl.bind(builder, TypeRef.of(ItemListRepository.class), null, new ScopeFactory((byte) 0)),
                                ItemListSource.class),
                            null,
                            new ScopeFactory((byte) 1)),
                        ItemListViewModel.class),
                    new ScopeFactory(module, (byte) 2));
                return Unit.INSTANCE;
            }
            // One five-level nest evaluated inside out with ScopeFactory codes 3 to 8.
            // OnboardingRepository is bound with 3, then binds 4, 5 and 6 follow over successive
            // qualify pairs. A multi-bound level uses 7, and the outer bind uses 8. That outer
            // bind and the final OnboardingEntryViewModel registration, code 9, are the two that
            // receive the captured AuthProvider.
            case 4: {
                AuthProvider scopeOwner = (AuthProvider) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                // The four Class locals alias class literals that serve as the first argument of
                // the qualify calls below, from the innermost outward in the order they are
                // declared.
                Class<OnboardingRepository> appScope = OnboardingRepository.class;
                Class<OnboardingDataSource> contextHolder = OnboardingDataSource.class;
                Class<OnboardingStepSource> onboardingFactory = OnboardingStepSource.class;
                Class<OnboardingEventSink> keyEventDispatcher = OnboardingEventSink.class;
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        OnboardingStateHolder.class,
                        DefinitionSet.multi(
                            builder,
                            DefinitionHelper.qualify(
                                keyEventDispatcher,
                                DefinitionDsl.bind(
                                    builder,
                                    DefinitionHelper.qualify(
                                        onboardingFactory,
                                        DefinitionDsl.bind(
                                            builder,
                                            DefinitionHelper.qualify(
                                                contextHolder,
                                                DefinitionDsl.bind(
                                                    builder,
                                                    DefinitionHelper.qualify(
                                                        appScope,
                                                        DefinitionDsl.bind(
                                                            builder, TypeRef.of(OnboardingRepository.class), null,
                                                            new ScopeFactory((byte) 3)),
                                                        OnboardingDataSource.class),
                                                    null,
                                                    new ScopeFactory((byte) 4)),
                                                OnboardingStepLoader.class),
                                            null,
                                            new ScopeFactory((byte) 5)),
                                        OnboardingTracker.class),
                                    null,
                                    new ScopeFactory((byte) 6)),
                                OnboardingViewModel.class),
                            new ScopeFactory((byte) 7)),
                        OnboardingNavigator.class),
                    null,
                    new ScopeFactory(scopeOwner, (byte) 8));
                DefinitionSet.multi(
                    builder, TypeRef.of(OnboardingEntryViewModel.class), new ScopeFactory(scopeOwner, (byte) 9));
                return Unit.INSTANCE;
            }
            // Preference storage: the names preferences, preferences-debug and
            // preferences-notification are each registered under PreferenceFile, String and
            // PreferenceDataStore, giving nine named definitions. Only PreferenceMigrator is built
            // without the captured AuthProvider.
            case 5: {
                AuthProvider scopeOwner = (AuthProvider) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(builder, TypeRef.of(PreferenceMigrator.class), null, new ScopeFactory((byte) 20));
                // Moshi is a library type written with its full package because it is not
                // imported. It and PreferenceSerializer are the only unnamed scoped bindings in
                // this branch.
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(com.squareup.moshi.Moshi.class), null,
                    new ScopeFactory(scopeOwner, (byte) 23));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(PreferenceSerializer.class), null,
                    new ScopeFactory(scopeOwner, (byte) 24));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PreferenceFile.class),
                    new NamedQualifier("preferences"),
                    new ScopeFactory(scopeOwner, (byte) 25));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PreferenceFile.class),
                    new NamedQualifier("preferences-debug"),
                    new ScopeFactory(scopeOwner, (byte) 26));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PreferenceFile.class),
                    new NamedQualifier("preferences-notification"),
                    new ScopeFactory(scopeOwner, (byte) 27));
                // These String bindings reuse the names of the PreferenceFile bindings above, so
                // in this branch a String definition is identified by its type and name together.
                // Their codes 28, 17 and 18 do not follow the order of the names.
                DefinitionDsl.bind(
                    builder, TypeRef.of(String.class),
                    new NamedQualifier("preferences"),
                    new ScopeFactory(scopeOwner, (byte) 28));
                DefinitionDsl.bind(
                    builder, TypeRef.of(String.class),
                    new NamedQualifier("preferences-debug"),
                    new ScopeFactory(scopeOwner, (byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(String.class),
                    new NamedQualifier("preferences-notification"),
                    new ScopeFactory(scopeOwner, (byte) 18));
                // The PreferenceDataStore bindings are scoped, unlike the PreferenceFile and
                // String bindings with the same names.
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(PreferenceDataStore.class),
                    new NamedQualifier("preferences"),
                    new ScopeFactory(scopeOwner, (byte) 19));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(PreferenceDataStore.class),
                    new NamedQualifier("preferences-debug"),
                    new ScopeFactory(scopeOwner, (byte) 21));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(PreferenceDataStore.class),
                    new NamedQualifier("preferences-notification"),
                    new ScopeFactory(scopeOwner, (byte) 22));
                return Unit.INSTANCE;
            }
            // Two chains of screen view models. Every level of both chains is built by
            // ViewModelFactory.
            case 6: {
                // Only the last registration, the PLAN_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE
                // binding, is handed the captured FeatureModuleScope. Its ViewModelFactory is the
                // only one here built without a byte code.
                FeatureModuleScope viewModelProvider = (FeatureModuleScope) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                Class<ScreenViewModel> baseViewModel = ScreenViewModel.class;
                // PlanOverviewViewModel is multi-bound with 4, qualified between ScreenViewModel
                // and PlanWeekViewModel and multi-bound with 9. That result is qualified between
                // ScreenViewModel and PlanDayViewModel and bound with 10.
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        ScreenViewModel.class,
                        DefinitionSet.multi(
                            builder,
                            DefinitionHelper.qualify(
                                baseViewModel,
                                DefinitionSet.multi(
                                    builder, TypeRef.of(PlanOverviewViewModel.class), new ViewModelFactory((byte) 4)),
                                PlanWeekViewModel.class),
                            new ViewModelFactory((byte) 9)),
                        PlanDayViewModel.class),
                    null,
                    new ViewModelFactory((byte) 10));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PlanRepository.class), null,
                    new ViewModelFactory((byte) 11));
                // Four of these locals alias ScreenViewModel and one aliases FeedDataSource; each
                // fills the first argument of one qualify call in the nest below.
                Class<ScreenViewModel> groupActivityVm = ScreenViewModel.class;
                Class<ScreenViewModel> groupBookmarkEdit = ScreenViewModel.class;
                Class<ScreenViewModel> refreshable = ScreenViewModel.class;
                Class<ScreenViewModel> rootVm = ScreenViewModel.class;
                Class<FeedDataSource> defaultActivityVm = FeedDataSource.class;
                // Seven levels evaluated inside out: PlanRecipeListViewModel is multi-bound with
                // 12, followed by multi-bound levels with 8, 0 and 1, a bind with 2, a multi with
                // 3 and an outer scoped bind with 5. The second class of the successive qualify
                // calls runs PlanRecipePickerViewModel, PlanShareViewModel, PlanEditViewModel,
                // PlanDetailsViewModel, PlanSearchViewModel and PlanStore.
                DefinitionDsl.bindScoped(
                    builder,
                    DefinitionHelper.qualify(
                        ScreenViewModel.class,
                        DefinitionSet.multi(
                            builder,
                            DefinitionHelper.qualify(
                                defaultActivityVm,
                                DefinitionDsl.bind(
                                    builder,
                                    DefinitionHelper.qualify(
                                        rootVm,
                                        DefinitionSet.multi(
                                            builder,
                                            DefinitionHelper.qualify(
                                                refreshable,
                                                DefinitionSet.multi(
                                                    builder,
                                                    DefinitionHelper.qualify(
                                                        groupBookmarkEdit,
                                                        DefinitionSet.multi(
                                                            builder,
                                                            DefinitionHelper.qualify(
                                                                groupActivityVm,
                                                                DefinitionSet.multi(
                                                                    builder, TypeRef.of(PlanRecipeListViewModel.class),
                                                                    new ViewModelFactory((byte) 12)),
                                                                PlanRecipePickerViewModel.class),
                                                            new ViewModelFactory((byte) 8)),
                                                        PlanShareViewModel.class),
                                                    new ViewModelFactory((byte) 0)),
                                                PlanEditViewModel.class),
                                            new ViewModelFactory((byte) 1)),
                                        PlanDetailsViewModel.class),
                                    null,
                                    new ViewModelFactory((byte) 2)),
                                PlanSearchViewModel.class),
                            new ViewModelFactory((byte) 3)),
                        PlanStore.class),
                    null,
                    new ViewModelFactory((byte) 5));
                // Both reminder types are scoped, and their codes 6 and 7 fill the gaps left by
                // the nests above, so this branch uses ViewModelFactory codes 0 to 12 once each.
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(PlanReminderScheduler.class), null, new ViewModelFactory((byte) 6));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(PlanReminderStore.class), null, new ViewModelFactory((byte) 7));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("PLAN_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE"),
                    new ViewModelFactory(viewModelProvider));
                return Unit.INSTANCE;
            }
            // BackgroundTaskRunner takes ReceiverFactory 0. BackgroundWorkScheduler is bound
            // scoped with 1, and its handle, qualified between BackgroundWorkScheduler and
            // WorkScheduler, is bound with 2. Only BackgroundWorkerFactory, code 4, gets the
            // captured StorageHostP.
            case 7: {
                StorageHostP module = (StorageHostP) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(
                    builder, TypeRef.of(BackgroundTaskRunner.class), null,
                    new ReceiverFactory((byte) 0));
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        BackgroundWorkScheduler.class,
                        DefinitionDsl.bindScoped(
                            builder, TypeRef.of(BackgroundWorkScheduler.class), null, new ReceiverFactory((byte) 1)),
                        WorkScheduler.class),
                    null,
                    new ReceiverFactory((byte) 2));
                DefinitionDsl.bind(
                    builder, TypeRef.of(WorkConstraintsProvider.class), null, new ReceiverFactory((byte) 3));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BackgroundWorkerFactory.class), null, new ReceiverFactory(module, (byte) 4));
                return Unit.INSTANCE;
            }
            // ReceiverFactory codes 8 and 14 to 29 are used here without the context, and 6, 7 and
            // 9 to 13 with it. One ServiceFactory, code 0, also gets the context, and ExoPlayer is
            // bound under the name RECIPE_STEP.
            case 8: {
                RecipeModuleContext provider = (RecipeModuleContext) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionSet.multi(builder, TypeRef.of(RecipeViewModel.class), new ReceiverFactory((byte) 16));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeRepository.class), null, new ReceiverFactory((byte) 8));
                // RecipeDraftStore is bound scoped with 14, and its handle, qualified between
                // RecipeDraftStore and DraftStore, is bound with 15.
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        RecipeDraftStore.class,
                        DefinitionDsl.bindScoped(
                            builder, TypeRef.of(RecipeDraftStore.class), null, new ReceiverFactory((byte) 14)),
                        DraftStore.class),
                    null,
                    new ReceiverFactory((byte) 15));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeRemoteSource.class), null, new ReceiverFactory((byte) 17));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeStepViewModel.class), new ReceiverFactory((byte) 18));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeStepRepository.class), null, new ReceiverFactory((byte) 19));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeEditorViewModel.class), new ReceiverFactory((byte) 20));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeIngredientsViewModel.class), new ReceiverFactory((byte) 21));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeStepsViewModel.class), new ReceiverFactory((byte) 22));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeFormatter.class), null, new ReceiverFactory((byte) 23));
                // RecipeSaver is bound with 24, and its handle, qualified between RecipeSaver and
                // RecipeSaveHandler, is bound with 25.
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        RecipeSaver.class,
                        DefinitionDsl.bind(builder, TypeRef.of(RecipeSaver.class), null, new ReceiverFactory((byte) 24)),
                        RecipeSaveHandler.class),
                    null,
                    new ReceiverFactory((byte) 25));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeShareViewModel.class), new ReceiverFactory((byte) 26));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeReportViewModel.class), new ReceiverFactory((byte) 27));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeMapper.class), null, new ReceiverFactory((byte) 28));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeValidator.class), null, new ReceiverFactory((byte) 29));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentRenderer.class), null,
                    new ServiceFactory(provider, (byte) 0));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentRenderer.class), null,
                    new ReceiverFactory(provider, (byte) 6));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentRenderer.class), null,
                    new ReceiverFactory(provider, (byte) 7));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeVideoViewModel.class), new ReceiverFactory(provider, (byte) 9));
                // The media3 ExoPlayer type is bound under the name RECIPE_STEP instead of with a
                // null qualifier.
                DefinitionDsl.bind(
                    builder, TypeRef.of(ExoPlayer.class),
                    new NamedQualifier("RECIPE_STEP"),
                    new ReceiverFactory(provider, (byte) 10));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeVideoCache.class), null,
                    new ReceiverFactory(provider, (byte) 11));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeAnalytics.class), null,
                    new ReceiverFactory(provider, (byte) 12));
                DefinitionSet.multi(
                    builder, TypeRef.of(RecipeTranslationViewModel.class), new ReceiverFactory(provider, (byte) 13));
                return Unit.INSTANCE;
            }
            // Five content service types, each with a ServiceFactory code from 5 to 9 and the
            // captured FeatureModuleScope.
            case 9: {
                FeatureModuleScope sourceProvider = (FeatureModuleScope) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentRenderer.class), null,
                    new ServiceFactory(sourceProvider, (byte) 5));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentLoader.class), null,
                    new ServiceFactory(sourceProvider, (byte) 6));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentCache.class), null,
                    new ServiceFactory(sourceProvider, (byte) 7));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentUploader.class), null,
                    new ServiceFactory(sourceProvider, (byte) 8));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ContentSyncer.class), null,
                    new ServiceFactory(sourceProvider, (byte) 9));
                return Unit.INSTANCE;
            }
            // The unauthorized handler, client config and client are registered first, with config
            // and client scoped. The generated API interfaces follow, split between
            // ApiServiceFactory and ServiceFactory, and every factory in this branch gets the
            // captured ModuleScope.
            case 10: {
                ModuleScope cache = (ModuleScope) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionDsl.bind(
                    builder, TypeRef.of(TorveraApiUnauthorizedHandler.class), null,
                    new ServiceFactory(cache, (byte) 20));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(TorveraApiClientConfig.class), null,
                    new ServiceFactory(cache, (byte) 12));
                DefinitionDsl.bindScoped(
                    builder, TypeRef.of(TorveraApiClient.class), null,
                    new ServiceFactory(cache, (byte) 24));
                // ApiServiceFactory codes in this branch are 0 to 19, each used once, and
                // complement the 20 to 29 used in registerCoreModule.
                DefinitionDsl.bind(
                    builder, TypeRef.of(ActivityLogsApi.class), null,
                    new ApiServiceFactory(cache, (byte) 6));
                DefinitionDsl.bind(
                    builder, TypeRef.of(CommentApi.class), null,
                    new ApiServiceFactory(cache, (byte) 7));
                DefinitionDsl.bind(
                    builder, TypeRef.of(CooksnapsApi.class), null,
                    new ApiServiceFactory(cache, (byte) 8));
                DefinitionDsl.bind(
                    builder, TypeRef.of(DebugApi.class), null,
                    new ApiServiceFactory(cache, (byte) 9));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ApplicationConfigApi.class), null,
                    new ApiServiceFactory(cache, (byte) 10));
                DefinitionDsl.bind(
                    builder, TypeRef.of(AuthorizationsApi.class), null,
                    new ApiServiceFactory(cache, (byte) 11));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkApi.class), null,
                    new ApiServiceFactory(cache, (byte) 13));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkFolderApi.class), null,
                    new ApiServiceFactory(cache, (byte) 1));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ImageUploadApi.class), null,
                    new ApiServiceFactory(cache, (byte) 12));
                DefinitionDsl.bind(
                    builder, TypeRef.of(OnboardingApi.class), null,
                    new ApiServiceFactory(cache, (byte) 14));
                DefinitionDsl.bind(
                    builder, TypeRef.of(MerbowApi.class), null,
                    new ApiServiceFactory(cache, (byte) 15));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PartnerProgramApi.class), null,
                    new ApiServiceFactory(cache, (byte) 16));
                DefinitionDsl.bind(
                    builder, TypeRef.of(NotificationApi.class), null,
                    new ApiServiceFactory(cache, (byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ImportantAnnouncementApi.class), null,
                    new ApiServiceFactory(cache, (byte) 18));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PlannedRecipesApi.class), null,
                    new ApiServiceFactory(cache, (byte) 19));
                // ServiceFactory codes for the API types here are 10, 11, 13 to 19, 21 to 23 and
                // 25 to 29. Codes 12, 20 and 24 are taken by the config, handler and client above,
                // so this branch uses 10 to 29 once each.
                DefinitionDsl.bind(
                    builder, TypeRef.of(FollowApi.class), null,
                    new ServiceFactory(cache, (byte) 10));
                DefinitionDsl.bind(
                    builder, TypeRef.of(IngredientApi.class), null,
                    new ServiceFactory(cache, (byte) 11));
                DefinitionDsl.bind(
                    builder, TypeRef.of(LibraryApi.class), null,
                    new ServiceFactory(cache, (byte) 13));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ModerationApi.class), null,
                    new ServiceFactory(cache, (byte) 14));
                DefinitionDsl.bind(
                    builder, TypeRef.of(QuickRecipeCreatorApi.class), null,
                    new ServiceFactory(cache, (byte) 15));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeImportApi.class), null,
                    new ServiceFactory(cache, (byte) 16));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ChallengesApi.class), null,
                    new ServiceFactory(cache, (byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ServiceApi.class), null,
                    new ServiceFactory(cache, (byte) 18));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ReactersApi.class), null,
                    new ServiceFactory(cache, (byte) 19));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ReactionsApi.class), null,
                    new ServiceFactory(cache, (byte) 21));
                DefinitionDsl.bind(
                    builder, TypeRef.of(FeaturesApi.class), null,
                    new ServiceFactory(cache, (byte) 22));
                DefinitionDsl.bind(
                    builder, TypeRef.of(FeedApi.class), null,
                    new ServiceFactory(cache, (byte) 23));
                DefinitionDsl.bind(
                    builder, TypeRef.of(MeApi.class), null,
                    new ServiceFactory(cache, (byte) 25));
                DefinitionDsl.bind(
                    builder, TypeRef.of(TipsApi.class), null,
                    new ServiceFactory(cache, (byte) 26));
                DefinitionDsl.bind(
                    builder, TypeRef.of(UserApi.class), null,
                    new ServiceFactory(cache, (byte) 27));
                DefinitionDsl.bind(
                    builder, TypeRef.of(TranslatedRecipeApi.class), null,
                    new ServiceFactory(cache, (byte) 28));
                DefinitionDsl.bind(
                    builder, TypeRef.of(ChimeApi.class), null,
                    new ServiceFactory(cache, (byte) 29));
                DefinitionDsl.bind(
                    builder, TypeRef.of(RecipeApi.class), null,
                    new ApiServiceFactory(cache, (byte) 0));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchApi.class), null,
                    new ApiServiceFactory(cache, (byte) 2));
                DefinitionDsl.bind(
                    builder, TypeRef.of(PremiumApi.class), null,
                    new ApiServiceFactory(cache, (byte) 3));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SignupApi.class), null,
                    new ApiServiceFactory(cache, (byte) 4));
                DefinitionDsl.bind(
                    builder, TypeRef.of(GroceryListApi.class), null,
                    new ApiServiceFactory(cache, (byte) 5));
                return Unit.INSTANCE;
            }
            // Kind 11 hands the same argument to registerCoreModule and returns its Unit result.
            case 11:
                return registerCoreModule(value);
            // Mixes SearchFactory and SearchViewModelFactory. Registrations before the named user
            // list delegate take no context; from SEARCH_USER_LIST_VIEW_MODEL_DELEGATE on, each
            // factory gets the captured FeatureModuleScope.
            case 12: {
                FeatureModuleScope viewModelProvider = (FeatureModuleScope) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionSet.multi(builder, TypeRef.of(SearchViewModel.class), new SearchFactory((byte) 27));
                DefinitionDsl.bind(builder, TypeRef.of(SearchRepository.class), null, new SearchFactory((byte) 19));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchResultsViewModel.class), new SearchViewModelFactory((byte) 1));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchQueryParser.class), null, new SearchViewModelFactory((byte) 12));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchFilterViewModel.class), new SearchViewModelFactory((byte) 13));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchSuggestionsViewModel.class), new SearchViewModelFactory((byte) 14));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchHistoryStore.class), null, new SearchViewModelFactory((byte) 15));
                // SearchHomeViewModel is multi-bound with 16 and qualified between ScreenViewModel
                // and SearchHomeLoader, then bound with 17.
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        ScreenViewModel.class,
                        DefinitionSet.multi(builder, TypeRef.of(SearchHomeViewModel.class), new SearchViewModelFactory((byte) 16)),
                        SearchHomeLoader.class),
                    null,
                    new SearchViewModelFactory((byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchFilterRepository.class), null, new SearchViewModelFactory((byte) 18));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchTrendingRepository.class), null, new SearchViewModelFactory((byte) 8));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchKeywordRepository.class), null, new SearchViewModelFactory((byte) 19));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchLogger.class), null, new SearchViewModelFactory((byte) 20));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchAnalytics.class), null, new SearchViewModelFactory((byte) 21));
                // base1Concrete and base1Res alias the same class; with multiDep they supply the
                // first qualify arguments from the innermost outward.
                Class<SearchListViewModel> base1Concrete = SearchListViewModel.class;
                Class<SearchListViewModel> base1Res = SearchListViewModel.class;
                Class<UserListActions> multiDep = UserListActions.class;
                // Evaluated inside out: SearchRecipeListViewModel is multi-bound with
                // SearchViewModelFactory 22. Three multi-bound levels follow with 23, 24 and 25,
                // over pairs ending in SearchPopularViewModel, SearchUserListViewModel and
                // SearchResultTabViewModel. The outer bind switches to SearchFactory 17 over
                // SearchTabContent and SearchTabRepository.
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        SearchTabContent.class,
                        DefinitionSet.multi(
                            builder,
                            DefinitionHelper.qualify(
                                multiDep,
                                DefinitionSet.multi(
                                    builder,
                                    DefinitionHelper.qualify(
                                        base1Res,
                                        DefinitionSet.multi(
                                            builder,
                                            DefinitionHelper.qualify(
                                                base1Concrete,
                                                DefinitionSet.multi(
                                                    builder, TypeRef.of(SearchRecipeListViewModel.class),
                                                    new SearchViewModelFactory((byte) 22)),
                                                SearchPopularViewModel.class),
                                            new SearchViewModelFactory((byte) 23)),
                                        SearchUserListViewModel.class),
                                    new SearchViewModelFactory((byte) 24)),
                                SearchResultTabViewModel.class),
                            new SearchViewModelFactory((byte) 25)),
                        SearchTabRepository.class),
                    null,
                    new SearchFactory((byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchRecipeRepository.class), null, new SearchFactory((byte) 18));
                DefinitionSet.multi(builder, TypeRef.of(SearchRecipeViewModel.class), new SearchFactory((byte) 20));
                DefinitionSet.multi(builder, TypeRef.of(SearchRecipeFilterViewModel.class), new SearchFactory((byte) 21));
                DefinitionSet.multi(builder, TypeRef.of(SearchRecipeSortViewModel.class), new SearchFactory((byte) 22));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchAnalyticsMapper.class), null, new SearchFactory((byte) 23));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchIngredientRepository.class), null, new SearchFactory((byte) 24));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchIngredientMapper.class), null, new SearchFactory((byte) 25));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchIngredientLoader.class), null, new SearchFactory((byte) 26));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchPagingMapper.class), null, new SearchFactory((byte) 28));
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchSessionStore.class), null, new SearchFactory((byte) 29));
                // SearchViewModelFactory code 0 is used here without context. Codes 2 to 7 and 9
                // to 11 follow with context, so this branch uses 0 to 25 once each.
                DefinitionDsl.bind(
                    builder, TypeRef.of(SearchHistoryDiffer.class), null,
                    new SearchViewModelFactory((byte) 0));
                DefinitionDsl.bind(
                    builder, TypeRef.of(UserListViewModelDelegate.class),
                    new NamedQualifier("SEARCH_USER_LIST_VIEW_MODEL_DELEGATE"),
                    new SearchViewModelFactory(viewModelProvider, (byte) 2));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchTabViewModel.class),
                    new SearchViewModelFactory(viewModelProvider, (byte) 3));
                // These four BookmarkRecipeViewModelDelegate definitions share a type and differ
                // only by name. Kinds 6 and 14 add further names for the same type.
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("SEARCH_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE"),
                    new SearchViewModelFactory(viewModelProvider, (byte) 4));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("PREMIUM_RECIPE_LIST_BOOKMARK_VIEW_MODEL_DELEGATE"),
                    new SearchViewModelFactory(viewModelProvider, (byte) 5));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("LATEST_PUBLISHED_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE"),
                    new SearchViewModelFactory(viewModelProvider, (byte) 6));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("FROM_YOUR_COLLECTION_DETAILS_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE"),
                    new SearchViewModelFactory(viewModelProvider, (byte) 7));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchHashtagViewModel.class),
                    new SearchViewModelFactory(viewModelProvider, (byte) 9));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchKeywordViewModel.class),
                    new SearchViewModelFactory(viewModelProvider, (byte) 10));
                DefinitionSet.multi(
                    builder, TypeRef.of(SearchTrendingViewModel.class),
                    new SearchViewModelFactory(viewModelProvider, (byte) 11));
                return Unit.INSTANCE;
            }
            case 13:
                return registerLinkifyModule(value);
            // RecipeFactory codes without context here are 3 and 6 to 21. Codes 22, 1, 2, 4 and 5
            // get the captured LibraryModuleContext, and code 0 does not appear in this branch.
            case 14: {
                LibraryModuleContext viewModelProvider = (LibraryModuleContext) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionSet.multi(builder, TypeRef.of(LibraryViewModel.class), new RecipeFactory((byte) 11));
                DefinitionDsl.bind(builder, TypeRef.of(LibraryRepository.class), null, new RecipeFactory((byte) 3));
                DefinitionDsl.bind(builder, TypeRef.of(CollectionRepository.class), null, new RecipeFactory((byte) 6));
                DefinitionDsl.bind(builder, TypeRef.of(CollectionMapper.class), null, new RecipeFactory((byte) 7));
                // LibraryCache is the only scoped registration in this branch.
                DefinitionDsl.bindScoped(builder, TypeRef.of(LibraryCache.class), null, new RecipeFactory((byte) 8));
                DefinitionDsl.bind(builder, TypeRef.of(CookbookRepository.class), null, new RecipeFactory((byte) 9));
                DefinitionDsl.bind(builder, TypeRef.of(CookbookMapper.class), null, new RecipeFactory((byte) 10));
                DefinitionDsl.bind(builder, TypeRef.of(CollectionStore.class), null, new RecipeFactory((byte) 12));
                Class<ScreenViewModel> groupVm = ScreenViewModel.class;
                Class<ScreenViewModel> singleVmConcrete = ScreenViewModel.class;
                // CookbookListViewModel is multi-bound with 13, followed by multi levels with 14
                // and 15 over pairs ending in CollectionListViewModel and SavedRecipesViewModel.
                // An outer bind with 16 goes over BookmarkEventSource and SavedRecipesRepository.
                DefinitionDsl.bind(
                    builder,
                    DefinitionHelper.qualify(
                        BookmarkEventSource.class,
                        DefinitionSet.multi(
                            builder,
                            DefinitionHelper.qualify(
                                singleVmConcrete,
                                DefinitionSet.multi(
                                    builder,
                                    DefinitionHelper.qualify(
                                        groupVm,
                                        DefinitionSet.multi(
                                            builder, TypeRef.of(CookbookListViewModel.class), new RecipeFactory((byte) 13)),
                                        CollectionListViewModel.class),
                                    new RecipeFactory((byte) 14)),
                                SavedRecipesViewModel.class),
                            new RecipeFactory((byte) 15)),
                        SavedRecipesRepository.class),
                    null,
                    new RecipeFactory((byte) 16));
                DefinitionDsl.bind(
                    builder, TypeRef.of(LibrarySearchRepository.class), null, new RecipeFactory((byte) 17));
                DefinitionDsl.bind(
                    builder, TypeRef.of(LibraryTracker.class), null, new RecipeFactory((byte) 18));
                DefinitionSet.multi(builder, TypeRef.of(LibraryTabViewModel.class), new RecipeFactory((byte) 19));
                // The handle is kept so alias can attach BookmarkEventSource and BookmarkActions
                // to this one BookmarkViewModel definition without another factory.
                DefinitionHandle singleEffect = DefinitionSet.multi(
                    builder, TypeRef.of(BookmarkViewModel.class), new RecipeFactory((byte) 20));
                DefinitionDsl.alias(singleEffect, TypeRef.of(BookmarkEventSource.class));
                DefinitionDsl.alias(singleEffect, TypeRef.of(BookmarkActions.class));
                DefinitionDsl.bind(builder, TypeRef.of(RecentlyViewedStore.class), null, new RecipeFactory((byte) 21));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("MYLIBRARY_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE"),
                    new RecipeFactory(viewModelProvider, (byte) 22));
                DefinitionDsl.bind(
                    builder, TypeRef.of(BookmarkRecipeViewModelDelegate.class),
                    new NamedQualifier("RECENTLY_VIEWED_BOOKMARK_RECIPE_VIEW_MODEL_DELEGATE"),
                    new RecipeFactory(viewModelProvider, (byte) 1));
                DefinitionSet.multi(
                    builder, TypeRef.of(CollectionDetailViewModel.class),
                    new RecipeFactory(viewModelProvider, (byte) 2));
                DefinitionSet.multi(
                    builder, TypeRef.of(FolderViewModel.class),
                    new RecipeFactory(viewModelProvider, (byte) 4));
                DefinitionSet.multi(
                    builder, TypeRef.of(FolderEditViewModel.class),
                    new RecipeFactory(viewModelProvider, (byte) 5));
                return Unit.INSTANCE;
            }
            // ProfileViewModel is multi-bound with RecipeFactory 23, and its handle, qualified
            // between SessionObserver and ProfileEditViewModel, is multi-bound with 24. Only
            // ProfileTabViewModel, code 26, gets the captured ProfileModuleContext; these codes
            // continue after the 22 used in kind 14.
            case 15: {
                ProfileModuleContext getter = (ProfileModuleContext) this.captured;
                DefinitionBuilder builder = (DefinitionBuilder) value;
                builder.getClass();
                DefinitionSet.multi(
                    builder,
                    DefinitionHelper.qualify(
                        SessionObserver.class,
                        DefinitionSet.multi(
                            builder, TypeRef.of(ProfileViewModel.class), new RecipeFactory((byte) 23)),
                        ProfileEditViewModel.class),
                    new RecipeFactory((byte) 24));
                DefinitionDsl.bind(builder, TypeRef.of(ProfileRepository.class), null, new RecipeFactory((byte) 25));
                DefinitionSet.multi(
                    builder, TypeRef.of(ProfileTabViewModel.class),
                    new RecipeFactory(getter, (byte) 26));
                return Unit.INSTANCE;
            }
            // Wraps the entered text in a TextEntered event and passes it to onQueryEvent. A null
            // string throws NullPointerException at getClass, so no event is sent for it. Kind 27
            // follows the same steps but calls onFieldEvent on a TextFieldViewModel.
            case 16: {
                TextQueryViewModel scopeMap = (TextQueryViewModel) this.captured;
                String key = (String) value;
                key.getClass();
                scopeMap.onQueryEvent(new TextEntered(key));
                return Unit.INSTANCE;
            }
            // Cancels the captured CancellationSignal when a non-null Throwable arrives. A null
            // argument returns Unit.INSTANCE and leaves the signal untouched.
            case 17: {
                CancellationSignal cancellable = (CancellationSignal) this.captured;
                Throwable cause = (Throwable) value;
                if (cause != null) {
                    cancellable.cancel();
                }
                return Unit.INSTANCE;
            }
            // Creates the SourceWrapper lazily. The first call wraps the holder's source and
            // stores it in cachedWrapper, and later calls return that stored object while
            // cachedWrapper stays non-null. The LocalValueScope argument is cast but not otherwise
            // read.
            case 18: {
                WrapperHolder scopeAware = (WrapperHolder) this.captured;
                LocalValueScope coroutineContext = (LocalValueScope) value;
                SourceWrapper localContext = scopeAware.cachedWrapper;
                if (localContext == null) {
                    localContext = new SourceWrapper(scopeAware.source);
                    scopeAware.cachedWrapper = localContext;
                }
                return localContext;
            }
            // Reads the current view from the LocalValueScope under ViewLocals.VIEW. It returns
            // the first non-null tag found under the captured lookup's key, starting at that view
            // and moving through its ancestors, or null if the view is null or no view on the path
            // has the tag.
            case 19: {
                TagLookup contextView = (TagLookup) this.captured;
                LocalValueScope context = (LocalValueScope) value;
                LocalKey contextKey = ViewLocals.VIEW;
                // The null check on the scope comes after the key is read but before currentValue
                // uses the scope.
                context.getClass();
                View boundView = ((ViewHolderValue) LocalValues.currentValue(context, contextKey)).view;
                Object searchResult = null;
                // Walks up the view tree until a view carries the tag.
                while (boundView != null) {
                    // getTagKey is called on every step of the walk, so the key is read per view,
                    // not once up front.
                    Object candidate = boundView.getTag(contextView.getTagKey());
                    if (candidate != null) {
                        searchResult = candidate;
                        break;
                    }
                    // A null parent, or a parent that is not a View, makes nextView null and ends
                    // the walk.
                    ViewParent parent = ViewTree.getParent(boundView);
                    View nextView;
                    if (parent instanceof View) {
                        nextView = (View) parent;
                    } else {
                        nextView = null;
                    }
                    boundView = nextView;
                }
                return searchResult;
            }
            // Returns true when no entry in the captured header values matches the given
            // MediaType, and false as soon as one does. For example, entries text/html and
            // application/json tested against application/json return false at the second entry if
            // its matches call reports true. An empty header list returns true on the first check.
            case 20: {
                HeaderValues headers = (HeaderValues) this.captured;
                MediaType currentType = (MediaType) value;
                // A null media type throws NullPointerException here, before any header is read.
                currentType.getClass();
                HeaderValueIterator mediaTypes = new HeaderValueIterator(headers);
                while (true) {
                    if (mediaTypes.hasNext()) {
                        // Each entry's value is parsed and rebuilt with the entry's own parameters
                        // before matching, so the parameters compared come from the header entry,
                        // not from the parsed text.
                        HeaderEntry acceptedEntry = (HeaderEntry) mediaTypes.next();
                        boolean matched = false;
                        try {
                            // Lets the catch clause compile; parsing throws the exception without declaring it.
                            if (false) {
                                throw (BadContentTypeFormatException) null;
                            }
                            MediaType acceptedTypePrefix = MediaType.DEFAULT;
                            // If parsing throws BadContentTypeFormatException, matched stays false
                            // and the loop moves on, so a malformed entry never makes the result
                            // false on its own.
                            MediaType acceptedType = MediaTypes.parse(acceptedEntry.value);
                            matched = new MediaType(acceptedType.type, acceptedType.subtype, acceptedEntry.parameters)
                                .matches(currentType);
                        } catch (BadContentTypeFormatException ignored) {
                        }
                        // Returns on the first match; later entries are never parsed.
                        if (matched) {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
            }
            // Builds a cache key from the CookTodayDay date's string form, an underscore, and the
            // id of the recipe at the given position. When that recipe or its id is missing, the
            // position itself is used instead. For example, position 1 in a list of one recipe
            // gives the date text followed by _1 when getOrNull yields null for that index.
            case 21: {
                CookTodayState cacheKeyProvider = (CookTodayState) this.captured;
                Object index = (Integer) value;
                int dayOffset = (Integer) index;
                // The captured CookTodayState is cast further to CookTodayDay, so any other state
                // type throws ClassCastException.
                CookTodayDay todayRecipes = (CookTodayDay) cacheKeyProvider;
                LocalDate cacheDate = todayRecipes.date;
                CookTodayRecipe todayRecipe =
                    (CookTodayRecipe) ListUtils.getOrNull(dayOffset, todayRecipes.recipes);
                // Starts from the boxed index, so the fallback needs no extra branch; it is
                // replaced only when both the recipe and its id are non-null.
                Object recipeKey = index;
                if (todayRecipe != null) {
                    RecipeId foundRecipeId = todayRecipe.id;
                    if (foundRecipeId != null) {
                        recipeKey = foundRecipeId;
                    }
                }
                // String concatenation calls toString on both the date and the key, so a RecipeId
                // contributes its own toString text and an index contributes its digits.
                return cacheDate + "_" + recipeKey;
            }
            // Returns a new EffectCallback built from the captured EffectOwner with kind 9 on
            // every call; the EffectScope argument is only null-checked.
            case 22: {
                EffectOwner factory = (EffectOwner) this.captured;
                EffectScope source = (EffectScope) value;
                source.getClass();
                return new EffectCallback(factory, (byte) 9);
            }
            // Passes the selected link data to the captured handler as a RecipeLinkSelected event.
            // A null argument throws at getClass before the handler sees anything.
            case 23: {
                RecipeLinkHandler callback = (RecipeLinkHandler) this.captured;
                RecipeLinkData recipeLinkData = (RecipeLinkData) value;
                recipeLinkData.getClass();
                callback.onLinkEvent(new RecipeLinkSelected(recipeLinkData));
                return Unit.INSTANCE;
            }
            // Kinds 24 and 25 pass the captured config and the plugin builder to the Torvera API
            // plugin functions and return whatever those functions return.
            case 24:
                return TorveraApiTimeoutPluginKt.configureTimeout(
                    (TorveraApiTimeout) this.captured, (TimeoutPluginBuilder) value);
            case 25:
                return TorveraApiUnauthorizedPluginKt.configureUnauthorizedHandling(
                    (TorveraApiPluginConfig) this.captured, (UnauthorizedPluginBuilder) value);
            case 26:
                return applyBottomSheetSetting(value);
            case 27: {
                TextFieldViewModel badgeMap = (TextFieldViewModel) this.captured;
                String key = (String) value;
                key.getClass();
                badgeMap.onFieldEvent(new TextEntered(key));
                return Unit.INSTANCE;
            }
            case 28:
                return buildRecipeImage(value);
            // Any kind without its own case lands here, 29 included. It reports, as a boxed
            // Boolean, whether the current user's reactions on the captured cooksnap result
            // contain the given reaction string. A null reaction throws NullPointerException at
            // getClass before the lookup.
            default: {
                CooksnapResultDTO snapEntry = (CooksnapResultDTO) this.captured;
                String requestedReaction = (String) value;
                requestedReaction.getClass();
                return Boolean.valueOf(
                    snapEntry.getExtra().getCurrentUserReactions().contains(requestedReaction));
            }
        }
    }
}
