/*
 * One class holds thirty coroutine bodies, and the kind byte picks which one runs. create builds a
 * fresh instance for a new continuation, copying kind and captured; for kinds 2, 4, 11, 18 and 20
 * it stores the incoming argument as subject, and for the others it copies the current subject.
 * invoke calls create and then invokeSuspend on the new instance. Each body in invokeSuspend first
 * passes the step result to df7.N, then works only on subject and captured.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.glance.session.SessionWorker;

import com.torvera.android.entity.Image;
import com.torvera.android.entity.LocalId;
import com.torvera.android.entity.Recipe;
import com.torvera.android.entity.RecipeDetails;
import com.torvera.android.entity.Relationship;
import com.torvera.android.entity.Result;
import com.torvera.android.entity.Step;
import com.torvera.android.entity.UserFollowLogEventRef;
import com.torvera.android.entity.cookingtips.Section;
import com.torvera.android.entity.ids.RecipeId;
import com.torvera.android.entity.imports.RecipeImportToVideoTask;
import com.torvera.android.entity.reactions.Reacter;
import com.torvera.android.entity.search.filterhistory.SearchFilterHistory;
import com.torvera.android.entity.search.searchhome.CategorizedTrendingKeywords;
import com.torvera.android.usecase.imports.RecipeImportWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Coroutine body shared by several call sites; {@code kind} selects which one runs.
 */
public final class SuspendingTaskLambda extends kod implements p25 {
    /**
     * Selects the body; create turns any value outside 0 to 28 into 29, which runs the default
     * branch.
     */
    public final byte kind;
    /**
     * Not final because create assigns it after construction for kinds whose subject comes from
     * the invoke argument.
     */
    public Object subject;
    public final Object captured;

    /**
     * Leaves subject null; create fills it in right after, for kinds 2, 4, 11, 18 and 20.
     */
    public SuspendingTaskLambda(byte kind, s82 continuation, Object obj) {
        super(2, continuation);
        this.kind = kind;
        this.captured = obj;
    }

    public SuspendingTaskLambda(Object obj, Object obj2, s82 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = obj;
        this.captured = obj2;
    }

    @Override
    public final s82 create(Object obj, s82 continuation) {
        byte kind = this.kind;
        Object obj2 = this.captured;
        switch (kind) {
            case 0:
                return new SuspendingTaskLambda((ViewModelHost) this.subject, (c37) obj2, continuation, (byte) 0);
            case 1:
                return new SuspendingTaskLambda((ReacterEventHandler) this.subject, (Reacter) obj2, continuation, (byte) 1);
            case 2:
                SuspendingTaskLambda suspendingTaskLambda = new SuspendingTaskLambda((byte) 2, continuation, (StateHolder) obj2);
                suspendingTaskLambda.subject = obj;
                return suspendingTaskLambda;
            case 3:
                return new SuspendingTaskLambda((z15) this.subject, (o88) obj2, continuation, (byte) 3);
            case 4:
                SuspendingTaskLambda suspendingTaskLambda2 = new SuspendingTaskLambda((byte) 4, continuation, (CountedItem) obj2);
                suspendingTaskLambda2.subject = obj;
                return suspendingTaskLambda2;
            case 5:
                return new SuspendingTaskLambda((EditorState) this.subject, (RecipeEditViewModel) obj2, continuation, (byte) 5);
            case 6:
                return new SuspendingTaskLambda((RecipeEditViewModel) this.subject, (EditorCommand) obj2, continuation, (byte) 6);
            case 7:
                return new SuspendingTaskLambda((ItemChangeEvent) this.subject, (RecipeEditViewModel) obj2, continuation, (byte) 7);
            case 8:
                return new SuspendingTaskLambda((RecipeTextImporter) this.subject, (String) obj2, continuation, (byte) 8);
            case 9:
                return new SuspendingTaskLambda((RecipeImportQuotaRepository) this.subject, (String) obj2, continuation, (byte) 9);
            case 10:
                return new SuspendingTaskLambda((ImportInputViewModel) this.subject, (String) obj2, continuation, (byte) 10);
            case 11:
                SuspendingTaskLambda suspendingTaskLambda3 = new SuspendingTaskLambda((byte) 11, continuation, (RecipeViewModel) obj2);
                suspendingTaskLambda3.subject = obj;
                return suspendingTaskLambda3;
            case 12:
                return new SuspendingTaskLambda((ObservedHolder) this.subject, (ObservedValue) obj2, continuation, (byte) 12);
            case 13:
                return new SuspendingTaskLambda((b25) this.subject, (SearchFilterHistory) obj2, continuation, (byte) 13);
            case 14:
                return new SuspendingTaskLambda((FilterViewModel) this.subject, (FilterEvent) obj2, continuation, (byte) 14);
            case 15:
                return new SuspendingTaskLambda((fw4) this.subject, (KeywordsResultReceiver) obj2, continuation, (byte) 15);
            case 16:
                return new SuspendingTaskLambda((TrendingKeywordsEventSink) this.subject, (SearchHomeItem) obj2, continuation, (byte) 16);
            case 17:
                return new SuspendingTaskLambda((fw4) this.subject, (o88) obj2, continuation, (byte) 17);
            case 18:
                SuspendingTaskLambda suspendingTaskLambda4 = new SuspendingTaskLambda((byte) 18, continuation, (SessionWorker) obj2);
                suspendingTaskLambda4.subject = obj;
                return suspendingTaskLambda4;
            case 19:
                return new SuspendingTaskLambda((PageCallback) this.subject, (PageEvent) obj2, continuation, (byte) 19);
            case 20:
                SuspendingTaskLambda suspendingTaskLambda5 = new SuspendingTaskLambda((byte) 20, continuation, (ScreenController) obj2);
                suspendingTaskLambda5.subject = obj;
                return suspendingTaskLambda5;
            case 21:
                return new SuspendingTaskLambda((TaskRegistry) this.subject, (TaskRequest) obj2, continuation, (byte) 21);
            case 22:
                return new SuspendingTaskLambda((QueryViewModel) this.subject, (String) obj2, continuation, (byte) 22);
            case 23:
                return new SuspendingTaskLambda((Section) this.subject, (CacheServiceImpl) obj2, continuation, (byte) 23);
            case 24:
                return new SuspendingTaskLambda((ExpansionState) this.subject, (ExpandableView) obj2, continuation, (byte) 24);
            case 25:
                return new SuspendingTaskLambda((o88) this.subject, (InputViewModel) obj2, continuation, (byte) 25);
            case 26:
                return new SuspendingTaskLambda((String) this.subject, (o88) obj2, continuation, (byte) 26);
            case 27:
                return new SuspendingTaskLambda((tt) this.subject, (CacheServiceImpl) obj2, continuation, (byte) 27);
            case 28:
                return new SuspendingTaskLambda((ai9) this.subject, (CacheServiceImpl) obj2, continuation, (byte) 28);
            default:
                // Any kind not matched above, including negative bytes, yields a kind 29 instance.
                return new SuspendingTaskLambda((HintPresenter) this.subject, (z15) obj2, continuation, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        uie uieVar = uie.a;
        switch (kind) {
            case 0:
                SuspendingTaskLambda suspendingTaskLambda = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda.invokeSuspend(uieVar);
                return uieVar;
            case 1:
                SuspendingTaskLambda suspendingTaskLambda2 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda2.invokeSuspend(uieVar);
                return uieVar;
            case 2:
                SuspendingTaskLambda suspendingTaskLambda3 = (SuspendingTaskLambda) create((b25) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda3.invokeSuspend(uieVar);
                return uieVar;
            case 3:
                SuspendingTaskLambda suspendingTaskLambda4 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda4.invokeSuspend(uieVar);
                return uieVar;
            case 4:
                return ((SuspendingTaskLambda) create((CountedItem) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 5:
                return ((SuspendingTaskLambda) create((pu2) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 6:
                SuspendingTaskLambda suspendingTaskLambda5 = (SuspendingTaskLambda) create((aqd) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda5.invokeSuspend(uieVar);
                return uieVar;
            case 7:
                SuspendingTaskLambda suspendingTaskLambda6 = (SuspendingTaskLambda) create((aqd) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda6.invokeSuspend(uieVar);
                return uieVar;
            case 8:
                SuspendingTaskLambda suspendingTaskLambda7 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda7.invokeSuspend(uieVar);
                return uieVar;
            case 9:
                return ((SuspendingTaskLambda) create((pu2) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 10:
                SuspendingTaskLambda suspendingTaskLambda8 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda8.invokeSuspend(uieVar);
                return uieVar;
            case 11:
                SuspendingTaskLambda suspendingTaskLambda9 = (SuspendingTaskLambda) create((RecipeDetails) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda9.invokeSuspend(uieVar);
                return uieVar;
            case 12:
                SuspendingTaskLambda suspendingTaskLambda10 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda10.invokeSuspend(uieVar);
                return uieVar;
            case 13:
                SuspendingTaskLambda suspendingTaskLambda11 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda11.invokeSuspend(uieVar);
                return uieVar;
            case 14:
                SuspendingTaskLambda suspendingTaskLambda12 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda12.invokeSuspend(uieVar);
                return uieVar;
            case 15:
                SuspendingTaskLambda suspendingTaskLambda13 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda13.invokeSuspend(uieVar);
                return uieVar;
            case 16:
                SuspendingTaskLambda suspendingTaskLambda14 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda14.invokeSuspend(uieVar);
                return uieVar;
            case 17:
                SuspendingTaskLambda suspendingTaskLambda15 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda15.invokeSuspend(uieVar);
                return uieVar;
            case 18:
                return ((SuspendingTaskLambda) create((jxc) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 19:
                SuspendingTaskLambda suspendingTaskLambda16 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda16.invokeSuspend(uieVar);
                return uieVar;
            case 20:
                return ((SuspendingTaskLambda) create((pu2) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 21:
                SuspendingTaskLambda suspendingTaskLambda17 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda17.invokeSuspend(uieVar);
                return uieVar;
            case 22:
                SuspendingTaskLambda suspendingTaskLambda18 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda18.invokeSuspend(uieVar);
                return uieVar;
            case 23:
                return ((SuspendingTaskLambda) create((pu2) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 24:
                SuspendingTaskLambda suspendingTaskLambda19 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda19.invokeSuspend(uieVar);
                return uieVar;
            case 25:
                SuspendingTaskLambda suspendingTaskLambda20 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda20.invokeSuspend(uieVar);
                return uieVar;
            case 26:
                SuspendingTaskLambda suspendingTaskLambda21 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda21.invokeSuspend(uieVar);
                return uieVar;
            case 27:
                return ((SuspendingTaskLambda) create((pu2) obj, (s82) obj2)).invokeSuspend(uie.a);
            case 28:
                return ((SuspendingTaskLambda) create((pu2) obj, (s82) obj2)).invokeSuspend(uie.a);
            default:
                SuspendingTaskLambda suspendingTaskLambda22 = (SuspendingTaskLambda) create((pu2) obj, (s82) obj2);
                uieVar = uie.a;
                suspendingTaskLambda22.invokeSuspend(uieVar);
                return uieVar;
        }
    }

    /**
     * Bodies that return uie.a have no result of their own; the others return the value invoke
     * passes on for those kinds.
     */
    @Override
    public final Object invokeSuspend(Object stepResult) {
        byte kind = this.kind;
        // Stays null and is returned by kind 9 when no stored entry matches.
        RecipeImportToVideoTask task = null;
        // Returned by kind 4 when neither rejection condition holds.
        boolean flag = true;
        // Loop cursor used only by kind 5 when it walks the step items.
        int index = 0;
        uie unit = uie.a;
        Object captured = this.captured;
        switch (kind) {
            // Resolves the host's lazily created view model, passes its state through yv2.P, and
            // starts a StateCollectorLambda with kkf.E on the scope x16.H derives from owner, then
            // returns.
            case 0:
                {
                    df7.N(stepResult);
                    ViewModelHost host = (ViewModelHost) this.subject;
                    cma stateFlow = yv2.P(((HostViewModel) host.viewModelLazy.getValue()).state);
                    c37 owner = (c37) captured;
                    kkf.E(x16.H(owner), null, null, new StateCollectorLambda(stateFlow, owner, null, host), 3);
                    return unit;
                }
            // Sends a FollowToggleEvent carrying the reacter's relationship, logged under
            // REACTION_PREVIEW, to the handler.
            case 1:
                {
                    df7.N(stepResult);
                    ReacterEventHandler handler = (ReacterEventHandler) this.subject;
                    Relationship relationship = ((Reacter) captured).relationship;
                    UserFollowLogEventRef ref = UserFollowLogEventRef.REACTION_PREVIEW;
                    FollowLoggingContext loggingContext = new FollowLoggingContext(ref, null, null, null);
                    handler.onEvent(new FollowToggleEvent(false, loggingContext, null, relationship, null, 16));
                    return unit;
                }
            case 2:
                {
                    df7.N(stepResult);
                    b25 transform = (b25) this.subject;
                    fhd state = ((StateHolder) captured).state;
                    Object value;
                    // Retry until the updated value is stored without a concurrent change.
                    do {
                        value = state.getValue();
                    } while (!state.m(value, transform.invoke(value)));
                    return unit;
                }
            // Calls the subject callback only when the list holds no items and is not loading. For
            // example, itemCount 0 with isLoading false calls it, while itemCount 0 with isLoading
            // true does not.
            case 3:
                {
                    df7.N(stepResult);
                    bhd listState = (o88) captured;
                    if (((ListUiState) listState.getValue()).itemCount == 0 && !((ListUiState) listState.getValue()).isLoading) {
                        ((z15) this.subject).invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    CountedItem item = (CountedItem) this.subject;
                    df7.N(stepResult);
                    // Returns false when the argument is the captured item itself or its count is
                    // zero or less. For example, a different item with count 3 yields true.
                    return item == (CountedItem) captured || item.count <= 0 ? false : flag;
                }
            // Builds a Recipe snapshot from the editor state, taking each text from the current
            // content of its text field rather than from stored header values.
            case 5:
                {
                    df7.N(stepResult);
                    EditorState editorState = (EditorState) this.subject;
                    EditorHeader header = editorState.header;
                    RecipeId recipeId = header.recipeId;
                    RecipeEditViewModel viewModel = (RecipeEditViewModel) captured;
                    String title = viewModel.titleField.d().z.toString();
                    Image image = header.image;
                    String story = viewModel.storyField.d().z.toString();
                    String serving = viewModel.servingField.d().z.toString();
                    String cookingTime = viewModel.cookingTimeField.d().z.toString();
                    String notes = viewModel.notesField.d().z.toString();
                    List items = editorState.items;
                    ItemTextFields textFields = viewModel.itemTextFields;
                    ArrayList ingredients = RecipeItemsMapper.ingredientsOf(items, textFields);
                    textFields.getClass();
                    ArrayList stepItems = new ArrayList<>();
                    // Keeps only EditStepItem entries, in their original order, so step order in
                    // the recipe follows the editor list.
                    for (Object item : items) {
                        if (item instanceof EditStepItem) {
                            stepItems.add(item);
                        }
                    }
                    int capacity = im1.y(stepItems, 10);
                    ArrayList steps = new ArrayList<>(capacity);
                    int size = stepItems.size();
                    while (index < size) {
                        Object item = stepItems.get(index);
                        index++;
                        EditStepItem stepItem = (EditStepItem) item;
                        LocalId stepId = stepItem.id;
                        // A step's description is looked up by the step's LocalId, so each step
                        // needs a text field registered under its id.
                        String description = textFields.textFieldFor(stepId).d().z.toString();
                        Iterable mediaItems = stepItem.mediaItems;
                        int mediaCapacity = im1.y(mediaItems, 10);
                        ArrayList media = new ArrayList<>(mediaCapacity);
                        for (StepMediaItem mediaItem : (Iterable<StepMediaItem>) mediaItems) {
                            media.add(mediaItem.media);
                        }
                        List links = stepItem.links;
                        steps.add(new Step(stepId, description, false, media, links, 12));
                    }
                    // A publish time, the current Joda time, is set only for published drafts;
                    // drafts get null.
                    DateTime time = editorState.isPublished ? new DateTime() : null;
                    return new Recipe(recipeId, title, image, story, serving, ingredients, steps, 0, null, cookingTime, notes, null, null,
                            null, null, time, 0, 0, null, true, null, null, null, null, null, null, false, null, false, false,
                            -558720);
                }
            // Hands the command's payload to the view model's commandQueue.
            case 6:
                df7.N(stepResult);
                ((RecipeEditViewModel) this.subject).commandQueue.a(((EditorCommand) captured).payload);
                return unit;
            case 7:
                {
                    df7.N(stepResult);
                    ItemChangeEvent event = (ItemChangeEvent) this.subject;
                    LocalId itemId = event.itemId;
                    RecipeEditViewModel viewModel = (RecipeEditViewModel) captured;
                    LinkedHashMap jobs = viewModel.itemJobs;
                    bi6 previousJob = (bi6) jobs.get(itemId);
                    // Cancel the previous job for this item before starting a new one.
                    if (previousJob != null) {
                        previousJob.l(null);
                    }
                    // put replaces the cancelled entry, so the map holds at most one job per item
                    // id.
                    jobs.put(itemId, viewModel.launchJob(new ViewModelTaskLambda(viewModel, event, itemId, null, (byte) 6)));
                    return unit;
                }
            // Enqueues a RecipeImportWorker request whose constraints require network type
            // CONNECTED, whose input data maps "text" to the captured string, and which adds
            // "from_text" to the builder's set A.
            case 8:
                {
                    df7.N(stepResult);
                    odf workManager = odf.c(((RecipeTextImporter) this.subject).appContext());
                    ai9[] inputPairs = new ai9[1];
                    String text = (String) captured;
                    f38 requestBuilder = new f38(RecipeImportWorker.class);
                    Object defaultNetworkRequest = az8.b;
                    LinkedHashSet triggers = new LinkedHashSet<>();
                    dz8 networkType = dz8.CONNECTED;
                    networkType.getClass();
                    az8 networkRequest = new az8(null);
                    Set triggerSet = hm1.b1(triggers);
                    v42 constraints = new v42(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet);
                    ((cef) requestBuilder.z).j = constraints;
                    // The single pair becomes the request's input data through h13.f and h13.c.
                    inputPairs[0] = new ai9("text", text);
                    h13 dataBuilder = new h13((byte) 0);
                    ai9 pair = inputPairs[0];
                    String key = (String) pair.a;
                    dataBuilder.f(pair.b, key);
                    i13 data = dataBuilder.c();
                    ((cef) requestBuilder.z).e = data;
                    ((Set) requestBuilder.A).add("from_text");
                    workManager.a(requestBuilder.f()).a();
                    return unit;
                }
            // Decodes the stored preference string as a list of pairs, each a string key with a
            // RecipeImportToVideoTask, and returns the task of the first pair whose key yf6.q
            // matches against the captured id.
            case 9:
                {
                    df7.N(stepResult);
                    hz6 preference = ((RecipeImportQuotaRepository) this.subject).preferences.a(t4a.c);
                    xj6 json = xj6.d;
                    String stored = (String) preference.get();
                    json.getClass();
                    akd keySerializer = akd.a;
                    sn6 taskSerializer = RecipeImportToVideoTask.Companion.serializer();
                    dj7 pairSerializer = new dj7(keySerializer, taskSerializer, (byte) 1);
                    Iterable entries = (List) json.b(new c20(pairSerializer, (byte) 0), stored);
                    String id = (String) captured;
                    Iterator iterator = entries.iterator();
                    Object entry;
                    // Linear scan; entry is reset to null when the list runs out, which makes the
                    // result null.
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                    } while (!yf6.q(((ai9) entry).a, id));
                    ai9 match = (ai9) entry;
                    return match != null ? (RecipeImportToVideoTask) match.b : task;
                }
            case 10:
                {
                    df7.N(stepResult);
                    ImportInputViewModel viewModel = (ImportInputViewModel) this.subject;
                    String text = (String) captured;
                    viewModel.dispatch(new InputSubmittedEvent(text));
                    return unit;
                }
            // Rewrites the Success state with a header derived from the loaded recipe and a new
            // image list, retrying until state.m accepts the swap.
            case 11:
                {
                    RecipeDetails details = (RecipeDetails) this.subject;
                    df7.N(stepResult);
                    RecipeViewModel viewModel = (RecipeViewModel) captured;
                    Recipe recipe = details.recipe;
                    fhd uiState = viewModel.uiState;
                    Object expected;
                    Result result;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        result = (Result) value;
                        // A non-Success value is written back unchanged, so the loop still ends
                        // once the compare succeeds.
                        if (result instanceof Result.Success) {
                            RecipeViewState viewState = (RecipeViewState) ((Result.Success) result).data;
                            List otherImages = hm1.p0(viewState.images, 1);
                            RecipeHeaderState headerState = RecipeViewModel.headerStateOf(recipe);
                            Image image = recipe.image;
                            RecipeViewState updated = RecipeViewState.copy(viewState, headerState, 0, null,
                                    image != null && !image.isEmpty() ? hm1.H0(im1.R(image), otherImages) : o04.a, false, -4194307);
                            result = new Result.Success<>(updated);
                        }
                    } while (!uiState.m(expected, result));
                    return unit;
                }
            // current is assigned before update so that update works with the new value.
            case 12:
                {
                    df7.N(stepResult);
                    ObservedHolder holder = (ObservedHolder) this.subject;
                    holder.current = (ObservedValue) captured;
                    holder.update();
                    return unit;
                }
            // Forwards the history entry's query to the callback as a FilterHistorySelectedEvent.
            case 13:
                {
                    df7.N(stepResult);
                    b25 onEvent = (b25) this.subject;
                    String query = ((SearchFilterHistory) captured).query;
                    onEvent.invoke(new FilterHistorySelectedEvent(query));
                    return unit;
                }
            case 14:
                {
                    df7.N(stepResult);
                    fhd state = ((FilterViewModel) this.subject).state;
                    FilterEvent event = (FilterEvent) captured;
                    Object expected;
                    String query;
                    FilterSelection filters;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        FilterState filterState = (FilterState) value;
                        // captured must be a QueryChangedEvent, since the cast has no check; the
                        // current filters are kept and only the query is replaced.
                        query = ((QueryChangedEvent) event).query;
                        filters = filterState.filters;
                    } while (!state.m(expected, new FilterState(filters, query)));
                    return unit;
                }
            // Registers, through bk.c0, a callback on the fragment under the key
            // "Request.Search.Filters.Keywords" that hands results to the receiver.
            case 15:
                {
                    df7.N(stepResult);
                    fw4 fragment = (fw4) this.subject;
                    KeywordsResultReceiver receiver = (KeywordsResultReceiver) captured;
                    KeywordsResultHandler handler = new KeywordsResultHandler(receiver, (byte) 0);
                    fragment.getClass();
                    bk.c0(fragment, "Request.Search.Filters.Keywords", new ResultCallbackAdapter(handler, (byte) 27));
                    return unit;
                }
            case 16:
                {
                    df7.N(stepResult);
                    TrendingKeywordsEventSink sink = (TrendingKeywordsEventSink) this.subject;
                    // captured must be a TrendingKeywordsItem and the sink a SearchHomeViewModel,
                    // since both casts have no check.
                    CategorizedTrendingKeywords keywords = ((TrendingKeywordsItem) (SearchHomeItem) captured).keywords;
                    TrendingKeywordsShownEvent event = new TrendingKeywordsShownEvent(keywords);
                    ((SearchHomeViewModel) sink).onEvent(event);
                    return unit;
                }
            // Registers a FiltersResultListener on the fragment's manager for the key
            // "Request.Search.Filters", feeding the captured state.
            case 17:
                {
                    df7.N(stepResult);
                    fw4 fragment = (fw4) this.subject;
                    fx4 fragmentManager = fragment.n();
                    o88 resultState = (o88) captured;
                    fragmentManager.h0("Request.Search.Filters", fragment, new FiltersResultListener(resultState, (byte) 1));
                    return unit;
                }
            // Returns what sessions.a holds under the worker's H key, cast to s00.
            case 18:
                {
                    df7.N(stepResult);
                    jxc sessions = (jxc) this.subject;
                    String key = ((SessionWorker) captured).H;
                    return (s00) sessions.a.get(key);
                }
            case 19:
                {
                    df7.N(stepResult);
                    ((PageCallback) this.subject).invoke((PageEvent) captured);
                    return unit;
                }
            // Starts ControllerJobLambda kinds 4 and 5 in the given scope; only the second kkf.E
            // result is returned.
            case 20:
                {
                    df7.N(stepResult);
                    pu2 scope = (pu2) this.subject;
                    ScreenController controller = (ScreenController) captured;
                    kkf.E(scope, null, null, new ControllerJobLambda(controller, null, (byte) 4), 3);
                    return kkf.E(scope, null, null, new ControllerJobLambda(controller, null, (byte) 5), 3);
                }
            // Releases the active task registered under the request's key; a missing key does
            // nothing.
            case 21:
                {
                    df7.N(stepResult);
                    ActiveTask activeTask = (ActiveTask) ((TaskRegistry) this.subject).tasks.get(((TaskRequest) captured).key);
                    if (activeTask != null) {
                        ActiveTask.release(activeTask);
                    }
                    return unit;
                }
            // Dispatches the captured query to the view model as a QuerySubmittedEvent.
            case 22:
                {
                    df7.N(stepResult);
                    QueryViewModel viewModel = (QueryViewModel) this.subject;
                    String query = (String) captured;
                    viewModel.dispatch(new QuerySubmittedEvent(query));
                    return unit;
                }
            // Appends the section text to a fresh builder, lets the styler decorate it, and
            // returns the built value.
            case 23:
                {
                    df7.N(stepResult);
                    Section section = (Section) this.subject;
                    CacheServiceImpl styler = (CacheServiceImpl) captured;
                    rt builder = new rt();
                    builder.d(section.text);
                    styler.decorate(builder);
                    return builder.j();
                }
            // Acts only when the subject is Collapsed, passing the view state's own a to its d.
            case 24:
                {
                    ExpandableView view = (ExpandableView) captured;
                    df7.N(stepResult);
                    if ((ExpansionState) this.subject == ExpansionState.Collapsed) {
                        view.getState().d(view.getState().a);
                    }
                    return unit;
                }
            // A null stored value sends no event.
            case 25:
                {
                    df7.N(stepResult);
                    String value = (String) ((o88) this.subject).getValue();
                    if (value != null) {
                        ((InputViewModel) captured).onEvent(new ValueRestoredEvent(value));
                    }
                    return unit;
                }
            // Writes the text only when yf6.q reports it differs from the current value, so an
            // equal value triggers no setValue.
            case 26:
                {
                    df7.N(stepResult);
                    String text = (String) this.subject;
                    o88 state = (o88) captured;
                    if (!yf6.q(text, (String) state.getValue())) {
                        state.setValue(text);
                    }
                    return unit;
                }
            // Same as kind 23, but the builder starts from an existing tt through c.
            case 27:
                {
                    df7.N(stepResult);
                    tt text = (tt) this.subject;
                    CacheServiceImpl styler = (CacheServiceImpl) captured;
                    rt builder = new rt();
                    builder.c(text);
                    styler.decorate(builder);
                    return builder.j();
                }
            // Decorates each half of the pair with its own builder and returns the results in the
            // same order.
            case 28:
                {
                    df7.N(stepResult);
                    ai9 texts = (ai9) this.subject;
                    tt firstText = (tt) texts.a;
                    tt secondText = (tt) texts.b;
                    CacheServiceImpl styler = (CacheServiceImpl) captured;
                    rt firstBuilder = new rt();
                    firstBuilder.c(firstText);
                    styler.decorate(firstBuilder);
                    tt firstResult = firstBuilder.j();
                    rt secondBuilder = new rt();
                    secondBuilder.c(secondText);
                    styler.decorate(secondBuilder);
                    tt secondResult = secondBuilder.j();
                    return new ai9(firstResult, secondResult);
                }
            default:
                {
                    df7.N(stepResult);
                    HintPresenter presenter = (HintPresenter) this.subject;
                    SharedPreferences preferences = (SharedPreferences) presenter.preferencesHolder.a;
                    Hint hint = presenter.hint;
                    // A hint with a key is shown only once; one without a key is always shown.
                    if (hint != null) {
                        // The counter under the hint's key starts at 0. At 0 it is raised to 1 and
                        // the tooltip is shown; from 1 onward the tooltip is skipped. The captured
                        // callback runs after every branch.
                        if (preferences.getInt(HintKeys.keyOf(hint), 0) < 1) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt(HintKeys.keyOf(hint), preferences.getInt(HintKeys.keyOf(hint), 0) + 1);
                            editor.apply();
                            presenter.tooltip.c(TooltipAlign.BOTTOM);
                        }
                    } else {
                        presenter.tooltip.c(TooltipAlign.BOTTOM);
                    }
                    ((z15) captured).invoke();
                    return unit;
                }
        }
    }
}
