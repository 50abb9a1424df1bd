/*
 * Builds the My Library screen from composable functions that drive a ComposerState directly. Each
 * function opens a group under its own key and packs per-parameter change bits into an int. It
 * then runs its body or skips it, and on exit gives endRestartGroup a block that can call it again
 * with the same arguments. MyLibraryRenewalScreen resolves the view model and collects its flows.
 * It then calls LoginStoreEffect, RecipeNavigationEffect, RouteResumeHandler, RequestedTabHandler
 * and UiActionHandler before building the scaffold and an optional dialog. RecipesTabContent,
 * CooksnapsTab and CollectionsTab build tab bodies the same way, and openRecipe pushes a recipe
 * view route through an executor handle.
 */
package unnamed;

import android.content.Context;

import com.torvera.android.entity.CommentsCreateLogRef;
import com.torvera.android.entity.ids.RecipeId;
import com.torvera.android.entity.mylibrary.MyLibraryTab;
import com.torvera.android.entity.recipe.RecipeViewBundle;
import com.torvera.android.uicommons.navigate.LoginHelper;
import com.torvera.android.uicommons.navigate.MyLibraryRenewalRoute;
import com.torvera.android.uicommons.navigate.RecipeViewRoute;
import com.torvera.mobile.kmp.type.CooksnapCreateVia;
import com.torvera.mobile.kmp.type.FindMethod;

import java.util.List;

/**
 * Holds only static composables and one navigation helper and declares no fields, so all state
 * lives in the ComposerState passed to each call.
 */
public abstract class MyLibraryRenewalScreens {

    /**
     * Renders the recipes tab inside a filling box. With showList false it shows a loading
     * indicator, an error with retry, or a collections header over a weighted spacer, depending on
     * the refresh state. With showList true it delegates to ComposeHelpers.recipesList with a
     * remembered header.
     */
    public static final void RecipesTabContent(MyLibraryUiState myLibraryUiState, RecipeListState myRecipesState, List myRecipes, List myScheduledPosts, boolean showList, LifecycleCallback onLoaded, boolean listEnabled, ComposeCallback onAction, ComposeModifier modifier,
            ComposerState composer, int changed) {
        composer.startGroup(-2132839346);
        // Gives each parameter a 3-bit field from bit 1 upward, so position i uses bits 3i+1 to
        // 3i+3. A changed argument sets the higher bit (4, 32, 256 …) and an unchanged one the
        // lower (2, 16, 128 …). onLoaded, the sixth parameter, is not compared, so its field (bits
        // 16 to 18) comes only from changed. modifier, the ninth, gets 67108864 or 33554432.
        int flags = changed | (composer.changed(myLibraryUiState) ? 4 : 2) | (composer.changedRef(myRecipesState) ? 32 : 16) | (composer.changedRef(myRecipes) ? 256 : 128) | (composer.changedRef(myScheduledPosts) ? 2048 : 1024)
                | (composer.changedValue(showList) ? 16384 : 8192) | (composer.changedValue(listEnabled) ? 1048576 : 524288) | (composer.changed(onAction) ? 8388608 : 4194304)
                | (composer.changedRef(modifier) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low "unchanged" bit of every field, and 38347922 is
        // 0x2492492, the same bits without bit 0. The second argument is therefore false only when
        // bit 0 is clear and every kept field carries its unchanged bit. If only showList flips,
        // 16384 replaces 8192 and the masked value no longer matches.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            boolean loaded;
            // loaded is true only for a ListLoadedState refresh with a non-empty list; a loaded
            // but empty list, a loading state or an error state all give false.
            if (myRecipesState.loadStates().refresh instanceof ListLoadedState && !RecipeListChecks.isEmpty(myRecipesState)) {
                loaded = true;
            } else {
                loaded = false;
            }
            Boolean loadedKey = loaded;
            boolean changedLoaded = composer.changedValue(loaded);
            Object slot = composer.nextSlot();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // The LoadedEffect is rebuilt only when loaded differs from the previous pass or the
            // slot is still empty on first composition. Otherwise the stored object is reused, and
            // runEffect gets the boxed flag as its key.
            if (changedLoaded || slot == empty) {
                slot = new LoadedEffect(loaded, onLoaded, null, (byte) 6);
                composer.updateValue(slot);
            }
            EffectHelpers.runEffect((DefinitionFunction) slot, composer, loadedKey);

            // Box layout node that hosts the tab content
            SizeModifier fill = SizeModifiers.FILL;
            // Appends the fill size after the caller's modifier with then; the same fill instance
            // is reused for every child drawn below.
            ComposeModifier boxModifier = modifier.then(fill);
            LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.BOX_ALIGNMENT, false);
            // Key, locals and materialized modifier are captured before beginNode and written into
            // the node afterwards through the SET_KEY, SET_LOCALS and SET_MODIFIER setters.
            int compoundKey = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            // On first insertion a new node comes from LAYOUT_NODE; on later passes the existing
            // node is reused. The setters then write policy, locals and key, and prepare runs
            // before the modifier is applied.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer keyValue = compoundKey;
            NodeSetter setKey = NodeSetters.SET_KEY;
            NodeUpdates.set(setKey, composer, keyValue);
            NodeUpdates.prepare(composer);
            ModifierSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.applyModifier(setModifier, composer, materialized);
            // Each outcome below opens its own replaceable group with a distinct key. The last
            // branch opens and closes an empty group, so every path leaves the same nesting of
            // groups.
            if (!showList) {
                composer.startReplaceable(-1077265860);
                // Checked in this order: a loading refresh wins, then an error, then an empty
                // list. A loaded, non-empty list with showList false draws nothing inside the box.
                if (myRecipesState.loadStates().refresh instanceof ListLoadingState) {
                    composer.startReplaceable(-1077219050);
                    LoadingViews.loading(fill, composer, 6);
                    composer.endGroup(false);
                } else if (myRecipesState.loadStates().refresh instanceof ListErrorState) {
                    composer.startReplaceable(-1076973561);
                    // 0x1c00000 masks onAction's field (bits 22 to 24) and 8388608 is its changed
                    // bit. The retry adapter is therefore rebuilt only when onAction changed or on
                    // first composition.
                    boolean changedAction = (flags & 0x1c00000) == 8388608;
                    Object retrySlot = composer.nextSlot();
                    if (changedAction || retrySlot == empty) {
                        retrySlot = new CallbackAdapter(onAction, (byte) 5);
                        composer.updateValue(retrySlot);
                    }
                    ScreenComponents.errorRetry(48, (LifecycleCallback) retrySlot, composer, fill);
                    composer.endGroup(false);
                } else if (RecipeListChecks.isEmpty(myRecipesState)) {
                    composer.startReplaceable(-1076633305);
                    // Column layout node with the collections header
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0);
                    int columnKey = Long.hashCode(composer.compoundKey);
                    LocalValues columnLocals = composer.currentLocals();
                    ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, fill);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, columnLocals);
                    // The column writes its key through CompositeKeys.update, while the outer box
                    // used NodeUpdates.set; policy, locals and modifier use the same setters as
                    // the box.
                    CompositeKeys.update(columnKey, composer, setKey, composer);
                    NodeUpdates.applyModifier(setModifier, composer, columnModifier);
                    PaddingSpec headerPadding = CollectionHeaders.CONTENT_PADDING;
                    ComposeModifier headerModifier = ModifierExtensions.withPadding(ModifierCompanion.INSTANCE, headerPadding);
                    LibrarySection section = LibrarySection.COLLECTIONS;
                    String query = myLibraryUiState.query;
                    List filterOptions = myLibraryUiState.filterOptions;
                    SearchSortOption sort = myLibraryUiState.sort;
                    SearchSortOption sortOther = myLibraryUiState.sortOther;
                    SortOptionGroup sortOptions = SearchSortOption.OPTIONS;
                    // flags >> 6 & 0x70000 moves onAction's field from bits 22-24 to bits 16-18,
                    // which is the field of header's sixth parameter, so header learns whether
                    // onAction changed. 0x9006 supplies fixed bits for the other parameters.
                    CollectionHeaders.header(section, query, filterOptions, sort, sortOther, onAction, headerModifier, composer, 0x9006 | flags >> 6 & 0x70000, 0);
                    // Takes the space left under the header through a WeightModifier of 1.0.
                    ComposeStates.spacer(new WeightModifier(1.0F, true), composer, 0);
                    // Closes the column's node group first, then the empty-list replaceable group,
                    // matching the order they were opened.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceable(-1075782386);
                    composer.endGroup(false);
                }
                // Closes the group opened for the whole non-list branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceable(-1075721626);
                boolean headerShown = myLibraryUiState.headerShown;
                boolean editable = myLibraryUiState.editable;
                // headerShown and editable come straight from the UI state, while the header
                // content is a remembered HeaderContent built from that same state and onAction.
                ComposableBlock header = ComposeHelpers.remember(1619608016, new HeaderContent(myLibraryUiState, onAction, (byte) 5), composer);
                int shifted = flags << 3;
                // Re-packs this function's fields into recipesList's positions. flags >> 12 &
                // 0x380 moves listEnabled (bits 19-21) to bits 7-9, its third parameter. shifted &
                // 0x1c00 and shifted & 0xe000 move myRecipes and myScheduledPosts up one field.
                // flags << 12 & 0x70000 moves myRecipesState (bits 4-6) to bits 16-18. onAction
                // already sits in bits 22-24.
                ComposeHelpers.recipesList(headerShown, editable, listEnabled, myRecipes, myScheduledPosts, myRecipesState, header, onAction, fill, composer,
                        flags >> 12 & 0x380 | 0x6180000 | shifted & 0x1c00 | shifted & 0xe000 | flags << 12 & 0x70000 | flags & 0x1c00000);
                composer.endGroup(false);
            }
            // Closes the box node group opened by beginNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        // When a holder is returned, its block captures every argument and the original changed
        // value, not the computed flags, so the function can be called again with the same inputs.
        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecipesTabBlock(myLibraryUiState, myRecipesState, myRecipes, myScheduledPosts, showList, onLoaded, listEnabled, onAction, modifier, changed);
        }
    }

    /**
     * Collects viewModel.recipeOpenEvents with a RecipeViewLaunch handler. The handler holds a
     * coroutine scope, the context, the executor handle, a find-method callback and four looked-up
     * dependencies.
     */
    public static final void RecipeNavigationEffect(final MyLibraryViewModel myLibraryViewModel, ComposerState composer, int composerState) {
        MyLibraryViewModel viewModel = myLibraryViewModel;
        composer.startGroup(-49450451);
        int flags;
        // Bits 1 and 2 carry the caller's verdict on viewModel; only when both are clear is it
        // compared here. changedRef is used unless bit 3 is set, in which case changed is used.
        // MyLibraryRenewalScreen passes 8, so changed is used.
        if ((composerState & 6) == 0) {
            flags = (((composerState & 8) == 0 ? composer.changedRef(viewModel) : composer.changed(viewModel)) ? 4 : 2) | composerState;
        } else {
            flags = composerState;
        }

        // With one parameter, mask 3 holds bit 0 and viewModel's unchanged bit; the body is
        // skipped only when the comparison yields 2.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
            ExecutorHandle executorHandle = (ExecutorHandle) composer.consume(ComposeLocals.LOCAL_EXECUTOR);
            Object nextSlot = composer.nextSlot();

            EmptySlot empty = ComposerDefaults.EMPTY;
            // The coroutine scope is created on the first pass only and kept in this slot with no
            // key.
            if (nextSlot == empty) {
                nextSlot = EffectHelpers.rememberScope(composer);
                composer.updateValue(nextSlot);
            }
            TaskScope coroutineScope = (TaskScope) nextSlot;
            // Each dependency is looked up by class in the current scope and cached, and the
            // lookup repeats only when the scope reference changes. The four lookups follow one
            // pattern and read consecutive slots, so their order must stay fixed.
            ScopeContext currentScope = ScopeContexts.currentScope(composer);
            boolean changedScope = composer.changedRef(null) | composer.changedRef(currentScope);
            Object injected = composer.nextSlot();
            if (changedScope || injected == empty) {
                injected = DependencyLookup.get(AnalyticsSource.class, currentScope, null, null, composer);
                composer.updateValue(injected);
            }
            AnalyticsSource analyticsSource = (AnalyticsSource) injected;
            ScopeContext currentScope2 = ScopeContexts.currentScope(composer);
            boolean changedScope2 = composer.changedRef(null) | composer.changedRef(currentScope2);
            Object injected2 = composer.nextSlot();
            if (changedScope2 || injected2 == empty) {
                injected2 = DependencyLookup.get(CooksnapsTracker.class, currentScope2, null, null, composer);
                composer.updateValue(injected2);
            }
            CooksnapsTracker cooksnapsTracker = (CooksnapsTracker) injected2;
            ScopeContext currentScope3 = ScopeContexts.currentScope(composer);
            boolean changedScope3 = composer.changedRef(null) | composer.changedRef(currentScope3);
            Object injected3 = composer.nextSlot();
            if (changedScope3 || injected3 == empty) {
                injected3 = DependencyLookup.get(RecipeLinkTracker.class, currentScope3, null, null, composer);
                composer.updateValue(injected3);
            }
            RecipeLinkTracker recipeLinkTracker = (RecipeLinkTracker) injected3;
            ScopeContext currentScope4 = ScopeContexts.currentScope(composer);
            boolean changedScope4 = composer.changedRef(null) | composer.changedRef(currentScope4);
            Object injected4 = composer.nextSlot();
            if (changedScope4 || injected4 == empty) {
                injected4 = DependencyLookup.get(LoginHelper.class, currentScope4, null, null, composer);
                composer.updateValue(injected4);
            }
            LoginHelper loginHelper = (LoginHelper) injected4;
            ComposeCallback remember = FindMethods.remember(FindMethod.RECIPE_PAGE, composer);

            JobHolder jobHolder = viewModel.recipeOpenEvents;
            // The handler is rebuilt when any of its eight captured values changes; the
            // find-method callback is compared by reference, the rest with changed.
            boolean b = composer.changed(coroutineScope) | composer.changed(analyticsSource) | composer.changed(loginHelper) | composer.changed(context) | composer.changed(executorHandle) | composer.changed(cooksnapsTracker) | composer.changedRef(remember) | composer.changed(recipeLinkTracker);
            Object composerVal = composer.nextSlot();

            if (b || composerVal == empty) {
                composerVal = new RecipeViewLaunch(coroutineScope, loginHelper, context, executorHandle, cooksnapsTracker, remember, recipeLinkTracker, analyticsSource, null);
                composer.updateValue(composerVal);
            }
            // recipeOpenEvents is collected with the handler currently held in the slot, passing
            // null for the two optional arguments.
            CoroutineBuilders.collect(jobHolder, null, null, (DefinitionFunction) composerVal, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ViewModelBlock(viewModel, composerState, (byte) 0);
        }
    }

    /**
     * Runs a LoginEffect built from the store and view model and keyed on the store.
     */
    public static final void LoginStoreEffect(final MyLibraryViewModel myLibraryViewModel, ComposerState composer, int composerState) {
        MyLibraryViewModel viewModel = myLibraryViewModel;
        composer.startGroup(-1285257980);
        int flags;
        if ((composerState & 6) == 0) {
            flags = (((composerState & 8) == 0 ? composer.changedRef(viewModel) : composer.changed(viewModel)) ? 4 : 2) | composerState;
        } else {
            flags = composerState;
        }

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The value under LOCAL_STORE_OWNER is cast to LoginStore here, while
            // MyLibraryRenewalScreen and CooksnapsTab cast the same local to StoreOwner.
            LoginStore loginStore = (LoginStore) composer.consume(ComposeLocals.LOCAL_STORE_OWNER);
            // (flags & 14) == 4 means viewModel was already found changed. With bit 3 set, as the
            // caller's 8 provides, it is compared again with changed. Either that or a new store
            // rebuilds the effect.
            boolean b = composer.changed(loginStore) | ((flags & 14) == 4 || (flags & 8) != 0 && composer.changed(viewModel));
            Object composerVal = composer.nextSlot();

            if (b || composerVal == ComposerDefaults.EMPTY) {
                composerVal = new LoginEffect(loginStore, viewModel, null, (byte) 27);
                composer.updateValue(composerVal);
            }
            // Keyed on loginStore, so a new store value gives runEffect a new key.
            EffectHelpers.runEffect((DefinitionFunction) composerVal, composer, loginStore);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ViewModelBlock(viewModel, composerState, (byte) 1);
        }
    }

    /**
     * Registers an ON_RESUME callback that carries the route, executor, view model, isLoading and
     * eventHandler.
     */
    public static final void RouteResumeHandler(final MyLibraryViewModel myLibraryViewModel, final MyLibraryRenewalRoute route, final boolean isLoading, final LifecycleCallback eventHandler, ComposerState composerState, int changed) {
        composerState.startGroup(2145672554);
        int flags;
        // Each field is computed only when the caller left it blank: viewModel at bits 1-3, route
        // at 4-6, isLoading at 7-9 and eventHandler at 10-12.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerState.changedRef(myLibraryViewModel) : composerState.changed(myLibraryViewModel)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) flags |= composerState.changed(route) ? 32 : 16;
        if ((changed & 384) == 0) flags |= composerState.changedValue(isLoading) ? 256 : 128;
        // MyLibraryRenewalScreen passes 0xc08, which sets both eventHandler bits (1024 and 2048).
        // That skips this comparison, and bit 3 makes viewModel use changed.
        if ((changed & 3072) == 0) flags |= composerState.changed(eventHandler) ? 2048 : 1024;

        // 1171 is 0x493, covering bit 0 and the unchanged bits 2, 16, 128 and 1024. The body is
        // skipped only when the masked flags equal 1170 (0x492), meaning all four report
        // unchanged.
        if (composerState.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            ExecutorHandle executorHandle = (ExecutorHandle) composerState.consume(ComposeLocals.LOCAL_EXECUTOR);
            LifecycleEvent onResume = LifecycleEvent.ON_RESUME;
            boolean b = composerState.changed(route) | composerState.changed(executorHandle);
            // (flags & 896) == 256 tests isLoading's changed bit in bits 7-9, and (flags & 7168)
            // == 2048 tests eventHandler's in bits 10-12. With 3072 from MyLibraryRenewalScreen
            // that second test is false, so in that call eventHandler alone does not rebuild the
            // callback.
            boolean b2 = ((flags & 14) == 4 || (flags & 8) != 0 && composerState.changed(myLibraryViewModel)) | b | (flags & 896) == 256
                    | (flags & 7168) == 2048;
            Object z = composerState.nextSlot();
            if (b2 || z == ComposerDefaults.EMPTY) {
                RouteResumeEffect effect = new RouteResumeEffect(route, executorHandle, myLibraryViewModel, isLoading, eventHandler);
                composerState.updateValue(effect);
                z = effect;
            }
            // The remembered callback is registered for ON_RESUME only. It is replaced whenever b2
            // is true, for example when isLoading flips from true to false.
            LifecycleEffects.onLifecycleEvent(onResume, null, (LifecycleCallback) z, composerState, 6);
        } else {
            composerState.skipToGroupEnd();
        }

        ScopeUpdateHolder endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenewalScreenBlock(myLibraryViewModel, route, isLoading, eventHandler, changed);
        }
    }

    /**
     * Top-level screen for a route. viewModel and modifier are kept as given only when bit 0 of
     * changed is set and the composer is not skipping; otherwise they are resolved below.
     */
    public static final void MyLibraryRenewalScreen(MyLibraryRenewalRoute route, MyLibraryViewModel viewModel, ComposeModifier modifier, ComposerState composerState, final int changed) {
        // getClass() on a null route throws NullPointerException before any group is opened, so
        // route must be non-null.
        route.getClass();
        composerState.startGroup(1875518751);
        // Only route is compared; 400 (256 + 128 + 16) is ORed in unconditionally, marking
        // viewModel's field with 16 and modifier's with 128 and 256.
        int flags = changed | (composerState.changed(route) ? 4 : 2) | 400;

        MyLibraryViewModel viewModel_1;
        ComposeModifier modifier2;
        // 147 is 0x93 (bits 0, 1, 4, 7) and 146 is 0x92. Since 400 always sets 16 and 128, the
        // test turns on bit 0 and on whether route contributed 2 or 4. A changed route gives 4,
        // the masked value lacks 2, and the body runs.
        if (composerState.shouldExecute(flags & 1, (flags & 147) != 146)) {
            composerState.startDefaults();

            int resolvedFlags;
            // Otherwise the view model comes from ViewModels.get with the store owner's store and
            // factory, and the modifier becomes ModifierCompanion.INSTANCE. Both branches clear
            // viewModel's field with ~112.
            if ((changed & 1) != 0 && !composerState.getSkipping()) {
                composerState.skipToGroupEnd();
                resolvedFlags = flags & ~112;
                viewModel_1 = viewModel;
                modifier2 = modifier;
            } else {
                StoreOwner storeOwner = (StoreOwner) composerState.consume(ComposeLocals.LOCAL_STORE_OWNER);
                ViewModelFactory factory = ComposeHelpers.viewModelFactory(storeOwner);
                ScopeContext scopeContext = ScopeContexts.currentScope(composerState);
                viewModel_1 = (MyLibraryViewModel) ViewModels.get(TypeRef.of(MyLibraryViewModel.class), storeOwner.getStore(), null, factory, scopeContext, null);
                resolvedFlags = flags & ~112;
                modifier2 = ModifierCompanion.INSTANCE;
            }
            composerState.endDefaults();

            ExecutorHandle executorHandle = (ExecutorHandle) composerState.consume(ComposeLocals.LOCAL_EXECUTOR);
            ComposeCallback rememberedAction = SideEffects.rememberAction(composerState);
            Object z = composerState.nextSlot();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // The snackbar holder is created once and kept in this slot. It is shared by
            // handleEvents, the scaffold's SnackbarSlot and the dialog.
            if (z == empty) {
                z = new SnackbarHolder();
                composerState.updateValue(z);
            }

            SnackbarHolder snackbarHolder = (SnackbarHolder) z;
            // uiState, sortOptions and filterState are collected as observed states, while
            // dialogState uses collectValue. The two list states are remembered from uiState's
            // recipeListState and cooksnapsState, read from its current value each pass.
            ObservedState uiStateEntry = ComposeStates.collect(viewModel_1.uiState, null, composerState, 0, 7);
            ObservedValue dialogEntry = ComposeStates.collectValue(viewModel_1.dialogState, null, composerState, 48);
            RecipeListState recipeListState = RecipeListStates.rememberRecipeListState(((MyLibraryUiState) uiStateEntry.getValue()).recipeListState, composerState);
            ObservedState sortOptionState = ComposeStates.collect(viewModel_1.sortOptions, null, composerState, 0, 7);
            RecipeListState recipeListState2 = RecipeListStates.rememberRecipeListState(((MyLibraryUiState) uiStateEntry.getValue()).cooksnapsState, composerState);
            ObservedState filterStateEntry = ComposeStates.collect(viewModel_1.filterState, null, composerState, 0, 7);

            // The recipes list's refresh state, read here, later helps key the
            // CollectionSelectionEffect.
            ListLoadState refreshState = recipeListState.loadStates().refresh;
            // The tab's ordinal is the index given to rememberTabSelector; for example, the first
            // declared MyLibraryTab gives 0.
            int tabIndex = ((MyLibraryUiState) uiStateEntry.getValue()).tab.ordinal();
            Object z4 = composerState.nextSlot();
            if (z4 == empty) {
                z4 = new ModeEffect((byte) 12);
                composerState.updateValue(z4);
            }
            TabPagerState pagerState = TabSelectors.rememberTabSelector(tabIndex, (LifecycleCallback) z4, composerState, 384, 2);

            Object z5 = composerState.nextSlot();
            if (z5 == empty) {
                // Starts false and is handed only to ScreenFooter.
                z5 = MutableStates.mutableStateOf(Boolean.FALSE);
                composerState.updateValue(z5);
            }
            ObservedState mutableEntry = (ObservedState) z5;

            Object z6 = composerState.nextSlot();
            if (z6 == empty) {
                z6 = EffectHelpers.rememberScope(composerState);
                composerState.updateValue(z6);
            }
            TaskScope coroutineScope = (TaskScope) z6;

            Object z7 = composerState.nextSlot();
            if (z7 == empty) {
                // Starts true. Its value is read as isLoading for RouteResumeHandler and
                // RequestedTabHandler, and FilterStateSetter, RouteResumeHandler's eventHandler,
                // holds this same state.
                z7 = MutableStates.mutableStateOf(Boolean.TRUE);
                composerState.updateValue(z7);
            }
            ObservedState mutableEntry2 = (ObservedState) z7;

            AppBarScroll appBarScroll = SnackbarHelpers.rememberHost(null, null, composerState, 24576, 15);
            SnackbarStyle snackbarStyle = SnackbarHelpers.rememberStyle(composerState);
            Object z8 = composerState.nextSlot();
            if (z8 == empty) {
                // Filled only while the slot is empty, so the derived state keeps the appBarScroll
                // captured on the first pass.
                z8 = DerivedStates.derivedStateOf(new DerivedBlock(appBarScroll, (byte) 0));
                composerState.updateValue(z8);
            }
            ObservedValue derivedStateEntry = (ObservedValue) z8;

            // StateDefaults.INITIAL is passed as the initial value of the cooksnaps load state.
            ObservedState snackbarEntry = ComposeStates.collectValue(viewModel_1.cooksnaps.state.load(), StateDefaults.INITIAL, composerState, 48);
            InsetValues insets = DensityHelpers.rememberDensity(InsetSources.systemBars(composerState), composerState);
            LayoutDirectionType localDirection = (LayoutDirectionType) composerState.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // Keeps only horizontal system-bar insets, with start and end resolved for the current
            // layout direction; top and bottom are 0.
            PaddingSpec paddingValues = ModifierExtensions.paddingValues(ModifierExtensions.insetsStart(insets, localDirection), 0.0F, ModifierExtensions.insetsEnd(insets, localDirection), 0.0F, 10);

            EventFlow eventFlow = viewModel_1.events;
            boolean changedViewModel = composerState.changed(viewModel_1);
            Object z9 = composerState.nextSlot();
            if (changedViewModel || z9 == empty) {
                z9 = new CreateEffect(viewModel_1, (byte) 0);
                composerState.updateValue(z9);
            }
            ComposeCallback callback2 = (ComposeCallback) z9;

            boolean changedExecutor = composerState.changed(executorHandle);
            Object z10 = composerState.nextSlot();
            if (changedExecutor || z10 == empty) {
                z10 = new OpenRecipeEffect(executorHandle, (byte) 8);
                composerState.updateValue(z10);
            }

            // handleEvents receives the event flow, the holder, a CreateEffect bound to the view
            // model, an OpenRecipeEffect bound to the executor, and the remembered action. Each
            // callback is rebuilt when its captured object changes.
            ScreenComponents.handleEvents(eventFlow, snackbarHolder, callback2, (ComposeCallback) z10, rememberedAction, null, composerState, 48);
            // The 8 sets bit 3 with viewModel's other bits clear, so the callee compares viewModel
            // with changed rather than changedRef.
            LoginStoreEffect(viewModel_1, composerState, 8);

            boolean changedViewModel2 = composerState.changed(viewModel_1);
            Object z11 = composerState.nextSlot();
            if (changedViewModel2 || z11 == empty) {
                z11 = new CreateEffect(viewModel_1, (byte) 1);
                composerState.updateValue(z11);
            }
            SideEffects.registerHandler((ComposeCallback) z11, composerState, 0);
            RecipeNavigationEffect(viewModel_1, composerState, 8);
            // The log reference depends on the query: an empty query logs
            // YOUR_COLLECTION_RECIPES_FILTERED_TAB, and any other query logs
            // YOUR_COLLECTION_RECIPES_SEARCH_RESULT.
            AnalyticsEffects.trackViews(AnalyticsSources.toSource(viewModel_1.analytics.screen),
                    ((MyLibraryUiState) uiStateEntry.getValue()).query.length() == 0 ? CommentsCreateLogRef.YOUR_COLLECTION_RECIPES_FILTERED_TAB
                    : CommentsCreateLogRef.YOUR_COLLECTION_RECIPES_SEARCH_RESULT, CooksnapCreateVia.RECIPE_CARD, composerState, 384, 0);
            AnalyticsEffects.trackFlags(viewModel_1.screenFlags.flags, composerState, 0);

            boolean isLoading = (Boolean) mutableEntry2.getValue();
            Object z14 = composerState.nextSlot();
            if (z14 == empty) {
                z14 = new FilterStateSetter(mutableEntry2, (byte) 16);
                composerState.updateValue(z14);
            }
            // resolvedFlags << 3 & 0x70 moves route's field from bits 1-3 into bits 4-6,
            // RouteResumeHandler's route field. 0xc08 adds bit 3 for viewModel and 3072 for
            // eventHandler. For example, a changed route's 4 becomes 32 there.
            RouteResumeHandler(viewModel_1, route, isLoading, (LifecycleCallback) z14, composerState, 0xc08 | resolvedFlags << 3 & 0x70);
            RequestedTabHandler(viewModel_1, (Boolean) mutableEntry2.getValue(), composerState, 8);
            // dialogEvents is passed as the MyLibraryUiAction that UiActionHandler keys its effect
            // on.
            UiActionHandler(viewModel_1.dialogEvents, composerState, 0);

            JobHolder resumeEvents = viewModel_1.resumeEvents;
            LifecycleState resumed = LifecycleState.RESUMED;
            boolean changedViewModel3 = composerState.changed(viewModel_1);
            Object z15 = composerState.nextSlot();
            if (changedViewModel3 || z15 == empty) {
                z15 = new ResumedEffect(viewModel_1, null, (byte) 0);
                composerState.updateValue(z15);
            }
            // resumeEvents is collected with a ResumedEffect under LifecycleState.RESUMED; the
            // handler is rebuilt when the view model changes.
            CoroutineBuilders.collect(resumeEvents, resumed, null, (DefinitionFunction) z15, composerState, 48, 4);

            // True only on the RECIPES tab while the state has results or a pending dialog; the
            // RECIPES tab with neither gives false.
            boolean showFab = ((MyLibraryUiState) uiStateEntry.getValue()).tab == MyLibraryTab.RECIPES
                    && (((MyLibraryUiState) uiStateEntry.getValue()).hasResults() || ((MyLibraryUiState) uiStateEntry.getValue()).pendingDialog != null);
            boolean changedViewModel4 = composerState.changed(viewModel_1);
            Object z16 = composerState.nextSlot();
            if (changedViewModel4 || z16 == empty) {
                z16 = new TabEffect(viewModel_1, (byte) 4);
                composerState.updateValue(z16);
            }
            VisibilityHelpers.AnimateVisibility(showFab, (LifecycleCallback) z16, composerState, 0, 0);

            // The effect object is rebuilt when the refresh state, list state or view model
            // changes, while runEffect's key is the constant UnitValue.INSTANCE.
            boolean changedRefresh = composerState.changed(refreshState) | composerState.changed(recipeListState) | composerState.changed(viewModel_1);
            Object z17 = composerState.nextSlot();
            if (changedRefresh || z17 == empty) {
                z17 = new CollectionSelectionEffect(refreshState, recipeListState, viewModel_1, null, (byte) 19);
                composerState.updateValue(z17);
            }
            EffectHelpers.runEffect((DefinitionFunction) z17, composerState, UnitValue.INSTANCE);

            boolean changedPager = composerState.changedRef(pagerState) | composerState.changed(viewModel_1);
            Object z18 = composerState.nextSlot();
            if (changedPager || z18 == empty) {
                z18 = new UpdateEffect(pagerState, viewModel_1, null, (byte) 5);
                composerState.updateValue(z18);
            }
            // Two effects link the pager and the UI state. The first is keyed on pagerState and
            // captures the view model; the second is keyed on the current tab and captures
            // pagerState with the observed UI state.
            EffectHelpers.runEffect((DefinitionFunction) z18, composerState, pagerState);

            MyLibraryTab myLibraryTab = ((MyLibraryUiState) uiStateEntry.getValue()).tab;
            boolean changedTab = composerState.changedRef(pagerState) | composerState.changedRef(uiStateEntry);
            Object z19 = composerState.nextSlot();
            if (changedTab || z19 == empty) {
                z19 = new UpdateEffect(pagerState, uiStateEntry, null, (byte) 6);
                composerState.updateValue(z19);
            }
            EffectHelpers.runEffect((DefinitionFunction) z19, composerState, myLibraryTab);

            boolean changedExecutor2 = composerState.changed(executorHandle);
            Object z20 = composerState.nextSlot();
            if (changedExecutor2 || z20 == empty) {
                z20 = new OpenRecipeEffect(executorHandle, (byte) 7);
                composerState.updateValue(z20);
            }
            // A separate OpenRecipeEffect, built with a different variant byte from the one given
            // to handleEvents, is passed to ScreenFooter.
            ComposeCallback openRecipeCallback = (ComposeCallback) z20;

            // Attaches appBarScroll.nestedConnection to the resolved modifier through
            // modifierWithTag.
            ComposeModifier scaffoldModifier = AnalyticsSources.modifierWithTag(modifier2, appBarScroll.nestedConnection, null);
            WindowInsetValues contentInsets = InsetPaddings.toWindowInsets(paddingValues, composerState, 0);
            // Three blocks are remembered under fixed keys. ScreenContent takes the app bar,
            // style, view model, UI state, pager and scope; SnackbarSlot takes the holder;
            // ScreenFooter takes the pager, both list states, the observed states and the footer
            // callback. contentInsets come from the horizontal padding.
            ScaffoldHelpers.scaffold(scaffoldModifier, ComposeHelpers.remember(-1076336669, new ScreenContent(appBarScroll, snackbarStyle, viewModel_1, uiStateEntry, pagerState, coroutineScope, (byte) 10), composerState), null,
                    ComposeHelpers.remember(681290469, new SnackbarSlot(snackbarHolder, (byte) 10), composerState), null, 0, 0L, 0L, contentInsets,
                    ComposeHelpers.remember(-421462738, new ScreenFooter(pagerState, viewModel_1, mutableEntry, recipeListState, recipeListState2, openRecipeCallback, uiStateEntry, sortOptionState, filterStateEntry, snackbarEntry, derivedStateEntry), composerState), composerState, 805309488,
                    244);

            DialogState dialogState_1 = (DialogState) dialogEntry.getValue();
            // The null branch still opens and closes a group under a neighbouring key, so both
            // outcomes keep the same group structure.
            if (dialogState_1 == null) {
                composerState.startReplaceable(360531998);
                composerState.endGroup(false);
            } else {
                composerState.startReplaceable(360531999);
                SizeModifier fill = SizeModifiers.FILL;
                boolean z21Changed = composerState.changed(viewModel_1);
                Object z21 = composerState.nextSlot();

                if (z21Changed || z21 == empty) {
                    // A function reference to onDialogViewEvent bound to the view model; the
                    // descriptor names the method and its single parameter type. It and the
                    // TabEffect below are rebuilt when the view model changes.
                    z21 = new ViewEventFunctionRef(1, viewModel_1, MyLibraryViewModel.class, "onDialogViewEvent",
                            "onDialogViewEvent(Lcom/torvera/android/user/mylibrary/dialog/MyLibraryDialogViewEvent;)V", 0, (byte) 23);
                    composerState.updateValue(z21);
                }
                ComposeCallback dialogCallback = (ComposeCallback) z21;
                boolean z22 = composerState.changed(viewModel_1);
                Object z23 = composerState.nextSlot();

                if (z22 || z23 == empty) {
                    z23 = new TabEffect(viewModel_1, (byte) 3);
                    composerState.updateValue(z23);
                }

                DialogViews.show(dialogState_1, snackbarHolder, dialogCallback, (LifecycleCallback) z23, fill, composerState, 24624);
                composerState.endGroup(false);
            }

        } else {
            // When skipped, the arguments pass unchanged into the restart block.
            composerState.skipToGroupEnd();
            viewModel_1 = viewModel;
            modifier2 = modifier;
        }

        ScopeUpdateHolder endRestartGroup = composerState.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores the resolved view model and modifier along with the original
            // changed bits.
            endRestartGroup.block = new MyLibraryScreenBlock(route, viewModel_1, modifier2, changed, (byte) 14);
        }
    }

    /**
     * Renders the cooksnaps tab from its own view model, resolved as in MyLibraryRenewalScreen,
     * and forwards its events through onAction.
     */
    public static final void CooksnapsTab(final boolean isActive, final boolean showHeader, final MyLibraryUiAction uiAction, final ComposeCallback onAction, final ComposeModifier modifier, final MyLibraryCooksnapsViewModel viewModel, ComposerState composer, int changed) {
        composer.startGroup(-1574908214);
        // 0x16000 sets bits 13, 14 and 16 without comparing modifier or viewModel, so the skip
        // test turns on bit 0 and the first four parameters.
        int flags = changed | (composer.changedValue(isActive) ? 4 : 2) | (composer.changedValue(showHeader) ? 32 : 16) | (composer.changedRef(uiAction) ? 256 : 128) | (composer.changed(onAction) ? 2048 : 1024) | 0x16000;
        ComposeModifier modifier2;
        MyLibraryCooksnapsViewModel viewModel_1;
        // 0x12493 keeps bit 0 and the unchanged bits of the first six fields; the body is skipped
        // only when the masked flags equal 74898 (0x12492).
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composer.startDefaults();
            int resolvedFlags;
            // Otherwise the view model is fetched from the store owner and the modifier becomes
            // ModifierCompanion.INSTANCE. Both branches clear viewModel's field with ~0x70000.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedFlags = flags & ~0x70000;
                modifier2 = modifier;
                viewModel_1 = viewModel;
            } else {
                StoreOwner storeOwner = (StoreOwner) composer.consume(ComposeLocals.LOCAL_STORE_OWNER);
                ViewModelFactory factory = ComposeHelpers.viewModelFactory(storeOwner);
                ScopeContext scopeContext = ScopeContexts.currentScope(composer);
                viewModel_1 = (MyLibraryCooksnapsViewModel) ViewModels.get(TypeRef.of(MyLibraryCooksnapsViewModel.class), storeOwner.getStore(), null, factory, scopeContext, null);
                resolvedFlags = flags & ~0x70000;
                modifier2 = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();

            ObservedValue uiStateEntry = ViewModelStates.collectUiState(viewModel_1, composer, 8);
            RecipeListState cooksnaps = RecipeListStates.rememberRecipeListState(viewModel_1.cooksnaps, composer);
            // (resolvedFlags & 0x1c00) == 2048 is onAction's changed bit in bits 10-12. That or a
            // new cooksnaps state rebuilds the handler given to collectEvents.
            boolean changedCooksnaps = (resolvedFlags & 0x1c00) == 2048 | composer.changed(cooksnaps);
            Object slot = composer.nextSlot();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (changedCooksnaps || slot == empty) {
                slot = new CollectionSelectionEffect(onAction, cooksnaps, null, (byte) 20);
                composer.updateValue(slot);
            }
            ViewModelStates.collectEvents(viewModel_1, null, (DefinitionFunction) slot, composer, 8);

            // (resolvedFlags & 0x380) == 256 is uiAction's changed bit; the effect itself is keyed
            // on uiAction.
            boolean changedAction = (resolvedFlags & 0x380) == 256 | composer.changed(viewModel_1);
            Object slot1 = composer.nextSlot();
            if (changedAction || slot1 == empty) {
                slot1 = new UpdateEffect(uiAction, viewModel_1, null, (byte) 7);
                composer.updateValue(slot1);
            }
            EffectHelpers.runEffect((DefinitionFunction) slot1, composer, uiAction);

            // Needs the tab active and either a filter or a non-empty query. Active with query ""
            // and a null filter gives false.
            boolean backEnabled = isActive && (((CooksnapsUiState) uiStateEntry.getValue()).filter != null || ((CooksnapsUiState) uiStateEntry.getValue()).query.length() > 0);
            boolean changedViewModel = composer.changed(viewModel_1);
            Object slot2 = composer.nextSlot();
            if (changedViewModel || slot2 == empty) {
                slot2 = new ClearSearchEffect(viewModel_1, (byte) 21);
                composer.updateValue(slot2);
            }
            VisibilityHelpers.AnimateVisibility(backEnabled, (LifecycleCallback) slot2, composer, 0, 0);

            CooksnapsUiState value = (CooksnapsUiState) uiStateEntry.getValue();
            boolean changedViewModel2 = composer.changed(viewModel_1);
            Object slot3 = composer.nextSlot();
            if (changedViewModel2 || slot3 == empty) {
                slot3 = new ViewEventFunctionRef(1, viewModel_1, MyLibraryCooksnapsViewModel.class, "onAction",
                        "onAction(Lcom/torvera/android/user/mylibraryrenewal/cooksnaps/MyLibraryCooksnapsUiAction;)V",
                        0, (byte) 24);
                composer.updateValue(slot3);
            }
            // resolvedFlags << 9 & 0xe000 moves showHeader's field from bits 4-6 to bits 13-15,
            // the field of content's fifth parameter.
            CooksnapsViews.content(value, cooksnaps, (ComposeCallback) slot3, modifier2, showHeader, composer, 0xc08 | resolvedFlags << 9 & 0xe000, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel_1 = viewModel;
        }

        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CooksnapsTabBlock(isActive, showHeader, uiAction, onAction, modifier2, viewModel_1, changed);
        }
    }

    /**
     * Shows one of three contents: search results for a pending dialog, a search-result tab when
     * the state has results, or the plain collections tab.
     */
    public static final void CollectionsTab(final MyLibraryUiState uiState, final RecipeListState collectionsState, final List collections, final RecipeListState searchState, final List searchResults, final List sharedItems, final boolean listEnabled, final ComposeCallback onAction, final ComposeModifier modifier, ComposerState composer, int changed) {
        composer.startGroup(-1540381965);
        // Nine parameters fill fields at bits 1 to 27 in order. The skip test reuses the 0x2492493
        // mask and 38347922 value from RecipesTabContent.
        int flags = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedRef(collectionsState) ? 32 : 16) | (composer.changedRef(collections) ? 256 : 128) | (composer.changed(searchState) ? 2048 : 1024)
                | (composer.changedRef(searchResults) ? 16384 : 8192) | (composer.changedRef(sharedItems) ? 131072 : 65536) | (composer.changedValue(listEnabled) ? 1048576 : 524288)
                | (composer.changed(onAction) ? 8388608 : 4194304) | (composer.changed(modifier) ? 67108864 : 33554432);
        ComposeModifier modifier2;
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            // The group and a false mutable flag are remembered once; the flag goes only to
            // CollectionsContentEffect.
            CollectionsGroup collectionsGroup = CollectionsGroups.rememberGroup(composer);
            Object z = composer.nextSlot();

            if (z == ComposerDefaults.EMPTY) {
                z = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateValue(z);
            }
            ObservedState observedStateEntry = (ObservedState) z;

            PendingDialog pendingDialog = uiState.pendingDialog;
            ComposeModifier defaultModifier = modifier;
            // A pending dialog wins over results; in that case hasResults is not checked.
            if (pendingDialog != null) {
                composer.startReplaceable(-2087738814);
                // flags >> 15 & 0x380 moves onAction's field from bits 22-24 to bits 7-9,
                // showSearchResults' third parameter.
                SearchResultsHelpers.showSearchResults(pendingDialog, uiState.filterOptions, onAction, defaultModifier, composer, flags >> 15 & 0x380 | PendingDialog.FLAGS | 0xc00);
                composer.endGroup(false);
            } else if (uiState.hasResults()) {
                composer.startReplaceable(-2087481917);
                String query = uiState.query;
                SearchSortOption sort = uiState.sort;
                SearchSortOption sortOther = uiState.sortOther;
                // The key joins query, sort and sortOther with colons, so a new query or sort
                // gives a new key. Query "pasta" gives a key starting "search_result:pasta:".
                collectionsGroup.addTab("search_result:" + query + ":" + sort + ":" + sortOther, ComposeHelpers.remember(1511259344, new SearchResultEffect(uiState, searchResults, sharedItems, searchState, onAction), composer),
                        composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceable(-2086923111);
                // The plain tab uses the constant key "collections".
                collectionsGroup.addTab("collections", ComposeHelpers.remember(807312944, new CollectionsContentEffect(uiState, collectionsState, collections, sharedItems, listEnabled, onAction, observedStateEntry), composer), composer, 54);
                composer.endGroup(false);
            }
            modifier2 = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CollectionsBlock(uiState, collectionsState, collections, searchState, searchResults, sharedItems, listEnabled, onAction, modifier2, changed);
        }
    }

    /**
     * Collects the navigation result under "requested_my_library_tab" on the current back stack
     * entry and hands each value to a RequestedTabEffect.
     */
    public static final void RequestedTabHandler(final MyLibraryViewModel myLibraryViewModel, final boolean isLoading, ComposerState composer, int composerState) {
        composer.startGroup(1264601486);
        int flags;
        if ((composerState & 6) == 0) {
            flags = (((composerState & 8) == 0 ? composer.changedRef(myLibraryViewModel) : composer.changed(myLibraryViewModel)) ? 4 : 2) | composerState;
        } else {
            flags = composerState;
        }
        // isLoading's field is bits 4-6; the screen passes 8, which leaves it blank, so it is
        // compared here.
        if ((composerState & 48) == 0) flags |= composer.changedValue(isLoading) ? 32 : 16;

        // 19 keeps bit 0 and the unchanged bits 2 and 16; 18 means both parameters are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            NavigationOwner navigationOwner = (NavigationOwner) composer.consume(NavigationLocals.NAV);
            NavBackStack navBackStack = navigationOwner.currentEntry();
            NavResultFlow navResultFlow = navBackStack.resultFlow(null, "requested_my_library_tab");

            boolean changedOwner = composer.changed(navigationOwner);
            // Rebuilt when the view model, the navigation owner or isLoading changes; (flags &
            // 112) == 32 is isLoading's changed bit.
            boolean b = ((flags & 14) == 4 || (flags & 8) != 0 && composer.changed(myLibraryViewModel)) | changedOwner | (flags & 112) == 32;
            Object z = composer.nextSlot();

            if (b || z == ComposerDefaults.EMPTY) {
                z = new RequestedTabEffect(navigationOwner, myLibraryViewModel, isLoading, null);
                composer.updateValue(z);
            }
            CoroutineBuilders.collect(navResultFlow, null, null, (DefinitionFunction) z, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RequestedTabBlock(myLibraryViewModel, isLoading, composerState);
        }
    }

    /**
     * Runs an UpdateEffect built from the navigation router and the given action, with both passed
     * to runEffectRouter.
     */
    public static final void UiActionHandler(final MyLibraryUiAction myLibraryUiAction, ComposerState composer, int changed) {
        composer.startGroup(-1785973879);
        // Unlike the other helpers, the action is always compared with changedRef, whatever
        // changed holds.
        int flags = (composer.changedRef(myLibraryUiAction) ? 4 : 2) | changed;

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // NavigationLocals.NAV is cast to NavigationRouter here and to NavigationOwner in
            // RequestedTabHandler.
            NavigationRouter navigationRouter = (NavigationRouter) composer.consume(NavigationLocals.NAV);
            // (flags & 14) == 4 is the action's changed bit; that or a new router rebuilds the
            // effect.
            boolean b2 = composer.changed(navigationRouter) | (flags & 14) == 4;

            Object z = composer.nextSlot();
            if (b2 || z == ComposerDefaults.EMPTY) {
                z = new UpdateEffect(navigationRouter, myLibraryUiAction, null, (byte) 8);
                composer.updateValue(z);
            }
            EffectHelpers.runEffectRouter(navigationRouter, myLibraryUiAction, (DefinitionFunction) z, composer);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UiActionBlock(myLibraryUiAction, changed, (byte) 1);
        }
    }

    /**
     * Wraps recipeId, the visit log bundle and openedFromLibrary in a RecipeViewBundle, with the
     * other fields null or false, and navigates to its RecipeViewRoute through the executor
     * handle.
     */
    public static final void openRecipe(ExecutorHandle executorHandle, RecipeId recipeId, RecipeViewBundle.RecipeVisitLogBundle recipeVisitLogBundle, boolean openedFromLibrary) {
        ExecutorHandle.navigate(executorHandle, new RecipeViewRoute(new RecipeViewBundle(recipeId, null, null, false, null, null, false, openedFromLibrary, recipeVisitLogBundle, 638)),
                null, 6);
    }
}
