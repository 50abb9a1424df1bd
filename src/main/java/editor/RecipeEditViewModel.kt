/*
 * Holds the recipe editor's state: the fields as typed in edited, the last loaded or saved copy in
 * saved and savedState, and a loading flag. The UI flows are mapped from these, and one-shot
 * events go out through three buffered channels for screen, publish and dialog events. onViewEvent
 * applies each edit to edited. load, save and delete each call the repository in viewModelScope,
 * raise isLoading around the call, and on success move saved and recipeId forward. Comparing
 * edited with saved decides whether Save is enabled and whether leaving asks first.
 */
package editor

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.entity.Image
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.recipe.R
import dialogs.RecipeEditDialog
import events.MentionEvent
import events.RecipeEditEvent
import events.RecipeEditViewEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listeners.MentionSuggestionsListener
import mentions.MentionsViewEvent
import mentions.MentionsViewState
import publish.PublishEvent
import publish.PublishViewEvent
import repository.RecipeEditRepository
import retrofit2.HttpException

/**
 * Edits the recipe of [args] (a new one without an id): its fields as typed, saved to the server
 * (the first save makes the recipe), published, deleted; leaving with unsaved changes asks first.
 */
class RecipeEditViewModel(
    private val args: RecipeEditFragmentArgs,
    private val repository: RecipeEditRepository,
    private val application: Application,
) : ViewModel(), MentionSuggestionsListener {
    /**
     * Starts as the argument and is replaced by the id that save returns, so after the first save
     * of a new recipe, later saves and delete pass that id.
     */
    private var recipeId: RecipeId? = args.recipeId
    /**
     * Kept in step with savedState: this field is read when back is pressed, and the flow feeds
     * saveButtonStates.
     */
    private var saved = EditedRecipe()
    /**
     * Every field event replaces this value with a copy; data class equality against saved is what
     * makes a change count.
     */
    private val edited = MutableStateFlow(EditedRecipe())
    private val isLoading = MutableStateFlow(false)

    val isLoadingState: StateFlow<Boolean> = isLoading
    val titleState: Flow<String> = edited.map { it.title }
    val storyState: Flow<String> = edited.map { it.story }
    val servingState: Flow<ServingState> = edited.map { ServingState(it.serving) }
    val adviceState: Flow<AdviceState> = edited.map { AdviceState(it.advice) }
    /**
     * Only ever holds true, since nothing here sets it.
     */
    val cookingTimeVisibility: Flow<Boolean> = MutableStateFlow(true)
    val imageState: Flow<Image?> = edited.map { recipe -> recipe.imageUrl?.let { Image(url = it) } }
    /** The recipe's photos, to have at hand before they show. */
    val imageEvents: Flow<Image> = imageState.filterNotNull()
    /**
     * Publish needs only a non-blank title; e.g. a title of spaces keeps it disabled.
     */
    val publishButtonStates: Flow<ButtonState> = edited.map { ButtonState(it.title.isNotBlank()) }
    /**
     * Declared before saveButtonStates, which reads it while the object is built; declared after,
     * it would still be null there.
     */
    private val savedState = MutableStateFlow(saved)
    /**
     * Save is enabled only with a non-blank title and a difference from the last saved copy; right
     * after a save, now equals atServer, so it stays off until the next edit.
     */
    val saveButtonStates: Flow<ButtonState> = combine(edited, savedState) { now, atServer ->
        ButtonState(now.title.isNotBlank() && now != atServer)
    }
    val progressStates: Flow<ProgressState> = isLoading.map { ProgressState(it) }
    val toggleState = MutableStateFlow(false)
    val titleViewState = MutableStateFlow(TitleViewState())
    val messageViewStates = MutableStateFlow(MessageViewState(false))
    /** The ingredient lines as loaded: the list's rows (and two blank ones to type into). */
    val ingredientRows = MutableStateFlow(listOf("", ""))
    val mentionsViewStates = MutableStateFlow<MentionsViewState>(MentionsViewState.Hidden)
    /** No user search is reached from here: no suggestion is offered, so none is inserted. */
    val mentionsEvents: Flow<MentionsViewEvent> = emptyFlow()

    /**
     * Buffered channels hold events sent with trySend until the screen collects them;
     * receiveAsFlow hands each event to one collector only.
     */
    private val _viewEvents = Channel<RecipeEditEvent>(Channel.BUFFERED)
    val viewEvents: Flow<RecipeEditEvent> = _viewEvents.receiveAsFlow()
    private val _publishEvents = Channel<PublishEvent>(Channel.BUFFERED)
    val publishEvents: Flow<PublishEvent> = _publishEvents.receiveAsFlow()
    private val _dialogEvents = Channel<RecipeEditDialog>(Channel.BUFFERED)
    val dialogEvents: Flow<RecipeEditDialog> = _dialogEvents.receiveAsFlow()

    init {
        // Runs at construction with recipeId taken from args; a new recipe, having no id, loads
        // nothing.
        load()
    }

    fun onViewEvent(event: RecipeEditViewEvent) {
        when (event) {
            is RecipeEditViewEvent.TitleChanged -> {
                edited.value = edited.value.copy(title = event.title)
                // Any new title clears a title error, such as the taken-title message that save
                // sets.
                titleViewState.value = TitleViewState()
            }
            is RecipeEditViewEvent.StoryChanged -> edited.value = edited.value.copy(story = event.story)
            is RecipeEditViewEvent.ServingChanged -> edited.value = edited.value.copy(serving = event.serving)
            is RecipeEditViewEvent.CookingTimeChanged -> edited.value = edited.value.copy(cookingTime = event.cookingTime)
            is RecipeEditViewEvent.AdviceChanged -> edited.value = edited.value.copy(advice = event.advice)
            is RecipeEditViewEvent.IngredientChanged -> {
                // ingredientLines falls back to the shown rows while edited has no lines, so the
                // first edit starts from what is on screen.
                val lines = ingredientLines().toMutableList()
                // Pads with blank lines up to the edited position; e.g. with 3 lines and position
                // 4, two blanks are added, making 5, and index 4 is set.
                while (lines.size <= event.position) lines.add("")
                lines[event.position] = event.text
                edited.value = edited.value.copy(ingredients = lines)
            }
            is RecipeEditViewEvent.ToggleClicked -> toggleState.value = event.isSelected
            is RecipeEditViewEvent.TitleFocusChanged, is RecipeEditViewEvent.StoryFocusChanged -> Unit
            // The message's action retries the load.
            RecipeEditViewEvent.MessageActionClicked -> load()
            // Delete only asks first; DeleteConfirmed, sent back by the dialog, does the delete.
            RecipeEditViewEvent.DeleteMenuItemClicked -> _dialogEvents.trySend(RecipeEditDialog.ConfirmDelete)
            RecipeEditViewEvent.DeleteConfirmed -> delete()
            is RecipeEditViewEvent.OnPublishViewEvent -> onPublishViewEvent(event.event)
        }
    }

    private fun onPublishViewEvent(event: PublishViewEvent) {
        when (event) {
            PublishViewEvent.SaveClicked -> save(publish = false)
            is PublishViewEvent.PublishClicked -> save(publish = true)
            is PublishViewEvent.BackPressed -> when {
                // When the screen says it cannot leave, the press is ignored.
                !event.canLeave -> Unit
                // Unsaved changes ask first, and the LeaveConfirmed that follows discards rather
                // than closes.
                edited.value != saved -> _dialogEvents.trySend(RecipeEditDialog.ConfirmLeave)
                else -> _publishEvents.trySend(PublishEvent.Close)
            }
            PublishViewEvent.LeaveConfirmed -> _publishEvents.trySend(PublishEvent.Discard)
        }
    }

    /** Opened while a mention is typed in the story, closed when it ends. */
    override fun onMentionEvent(event: MentionEvent) {
        // Any query, empty or not, keeps the suggestions open with the scroll adjusted; only
        // Cleared hides them.
        mentionsViewStates.value = when (event) {
            MentionEvent.Cleared -> MentionsViewState.Hidden
            is MentionEvent.Query -> MentionsViewState.AdjustScroll(event.query)
            MentionEvent.Empty, is MentionEvent.Priority -> MentionsViewState.AdjustScroll("")
        }
    }

    /**
     * After a load, edited holds the recipe's lines without the two blank rows, so an edit in a
     * blank row is reached through the padding in IngredientChanged.
     */
    private fun ingredientLines() = edited.value.ingredients.ifEmpty { ingredientRows.value }

    private fun load() {
        val id = recipeId ?: return
        // Hides an earlier load error before trying again.
        messageViewStates.value = MessageViewState(false)
        isLoading.value = true
        viewModelScope.launch {
            runCatching { repository.recipe(id) }
                .onSuccess { recipe ->
                    saved = recipe
                    // saved, savedState and edited all take the loaded recipe, so Save starts
                    // disabled and back asks nothing.
                    savedState.value = recipe
                    // Two blank rows follow the loaded lines to leave room for new ones.
                    ingredientRows.value = recipe.ingredients + listOf("", "")
                    edited.value = recipe
                    _viewEvents.trySend(RecipeEditEvent.RecipeOwnershipLoaded(true))
                }
                .onFailure { messageViewStates.value = MessageViewState(true) }
            // Reached after either outcome, since runCatching catches the repository's failure.
            isLoading.value = false
        }
    }

    private fun save(publish: Boolean) {
        // sent is the edited value at the moment of the click; edits typed while the call runs
        // leave edited different from saved afterwards, so Save stays enabled.
        val sent = edited.value
        // Blank lines are dropped from what is sent but kept in sent, so saved compares equal to
        // edited afterwards.
        val recipe = sent.let { it.copy(ingredients = it.ingredients.filter(String::isNotBlank)) }
        isLoading.value = true
        viewModelScope.launch {
            runCatching { repository.save(recipeId, recipe, publish) }
                .onSuccess { id ->
                    recipeId = id
                    saved = sent
                    savedState.value = saved
                    _viewEvents.trySend(RecipeEditEvent.RecipeOwnershipLoaded(true))
                    // Publishing opens the published recipe; a plain save shows a saved message.
                    _publishEvents.trySend(if (publish) PublishEvent.OpenPublishedRecipe(id) else PublishEvent.ShowMessage(R.string.recipe_edit_saved))
                }
                .onFailure { error ->
                    // The server refuses a second recipe of the user's under the same title.
                    if (error is HttpException && error.code() == 422) {
                        // The error shows at the title field until the next title change clears
                        // it.
                        titleViewState.value = TitleViewState(application.getString(R.string.recipe_edit_title_taken))
                    } else {
                        _viewEvents.trySend(RecipeEditEvent.ShowError)
                    }
                }
            isLoading.value = false
        }
    }

    private fun delete() {
        // A recipe that was never saved has no id, so delete only discards the editor.
        val id = recipeId ?: return run { _publishEvents.trySend(PublishEvent.Discard) }
        isLoading.value = true
        viewModelScope.launch {
            runCatching { repository.delete(id) }
                .onSuccess { _publishEvents.trySend(PublishEvent.Close) }
                .onFailure { _viewEvents.trySend(RecipeEditEvent.ShowError) }
            isLoading.value = false
        }
    }
}
