/*
 * Drives a recipe editing screen. Each UI event is turned into a coroutine block through
 * launchIntent, and suspend helpers run their blocks through im7.D. Editor items and per-row text
 * fields are built from a recipe's ingredients and steps. The edited fields are compared with
 * currentState, the baseline, to detect changes. Saving goes through recipeRepository: a persisted
 * id is updated, any other id is created. saveRecipe records lastUpdatedAt after an update, and
 * checkForConflicts compares a fresh fetch against that value. Upload jobs registered by
 * uploadAttachment are what awaitUploads later joins.
 */
package unnamed

import com.torvera.android.entity.Ingredient
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.LocalVideo
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.RecipeEditMaxLengthType
import com.torvera.android.entity.RecipeLink
import com.torvera.android.entity.RecipeLinkPayload
import com.torvera.android.entity.Step
import com.torvera.android.entity.StepAttachment
import com.torvera.android.entity.TranscodeErrorMerbowVideo
import com.torvera.android.entity.Video
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.recipe.EditRecipeBundle
import com.torvera.android.entity.recipe.IngredientConverter
import com.torvera.android.entity.recipe.RecipeSaveDestination
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.uicommons.navigate.RecipeViewRoute
import com.torvera.mobile.kmp.RecipeLog
import com.torvera.mobile.kmp.ReferenceLog
import com.torvera.mobile.kmp.type.FindMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime

/**
 * Every collaborator is injected. featureToggles is read once at construction for the separate
 * ingredient form, and again on each buildEditableContent call for the cooking-time row.
 */
class RecipeEditViewModel(
    val editBundle: EditRecipeBundle,
    val stateHolder: StateHolder,
    val recipeRepository: RecipeRepository,
    val navigator: RecipeEditNavigator,
    val analytics: RecipeEditAnalytics,
    val featureToggles: FeatureToggles,
    val editorResources: EditorResources,
    val editorSettings: EditorSettings,
    val ultronLogger: UltronLogger,
    val synchronizeDescendantUseCase: SynchronizeDescendantUseCase,
    val synchronizeUseCase: SynchronizeUseCase,
    val isolatedSynchronizeUseCase: IsolatedSynchronizeUseCase,
    val cookingStepLatestCommitDescendantUseCase: CookingStepLatestCommitDescendantUseCase,
    val syncRecipeIfOfflineUseCase: SyncRecipeIfOfflineUseCase,
) : w3f(), ib9 {

    var autoSaveJob: Job? = null
    var launchTask: Job? = null
    var editJob: Job? = null
    /**
     * Update time of the stored recipe. saveRecipe sets it after an update. In checkForConflicts a
     * null value skips the remote check, and any other value is the point the fetched updatedAt
     * must be later than to count as a conflict.
     */
    var lastUpdatedAt: DateTime? = null
    /**
     * Set by checkForConflicts to the fetched newer copy, right before ConflictReducer is applied.
     */
    var savedRecipe: Recipe? = null
    /**
     * When true, checkForConflicts makes no fetch and lets the save proceed.
     */
    var isDraftOnly: Boolean = false

    /**
     * Read once. editingState copies it into the fallback EditingState it builds for non-editing
     * states.
     */
    val isSeparateIngredientFormEnabled: Boolean =
        featureToggles.isEnabled(Feature.SEPARATE_INGREDIENT_FORM)
    /**
     * Baseline for change detection. differsFromOriginal compares fields and rows against it,
     * saveRecipe takes its unstored blank rows, and videoIdsInSteps reads its step videos. Starts
     * as initialRecipe.
     */
    var currentState: EditableRecipe = initialRecipe
    /**
     * Keyed by attachment id, and insertion order is kept. uploadAttachment writes each job here,
     * so a second upload for the same id replaces the earlier entry. awaitUploads only joins jobs
     * it finds here.
     */
    val uploadJobs: LinkedHashMap<LocalId, Job> = LinkedHashMap<LocalId, Job>()
    val ingredientStates: LinkedHashMap<LocalId, Job> = LinkedHashMap<LocalId, Job>()
    val converterHolder: ConverterHolder = ConverterHolder()
    var title: String = ""
    var description: String = ""
    /**
     * Built with this view model, a LoadingState and a ContainerCreateBlock; b() returns it.
     */
    val container: zsd = km7.r(this, LoadingState(), ContainerCreateBlock(this, null, 0))
    /**
     * The five top-level fields are compared as strings with currentState's title, story, serving,
     * cookingTime and advice in differsFromOriginal.
     */
    val titleField: wyd = wyd()
    val storyField: wyd = wyd()
    val servingField: wyd = wyd()
    val cookingTimeField: wyd = wyd()
    val adviceField: wyd = wyd()
    /**
     * Per-row fields keyed by LocalId. buildEditableContent writes them, while
     * withBlankPlaceholders and differsFromOriginal read them back. Separate ingredient rows also
     * use quantityField.
     */
    val textFields: TextFieldStates = TextFieldStates(4)

    init {
        val tracker = navigator.tracker
        tracker.trackScreen(AnalyticsScreen.RECIPE_EDIT)

        // All three branches call onOpened. It fires when the find method is ACHIEVEMENT or
        // RECIPE_EDITOR, when via is INGREDIENT_DETAIL_PAGE, or when the bundle's recipe id is
        // persisted; otherwise it is not called.
        if (editBundle.findMethod in arrayOf(FindMethod.ACHIEVEMENT, FindMethod.RECIPE_EDITOR)) {
            navigator.onOpened()
        } else if (editBundle.via == FindMethod.INGREDIENT_DETAIL_PAGE) {
            navigator.onOpened()
        } else if (editBundle.recipeId.isPersisted()) {
            navigator.onOpened()
        }

        // A restored editor logs editRestore only if the navigator's recipe id is persisted. The
        // value is converted to Long and logged with find method RECIPE_EDITOR.
        if (editBundle.isRestored) {
            val recipeId = navigator.recipeId
            val value = if (recipeId.isPersisted()) recipeId.value else null
            if (value != null) {
                tracker.log(RecipeLog.Companion.editRestore(value.toLong(), FindMethod.RECIPE_EDITOR))
            }
        }
    }

    /**
     * Returns the container created at construction.
     */
    override fun b(): hb9 = container

    /**
     * Hands InitializeEditorBlock to im7.D. discardDraft, restoreDraft, deleteRecipe, applyRecipe,
     * requestSave, saveAndThen and closeEditor follow the same pattern, each with its own block.
     */
    suspend fun initializeEditor() {
        im7.D(this, InitializeEditorBlock(this, null))
    }

    /**
     * Non-suspending entry used by onEvent: passes the block to im7.s with true and returns the
     * Job. uploadAttachment keeps that Job.
     */
    fun launchIntent(block: p25): Job = im7.s(this, true, block)

    /**
     * Both recipe payload kinds pass the recipe id as a string first and null second. A tip passes
     * null first and the tip id value second, so exactly one argument is non-null.
     */
    fun onRecipeLinkClicked(recipeLink: RecipeLink) {
        when (val payload = recipeLink.target.payload) {
            is RecipeLinkPayload.RecipeBasic -> {
                navigator.onReferenceClicked(payload.recipe.id.value.toString(), null)
            }

            is RecipeLinkPayload.RecipeWithAuthor -> {
                navigator.onReferenceClicked(payload.recipe.id.value.toString(), null)
            }

            is RecipeLinkPayload.Tip -> {
                navigator.onReferenceClicked(null, payload.tip.id.value)
            }
        }
    }

    /**
     * Unlike onRecipeLinkClicked, all three kinds pass one string id in the same position, so
     * recipe and tip ids share the first argument. via is forwarded unchanged.
     */
    fun onRecipeLinkDeleted(
        recipeLink: RecipeLink,
        via: ReferenceLog.Delete.Via
    ) {
        when (val payload = recipeLink.target.payload) {
            is RecipeLinkPayload.RecipeBasic -> {
                navigator.onReferenceDeleted(payload.recipe.id.value.toString(), via)
            }

            is RecipeLinkPayload.RecipeWithAuthor -> {
                navigator.onReferenceDeleted(payload.recipe.id.value.toString(), via)
            }

            is RecipeLinkPayload.Tip -> {
                navigator.onReferenceDeleted(payload.tip.id.value.toString(), via)
            }
        }
    }

    /**
     * Each branch launches one block through launchIntent, so every handler runs as its own job
     * and onEvent returns at once. Block classes recur with different integer arguments, for
     * example EditorEventBlock with 0 for BackPressed and 1 for CloseClicked, so the class name
     * alone does not identify the handler.
     */
    fun onEvent(event: RecipeEditEvent) {
        when (event) {
            is ToolbarBackClicked -> launchIntent(EditorActionBlock(this, null, 2))
            is TitleCleared -> launchIntent(EditorActionBlock(this, null, 1))
            is CookingTimeClicked -> launchIntent(SharedActionBlock(this, null, 3))
            is StepsReordered -> launchIntent(EditorEventBlock(this, null, 9))
            is StepAddClicked -> launchIntent(SharedEventBlock(20, null, this))
            is EditorResumed -> launchIntent(EditorEventBlock(this, null, 3))
            is IngredientConverterClicked -> launchIntent(IngredientConverterBlock(this, null))
            is SectionToggled -> launchIntent(SectionToggleBlock(this, event, null))
            // Cases without "is" match singleton event values by equality.
            SaveClicked -> launchIntent(EditorEventBlock(this, null, 7))
            LeaveDismissed -> launchIntent(EditorEventBlock(this, null, 6))
            DeleteClicked -> launchIntent(EditorEventBlock(this, null, 2))
            LeaveConfirmed -> launchIntent(EditorEventBlock(this, null, 5))
            is SaveResultReceived -> launchIntent(EditorInputBlock(this, event, null, 18))
            is RecipeLinkOpened -> launchIntent(EditorInputBlock(this, event, null, 15))
            is StepDeleted -> launchIntent(EditorInputBlock(event, this, null, 20))
            is PhotoPicked -> launchIntent(PhotoPickBlock(this, event, null))
            is LinkRemoved -> launchIntent(EditorInputBlock(this, event, null, 11))
            is LinkPicked -> launchIntent(EditorInputBlock(this, event, null, 10))
            is PhotoEdited -> launchIntent(SharedEventBlock(this, event, null, 18))
            is RestoreChosen -> launchIntent(EditorInputBlock(this, event, null, 16))
            is VideoPicked -> launchIntent(SharedStateBlock(event, this, null, 7))
            is PreviewClicked -> launchIntent(EditorInputBlock(this, event, null, 13))
            is PhotoRemoved -> launchIntent(EditorInputBlock(this, event, null, 12))
            is IngredientLinkAdded -> launchIntent(EditorInputBlock(this, event, null, 4))
            is IngredientLinkRemoved -> launchIntent(EditorInputBlock(this, event, null, 5))
            is RetryUploadClicked -> launchIntent(EditorInputBlock(this, event, null, 17))
            is StepFocused -> launchIntent(EditorInputBlock(this, event, null, 23))
            is StepImagePicked -> launchIntent(StepImagePickBlock(this, event, null))
            is StepTextChanged -> launchIntent(EditorInputBlock(this, event, null, 22))
            is StepVideoPicked -> launchIntent(EditorInputBlock(this, event, null, 25))
            is StepMoved -> launchIntent(EditorInputBlock(event, this, null, 21))
            is VideoTrimmed -> launchIntent(SharedInputBlock(17, null, event))
            is StepLinkRemoved -> launchIntent(StepLinkRemoveBlock(event, this, null))
            is StepMediaEdited -> launchIntent(StepMediaEditBlock(event, this, null))
            is StepAttachmentsReordered -> launchIntent(SharedInputBlock(19, null, event))
            is StepLinkAdded -> launchIntent(EditorInputBlock(this, event, null, 24))
            is StepAttachmentMoved -> launchIntent(SharedInputBlock(18, null, event))
            is StepMediaCropped -> launchIntent(SharedInputBlock(20, null, event))
            is IngredientHeadlineAdded -> launchIntent(EditorInputBlock(this, event, null, 8))
            is ReminderChosen -> launchIntent(SharedEventBlock(event, this, null, 19))
            BackPressed -> launchIntent(EditorEventBlock(this, null, 0))
            TooltipDismissed -> launchIntent(TooltipDismissBlock(this, null))
            is TitleChanged -> launchIntent(TitleChangeBlock(event, this, null))
            is KeyboardDismissed -> launchIntent(EditorEventBlock(this, null, 4))
            is CancelClicked -> launchIntent(EditorDialogBlock(this, null, 0))
            TitleFocused -> launchIntent(SharedDialogBlock(24, null, this))
            is CloseClicked -> launchIntent(EditorEventBlock(this, null, 1))
            is IngredientsReordered -> launchIntent(EditorSaveBlock(this, null, 2))
            is IngredientDeleted -> launchIntent(EditorInputBlock(this, event, null, 7))
            is IngredientAdded -> launchIntent(EditorInputBlock(this, event, null, 6))
            is IngredientMoved -> launchIntent(EditorInputBlock(this, event, null, 9))
            is IngredientFocusLost -> launchIntent(IngredientFocusBlock(this, null))
            DeleteConfirmed -> launchIntent(EditorSaveBlock(this, null, 0))
            is TranscodeErrorShown -> launchIntent(SharedInputBlock(this, event, null, 16))
            TranscodeErrorDismissed -> launchIntent(EditorSaveBlock(this, null, 3))
            TutorialDismissed -> launchIntent(EditorSaveBlock(this, null, 4))
            TutorialShown -> launchIntent(SharedEffectBlock(2, null, 16))
            DiscardConfirmed -> launchIntent(EditorSaveBlock(this, null, 1))
            DraftDialogDismissed -> launchIntent(DraftDialogDismissBlock(this, null))
            LinkPickerClosed -> launchIntent(LinkPickerCloseBlock(this, null))
            is PublishClicked -> launchIntent(EditorInputBlock(event, this, null, 14))
            VideoLimitDismissed -> launchIntent(EditorEventBlock(this, null, 10))
            is StepAttachmentClicked -> launchIntent(SharedEventBlock(this, event, null, 21))
            StepAttachmentPickerClosed -> launchIntent(EditorDialogBlock(this, null, 1))
            is StepAttachmentRemoved -> launchIntent(EditorInputBlock(this, event, null, 19))
            UploadSucceeded -> launchIntent(SharedEffectBlock(2, null, 15))
            TipsClicked -> launchIntent(EditorEventBlock(this, null, 8))
            ShareClicked -> launchIntent(EditorActionBlock(this, null, 0))
            is SuggestionsToggled -> launchIntent(SharedToggleBlock(this, event.isEnabled, null, 7))
            is UploadFailed -> launchIntent(SharedEventBlock(this, event, null, 22))
            is ServingChanged -> launchIntent(SharedStateBlock(this, event, null, 6))
        }
    }

    /**
     * Builds the list in a fixed order: header image, title, story, serving, optional cooking
     * time, ingredients header, ingredient rows, add-ingredient, steps header, step rows, add-step
     * and footer. As a side effect it writes row text into textFields. Example: two ingredients,
     * one step and the toggle off give 3+1+1+2+1+1+1+1+1 = 12 items.
     */
    fun buildEditableContent(
        ingredients: List<Ingredient>,
        steps: List<Step>,
        userConverters: IngredientConverter?,
        isPhotoRequired: Boolean
    ): List<EditorItem> {
        return buildList {
            add(HeaderImageItem)
            add(TitleItem)
            add(StoryItem)

            // A non-null converter selects the serving row that includes the converter.
            if (userConverters != null) {
                add(ServingWithConverterItem)
            } else {
                add(ServingItem)
            }
            if (featureToggles.isEnabled(Feature.COOKING_TIME)) {
                add(CookingTimeItem)
            }

            add(IngredientsHeaderItem)

            // An empty list still shows two blank rows, the same count as initialRecipe and
            // withBlankPlaceholders.
            val inputIngredients = if (ingredients.isEmpty()) listOf(
                Ingredient(), Ingredient()
            ) else ingredients

            for (ing in inputIngredients) {
                val localId = ing.id
                val ingredientId = ing.name
                // Headlines are checked first, so they ignore isPhotoRequired and always store
                // their name. With isPhotoRequired, other rows split name and quantity into two
                // fields; otherwise the whole text goes into one field.
                when {
                    ing.isHeadline -> {
                        textFields.setText(localId, ingredientId)
                        add(IngredientHeadlineItem(localId, null))
                    }

                    isPhotoRequired -> {
                        textFields.setText(localId, ingredientId)
                        // quantity is asserted non-null, so every non-headline ingredient must
                        // have a quantity when isPhotoRequired is true.
                        TextFieldStates.replaceText(textFields.quantityField(localId), ing.quantity!!)
                        add(SeparateIngredientItem(localId, null, ing.recipeLinks, false))
                    }

                    else -> {
                        textFields.setText(localId, ing.text)
                        add(IngredientItem(localId, null, ing.recipeLinks))
                    }
                }
            }

            add(AddIngredientItem)
            add(StepsHeaderItem)

            // Same two-row placeholder rule as ingredients.
            val inputSteps = if (steps.isEmpty()) listOf(Step(), Step()) else steps

            for (step in inputSteps) {
                textFields.setText(step.id, step.description)
                val stepId = step.id
                val recipeLinks = step.recipeLinks
                val attachments = step.attachments
                // A video still held as a LocalVideo is marked failed. An image for which
                // isLocalImage is true gets a blurred copy and is not failed. Anything else is
                // wrapped unchanged. Example: a LocalVideo plus a non-local image gives [failed
                // video, plain image].
                val attachmentItems = attachments.map { attachment ->
                    when {
                        attachment is StepAttachment.VideoStepAttachment && attachment.video is LocalVideo -> StepAttachmentItem(
                            attachment.copy(), failed = true
                        )

                        attachment is StepAttachment.ImageStepAttachment && isLocalImage(attachment) -> StepAttachmentItem(
                            attachment.copy(showBlur = true), failed = false
                        )

                        else -> StepAttachmentItem(attachment, failed = false)
                    }
                }
                add(StepItem(stepId, recipeLinks, attachmentItems))
            }

            add(AddStepItem)
            add(FooterItem)
        }
    }

    suspend fun discardDraft() {
        im7.D(this, EditorSaveBlock(this, null, 5))
    }

    suspend fun restoreDraft() {
        im7.D(this, EditorSaveBlock(this, null, 6))
    }

    suspend fun deleteRecipe() {
        im7.D(this, SharedEventBlock(24, null, this))
    }

    /**
     * Persisted ids are updated and other ids are created. The create path then runs applyRecipe
     * on the result, while the update path only stores the returned updatedAt in lastUpdatedAt.
     */
    suspend fun saveRecipe(recipe: Recipe): Recipe {
        val saved: Recipe
        if (recipe.id.isPersisted()) {
            // Keep blank entries of the edited copy that the stored recipe does not contain yet.
            val ingredientIds = recipe.ingredients.map { it.id }.toSet()
            val stepIds = recipe.steps.map { it.id }.toSet()
            // Only ids absent from the saved payload and never stored are appended after its own
            // rows. Example: recipe has [a, b] and currentState has [a, b, c], so [a, b, c] is sent
            // when c was never stored, and [a, b] when c was stored and then deleted.
            val missingIngredients = currentState.ingredients
                .filter { !it.id.isPersisted() && !ingredientIds.contains(it.id) }
                .map { it.copy(id = it.id) }
            val missingSteps = currentState.steps
                .filter { !it.id.isPersisted() && !stepIds.contains(it.id) }
                .map { it.copy(id = it.id) }
            saved = recipeRepository.updateRecipe(
                recipe.copy(
                    ingredients = recipe.ingredients + missingIngredients,
                    steps = recipe.steps + missingSteps
                )
            )
            lastUpdatedAt = saved.updatedAt
        } else {
            saved = recipeRepository.createRecipe(recipe)
            applyRecipe(saved)
        }
        // Syncs both the id sent and the id returned. The set collapses them when they are equal,
        // so sync runs once in that case and twice when the ids differ.
        for (id in setOf(recipe.id, saved.id)) {
            analytics.sync(id)
        }
        return saved
    }

    /**
     * Only a persisted recipe yields ids: video attachment ids from every step, skipping other
     * attachment types and null video ids. An unsaved recipe gives an empty set.
     */
    fun videoIdsInSteps(): Set<String> {
        if (currentState.id.isPersisted()) {
            return currentState.steps
                .flatMap { it.attachments }
                .mapNotNull { (it as? StepAttachment.VideoStepAttachment)?.video?.id }
                .toSet()
        }
        return emptySet()
    }

    suspend fun applyRecipe(recipe: Recipe) {
        im7.D(this, SharedRecipeBlock(this, recipe, null, 8))
    }

    /**
     * True only when saving to the library tab and the state is not published.
     */
    fun shouldShowLibraryMessage(state: EditingState): Boolean {
        return editBundle.saveDestination == RecipeSaveDestination.MyLibraryTab && !state.isPublished
    }

    suspend fun requestSave(request: SaveRequest) {
        im7.D(this, EditorInputBlock(this, request, null, 28))
    }

    /**
     * Registers the launched job under the attachment id so awaitUploads can join it later.
     */
    fun uploadAttachment(item: StepAttachmentItem) {
        val id = item.attachment.id
        val job = launchIntent(UploadAttachmentBlock(item, this, id, null))
        uploadJobs[id] = job
    }

    // Rebuilds empty ingredient/step lists from the blank, not yet stored rows currently shown.
    fun withBlankPlaceholders(recipe: EditableRecipe, items: List<EditorItem>): EditableRecipe {
        // Only an empty list is rebuilt; a non-empty ingredient list is returned as it is.
        var ingredients = recipe.ingredients
        if (ingredients.isEmpty()) {
            val blankIngredients = ArrayList<Ingredient>()
            ingredients = blankIngredients
            for (item in items) {
                // A row counts as blank when its id is not persisted and its text field is blank;
                // a separate row also needs a blank quantity. Example: rows [persisted a, unsaved
                // empty b, unsaved c with text] give [b].
                val id: LocalId? = when (item) {
                    is IngredientItem -> {
                        val localId = item.id
                        if (localId.isPersisted() || !textFields.textField(localId).d().z.isBlank()) null else localId
                    }

                    is SeparateIngredientItem -> {
                        val localId = item.id
                        if (localId.isPersisted() ||
                            !textFields.textField(localId).d().z.isBlank() ||
                            !textFields.quantityField(localId).d().z.isBlank()
                        ) null else localId
                    }

                    else -> null
                }
                val ingredient = if (id != null) Ingredient(id = id) else null
                if (ingredient != null) {
                    blankIngredients.add(ingredient)
                }
            }
            // With no blank row on screen, it falls back to two fresh ingredients, as in
            // initialRecipe.
            if (blankIngredients.isEmpty()) {
                ingredients = listOf(Ingredient(), Ingredient())
            }
        }
        var steps = recipe.steps
        if (steps.isEmpty()) {
            // A step is kept only if unsaved, with blank text and no attachments; otherwise the
            // same two-step fallback applies.
            val blankSteps = items
                .filterIsInstance<StepItem>()
                .filter {
                    !it.id.isPersisted() &&
                        textFields.textField(it.id).d().z.isBlank() &&
                        it.attachments.isEmpty()
                }
                .map { Step(id = it.id) }
            steps = blankSteps
            if (blankSteps.isEmpty()) {
                steps = listOf(Step(), Step())
            }
        }
        return recipe.copy(ingredients = ingredients, steps = steps)
    }

    suspend fun saveAndThen(request: SaveRequest, onSaved: p25) {
        im7.D(this, SaveWithCallbackBlock(this, request, onSaved, null))
    }

    // Waits up to 30 seconds for running attachment uploads; returns true when none are left.
    suspend fun awaitUploads(syntax: aqd): Boolean {
        // PrepareUploadsBlock runs first. Only attachments still uploading that have an entry in
        // uploadJobs are joined; uploading attachments without a job are not awaited, but they
        // still fail the check below.
        im7.D(this, PrepareUploadsBlock(this, null))
        val pendingJobs = uploadingAttachments(editingState(syntax.a() as RecipeEditState).items)
            .mapNotNull { uploadJobs[it.attachment.id] }
        // A null result means the time limit was reached before every job finished.
        val result = withTimeoutOrNull(30000L, JoinJobsBlock(14, null, pendingJobs))
        val timedOut = result == null
        // State is read again after joining, so attachments still listed as uploading make the
        // call fail. On a timeout or leftovers, UploadFailureReducer gets the timeout flag and
        // false is returned.
        if (!timedOut && uploadingAttachments(editingState(syntax.a() as RecipeEditState).items).isEmpty()) {
            return true
        }
        reduceState(syntax, UploadFailureReducer(4, timedOut))
        return false
    }

    suspend fun awaitVideoProcessing(): Boolean {
        val videoIds = videoIdsInSteps()
        // Runs SharedInputBlock with the step video ids for at most 300000 ms. False comes from
        // reaching that limit or from the block itself yielding null.
        val result = withTimeoutOrNull(300000L, SharedInputBlock(this, videoIds, null, 15))
        return result != null
    }

    // Polls every second until no video is processing; returns the failed ids once a transcode error shows up.
    suspend fun pollVideoTranscoding(syntax: aqd, videoIds: List<String>): TranscodeErrorResult? {
        while (true) {
            // Each round checks the current state first, so the loop ends once nothing is
            // processing, even before the first fetch.
            if (processingVideos(editingState(syntax.a() as RecipeEditState).items).isEmpty()) {
                return null
            }
            // A failed fetch is swallowed: that round skips the state update and only waits a
            // second before trying again.
            val videos = suspendRunCatching(FetchVideosBlock(this, videoIds, null, 23)).getOrNull()
            if (videos != null) {
                val failedVideos = ArrayList<Video>()
                val otherVideos = ArrayList<Video>()
                for (video in videos) {
                    if (video is TranscodeErrorMerbowVideo) {
                        failedVideos.add(video)
                    } else {
                        otherVideos.add(video)
                    }
                }
                // Videos that are neither transcode errors nor ready stay pending. They go into
                // the result when an error is found, or into PendingVideosReducer otherwise.
                val pendingVideos = otherVideos.filter { !it.isReady() }
                if (failedVideos.isNotEmpty()) {
                    // Example: fetched [error e, ready r, unready p] returns e's id with pending
                    // [p]. Error videos whose id is null are left out of the id list.
                    return TranscodeErrorResult(failedVideos.mapNotNull { it.id }, pendingVideos)
                }
                reduceState(syntax, PendingVideosReducer(pendingVideos, 12))
            }
            delay(1000L)
        }
    }

    suspend fun showSavedMessage(state: EditingState): Any? {
        // SharedStateBlock runs on the main dispatcher, and its result is returned.
        return withContext(Dispatchers.Main, SharedStateBlock(state, this, null, 5))
    }

    suspend fun closeEditor() {
        im7.D(this, SharedEffectBlock(2, null, 14))
    }

    /**
     * A state that is not EditingState becomes an empty editing state keeping header, dialog and
     * banner. It has three false flags, the separate-form toggle and SavingIdle, so callers can
     * always read items and recipe.
     */
    fun editingState(state: RecipeEditState): EditingState {
        val editing = state as? EditingState
        if (editing == null) {
            return EditingState(
                state.header,
                EditableRecipe(),
                emptyList(),
                emptyMap(),
                state.dialog,
                false,
                false,
                false,
                isSeparateIngredientFormEnabled,
                state.banner,
                SavingIdle
            )
        }
        return editing
    }

    /**
     * Only ingredient rows and step rows are compared; headers and other items are ignored.
     */
    fun hasChanges(state: EditingState): Boolean {
        val ingredientItems = state.items.filterIsInstance<IngredientEditorItem>()
        val stepItems = state.items.filterIsInstance<StepItem>()
        return differsFromOriginal(state, ingredientItems, stepItems)
    }

    /**
     * Uses the bundle's recipe id until the state is an EditingState.
     */
    fun currentRecipeId(syntax: aqd): RecipeId {
        return (syntax.a() as? EditingState)?.recipe?.id ?: editBundle.recipeId
    }

    /**
     * Only runs analytics.sync for the current recipe id.
     */
    suspend fun refreshRecipe(syntax: aqd) {
        analytics.sync(currentRecipeId(syntax))
    }

    fun differsFromOriginal(
        state: EditingState,
        ingredientItems: List<IngredientEditorItem>,
        stepItems: List<StepItem>
    ): Boolean {
        // Returns false only when the image and all five top fields match, and both row lists
        // match with equal sizes. Any mismatch, including a size difference, falls through to the
        // final true.
        if (state.recipe.image == currentState.image &&
            titleField.d().z.toString() == currentState.title &&
            storyField.d().z.toString() == currentState.story &&
            servingField.d().z.toString() == currentState.serving &&
            cookingTimeField.d().z.toString() == currentState.cookingTime &&
            adviceField.d().z.toString() == currentState.advice
        ) {
            val originalIngredients = currentState.ingredients
            // Rows are rebuilt from their text fields with links marked removed dropped, so a link
            // removed in the editor counts as a change against the stored links.
            val editedIngredients = ingredientItems.map { item ->
                when (item) {
                    is IngredientItem -> Ingredient(
                        id = item.id,
                        text = textFields.textField(item.id).d().z.toString(),
                        recipeLinks = item.recipeLinks.filter { !it.isRemoved }
                    )

                    is SeparateIngredientItem -> Ingredient(
                        id = item.id,
                        name = textFields.textField(item.id).d().z.toString(),
                        quantity = textFields.quantityField(item.id).d().z.toString(),
                        recipeLinks = item.recipeLinks.filter { !it.isRemoved }
                    )

                    is IngredientHeadlineItem -> Ingredient(
                        id = item.id,
                        name = textFields.textField(item.id).d().z.toString(),
                        isHeadline = true
                    )
                }
            }
            if (originalIngredients.size == editedIngredients.size) {
                for ((original, edited) in originalIngredients.zip(editedIngredients)) {
                    val name = edited.name
                    val isHeadline = edited.isHeadline
                    val quantity = edited.quantity
                    // Non-headline rows compare name and quantity when either is filled in.
                    // Headlines compare only the name, and the remaining rows the single text field.
                    val contentChanged = if (!isHeadline && (!name.isBlank() || !quantity.isBlank())) {
                        original.name != name || original.quantity != quantity
                    } else if (isHeadline) {
                        original.name != name
                    } else {
                        original.text != edited.text
                    }
                    // Example: a row with name "egg" and quantity "2" against an original with
                    // name "egg" and quantity "1" is a change, whatever the text field holds.
                    if (original.id != edited.id ||
                        original.isHeadline != isHeadline ||
                        original.recipeLinks != edited.recipeLinks ||
                        contentChanged
                    ) {
                        return true
                    }
                }
                val originalSteps = currentState.steps
                val editedSteps = stepItems.map { item ->
                    Step(
                        id = item.id,
                        description = textFields.textField(item.id).d().z.toString(),
                        attachments = item.attachments.map { it.attachment },
                        recipeLinks = item.recipeLinks.filter { !it.isRemoved }
                    )
                }
                // zip compares by position, so reordering rows with the same content returns true
                // because the ids no longer line up.
                if (originalSteps.size == editedSteps.size) {
                    for ((original, edited) in originalSteps.zip(editedSteps)) {
                        if (original.id != edited.id ||
                            original.description != edited.description ||
                            original.attachments != edited.attachments ||
                            original.recipeLinks != edited.recipeLinks
                        ) {
                            return true
                        }
                    }
                    return false
                }
            }
        }
        return true
    }

    // Before saving a stored recipe, checks whether it was changed elsewhere since it was loaded.
    suspend fun checkForConflicts(syntax: aqd, request: SaveRequest): Boolean {
        val recipeId = editingState(syntax.a() as RecipeEditState).recipe.id
        val lastUpdated = lastUpdatedAt
        // Draft-only editing, an unsaved recipe or an unknown update time lets the save proceed
        // with no fetch.
        if (isDraftOnly || !recipeId.isPersisted() || lastUpdated == null) {
            return true
        }
        val result = suspendRunCatching(FetchRecipeBlock(this, recipeId, null, 1))
        val error = result.exceptionOrNull()
        if (error == null) {
            val recipe = result.getOrThrow()
            val updatedAt = recipe.updatedAt
            // A remote copy with no updatedAt, or one not later than lastUpdatedAt, is not a
            // conflict. Example: a remote time one second later than lastUpdatedAt blocks the
            // save, while an equal time lets it proceed.
            if (updatedAt == null || !updatedAt.isAfter(lastUpdated)) {
                return true
            }
            // The newer copy is stored and the request goes to ConflictReducer; false stops the
            // save.
            savedRecipe = recipe
            reduceState(syntax, ConflictReducer(request, 0))
            return false
        }
        // A fetch failure is passed to synchronizeDescendantUseCase and ErrorReducer, and it also
        // stops the save.
        synchronizeDescendantUseCase(error)
        reduceState(syntax, ErrorReducer(error, this, 0))
        return false
    }

    companion object {
        /**
         * Two blank ingredients and two blank steps, the placeholder count also used by
         * buildEditableContent and withBlankPlaceholders.
         */
        val initialRecipe: EditableRecipe = EditableRecipe(
            ingredients = listOf(Ingredient(), Ingredient()),
            steps = listOf(Step(), Step())
        )

        /**
         * reduceState and updateDialog each wrap their argument in a block with a fixed integer
         * and pass it to syntax.c. The reducers in this class reach the state this way.
         */
        suspend fun reduceState(syntax: aqd, reducer: b25) {
            syntax.c(StateReducerBlock(reducer, 25))
        }

        suspend fun updateDialog(syntax: aqd, dialog: EditorDialog) {
            syntax.c(DialogReducerBlock(dialog, 29))
        }

        /**
         * Opens the recipe view for the saved recipe, logging the visit with find method
         * RECIPE_EDITOR.
         */
        fun recipeViewRoute(recipe: Recipe): RecipeViewRoute {
            return RecipeViewRoute(
                RecipeViewBundle(
                    recipeId = recipe.id,
                    recipeVisitLogBundle = RecipeViewBundle.RecipeVisitLogBundle(
                        findMethod = FindMethod.RECIPE_EDITOR
                    )
                )
            )
        }

        fun isExceedingMaxLength(
            maxLengths: Map<RecipeEditMaxLengthType, Int>,
            text: String,
            type: RecipeEditMaxLengthType
        ): Boolean {
            // A type with no entry has no limit. The comparison is strictly greater, so with a
            // limit of 30, a count of 30 from characterCount passes and 31 exceeds it.
            val maxLength = maxLengths[type] ?: return false
            return characterCount(text) > maxLength
        }
    }
}
