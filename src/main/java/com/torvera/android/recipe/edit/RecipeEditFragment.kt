/*
 * A recipe editing screen: each text field sends its full text to RecipeEditViewModel on every
 * change, and flows from the view model are collected for the view's lifetime and written back
 * into the fields only when the shown text differs, which stops the two directions from echoing
 * each other. onViewCreated builds the view-scoped helpers and delegates (image, mention
 * suggestions, dialogs, steps, ingredients) and hands them the same binding, view model and scroll
 * helper. Back press, the close icon, publish and save all go to the view model as publish view
 * events. The view model answers with publish events that close the screen or navigate.
 * scrollHelper has to exist before the steps and ingredients delegates and the first layout
 * callback use it.
 */
package com.torvera.android.recipe.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.recipe.R
import com.torvera.android.recipe.databinding.FragmentRecipeEditBinding
import com.torvera.android.ui.views.components.ActionEditText
import com.torvera.android.ui.views.mentions.MentionsEditText
import com.google.android.material.textfield.TextInputLayout
import configuration.ConfigurationRepository
import delegates.ImageViewDelegate
import delegates.IngredientsComposeViewDelegate
import delegates.IngredientsViewDelegate
import delegates.RecipeEditScrollHelper
import delegates.StepsViewDelegate
import dialogs.DialogsDelegate
import editor.RecipeEditFragmentArgs
import editor.RecipeEditViewModel
import events.RecipeEditEvent
import events.RecipeEditViewEvent
import events.ScrollEvent
import extensions.focusAndShowKeyboard
import extensions.hideKeyboard
import extensions.isWithinCounterLimit
import extensions.setupInsets
import extensions.setupMenu
import extensions.setupNavigation
import extensions.setupWindowInsets
import extensions.showSnackbar
import extensions.showToast
import featuretoggles.FeatureToggle
import featuretoggles.FeatureTogglesRepository
import helpers.MentionsHelper
import imageloader.ImageLoader
import ingredients.IngredientHeadlineViewHolder
import ingredients.IngredientSectionViewHolder
import ingredients.IngredientViewHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import media.MediaChooser
import mentions.MentionsViewEvent
import mentions.MentionsViewState
import navigation.RecipeNavigation
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import publish.PublishEvent
import publish.PublishViewEvent
import suggestions.MentionSuggestionsDelegate
import delegates.viewBinding

/**
 * The text state lives in the view model; apart from lineIndex, the fragment keeps only per-view
 * helpers and delegates, and it rebuilds them in each onViewCreated.
 */
class RecipeEditFragment : Fragment(R.layout.fragment_recipe_edit) {

    /**
     * The block passed to the viewBinding delegate releases both mention helpers and nulls
     * mentionSuggestionsDelegate; onViewCreated gets a new suggestions delegate for the next view.
     */
    private val binding by viewBinding(FragmentRecipeEditBinding::bind) {
        mentionsHelper.release()
        mentionSuggestionsDelegate?.release()
        mentionSuggestionsDelegate = null
    }
    private val navArgs by navArgs<RecipeEditFragmentArgs>()
    /**
     * navArgs is handed to the view model as a Koin parameter. The first use of viewModel
     * therefore reads the navigation arguments, and that first use happens in onViewCreated.
     */
    private val viewModel: RecipeEditViewModel by viewModel { parametersOf(navArgs) }
    /**
     * Enabled from construction. It is registered per view in onViewCreated and removed in
     * closeScreen; the close icon also calls it through handleNavigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (view as? ViewGroup)?.focusedChild?.clearFocus()
            viewModel.onViewEvent(
                RecipeEditViewEvent.OnPublishViewEvent(
                    PublishViewEvent.BackPressed(!viewModel.isLoadingState.value)
                )
            )
        }
    }
    private val configurationRepository: ConfigurationRepository by inject()
    private val featureTogglesRepository: FeatureTogglesRepository by inject()
    /**
     * Built in onViewCreated from binding and viewLifecycleOwner, so each view gets its own
     * helper. It is only used from onViewCreated and layout callbacks, both on the main thread.
     */
    private lateinit var scrollHelper: RecipeEditScrollHelper
    /**
     * One instance per fragment. It is added as an observer to each view lifecycle in
     * onViewCreated and released by the binding cleanup block.
     */
    private val mentionsHelper = MentionsHelper()

    private var mentionSuggestionsDelegate: MentionSuggestionsDelegate? = null
    private var dialogsDelegate: DialogsDelegate? = null

    // 1-based line of the story text that was touched last
    private var lineIndex = 1

    /**
     * Launches in the view's lifecycleScope, not the fragment's. Collection runs only while the
     * view is at least in the given state, and starts again from the beginning each time it
     * gets back there.
     */
    private fun <T> collectWithLifecycle(flow: Flow<T>, state: Lifecycle.State, action: suspend (T) -> Unit) {
        // Reading viewLifecycleOwner once ties both the launch and repeatOnLifecycle to the same
        // view. The call is only valid while a view exists, so this must run from onViewCreated or
        // later.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                flow.collect { action(it) }
            }
        }
    }

    private fun bindListeners() {
        // The view model also acts as the query listener for mention suggestions typed in the
        // story field.
        val storyEditText: ActionEditText = binding.recipeEditContent.metaData.storyEditText
        storyEditText.mentionSuggestionsQueryListener = viewModel
        // Returning false leaves the touch unconsumed, so the EditText still moves the cursor and
        // takes focus as usual.
        storyEditText.setOnTouchListener { touchedView, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val editText: TextView = touchedView as EditText
                lineIndex = editText.layout.getLineForVertical(event.y.toInt() - editText.totalPaddingTop) + 1
            }
            false
        }
    }

    private fun handleDescriptionFocus(hasFocus: Boolean) {
        val storyLayout: TextInputLayout = binding.recipeEditContent.metaData.storyTextInputLayout
        // The counter always shows while the field is focused
        storyLayout.isCounterEnabled = hasFocus || !storyLayout.isWithinCounterLimit()
        viewModel.onViewEvent(RecipeEditViewEvent.StoryFocusChanged(hasFocus))
    }

    /**
     * Consuming IME_ACTION_DONE only hides the keyboard. Any other action returns false and gets
     * the default editor handling.
     */
    private fun handleEditorAction(actionEditText: ActionEditText, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            actionEditText.hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Only the delete item is reported as handled; every other item returns false to the menu.
     */
    private fun handleMenuItem(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.deleteMenuItem) {
            viewModel.onViewEvent(RecipeEditViewEvent.DeleteMenuItemClicked)
            true
        } else {
            false
        }
    }

    /**
     * Routes the toolbar close icon through the same back callback, so the icon and the system
     * back key send the same BackPressed event.
     */
    private fun handleNavigation() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * A back key from the soft keyboard drops focus from the field; other key codes are ignored.
     */
    private fun handleSoftBack(actionEditText: ActionEditText, keyEvent: KeyEvent) {
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
            actionEditText.clearFocus()
        }
    }

    private fun handleStoryAction(actionId: Int, keyEvent: KeyEvent?): Boolean {
        // The code goes on when the action is IME_ACTION_NEXT or when a hardware Enter key is
        // released. Example: Enter with ACTION_DOWN and no NEXT action returns false; the same key
        // with ACTION_UP scrolls and returns true.
        if (actionId != EditorInfo.IME_ACTION_NEXT &&
            (keyEvent == null || keyEvent.keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.action != KeyEvent.ACTION_UP)
        ) {
            return false
        }
        scrollToFirstInvalid()
        return true
    }

    /**
     * Only switches the cooking time counter on or off; unlike the title and serving handlers, it
     * sends no view event.
     */
    private fun handleStoryFocus(hasFocus: Boolean) {
        val cookingTimeLayout: TextInputLayout = binding.recipeEditContent.metaData.cookingTimeTextInputLayout
        cookingTimeLayout.isCounterEnabled = hasFocus || !cookingTimeLayout.isWithinCounterLimit()
    }

    private fun handleServingFocus(hasFocus: Boolean) {
        val servingLayout: TextInputLayout = binding.recipeEditContent.metaData.metaDataServingTextInputLayout
        servingLayout.isCounterEnabled = hasFocus || !servingLayout.isWithinCounterLimit()
        // Sends the current text together with the focus flag, so the view model gets the value
        // the field had when editing started or ended.
        viewModel.onViewEvent(
            RecipeEditViewEvent.ServingChanged(
                binding.recipeEditContent.metaData.metaDataServingText.text.toString(),
                hasFocus
            )
        )
    }

    private fun handleTitleFocus(hasFocus: Boolean) {
        val titleLayout: TextInputLayout = binding.recipeEditContent.metaData.recipeTitleTextInputLayout
        titleLayout.isCounterEnabled = hasFocus || !titleLayout.isWithinCounterLimit()
        viewModel.onViewEvent(RecipeEditViewEvent.TitleFocusChanged(hasFocus))
    }

    /**
     * The events come from a collector that only runs while the view is started.
     */
    private fun handleViewEvent(viewEvent: RecipeEditEvent) {
        when (viewEvent) {
            is RecipeEditEvent.ShowError -> {
                // The collector follows the view's lifecycle; view is still read null-safely
                // here.
                view?.let { showSnackbar(it, R.string.recipe_edit_error_message) }
            }
            is RecipeEditEvent.ShowMessage -> {
                view?.let { showSnackbar(it, viewEvent.message) }
            }
            is RecipeEditEvent.OpenRecipe -> {
                // The editor is popped before the navigation, so it is not left beneath the recipe
                // view on the back stack.
                findNavController().popBackStack()
                val recipe = viewEvent.recipe
                findNavController().navigate(
                    RecipeNavigation.actionRecipeView(
                        RecipeViewBundle(
                            recipeId = recipe.id,
                            recipe = recipe,
                            findMethod = FindMethod.RECIPE_EDITOR,
                            isFromEditor = true
                        )
                    )
                )
            }
            is RecipeEditEvent.RecipeOwnershipLoaded -> showRecipeOwned(viewEvent.isOwned)
        }
    }

    /**
     * Close and Discard end in the same closeScreen call; OpenPublishedRecipe pops the editor
     * before navigating, the same way OpenRecipe does.
     */
    private fun handlePublishEvent(event: PublishEvent) {
        when (event) {
            is PublishEvent.Close -> closeScreen()
            is PublishEvent.ShowMessage -> requireContext().showToast(event.message)
            is PublishEvent.Discard -> closeScreen()
            is PublishEvent.OpenPublishedRecipe -> {
                findNavController().popBackStack()
                findNavController().navigate(RecipeNavigation.actionPublishedRecipe(event.recipeId))
            }
            is PublishEvent.OpenDrafts -> {
                // closeScreen navigates up first, so the drafts screen opens on top of whatever
                // destination was below the editor.
                closeScreen()
                findNavController().navigate(RecipeNavigation.actionDrafts())
            }
        }
    }

    private fun handleMentionsViewState(viewState: MentionsViewState) {
        val storyEditText: TextView = binding.recipeEditContent.metaData.storyEditText
        if (viewState is MentionsViewState.AdjustScroll) {
            val scrollView: View = binding.recipeEditContent.scrollView
            // The scroll distance combines the view height, the current scroll and the touched
            // line's offset. For example, height 800, scrollY 300, lineIndex 3 and lineHeight 40
            // give 800 - 300 + 80 = 580 pixels down. Other mention states are ignored here.
            scrollView.scrollBy(
                0,
                scrollView.height - scrollView.scrollY + (lineIndex - 1) * storyEditText.lineHeight
            )
        }
    }

    /**
     * The toggle is read each time this is called; onViewCreated uses it to choose between the two
     * ingredients delegates.
     */
    private fun ingredientsAdapterEnabled(): Boolean {
        return featureTogglesRepository.isEnabled(FeatureToggle.SEPARATE_INGREDIENT_FORM)
    }

    private fun isAdviceEnabled(): Boolean {
        return featureTogglesRepository.isEnabled(FeatureToggle.RECIPE_ADVICE)
    }

    private fun isIngredientComposeEnabled(): Boolean {
        return featureTogglesRepository.isEnabled(FeatureToggle.EDIT_RECIPE_INGREDIENT_COMPOSE)
    }

    private fun observeAdvice() {
        val adviceBinding = binding.recipeEditContent.advice
        collectWithLifecycle(viewModel.adviceState, Lifecycle.State.STARTED) { state ->
            if (adviceBinding.adviceEditText.text.toString() != state.advice) {
                adviceBinding.adviceEditText.setText(state.advice)
            }
        }
    }

    private fun observeButtons() {
        // combine emits only after both flows have emitted once, and then on every change of
        // either flow. The publish button is enabled only when its state allows it and nothing is
        // loading.
        val publishButtonStates = combine(viewModel.publishButtonStates, viewModel.isLoadingState, ::Pair)
        collectWithLifecycle(publishButtonStates, Lifecycle.State.STARTED) { (state, isLoading) ->
            binding.publishButton.isEnabled = state.isEnabled && !isLoading
        }
        val saveButtonStates = combine(viewModel.saveButtonStates, viewModel.isLoadingState, ::Pair)
        collectWithLifecycle(saveButtonStates, Lifecycle.State.STARTED) { (state, isLoading) ->
            binding.saveButton.isEnabled = state.isEnabled && !isLoading
        }
        collectWithLifecycle(viewModel.progressStates, Lifecycle.State.STARTED) { state ->
            binding.progressOverlay.isVisible = state.isInProgress
        }
        observeSaveClicks()
        // Focus is cleared first so that pending focus events reach the view model before
        // PublishClicked, which carries the recipe id from the navigation arguments.
        binding.publishButton.setOnClickListener {
            (view as? ViewGroup)?.focusedChild?.clearFocus()
            viewModel.onViewEvent(
                RecipeEditViewEvent.OnPublishViewEvent(
                    PublishViewEvent.PublishClicked(navArgs.recipeId, Via.POST_BUTTON)
                )
            )
        }
        binding.saveButton.setOnClickListener {
            (view as? ViewGroup)?.focusedChild?.clearFocus()
            viewModel.onViewEvent(RecipeEditViewEvent.OnPublishViewEvent(PublishViewEvent.SaveClicked))
        }
    }

    private fun observeCookingTime() {
        collectWithLifecycle(viewModel.cookingTimeVisibility, Lifecycle.State.STARTED) { isVisible ->
            binding.recipeEditContent.metaData.cookingTimeTextInputLayout.isVisible = isVisible
        }
    }

    private fun observeImage() {
        collectWithLifecycle(viewModel.imageState, Lifecycle.State.STARTED) { image ->
            binding.recipeEditContent.recipeImageView.setImage(image)
        }
    }

    private fun observeSaveClicks() {
        // The toggle button's selected flag is set only from toggleState here. The click sends the
        // inverse of the current flag and does not change the flag itself.
        collectWithLifecycle(viewModel.toggleState, Lifecycle.State.STARTED) { isSelected ->
            binding.toggleButton.isSelected = isSelected
        }
        binding.toggleButton.setOnClickListener { toggleView ->
            viewModel.onViewEvent(RecipeEditViewEvent.ToggleClicked(!toggleView.isSelected))
            // The snackbar text follows isSelected as it reads after the event has been sent, not
            // the value that was sent.
            val message = if (toggleView.isSelected) {
                getString(R.string.recipe_edit_toggle_on)
            } else {
                getString(R.string.recipe_edit_toggle_off)
            }
            showSnackbar(requireView(), message, 0)
        }
    }

    private fun observeServings() {
        val metaDataBinding = binding.recipeEditContent.metaData
        collectWithLifecycle(viewModel.servingState, Lifecycle.State.STARTED) { state ->
            if (metaDataBinding.metaDataServingText.text.toString() != state.serving) {
                metaDataBinding.metaDataServingText.setText(state.serving)
            }
        }
    }

    private fun observeStory(viewEvent: MentionsViewEvent) {
        val mentionsEditText: MentionsEditText = binding.recipeEditContent.metaData.storyEditText
        // Only InsertMention changes the story text; other mention events are ignored here.
        if (viewEvent is MentionsViewEvent.InsertMention) {
            mentionsEditText.insertMention(viewEvent.mention)
        }
    }

    private fun observeStoryChange() {
        val metaDataBinding = binding.recipeEditContent.metaData
        collectWithLifecycle(viewModel.storyState, Lifecycle.State.STARTED) { story ->
            if (metaDataBinding.storyEditText.text.toString() != story) {
                metaDataBinding.storyEditText.setText(story)
            }
        }
    }

    private fun observeTitle() {
        val metaDataBinding = binding.recipeEditContent.metaData
        // Every emission replaces the title layout's error with the state's errorMessage.
        collectWithLifecycle(viewModel.titleViewState, Lifecycle.State.STARTED) { state ->
            metaDataBinding.recipeTitleTextInputLayout.error = state.errorMessage
        }
    }

    private fun observeTitleState() {
        val metaDataBinding = binding.recipeEditContent.metaData
        collectWithLifecycle(viewModel.titleState, Lifecycle.State.STARTED) { title ->
            if (metaDataBinding.recipeTitleText.text.toString() != title) {
                metaDataBinding.recipeTitleText.setText(title)
            }
        }
    }

    private fun scrollToFirstInvalid() {
        // The method does nothing when the list has no adapter, has no items, or has no bound view
        // holder at position 0. Otherwise it focuses the text field of the first item.
        val adapter = binding.recipeEditContent.ingredientsList.ingredientsRecyclerView.adapter ?: return
        if (adapter.itemCount == 0) {
            return
        }
        val recyclerView = binding.recipeEditContent.ingredientsList.ingredientsRecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(0) ?: return
        // The view holder type decides which input layout id is looked up; any other holder type
        // focuses nothing.
        val fieldLayout: TextInputLayout? = when (viewHolder) {
            is IngredientViewHolder -> viewHolder.itemView.findViewById(R.id.ingredientTextInputLayout)
            is IngredientSectionViewHolder -> viewHolder.itemView.findViewById(R.id.sectionTextInputLayout)
            is IngredientHeadlineViewHolder -> viewHolder.itemView.findViewById(R.id.headlineTextInputLayout)
            else -> null
        }
        if (fieldLayout != null) {
            fieldLayout.focusAndShowKeyboard()
            // Puts the cursor at the end of the existing text, or at 0 when the field or its text
            // is missing.
            fieldLayout.editText?.setSelection(fieldLayout.editText?.text?.length ?: 0)
        }
    }

    private fun setupAdviceField() {
        val adviceRoot: View = binding.recipeEditContent.advice.root
        // Both the advice block and its spacer follow the RECIPE_ADVICE toggle. The listeners
        // below are attached either way.
        adviceRoot.isVisible = isAdviceEnabled()
        val adviceSpace: View = binding.recipeEditContent.recipeAdviceSpace
        adviceSpace.isVisible = isAdviceEnabled()
        val adviceEditText: ActionEditText = binding.recipeEditContent.advice.adviceEditText
        adviceEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change sends the whole field text, not the changed range.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    viewModel.onViewEvent(RecipeEditViewEvent.AdviceChanged(text.toString()))
                }
            }
        })
        adviceEditText.setOnEditorActionListener { _, actionId, _ -> handleEditorAction(adviceEditText, actionId) }
        adviceEditText.setOnSoftKeyboardBackListener { _, keyEvent -> handleSoftBack(adviceEditText, keyEvent) }
    }

    private fun setupDescriptionField() {
        val storyEditText: ActionEditText = binding.recipeEditContent.metaData.storyEditText
        // The story field is always made visible when the screen is set up.
        storyEditText.visibility = View.VISIBLE
        storyEditText.setOnFocusChangeListener { _, hasFocus -> handleDescriptionFocus(hasFocus) }
        storyEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    viewModel.onViewEvent(RecipeEditViewEvent.StoryChanged(text.toString()))
                }
            }
        })
    }

    private fun setupMessageView() {
        binding.messageView.actionButton.setOnClickListener {
            viewModel.onViewEvent(RecipeEditViewEvent.MessageActionClicked)
        }
        binding.messageView.closeButton.setOnClickListener { closeScreen() }
        collectWithLifecycle(viewModel.messageViewStates, Lifecycle.State.STARTED) { state ->
            binding.messageView.root.isVisible = state.isVisible
        }
    }

    private fun setupServingField() {
        binding.recipeEditContent.metaData.metaDataServingText.setOnFocusChangeListener { _, hasFocus ->
            handleServingFocus(hasFocus)
        }
        val servingText: TextView = binding.recipeEditContent.metaData.metaDataServingText
        servingText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The view check comes before the binding is read inside the event. The isFocused
                // flag lets the view model tell typing apart from text set while the field is
                // unfocused.
                if (view != null && text != null) {
                    viewModel.onViewEvent(
                        RecipeEditViewEvent.ServingChanged(
                            text.toString(),
                            binding.recipeEditContent.metaData.metaDataServingText.isFocused
                        )
                    )
                }
            }
        })
    }

    private fun setupStoryField() {
        // Wires the cooking time field: it gets a counter toggle on focus, a CookingTimeChanged
        // event per change, and the NEXT/Enter handling of handleStoryAction.
        val cookingTimeEditText: ActionEditText = binding.recipeEditContent.metaData.cookingTimeEditText
        cookingTimeEditText.setOnFocusChangeListener { _, hasFocus -> handleStoryFocus(hasFocus) }
        cookingTimeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    viewModel.onViewEvent(RecipeEditViewEvent.CookingTimeChanged(text.toString()))
                }
            }
        })
        cookingTimeEditText.setOnEditorActionListener { _, actionId, keyEvent -> handleStoryAction(actionId, keyEvent) }
    }

    private fun setupTitleField() {
        binding.recipeEditContent.metaData.recipeTitleText.setOnFocusChangeListener { _, hasFocus ->
            handleTitleFocus(hasFocus)
        }
        val titleText: TextView = binding.recipeEditContent.metaData.recipeTitleText
        titleText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    viewModel.onViewEvent(RecipeEditViewEvent.TitleChanged(text.toString()))
                }
            }
        })
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar
        toolbar.setNavigationContentDescription(getString(R.string.close))
        toolbar.setupNavigation(R.drawable.ic_close) { handleNavigation() }
        toolbar.setupInsets()
        // The delete item is shown or hidden later by showRecipeOwned, which needs the menu
        // inflated here first.
        toolbar.setupMenu(R.menu.menu_recipe_edit) { item -> handleMenuItem(item) }
    }

    private fun showRecipeOwned(isRecipeOwned: Boolean) {
        // The delete action is offered only for recipes the view model reports as owned.
        binding.toolbar.menu.findItem(R.id.deleteMenuItem).isVisible = isRecipeOwned
    }

    /**
     * The screen navigates up, then the back callback is removed so it stops intercepting back
     * presses, and then the keyboard is hidden if a view is still present.
     */
    private fun closeScreen() {
        findNavController().navigateUp()
        onBackPressedCallback.remove()
        view?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas read binding when called, not when passed.
        setupWindowInsets({ binding.toolbar }, { binding.root })
        val context = requireContext()
        val lifecycleOwner = viewLifecycleOwner
        val imageLoader: ImageLoader = get()
        val imageEvents = viewModel.imageEvents
        val featureToggles: FeatureTogglesRepository = get()
        val mediaChooser: MediaChooser = get()
        // The image delegate gets the image events, the view model and the loaders; the instance
        // is not kept in a field.
        ImageViewDelegate(context, lifecycleOwner, imageEvents, featureToggles, viewModel, imageLoader, mediaChooser)
        val suggestionsView: View = view.findViewById(R.id.mentionSuggestionsView)
        // Koin builds the suggestions delegate from this fragment, the suggestions view, the
        // mention view states and the view model; the binding cleanup block releases it.
        mentionSuggestionsDelegate = get<MentionSuggestionsDelegate> {
            parametersOf(this, suggestionsView, viewModel.mentionsViewStates, viewModel)
        }
        setupMessageView()
        setupTitleField()
        setupDescriptionField()
        setupServingField()
        setupStoryField()
        setupAdviceField()
        setupToolbar()
        bindListeners()
        // Every collector here starts only once the view reaches STARTED, so no field is written
        // to before the view is visible.
        collectWithLifecycle(viewModel.viewEvents, Lifecycle.State.STARTED) { handleViewEvent(it) }
        observeTitleState()
        observeStoryChange()
        observeImage()
        observeServings()
        observeTitle()
        // When configuration hides cooking time, nothing here changes the field's visibility, and
        // it keeps whatever the layout gives it.
        if (!configurationRepository.shouldHideCookingTime()) {
            observeCookingTime()
        }
        observeAdvice()
        observeButtons()
        collectWithLifecycle(viewModel.publishEvents, Lifecycle.State.STARTED) { handlePublishEvent(it) }
        collectWithLifecycle(viewModel.mentionsViewStates, Lifecycle.State.STARTED) { handleMentionsViewState(it) }
        collectWithLifecycle(viewModel.mentionsEvents, Lifecycle.State.STARTED) { observeStory(it) }
        dialogsDelegate = DialogsDelegate(this, configurationRepository, viewModel.dialogEvents, viewModel)
        // Must be assigned before the steps and ingredients delegates, which take it as an
        // argument, and before the layout listener below calls onEvent.
        scrollHelper = RecipeEditScrollHelper(binding, viewModel, viewLifecycleOwner.lifecycleScope)
        StepsViewDelegate(binding, this, scrollHelper, viewModel)
        // SEPARATE_INGREDIENT_FORM picks the delegate; the compose toggle is only passed to
        // IngredientsComposeViewDelegate.
        if (ingredientsAdapterEnabled()) {
            IngredientsComposeViewDelegate(
                binding.recipeEditContent.ingredientsList,
                this,
                scrollHelper,
                viewModel,
                isIngredientComposeEnabled(),
                viewLifecycleOwner.lifecycleScope
            )
        } else {
            IngredientsViewDelegate(binding.recipeEditContent.ingredientsList, this, scrollHelper, viewModel)
        }
        viewLifecycleOwner.lifecycle.addObserver(mentionsHelper)
        // Bound to the view lifecycle, so each new view registers the same callback object again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Runs once, after the first layout pass
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // LayoutReady reaches scrollHelper only after the root has been laid out, so the
                // views have their sizes by then.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollHelper.onEvent(ScrollEvent.LayoutReady)
            }
        })
    }
}
