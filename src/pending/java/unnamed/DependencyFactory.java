/*
 * Builds one of thirty kinds of dependency from a scope, chosen by the type byte fixed at
 * construction. invoke receives the scope and a parameters holder, and looks up each constructor
 * argument in the scope by class, and sometimes by a named qualifier. It then returns the new
 * object. Several results feed other branches: the database provider, the local file store and the
 * two preference settings. Which instance those branches get depends on how the scope resolves
 * their types. Most branches only null-check both arguments and ignore the parameters; the rest
 * make their first lookup through DefinitionHelper.resolve with them.
 */
package unnamed;

import android.content.Context;

import com.torvera.android.entity.AppTheme;
import com.torvera.mobile.kmp.openapi.apis.ApplicationConfigApi;
import com.torvera.mobile.kmp.openapi.apis.BookmarkFolderApi;
import com.torvera.mobile.kmp.openapi.apis.ChallengesApi;
import com.torvera.mobile.kmp.openapi.apis.CooksnapsApi;
import com.torvera.mobile.kmp.openapi.apis.LibraryApi;
import com.torvera.mobile.kmp.openapi.apis.MeApi;
import com.torvera.mobile.kmp.openapi.apis.MerbowApi;
import com.torvera.mobile.kmp.openapi.apis.RecipeApi;
import com.torvera.mobile.kmp.openapi.apis.SearchApi;
import com.torvera.mobile.kmp.openapi.apis.ServiceApi;
import com.torvera.mobile.kmp.openapi.apis.TranslatedRecipeApi;
import com.torvera.mobile.kmp.openapi.apis.UserApi;

/**
 * invoke casts its first argument to the scope and its second to the parameters holder without
 * checking, so an argument of the wrong type fails with ClassCastException.
 */
public final class DependencyFactory implements Function2 {
    /**
     * Picks the branch of invoke: values 0 to 28 each have their own case, and every other byte
     * falls to the library repository default.
     */
    public final byte type;

    // The converter only selects this overload; it is not kept.
    public DependencyFactory(ConverterFunction converter, byte type) {
        this.type = type;
    }

    /**
     * Any byte is accepted and there is no range check, so an unknown value produces the default
     * branch's object rather than an error.
     */
    public DependencyFactory(byte type) {
        this.type = type;
    }

    // Builds the dependency selected by type from the scope and its parameters.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ScopedInstanceFactory scopedInstanceFactory = (ScopedInstanceFactory) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The resolved PreferenceStore is wrapped in a BoundSupplier, which goes into a
                // SupplierHolder, so the caller gets a holder rather than the store itself.
                return new SupplierHolder(new BoundSupplier((PreferenceStore) DefinitionHelper.resolve(scopedInstanceFactory, parametersHolder, PreferenceStore.class, null, null), (byte) 27));
            case 1:
                ScopedInstanceFactory scopedInstanceFactory16 = (ScopedInstanceFactory) obj;
                // getClass is called only for its side effect: it throws NullPointerException at
                // once if the scope or the parameters holder is null, before any lookup runs.
                obj.getClass();
                ((ParametersHolder) obj2).getClass();
                // Every get here passes null as its second argument and no qualifier, so each of
                // the one API and two mappers comes from its unqualified binding.
                return new SearchRepository((SearchApi) scopedInstanceFactory16.get(TypeRef.of(SearchApi.class), null, null), (SearchResultMapper) scopedInstanceFactory16.get(TypeRef.of(SearchResultMapper.class), null, null), (SearchFilterMapper) scopedInstanceFactory16.get(TypeRef.of(SearchFilterMapper.class), null, null));
            case 2:
                ScopedInstanceFactory scopedInstanceFactory17 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ((ParametersHolder) obj2).getClass();
                // ImageMapper is requested with the same unqualified key that the default branch
                // uses for its library repository.
                return new RecipeRepository((RecipeApi) scopedInstanceFactory17.get(TypeRef.of(RecipeApi.class), null, null), (RecipeMapper) scopedInstanceFactory17.get(TypeRef.of(RecipeMapper.class), null, null), (ImageMapper) scopedInstanceFactory17.get(TypeRef.of(ImageMapper.class), null, null));
            case 3:
                ScopedInstanceFactory scopedInstanceFactory18 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ((ParametersHolder) obj2).getClass();
                // Uses the same SearchApi as case 1, but a suggestion mapper in place of the
                // result and filter mappers.
                return new SearchSuggestionRepository((SearchApi) scopedInstanceFactory18.get(TypeRef.of(SearchApi.class), null, null), (SearchSuggestionMapper) scopedInstanceFactory18.get(TypeRef.of(SearchSuggestionMapper.class), null, null));
            case 4:
                ScopedInstanceFactory scopedInstanceFactory19 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ((ParametersHolder) obj2).getClass();
                return new ServiceRepository((ServiceApi) scopedInstanceFactory19.get(TypeRef.of(ServiceApi.class), null, null), (ServiceMapper) scopedInstanceFactory19.get(TypeRef.of(ServiceMapper.class), null, null));
            case 5:
                ScopedInstanceFactory scopedInstanceFactory2 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                parametersHolder2.getClass();
                ApplicationConfigApi applicationConfigApi = (ApplicationConfigApi) scopedInstanceFactory2.get(TypeRef.of(ApplicationConfigApi.class), null, null);
                AppConfigMapper appConfigMapper = (AppConfigMapper) scopedInstanceFactory2.get(TypeRef.of(AppConfigMapper.class), null, null);
                // Cases 5, 15, 16, 18, 25 and the default branch all request PreferenceDataStore
                // under a qualifier with this same name, and each builds a new NamedQualifier per
                // call.
                NamedQualifier preferencesQualifier = new NamedQualifier("preferences");
                PreferenceDataStore preferenceDataStore = (PreferenceDataStore) scopedInstanceFactory2.get(TypeRef.of(PreferenceDataStore.class), null, preferencesQualifier);
                return new AppConfigRepository(applicationConfigApi, appConfigMapper, preferenceDataStore);
            case 6:
                ScopedInstanceFactory scopedInstanceFactory3 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                parametersHolder3.getClass();
                return new UserRepository((UserApi) scopedInstanceFactory3.get(TypeRef.of(UserApi.class), null, null), (UserMapper) scopedInstanceFactory3.get(TypeRef.of(UserMapper.class), null, null));
            case 7:
                ScopedInstanceFactory scopedInstanceFactory4 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                parametersHolder4.getClass();
                // The provider built here has the type that case 12 requests for its settings
                // repository.
                return new AppContextProvider((Context) scopedInstanceFactory4.get(TypeRef.of(Context.class), null, null));
            case 8:
                ScopedInstanceFactory scopedInstanceFactory5 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                parametersHolder5.getClass();
                return new TranslatedRecipeRepository((TranslatedRecipeApi) scopedInstanceFactory5.get(TypeRef.of(TranslatedRecipeApi.class), null, null), (TranslatedRecipeMapper) scopedInstanceFactory5.get(TypeRef.of(TranslatedRecipeMapper.class), null, null));
            case 9:
                ScopedInstanceFactory scopedInstanceFactory20 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ((ParametersHolder) obj2).getClass();
                return new NotificationService((NotificationSink) scopedInstanceFactory20.get(TypeRef.of(NotificationSink.class), null, null), (NotificationFormatter) scopedInstanceFactory20.get(TypeRef.of(NotificationFormatter.class), null, null));
            case 10:
                ScopedInstanceFactory scopedInstanceFactory6 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                parametersHolder6.getClass();
                // The arguments are the cache, the bookmark store, the recipe and user APIs, and
                // the mapper, in that order. Case 11 requests this result type to build search
                // results on top of it.
                return new RecipeDetailsRepository((RecipeCache) scopedInstanceFactory6.get(TypeRef.of(RecipeCache.class), null, null), (BookmarkStore) scopedInstanceFactory6.get(TypeRef.of(BookmarkStore.class), null, null), (RecipeApi) scopedInstanceFactory6.get(TypeRef.of(RecipeApi.class), null, null), (UserApi) scopedInstanceFactory6.get(TypeRef.of(UserApi.class), null, null), (RecipeDetailsMapper) scopedInstanceFactory6.get(TypeRef.of(RecipeDetailsMapper.class), null, null));
            case 11:
                ScopedInstanceFactory scopedInstanceFactory21 = (ScopedInstanceFactory) obj;
                // Only this first lookup goes through DefinitionHelper.resolve with the parameters
                // holder. The other five come straight from the scope, and this branch makes no
                // getClass null check.
                SearchApi searchApi = (SearchApi) DefinitionHelper.resolve(scopedInstanceFactory21, (ParametersHolder) obj2, SearchApi.class, null, null);
                SearchTracker searchTracker = (SearchTracker) scopedInstanceFactory21.get(TypeRef.of(SearchTracker.class), null, null);
                RecipeDetailsRepository recipeDetailsRepository = (RecipeDetailsRepository) scopedInstanceFactory21.get(TypeRef.of(RecipeDetailsRepository.class), null, null);
                DatabaseProvider databaseProvider = (DatabaseProvider) scopedInstanceFactory21.get(TypeRef.of(DatabaseProvider.class), null, null);
                SearchFilterStore searchFilterStore = (SearchFilterStore) scopedInstanceFactory21.get(TypeRef.of(SearchFilterStore.class), null, null);
                DefinitionContext definitionContext = (DefinitionContext) scopedInstanceFactory21.get(TypeRef.of(DefinitionContext.class), null, null);
                // The repository gets the search DAO taken from the provider's database at build
                // time, not the provider itself. The filter store, looked up fourth, is passed
                // last.
                return new SearchResultsRepository(searchApi, searchTracker, recipeDetailsRepository, databaseProvider.database.searchDao(), definitionContext, searchFilterStore);
            case 12:
                ScopedInstanceFactory scopedInstanceFactory7 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                parametersHolder7.getClass();
                // Collects objects of the types that cases 15, 16 and 7 construct, plus the
                // preference store, so resolving the settings repository depends on all of them
                // being resolvable in the scope.
                PrimarySetting primarySetting = (PrimarySetting) scopedInstanceFactory7.get(TypeRef.of(PrimarySetting.class), null, null);
                SettingsFlags settingsFlags = (SettingsFlags) scopedInstanceFactory7.get(TypeRef.of(SettingsFlags.class), null, null);
                SecondarySetting secondarySetting = (SecondarySetting) scopedInstanceFactory7.get(TypeRef.of(SecondarySetting.class), null, null);
                AppContextProvider appContextProvider = (AppContextProvider) scopedInstanceFactory7.get(TypeRef.of(AppContextProvider.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) scopedInstanceFactory7.get(TypeRef.of(PreferenceStore.class), null, null);
                return new SettingsRepository(primarySetting, settingsFlags, secondarySetting, appContextProvider, preferenceStore);
            case 13:
                ScopedInstanceFactory scopedInstanceFactory8 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                parametersHolder8.getClass();
                // Uses the same context lookup as case 7; the file store built here has the type
                // that case 14 requests.
                return new LocalFileStore((Context) scopedInstanceFactory8.get(TypeRef.of(Context.class), null, null));
            case 14:
                ScopedInstanceFactory scopedInstanceFactory9 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                parametersHolder9.getClass();
                // The merbow repository combines an API and mapper with the local file store, an
                // upload helper and a network client, passed in the same order as they are looked
                // up.
                MerbowApi merbowApi = (MerbowApi) scopedInstanceFactory9.get(TypeRef.of(MerbowApi.class), null, null);
                MerbowMapper merbowMapper = (MerbowMapper) scopedInstanceFactory9.get(TypeRef.of(MerbowMapper.class), null, null);
                LocalFileStore localFileStore = (LocalFileStore) scopedInstanceFactory9.get(TypeRef.of(LocalFileStore.class), null, null);
                UploadHelper uploadHelper = (UploadHelper) scopedInstanceFactory9.get(TypeRef.of(UploadHelper.class), null, null);
                // This qualifier picks the NetworkClient binding registered under this name
                // instead of the unqualified one.
                NamedQualifier clientQualifier = new NamedQualifier("SECONDARY_OKHTTP_CLIENT");
                NetworkClient networkClient = (NetworkClient) scopedInstanceFactory9.get(TypeRef.of(NetworkClient.class), null, clientQualifier);
                return new MerbowRepository(merbowApi, merbowMapper, localFileStore, uploadHelper, networkClient);
            case 15:
                ScopedInstanceFactory scopedInstanceFactory10 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                parametersHolder10.getClass();
                NamedQualifier preferencesQualifier2 = new NamedQualifier("preferences");
                PreferenceDataStore preferenceDataStore2 = (PreferenceDataStore) scopedInstanceFactory10.get(TypeRef.of(PreferenceDataStore.class), null, preferencesQualifier2);
                // The entry uses a fixed key, the store's primary default and adapter, and two
                // callbacks built without the store. The default is read through getValue here, so
                // the entry receives the value current when this branch runs.
                PreferenceKey primaryKey = PrimaryPreferenceKey.INSTANCE.key;
                String primaryDefault = (String) preferenceDataStore2.primaryDefault.getValue();
                ValueAdapter primaryAdapter = preferenceDataStore2.primaryAdapter;
                PreferenceCallback primaryCallback = new PreferenceCallback((byte) 18);
                PreferenceCallback primaryCallback2 = new PreferenceCallback((byte) 19);
                // PreferenceEntry takes the store, key, first callback, adapter, default value and
                // second callback in that order; cases 16 and 25 pass the same order.
                PreferenceEntry primaryEntry = new PreferenceEntry(preferenceDataStore2, primaryKey, primaryCallback, primaryAdapter, primaryDefault, primaryCallback2);
                return new PrimarySetting(primaryEntry);
            case 16:
                ScopedInstanceFactory scopedInstanceFactory11 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                parametersHolder11.getClass();
                NamedQualifier preferencesQualifier3 = new NamedQualifier("preferences");
                PreferenceDataStore preferenceDataStore3 = (PreferenceDataStore) scopedInstanceFactory11.get(TypeRef.of(PreferenceDataStore.class), null, preferencesQualifier3);
                DefinitionContext definitionContext2 = (DefinitionContext) scopedInstanceFactory11.get(TypeRef.of(DefinitionContext.class), null, null);
                PreferenceKey secondaryKey = SecondaryPreferenceKey.INSTANCE.key;
                String secondaryDefault = (String) preferenceDataStore3.secondaryDefault.getValue();
                ValueAdapter secondaryAdapter = preferenceDataStore3.secondaryAdapter;
                // Unlike case 15, both callbacks here are bound to the preference store. The
                // resulting setting also receives the definition context alongside its entry.
                PreferenceCallback secondaryCallback = new PreferenceCallback(preferenceDataStore3, (byte) 8);
                PreferenceCallback secondaryCallback2 = new PreferenceCallback(preferenceDataStore3, (byte) 15);
                PreferenceEntry secondaryEntry = new PreferenceEntry(preferenceDataStore3, secondaryKey, secondaryCallback, secondaryAdapter, secondaryDefault, secondaryCallback2);
                return new SecondarySetting(secondaryEntry, definitionContext2);
            case 17:
                ScopedInstanceFactory scopedInstanceFactory22 = (ScopedInstanceFactory) obj;
                DataSource dataSource = (DataSource) DefinitionHelper.resolve(scopedInstanceFactory22, (ParametersHolder) obj2, DataSource.class, null, null);
                DataMapper dataMapper = (DataMapper) scopedInstanceFactory22.get(TypeRef.of(DataMapper.class), null, null);
                DataCache dataCache = (DataCache) scopedInstanceFactory22.get(TypeRef.of(DataCache.class), null, null);
                // The resolved data source is wrapped in a BoundSupplier, so the repository
                // receives a supplier around it rather than the source itself.
                BoundSupplier boundSupplier = new BoundSupplier(dataSource, (byte) 28);
                return new DataRepository(boundSupplier, dataMapper, dataCache);
            case 18:
                ScopedInstanceFactory scopedInstanceFactory12 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                parametersHolder12.getClass();
                // Every lookup is inline, and only the last one, the data store, carries the
                // preferences qualifier.
                return new BookmarkFolderRepository((MeApi) scopedInstanceFactory12.get(TypeRef.of(MeApi.class), null, null), (BookmarkFolderApi) scopedInstanceFactory12.get(TypeRef.of(BookmarkFolderApi.class), null, null), (BookmarkFolderMapper) scopedInstanceFactory12.get(TypeRef.of(BookmarkFolderMapper.class), null, null), (BookmarkCache) scopedInstanceFactory12.get(TypeRef.of(BookmarkCache.class), null, null), (PreferenceDataStore) scopedInstanceFactory12.get(TypeRef.of(PreferenceDataStore.class), null, new NamedQualifier("preferences")));
            case 19:
                ScopedInstanceFactory scopedInstanceFactory13 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                parametersHolder13.getClass();
                return new ChallengesRepository((ChallengesApi) scopedInstanceFactory13.get(TypeRef.of(ChallengesApi.class), null, null), (ChallengeMapper) scopedInstanceFactory13.get(TypeRef.of(ChallengeMapper.class), null, null), (ChallengeEntryMapper) scopedInstanceFactory13.get(TypeRef.of(ChallengeEntryMapper.class), null, null));
            case 20:
                // Only the section part of the store's settings is passed, read once when this
                // branch runs; the store itself is not passed on.
                return new SettingsSectionRepository(((PreferenceStore) DefinitionHelper.resolve((ScopedInstanceFactory) obj, (ParametersHolder) obj2, PreferenceStore.class, null, null)).settings().section);
            case 21:
                ScopedInstanceFactory scopedInstanceFactory24 = (ScopedInstanceFactory) obj;
                // Shares case 11's lookups of the tracker, database provider and definition
                // context, but starts from a filter source and passes the search API fourth.
                SearchFilterSource searchFilterSource = (SearchFilterSource) DefinitionHelper.resolve(scopedInstanceFactory24, (ParametersHolder) obj2, SearchFilterSource.class, null, null);
                SearchTracker searchTracker2 = (SearchTracker) scopedInstanceFactory24.get(TypeRef.of(SearchTracker.class), null, null);
                DatabaseProvider databaseProvider2 = (DatabaseProvider) scopedInstanceFactory24.get(TypeRef.of(DatabaseProvider.class), null, null);
                SearchApi searchApi2 = (SearchApi) scopedInstanceFactory24.get(TypeRef.of(SearchApi.class), null, null);
                DefinitionContext definitionContext3 = (DefinitionContext) scopedInstanceFactory24.get(TypeRef.of(DefinitionContext.class), null, null);
                return new SearchFiltersRepository(searchFilterSource, searchTracker2, databaseProvider2.database.searchDao(), searchApi2, definitionContext3);
            case 22:
                ScopedInstanceFactory scopedInstanceFactory25 = (ScopedInstanceFactory) obj;
                // The account id is read from the preference store's settings when this branch
                // runs and passed as the last constructor argument.
                return new CooksnapRepository((CooksnapsApi) DefinitionHelper.resolve(scopedInstanceFactory25, (ParametersHolder) obj2, CooksnapsApi.class, null, null), (CooksnapMapper) scopedInstanceFactory25.get(TypeRef.of(CooksnapMapper.class), null, null), (RecipeReferenceMapper) scopedInstanceFactory25.get(TypeRef.of(RecipeReferenceMapper.class), null, null), (CommentMapper) scopedInstanceFactory25.get(TypeRef.of(CommentMapper.class), null, null), ((PreferenceStore) scopedInstanceFactory25.get(TypeRef.of(PreferenceStore.class), null, null)).settings().account.id());
            case 23:
                ScopedInstanceFactory scopedInstanceFactory26 = (ScopedInstanceFactory) obj;
                PreferenceStore preferenceStore2 = (PreferenceStore) DefinitionHelper.resolve(scopedInstanceFactory26, (ParametersHolder) obj2, PreferenceStore.class, null, null);
                // These are looked up but not passed on.
                MeApi meApi = (MeApi) scopedInstanceFactory26.get(TypeRef.of(MeApi.class), null, null);
                PremiumMapper premiumMapper = (PremiumMapper) scopedInstanceFactory26.get(TypeRef.of(PremiumMapper.class), null, null);
                // The id is read only so that a null id throws NullPointerException; its value is
                // discarded.
                preferenceStore2.settings().account.id().getClass();
                return new PremiumRepository((byte) 0);
            case 24:
                ScopedInstanceFactory scopedInstanceFactory27 = (ScopedInstanceFactory) obj;
                PreferenceStore preferenceStore3 = (PreferenceStore) DefinitionHelper.resolve(scopedInstanceFactory27, (ParametersHolder) obj2, PreferenceStore.class, null, null);
                // As in case 22 and the default branch, the account id comes from the store's
                // settings, but here the store is resolved first with the parameters holder.
                return new MeRepository((MeApi) scopedInstanceFactory27.get(TypeRef.of(MeApi.class), null, null), (MeMapper) scopedInstanceFactory27.get(TypeRef.of(MeMapper.class), null, null), preferenceStore3.settings().account.id());
            case 25:
                ScopedInstanceFactory scopedInstanceFactory14 = (ScopedInstanceFactory) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                PreferenceStore preferenceStore4 = (PreferenceStore) DefinitionHelper.resolve(scopedInstanceFactory14, parametersHolder14, PreferenceStore.class, null, null);
                NamedQualifier preferencesQualifier4 = new NamedQualifier("preferences");
                PreferenceDataStore preferenceDataStore4 = (PreferenceDataStore) scopedInstanceFactory14.get(TypeRef.of(PreferenceDataStore.class), null, preferencesQualifier4);
                // The default stored in the entry is a theme name. For example, when
                // isLightThemeDefault returns true the default is "LIGHT", otherwise it is
                // "USE_SYSTEM".
                AppTheme theme = preferenceStore4.isLightThemeDefault() ? AppTheme.LIGHT : AppTheme.USE_SYSTEM;
                PreferenceKey themeKey = ThemePreferenceKey.INSTANCE.key;
                String themeName = theme.name();
                // A ConverterFunction fills the adapter slot that cases 15 and 16 take from the
                // data store.
                ConverterFunction themeConverter = new ConverterFunction((byte) 27);
                PreferenceCallback themeCallback = new PreferenceCallback((byte) 9);
                PreferenceCallback themeCallback2 = new PreferenceCallback((byte) 10);
                PreferenceEntry themeEntry = new PreferenceEntry(preferenceDataStore4, themeKey, themeCallback, themeConverter, themeName, themeCallback2);
                return new ThemeSetting(themeEntry);
            case 26:
                ScopedInstanceFactory scopedInstanceFactory28 = (ScopedInstanceFactory) obj;
                // Cases 26 and 28 follow one pattern: resolve the database provider, fetch the
                // definition context, and hand one DAO from the provider's database to the
                // repository.
                DatabaseProvider databaseProvider3 = (DatabaseProvider) DefinitionHelper.resolve(scopedInstanceFactory28, (ParametersHolder) obj2, DatabaseProvider.class, null, null);
                DefinitionContext definitionContext4 = (DefinitionContext) scopedInstanceFactory28.get(TypeRef.of(DefinitionContext.class), null, null);
                return new EntryRepository(databaseProvider3.database.entryDao(), definitionContext4);
            case 27:
                ScopedInstanceFactory scopedInstanceFactory15 = (ScopedInstanceFactory) obj;
                obj.getClass();
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                parametersHolder15.getClass();
                // Builds the provider type from which cases 11, 21, 26 and 28 take their DAOs.
                return new DatabaseProvider((Context) scopedInstanceFactory15.get(TypeRef.of(Context.class), null, null), (DefinitionContext) scopedInstanceFactory15.get(TypeRef.of(DefinitionContext.class), null, null));
            case 28:
                ScopedInstanceFactory scopedInstanceFactory29 = (ScopedInstanceFactory) obj;
                DatabaseProvider databaseProvider4 = (DatabaseProvider) DefinitionHelper.resolve(scopedInstanceFactory29, (ParametersHolder) obj2, DatabaseProvider.class, null, null);
                DefinitionContext definitionContext5 = (DefinitionContext) scopedInstanceFactory29.get(TypeRef.of(DefinitionContext.class), null, null);
                return new RecordRepository(databaseProvider4.database.recordDao(), definitionContext5);
            default:
                // Reached for bytes 29 to 127 and for all negative bytes. For example, new
                // DependencyFactory((byte) 40) builds a library repository here.
                ScopedInstanceFactory scopedInstanceFactory30 = (ScopedInstanceFactory) obj;
                LibraryApi libraryApi = (LibraryApi) DefinitionHelper.resolve(scopedInstanceFactory30, (ParametersHolder) obj2, LibraryApi.class, null, null);
                ImageMapper imageMapper = (ImageMapper) scopedInstanceFactory30.get(TypeRef.of(ImageMapper.class), null, null);
                LibraryMapper libraryMapper = (LibraryMapper) scopedInstanceFactory30.get(TypeRef.of(LibraryMapper.class), null, null);
                PreferenceStore preferenceStore5 = (PreferenceStore) scopedInstanceFactory30.get(TypeRef.of(PreferenceStore.class), null, null);
                NamedQualifier preferencesQualifier5 = new NamedQualifier("preferences");
                PreferenceDataStore preferenceDataStore5 = (PreferenceDataStore) scopedInstanceFactory30.get(TypeRef.of(PreferenceDataStore.class), null, preferencesQualifier5);
                // The argument order differs from the lookup order: the library mapper comes
                // before the image mapper, then the account id read from the store, then the
                // qualified data store.
                return new LibraryRepository(libraryApi, libraryMapper, imageMapper, preferenceStore5.settings().account.id(), preferenceDataStore5);
        }
    }
}
