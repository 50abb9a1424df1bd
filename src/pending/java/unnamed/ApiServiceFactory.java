/*
 * Builds one object per invoke call, with kind choosing which one, from a scope (obj) and a
 * parameters argument (obj2). Kinds 0 to 19 each resolve the API client class through
 * DefinitionHelper.resolve and wrap it in a different API class. Kinds 20 to 28 build repositories
 * and preferences by fetching their dependencies from the scope by type, and several of those
 * dependencies are API classes that the lower kinds construct. Any other kind yields a
 * SearchSessionTracker with no dependencies. Instances hold no state besides kind, and every
 * branch calls new, so each invoke returns a fresh object.
 */
package unnamed;

import com.torvera.mobile.kmp.openapi.TorveraApiClient;
import com.torvera.mobile.kmp.openapi.apis.ActivityLogsApi;
import com.torvera.mobile.kmp.openapi.apis.ApplicationConfigApi;
import com.torvera.mobile.kmp.openapi.apis.AuthorizationsApi;
import com.torvera.mobile.kmp.openapi.apis.BookmarkApi;
import com.torvera.mobile.kmp.openapi.apis.BookmarkFolderApi;
import com.torvera.mobile.kmp.openapi.apis.CommentApi;
import com.torvera.mobile.kmp.openapi.apis.CooksnapsApi;
import com.torvera.mobile.kmp.openapi.apis.DebugApi;
import com.torvera.mobile.kmp.openapi.apis.GroceryListApi;
import com.torvera.mobile.kmp.openapi.apis.ImageUploadApi;
import com.torvera.mobile.kmp.openapi.apis.ImportantAnnouncementApi;
import com.torvera.mobile.kmp.openapi.apis.MeApi;
import com.torvera.mobile.kmp.openapi.apis.MerbowApi;
import com.torvera.mobile.kmp.openapi.apis.NotificationApi;
import com.torvera.mobile.kmp.openapi.apis.OnboardingApi;
import com.torvera.mobile.kmp.openapi.apis.PartnerProgramApi;
import com.torvera.mobile.kmp.openapi.apis.PlannedRecipesApi;
import com.torvera.mobile.kmp.openapi.apis.PremiumApi;
import com.torvera.mobile.kmp.openapi.apis.RecipeApi;
import com.torvera.mobile.kmp.openapi.apis.SearchApi;
import com.torvera.mobile.kmp.openapi.apis.SignupApi;

public final class ApiServiceFactory implements DefinitionFunction {
    /**
     * Selects the branch of invoke; any value outside 0 to 28, including negative bytes, falls to
     * the default case.
     */
    public final byte kind;

    /**
     * The owner argument is accepted but not stored, so with either constructor kind is the only
     * state.
     */
    public ApiServiceFactory(DefinitionOwner owner, byte kind) {
        this.kind = kind;
    }

    public ApiServiceFactory(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.DefinitionFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 to 19 share one shape: resolve the client class from the scope with the
            // given parameters and no qualifier, then pass it to a single API constructor. Each
            // case does its own lookup, so whether they all receive the same client depends on how
            // the scope defines that class.
            case 0:
                ScopeContext scopeContext = (ScopeContext) obj;
                nj9 parametersHolder = (nj9) obj2;
                return new RecipeApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext, parametersHolder, TorveraApiClient.class, null, null));
            case 1:
                ScopeContext scopeContext2 = (ScopeContext) obj;
                nj9 parametersHolder2 = (nj9) obj2;
                return new BookmarkFolderApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext2, parametersHolder2, TorveraApiClient.class, null, null));
            case 2:
                ScopeContext scopeContext3 = (ScopeContext) obj;
                nj9 parametersHolder3 = (nj9) obj2;
                // SearchApi is the type that kinds 23 and 28 later request from the scope.
                return new SearchApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext3, parametersHolder3, TorveraApiClient.class, null, null));
            case 3:
                ScopeContext scopeContext4 = (ScopeContext) obj;
                nj9 parametersHolder4 = (nj9) obj2;
                // PremiumApi is the type that kinds 20, 21, 24 and 26 request from the scope.
                return new PremiumApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext4, parametersHolder4, TorveraApiClient.class, null, null));
            case 4:
                ScopeContext scopeContext5 = (ScopeContext) obj;
                nj9 parametersHolder5 = (nj9) obj2;
                return new SignupApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext5, parametersHolder5, TorveraApiClient.class, null, null));
            case 5:
                ScopeContext scopeContext6 = (ScopeContext) obj;
                nj9 parametersHolder6 = (nj9) obj2;
                return new GroceryListApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext6, parametersHolder6, TorveraApiClient.class, null, null));
            case 6:
                ScopeContext scopeContext7 = (ScopeContext) obj;
                nj9 parametersHolder7 = (nj9) obj2;
                return new ActivityLogsApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext7, parametersHolder7, TorveraApiClient.class, null, null));
            case 7:
                ScopeContext scopeContext8 = (ScopeContext) obj;
                nj9 parametersHolder8 = (nj9) obj2;
                return new CommentApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext8, parametersHolder8, TorveraApiClient.class, null, null));
            case 8:
                ScopeContext scopeContext9 = (ScopeContext) obj;
                nj9 parametersHolder9 = (nj9) obj2;
                return new CooksnapsApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext9, parametersHolder9, TorveraApiClient.class, null, null));
            case 9:
                ScopeContext scopeContext10 = (ScopeContext) obj;
                nj9 parametersHolder10 = (nj9) obj2;
                return new DebugApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext10, parametersHolder10, TorveraApiClient.class, null, null));
            case 10:
                ScopeContext scopeContext11 = (ScopeContext) obj;
                nj9 parametersHolder11 = (nj9) obj2;
                return new ApplicationConfigApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext11, parametersHolder11, TorveraApiClient.class, null, null));
            case 11:
                ScopeContext scopeContext12 = (ScopeContext) obj;
                nj9 parametersHolder12 = (nj9) obj2;
                return new AuthorizationsApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext12, parametersHolder12, TorveraApiClient.class, null, null));
            case 12:
                ScopeContext scopeContext13 = (ScopeContext) obj;
                nj9 parametersHolder13 = (nj9) obj2;
                return new ImageUploadApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext13, parametersHolder13, TorveraApiClient.class, null, null));
            case 13:
                ScopeContext scopeContext14 = (ScopeContext) obj;
                nj9 parametersHolder14 = (nj9) obj2;
                return new BookmarkApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext14, parametersHolder14, TorveraApiClient.class, null, null));
            case 14:
                ScopeContext scopeContext15 = (ScopeContext) obj;
                nj9 parametersHolder15 = (nj9) obj2;
                // OnboardingApi is the type that kind 26 requests from the scope.
                return new OnboardingApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext15, parametersHolder15, TorveraApiClient.class, null, null));
            case 15:
                ScopeContext scopeContext16 = (ScopeContext) obj;
                nj9 parametersHolder16 = (nj9) obj2;
                return new MerbowApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext16, parametersHolder16, TorveraApiClient.class, null, null));
            case 16:
                ScopeContext scopeContext17 = (ScopeContext) obj;
                nj9 parametersHolder17 = (nj9) obj2;
                return new PartnerProgramApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext17, parametersHolder17, TorveraApiClient.class, null, null));
            case 17:
                ScopeContext scopeContext18 = (ScopeContext) obj;
                nj9 parametersHolder18 = (nj9) obj2;
                return new NotificationApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext18, parametersHolder18, TorveraApiClient.class, null, null));
            case 18:
                ScopeContext scopeContext19 = (ScopeContext) obj;
                nj9 parametersHolder19 = (nj9) obj2;
                return new ImportantAnnouncementApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext19, parametersHolder19, TorveraApiClient.class, null, null));
            case 19:
                ScopeContext scopeContext20 = (ScopeContext) obj;
                nj9 parametersHolder20 = (nj9) obj2;
                return new PlannedRecipesApi((TorveraApiClient) DefinitionHelper.resolve(scopeContext20, parametersHolder20, TorveraApiClient.class, null, null));
            case 20:
                ScopeContext scopeContext21 = (ScopeContext) obj;
                nj9 parametersHolder21 = (nj9) obj2;
                // From kind 20 on, getClass() on the scope and on the parameters acts only as a
                // null check, throwing NullPointerException before any lookup. The parameters are
                // never passed on to the lookups.
                scopeContext21.getClass();
                parametersHolder21.getClass();
                // Looks up the premium API by type, with null for both the qualifier and the
                // parameters, as every unqualified lookup below does.
                return new PremiumRepository((PremiumApi) scopeContext21.get(TypeRef.of(PremiumApi.class), null, null));
            case 21:
                ScopeContext scopeContext22 = (ScopeContext) obj;
                nj9 parametersHolder22 = (nj9) obj2;
                scopeContext22.getClass();
                parametersHolder22.getClass();
                // Dependencies are fetched one at a time, in the order the constructor takes them.
                PremiumStatusCache premiumStatusCache = (PremiumStatusCache) scopeContext22.get(TypeRef.of(PremiumStatusCache.class), null, null);
                return new PremiumStatusRepository(premiumStatusCache, (PremiumApi) scopeContext22.get(TypeRef.of(PremiumApi.class), null, null));
            case 22:
                ScopeContext scopeContext23 = (ScopeContext) obj;
                nj9 parametersHolder23 = (nj9) obj2;
                scopeContext23.getClass();
                parametersHolder23.getClass();
                // MeRepository receives the API, the cache and the mapper in that order.
                MeApi meApi = (MeApi) scopeContext23.get(TypeRef.of(MeApi.class), null, null);
                MeCache meCache = (MeCache) scopeContext23.get(TypeRef.of(MeCache.class), null, null);
                return new MeRepository(meApi, meCache, (MeMapper) scopeContext23.get(TypeRef.of(MeMapper.class), null, null));
            case 23:
                ScopeContext scopeContext24 = (ScopeContext) obj;
                nj9 parametersHolder24 = (nj9) obj2;
                scopeContext24.getClass();
                parametersHolder24.getClass();
                // Combines the SearchApi type built by kind 2 with a search mapper.
                SearchApi searchApi = (SearchApi) scopeContext24.get(TypeRef.of(SearchApi.class), null, null);
                return new SearchRepository(searchApi, (SearchMapper) scopeContext24.get(TypeRef.of(SearchMapper.class), null, null));
            case 24:
                ScopeContext scopeContext25 = (ScopeContext) obj;
                nj9 parametersHolder25 = (nj9) obj2;
                scopeContext25.getClass();
                parametersHolder25.getClass();
                // Four lookups feed PremiumOfferRepository: the API, the offer mapper, the
                // settings and the tracker, passed positionally.
                PremiumApi premiumApi = (PremiumApi) scopeContext25.get(TypeRef.of(PremiumApi.class), null, null);
                PremiumOfferMapper premiumOfferMapper = (PremiumOfferMapper) scopeContext25.get(TypeRef.of(PremiumOfferMapper.class), null, null);
                PremiumOfferSettings premiumOfferSettings = (PremiumOfferSettings) scopeContext25.get(TypeRef.of(PremiumOfferSettings.class), null, null);
                return new PremiumOfferRepository(premiumApi, premiumOfferMapper, premiumOfferSettings, (PremiumOfferTracker) scopeContext25.get(TypeRef.of(PremiumOfferTracker.class), null, null));
            case 25:
                ScopeContext scopeContext26 = (ScopeContext) obj;
                nj9 parametersHolder26 = (nj9) obj2;
                scopeContext26.getClass();
                parametersHolder26.getClass();
                // The SearchSuggestionRepository built here is itself one of the dependencies that
                // kind 28 fetches.
                return new SearchSuggestionRepository((SearchSuggestionStore) scopeContext26.get(TypeRef.of(SearchSuggestionStore.class), null, null));
            case 26:
                ScopeContext scopeContext27 = (ScopeContext) obj;
                nj9 parametersHolder27 = (nj9) obj2;
                scopeContext27.getClass();
                parametersHolder27.getClass();
                OnboardingApi onboardingApi = (OnboardingApi) scopeContext27.get(TypeRef.of(OnboardingApi.class), null, null);
                PremiumApi premiumApi2 = (PremiumApi) scopeContext27.get(TypeRef.of(PremiumApi.class), null, null);
                OnboardingMapper onboardingMapper = (OnboardingMapper) scopeContext27.get(TypeRef.of(OnboardingMapper.class), null, null);
                OnboardingStepMapper onboardingStepMapper = (OnboardingStepMapper) scopeContext27.get(TypeRef.of(OnboardingStepMapper.class), null, null);
                // The "preferences" qualifier is passed as the third argument to get, where other
                // lookups pass null, to choose a named PreferenceStore definition. Kind 27 builds
                // an equal qualifier, so both kinds ask for the same named definition.
                NamedQualifier qualifier = new NamedQualifier("preferences");
                return new OnboardingRepository(onboardingApi, premiumApi2, onboardingMapper, onboardingStepMapper, (PreferenceStore) scopeContext27.get(TypeRef.of(PreferenceStore.class), null, qualifier));
            case 27:
                ScopeContext scopeContext28 = (ScopeContext) obj;
                nj9 parametersHolder28 = (nj9) obj2;
                scopeContext28.getClass();
                parametersHolder28.getClass();
                NamedQualifier qualifier2 = new NamedQualifier("preferences");
                return new OnboardingPreferences((PreferenceStore) scopeContext28.get(TypeRef.of(PreferenceStore.class), null, qualifier2));
            case 28:
                ScopeContext scopeContext29 = (ScopeContext) obj;
                nj9 parametersHolder29 = (nj9) obj2;
                scopeContext29.getClass();
                parametersHolder29.getClass();
                // Kind 28 has the most dependencies: the search API, two mappers, the session
                // tracker that the default case constructs, and the suggestion repository from
                // kind 25.
                SearchApi searchApi2 = (SearchApi) scopeContext29.get(TypeRef.of(SearchApi.class), null, null);
                SearchResultsMapper searchResultsMapper = (SearchResultsMapper) scopeContext29.get(TypeRef.of(SearchResultsMapper.class), null, null);
                SearchFilterMapper searchFilterMapper = (SearchFilterMapper) scopeContext29.get(TypeRef.of(SearchFilterMapper.class), null, null);
                SearchSessionTracker searchSessionTracker = (SearchSessionTracker) scopeContext29.get(TypeRef.of(SearchSessionTracker.class), null, null);
                return new SearchResultsRepository(searchApi2, searchResultsMapper, searchFilterMapper, searchSessionTracker, (SearchSuggestionRepository) scopeContext29.get(TypeRef.of(SearchSuggestionRepository.class), null, null));
            default:
                // Reached by every kind not listed above, including 29 and any negative byte; the
                // tracker it builds takes no constructor arguments.
                ScopeContext scopeContext30 = (ScopeContext) obj;
                nj9 parametersHolder30 = (nj9) obj2;
                scopeContext30.getClass();
                parametersHolder30.getClass();
                return new SearchSessionTracker();
        }
    }
}
