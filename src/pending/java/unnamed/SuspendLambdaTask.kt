/*
 * Runs one of fourteen suspend-lambda bodies chosen by stateIndex: kinds 0 to 12 each have their
 * own branch, and any other kind falls to a nutrition-loading branch. invoke calls create to get a
 * fresh instance bound to a new continuation, then starts it by calling invokeSuspend with the
 * unit object. Each body keeps what it needs across a suspension in firstValue, secondValue and
 * the started flag, and it sets these before the call that may suspend. Most bodies collect an
 * event flow, emit one event, launch child work, or await a helper and then act on its result.
 * Kind 9 writes servings-scaled ingredients back into the recipe editor's fields.
 */
package unnamed

import android.content.Context
import com.torvera.android.activities.R
import com.torvera.android.entity.Image
import com.torvera.android.entity.Ingredient
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.SortedQuantityAndName
import com.torvera.android.entity.challenges.Challenge
import com.torvera.android.entity.challenges.ChallengeBundle
import com.torvera.android.entity.ids.ChallengeId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.premium.billing.PricingDetail
import com.torvera.android.entity.premium.billing.SkuId
import com.torvera.android.entity.recipe.IngredientConverter
import com.torvera.android.entity.recipe.scaled
import com.torvera.android.entity.recipe.toQuantityText
import com.torvera.android.uicommons.navigate.ChallengeWebviewRoute
import com.torvera.mobile.kmp.type.FindMethod
import kotlinx.datetime.LocalDate
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Coroutine body shared by several suspend lambdas; [stateIndex] selects which body runs.
 * The two mutable values also hold state that has to survive a suspension.
 */
class SuspendLambdaTask private constructor(
    val stateIndex: Byte,
    var firstValue: Any?,
    var secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?,
    val sixthValue: Any?,
    completion: ContinuationHandle?
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Set to true right before a body's first call that can suspend. A later resume then takes the
     * resume branch, which checks the result and finishes, instead of rerunning the body's setup.
     */
    var started = false

    /**
     * Builds kind 9. The editor goes into firstValue and the servings go into the third and fourth
     * slots. secondValue stays null until create stores the edit session there.
     */
    constructor(
        editor: RecipeEditorModel?,
        baseServings: BigDecimal?,
        targetServings: BigDecimal?,
        source: String?,
        converter: IngredientConverter?,
        completion: ContinuationHandle?
    ) : this(9, editor, null, baseServings, targetServings, source, converter, completion)

    /**
     * Builds kind 8 and moves the arguments between slots: secondState goes to thirdValue,
     * presenter to fourthValue, watchedState to fifthValue and firstState to sixthValue.
     * secondValue is later filled by create with the scope.
     */
    constructor(
        updates: UpdatesFlow?,
        watchedState: StateHolder?,
        firstState: StateHolder?,
        secondState: StateHolder?,
        presenter: ResultPresenter?,
        completion: ContinuationHandle?
    ) : this(8, updates, null, secondState, presenter, watchedState, firstState, completion)

    /**
     * Leaves firstValue and secondValue null. Kinds 0 and 11 use this, and they fill those two
     * slots during invokeSuspend with their cursor and scope, or with their two refs.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : this(kind, null, null, third, fourth, fifth, sixth, completion)

    /**
     * Only the parameter order differs from the general constructor: the StateHolder comes last as
     * fifth. Each argument still lands in the slot of the same name. create uses this for kinds 2
     * and 13.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        sixth: Any?,
        fifth: StateHolder?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : this(kind, first, second, third, fourth, fifth, sixth, completion)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: ContinuationHandle?,
        kind: Byte
    ) : this(kind, first, second, third, fourth, fifth, sixth, completion)

    /**
     * Builds kind 5 with a reordered mapping: layoutState goes to thirdValue, thirdState to
     * fourthValue, firstState to fifthValue and secondState to sixthValue. create's kind 5 branch
     * passes the slots back in the matching order, so each value stays in its slot.
     */
    constructor(
        field: EditableText?,
        callback: Callback?,
        firstState: StateHolder?,
        secondState: StateHolder?,
        layoutState: ListLayoutState?,
        thirdState: StateHolder?,
        completion: ContinuationHandle?
    ) : this(5, field, callback, layoutState, thirdState, firstState, secondState, completion)

    /**
     * Copies the captured slots into a new instance with the same kind, bound to completion. Only
     * kinds 0, 8 and 9 keep the value argument, storing it in secondValue, where their bodies read
     * the scope or edit session. The other kinds drop the value.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val kind = stateIndex
        val fifth = fifthValue
        val sixth = sixthValue
        val fourth = fourthValue
        val third = thirdValue
        when (kind.toInt()) {
            0 -> {
                val task = SuspendLambdaTask(
                    third as EventChannel?, fourth as EventHandler?, fifth as StateHolder?,
                    sixth as StateHolder?, completion, 0
                )
                // For kind 0 the scope arrives as value; invokeSuspend reads it from secondValue
                // on the first run.
                task.secondValue = value
                return task
            }
            1 -> return SuspendLambdaTask(
                firstValue as UserActionsViewModel?, secondValue as UserActions?, third as String?,
                fourth as String?, fifth as UserId?, sixth as Image?, completion, 1
            )
            2 -> return SuspendLambdaTask(
                firstValue as PageController?, secondValue as MealPlanEntry?, third as EventDispatcher?,
                fourth as RecipeId?, sixth as Action?, fifth as StateHolder?, completion, 2
            )
            3 -> return SuspendLambdaTask(
                firstValue as SharedEvents?, secondValue as ProfileActions?, third as String?,
                fourth as String?, fifth as UserId?, sixth as Image?, completion, 3
            )
            4 -> return SuspendLambdaTask(
                firstValue as ChallengeLauncher?, secondValue as ChallengeId?, third as ChallengeEventTracker?,
                fourth as Context?, fifth as FindMethod?, sixth as String?, completion, 4
            )
            // Passes fifth and sixth as firstState and secondState, and third and fourth as
            // layoutState and thirdState. The kind 5 constructor maps them back, so the new
            // instance's slots match this one.
            5 -> return SuspendLambdaTask(
                firstValue as EditableText?, secondValue as Callback?, fifth as StateHolder?,
                sixth as StateHolder?, third as ListLayoutState?, fourth as StateHolder?, completion
            )
            6 -> return SuspendLambdaTask(
                firstValue as PhotoEditorModel?, secondValue as PhotoRequest?, third as List<*>?,
                fourth as ImageUploader?, fifth as ImageLoader?, sixth as PhotoCallback?, completion, 6
            )
            7 -> return SuspendLambdaTask(
                firstValue as PurchaseViewModel?, secondValue as SkuId?, third as String?,
                fourth as PurchaseSource?, fifth as TorveraSku?, sixth as PricingDetail?, completion, 7
            )
            8 -> {
                val task = SuspendLambdaTask(
                    firstValue as UpdatesFlow?, fifth as StateHolder?, sixth as StateHolder?,
                    third as StateHolder?, fourth as ResultPresenter?, completion
                )
                // For kind 8 the scope is kept in secondValue; the body launches its watcher in
                // it.
                task.secondValue = value
                return task
            }
            9 -> {
                val task = SuspendLambdaTask(
                    firstValue as RecipeEditorModel?, third as BigDecimal?, fourth as BigDecimal?,
                    fifth as String?, sixth as IngredientConverter?, completion
                )
                // For kind 9 value is the edit session, which the body parses and later applies
                // the converter update to.
                task.secondValue = value
                return task
            }
            10 -> return SuspendLambdaTask(
                firstValue as ShareViewModel?, secondValue as ShareTarget?, third as String?,
                fourth as String?, fifth as String?, sixth as String?, completion, 10
            )
            // Kind 11 keeps no firstValue or secondValue here; its body fills both slots with
            // fresh refs before it suspends.
            11 -> return SuspendLambdaTask(
                third as LifecycleHost?, fourth as LifecycleState?, fifth as TaskScope?,
                sixth as BinaryFunction?, completion, 11
            )
            12 -> return SuspendLambdaTask(
                firstValue as CommentsViewModel?, secondValue as Action?, third as Callback?,
                fourth as Callback?, fifth as Callback?, sixth as ReplyTarget?, completion, 12
            )
            else -> return SuspendLambdaTask(
                firstValue as DispatchContext?, secondValue as String?, third as NutritionQuery?,
                fourth as List<*>?, sixth as ServingsInfo?, fifth as StateHolder?, completion, 13
            )
        }
    }

    /**
     * p1 is the lambda's receiver and p2 its continuation. The cast on p1 only checks the
     * receiver's type; a kind that ignores the value still goes through the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = stateIndex
        val unit = UnitObject.instance
        return when (kind.toInt()) {
            // Kind 9 takes an edit session as its receiver, while every other kind takes a task
            // scope.
            9 -> (create(p1 as EditSession, p2 as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
            else -> (create(p1 as TaskScope, p2 as ContinuationHandle) as SuspendLambdaTask).invokeSuspend(unit)
        }
    }

    /**
     * Returns the suspended marker when a call inside the chosen body did not finish at once.
     * Otherwise it returns the unit object, or null in the branches that report an illegal state.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val kind = stateIndex
        var unitResult: Any? = UnitObject.instance
        val fifth = fifthValue
        val sixth = sixthValue
        val fourth = fourthValue
        val third = thirdValue
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        // The value is read once, so the started assignments made later in a body do not change
        // which branch that same call takes.
        val wasStarted = started
        when (kind.toInt()) {
            // Iterates the event channel and launches one handler per taken element without
            // waiting for it. Worked example: with a, b and c queued, hasNext takes a and
            // tryReceive takes b, so b is handled and a is dropped. The next hasNext then takes c,
            // nothing else is queued, and c is handled.
            0 -> {
                val channel = third as EventChannel
                var cursor: ChannelCursor
                val scope: TaskScope
                var hasNextResult: Any? = null
                var ready: Boolean
                if (wasStarted) {
                    if (!wasStarted) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume, the cursor and scope come back from the slots saved before
                    // hasNext suspended. The resumed result is the Boolean answer of hasNext.
                    cursor = firstValue as ChannelCursor
                    scope = secondValue as TaskScope
                    ResultChecks.throwIfFailure(result)
                    hasNextResult = result
                    ready = true
                } else {
                    ResultChecks.throwIfFailure(result)
                    scope = secondValue as TaskScope
                    // First run: the iterator is created once and reused for the whole loop.
                    cursor = channel.iterator()
                    ready = false
                }
                while (true) {
                    if (ready) {
                        if (hasNextResult as Boolean) {
                            val next = cursor.next()
                            // Skips ahead to the latest queued element when one is available.
                            val latest = ChannelResults.getOrNull(channel.tryReceive())
                            val item = latest ?: next
                            // The handler runs as a separate child job in the scope, so a slow
                            // handler does not hold up receiving.
                            CoroutineBuilders.launch(
                                scope, null, null,
                                HandleEventBlock(item, fourth as EventHandler, fifth as StateHolder, sixth as StateHolder, null, 3),
                                3
                            )
                            // Clearing ready sends the loop back to call hasNext for the next
                            // element.
                            ready = false
                            continue
                        }
                        // hasNext reported false, so the channel is exhausted and the body
                        // finishes with unit.
                        break
                    }
                    // The cursor, scope and started flag must be saved before hasNext, because
                    // that call may suspend and the resume branch reads them back.
                    secondValue = scope
                    firstValue = cursor
                    started = true
                    hasNextResult = cursor.hasNext(this)
                    if (hasNextResult === suspended) {
                        unitResult = suspended
                        break
                    }
                    ready = true
                }
                return unitResult
            }
            // Collects the view model's events with a collector built from the captured actions,
            // strings, user id and image. Once collection returns or resumes, the body completes.
            1 -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Here firstValue is the view model and its events property is collected; kind
                    // 3 instead holds the event source directly.
                    val events = (firstValue as UserActionsViewModel).events
                    val collector = UserActionCollector(
                        secondValue as UserActions, third as String, fourth as String, fifth as UserId, sixth as Image
                    )
                    started = true
                    if (SharedEvents.collect(events, collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Opens a meal-plan recipe and first adjusts the pager. With at most one page, it
            // dispatches the open event, runs the captured action and stops. Otherwise, when the
            // selected date equals the entry's date, it scrolls back one page before dispatching.
            2 -> {
                val recipeId = fourth as RecipeId
                val pager = firstValue as PageController
                val dispatcher = third as EventDispatcher
                if (wasStarted) {
                    if (!wasStarted) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // This path is the only one that invokes the sixth action.
                    if (pager.pageCount() <= 1) {
                        dispatcher.dispatch(OpenRecipeEvent(recipeId, FindMethod.MY_MEAL_PLAN))
                        (sixth as Action).invoke()
                        return unitResult
                    }
                    if ((fifth as StateHolder).value as LocalDate? == (secondValue as DatedMealPlanEntry).date) {
                        // The previous page is clamped at zero: current page 3 gives 2, and
                        // current page 0 stays 0.
                        val result: Int = (pager.currentPage() - 1).coerceAtLeast(0)
                        started = true
                        // The scroll may suspend; the resume then skips straight to the dispatch
                        // below.
                        if (PageController.scrollTo(pager, result, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after a finished or resumed scroll, or when the dates differ and no
                // scroll is done; the captured action is not run on this path.
                dispatcher.dispatch(OpenRecipeEvent(recipeId, FindMethod.MY_MEAL_PLAN))
                return unitResult
            }

            // Same pattern as kind 1, but firstValue is the event source itself and a
            // ProfileActionCollector receives the events.
            3 -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val events = firstValue as SharedEvents
                    val collector = ProfileActionCollector(
                        secondValue as ProfileActions, third as String, fourth as String, fifth as UserId, sixth as Image
                    )
                    started = true
                    if (SharedEvents.collect(events, collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            // Fetches the challenge with a failure-catching helper and opens a webview route from
            // the outcome. On success it uses the challenge's own url and title. On failure it
            // falls back to the captured url with a string-resource title.
            4 -> {
                val findMethod = fifth as FindMethod?
                val context = fourth as Context
                val challengeId = secondValue as ChallengeId
                val owner = firstValue as ChallengeLauncher
                val outcome: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    // On a resume the awaited value arrives boxed, so the raw outcome is taken
                    // from ResultBox.value.
                    outcome = (result as ResultBox).value
                } else {
                    ResultChecks.throwIfFailure(result)
                    val fetch = FetchChallengeBlock(owner, challengeId, null, 19)
                    started = true
                    // The helper wraps both success and failure, so a thrown fetch error shows up
                    // as a failure outcome rather than an exception here.
                    outcome = SuspendCatching.run(fetch, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The tracker is only called on the success path below.
                val tracker: EventTracker = third as ChallengeEventTracker
                if (outcome !is ResultFailure) {
                    val challenge = outcome as Challenge
                    tracker.track()
                    val title = challenge.title
                    val challengeUrl = challenge.url
                    val navigator = owner.navigator
                    val route = ChallengeWebviewRoute(ChallengeBundle(challengeUrl, title, challengeId, findMethod))
                    (navigator as AppNavigator).navigate(context, route)
                }
                val url = sixth as String
                // This check and the success check above test the same outcome, so at most one
                // navigation happens for a given result.
                if (ResultBox.exceptionOrNull(outcome) != null) {
                    val title = context.getString(R.string.challenge_title)
                    val navigator = owner.navigator
                    val route = ChallengeWebviewRoute(ChallengeBundle(url, title, challengeId, findMethod))
                    (navigator as AppNavigator).navigate(context, route)
                }
                return unitResult
            }

            // Collects text changes from the editable field, building a flow from snapshot reads
            // of that field. Each change goes to a collector that also holds the callback, the
            // three state holders and the list layout state.
            5 -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val owner = firstValue as EditableText
                    val changes = FlowBuilders.fromSnapshot(TextSnapshotReader(owner, 4))
                    val collector = TextChangeCollector(
                        firstValue as EditableText, secondValue as Callback, fifth as StateHolder,
                        sixth as StateHolder, third as ListLayoutState, fourth as StateHolder
                    )
                    started = true
                    if (changes.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            // Runs the photo upload under the owner's mutex, with PreventUserInput priority. The
            // whole upload block is wrapped in the guarded mutation and awaited through the scope
            // runner.
            6 -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val owner = firstValue as PhotoEditorModel
                    val request = secondValue as PhotoRequest
                    val imageUris = third as List<*>
                    val foodImageUploader = fourth as ImageUploader
                    val imageLoader = fifth as ImageLoader
                    val photoCallback = sixth as PhotoCallback
                    started = true
                    val mutex = owner.mutex
                    val priority = MutationPriority.PreventUserInput
                    val upload = PhotoUploadBlock(owner, request, imageUris, photoCallback, foodImageUploader, imageLoader, null)
                    val runResult = ScopeRunner.run(GuardedMutationBlock(priority, mutex, upload, null, 1), this)
                    // Any non-suspended result is mapped to unit, so only the suspended marker is
                    // passed up; the upload's own return value is discarded.
                    if ((if (runResult !== suspended) unitResult else runResult) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            // Emits one purchase event wrapping a request built from the sku id, string, source,
            // sku and pricing detail. The body finishes once the emit returns or resumes.
            7 -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val events = (firstValue as PurchaseViewModel).events
                    val event = PurchaseEvent(
                        PurchaseRequest(
                            secondValue as SkuId, third as String, fourth as PurchaseSource,
                            fifth as TorveraSku, sixth as PricingDetail, null, 32
                        )
                    )
                    started = true
                    if (events.emit(event, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            // Watches a state holder and collects updates, with both sides sharing two refs. The
            // watcher is launched UNDISPATCHED, so it starts running in the current thread before
            // the collection begins.
            8 -> {
                val watchedState = fifth as StateHolder
                // Read as nullable because the slot is cleared before the collection suspends; the
                // resume branch does not use it.
                val scope = secondValue as TaskScope?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The same two refs are given to the watcher block and the collector, which is
                    // how the two share state.
                    val collectorRef = ValueRef()
                    val watcherRef = ValueRef()
                    CoroutineBuilders.launch(
                        scope!!, null, StartMode.UNDISPATCHED,
                        StateWatchBlock(watchedState, watcherRef, collectorRef, null), 1
                    )
                    val updates = firstValue as UpdatesFlow
                    val collector = UpdateCollector(
                        collectorRef, watcherRef, scope, sixth as StateHolder, third as StateHolder,
                        watchedState, fourth as ResultPresenter
                    )
                    // The scope is dropped from the slot before suspending; the collector already
                    // holds its own reference.
                    secondValue = null
                    started = true
                    if (updates.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            // Rewrites the recipe editor with scaled ingredients. It first replaces the source
            // text. It then parses the document and keeps valid ingredient lines. Next it scales
            // unedited recipe ingredients by target over base servings, writes names, quantities
            // and text back into the fields, and applies the converter update.
            9 -> {
                val owner = firstValue as RecipeEditorModel
                val ingredientFields = owner.ingredientFields
                val sourceField = owner.sourceField
                val session = secondValue as EditSession?
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val source = fifth as String
                    // Every field edit follows startEdit, replace, commitEdit, with finishEdit in
                    // finally, so the edit is closed even if replace or commit throws.
                    val newSource = sourceField.startEdit()
                    try {
                        newSource.replace(0, sourceField.snapshot().text.length, source)
                        sourceField.commitEdit(newSource)
                    } finally {
                        sourceField.finishEdit()
                    }
                    // The session must be non-null here; it is the receiver stored in secondValue
                    // by create.
                    val textualIngredientNames = owner.parse(session!!.current() as EditorDocument).nodes
                    val ingredientNodes = textualIngredientNames.filterIsInstance<IngredientEntryNode>()
                    val validIngredientLines = ArrayList<IngredientLineNode>()
                    for (node in ingredientNodes) {
                        // Only IngredientLineNode entries whose isValid is true are kept; other
                        // entry nodes and invalid lines are dropped.
                        val line = if (node is IngredientLineNode) (if (node.isValid) node else null) else null
                        if (line != null) {
                            validIngredientLines.add(line)
                        }
                    }
                    // These are the ingredients as the user currently typed them; they replace
                    // recipe ingredients with the same id.
                    val extractedIngredients: List<Ingredient> =
                        IngredientNodeMapper.toIngredients(validIngredientLines, ingredientFields)

                    val quantityScaler = owner.quantityScaler
                    val baseServings = third as BigDecimal
                    val targetServings = fourth as BigDecimal
                    val ingredients: Iterable<Ingredient> = owner.recipe.ingredients

                    // Kotlin == on BigDecimal uses equals, which also compares scale, so 4 and 4.0
                    // take the scaling branch with a ratio of 1.
                    val scaledIngredients: List<Ingredient> = if (baseServings == targetServings) {
                        // With equal servings there is no scaling: each recipe ingredient is
                        // swapped for its edited version if one exists, else kept.
                        ingredients.map { ingredient ->
                            val extracted = extractedIngredients.firstOrNull { it.id == ingredient.id }
                            extracted ?: ingredient
                        }
                    } else {
                        ingredients.map { ingredient ->
                            val extracted = extractedIngredients.firstOrNull { it.id == ingredient.id }
                            if (extracted == null) {
                                try {
                                    // An ingredient with no converter cannot be scaled and is kept
                                    // as it is.
                                    val converter = ingredient.converter ?: return@map ingredient
                                    // Ratio to ten decimal places, rounding half-even: base 4 and
                                    // target 6 give 1.5000000000, while base 3 and target 2 give
                                    // 0.6666666667.
                                    val ratio = targetServings.divide(baseServings, 10, RoundingMode.HALF_EVEN)
                                    val quantity = converter.scaled(ratio).toQuantityText()
                                    val scaledParts = ArrayList<SortedQuantityAndName>()
                                    // Each QUANTITY part is replaced by the new quantity text, and
                                    // every other part is kept in its original position.
                                    for (part in ingredient.sortedQuantityAndNames) {
                                        val quantityType = SortedQuantityAndName.Type.QUANTITY
                                        if (part.type == quantityType) {
                                            scaledParts.add(SortedQuantityAndName(quantityType, quantity))
                                        } else {
                                            scaledParts.add(part)
                                        }
                                    }
                                    // If scaling yields the same quantity text, the original
                                    // ingredient is returned unchanged.
                                    if (ingredient.quantity == quantity) {
                                        return@map ingredient
                                    }
                                    val scaledConverter = converter.scaled(ratio)
                                    // The display text is rebuilt from the parts only when a
                                    // quantity part exists; otherwise the ingredient's existing
                                    // text is kept.
                                    val quantityAndName =
                                        if (scaledParts.any { it.type == SortedQuantityAndName.Type.QUANTITY }) {
                                            CollectionText.join(scaledParts, " ", null, null, QuantityLabel(4), 30)
                                        } else {
                                            null
                                        }
                                    Ingredient.copyWith(
                                        ingredient, null, quantity, quantityAndName ?: ingredient.text,
                                        scaledParts, scaledConverter, 951
                                    )
                                } catch (e: NumberFormatException) {
                                    // A number that cannot be parsed is logged, and that
                                    // ingredient stays unscaled while the others continue.
                                    quantityScaler.errorLogger.log(e)
                                    ingredient
                                }
                            } else {
                                // An edited ingredient wins over scaling, so what the user typed
                                // is not rescaled.
                                extracted
                            }
                        }
                    }

                    // The document is parsed again to walk all nodes in order and push the results
                    // into their fields. A node whose id matches no scaled ingredient is left
                    // untouched.
                    val sortedIngredients = owner.parse(session.current() as EditorDocument).nodes
                    for (node in sortedIngredients) {
                        // Free-text ingredients get their whole text written into one text field.
                        if (node is FreeTextIngredientNode) {
                            val ingredient = scaledIngredients.firstOrNull { it.id == node.id }
                            if (ingredient != null) {
                                val textEditor = ingredientFields.textFieldFor(node.id)
                                val newText = textEditor.startEdit()
                                try {
                                    newText.replace(0, textEditor.snapshot().text.length, ingredient.text)
                                    textEditor.commitEdit(newText)
                                } finally {
                                    textEditor.finishEdit()
                                }
                            }
                            continue
                        }
                        // Structured lines get the name in the title field and the quantity in the
                        // separate quantity field.
                        if (node is IngredientLineNode) {
                            val ingredient = scaledIngredients.firstOrNull { it.id == node.id }
                            if (ingredient != null) {
                                val lineId: LocalId = node.id
                                val titleEditor = ingredientFields.textFieldFor(lineId)
                                val newTitle = titleEditor.startEdit()
                                try {
                                    newTitle.replace(0, titleEditor.snapshot().text.length, ingredient.name)
                                    titleEditor.commitEdit(newTitle)
                                } finally {
                                    titleEditor.finishEdit()
                                }
                                val amountEditor = ingredientFields.quantityFieldFor(lineId)
                                val newAmount = amountEditor.startEdit()
                                try {
                                    newAmount.replace(0, amountEditor.snapshot().text.length, ingredient.quantity)
                                    amountEditor.commitEdit(newAmount)
                                } finally {
                                    amountEditor.finishEdit()
                                }
                            }
                        }
                    }
                    // The selected converter is sent to the session as an update; this is the
                    // body's only suspending call.
                    val selectedIngredientConverter = sixth as IngredientConverter
                    val update = ConverterUpdate(selectedIngredientConverter, 2)
                    // The session slot is cleared before suspending, since the resume branch only
                    // checks the result.
                    secondValue = null
                    started = true
                    if (RecipeEditorModel.applyUpdate(session, update, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            // Collects shared events with a collector built from the share target, four strings
            // and the owner view model.
            10 -> {
                if (wasStarted) {
                    if (!wasStarted) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val owner = firstValue as ShareViewModel
                    val events = owner.events
                    val collector = ShareEventCollector(
                        secondValue as ShareTarget, third as String, fourth as String,
                        fifth as String, sixth as String, owner
                    )
                    started = true
                    if (SharedEvents.collect(events, collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collection returning, directly or after a resume, is treated as impossible and
                // fails here.
                Unreachable.fail()
                return null
            }

            // Ties the block's execution to a lifecycle. If the lifecycle is already destroyed, it
            // returns at once. Otherwise it registers an observer built from the up and down
            // events for the target state, then waits. Whether the wait ends or fails, it cancels
            // any job and removes the observer.
            11 -> {
                val lifecycle = third as LifecycleHost
                val observerRef: ValueRef
                val jobRef: ValueRef
                if (!wasStarted) {
                    ResultChecks.throwIfFailure(result)
                    if (lifecycle.currentState == LifecycleState.DESTROYED) {
                        return unitResult
                    }
                    // The refs are created before suspending and saved in the slots, so the resume
                    // and cleanup see the same job and observer.
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                } else {
                    if (!wasStarted) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = secondValue as ValueRef
                    jobRef = firstValue as ValueRef
                }
                try {
                    if (!wasStarted) {
                        val state = fourth as LifecycleState
                        val scope = fifth as TaskScope
                        val block = sixth as BinaryFunction
                        firstValue = jobRef
                        secondValue = observerRef
                        started = true
                        // The waiter wraps this coroutine's intercepted continuation, so the body
                        // suspends until the waiter is resumed. initCancellability is called
                        // before the observer is added.
                        val waiter = CancellableWaiter(1, ContinuationTools.intercept(this))
                        waiter.initCancellability()
                        val upEvent = LifecycleEvents.upTo(state)
                        val downEvent = LifecycleEvents.downFrom(state)
                        val lock = SimpleMutex()
                        val observer = RepeatingObserver(upEvent, jobRef, scope, downEvent, waiter, lock, block)
                        // The observer is stored before it is registered, so the cleanup can
                        // remove it even if registration throws.
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                        if (waiter.getResult() === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                    }
                } catch (e: Throwable) {
                    (jobRef.value as JobHandle?)?.cancel(null)
                    (observerRef.value as StateObserver?)?.let {
                        // On failure the job is cancelled and the observer removed, then the error
                        // is rethrown.
                        lifecycle.removeObserver(it)
                    }
                    throw e
                }
                (jobRef.value as JobHandle?)?.cancel(null)
                (observerRef.value as StateObserver?)?.let {
                    // The same cleanup runs after a normal finish.
                    lifecycle.removeObserver(it)
                }
                return unitResult
            }

            12 -> {
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val events = (firstValue as CommentsViewModel).events
                    val collector = CommentEventCollector(
                        secondValue as Action, third as Callback, fourth as Callback,
                        fifth as Callback, sixth as ReplyTarget, 3
                    )
                    started = true
                    if (events.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }

            else -> {
                // Loads nutrition data in the captured dispatch context and stores the result in
                // the fifth state holder. On a resume, the loaded value arrives as the result.
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val context = firstValue as DispatchContext
                    val load = NutritionLoadBlock(
                        secondValue as String, third as NutritionQuery, fourth as List<*>,
                        sixth as ServingsInfo, null, 12
                    )
                    started = true
                    loaded = CoroutineBuilders.runWith(context, load, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // This line is reached both after an immediate load and after a resume, so both
                // paths store the result the same way.
                val nutrition = loaded as NutritionResult
                (fifth as StateHolder).value = nutrition
                return unitResult
            }
        }
    }
}
