/*
 * Supplies three content bodies, chosen by kind, that map a screen state to a loading view, an
 * error view, an empty view or a list. invoke receives a scope, the state, an s35 object and an
 * int. It draws into s35 by opening a keyed group with b0 and closing it with q(false) around each
 * branch, and it returns uie.a. Callback lambdas handed to the views are cached through s35: M()
 * reads the stored object, and a new one is built and stored with l0 only when a dependency check
 * via h or f returns true, or when the slot holds c02.a.
 */
package unnamed;

import com.torvera.android.activities.R;
import com.torvera.android.entity.Result;
import com.torvera.android.entity.bookmarkfolders.FolderSortOrder;

import java.util.List;

// Content lambdas for paged and result screens; kind selects which one runs.
public final class StateViewContent implements s25 {
    /**
     * Set by the constructor: 0 for the FolderRecipesViewModel one, 1 for the cooksnap one and 2
     * for the collection one. invoke's default branch handles 0.
     */
    public final byte kind;
    /**
     * The role of each field changes with kind. For kind 1, stateFlow holds the view model and
     * callback holds the saving flag. For kind 2, stateFlow holds the item list and callback holds
     * the selection. Go by each constructor, not by the field name.
     */
    public final Object target, data, callback, stateFlow, uiState;

    /**
     * Kind 0: data and stateFlow hold the two b25 callbacks, callback holds the view model, and
     * uiState holds the FolderRecipesUiState.
     */
    public StateViewContent(j07 recipeListState, b25 function1, FolderRecipesViewModel viewModel, b25 function12, o88 uiState) {
        this.target = recipeListState;
        this.data = function1;
        this.callback = viewModel;
        this.kind = 0;
        this.stateFlow = function12;
        this.uiState = uiState;
    }

    /**
     * Kind 1: target is passed to the content view, data is the ExecutorHandle behind both action
     * lambdas, and uiState decides whether the confirmation dialog shows.
     */
    public StateViewContent(e07 source, ExecutorHandle executorHandle, DeletedRecipeCooksnapViewModel cooksnapViewModel, o88 savingInProgressFlow, o88 selectedContentSharedFlow) {
        this.target = source;
        this.data = executorHandle;
        this.stateFlow = cooksnapViewModel;
        this.kind = 1;
        this.callback = savingInProgressFlow;
        this.uiState = selectedContentSharedFlow;
    }

    /**
     * Kind 2: data is the view model used both for error retry and for view events, and uiState
     * supplies isEditMode.
     */
    public StateViewContent(YourCollectionListViewModel collectionViewModel, j07 recipeListState, o88 selectionFlow, bhd uiEventFlow, bhd uiStateFlow) {
        this.data = collectionViewModel;
        this.target = recipeListState;
        this.kind = 2;
        this.uiState = selectionFlow;
        this.stateFlow = uiEventFlow;
        this.callback = uiStateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        // The base that the error branches hand to sr3.T with 24.0f before combining it with x8d.c
        // through F.
        s28 emptyModifier = s28.a;
        uie unit = uie.a;
        switch (kind) {
            // Chooses one view from contentState by checking i87, h87, the empty test and then
            // j87, in that order.
            case 2:
                pr scope = (pr) obj;
                k87 contentState = (k87) obj2;
                s35 composerState;
                composerState = (s35) obj3;
                ((Integer) obj4).getClass();
                scope.getClass();
                contentState.getClass();
                if (contentState instanceof i87) {
                    // Each branch pairs its b0 call with one q(false) at its end, so keep the two
                    // balanced when adding paths.
                    composerState.b0(856853304);
                    YourCollectionLoadingViews.loadingView(x8d.c, composerState, 6);
                    composerState.q(false);
                } else if (contentState instanceof h87) {
                    composerState.b0(857079325);
                    pg4 modifier2 = x8d.c;
                    boolean composerBoolean1 = composerState.h((YourCollectionListViewModel) this.data);
                    Object composerObj = composerState.M();
                    // The ggf retry lambda is rebuilt only when h(viewModel) returns true or the
                    // slot holds c02.a; otherwise the instance returned by M() is reused.
                    if (composerBoolean1 || composerObj == c02.a) {
                        composerObj = new ggf((YourCollectionListViewModel) this.data, (byte) 1);
                        composerState.l0(composerObj);
                    }
                    CoroutineBuilders.errorView(48, (z15) composerObj, composerState, modifier2);
                    composerState.q(false);
                } else if (PagingItemsChecks.isEmpty((j07) this.target)) {
                    composerState.b0(857437499);
                    pg4 modifier3 = x8d.c;
                    String title = h9d.I(R.string.your_collection_all_recipe_filter_empty_state_title, composerState);
                    String text = h9d.I(R.string.your_collection_all_recipe_filter_empty_state_description, composerState);
                    CommonStateViews.emptyStateView(title, text, modifier3, null, null, 0, composerState, 384, 56);
                    composerState.q(false);
                } else if (contentState instanceof j87) {
                    composerState.b0(857880737);
                    // All three values are read from their holders on this call, so each invoke
                    // passes the current edit mode, items and selection.
                    boolean isEditMode = ((YourCollectionListUiState) ((o88) this.uiState).getValue()).isEditMode;
                    List items = (List) ((bhd) this.stateFlow).getValue();
                    List selectedItems = (List) ((bhd) this.callback).getValue();
                    boolean composerBoolean = composerState.h((YourCollectionListViewModel) this.data);
                    Object composerObj2 = composerState.M();
                    if (composerBoolean || composerObj2 == c02.a) {
                        // Wraps the view model's onViewEvent as a one-argument function, which is
                        // cast to b25 when it is handed to recipeList.
                        composerObj2 = new usc(1, (YourCollectionListViewModel) this.data, YourCollectionListViewModel.class, "onViewEvent", "onViewEvent(Lcom/torvera/android/user/yourcollectionlist/YourCollectionListViewEvent;)V", 0, (byte) 15);
                        composerState.l0(composerObj2);
                    }
                    YourCollectionRecipeList.recipeList(isEditMode, items, selectedItems, (j07) this.target, (b25) (an6) composerObj2, null, composerState, 0);
                    composerState.q(false);
                } else {
                    composerState.b0(858278064);
                    composerState.q(false);
                }
                return unit;
            // Branches on the Result subtype. Unlike the other kinds, it reads the int argument as
            // bit flags.
            case 1:
                pr AnimatedContent = (pr) obj;
                Result result = (Result) obj2;
                s35 intArg4 = (s35) obj3;
                int i = ((Integer) obj4).intValue();
                AnimatedContent.getClass();
                result.getClass();
                // If bits 0x30 are clear, the result's check is folded in: with i = 0, f(result)
                // is used because 0x40 is clear, and it yields 32 when true or 16 when false.
                // Otherwise i is kept as is.
                int composerInt = (i & 0x30) == 0 ? i | (((i & 0x40) == 0 ? intArg4.f(result) : intArg4.h(result)) ? 32 : 16) : i;
                // The second argument is false only when bits 128 and 16 are set and bit 1 is
                // clear. For example, i = 128 with f false gives 144, then 144 & 0x91 = 144, so
                // the body can be skipped.
                if (intArg4.R(composerInt & 1, (composerInt & 0x91) != 144)) {
                    if (result instanceof Result.Success) {
                        intArg4.b0(956414167);
                        pg4 modifier = x8d.c;
                        DeletedRecipeCooksnap cooksnap = (DeletedRecipeCooksnap) ((Result.Success) result).data;
                        boolean savingInProgress = ((Boolean) ((bhd) this.callback).getValue()).booleanValue();
                        boolean composerBoolean11 = intArg4.h((ExecutorHandle) this.data);
                        Object composerObj14 = intArg4.M();
                        if (composerBoolean11 || composerObj14 == c02.a) {
                            // Both sb lambdas wrap the same ExecutorHandle and differ only by
                            // their byte: 3 for the first action and 2 for the second. Each is
                            // cached in its own slot.
                            composerObj14 = new sb((ExecutorHandle) this.data, (byte) 3);
                            intArg4.l0(composerObj14);
                        }
                        b25 firstAction = (b25) composerObj14;
                        boolean composerBoolean12 = intArg4.h((ExecutorHandle) this.data);
                        Object composerObj15 = intArg4.M();
                        if (composerBoolean12 || composerObj15 == c02.a) {
                            composerObj15 = new sb((ExecutorHandle) this.data, (byte) 2);
                            intArg4.l0(composerObj15);
                        }
                        DeletedRecipeCooksnapScreen.content(cooksnap, (e07) this.target, savingInProgress, firstAction, (b25) composerObj15, modifier, intArg4, 196608);
                        // The confirmation dialog is added only while the boolean in uiState is
                        // true.
                        if (((Boolean) ((o88) this.uiState).getValue()).booleanValue()) {
                            intArg4.b0(957516837);
                            // The lambda is rebuilt if h(viewModel) is true, or if the result bits
                            // equal 32, or if 0x40 is set and h(result) is true. With composerInt
                            // = 32, (32 & 0x70) == 32, so it is rebuilt.
                            boolean composerBoolean2 = intArg4.h((DeletedRecipeCooksnapViewModel) this.stateFlow) | ((composerInt & 0x70) == 32 || ((composerInt & 0x40) != 0 && intArg4.h(result)));
                            Object composerObj3 = intArg4.M();
                            if (composerBoolean2 || composerObj3 == c02.a) {
                                composerObj3 = new tw1((DeletedRecipeCooksnapViewModel) this.stateFlow, (Result) result, (byte) 20);
                                intArg4.l0(composerObj3);
                            }
                            Object composerObj4 = composerObj3;
                            Object composerObj6 = intArg4.M();
                            // This lambda has no dependency check, so the ud2 wrapper over uiState
                            // is created once and then reused from the slot.
                            if (composerObj6 == c02.a) {
                                composerObj6 = new ud2((o88) this.uiState, (byte) 7);
                                intArg4.l0(composerObj6);
                            }
                            CommonStateViews.confirmationDialog((z15) composerObj4, (z15) composerObj6, intArg4, 48);
                            intArg4.q(false);
                        } else {
                            intArg4.b0(957809942);
                            intArg4.q(false);
                        }
                        // Closes the outer Success group after the inner dialog group has been
                        // closed.
                        intArg4.q(false);
                    } else if (result instanceof Result.Loading) {
                        intArg4.b0(957870640);
                        LoadingIndicators.fullScreenLoading(6, 2, intArg4, x8d.c, null);
                        intArg4.q(false);
                    } else if (result instanceof Result.Error) {
                        intArg4.b0(958078557);
                        // Error layout: sr3.T with 24.0f on the base, then F with x8d.c.
                        v28 paddedModifier = sr3.T(emptyModifier, 24.0f).F(x8d.c);
                        String title2 = h9d.I(R.string.error_state_view_title, intArg4);
                        String description = h9d.I(R.string.error_state_view_message_text, intArg4);
                        String retryButtonText = h9d.I(R.string.retry, intArg4);
                        boolean composerBoolean3 = intArg4.h((DeletedRecipeCooksnapViewModel) this.stateFlow);
                        Object composerObj7 = intArg4.M();
                        if (composerBoolean3 || composerObj7 == c02.a) {
                            // Retry calls loadDeletedRecipeCooksnap on the view model; the lambda
                            // is rebuilt when h(viewModel) returns true.
                            composerObj7 = new gj(0, (DeletedRecipeCooksnapViewModel) this.stateFlow, DeletedRecipeCooksnapViewModel.class, "loadDeletedRecipeCooksnap", "loadDeletedRecipeCooksnap()V", 0, (byte) 12);
                            intArg4.l0(composerObj7);
                        }
                        ErrorStateViews.errorStateView(paddedModifier, 2131231419, title2, description, retryButtonText, true, false, (z15) composerObj7, intArg4, 1572870, 160);
                        intArg4.q(false);
                    } else {
                        // A Result that is none of Success, Loading or Error throws the exception
                        // built by va9.x.
                        throw va9.x(1277777376, intArg4, false);
                    }
                } else {
                    // When R returns false, the whole body is skipped and U() is called instead.
                    intArg4.U();
                }
                return unit;
            // Kind 0 folder screen: i87 shows loading, h87 shows an error with retry, j87 shows
            // the folder list, and anything else throws.
            default:
                pr AnimatedContent2 = (pr) obj;
                k87 contentState2 = (k87) obj2;
                s35 composerState2 = (s35) obj3;
                ((Integer) obj4).getClass();
                AnimatedContent2.getClass();
                contentState2.getClass();
                if (contentState2 instanceof i87) {
                    composerState2.b0(1570306769);
                    LoadingIndicators.fullScreenLoading(6, 2, composerState2, x8d.c, null);
                    composerState2.q(false);
                } else if (contentState2 instanceof h87) {
                    composerState2.b0(1570517321);
                    v28 paddedModifier = sr3.T(emptyModifier, 24.0f).F(x8d.c);
                    String title3 = h9d.I(R.string.error_state_view_title, composerState2);
                    String description2 = h9d.I(R.string.error_state_view_message_text, composerState2);
                    String retryButtonText2 = h9d.I(R.string.retry, composerState2);
                    boolean composerBoolean4 = composerState2.h((j07) this.target);
                    Object composerObj8 = composerState2.M();
                    if (composerBoolean4 || composerObj8 == c02.a) {
                        // The m9 retry lambda wraps the paged state in target and is rebuilt when
                        // h(target) returns true.
                        composerObj8 = new m9((j07) this.target, (byte) 5);
                        composerState2.l0(composerObj8);
                    }
                    ErrorStateViews.errorStateView(paddedModifier, 2131231419, title3, description2, retryButtonText2, true, false, (z15) composerObj8, composerState2, 1572870, 160);
                    composerState2.q(false);
                } else if (contentState2 instanceof j87) {
                    composerState2.b0(1571279828);
                    pg4 modifier2 = x8d.c;
                    List recipes = ((FolderRecipesUiState) ((o88) this.uiState).getValue()).recipes;
                    FolderSortOrder folderSortOrder = ((FolderRecipesUiState) ((o88) this.uiState).getValue()).sortOrder;
                    // The list's busy flag is true while either isLoading or isRefreshing is set.
                    boolean composerBoolean5 = ((FolderRecipesUiState) ((o88) this.uiState).getValue()).isLoading || ((FolderRecipesUiState) ((o88) this.uiState).getValue()).isRefreshing;
                    boolean editMode = ((FolderRecipesUiState) ((o88) this.uiState).getValue()).isEditMode;
                    // Because | does not short-circuit, both h and f run on every call, and the x
                    // lambda is rebuilt if either returns true.
                    boolean composerBoolean6 = composerState2.h((FolderRecipesViewModel) this.callback) | composerState2.f((b25) this.stateFlow);
                    Object composerObj9 = composerState2.M();
                    if (composerBoolean6 || composerObj9 == c02.a) {
                        composerObj9 = new x((FolderRecipesViewModel) this.callback, (b25) this.stateFlow, (byte) 16);
                        composerState2.l0(composerObj9);
                    }
                    b25 function1 = (b25) composerObj9;
                    boolean composerBoolean7 = composerState2.h((FolderRecipesViewModel) this.callback);
                    Object composerObj10 = composerState2.M();
                    if (composerBoolean7 || composerObj10 == c02.a) {
                        // The three ku0 lambdas wrap the same view model and differ only by their
                        // byte (0, 1 and 2). Each one is cached in its own slot.
                        composerObj10 = new ku0((FolderRecipesViewModel) this.callback, (byte) 0);
                        composerState2.l0(composerObj10);
                    }
                    b25 function12 = (b25) composerObj10;
                    boolean composerBoolean8 = composerState2.h((FolderRecipesViewModel) this.callback);
                    Object composerObj11 = composerState2.M();
                    if (composerBoolean8 || composerObj11 == c02.a) {
                        composerObj11 = new ku0((FolderRecipesViewModel) this.callback, (byte) 1);
                        composerState2.l0(composerObj11);
                    }
                    b25 function13 = (b25) composerObj11;
                    boolean composerBoolean9 = composerState2.h((FolderRecipesViewModel) this.callback);
                    Object composerObj12 = composerState2.M();
                    if (composerBoolean9 || composerObj12 == c02.a) {
                        composerObj12 = new zb((FolderRecipesViewModel) this.callback, (byte) 14);
                        composerState2.l0(composerObj12);
                    }
                    z15 thunkSupplier = (z15) composerObj12;
                    boolean composerBoolean10 = composerState2.h((FolderRecipesViewModel) this.callback);
                    Object composerObj13 = composerState2.M();
                    if (composerBoolean10 || composerObj13 == c02.a) {
                        composerObj13 = new ku0((FolderRecipesViewModel) this.callback, (byte) 2);
                        composerState2.l0(composerObj13);
                    }
                    // data is passed straight through as a b25 without caching. The remaining
                    // lambdas come from the slots above.
                    FolderRecipeList.folderRecipeList((j07) this.target, recipes, folderSortOrder, editMode, composerBoolean5, (b25) this.data, function1, function12, function13, thunkSupplier, (b25) composerObj13, modifier2, composerState2, 0);
                    composerState2.q(false);
                } else {
                    throw va9.x(50655788, composerState2, false);
                }
                return unit;
        }
    }

}
