/*
 * Runs the screen that creates or edits one guest recipe, which is kept as a GuestRecipe whose
 * RecipeDetail holds the title, photo, description, serving, ingredients, steps, tips and history.
 * Each field is edited in a separate activity started for a result. onActivityResult copies the
 * returned detail or steps back and calls saveChanges. saveChanges sends analytics, persists the
 * recipe, switches the mode to UPDATE and redraws the views through refreshViews. The recipe id,
 * the updated flag and the first-edit flag survive recreation through the saved-instance bundle.
 * Leaving, finishing or deleting posts GuestRecipeListChangedEvent on the Otto bus so that list
 * screens can reload.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torvera.android.activities.R;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.dialogs.PhotoDialogListener;
import com.torvera.android.activities.dialogs.PhotoSelectDialogFragment;
import com.torvera.android.activities.events.GuestRecipeListChangedEvent;
import com.torvera.android.activities.events.GuestRecipeRegisterEvent;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.models.GuestRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.puree.logs.ActionLog;
import com.torvera.android.activities.puree.logs.MigrationLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.ui.components.tools.ImageUtils;
import com.torvera.android.activities.views.IngredientRowView;
import com.torvera.android.activities.views.OnStepRemoveListener;
import com.torvera.android.activities.views.RecipeEditStepListView;
import com.torvera.android.activities.views.RecipeIngredientsEditView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.sortablelistview.OnSortListener;
import com.torvera.android.activities.puree.Puree;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;
import com.squareup.otto.Bus;
import com.squareup.picasso.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import roboguice.inject.InjectResource;

public class GuestRecipeEditActivity extends RoboAppCompatActivity implements PhotoDialogListener {

    private static final String LOG_TAG = GuestRecipeEditActivity.class.getSimpleName();
    private static final String STATE_KEY_RECIPE_DETAIL = "state_recipe_detail";
    private static final String STATE_KEY_UPDATED = "updated";
    private static final String STATE_IS_FIRST_EDIT = "state_is_first_edit";

    private static final String INTENT_PARAM_GUEST_RECIPE_ID = "param_guest_recipe_id";

    /**
     * Request codes that onActivityResult uses to tell which editor returned. REQ_PICK_PHOTO and
     * REQ_EDIT_PHOTO form a chain: the picked image is passed on to the photo editor before
     * anything is saved.
     */
    private static final int REQ_EDIT_TITLE = 1;
    private static final int REQ_EDIT_DESCRIPTION = 2;
    private static final int REQ_EDIT_INGREDIENTS = 3;
    private static final int REQ_EDIT_STEPS = 4;
    private static final int REQ_EDIT_ADVICE = 5;
    private static final int REQ_EDIT_HISTORY = 6;
    private static final int REQ_PICK_PHOTO = 7;
    private static final int REQ_EDIT_PHOTO = 8;

    /**
     * CREATE while the recipe has never gone through saveChanges; UPDATE for a recipe loaded by id
     * or after the first save.
     */
    enum ActionMode {
        CREATE, UPDATE;
    }

    /**
     * Drawable shown in the photo slot when the recipe has no photo path.
     */
    @InjectResource(R.drawable.blank_post_recipe_image)
    private Drawable blankRecipeImage;

    @InjectView(R.id.recipe_edit_recipe_title_text)
    TextView recipeTitleTextView;
    @InjectView(R.id.recipe_photo)
    ImageView recipePhotoView;
    @InjectView(R.id.add_recipe_photo)
    ImageView addRecipePhotoView;
    @InjectView(R.id.loading_recipe_photo)
    View loadingRecipePhotoView;
    @InjectView(R.id.recipe_edit_description_text)
    TextView descriptionTextView;
    @InjectView(R.id.recipe_edit_serving)
    TextView servingTextView;
    @InjectView(R.id.recipe_edit_ingredients)
    RecipeIngredientsEditView ingredientsView;
    @InjectView(R.id.add_ingredient)
    View addIngredientView;
    @InjectView(R.id.ingredients_sort_button)
    TextView ingredientsSortButton;
    @InjectView(R.id.steps_sort_button)
    TextView stepsSortButton;
    @InjectView(R.id.recipe_edit_step_list_view)
    RecipeEditStepListView recipeEditStepListView;
    @InjectView(R.id.recipe_edit_step_list_view_footer)
    View recipeEditStepListViewFooter;

    @InjectView(R.id.recipe_edit_advice_text)
    TextView adviceTextView;
    @InjectView(R.id.recipe_edit_history_text)
    TextView historyTextView;

    @Inject
    FragmentManager fragmentManager;

    @Inject
    AnalyticsTracker torveraAnalytics;

    @Inject
    Bus bus;

    /**
     * The recipe being edited; every handler reads and writes its RecipeDetail, so it must be set
     * in onCreate before any view callback runs.
     */
    GuestRecipe guestRecipe;

    /**
     * Filled in onPrepareOptionsMenu and null until then, which is why updateMenuState checks them
     * before use.
     */
    private MenuItem finishEditingItem;
    private MenuItem deleteRecipeItem;

    private ActionMode actionMode;
    /**
     * Set by saveChanges; controls whether leaving the screen shows a saved toast and posts a
     * list-changed event.
     */
    private boolean recipeUpdated = false;
    /**
     * Guards the one-off analytics event sent on the first jump to any field editor; cleared by
     * that first jump, and forced false when an existing recipe is loaded.
     */
    private boolean firstEdit = true;


    public static Intent createIntent(Context context) {
        return new Intent(context, GuestRecipeEditActivity.class);
    }

    /**
     * The id goes in as a long extra; onCreate treats any id that is not positive (including the
     * missing default of -1) as a new recipe.
     */
    public static Intent createIntentForRecipe(Context context, long guestRecipeId) {
        final Intent intent = new Intent(context, GuestRecipeEditActivity.class);
        intent.putExtra(INTENT_PARAM_GUEST_RECIPE_ID, guestRecipeId);
        return intent;
    }

    /**
     * Reads the flag that reportIssue puts on the result intent; it is false when the screen was
     * left any other way.
     */
    public static boolean isRecipeCreated(Intent intent) {
        return intent.getBooleanExtra("result_create_recipe", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_edit_guest);
        ButterKnife.inject(this);

        setupActionBar();

        // A saved bundle takes priority over the launch intent. A recipe created during this
        // session is therefore reopened by its stored id after recreation, even though the intent
        // carried none.
        long recipeId = getIntent().getLongExtra(INTENT_PARAM_GUEST_RECIPE_ID, -1);
        if (savedInstanceState != null) {
            recipeId = savedInstanceState.getLong(STATE_KEY_RECIPE_DETAIL, -1);
            recipeUpdated = savedInstanceState.getBoolean(STATE_KEY_UPDATED, false);
            firstEdit = savedInstanceState.getBoolean(STATE_IS_FIRST_EDIT, true);
        }

        // A positive id loads the stored recipe in UPDATE mode. Anything else starts a blank
        // unsaved recipe in CREATE mode, with firstEdit kept as restored or true.
        if (recipeId > 0) {
            guestRecipe = GuestRecipe.findById(recipeId);
            actionMode = ActionMode.UPDATE;
            firstEdit = false;
        } else {
            guestRecipe = new GuestRecipe();
            actionMode = ActionMode.CREATE;
        }
        // Must follow the recipe lookup because refreshViews reads guestRecipe. The menu items are
        // not built yet, so its menu update does nothing here.
        refreshViews();
        setupListeners();

        ingredientsView.enableEditing();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("guest_recipe_edit_activity");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The id and updated flag are stored only once the recipe has been persisted. An unsaved
        // recipe is therefore rebuilt as a new blank one with recipeUpdated false.
        if (guestRecipe.getId() != null ) {
            outState.putLong(STATE_KEY_RECIPE_DETAIL, guestRecipe.getId());
            outState.putBoolean(STATE_KEY_UPDATED, this.recipeUpdated);
        }
        outState.putBoolean(STATE_IS_FIRST_EDIT, firstEdit);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.recipe_edit_guest, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs each time the menu is prepared, so the cached items and their enabled state follow the
     * latest save.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        finishEditingItem = menu.findItem(R.id.menu_finish_editing);
        deleteRecipeItem = menu.findItem(R.id.menu_delete_recipe);
        updateMenuState();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Returns RESULT_OK with the create flag set to true and closes. The caller reads that flag
     * through isRecipeCreated.
     */
    private void reportIssue() {
        Intent result = new Intent();
        result.putExtra("result_create_recipe", true);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Up navigation gives the same saved feedback as the back key, then closes without
            // setting a result.
            case android.R.id.home:
                showSavedMessage();
                finish();
                return true;
            case R.id.menu_delete_recipe:
                confirmDeleteRecipe();
                return true;
            case R.id.menu_finish_editing:
                // In CREATE mode a register event carrying a dialog title and message is posted on
                // the bus. Otherwise an update toast is shown directly. The list-changed event and
                // the OK result follow in both cases.
                if (actionMode == ActionMode.CREATE) {
                    GuestRecipeRegisterEvent event = new GuestRecipeRegisterEvent(R.string.guest_recipe_edit_dialog_after_save_dialog_title,
                            R.string.guest_recipe_edit_dialog_after_save_dialog_message);
                    this.bus.post(event);
                } else {
                    ToastUtils.show(GuestRecipeEditActivity.this, R.string.guest_recipe_edit_after_update_message);
                }
                this.bus.post(new GuestRecipeListChangedEvent());
                reportIssue();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Builds a confirm dialog whose message includes the recipe title, or a fixed message when the
     * title is empty. Only a positive answer deletes the record, shows a toast, notifies listeners
     * and finishes. No activity result is set on that path.
     */
    private void confirmDeleteRecipe() {
        logAction("delete_recipe_dialog");
        String recipeTitle = guestRecipe.getRecipeDetail().getRecipeTitle();

        String message;
        if (TextUtils.isEmpty(recipeTitle)) {
            message = getString(R.string.recipe_edit_confirm_delete_recipe_empty_title);
        } else {
            message = getString(R.string.recipe_edit_confirm_delete_recipe, recipeTitle);
        }

        final ConfirmDialog dialog = new ConfirmDialogBuilder<>(this, new ConfirmDialog())
            .setTitle(R.string.recipe_edit_delete_recipe_title)
            .setMessage(message)
            .setPositiveButton(R.string.delete)
            .setNegativeButton(R.string.cancel)
            .setListener(new ConfirmDialogListener() {
                public void onDialogResult(Bundle bundle) {
                    if (ConfirmDialog.isYes(bundle)) {
                        guestRecipe.delete();
                        ToastUtils.show(GuestRecipeEditActivity.this, R.string.guest_recipe_edit_after_delete_message);
                        GuestRecipeEditActivity.this.bus.post(new GuestRecipeListChangedEvent());
                        finish();
                    }
                }
            }).build();
        dialog.show(fragmentManager, null);
    }

    private void setupListeners() {
        // Sorting callbacks change the detail's lists in place and then persist. The ingredient
        // list is swapped or trimmed by index without further checks.
        ingredientsView.setOnSortListener(new OnSortListener() {
            public void onSwap(int from, int to) {
                logAction("sort_swap_ingredients");
                Collections.swap(guestRecipe.getRecipeDetail().getIngredients(), from, to);
                saveChanges();
            }

            public void onRemove(int position) {
                guestRecipe.getRecipeDetail().getIngredients().remove(position);
                saveChanges();
            }
        });

        // Steps carry their own position, so a swap updates both positions and stores each step at
        // its new index. For example, from=0 and to=2 gives s1 position 2 at index 2 and s2
        // position 0 at index 0.
        recipeEditStepListView.setOnSortListener(new OnSortListener() {
            public void onSwap(int from, int to) {
                logAction("sort_swap_steps");
                final List<Step> steps = guestRecipe.getRecipeDetail().getSteps();
                final Step s1 = steps.get(from);
                final Step s2 = steps.get(to);
                s1.setPosition(to);
                s2.setPosition(from);
                steps.set(s1.getPosition(), s1);
                steps.set(s2.getPosition(), s2);
                saveChanges();
            }

            public void onRemove(int position) {
                guestRecipe.getRecipeDetail().removeStep(position);
                // The toast shows the 1-based step number, so removing position 0 reports step 1.
                ToastUtils.show(GuestRecipeEditActivity.this, getString(R.string.recipe_edit_remove_step_toast, (position + 1)));
                saveChanges();
            }
        });

        // Remove buttons on step rows go through the confirm dialog in removeStepListener rather
        // than deleting at once.
        recipeEditStepListView.setOnRemoveButtonClickListener(this.removeStepListener);
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.recipe_edit_actionbar_title_edit)));
    }

    /**
     * With no photo path, the image picker opens directly and its result comes back as
     * REQ_PICK_PHOTO. With a photo, a dialog offers gallery or delete, and its choice returns
     * through onPhotoDialogResult.
     */
    @OnClick(R.id.recipe_photo)
    public void onClickRecipePhoto(View view) {

        /* if no photo */
        if (TextUtils.isEmpty(guestRecipe.getRecipeDetail().getPhotoUrl())) {

            EventTracker.trackEvent("update_recipe_photo");
            final Intent intent = SelectImageActivity.createIntentWithTitle(this, getString(R.string.photo_dialog_from_gallery_photo));
            // This first-edit check-and-send is repeated in every editor launcher, so only the
            // first launch in a session sends the event.
            if (this.firstEdit) {
                this.firstEdit = false;
                torveraAnalytics
                        .sendEvent("ゲストレシピの編集", "写真選択へ遷移");
            }
            startActivityForResult(intent, REQ_PICK_PHOTO);
        }
        /* photo exists */
        else {
            final PhotoSelectDialogFragment dialogFragment = PhotoSelectDialogFragment.builder(this, 1, "レシピ写真選択")
                .deletable(true)
                .title(R.string.photo_dialog_title_recipe_photo)
                .galleryButtonMessage(R.string.photo_dialog_from_gallery_photo)
                .deleteButtonMessage(R.string.photo_dialog_delete_photo)
                .galleryTitle(R.string.photo_dialog_from_gallery_photo).build();
            dialogFragment.show(fragmentManager, null);
        }
    }

    @OnClick(R.id.recipe_edit_recipe_title_text)
    public void onClickRecipeTitle(View view) {
        logAction("edit_title");
        EventTracker.trackEvent("update_recipe_title");
        // Each field editor receives the whole current RecipeDetail and returns a full detail,
        // which replaces this one in onActivityResult.
        final Intent intent = RecipeTitleEditActivity.createIntent(this, guestRecipe.getRecipeDetail(), false, false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics
                .sendEvent("ゲストレシピの編集", "タイトルへ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_TITLE);
    }

    @OnClick(R.id.recipe_edit_description_text)
    public void onClickRecipeDescription(View view) {
        logAction("edit_description");
        EventTracker.trackEvent("update_recipe_description");
        final Intent intent = RecipeDescriptionEditActivity.createIntentWithSync(this, guestRecipe.getRecipeDetail(), false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics
                    .sendEvent("ゲストレシピの編集", "紹介文へ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_DESCRIPTION);
    }

    @OnClick(R.id.recipe_edit_advice_text)
    public void onClickRecipeAdvice(View view) {
        logAction("edit_advice");
        EventTracker.trackEvent("update_recipe_advice");
        final Intent intent = RecipeAdviceEditActivity.createIntentWithSync(this, guestRecipe.getRecipeDetail(), false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics
                    .sendEvent("ゲストレシピの編集", "コツ・ポイントへ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_ADVICE);
    }

    @OnClick(R.id.recipe_edit_history_text)
    public void onClickRecipeHistory(View view) {
        logAction("edit_history");
        EventTracker.trackEvent("update_recipe_history");
        final Intent intent = RecipeHistoryEditActivity.createIntentWithSync(this, guestRecipe.getRecipeDetail(), false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics
                    .sendEvent("ゲストレシピの編集", "生い立ちへ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_HISTORY);
    }

    /**
     * The clicked view's id picks the editor's starting point. The serving view opens on the
     * serving, a name or quantity field opens on that row's ingredient, and anything else opens
     * the editor in its default state.
     */
    @OnClick(value = { R.id.recipe_edit_ingredients })
    public void onClickRecipeIngredients(View view) {
        logAction("edit_ingredients");
        final int viewId = view.getId();
        final RecipeDetail detail = guestRecipe.getRecipeDetail();
        final ArrayList<String> suggestedIngredients = new ArrayList<>();
        final Intent intent;
        EventTracker.trackEvent("update_recipe_ingredients");
        if (viewId == R.id.recipe_edit_serving) {
            intent = RecipeIngredientsEditActivity.createIntent(this, detail, suggestedIngredients, viewId, false);
        } else if (viewId == R.id.ingredient_name || viewId == R.id.ingredient_quantity) {
            // the clicked field sits three levels inside its ingredient row
            final IngredientRowView row = (IngredientRowView)view.getParent().getParent().getParent();
            intent = RecipeIngredientsEditActivity
                            .createIntent(this, detail, suggestedIngredients, viewId, row.getPosition(), false);
        } else {
            intent = RecipeIngredientsEditActivity.createIntent(this, detail, suggestedIngredients, false);
        }
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics
                    .sendEvent("ゲストレシピの編集", "材料へ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_INGREDIENTS);
    }

    @OnClick(R.id.add_ingredient)
    public void onClickAddIngredient(View view) {
        logAction("edit_ingredients");
        final RecipeDetail detail = guestRecipe.getRecipeDetail();
        // The requested position is one past the current count, so a recipe with 3 ingredients
        // asks the editor to open on position 4.
        final int newIngredientPosition = detail.getIngredients().size() + 1;
        final ArrayList<String> suggestedIngredients = new ArrayList<>();
        EventTracker.trackEvent("update_recipe_ingredients");
        final Intent intent =
            RecipeIngredientsEditActivity
                .createIntent(this, detail, suggestedIngredients, R.id.ingredient_name, newIngredientPosition, false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics
                    .sendEvent("ゲストレシピの編集", "材料へ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_INGREDIENTS);
    }

    @OnItemClick(R.id.recipe_edit_step_list_view)
    public void onItemClickStep(AdapterView<?> adapterView, View view, int position, long id) {
        logAction("edit_steps_existent");
        // The step is taken from the adapter and stamped with its list index so that the result
        // can be placed back by position. defaultText is true only for an empty first step.
        final Step step = (Step)adapterView.getAdapter().getItem(position);
        final boolean defaultText = position == 0 && step.isEmpty();
        step.setPosition(position);
        EventTracker.trackEvent("update_recipe_steps");
        final Intent intent = RecipeStepsEditActivity.createIntent(this, step, defaultText, false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics.sendEvent("ゲストレシピの編集", "手順へ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_STEPS);
    }

    @OnClick(R.id.recipe_edit_step_list_view_footer)
    public void onClickAddStep(View view) {
        logAction("edit_steps_new");
        EventTracker.trackEvent("update_recipe_steps");
        // A new step is requested at the position equal to the list view's current item count.
        final Intent intent = RecipeStepsEditActivity.createIntentForPosition(this, recipeEditStepListView.getCount(), true, false);
        if (this.firstEdit) {
            this.firstEdit = false;
            this.torveraAnalytics.sendEvent("ゲストレシピの編集", "手順へ遷移");
        }
        startActivityForResult(intent, REQ_EDIT_STEPS);
    }

    /**
     * Toggles between the reorderable list and the edit table. The button label always names the
     * action that the next tap performs.
     */
    @OnClick(R.id.ingredients_sort_button)
    public void onClickIngredientsSort(View view) {
        if (ingredientsView.isShowingList()) {
            logAction("sort_finish_ingredients");
            ingredientsSortButton.setText(R.string.recipe_edit_recipe_sort);
            ingredientsView.showEditTable();
        } else {
            logAction("sort_start_ingredients");
            ingredientsSortButton.setText(R.string.recipe_edit_recipe_sort_finish);
            ingredientsView.showList();
        }
    }

    @OnClick(R.id.steps_sort_button)
    public void onClickStepsSort(View view) {
        if (recipeEditStepListView.isSortMode()) {
            logAction("sort_finish_steps");
            stepsSortButton.setText(getString(R.string.recipe_edit_recipe_sort));
            recipeEditStepListView.exitSortMode();
        } else {
            logAction("sort_start_steps");
            stepsSortButton.setText(getString(R.string.recipe_edit_recipe_sort_finish));
            recipeEditStepListView.enterSortMode();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* when not canceled. */

        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {

                case REQ_EDIT_TITLE:
                    guestRecipe.setRecipeDetail(RecipeTitleEditActivity.getResultRecipeDetail(data));
                    saveChanges();
                    break;

                case REQ_EDIT_DESCRIPTION:
                    guestRecipe.setRecipeDetail(RecipeDescriptionEditActivity.getResultRecipeDetail(data));
                    saveChanges();
                    break;

                case REQ_EDIT_INGREDIENTS:
                    guestRecipe.setRecipeDetail(RecipeIngredientsEditActivity.getResultRecipeDetail(data));
                    saveChanges();
                    break;

                case REQ_EDIT_STEPS:
                    logAction("save_steps");
                    // Steps come back as a list, and each one is added at the position it carries
                    // rather than appended.
                    for (final Step step : RecipeStepsEditActivity.getResultSteps(data)) {
                        guestRecipe.getRecipeDetail().addStepByPosition(step);
                    }
                    saveChanges();
                    break;

                case REQ_EDIT_ADVICE:
                    guestRecipe.setRecipeDetail(RecipeAdviceEditActivity.getResultRecipeDetail(data));
                    saveChanges();
                    break;

                case REQ_EDIT_HISTORY:
                    guestRecipe.setRecipeDetail(RecipeHistoryEditActivity.getResultRecipeDetail(data));
                    saveChanges();
                    break;

                case REQ_PICK_PHOTO:
                    // Nothing is saved yet. The picked image is passed to the photo editor, and
                    // the save happens when REQ_EDIT_PHOTO returns.
                    startActivityForResult(RecipeEditPhotoActivity.createIntent(this, data.getData()), REQ_EDIT_PHOTO);
                    break;

                case REQ_EDIT_PHOTO:
                    // If savePhoto fails to copy the file, the photo path stays as it was, but
                    // saveChanges still runs and persists the rest.
                    savePhoto(data.getData());
                    saveChanges();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * which = 1 sends the chosen image to the photo editor. which = 2 clears the photo path and
     * saves, so updatePhotoView then shows the blank image. Other values are ignored.
     */
    @Override
    public void onPhotoDialogResult(int dialogId, int which, Uri photoUri) {
        switch (which) {
            case 1:
                startActivityForResult(RecipeEditPhotoActivity.createIntent(this, photoUri), REQ_EDIT_PHOTO);
                break;

            case 2:
                logAction("delete_photo");
                guestRecipe.getRecipeDetail().setPhotoUrl(null);
                saveChanges();
                break;

            default:
                break;
        }
    }

    /**
     * Copies the image behind the URI to a file path and stores that path as the photo. An
     * IOException is logged, reported to Crashlytics and shown as a toast. The view is refreshed
     * in either case.
     */
    private void savePhoto(Uri photoUri) {
        try {
            logAction("save_photo");
            String photoFilepath = ImageUtils.getCopyFilePathFromUri(getApplicationContext(), photoUri);
            guestRecipe.getRecipeDetail().setPhotoUrl(photoFilepath);
        } catch (IOException exception) {
            Logger.d(LOG_TAG, exception.getMessage(), exception);
            Crashlytics.logException(exception);
            ToastUtils.show(this, R.string.load_image_error);
        }
        updatePhotoView();
    }

    private void updatePhotoView() {
        RecipeDetail recipeDetail = guestRecipe.getRecipeDetail();
        // A null path restores the blank image and the add icon. Otherwise the spinner shows while
        // the file loads.
        if (recipeDetail.getPhotoUrl() == null) {
            addRecipePhotoView.setVisibility(View.VISIBLE);
            recipePhotoView.setImageDrawable(blankRecipeImage);
        } else {

            loadingRecipePhotoView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .load(new File(recipeDetail.getPhotoUrl()))
                    .placeholder(recipePhotoView.getDrawable())
                    .into(recipePhotoView, new Callback(){

                        // The add icon is hidden only after a successful load. On error, only the
                        // spinner is hidden and whatever icon state already existed remains.
                        public void onSuccess() {
                            addRecipePhotoView.setVisibility(View.GONE);
                            loadingRecipePhotoView.setVisibility(View.GONE);
                        }

                        public void onError(Exception e) {
                            loadingRecipePhotoView.setVisibility(View.GONE);
                            ToastUtils.show(GuestRecipeEditActivity.this, R.string.recipe_edit_loading_recipe_photo_failure);
                        }
                    });
        }
    }

    private void logAction(String action) {
        Puree.send(new ActionLog(action));
    }

    /**
     * Analytics are sent before the mode switch, so the first save of a new recipe reports the
     * create action and every later save reports the update action. The details text lists which
     * fields are filled in. Persisting and redrawing come last, so the views and menu reflect the
     * saved record.
     */
    final void saveChanges() {
        MigrationLog.log(actionMode.name(), guestRecipe.getRecipeDetail());
        String action = actionMode == ActionMode.CREATE ? "レシピの作成"  : "レシピの更新";
        final String detailsText = this.describeEditedParts(guestRecipe.getRecipeDetail());
        torveraAnalytics.sendEvent("ゲストレシピ", action, detailsText);

        recipeUpdated = true;
        actionMode = ActionMode.UPDATE;
        guestRecipe.updateAndSave(guestRecipe.getRecipeDetail());
        refreshViews();
    }

    /**
     * Adds a fixed tag for each field that is non-empty and joins them with commas. For example, a
     * recipe with only a title and steps gives "title,steps".
     */
    private String describeEditedParts(RecipeDetail r) {
        List<String> parts = new ArrayList<>();
        if(!TextUtils.isEmpty(r.getRecipeTitle())){
            parts.add("title");
        }
        if(!TextUtils.isEmpty(r.getPhotoUrl())){
            parts.add("photo");
        }
        if(!TextUtils.isEmpty(r.getDescription())){
            parts.add("description");
        }
        if(!CollectionUtils.isEmpty(r.getIngredients())){
            parts.add("ingredients");
        }
        if(!CollectionUtils.isEmpty(r.getSteps())){
            parts.add("steps");
        }
        if(!TextUtils.isEmpty(r.getTips())){
            parts.add("tips");
        }
        if(!TextUtils.isEmpty(r.getUserHistory())){
            parts.add("user_history");
        }
        return StringUtils.join(parts, ",");
    }

    private void refreshViews() {
        final RecipeDetail detail = guestRecipe.getRecipeDetail();

        // Empty title, description, tips or history leave whatever text the view already shows.
        // The serving is always set.
        String text = detail.getRecipeTitle();
        if (!TextUtils.isEmpty(text)) {
            recipeTitleTextView.setText(text);
        }
        text = detail.getDescription();
        if (!TextUtils.isEmpty(text)) {
            descriptionTextView.setText(text);
        }
        text = detail.getTips();
        if (!TextUtils.isEmpty(text)) {
            adviceTextView.setText(text);
        }
        text = detail.getUserHistory();
        if (!TextUtils.isEmpty(text)) {
            historyTextView.setText(text);
        }

        servingTextView.setText(detail.getServing());

        ingredientsView.setIngredients(detail.getIngredients());
        recipeEditStepListView.setSteps(detail.getSteps());

        updatePhotoView();

        updateMenuState();
    }

    private void updateMenuState() {
        // Both items are enabled only once the recipe is no longer a new record, so neither
        // finishing nor deleting is offered before the first save.
        if (finishEditingItem != null && deleteRecipeItem != null) {
            if (guestRecipe.isNewRecord()) {
                finishEditingItem.setEnabled(false);
                deleteRecipeItem.setEnabled(false);
            } else {
                finishEditingItem.setEnabled(true);
                deleteRecipeItem.setEnabled(true);
            }
        }
    }

    /**
     * Asks for confirmation before removing a step. The row's tag holds a 1-based step number, and
     * it is converted to a 0-based index for the list view; for example, tag 3 removes index 2.
     */
    private final OnStepRemoveListener removeStepListener = new OnStepRemoveListener() {
        public void onRemoveButtonClick(View view) {
            final int stepNum = (Integer)view.getTag();
            final String message = getString(R.string.recipe_edit_confirm_delete_step, stepNum);

            final ConfirmDialog dialog = new ConfirmDialogBuilder<>(GuestRecipeEditActivity.this, new ConfirmDialog())
                .setTitle(R.string.recipe_edit_delete_step_title)
                .setMessage(message)
                .setPositiveButton(R.string.delete)
                .setNegativeButton(R.string.cancel)
                .setListener(new ConfirmDialogListener() {
                    public void onDialogResult(Bundle bundle) {
                        if (ConfirmDialog.isYes(bundle)) {
                            recipeEditStepListView.removeStep(stepNum - 1);
                        }
                    }
                }).build();
            dialog.show(fragmentManager, null);
        }
    };

    @Override
    public void onBackPressed() {
        showSavedMessage();
        super.onBackPressed();
    }

    /**
     * Does nothing unless saveChanges has run since the screen opened or was restored. Otherwise
     * it shows the toast that matches the current mode and posts a list-changed event.
     */
    private void showSavedMessage() {
        if (this.recipeUpdated) {
            if (actionMode == ActionMode.CREATE) {
                ToastUtils.show(GuestRecipeEditActivity.this, R.string.guest_recipe_edit_after_save_message);
            } else if (actionMode == ActionMode.UPDATE) {
                ToastUtils.show(GuestRecipeEditActivity.this, R.string.guest_recipe_edit_after_update_message);
            }
            this.bus.post(new GuestRecipeListChangedEvent());
        }
    }
}
