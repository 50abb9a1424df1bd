/*
 * Runs the bodies of twenty coroutine tasks from one class. A byte kind picks the task, and a
 * captured object supplies the repository, source or view model it works on. A caller invokes an
 * instance with two arguments; invoke builds a fresh instance through create and drives it with
 * invokeSuspend. invokeSuspend starts one suspending call, records started and argument so a later
 * resume can continue, and then handles the result. Many kinds fetch a numbered page and return it
 * as is; the inbox, recently viewed, count and total kinds merge or log the page; and the three
 * paywall kinds turn a SKU lookup into loaded or error view states. The file-level suppressions
 * let the code use internal standard-library members, such as building a Result from a raw value,
 * and make unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.torvera.android.entity.Extra
import com.torvera.android.entity.NotificationPreferenceCard
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.ids.ChallengeId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.inbox.InboxItem
import com.torvera.android.entity.mylibraryrenewal.YourCollectionRecipe
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.uicommons.navigate.StandardPaywallRoute
import com.torvera.android.uicommons.navigate.StandardWebViewPaywallRoute
import com.torvera.mobile.kmp.RecentlyViewedRecipesLog
import com.torvera.mobile.kmp.SubscriptionLog
import com.torvera.mobile.kmp.type.FindMethod
import com.torvera.mobile.kmp.type.PaywallInflowSource
import com.torvera.mobile.kmp.type.SubscriptionRef
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Shared body of several two-argument suspend lambdas; [kind] selects which one runs
 * and [captured] holds the object that lambda closes over.
 */
class MultiTaskSuspendLambda(
    val kind: Byte,
    completion: Continuation<Any?>?,
    val captured: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the first pass has issued its one suspending call. invokeSuspend checks it on
     * entry, so a second entry (a resume) reads the delivered result instead of starting the call
     * again. It is set just before the call so that any resume of this continuation already sees
     * it.
     */
    var started = false
    /**
     * The one integer a task carries across a suspension. For the paging kinds it is the page
     * number. Kinds 8, 10 and 12 use the value given at construction. The paywall kinds 9, 14 and
     * 15 store a 1-or-0 free-trial eligibility flag here. Kind 16 compares its absolute value with
     * 1.
     */
    var argument: Int = 0

    /**
     * Used by create for kinds 8 and 10, which carry argument over from the instance being invoked
     * rather than taking it from the first invoke parameter.
     */
    constructor(captured: Any?, argument: Int, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, completion, captured) {
        this.argument = argument
    }

    /**
     * Builds a kind-12 task; argument is later passed on to RecipeImportQuotaLambda when the task
     * starts.
     */
    constructor(argument: Int, repository: RecipeImportQuotaRepository, completion: Continuation<Any?>?) :
        this(12.toByte(), completion, repository) {
        this.argument = argument
    }

    /**
     * Returns a fresh instance of the same kind, casting captured to the type that kind expects,
     * so a wrong captured object fails here with a ClassCastException. For kinds 0 to 7, 11, 13
     * and 16 to 19, value must be a Number and becomes argument. Kinds 8, 10 and 12 ignore value
     * and copy this instance's argument. Kinds 9, 14 and 15 ignore it and start with argument 0,
     * which they set later. Any kind byte outside 0 to 18 is treated as 19.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = captured
        val continuation = completion as Continuation<Any?>
        when (kind.toInt()) {
            // Example: create(3, completion) on a kind-0 instance yields a new kind-0 instance
            // with argument 3 and started false, so the page it will fetch is 3.
            0 -> return MultiTaskSuspendLambda(0.toByte(), continuation, target as RecentlyViewedRecipesRepository).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            1 -> return MultiTaskSuspendLambda(1.toByte(), continuation, target as PagedRecipeSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            2 -> return MultiTaskSuspendLambda(2.toByte(), continuation, target as RecipePagedSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            3 -> return MultiTaskSuspendLambda(3.toByte(), continuation, target as ChallengePagedSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            4 -> return MultiTaskSuspendLambda(4.toByte(), continuation, target as PagedFeedSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            5 -> return MultiTaskSuspendLambda(5.toByte(), continuation, target as PagedListingSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            6 -> return MultiTaskSuspendLambda(6.toByte(), continuation, target as InboxViewModel).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            7 -> return MultiTaskSuspendLambda(7.toByte(), continuation, target as PagedEntrySource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            // Kind 8 keeps the argument of the instance being invoked; value is only the scope and
            // is not read.
            8 -> return MultiTaskSuspendLambda(target as ListViewModel, argument, continuation, 8.toByte()) as Continuation<Unit>
            // The paywall kinds need no input number; their argument is filled with the
            // eligibility flag once the task runs.
            9 -> return MultiTaskSuspendLambda(9.toByte(), continuation, target as PaywallViewModel) as Continuation<Unit>
            10 -> return MultiTaskSuspendLambda(target as PageRequestContext, argument, continuation, 10.toByte()) as Continuation<Unit>
            11 -> return MultiTaskSuspendLambda(11.toByte(), continuation, target as RecentlyViewedRecipesViewModel).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            // Kind 12 goes through the dedicated constructor, copying argument the same way kinds
            // 8 and 10 do.
            12 -> return MultiTaskSuspendLambda(argument, target as RecipeImportQuotaRepository, continuation) as Continuation<Unit>
            13 -> return MultiTaskSuspendLambda(13.toByte(), continuation, target as PagedResultsSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            14 -> return MultiTaskSuspendLambda(14.toByte(), continuation, target as StandardPaywallViewModel) as Continuation<Unit>
            15 -> return MultiTaskSuspendLambda(15.toByte(), continuation, target as StandardWebViewPaywallViewModel) as Continuation<Unit>
            16 -> return MultiTaskSuspendLambda(16.toByte(), continuation, target as PagerViewModel).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            17 -> return MultiTaskSuspendLambda(17.toByte(), continuation, target as PagedItemsSource).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            18 -> return MultiTaskSuspendLambda(18.toByte(), continuation, target as RecipeCountViewModel).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
            else -> return MultiTaskSuspendLambda(19.toByte(), continuation, target as RecipeTotalViewModel).also { it.argument = (value as Number).toInt() } as Continuation<Unit>
        }
    }

    /**
     * Each call creates a new instance and runs it from the start with a successful Unit result.
     * Invoking therefore never changes this instance's started or argument, and the same instance
     * can be invoked repeatedly. The return value is either the task's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            // These six kinds take a CoroutineScope as first parameter and do not use it. All
            // other kinds take a Number, which create turns into argument.
            8, 9, 10, 12, 14, 15 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiTaskSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create((p1 as Number).toInt(), p2 as Continuation<*>) as MultiTaskSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Entered once to start and once more per resume. On the first entry it rethrows any failure
     * in result, stores what it must keep, sets started and makes the suspending call. If that
     * call returns COROUTINE_SUSPENDED, the same marker is returned so the caller suspends, and
     * the eventual resume re-enters with the call's outcome in result. Locals are rebuilt on every
     * entry, so only started, argument and captured carry state between the two entries.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Value returned by the kinds that produce nothing; it stays Unit unless their started
        // call suspends.
        var outcome: Any? = Unit
        // Starts at 0 on every entry. Kinds 14 and 15 set it to 1 to mark a usable free trial, and
        // kinds 18 and 19 use it as a loop counter.
        var index = 0
        val target = captured
        // Holds the page fetched by kinds 18 and 19, whether it was returned directly or delivered
        // on resume.
        var loadedPage: Any? = null
        when (kind.toInt()) {
            // Kind 0 asks the captured repository for page argument and hands back whatever it
            // returns, so the caller sees the page or the suspension marker unchanged. Kinds 1, 4,
            // 5, 7, 13 and 17 follow the same shape with their own source type.
            0 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    // Rethrows if the task was started with a failed result; invoke always passes
                    // success(Unit).
                    result.getOrThrow()
                    val repository = target as RecentlyViewedRecipesRepository
                    // Stores page back into argument so the value is held by the instance across
                    // the suspension.
                    argument = page
                    started = true
                    // This instance is passed as the continuation, so a suspended fetch later
                    // resumes by re-entering invokeSuspend with the page in result.
                    pageResult = repository.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            1 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as PagedRecipeSource
                    argument = page
                    started = true
                    pageResult = source.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            // Kind 2 passes the recipe id held in the source's args together with the page number.
            2 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as RecipePagedSource
                    val recipeId: RecipeId = source.args.recipeId
                    argument = page
                    started = true
                    pageResult = source.fetchPage(recipeId, page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            // Kind 3 goes through the source's challengeRepository, passing the challenge id from
            // the source's args and the page number.
            3 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as ChallengePagedSource
                    val repository = source.challengeRepository
                    val challengeId: ChallengeId = source.args.challengeId
                    argument = page
                    started = true
                    pageResult = repository.fetchPage(challengeId, page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            4 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as PagedFeedSource
                    argument = page
                    started = true
                    pageResult = source.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            5 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as PagedListingSource
                    argument = page
                    started = true
                    pageResult = source.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            // Kind 6 loads an inbox page, treats page 1 as a reset of state, and drops items
            // already delivered by earlier pages.
            6 -> {
                val viewModel = target as InboxViewModel
                // Lives on the view model, so it persists between tasks. It is the dedupe memory
                // across pages and is emptied only when page 1 loads.
                val seenIds = viewModel.seenItemIds
                val viewState = viewModel.viewState
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val pageResult: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pageResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = viewModel.inboxRepository
                    val pageNumber: Int? = page
                    // includeAll is the inverse of filterEnabled as read once before the request;
                    // a filter change while the request runs does not alter what was asked for.
                    val includeAll = !(viewState.value as InboxViewState).filterEnabled
                    // Saving page matters here: after a resume, the page == 1 check below reads it
                    // back from argument.
                    argument = page
                    started = true
                    pageResult = repository.fetchPage(pageNumber, includeAll, this)
                    if (pageResult === suspended) {
                        return suspended
                    }
                }
                val extra = pageResult as Extra<Any?>
                // Page 1 counts as a refresh. The seen set is emptied so all its items are kept,
                // and the view state takes the notification preference card from this response.
                if (page == 1) {
                    seenIds.clear()
                    var current: Any?
                    var card: NotificationPreferenceCard
                    var filterEnabled: Boolean
                    // Compare-and-set loop: rebuilds the state from the latest value, keeping its
                    // filterEnabled, and retries if another writer replaced the value in between,
                    // so a concurrent filter change is not overwritten.
                    do {
                        current = viewState.value
                        val state = current as InboxViewState
                        card = extra.notificationPreferenceCard
                        filterEnabled = state.filterEnabled
                    } while (!viewState.compareAndSet(current, InboxViewState(card, filterEnabled)))
                }
                // Example: page 1 returns ids 1 and 2 and page 2 returns 2 and 3. On page 2, add
                // returns false for 2, so page 2 yields only 3.
                val items = extra.result as Iterable<*>
                val newItems = ArrayList<Any?>()
                for (item in items) {
                    // Items already shown on an earlier page are skipped
                    if (seenIds.add((item as InboxItem).id)) {
                        newItems.add(item)
                    }
                }
                // The caller gets the response rebuilt through copy with the filtered list in
                // place of the raw items.
                return extra.copy(newItems)
            }
            7 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as PagedEntrySource
                    argument = page
                    started = true
                    pageResult = source.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            // Kind 8 hands argument to the view model's pageRequester. Whatever requestPage
            // produces on completion is dropped, and the task yields Unit.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val pageRequester = (target as ListViewModel).pageRequester
                    val page = argument
                    started = true
                    // Only the suspension marker is passed through; a direct return leaves outcome
                    // as Unit.
                    if (pageRequester.requestPage(page, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 9 checks free-trial eligibility, fetches the SKU through PaywallSkuLambda, and
            // turns the outcome into a loaded or error view state.
            9 -> {
                val viewModel = target as PaywallViewModel
                val viewState = viewModel.viewState
                val freeTrialChecker = viewModel.freeTrialChecker
                var suspended: Any? = COROUTINE_SUSPENDED
                val resumed = started
                // Either 1 or 0. It is stored in argument before suspending so the resumed entry
                // still knows it.
                val eligible: Int
                val skuResult: Result<Any?>
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eligible = argument
                    skuResult = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    if (freeTrialChecker.isFreeTrialEnabled()) {
                        eligible = 1
                    } else {
                        eligible = 0
                    }
                    val request = PaywallSkuLambda(eligible != 0, viewModel, null)
                    argument = eligible
                    started = true
                    // Runs the request with this task as continuation. Both a direct return and a
                    // resumed value are handled as a Result, which is why the resumed path casts
                    // result.getOrThrow() to Result.
                    val raw = SuspendResults.catching(request, this)
                    if (raw === suspended) {
                        return suspended
                    }
                    skuResult = Result(raw)
                }
                if (skuResult.isSuccess) {
                    val sku = skuResult.getOrNull() as TorveraSku
                    // The trial flag is true only when the user is eligible and the SKU has a free
                    // trial; index is still 0 in this kind, so the other arm gives false. Example:
                    // eligible 1 with a trial SKU gives true, while eligible 0 gives false
                    // whatever the SKU.
                    val loadedState = PaywallLoadedState(
                        sku,
                        viewModel.configProvider.current(),
                        if (eligible != 0 && sku.hasFreeTrial()) true else index != 0
                    )
                    viewState.value = loadedState
                }
                // Success and failure are checked separately; exactly one holds for any Result, so
                // exactly one state is written.
                if (skuResult.exceptionOrNull() != null) {
                    viewState.value = PaywallErrorState
                }
                // Returns Unit; the SKU is published only through the view state.
                suspended = outcome
                return suspended
            }
            // Kind 10 passes the captured context and argument to PageRequests.load and yields
            // Unit once that completes.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val context = target as PageRequestContext
                    val page = argument
                    started = true
                    if (PageRequests.load(context, page, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 11 fetches a page of recently viewed recipes and merges it into the view
            // model's recipes state.
            11 -> {
                val viewModel = target as RecentlyViewedRecipesViewModel
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val pageResult: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pageResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = viewModel.repository
                    argument = page
                    started = true
                    // The page number is saved in argument before this call, although nothing
                    // after the resume reads it.
                    pageResult = repository.fetchRecipes(page, this)
                    if (pageResult === suspended) {
                        return suspended
                    }
                }
                val extra = pageResult as Extra<Any?>
                val recipesState = viewModel.recipes
                var updatedExtra: Any? = null
                // Compare-and-set loop: each pass builds the merged list from the latest state and
                // retries if the state changed meanwhile. Logging and the return happen only in
                // the pass whose write succeeds, so a retry never logs twice.
                while (true) {
                    val current = recipesState.value
                    val currentRecipes = current as List<YourCollectionRecipe>
                    // Presized to the current list's size when it is a Collection, or to 10
                    // otherwise.
                    val merged = ArrayList<YourCollectionRecipe>(currentRecipes.collectionSizeOrDefault(10))
                    // Existing order is kept. Each entry whose recipe id appears in the new page
                    // is swapped for the first loaded entry with that id.
                    for (existing in currentRecipes) {
                        var recipe = existing
                        // Replace an entry with its freshly loaded version when the same recipe came back
                        val iterator = (extra.result as Iterable<*>).iterator()
                        var match: Any?
                        do {
                            if (!iterator.hasNext()) {
                                match = null
                                break
                            }
                            match = iterator.next()
                            val candidate = match as YourCollectionRecipe
                        } while (recipe.recipe.id != candidate.recipe.id)
                        val replacement = match as YourCollectionRecipe?
                        if (replacement != null) {
                            recipe = replacement
                        }
                        merged.add(recipe)
                    }
                    // Example: current [A old, B old] and page [B new, C] give merged [A old, B
                    // new] and combined [A old, B new, B new, C]. Keeping the first of each id
                    // leaves [A old, B new, C]: refreshed recipes stay in place and new ones are
                    // appended.
                    val combined = merged + (extra.result as Iterable<YourCollectionRecipe>)
                    val seenIds = HashSet<Any?>()
                    val distinct = ArrayList<YourCollectionRecipe>()
                    val size = combined.size
                    var position = 0
                    while (position < size) {
                        val item = combined[position]
                        position++
                        if (seenIds.add(item.recipe.id)) {
                            distinct.add(item)
                        }
                    }
                    // The write succeeds only if no one replaced the list since it was read at the
                    // top of this pass.
                    if (recipesState.compareAndSet(current, distinct)) {
                        val analytics = viewModel.analytics
                        val loadedRecipes = extra.result as List<YourCollectionRecipe>
                        val recipeIds = ArrayList<String>(loadedRecipes.collectionSizeOrDefault(10))
                        for (recipe in loadedRecipes) {
                            recipeIds.add(recipe.recipe.id.value.toString())
                        }
                        val tracker = analytics.tracker
                        val companion = RecentlyViewedRecipesLog.Companion
                        val json = Json.Default
                        // The show event carries only this page's recipe ids, encoded as a JSON
                        // array of strings; ids 5 and 7 become ["5","7"].
                        tracker.log(companion.show(json.encodeToString(ListSerializer(String.serializer()), recipeIds),
                            RecentlyViewedRecipesLog.Show.Ref.FULL_SEARCH_HISTORY_PAGE, "mylibrary_tab", null))
                        updatedExtra = extra
                        break
                    }
                }
                // The loop exits only through the break, so this is the fetched response
                // unchanged; the merged list is exposed only through recipes.
                return updatedExtra
            }
            // Kind 12 runs RecipeImportQuotaLambda with argument and the repository. A failure is
            // logged through repository.logger and yields null; a success yields its value.
            12 -> {
                val repository = target as RecipeImportQuotaRepository
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val quotaResult: Result<Any?>
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    quotaResult = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    // argument is the value given at construction or copied by create; this branch
                    // does not rewrite it because nothing after the resume needs it.
                    val request = RecipeImportQuotaLambda(argument, repository, null)
                    started = true
                    val raw = SuspendResults.catching(request, this)
                    if (raw === suspended) {
                        return suspended
                    }
                    quotaResult = Result(raw)
                }
                val error = quotaResult.exceptionOrNull()
                if (error != null) {
                    repository.logger.log(error)
                }
                // A successful null value and a failure both end as null for the caller; only the
                // logger tells them apart.
                if (quotaResult.isSuccess) {
                    return quotaResult.getOrNull()
                }
                return null
            }
            13 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as PagedResultsSource
                    argument = page
                    started = true
                    pageResult = source.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            // Kind 14 follows kind 9 but fetches through a SkuFetchLambda built with this view
            // model. On success it also logs a shown event from the route before publishing the
            // state.
            14 -> {
                val viewModel = target as StandardPaywallViewModel
                val viewState = viewModel.viewState
                val freeTrialChecker = viewModel.freeTrialChecker
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val eligible: Int
                val skuResult: Result<Any?>
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eligible = argument
                    skuResult = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    if (freeTrialChecker.isFreeTrialEnabled()) {
                        eligible = 1
                    } else {
                        eligible = 0
                    }
                    val request = SkuFetchLambda(16.toByte(), null, viewModel)
                    argument = eligible
                    started = true
                    val raw = SuspendResults.catching(request, this)
                    if (raw === suspended) {
                        return suspended
                    }
                    skuResult = Result(raw)
                }
                if (skuResult.isSuccess) {
                    val sku = skuResult.getOrNull() as TorveraSku
                    // index becomes 1 only for an eligible user and a SKU with a free trial; it
                    // feeds the last argument of the loaded state.
                    if (eligible != 0 && sku.hasFreeTrial()) {
                        index = 1
                    }
                    val paywallAnalytics = viewModel.paywallAnalytics
                    val route: StandardPaywallRoute = viewModel.route
                    val findMethod: FindMethod = route.findMethod
                    val ref = SubscriptionRef.STANDARD_PAYWALL
                    val inflowSource: PaywallInflowSource = route.inflowSource
                    val sourceLabel = route.sourceLabel
                    val sourceDetail = route.sourceDetail
                    val recipeId: RecipeId? = route.recipeId
                    // The route's optional RecipeId is unwrapped to its Long value, or null, for
                    // the log call.
                    val recipeIdValue: Long?
                    if (recipeId != null) {
                        val idValue = recipeId.value
                        recipeIdValue = idValue
                    } else {
                        recipeIdValue = null
                    }
                    // The shown event is logged only when the SKU loaded, with null for the web
                    // view URL, and before the view state changes.
                    paywallAnalytics.tracker.log(SubscriptionLog.Companion.standardPaywallShown(ref, findMethod, inflowSource, sourceLabel, null, sourceDetail, recipeIdValue))
                    // The log context repeats the route fields and the same ref used for the event
                    // above.
                    val loadedState = StandardPaywallLoadedState(sku,
                        PaywallLogContext(route.findMethod, ref, null, route.inflowSource, null, route.sourceLabel, null, route.sourceDetail, route.recipeId, 20),
                        viewModel.configProvider.current(), index != 0)
                    viewState.value = loadedState
                }
                // A failed lookup writes the error state and logs nothing.
                if (skuResult.exceptionOrNull() != null) {
                    viewState.value = StandardPaywallErrorState
                }
                return outcome
            }
            // Kind 15 mirrors kind 14 for the web view paywall. It differs in the ref, the
            // SkuFetchLambda built for this view model, and the webViewUrl sent in both the event
            // and the log context.
            15 -> {
                val viewModel = target as StandardWebViewPaywallViewModel
                val viewState = viewModel.viewState
                val freeTrialChecker = viewModel.freeTrialChecker
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val eligible: Int
                val skuResult: Result<Any?>
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eligible = argument
                    skuResult = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    if (freeTrialChecker.isFreeTrialEnabled()) {
                        eligible = 1
                    } else {
                        eligible = 0
                    }
                    val request = SkuFetchLambda(17.toByte(), null, viewModel)
                    argument = eligible
                    started = true
                    val raw = SuspendResults.catching(request, this)
                    if (raw === suspended) {
                        return suspended
                    }
                    skuResult = Result(raw)
                }
                if (skuResult.isSuccess) {
                    val sku = skuResult.getOrNull() as TorveraSku
                    if (eligible != 0 && sku.hasFreeTrial()) {
                        index = 1
                    }
                    val paywallAnalytics = viewModel.paywallAnalytics
                    val route: StandardWebViewPaywallRoute = viewModel.route
                    val findMethod: FindMethod = route.findMethod
                    val ref = SubscriptionRef.STANDARD_WEBVIEW_PAYWALL
                    val inflowSource: PaywallInflowSource = route.inflowSource
                    val sourceLabel = route.sourceLabel
                    val webViewUrl = viewModel.webViewUrl()
                    val sourceDetail = route.sourceDetail
                    val recipeId: RecipeId? = route.recipeId
                    val recipeIdValue: Long?
                    if (recipeId != null) {
                        val idValue = recipeId.value
                        recipeIdValue = idValue
                    } else {
                        recipeIdValue = null
                    }
                    // Same event as kind 14, except that the web view URL takes the slot kind 14
                    // leaves null.
                    paywallAnalytics.tracker.log(SubscriptionLog.Companion.standardPaywallShown(ref, findMethod, inflowSource, sourceLabel, webViewUrl, sourceDetail, recipeIdValue))
                    val loadedState = StandardWebViewPaywallLoadedState(sku,
                        PaywallLogContext(route.findMethod, ref, null, route.inflowSource, null, route.sourceLabel, viewModel.webViewUrl(), route.sourceDetail, route.recipeId, 20),
                        viewModel.configProvider.current(), index != 0)
                    viewState.value = loadedState
                }
                if (skuResult.exceptionOrNull() != null) {
                    viewState.value = StandardWebViewPaywallErrorState
                }
                return outcome
            }
            // Kind 16 does work only when argument is 1 or -1 and the pager's controller is not
            // null. In that case it runs a ScopedTaskLambda on the controller through
            // ScopeLaunchers.runScoped. Any other case returns Unit straight away without setting
            // started.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    // Example: argument 1 or -1 proceeds, while 0 or 2 returns Unit.
                    if (Math.abs(argument) == 1) {
                        val controller = (target as PagerViewModel).controller
                        if (controller != null) {
                            started = true
                            val scoped = ScopeLaunchers.runScoped(ScopedTaskLambda(9.toByte(), null, controller), this)
                            // The nested test reduces to whether runScoped returned
                            // COROUTINE_SUSPENDED. Only then is the marker returned; otherwise the
                            // task yields Unit.
                            if ((if (scoped !== suspended) outcome else scoped) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            17 -> {
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var pageResult: Any?
                if (resumed) {
                    if (resumed) {
                        pageResult = result.getOrThrow()
                    } else {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        pageResult = null
                    }
                } else {
                    result.getOrThrow()
                    val source = target as PagedItemsSource
                    argument = page
                    started = true
                    pageResult = source.fetchPage(page, this)
                    if (pageResult === suspended) {
                        pageResult = suspended
                    }
                }
                return pageResult
            }
            // Kind 18 fetches a page through the view model, publishes its total count and logs
            // the page's recipe ids to countLogger.
            18 -> {
                val viewModel = target as RecipeCountViewModel
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return loadedPage
                    }
                    loadedPage = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    argument = page
                    started = true
                    // page was saved to argument first, because logPage at the end reads it after
                    // any resume.
                    loadedPage = viewModel.fetchPage(page, this)
                    if (loadedPage === suspended) {
                        return suspended
                    }
                }
                val extra = loadedPage as Extra<Any?>
                val totalCount = extra.totalCount
                val count: Int
                // A missing total counts as 0.
                if (totalCount != null) {
                    count = totalCount
                } else {
                    count = 0
                }
                viewModel.recipeCount = count
                val countState = viewModel.countState
                // Example: totalCount null gives recipeCount 0 and CountLabelHidden, while 12
                // gives CountLabelShown(12).
                if (count > 0) {
                    val shown = CountLabelShown(count)
                    countState.value = shown
                } else {
                    countState.value = CountLabelHidden
                }
                val loggers = viewModel.loggers
                val recipes = extra.result as Iterable<Recipe>
                // Ids are collected first and then turned into strings of their value for the
                // logger.
                val recipeIds = ArrayList<RecipeId>(recipes.collectionSizeOrDefault(10))
                for (recipe in recipes) {
                    recipeIds.add(recipe.id)
                }
                val logger = loggers.countLogger
                val idStrings = ArrayList<String>(recipeIds.collectionSizeOrDefault(10))
                val size = recipeIds.size
                // index is still 0 here, because no other step in this kind changes it.
                while (index < size) {
                    val id = recipeIds[index]
                    index++
                    idStrings.add(id.value.toString())
                }
                logger.logPage(page, idStrings)
                // Returns the loaded response itself, after the state and log updates.
                return loadedPage
            }
            else -> {
                // Kind 19, and any kind byte not matched above, does the same as kind 18 using
                // TotalLabelShown, TotalLabelHidden and totalLogger.
                val viewModel = target as RecipeTotalViewModel
                val page = argument
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return loadedPage
                    }
                    loadedPage = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    argument = page
                    started = true
                    loadedPage = viewModel.fetchPage(page, this)
                    if (loadedPage === suspended) {
                        return suspended
                    }
                }
                // On a resume, page comes from argument as saved before the fetch, so the log
                // below names the page that was requested.
                val extra = loadedPage as Extra<Any?>
                val totalCount = extra.totalCount
                val count: Int
                if (totalCount != null) {
                    count = totalCount
                } else {
                    count = 0
                }
                viewModel.recipeCount = count
                val countState = viewModel.countState
                if (count > 0) {
                    val shown = TotalLabelShown(count)
                    countState.value = shown
                } else {
                    countState.value = TotalLabelHidden
                }
                val loggers = viewModel.loggers
                val recipes = extra.result as Iterable<Recipe>
                val recipeIds = ArrayList<RecipeId>(recipes.collectionSizeOrDefault(10))
                for (recipe in recipes) {
                    recipeIds.add(recipe.id)
                }
                val logger = loggers.totalLogger
                val idStrings = ArrayList<String>(recipeIds.collectionSizeOrDefault(10))
                val size = recipeIds.size
                while (index < size) {
                    val id = recipeIds[index]
                    index++
                    idStrings.add(id.value.toString())
                }
                // Logs the requested page number with this page's ids only, not the whole list.
                logger.logPage(page, idStrings)
                return loadedPage
            }
        }
    }
}
