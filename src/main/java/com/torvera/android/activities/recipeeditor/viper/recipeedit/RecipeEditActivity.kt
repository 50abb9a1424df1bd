/*
 * Hosts the recipe editor screen: one scrolling list, built from five adapters chained in a
 * ConcatAdapter, shows a single recipe. Edits made in the adapters reach the activity through
 * callbacks. Each callback replaces viewModel.recipe with a changed copy and asks the presenter to
 * save it. The presenter answers through the render and update methods. These mostly write into
 * the view model, and the view model's LiveData observers then refresh every adapter, the options
 * menu and the footer buttons. Close, save and publish actions go through waitForSave, which holds
 * them back until no save is in the SAVING state.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.infra.utils.ExifHelper
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeEditorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.recipeeditor.R
import com.torvera.android.activities.recipeeditor.databinding.ActivityRecipeEditNewBinding
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.IngredientsFromTitle
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe.Ingredient
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe.Step
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.Recipe.Visibility
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.RecipeField
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditContract.SaveState
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.PhotoSelectDialogFragment
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.components.tools.ImageUtils
import com.torvera.android.activities.ui.components.tools.SnackbarUtils
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the View of RecipeEditContract: the presenter calls renderRecipe, renderSaveState,
 * renderError and the image methods. Photo-selection dialogs report back through
 * onPhotoDialogResult, keyed by the two request codes in the companion object.
 */
class RecipeEditActivity : Hilt_RecipeEditActivity(), RecipeEditContract.View,
    PhotoSelectDialogFragment.ResultListener {

    /**
     * Receives every edit, delete, publish and finish request from this screen. It is told about
     * teardown in onDestroy.
     */
    @Inject
    lateinit var presenter: RecipeEditContract.Presenter

    /**
     * Used only to build the guidelines URL passed to the FooterAdapter.
     */
    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Holds the current recipe, the fields with pending updates and the step index chosen for an
     * image. It is scoped to this activity through viewModels(), so the same instance outlives
     * configuration changes.
     */
    private val viewModel: RecipeEditViewModel by viewModels()
    /**
     * Shown when a recipe delete is requested, including on retry. Dismissed in renderRecipe and
     * at the end of renderError.
     */
    private val loadingDialogHelper = LoadingDialogHelper()
    /**
     * Mirrors saveStateLiveData for waitForSave. The default SaveState gives a BehaviorSubject
     * subscriber a value right away, even before the view model has emitted anything.
     */
    private val saveStateSubject = BehaviorSubject.createDefault(SaveState())
    /**
     * Holds the waitForSave subscriptions. Disposing them in onDestroy cancels any callback that
     * is still waiting.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: ActivityRecipeEditNewBinding
    /**
     * Keeps the last snackbar shown so that renderError can dismiss it before showing another.
     */
    private var snackbar: Snackbar? = null
    /**
     * Set to true by the first SAVED state and never reset here. Passed to onFinishRequested on
     * every finish path.
     */
    private var isSaved = false
    /**
     * Set only in renderSaveState, when a SAVED state carries an Ingredient field. Read in
     * onUpdatedStep to decide saveOtherFields.
     */
    private var isIngredientsEdited = false // レシピ保存タイミングでこのレシピにおいて材料がいじられたかどうか
    /**
     * Filled by saveRecipeImageExifData and written onto the copied recipe image in
     * updateEditedRecipeImage. Stays null, or keeps an earlier value, if reading fails.
     */
    private var exifDateTimeOriginal: String? = null
    private var exifDateTimeDigitized: String? = null

    // Adapter
    private lateinit var headerAdapter: HeaderAdapter
    /**
     * The list shows the adapters in the order header, step, tips, ingredient, footer, as set in
     * setupAdapters. getAdapterPositionFromField adds item counts in that same order.
     */
    private lateinit var stepAdapter: StepAdapter
    private lateinit var ingredientAdapter: IngredientAdapter
    private lateinit var tipsAdapter: TipsAdapter
    private lateinit var footerAdapter: FooterAdapter

    /**
     * The id the screen was opened with, read from the intent on every access. It is null when
     * createIntent received no id. viewModel.recipe.id instead reflects the recipe as last
     * rendered.
     */
    private val recipeId: RecipeId?
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_RECIPE_ID, RecipeId::class.java)

    /**
     * requireNotNull throws if the extra is missing. createIntent always puts it.
     */
    private val logReferrer: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_LOG_REFERRER))

    /**
     * Adds the referrer to this screen's page-view log parameters.
     */
    override fun getPvLogExtraParams(): JsonObject =
        JsonObject().apply {
            addProperty("referrer", logReferrer)
        }

    /**
     * Sends the back button through requestFinish, so pending edits trigger the discard dialog
     * instead of closing at once.
     */
    override fun onBackPressed() {
        requestFinish()
    }

    /**
     * Converts a field into its absolute position in the ConcatAdapter. It asks the owning adapter
     * for a local position and adds the item counts of all adapters before it. Example: with 2
     * header items, 5 step items and 1 tips item, an ingredient at local position 3 maps to
     * 3+2+5+1 = 11. It returns NO_POSITION when the owning adapter doesn't find the field, or when
     * the field belongs to no branch (StepImage, for example).
     */
    private fun getAdapterPositionFromField(field: RecipeField): Int {
        val headerItemCount = headerAdapter.itemCount
        if (field is RecipeField.Title) {
            val headerPosition = headerAdapter.getPositionFromField(field)
            return if (headerPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else
                headerPosition
        }

        // Each count is read just before the branch that first needs it. Later branches reuse the
        // counts of all earlier adapters.
        val stepItemCount = stepAdapter.itemCount
        if (field is RecipeField.Step || field is RecipeField.Image) {
            val stepPosition = stepAdapter.getPositionFromField(field)
            return if (stepPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else
                stepPosition + headerItemCount
        }

        val tipsItemCount = tipsAdapter.itemCount
        if (field is RecipeField.Tips) {
            val tipsPosition = tipsAdapter.getPositionFromField(field)
            return if (tipsPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else
                tipsPosition + headerItemCount + stepItemCount
        }

        val ingredientItemCount = ingredientAdapter.itemCount
        // This field grouping must match the one in handlePublishValidationError, or errors and
        // scroll targets would go to different adapters.
        if (field is RecipeField.Serving || field is RecipeField.Ingredient || field is RecipeField.IngredientName || field is RecipeField.IngredientQuantity) {
            val ingredientPosition = ingredientAdapter.getPositionFromField(field)
            return if (ingredientPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else
                ingredientPosition + headerItemCount + stepItemCount + tipsItemCount
        }

        if (field is RecipeField.Description || field == RecipeField.History) {
            val footerPosition = footerAdapter.getPositionFromField(field)
            return if (footerPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else
                footerPosition + headerItemCount + stepItemCount + tipsItemCount + ingredientItemCount
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * Order matters here. The binding must exist before the padding is adjusted. The adapters must
     * exist before the observers touch these lateinit fields. The recipe is requested last, once
     * everything is ready to receive it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRecipeEditNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.recipe_edit_screen_title)
        }
        // 最大幅を大きいちゃうたり位置の調整。コンテンツ分だけ幅をわけて背景色に描画させる。
        val items = binding.items
        val screenWidth = DisplayUtils.getWidthPixels(items.context)
        val maxContentWidth = DisplayUtils.getDimensionPixelSize(items.context, R.dimen.recipe_edit_max_width)
        // Centers content on wide screens by padding both sides equally. Example: a 1200px screen
        // with an 800px maximum adds 200px to the left and right padding. Narrower screens keep
        // the layout's padding.
        if (screenWidth > maxContentWidth) {
            val widthGap = (screenWidth - maxContentWidth) / 2
            items.setPadding(items.paddingLeft + widthGap, items.paddingTop, items.paddingRight + widthGap, items.paddingBottom)
        }

        setupAdapters()
        // Every recipe emission refreshes all five adapters. It also re-runs onPrepareOptionsMenu,
        // so the delete item follows the recipe id, and rebuilds the footer buttons for the
        // recipe's status.
        viewModel.recipeLiveData.observe(this) { recipe ->
            headerAdapter.setRecipe(recipe)
            stepAdapter.setRecipe(recipe)
            tipsAdapter.setRecipe(recipe)
            ingredientAdapter.setRecipe(recipe)
            footerAdapter.setRecipe(recipe)
            invalidateOptionsMenu()
            setupFooterButtons(recipe)
        }

        // Pushes the state into saveStateSubject first, so that waitForSave sees the same value
        // the adapters receive.
        viewModel.saveStateLiveData.observe(this) { it ->
            saveStateSubject.onNext(it)
            headerAdapter.saveState = it
            stepAdapter.setSaveState(it)
            tipsAdapter.saveState = it
            ingredientAdapter.setSaveState(it)
            footerAdapter.saveState = it
        }

        viewModel.ingredientsFromTitleLiveData.observe(this) { titleSuggests ->
            ingredientAdapter.ingredientsFromTitle = titleSuggests
        }

        viewModel.ingredientsFromStepsLiveData.observe(this) { it ->
            ingredientAdapter.ingredientsFromSteps = it
        }

        // Passes the possibly null id. The loaded recipe comes back through renderRecipe.
        presenter.onRecipeRequested(recipeId)
    }

    /**
     * Joins the validation-error strings of all five adapters with commas, for the log events
     * only. Example: ["a"], [], ["b","c"], [], [] gives "a,b,c". When no adapter has errors the
     * result is an empty string.
     */
    private fun getValidationErrorFromLogs(): String =
        listOf(
            headerAdapter.getValidationErrorForLogs(),
            stepAdapter.getValidationErrorForLogs(),
            ingredientAdapter.getValidationErrorsForLogs(),
            footerAdapter.getValidationErrorsForLogs(),
            tipsAdapter.getValidationErrorsForLogs()
        ).flatten().joinToString(separator = ",")

    /**
     * Runs after each invalidateOptionsMenu from the recipe observer. The delete title is rebuilt
     * in red every time.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val deleteMenu = menu.findItem(R.id.delete)

        val title = SpannableStringBuilder().apply {
            val color = ForegroundColorSpan(ContextCompat.getColor(this@RecipeEditActivity, R.color.red))
            // startIndex is 0 on the fresh builder, so the span covers the whole appended delete
            // label.
            val startIndex = this.length
            this.append(getString(R.string.recipe_edit_delete))
            val endIndex = this.length
            this.setSpan(color, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        deleteMenu.title = SpannedString(title)
        // The delete item is shown only once the recipe has an id value.
        deleteMenu.isVisible = viewModel.recipe.id?.value != null
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.recipe_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies the presenter, then drops any waitForSave subscriptions so that their callbacks
        // never run on a destroyed activity.
        presenter.onDestroy()
        disposables.dispose()
    }

    /**
     * Hides the keyboard and sends the error to the adapter that owns its field. It then scrolls
     * to the topmost field among the pending updates and the errored field.
     */
    private fun handlePublishValidationError(it: PublishValidationError) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.coordinatorLayout.windowToken, 0)

        val recipeField = it.validationError.field
        if (recipeField is RecipeField.Title) {
            headerAdapter.setValidationError(it.validationError)
        } else if (recipeField is RecipeField.Step || recipeField is RecipeField.Image) {
            stepAdapter.setValidationError(it.validationError)
        } else if (recipeField is RecipeField.Tips) {
            tipsAdapter.setValidationError(it.validationError)
        } else if (recipeField is RecipeField.Serving || recipeField is RecipeField.Ingredient || recipeField is RecipeField.IngredientName || recipeField is RecipeField.IngredientQuantity) {
            ingredientAdapter.setValidationError(it.validationError)
        } else if (recipeField is RecipeField.Description || recipeField == RecipeField.History) {
            footerAdapter.setValidationError(it.validationError)
        }

        // バリデーションエラーと未保存の場合にスクロールをするも一番上にスクロールする
        val updatedFieldSet = mutableSetOf<RecipeField>().apply {
            // Merging the two into a set drops a duplicate when the errored field also has a
            // pending update.
            addAll(viewModel.pendingUpdates)
            add(it.validationError.field)
        }

        // Picks the smallest valid position. Example: pending fields at positions 7 and 12 and an
        // error at 4 scroll to 4. If every position is NO_POSITION, nothing scrolls.
        updatedFieldSet
            .map { getAdapterPositionFromField(it) }
            .filterNot { it == RecyclerView.NO_POSITION }
            .minOrNull()
            ?.let { binding.items.smoothScrollToPosition(it) }
    }

    /**
     * Called first by waitForSave and by step-image selection, so no list view keeps focus before
     * those actions go on.
     */
    private fun removeFocus() {
        binding.items.findFocus()?.clearFocus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requestFinish()
                return true
            }
            // Asks for confirmation before deleting. On yes, deletion is requested only if the
            // recipe has an id, and the loading dialog is shown.
            R.id.delete -> {
                DialogBuilder(this, ConfirmDialog())
                    .setTitle(R.string.recipe_edit_delete_dialog_title)
                    .setMessage(getString(R.string.recipe_edit_delete_dialog_message, viewModel.recipe.title))
                    .setPositiveButtonText(R.string.recipe_edit_delete_dialog_delete)
                    .setNegativeButtonText(R.string.recipe_edit_delete_dialog_cancel)
                    .setOnClickListener { bundle ->
                        if (ConfirmDialog.isResultYes(bundle)) {
                            viewModel.recipe.id?.let {
                                presenter.onDeleteRecipeRequested(it)
                            }

                            loadingDialogHelper.show(this)
                        }
                    }
                    .build()
                    .also { dialog ->
                        navigationController.navigateDialogFragment(dialog)
                    }

                // Logged when the menu item is tapped, before and regardless of the dialog choice.
                // The id falls back to 0 when the recipe has none.
                send(
                    RecipeEditorLog.tapDeleteButton(
                        viewModel.recipe.id?.value ?: 0,
                        viewModel.recipe.recipeEditorStatus,
                        getValidationErrorFromLogs(),
                        logReferrer
                    ))

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Waits for any running save to settle. With no pending updates it finishes at once. Otherwise
     * a confirm dialog offers to leave without them, and yes finishes with the current isSaved.
     * The close log is sent as soon as the check runs, before any choice in the dialog.
     */
    private fun requestFinish() {
        waitForSave {
            if (viewModel.pendingUpdates.isEmpty()) {
                presenter.onFinishRequested(isSaved, viewModel.recipe.id)
            } else {
                DialogBuilder(this, ConfirmDialog())
                    .setTitle(R.string.recipe_edit_close_dialog_title)
                    .setMessage(getString(R.string.recipe_edit_close_dialog_message))
                    .setPositiveButtonText(R.string.recipe_edit_close_dialog_ignore)
                    .setNegativeButtonText(R.string.recipe_edit_close_dialog_continue_edit)
                    .setOnClickListener { bundle ->
                        if (ConfirmDialog.isResultYes(bundle)) {
                            this.presenter.onFinishRequested(isSaved, viewModel.recipe.id)
                        }
                    }
                    .build()
                    .also { dialog ->
                        navigationController.navigateDialogFragment(dialog)
                    }
            }

            send(
                RecipeEditorLog.tapCloseButton(
                    viewModel.recipe.id?.value ?: 0,
                    viewModel.recipe.recipeEditorStatus,
                    getValidationErrorFromLogs(),
                    logReferrer
                ))
        }
    }

    /**
     * Used by the save and close buttons. It works like requestFinish, but instead of offering to
     * discard pending updates it scrolls to the topmost pending field and stays on the screen. It
     * logs the same close event.
     */
    private fun requestFinishFromSave() {
        waitForSave {
            if (viewModel.pendingUpdates.isEmpty()) {
                presenter.onFinishRequested(isSaved, viewModel.recipe.id)
            } else {
                viewModel.pendingUpdates.map { getAdapterPositionFromField(it) }
                    .filterNot { it == RecyclerView.NO_POSITION }
                    .minOrNull()
                    ?.let { binding.items.smoothScrollToPosition(it) }
            }

            send(
                RecipeEditorLog.tapCloseButton(
                    viewModel.recipe.id?.value ?: 0,
                    viewModel.recipe.recipeEditorStatus,
                    getValidationErrorFromLogs(),
                    logReferrer
                ))
        }
    }

    /**
     * Builds the five adapters and wires their callbacks. One ItemTouchHelper is shared, so the
     * step and ingredient adapters both start drags through it. Every edit callback copies
     * viewModel.recipe with the changed part before calling the presenter, so the presenter always
     * gets the whole current recipe.
     */
    private fun setupAdapters() {
        val callback = ItemMoveCallback()
        val touchHelper = ItemTouchHelper(callback)

        headerAdapter = HeaderAdapter(
            onUpdatedTitle = { title ->
                viewModel.recipe = viewModel.recipe.copy(title = title)
                presenter.onUpdateTitleRequested(viewModel.recipe)
            },
            onSelectImage = { showPhotoSelector ->
                if (showPhotoSelector) {
                    PhotoSelectDialogFragment.builder(this, REQUEST_CODE_IMAGE, "レシピ写真選択")
                        .title(R.string.photo_dialog_title_recipe_photo)
                        .deletable(true)
                        .galleryButtonMessage(R.string.photo_dialog_from_gallery_photo)
                        .deleteButtonMessage(R.string.photo_dialog_delete_photo)
                        .galleryTitle(R.string.photo_dialog_from_gallery_photo)
                        .build()
                        .also { fragment -> navigationController.navigateDialogFragment(fragment) }
                } else {
                    presenter.onSelectRecipeImageRequested()
                }
            }
        )

        stepAdapter = StepAdapter(
            onAddedStep = { recordLog ->
                val steps = viewModel.recipe.steps.toMutableList()
                steps.add(Step(steps.size + 1))
                viewModel.recipe = viewModel.recipe.copy(steps = steps)

                if (recordLog) {
                    send(RecipeEditorLog.tapAddStep(
                        viewModel.recipe.id?.value ?: 0,
                        viewModel.recipe.recipeEditorStatus,
                        logReferrer
                    ))
                }
            },
            onUpdatedStep = { index, stepText ->
                val steps = viewModel.recipe.steps.toMutableList()
                steps[index] = steps[index].copy(text = stepText)
                viewModel.recipe = viewModel.recipe.copy(steps = steps)

                val saveOtherFields = recipeId == null && !isIngredientsEdited
                presenter.onUpdateStepRequested(saveOtherFields, viewModel.recipe, index)
            },
            onMovedStep = { steps, index ->
                presenter.onMoveStepRequested(viewModel.recipe, steps[index].id, steps[index].position)
            },
            onDeleteStep = { index ->
                DialogBuilder(this, ConfirmDialog())
                    .setTitle(R.string.recipe_edit_step_delete_dialog_title)
                    .setMessage(getString(R.string.recipe_edit_step_delete_dialog_message, index + 1))
                    .setPositiveButtonText(R.string.recipe_edit_delete_dialog_delete)
                    .setNegativeButtonText(R.string.recipe_edit_delete_dialog_cancel)
                    .setOnClickListener { bundle ->
                        if (ConfirmDialog.isResultYes(bundle)) {
                            viewModel.recipe.id?.let {
                                presenter.onDeleteStepRequested(it, viewModel.recipe, index)
                            }
                        }
                    }
                    .build()
                    .also { dialog ->
                        navigationController.navigateDialogFragment(dialog)
                    }

                Unit
            },
            onSelectStepImage = { index, showPhotoSelector ->
                removeFocus()
                viewModel.stepImageSelectIndex = index

                if (showPhotoSelector) {
                    PhotoSelectDialogFragment.builder(this, REQUEST_CODE_STEP_IMAGE_SELECT, "レシピ写真選択")
                        .title(R.string.photo_dialog_title_recipe_photo)
                        .deletable(true)
                        .galleryButtonMessage(R.string.photo_dialog_from_gallery_photo)
                        .deleteButtonMessage(R.string.photo_dialog_delete_photo)
                        .galleryTitle(R.string.photo_dialog_from_gallery_photo)
                        .build()
                        .also { fragment -> navigationController.navigateDialogFragment(fragment) }
                } else {
                    presenter.onSelectStepImageRequested()
                }
            },
            onStartDrag = { viewHolder -> touchHelper.startDrag(viewHolder) },
            onFinishSorting = {
                stepAdapter.setRecipe(viewModel.recipe)
            }
        )

        ingredientAdapter = IngredientAdapter(
            onUpdatedServing = { serving ->
                viewModel.recipe = viewModel.recipe.copy(serving = serving)
                presenter.onUpdateServingRequested(viewModel.recipe)
            },
            onAddedIngredient = { recordLog ->
                val ingredients = viewModel.recipe.ingredients.toMutableList()
                ingredients.add(Ingredient(ingredients.size + 1))
                viewModel.recipe = viewModel.recipe.copy(ingredients = ingredients)

                if (recordLog) {
                    send(RecipeEditorLog.tapAddIngredient(
                        viewModel.recipe.id?.value ?: 0,
                        viewModel.recipe.recipeEditorStatus,
                        logReferrer
                    ))
                }
            },
            onUpdatedIngredient = { index, name, quantity ->
                val ingredients = viewModel.recipe.ingredients.toMutableList()
                ingredients[index] = ingredients[index].copy(name = name, quantity = quantity)
                viewModel.recipe = viewModel.recipe.copy(ingredients = ingredients)
                presenter.onUpdateIngredientRequested(viewModel.recipe, index)
            },
            onSelectedIngredientFromSuggestions = { name ->
                presenter.onAddIngredientFromSuggestion(viewModel.recipe, name)
            },
            onMovedIngredient = { ingredients, index ->
                presenter.onMoveIngredientRequested(viewModel.recipe, ingredients[index].id, ingredients[index].position)
            },
            onDeleteIngredient = { id ->
                viewModel.recipe.id?.let { presenter.onDeleteIngredientRequested(it, viewModel.recipe, id) }
            },
            onStartDrag = { viewHolder -> touchHelper.startDrag(viewHolder) },
            onFinishSorting = {
                ingredientAdapter.setRecipe(viewModel.recipe)
            }
        )

        // Tips edits follow the same copy-then-save pattern as the other fields.
        tipsAdapter = TipsAdapter { tips ->
            viewModel.recipe = viewModel.recipe.copy(tips = tips)
            presenter.onUpdateTipsRequested(viewModel.recipe)
        }

        footerAdapter = FooterAdapter(
            guidelinesUrl = serverSettings.torveraWebUriString(TorveraWebContents.TERMS_MYKITCHEN),
            onUpdatedDescription = { description ->
                viewModel.recipe = viewModel.recipe.copy(description = description)
                presenter.onUpdateDescriptionRequested(viewModel.recipe)
            },
            onUpdatedHistory = { history ->
                viewModel.recipe = viewModel.recipe.copy(history = history)
                presenter.onUpdateHistoryRequested(viewModel.recipe)
            },
            onPublish = {
                waitForSave {
                    validateRecipeRequest("inline")
                }
            },
            onSave = { requestFinishFromSave() },
            onUpdateGuidStatus = {
                val recipe = viewModel.recipe
                presenter.onUpdateGuideStatusRequested(recipe)

                send(RecipeEditorLog.tapUpdateGuideStatus(
                    viewModel.recipe.id?.value ?: 0,
                    recipe.recipeEditorStatus,
                    getValidationErrorFromLogs(),
                    "inline",
                    logReferrer
                ))
            },
            onSendSuggestions = { presenter.onSendSuggestionsRequested(viewModel.recipe.id) }
        )

        // This order fixes the on-screen order and must match the offset sums in
        // getAdapterPositionFromField.
        binding.items.adapter = ConcatAdapter(headerAdapter, stepAdapter, tipsAdapter, ingredientAdapter, footerAdapter)

        touchHelper.attachToRecyclerView(binding.items)
    }

    /**
     * Sets the close button label by whether the recipe has an id, then picks what the publish
     * button shows. guideStatus 2 and 4 show their guide text only for private recipes and the
     * publish button otherwise. Status 3 always shows its guide text. Status 6 hides the button
     * when the recipe is private. Every other status shows the publish button.
     */
    private fun setupFooterButtons(recipe: Recipe) {
        if (recipe.id == null) {
            binding.close.setText(R.string.recipe_edit_close)
        } else {
            binding.close.setText(R.string.recipe_edit_save)
        }

        // The close button reuses the save path, so pending fields are scrolled to rather than
        // discarded.
        binding.close.setOnClickListener { requestFinishFromSave() }

        when (recipe.guideStatus) {
            2 -> {
                if (recipe.visibility == Visibility.PRIVATE) {
                    setupGuide(recipe, R.string.recipe_edit_guide_depublished)
                } else {
                    setupPublish(recipe)
                }
            }
            3 -> {
                setupGuide(recipe, R.string.recipe_edit_guide_locked)
            }
            4 -> {
                if (recipe.visibility == Visibility.PRIVATE) {
                    setupGuide(recipe, R.string.recipe_edit_guide_warned)
                } else {
                    setupPublish(recipe)
                }
            }
            6 -> {
                if (recipe.visibility == Visibility.PRIVATE) {
                    binding.publish.visibility = View.GONE
                } else {
                    setupPublish(recipe)
                }
            }
            else -> {
                setupPublish(recipe)
            }
        }
    }

    /**
     * Turns the publish button into a guide-status button showing the given text. It is enabled
     * only once the recipe has an id. The click sends the recipe captured when this method ran,
     * while the log uses the current viewModel.recipe, and tags the log "fixed".
     */
    private fun setupGuide(recipe: Recipe, @StringRes stringId: Int) {
        binding.publish.visibility = View.VISIBLE
        binding.publish.isEnabled = recipe.id != null
        binding.publish.setText(stringId)
        binding.publish.setOnClickListener {
            presenter.onUpdateGuideStatusRequested(recipe)
            send(RecipeEditorLog.tapUpdateGuideStatus(
                viewModel.recipe.id?.value ?: 0,
                viewModel.recipe.recipeEditorStatus,
                getValidationErrorFromLogs(),
                "fixed",
                logReferrer
            ))
        }
    }

    private fun setupPublish(recipe: Recipe) {
        // Public recipes hide the publish button. All other visibilities show it, disabled until
        // the recipe has an id.
        binding.publish.visibility = if (recipe.visibility === Visibility.PUBLIC) View.GONE else View.VISIBLE
        binding.publish.isEnabled = recipe.id != null
        binding.publish.setText(R.string.recipe_edit_publish)
        binding.publish.setOnClickListener {
            waitForSave {
                validateRecipeRequest("fixed")
            }
        }
    }

    /**
     * Asks the presenter to validate the current recipe. The callback receives the recipe to
     * publish and opens a confirm dialog. Only on yes is publishing requested and logged with the
     * given button type.
     */
    internal fun validateRecipeRequest(buttonType: String) {
        presenter.onValidateRecipeRequested(viewModel.recipe) { recipe ->
            DialogBuilder(this, ConfirmDialog())
                .setTitle(R.string.recipe_edit_publish_dialog_title)
                .setMessage(R.string.recipe_edit_publish_dialog_message)
                .setPositiveButtonText(R.string.recipe_edit_publish_dialog_confirm)
                .setNegativeButtonText(R.string.recipe_edit_publish_dialog_cancel)
                .setOnClickListener { bundle ->
                    if (ConfirmDialog.isResultYes(bundle)) {
                        presenter.onPublishRequested(recipe)
                        send(
                            RecipeEditorLog.tapPublishRecipe(
                                recipe.id?.value ?: 0,
                                recipe.recipeEditorStatus,
                                getValidationErrorFromLogs(),
                                buttonType,
                                logReferrer
                            ))
                    }
                }
                .build()
                .also { dialog ->
                    navigationController.navigateDialogFragment(dialog)
                }
        }
    }

    // Runs the function once the pending save state has settled
    private fun waitForSave(function: () -> Unit) {
        // Focus is cleared before the timer starts.
        removeFocus()

        // After WAIT_TIME (50 ms) it subscribes to the BehaviorSubject, which replays the latest
        // state. If that state is not SAVING, the function runs at once. Otherwise it waits for
        // the first later state that is not SAVING. take(1) completes the stream, and the function
        // runs as onComplete on the UI thread. If the status never leaves SAVING, the function
        // never runs.
        disposables.add(
            Single.timer(WAIT_TIME, TimeUnit.MILLISECONDS)
                .flatMapObservable { saveStateSubject }
                .filter { it.status != SaveState.Status.SAVING }
                .take(1)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(onComplete = function)
        )
    }

    /**
     * Routes the photo dialog's result by request code. SELECT_IMAGE starts image selection for
     * the recipe or the step. DELETE removes the recipe image, or the image of the step stored in
     * stepImageSelectIndex (skipped if that index is null). All other results are ignored.
     */
    override fun onPhotoDialogResult(requestCode: Int, dialogResult: PhotoSelectDialogFragment.Result) {
        when (dialogResult) {
            PhotoSelectDialogFragment.Result.SELECT_IMAGE -> {
                when (requestCode) {
                    REQUEST_CODE_IMAGE -> {
                        presenter.onSelectRecipeImageRequested()
                    }
                    REQUEST_CODE_STEP_IMAGE_SELECT -> {
                        presenter.onSelectStepImageRequested()
                    }
                }
            }
            PhotoSelectDialogFragment.Result.DELETE -> {
                when (requestCode) {
                    REQUEST_CODE_IMAGE -> {
                        presenter.onDeleteRecipeImageRequested(viewModel.recipe)
                    }
                    REQUEST_CODE_STEP_IMAGE_SELECT -> {
                        viewModel.stepImageSelectIndex?.let {
                            presenter.onDeleteStepImageRequested(viewModel.recipe, it)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Shows a snackbar built with an empty configuration and hides the keyboard.
     */
    override fun renderInitialSave() {
        snackbar = SnackbarUtils.create(this, binding.coordinatorLayout) { }
        snackbar?.show()

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.coordinatorLayout.windowToken, 0)
    }

    /**
     * Records the flags before handing the state to the view model. The view model's observer then
     * forwards the state to saveStateSubject and to every adapter.
     */
    override fun renderSaveState(saveState: SaveState) {
        if (saveState.status == SaveState.Status.SAVED) {
            isSaved = true

            if (saveState.field is RecipeField.Ingredient) {
                isIngredientsEdited = true
            }
        }

        viewModel.setSaveState(saveState)
    }

    /**
     * Dismisses the previous snackbar, then handles the error by its type. The loading dialog is
     * dismissed at the end in every branch.
     */
    override fun renderError(error: Throwable, onRetry: (() -> Unit)?) {
        snackbar?.dismiss()

        if (error is ValidationError) {
            // A plain ValidationError is handed to all five adapters alike.
            headerAdapter.setValidationError(error)
            stepAdapter.setValidationError(error)
            tipsAdapter.setValidationError(error)
            ingredientAdapter.setValidationError(error)
            footerAdapter.setValidationError(error)
        } else if (error is PublishValidationError) {
            handlePublishValidationError(error)
        } else if (error is UpdateError) {
            val recipeField = error.field
            // Picks the field's label for the save-error message. Fields not listed, such as
            // IngredientName, give an empty label.
            val fieldName = if (recipeField is RecipeField.Title) {
                getString(R.string.recipe_edit_title)
            } else if (recipeField is RecipeField.Image) {
                getString(R.string.recipe_edit_image)
            } else if (recipeField is RecipeField.Step || recipeField is RecipeField.StepImage) {
                getString(R.string.recipe_edit_step)
            } else if (recipeField is RecipeField.Tips) {
                getString(R.string.recipe_edit_error_tips)
            } else if (recipeField is RecipeField.Serving || recipeField is RecipeField.Ingredient) {
                getString(R.string.recipe_edit_ingredient)
            } else if (recipeField is RecipeField.Description) {
                getString(R.string.recipe_edit_description)
            } else if (recipeField is RecipeField.History) {
                getString(R.string.recipe_edit_history)
            } else {
                ""
            }

            this.snackbar = SnackbarUtils.create(
                this@RecipeEditActivity, binding.coordinatorLayout
            ) {
                val message = getString(R.string.recipe_edit_error_save, fieldName)
                // Reaches the message TextView through the snackbar's first child as a
                // SnackbarContentLayout. This depends on that view structure.
                val snackbarTextView = ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                snackbarTextView.text = message
                setAction(
                    context.getText(R.string.recipe_edit_error_retry)
                ) { onRetry?.invoke() }
                duration = 0
            }

            this.snackbar?.show()

            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.coordinatorLayout.windowToken, 0)
        } else if (error is DeleteError) {
            snackbar = SnackbarUtils.create(this, binding.coordinatorLayout) {
                val message = getString(R.string.recipe_edit_error_delete)
                val snackbarTextView = ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                snackbarTextView.text = message
                setAction(context.getText(R.string.recipe_edit_error_retry)
                ) {
                    // Retry repeats the delete request and shows the loading dialog again.
                    viewModel.recipe.id?.let { presenter.onDeleteRecipeRequested(it) }
                    loadingDialogHelper.show(this@RecipeEditActivity)
                }
                duration = 0
            }

            snackbar?.show()

            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.coordinatorLayout.windowToken, 0)
        } else {
            // Errors of any other type are only logged.
            Timber.w(error)
        }

        loadingDialogHelper.dismiss()
    }

    /**
     * Stores the recipe in the view model, the same property every edit callback copies from, and
     * closes the loading dialog. The open-editor event is logged only on the first render,
     * including whether the recipe has tips.
     */
    override fun renderRecipe(recipe: Recipe, firstTime: Boolean) {
        viewModel.recipe = recipe

        loadingDialogHelper.dismiss()

        if (firstTime) {
            send(RecipeEditorLog.openEditor(
                recipe.id?.value ?: 0,
                recipe.recipeEditorStatus,
                recipe.tips.isNotEmpty(),
                logReferrer
            ))
        }
    }

    override fun updateEditedRecipeImage(uri: Uri) {
        // Copies the picked image to a file path, then attaches the saved EXIF date values. These
        // are null if saveRecipeImageExifData did not run or failed.
        val imageFilePath = ImageUtils.getCopyFilePathFromUri(this, uri)
        ExifHelper.attach(imageFilePath, exifDateTimeOriginal, exifDateTimeDigitized)
        presenter.onUpdateRecipeImageRequested(viewModel.recipe, File(imageFilePath))
    }

    override fun updateEditedStepImage(uri: Uri) {
        val imageFilePath = ImageUtils.getCopyFilePathFromUri(this, uri)
        // Uploads only if a step index was stored. The index is cleared afterwards either way, so
        // each selection serves one image.
        viewModel.stepImageSelectIndex?.let {
            presenter.onUpdateStepImageRequested(viewModel.recipe, it, File(imageFilePath))
        }
        viewModel.stepImageSelectIndex = null
    }

    /**
     * Opens the stream twice because each EXIF read consumes its own stream. Any failure is
     * logged, and the fields keep their previous values.
     */
    override fun saveRecipeImageExifData(uri: Uri) {
        try {
            ImageUtils.openInputStreamFromUri(this, uri).use { inputStream ->
                this.exifDateTimeOriginal = ExifHelper.getDateTimeOriginal(inputStream)
            }
            ImageUtils.openInputStreamFromUri(this, uri).use { inputStream ->
                this.exifDateTimeDigitized = ExifHelper.getDateTimeDigitized(inputStream)
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Stored in the view model. The ingredientsFromTitle observer in onCreate passes such
     * suggestions to the ingredient adapter.
     */
    override fun renderSuggestedIngredientsFromTitle(ingredientsFromTitle: IngredientsFromTitle) {
        viewModel.ingredientsFromTitle = ingredientsFromTitle
    }

    override fun renderSuggestedIngredientsFromSteps(ingredientsFromSteps: List<String>) {
        // Routed through the view model. The ingredientsFromSteps observer passes them to the
        // ingredient adapter.
        viewModel.setIngredientsFromSteps(ingredientsFromSteps)
    }

    companion object {
        private const val EXTRA_RECIPE_ID = "recipe_id"
        private const val EXTRA_LOG_REFERRER = "log_referrer"
        /**
         * The two codes tell recipe-image dialogs apart from step-image dialogs in
         * onPhotoDialogResult.
         */
        private const val REQUEST_CODE_IMAGE = 1
        private const val REQUEST_CODE_STEP_IMAGE_SELECT = 3
        /**
         * Delay in milliseconds before waitForSave starts reading the save state.
         */
        private const val WAIT_TIME = 50L

        /**
         * Always sets both extras. A null recipeId is stored as-is, so the recipeId getter reads
         * null.
         */
        internal fun createIntent(context: Context, recipeId: RecipeId?, logReferrer: RecipeEditLogReferrer): Intent =
            Intent(context, RecipeEditActivity::class.java).putExtra(EXTRA_RECIPE_ID, recipeId)
                .putExtra(EXTRA_LOG_REFERRER, logReferrer.logName)

        fun createActivityResultContract(): ActivityResultContract<RecipeEditActivityInput, EditedRecipe?> {
            return object : ActivityResultContract<RecipeEditActivityInput, EditedRecipe?>() {
                /**
                 * Only an ExistingRecipe target passes its id. Any other target opens the editor
                 * with a null id.
                 */
                override fun createIntent(context: Context, input: RecipeEditActivityInput): Intent =
                    RecipeEditActivity.createIntent(context, (input.targetRecipe as? RecipeEditActivityInput.TargetRecipe.ExistingRecipe)?.recipeId, input.referrer)

                /**
                 * Returns null for any result other than RESULT_OK and for a missing intent.
                 * Otherwise it reads the EditedRecipe under "extra_result_key".
                 */
                override fun parseResult(resultCode: Int, intent: Intent?): EditedRecipe? {
                    if (resultCode != Activity.RESULT_OK || intent == null) {
                        return null
                    }
                    return IntentCompat.getParcelableExtra(intent, "extra_result_key", EditedRecipe::class.java)
                }
            }
        }
    }
}
