/*
 * Builds objects for a dependency-injection container. Each instance is fixed to one of thirty
 * branches by its kind byte, and invoke takes the scope context and injection parameters and
 * assembles that branch's object. Most branches fetch collaborators with context.get by class key,
 * some with a named qualifier that picks one of several bindings of the same type. A few fetch
 * their first collaborator through DefinitionHelper.resolve, which also receives the parameters.
 * Several products here, such as FeedCache, ImageUriMapper and RecipeImportParser, are also types
 * that other branches look up as inputs.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.torvera.android.repository.room.TorveraDatabase;
import com.torvera.mobile.kmp.openapi.apis.ActivityLogsApi;
import com.torvera.mobile.kmp.openapi.apis.CommentApi;
import com.torvera.mobile.kmp.openapi.apis.CooksnapsApi;
import com.torvera.mobile.kmp.openapi.apis.FeaturesApi;
import com.torvera.mobile.kmp.openapi.apis.FeedApi;
import com.torvera.mobile.kmp.openapi.apis.FollowApi;
import com.torvera.mobile.kmp.openapi.apis.GroceryListApi;
import com.torvera.mobile.kmp.openapi.apis.ImageUploadApi;
import com.torvera.mobile.kmp.openapi.apis.ImportantAnnouncementApi;
import com.torvera.mobile.kmp.openapi.apis.PlannedRecipesApi;
import com.torvera.mobile.kmp.openapi.apis.PremiumApi;
import com.torvera.mobile.kmp.openapi.apis.RecipeImportApi;

public final class ServiceDefinitionFactory implements BinaryFunction {
   /**
    * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
    * negatives included, falls to the default.
    */
   public final byte kind;

   /**
    * The marker argument is ignored; both constructors only store kind.
    */
   public ServiceDefinitionFactory(ConstructorMarker marker, byte kind) {
      this.kind = kind;
   }

   public ServiceDefinitionFactory(byte kind) {
      this.kind = kind;
   }

   // Builds the dependency selected by kind from the given scope and parameters.
   @Override
   public final Object invoke(Object scope, Object it) {
      switch(this.kind) {
         // Case 0 takes both DAOs from the same database instance of the resolved DatabaseHolder.
         case 0: {
            TorveraDatabase database = ((DatabaseHolder)DefinitionHelper.resolve((ScopeContext)scope, (InjectionParameters)it, DatabaseHolder.class, null, null)).database;
            RecordDao recordDao = database.recordDao();
            RecordLinkDao recordLinkDao = database.recordLinkDao();
            return new RecordRepository(recordDao, recordLinkDao);
         }
         // The getClass calls throw NullPointerException for a null scope or null parameters
         // before any lookup runs. The parameters are not otherwise used in this branch, and the
         // constructor takes the mapper before the API.
         case 1: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            CommentApi commentApi = (CommentApi)context.get(ClassKeys.of(CommentApi.class), null, null);
            CommentMapper commentMapper = (CommentMapper)context.get(ClassKeys.of(CommentMapper.class), null, null);
            return new CommentRepository(commentMapper, commentApi);
         }
         // Case 2 uses only visitedItemDao from the resolved database.
         case 2: {
            VisitedItemDao visitedItemDao = ((DatabaseHolder)DefinitionHelper.resolve((ScopeContext)scope, (InjectionParameters)it, DatabaseHolder.class, null, null)).database.visitedItemDao();
            return new VisitedItemRepository(visitedItemDao);
         }
         // Case 3 wraps the database's recentQueryDao in a RecentQueryRepository.
         case 3: {
            RecentQueryDao recentQueryDao = ((DatabaseHolder)DefinitionHelper.resolve((ScopeContext)scope, (InjectionParameters)it, DatabaseHolder.class, null, null)).database.recentQueryDao();
            return new RecentQueryRepository(recentQueryDao);
         }
         // Case 4 passes the parameters only to the API lookup; the mapper and DatabaseHolder come
         // from plain context.get calls.
         case 4: {
            ScopeContext context = (ScopeContext)scope;
            PlannedRecipesApi api = (PlannedRecipesApi)DefinitionHelper.resolve(context, (InjectionParameters)it, PlannedRecipesApi.class, null, null);
            PlannedRecipeMapper mapper = (PlannedRecipeMapper)context.get(ClassKeys.of(PlannedRecipeMapper.class), null, null);
            PlannedRecipeDao dao = ((DatabaseHolder)context.get(ClassKeys.of(DatabaseHolder.class), null, null)).database.plannedRecipeDao();
            return new PlannedRecipesRepository(api, mapper, dao);
         }
         // Case 5 wraps the resolved SessionRepository in a SessionBackedSource built with byte 1.
         case 5: {
            SessionRepository sessionRepository = (SessionRepository)DefinitionHelper.resolve((ScopeContext)scope, (InjectionParameters)it, SessionRepository.class, null, null);
            return new SessionBackedSource(sessionRepository, (byte)1);
         }
         // Case 6 reads four DAOs from one database and passes them ahead of the API and mapper,
         // in GroceryListRepository's parameter order.
         case 6: {
            ScopeContext context = (ScopeContext)scope;
            DatabaseHolder holder = (DatabaseHolder)DefinitionHelper.resolve(context, (InjectionParameters)it, DatabaseHolder.class, null, null);
            GroceryListApi api = (GroceryListApi)context.get(ClassKeys.of(GroceryListApi.class), null, null);
            GroceryMapper mapper = (GroceryMapper)context.get(ClassKeys.of(GroceryMapper.class), null, null);
            TorveraDatabase database = holder.database;
            GroceryListDao listDao = database.groceryListDao();
            GroceryItemDao itemDao = database.groceryItemDao();
            GroceryRecipeDao recipeDao = database.groceryRecipeDao();
            GroceryCheckDao checkDao = database.groceryCheckDao();
            return new GroceryListRepository(listDao, itemDao, recipeDao, checkDao, api, mapper);
         }
         // Case 7 needs only the grocery API, resolved together with the parameters.
         case 7: {
            GroceryListApi api = (GroceryListApi)DefinitionHelper.resolve((ScopeContext)scope, (InjectionParameters)it, GroceryListApi.class, null, null);
            return new GroceryListRemoteSource(api);
         }
         // Case 8 asks for the PreferenceStore bound under the name "preferences"; a different
         // name would select a different binding. The toggle reader is passed in wrapped in a
         // ToggleAdapter with byte 0.
         case 8: {
            ScopeContext context = (ScopeContext)scope;
            PremiumApi api = (PremiumApi)DefinitionHelper.resolve(context, (InjectionParameters)it, PremiumApi.class, null, null);
            PremiumStatusMapper statusMapper = (PremiumStatusMapper)context.get(ClassKeys.of(PremiumStatusMapper.class), null, null);
            NamedQualifier qualifier = new NamedQualifier("preferences");
            PreferenceStore preferences = (PreferenceStore)context.get(ClassKeys.of(PreferenceStore.class), null, qualifier);
            FeatureToggleReader toggleReader = (FeatureToggleReader)context.get(ClassKeys.of(FeatureToggleReader.class), null, null);
            return new PremiumRepository(api, statusMapper, preferences, new ToggleAdapter(toggleReader, (byte)0));
         }
         // Case 9 gathers six unqualified collaborators, in the order CommentPostRepository's
         // constructor takes them.
         case 9: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            ImageProcessor imageProcessor = (ImageProcessor)context.get(ClassKeys.of(ImageProcessor.class), null, null);
            ImageUploadApi imageUploadApi = (ImageUploadApi)context.get(ClassKeys.of(ImageUploadApi.class), null, null);
            UploadProgressTracker progressTracker = (UploadProgressTracker)context.get(ClassKeys.of(UploadProgressTracker.class), null, null);
            CommentApi commentApi = (CommentApi)context.get(ClassKeys.of(CommentApi.class), null, null);
            CommentMapper commentMapper = (CommentMapper)context.get(ClassKeys.of(CommentMapper.class), null, null);
            ImageUriMapper uriMapper = (ImageUriMapper)context.get(ClassKeys.of(ImageUriMapper.class), null, null);
            return new CommentPostRepository(imageProcessor, imageUploadApi, progressTracker, commentApi, commentMapper, uriMapper);
         }
         // Case 10 combines the session repository with the same image processor and upload API
         // types that case 9 uses.
         case 10: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            SessionRepository sessionRepository = (SessionRepository)context.get(ClassKeys.of(SessionRepository.class), null, null);
            ImageProcessor imageProcessor = (ImageProcessor)context.get(ClassKeys.of(ImageProcessor.class), null, null);
            ImageUploadApi imageUploadApi = (ImageUploadApi)context.get(ClassKeys.of(ImageUploadApi.class), null, null);
            return new UserImageRepository(sessionRepository, imageProcessor, imageUploadApi);
         }
         // Case 11 needs no collaborators, yet the null checks still run before a DefaultConfig is
         // built.
         case 11: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            return new DefaultConfig();
         }
         // Case 12 pairs a connectivity checker with a time source.
         case 12: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            ConnectivityChecker connectivityChecker = (ConnectivityChecker)context.get(ClassKeys.of(ConnectivityChecker.class), null, null);
            TimeSource timeSource = (TimeSource)context.get(ClassKeys.of(TimeSource.class), null, null);
            return new ConnectionStatusRepository(connectivityChecker, timeSource);
         }
         // Case 13 feeds five device, app, build and client values into RequestHeaderProvider, in
         // constructor order.
         case 13: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            DeviceInfo deviceInfo = (DeviceInfo)context.get(ClassKeys.of(DeviceInfo.class), null, null);
            AppInfo appInfo = (AppInfo)context.get(ClassKeys.of(AppInfo.class), null, null);
            UserAgentBuilder userAgentBuilder = (UserAgentBuilder)context.get(ClassKeys.of(UserAgentBuilder.class), null, null);
            BuildInfo buildInfo = (BuildInfo)context.get(ClassKeys.of(BuildInfo.class), null, null);
            ClientConfig clientConfig = (ClientConfig)context.get(ClassKeys.of(ClientConfig.class), null, null);
            return new RequestHeaderProvider(deviceInfo, appInfo, userAgentBuilder, buildInfo, clientConfig);
         }
         // Case 14 is the branch that builds a FeatureCache, from the context's CacheStorage.
         case 14: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            CacheStorage cacheStorage = (CacheStorage)context.get(ClassKeys.of(CacheStorage.class), null, null);
            return new FeatureCache(cacheStorage);
         }
         // Case 15 takes its FeatureCache from the context rather than building one.
         case 15: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            FeaturesApi api = (FeaturesApi)context.get(ClassKeys.of(FeaturesApi.class), null, null);
            FeatureCache featureCache = (FeatureCache)context.get(ClassKeys.of(FeatureCache.class), null, null);
            return new FeaturesRepository(api, featureCache);
         }
         // Case 16 likewise reads its FeedCache from the context; case 20 is the branch that
         // constructs one.
         case 16: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            FeedMapper feedMapper = (FeedMapper)context.get(ClassKeys.of(FeedMapper.class), null, null);
            FeedApi api = (FeedApi)context.get(ClassKeys.of(FeedApi.class), null, null);
            SessionRepository sessionRepository = (SessionRepository)context.get(ClassKeys.of(SessionRepository.class), null, null);
            FeedCache feedCache = (FeedCache)context.get(ClassKeys.of(FeedCache.class), null, null);
            return new FeedRepository(feedMapper, api, sessionRepository, feedCache);
         }
         // Case 17 pairs the cooksnaps API with its mapper.
         case 17: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            CooksnapsApi api = (CooksnapsApi)context.get(ClassKeys.of(CooksnapsApi.class), null, null);
            CooksnapMapper cooksnapMapper = (CooksnapMapper)context.get(ClassKeys.of(CooksnapMapper.class), null, null);
            return new CooksnapsRepository(api, cooksnapMapper);
         }
         // Case 18 uses the same FeedApi and SessionRepository types as case 16, but with a
         // FeedItemMapper in place of the mapper and cache.
         case 18: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            FeedApi api = (FeedApi)context.get(ClassKeys.of(FeedApi.class), null, null);
            SessionRepository sessionRepository = (SessionRepository)context.get(ClassKeys.of(SessionRepository.class), null, null);
            FeedItemMapper feedItemMapper = (FeedItemMapper)context.get(ClassKeys.of(FeedItemMapper.class), null, null);
            return new FeedItemRepository(api, sessionRepository, feedItemMapper);
         }
         // Case 19 returns the NotificationManager system service of the application context, not
         // of the context it resolved. A null service is passed to CoroutineErrors.fail with a
         // message.
         case 19: {
            Context applicationContext = ((Context)DefinitionHelper.resolve((ScopeContext)scope, (InjectionParameters)it, Context.class, null, null)).getApplicationContext();
            applicationContext.getClass();
            Object systemService = applicationContext.getSystemService(NotificationManager.class);
            if (systemService != null) {
               return (NotificationManager)systemService;
            }
            CoroutineErrors.fail("System service should not be null");
            return null;
         }
         // Case 20 builds a FeedCache with no arguments.
         case 20: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            return new FeedCache();
         }
         // Case 21 looks up the PreferenceStore under "preferences-debug" and then builds
         // DebugSettings with no arguments.
         case 21: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            NamedQualifier qualifier = new NamedQualifier("preferences-debug");
            PreferenceStore preferences = (PreferenceStore)context.get(ClassKeys.of(PreferenceStore.class), null, qualifier);
            return new DebugSettings();
         }
         // Case 22 combines the follow API with a state cache and an event publisher.
         case 22: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            FollowApi api = (FollowApi)context.get(ClassKeys.of(FollowApi.class), null, null);
            FollowStateCache followStateCache = (FollowStateCache)context.get(ClassKeys.of(FollowStateCache.class), null, null);
            FollowEventPublisher followEventPublisher = (FollowEventPublisher)context.get(ClassKeys.of(FollowEventPublisher.class), null, null);
            return new FollowRepository(api, followStateCache, followEventPublisher);
         }
         // Case 23 uses the "preferences" binding, the same name that cases 8 and 27 ask for.
         case 23: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            NamedQualifier qualifier = new NamedQualifier("preferences");
            PreferenceStore preferences = (PreferenceStore)context.get(ClassKeys.of(PreferenceStore.class), null, qualifier);
            return new PreferenceSettings(preferences);
         }
         // Case 24 builds an ImageUriMapper with no arguments; cases 9 and 25 look up this type.
         case 24: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            return new ImageUriMapper();
         }
         // Case 25 passes the URI mapper, the upload API and the image processor, in that order,
         // to ImageUploader.
         case 25: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            ImageUriMapper uriMapper = (ImageUriMapper)context.get(ClassKeys.of(ImageUriMapper.class), null, null);
            ImageUploadApi api = (ImageUploadApi)context.get(ClassKeys.of(ImageUploadApi.class), null, null);
            ImageProcessor imageProcessor = (ImageProcessor)context.get(ClassKeys.of(ImageProcessor.class), null, null);
            return new ImageUploader(uriMapper, api, imageProcessor);
         }
         // Case 26 resolves its four arguments inline, two APIs followed by two mappers, in
         // constructor order.
         case 26: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            return new AnnouncementRepository((ImportantAnnouncementApi)context.get(ClassKeys.of(ImportantAnnouncementApi.class), null, null),
                  (PremiumApi)context.get(ClassKeys.of(PremiumApi.class), null, null),
                  (AnnouncementMapper)context.get(ClassKeys.of(AnnouncementMapper.class), null, null), (PremiumStatusMapper)context.get(ClassKeys.of(PremiumStatusMapper.class), null, null));
         }
         // Case 27 asks for the NetworkClient named "SECONDARY_OKHTTP_CLIENT" and the
         // "preferences" store; each name selects its binding by exact match.
         case 27: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            RecipeImportApi api = (RecipeImportApi)context.get(ClassKeys.of(RecipeImportApi.class), null, null);
            NamedQualifier clientQualifier = new NamedQualifier("SECONDARY_OKHTTP_CLIENT");
            NetworkClient networkClient = (NetworkClient)context.get(ClassKeys.of(NetworkClient.class), null, clientQualifier);
            RecipeImportParser importParser = (RecipeImportParser)context.get(ClassKeys.of(RecipeImportParser.class), null, null);
            ImportedRecipeMapper importedRecipeMapper = (ImportedRecipeMapper)context.get(ClassKeys.of(ImportedRecipeMapper.class), null, null);
            NamedQualifier preferencesQualifier = new NamedQualifier("preferences");
            PreferenceStore preferences = (PreferenceStore)context.get(ClassKeys.of(PreferenceStore.class), null, preferencesQualifier);
            return new RecipeImportRepository(api, networkClient, importParser, importedRecipeMapper, preferences);
         }
         // Case 28 builds a RecipeImportParser with no arguments; case 27 looks up this type.
         case 28: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            return new RecipeImportParser();
         }
         // Any kind outside 0 to 28 lands here and builds an ActivityLogsRepository, so an
         // unexpected kind still yields this object instead of failing.
         default: {
            ScopeContext context = (ScopeContext)scope;
            InjectionParameters parameters = (InjectionParameters)it;
            context.getClass();
            parameters.getClass();
            ActivityLogsApi api = (ActivityLogsApi)context.get(ClassKeys.of(ActivityLogsApi.class), null, null);
            return new ActivityLogsRepository(api);
         }
      }
   }
}
