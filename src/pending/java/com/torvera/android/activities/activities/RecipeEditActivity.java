/*
 * Runs the recipe editing screen around one RecipeDetail, sending each section to its own editor
 * activity started for a result; request codes 1 to 8 tell those results apart in
 * onActivityResult. Text edits come back as whole recipes that replace the local one, while step
 * and photo changes go to the server first and its reply replaces or extends the recipe.
 * refreshViews redraws every section after either path. The updated and emptyTitle flags survive
 * recreation with the recipe and decide what finishEditing returns and which messages appear.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.DeleteRecipeCallback;
import com.torvera.android.activities.api.DeleteStepCallback;
import com.torvera.android.activities.api.PublishRecipeCallback;
import com.torvera.android.activities.api.RecipeApiCallback;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.api.StepApiClient;
import com.torvera.android.activities.api.UploadStepsCallback;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.dialogs.PhotoDialogListener;
import com.torvera.android.activities.dialogs.PhotoSelectDialogFragment;
import com.torvera.android.activities.dialogs.RecipeEditNewFeatureDialog;
import com.torvera.android.activities.dialogs.RecipePublishConfirmDialog;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.puree.logs.ActionLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.DialogHelper;
import com.torvera.android.activities.utils.ImageUtils;
import com.torvera.android.activities.views.IngredientRowView;
import com.torvera.android.activities.views.OnStepRemoveListener;
import com.torvera.android.activities.views.RecipeEditStepListView;
import com.torvera.android.activities.views.RecipeGuideView;
import com.torvera.android.activities.views.RecipeIngredientsEditView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.sortablelistview.OnSortListener;
import com.torvera.puree.Puree;
import com.squareup.picasso.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

/**
 * Implements PhotoDialogListener so the photo choice dialog opened from photoClickListener reports
 * the picked item back through onPhotoDialogItem.
 */
public class RecipeEditActivity extends RoboAppCompatActivity implements PhotoDialogListener {

    static final String TAG = RecipeEditActivity.class.getSimpleName();

    /**
     * Set by the two-argument createIntent; onCreate reads it, and saved state overrides it when
     * the activity is recreated.
     */
    private static final String EXTRA_RECIPE_DETAIL = "recipe_detail";
    /**
     * Result extras for the calling screen, which reads them through isPublished, isDeleted and
     * getSavedRecipeDetail instead of using the keys directly.
     */
    public static final String EXTRA_PUBLISHED = "published";
    public static final String EXTRA_SAVED_RECIPE_DETAIL = "saved_recipe_detail";
    public static final String EXTRA_DELETED = "deleted";

    /**
     * Saved-state keys. They are read back whenever the activity is recreated.
     */
    private static final String STATE_RECIPE_DETAIL = "state_recipe_detail";
    public static final String STATE_EMPTY_TITLE = "empty_title";
    private static final String STATE_UPDATED = "state_updated";

    @Inject
    private ApiClient apiClient;

    /**
     * Shown in the photo view whenever the recipe's photo URL is null.
     */
    @InjectResource(R.drawable.blank_post_recipe_image) private Drawable blankPhotoDrawable;

    @InjectView(R.id.recipe_edit_recipe_title_text) private TextView titleText;
    @Inject
    Context context;
    @Inject
    TorveraPreferenceManager torveraPreferenceManager;
    @InjectView(R.id.recipe_photo) private ImageView recipePhotoView;
    @InjectView(R.id.add_recipe_photo)
    ImageView addPhotoView;
    @InjectView(R.id.loading_recipe_photo)
    View loadingPhotoView;
    @Inject
    FragmentManager fragmentManager;

    @InjectView(R.id.recipe_edit_description_text) private TextView descriptionText;

    @InjectView(R.id.recipe_edit_serving) private TextView servingText;
    @InjectView(R.id.recipe_edit_ingredients)
    RecipeIngredientsEditView ingredientsView;
    @InjectView(R.id.add_ingredient) private View addIngredientButton;

    @InjectView(R.id.ingredients_sort_button)
    TextView ingredientsSortButton;

    @InjectView(R.id.steps_sort_button) TextView stepsSortButton;

    @InjectView(R.id.recipe_edit_step_list_view)
    RecipeEditStepListView stepListView;

    @InjectView(R.id.recipe_edit_step_list_view_footer) private View stepListFooter;

    @InjectView(R.id.recipe_edit_advice_text) private TextView adviceText;

    @InjectView(R.id.recipe_edit_history_text) private TextView historyText;

    @InjectView(R.id.recipe_guide) private RecipeGuideView recipeGuideView;

    @InjectView(R.id.save_button) private View saveButton;
    @InjectView(R.id.update_button) private View updateButton;
    @InjectView(R.id.publish_button) private Button publishButton;
    @InjectView(R.id.guide_apply_button) private Button guideApplyButton;

    /**
     * The recipe being edited. Editor results and server replies replace it whole; only the step
     * handlers change its step list in place.
     */
    RecipeDetail recipeDetail;
    private MenuItem deleteMenuItem;
    /**
     * Keyword suggestions that the steps editor returns and the ingredients and steps editors
     * receive; starts empty and is not kept in saved state.
     */
    ArrayList<String> candidateKeywords = new ArrayList<>();
    /**
     * One dialog shared by the delete, publish, recipe upload and step calls; each shows it before
     * its request and dismisses it in every callback.
     */
    LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * Set once a change has been accepted from an editor or the server; finishEditing returns the
     * recipe only when this is true.
     */
    boolean updated = false;

    /**
     * True for a new recipe until the title editor returns a result; while it is set, refreshViews
     * skips the title and the delete and validation messages use their empty-title variants.
     */
    boolean emptyTitle = false;
    /**
     * Pixel limit read at the end of onCreate and passed to the recipe create and update calls and
     * to step uploads.
     */
    private int recipeImageMaxWidth;

    /**
     * Without a recipe extra, onCreate treats the launch as a new recipe and builds an empty one.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RecipeEditActivity.class);
    }

    /**
     * The recipe is parcelled into the intent, so the editor works on its own copy read back in
     * onCreate.
     */
    public static Intent createIntent(Context context, RecipeDetail recipeDetail) {
        Intent intent = new Intent(context, RecipeEditActivity.class);
        intent.putExtra(EXTRA_RECIPE_DETAIL, recipeDetail);
        return intent;
    }

    /**
     * Leaves recipeDetail null when the intent has no recipe extra, which onCreate reads as a new
     * recipe.
     */
    private void loadRecipeDetailFromIntent() {
        recipeDetail = getIntent().getParcelableExtra(EXTRA_RECIPE_DETAIL);
    }

    /**
     * Defaults to false, which is what the caller gets after a delete or after finishEditing.
     */
    public static boolean isPublished(Intent data) {
        return data.getBooleanExtra(EXTRA_PUBLISHED, false);
    }

    public static boolean isDeleted(Intent data) {
        return data.getBooleanExtra(EXTRA_DELETED, false);
    }

    /**
     * Null unless the editor published, or closed through finishEditing with updated set.
     */
    public static RecipeDetail getSavedRecipeDetail(Intent data) {
        return data.getParcelableExtra(EXTRA_SAVED_RECIPE_DETAIL);
    }

    /**
     * Saved state wins when the activity is recreated. Otherwise the recipe in the intent is used.
     * A first start without a recipe builds an empty one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_edit);
        // ButterKnife attaches the @OnClick handlers of the four action buttons here.
        ButterKnife.inject(this);

        // Read on every start and then overwritten below when saved state exists, so a recreated
        // screen keeps its edits rather than the recipe it was launched with.
        loadRecipeDetailFromIntent();

        if (savedInstanceState != null) {
            recipeDetail = savedInstanceState.getParcelable(STATE_RECIPE_DETAIL);
            updated = savedInstanceState.getBoolean(STATE_UPDATED, false);
            emptyTitle = savedInstanceState.getBoolean(STATE_EMPTY_TITLE, false);
        } else if (recipeDetail == null) {
            // new recipe
            trackEvent("edit_recipe_new");
            createEmptyRecipe();
            // Only this branch sets emptyTitle; an existing recipe keeps false.
            emptyTitle = true;
        } else {
            // existing recipe
            trackEvent("edit_recipe_existent");
        }

        // Needs recipeDetail set by one of the branches above, since refreshViews and
        // setupActionBar use it without a null check.
        refreshViews();
        setupListeners();
        setupActionBar();
        RecipeEditNewFeatureDialog.showIfNeeded(getSupportFragmentManager(), torveraPreferenceManager);
        ingredientsView.enableEditing();

        recipeImageMaxWidth = getResources().getDimensionPixelSize(R.dimen.recipe_image_max_width);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.getInstance(this).sendScreenView("recipe_edit");
    }

    /**
     * A new recipe starts with three blank ingredient rows so the ingredients table has rows to
     * fill in.
     */
    private void createEmptyRecipe() {
        recipeDetail = new RecipeDetail();
        List<Ingredient> ingredients = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            ingredients.add(new Ingredient());
        }
        recipeDetail.setIngredients(ingredients);
    }

    /**
     * Keeps the unsaved recipe and both flags across recreation. onCreate restores them whenever
     * saved state is present.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_RECIPE_DETAIL, recipeDetail);
        outState.putBoolean(STATE_UPDATED, updated);
        outState.putBoolean(STATE_EMPTY_TITLE, emptyTitle);
        super.onSaveInstanceState(outState);
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);

        actionBar.a(R.drawable.actionbar_logo);

        String title;
        // Id 0 marks a recipe that does not yet exist on the server; uploadRecipe and uploadSteps
        // use the same test to choose between create and update.
        if (recipeDetail.getRecipeId() == 0) {
            title = getString(R.string.recipe_edit_actionbar_title_new);
        } else {
            title = getString(R.string.recipe_edit_actionbar_title_edit);
        }
        ActionBarHelper.setTitle(this, ActionBarTitle.create(title));
    }

    /**
     * Called once from onCreate after the first refreshViews; the four action buttons are wired
     * separately by ButterKnife.
     */
    private void setupListeners() {
        titleText.setOnClickListener(titleClickListener);
        recipePhotoView.setOnClickListener(photoClickListener);
        descriptionText.setOnClickListener(descriptionClickListener);
        ingredientsSortButton.setOnClickListener(ingredientsSortClickListener);
        ingredientsView.setOnClickListener(ingredientsClickListener);
        ingredientsView.setOnSortListener(ingredientsSortListener);
        addIngredientButton.setOnClickListener(addIngredientClickListener);
        stepsSortButton.setOnClickListener(stepsSortClickListener);
        stepListView.setOnItemClickListener(stepItemClickListener);
        stepListView.setOnSortListener(stepsSortListener);
        stepListView.setOnRemoveButtonClickListener(stepRemoveListener);
        stepListFooter.setOnClickListener(stepFooterClickListener);
        adviceText.setOnClickListener(adviceClickListener);
        historyText.setOnClickListener(historyClickListener);
    }

    private final View.OnClickListener addIngredientClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_ingredients");
            // One past the current count opens the editor on a new row; for example, with 3
            // ingredients the editor receives position 4 and focuses the name field.
            int position = recipeDetail.getIngredients().size() + 1;
            EventTracker.track("update_recipe_ingredients");
            Intent intent = RecipeIngredientsEditActivity.createIntent(context, recipeDetail,
                    candidateKeywords, R.id.ingredient_name, position);
            // Request code 3 is shared with ingredientsClickListener; onActivityResult takes the
            // whole edited recipe back.
            startActivityForResult(intent, 3);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recipe_edit, menu);
        // The delete item is enabled only for a recipe with a server id; otherwise it keeps the
        // state the menu resource gives it.
        deleteMenuItem = menu.findItem(R.id.menu_delete_recipe);
        if (recipeDetail != null && recipeDetail.getRecipeId() != 0) {
            deleteMenuItem.setEnabled(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false for home and delete, so only the default branch returns the parent's answer.
        boolean isConsumed = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                finishEditing();
                break;
            case R.id.menu_delete_recipe:
                showDeleteDialog();
                break;

            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }

        return isConsumed;
    }

    /**
     * A new recipe's title was never entered by the user, so emptyTitle picks a separate message.
     * Confirmation goes through deleteConfirmListener.
     */
    private void showDeleteDialog() {
        trackEvent("delete_recipe_dialog");
        String recipeTitle = recipeDetail.getRecipeTitle();
        String message = emptyTitle ?
                getString(R.string.recipe_edit_confirm_delete_recipe_empty_title, recipeTitle) :
                getString(R.string.recipe_edit_confirm_delete_recipe, recipeTitle);
        ConfirmDialog confirmDialog = new ConfirmDialogBuilder<>(context, new ConfirmDialog())
                .setTitle(R.string.recipe_edit_delete_recipe_title).setMessage(message)
                .setPositiveButton(R.string.delete).setNegativeButton(R.string.cancel)
                .setListener(deleteConfirmListener).build();
        confirmDialog.show(fragmentManager, null);
    }

    /**
     * Deletes by server id. Success toasts, returns RESULT_OK with EXTRA_DELETED and closes the
     * editor; failure only toasts and leaves the screen open with the recipe unchanged.
     */
    final void performDelete() {
        trackEvent("delete_recipe_finish");
        loadingDialog.show(this);
        RecipeApiClient.deleteRecipe(apiClient, recipeDetail.getRecipeId(), new DeleteRecipeCallback() {
            @Override
            public void onSuccess() {
                trackEvent("delete_recipe_success");
                loadingDialog.dismiss();
                String message;
                if (emptyTitle) {
                    message = getString(R.string.recipe_edit_delete_recipe_success_empty_title);
                } else {
                    String recipeTitle = recipeDetail.getRecipeTitle();
                    message = getString(R.string.recipe_edit_delete_recipe_success, recipeTitle);
                }
                ToastUtils.show(RecipeEditActivity.this, message);
                Intent data = new Intent();
                data.putExtra(EXTRA_DELETED, true);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure() {
                trackEvent("delete_recipe_failure");
                loadingDialog.dismiss();
                ToastUtils.show(RecipeEditActivity.this, R.string.recipe_edit_delete_recipe_fail);
            }
        });
        Puree.a();
    }

    private ConfirmDialogListener deleteConfirmListener = new ConfirmDialogListener() {
        @Override
        public void onDialogClosed(Bundle resultData) {
            // The delete is sent only when ConfirmDialog.readButtonTexts returns true for the
            // closing result.
            if (ConfirmDialog.readButtonTexts(resultData)) {
                performDelete();
            }
        }
    };

    /**
     * Validation runs locally first, and any non-empty message from DialogHelper is shown instead
     * of the dialog. Otherwise the confirmation dialog calls back into publishConfirmListener.
     */
    private void publishRecipe() {
        trackEvent("publish_recipe_open");
        String failureMessage = DialogHelper.validateForPublish(context, recipeDetail, emptyTitle);
        if (!TextUtils.isEmpty(failureMessage)) {
            ToastUtils.show(context, failureMessage);
        } else {
            RecipePublishConfirmDialog confirmDialog =
                    RecipePublishConfirmDialog.newInstance(this, recipeDetail.getRecipeTitle(), publishConfirmListener);
            confirmDialog.show(fragmentManager, null);
        }
    }

    /**
     * Success returns RESULT_OK with EXTRA_PUBLISHED and the current recipe, then finishes. On
     * failure the editor stays open.
     */
    final void performPublish() {
        trackEvent("publish_recipe_finish");
        loadingDialog.show(this);
        RecipeApiClient.publishRecipe(apiClient, recipeDetail.getRecipeId(), new PublishRecipeCallback() {
            @Override
            public void onSuccess() {
                trackEvent("publish_recipe_success");
                loadingDialog.dismiss();
                EventTracker.trackRecipePublished();
                Intent data = new Intent();
                data.putExtra(EXTRA_PUBLISHED, true);
                data.putExtra(EXTRA_SAVED_RECIPE_DETAIL, recipeDetail);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                loadingDialog.dismiss();
                // 422 is the only status with its own message, the non-unique title one; every
                // other status gets the generic publish failure.
                if (error.getStatusCode() == 422) {
                    // name not unique
                    trackEvent("publish_recipe_failure_nonunique");
                    ToastUtils.show(context, R.string.recipe_edit_publish_fail_not_unique_title);
                } else {
                    trackEvent("publish_recipe_failure_unknown");
                    ToastUtils.show(context, R.string.recipe_edit_publish_fail);
                }
            }
        });
        Puree.a();
    }

    private ConfirmDialogListener publishConfirmListener = new ConfirmDialogListener() {
        @Override
        public void onDialogClosed(Bundle resultData) {
            // As for delete, only a true result from readButtonTexts starts the publish request.
            if (ConfirmDialog.readButtonTexts(resultData)) {
                performPublish();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Routed through finishEditing so back, home and the save and update buttons all produce
        // the same result intent.
        finishEditing();
    }

    /**
     * Always finishes with RESULT_CANCELED, even after saving. The caller learns of changes only
     * from EXTRA_SAVED_RECIPE_DETAIL, which is added only when updated is true.
     */
    final void finishEditing() {
        trackEvent("edit_recipe_cancel");
        Intent data = new Intent();
        if (updated) {
            data.putExtra(EXTRA_SAVED_RECIPE_DETAIL, recipeDetail);
        }
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    private final View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_title");
            EventTracker.track("update_recipe_title");
            // emptyTitle is passed to the title editor, and any result that is not cancelled
            // clears it in onActivityResult.
            Intent intent = RecipeTitleEditActivity.createIntent(context, recipeDetail, emptyTitle);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * On success, both the add-photo hint and the spinner are hidden. On error only the spinner
     * goes, so the hint keeps its previous visibility.
     */
    private Callback picassoCallback = new Callback() {
        @Override
        public void onSuccess() {
            addPhotoView.setVisibility(View.GONE);
            loadingPhotoView.setVisibility(View.GONE);
        }

        @Override
        public void onError() {
            loadingPhotoView.setVisibility(View.GONE);
            ToastUtils.show(RecipeEditActivity.this, R.string.recipe_edit_loading_recipe_photo_failure);
        }
    };

    /**
     * Without a photo URL, the picker opens directly under request 7 and is followed by the photo
     * editor under 8. With a photo, a dialog offers a new image or deletion, and its choice comes
     * back through onPhotoDialogItem.
     */
    private final View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_photo");
            boolean isRegistered = !TextUtils.isEmpty(recipeDetail.getPhotoUrl());
            if (!isRegistered) {
                EventTracker.track("update_recipe_photo");
                Intent intent = SelectImageActivity.createIntentWithTitle(RecipeEditActivity.this, getString(R.string.photo_dialog_from_gallery_photo));
                startActivityForResult(intent, 7);
            } else {
                PhotoSelectDialogFragment.builder(context,
                        1, "レシピ写真選択").setHasPhoto(isRegistered)
                        .setTitle(R.string.photo_dialog_title_recipe_photo).setGalleryText(R.string.photo_dialog_from_gallery_photo)
                        .setDeleteText(R.string.photo_dialog_delete_photo).setChooserTitle(R.string.photo_dialog_from_gallery_photo).build()
                        .show(fragmentManager, null);
            }
        }
    };

    private final View.OnClickListener descriptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_description");
            EventTracker.track("update_recipe_description");
            Intent intent = RecipeDescriptionEditActivity.createIntent(context, recipeDetail);
            // Request code 2; the editor receives the whole recipe and returns the whole recipe.
            startActivityForResult(intent, 2);
        }
    };

    /**
     * Switches between the editable table and a sortable list. The button label names the action
     * the next tap will take.
     */
    private View.OnClickListener ingredientsSortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ingredientsView.isShowingList()) {
                trackEvent("sort_finish_ingredients");
                ingredientsSortButton.setText(R.string.recipe_edit_recipe_sort);
                ingredientsView.showEditTable();
            } else {
                trackEvent("sort_start_ingredients");
                ingredientsSortButton.setText(R.string.recipe_edit_recipe_sort_finish);
                ingredientsView.showList();
            }
        }
    };

    private OnSortListener ingredientsSortListener = new OnSortListener() {
        @Override
        public void onSwap(int from, int to) {
            trackEvent("sort_swap_ingredients");
            // The view's full current list goes up in an otherwise empty recipe, so from and to
            // are not needed here.
            uploadIngredients(ingredientsView.getIngredients(), R.string.recipe_edit_swap_ingredients_action);
        }

        @Override
        public void onRemove(int position) {
            trackEvent("sort_remove_ingredients");
            // A removal is sent the same way as a swap: the remaining list as a whole.
            uploadIngredients(ingredientsView.getIngredients(), R.string.recipe_edit_delete_ingredients_action);
        }
    };

    private final View.OnClickListener ingredientsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_ingredients");
            Intent intent;
            // The clicked child decides where the editor opens: the serving field, one row's name
            // or quantity, or the editor's default.
            int id = v.getId();
            EventTracker.track("update_recipe_ingredients");
            if (id == R.id.recipe_edit_serving) {
                intent = RecipeIngredientsEditActivity.createIntent(context, recipeDetail, candidateKeywords, id);
            } else if (id == R.id.ingredient_name || id == R.id.ingredient_quantity) {
                // Name and quantity views sit three levels below their IngredientRowView, and this
                // cast depends on that nesting.
                IngredientRowView ingredientRowView = (IngredientRowView) v.getParent().getParent().getParent();
                int position = ingredientRowView.getPosition();
                intent = RecipeIngredientsEditActivity.createIntent(context, recipeDetail, candidateKeywords, id, position);
            } else {
                intent = RecipeIngredientsEditActivity.createIntent(context, recipeDetail, candidateKeywords);
            }
            startActivityForResult(intent, 3);
        }
    };

    private View.OnClickListener stepsSortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same toggle as for ingredients, but it uses the list view's sort mode.
            if (stepListView.isSortMode()) {
                trackEvent("sort_finish_steps");
                stepsSortButton.setText(getString(R.string.recipe_edit_recipe_sort));
                stepListView.exitSortMode();
            } else {
                trackEvent("sort_start_steps");
                stepsSortButton.setText(getString(R.string.recipe_edit_recipe_sort_finish));
                stepListView.enterSortMode();
            }
        }
    };

    private OnSortListener stepsSortListener = new OnSortListener() {
        @Override
        public void onSwap(int from, int to) {
            trackEvent("sort_swap_steps");
            // Swaps both the list slots and the position fields, then uploads only the two steps.
            // For example, from 0 to 2 gives the first step position 2 and stores it at index 2,
            // and gives the third step position 0 at index 0.
            final List<Step> steps = recipeDetail.getSteps();

            Step fromStep = steps.get(from);
            Step toStep = steps.get(to);

            fromStep.setPosition(to);
            toStep.setPosition(from);

            steps.set(fromStep.getPosition(), fromStep);
            steps.set(toStep.getPosition(), toStep);

            List<Step> changedSteps = new ArrayList<>(2);
            changedSteps.add(fromStep);
            changedSteps.add(toStep);

            uploadSteps(changedSteps, R.string.recipe_edit_swap_steps_action);
        }

        @Override
        public void onRemove(int position) {
            trackEvent("sort_remove_steps");
            List<Step> steps = recipeDetail.getSteps();

            // Positions at or beyond the step count are ignored, so no server delete is sent for
            // them.
            if (position < steps.size()) {
                deleteStep(position, steps.get(position));
            }
        }
    };

    private AdapterView.OnItemClickListener stepItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            trackEvent("edit_steps_existent");
            // Takes the step from the adapter rather than recipeDetail and writes the row index
            // into its position before the editor gets it.
            Step step = (Step) parent.getAdapter().getItem(position);
            // True only for an empty step in the first row.
            boolean adviceEmpty = position == 0 && step.isEmpty();
            step.setPosition(position);

            EventTracker.track("update_recipe_steps");
            Intent intent = RecipeStepsEditActivity.createIntentWithIngredients(
                    context, step, candidateKeywords, adviceEmpty);
            // Request code 4 is shared with the footer; the editor's steps are uploaded in
            // onActivityResult instead of being merged locally.
            startActivityForResult(intent, 4);
        }
    };

    private final OnStepRemoveListener stepRemoveListener = new OnStepRemoveListener() {
        @Override
        public void onRemove(View view) {
            // The tag holds a 1-based step number that the message uses as is; for example, tag 3
            // removes list index 2 once confirmed.
            final int removePosition = (int) view.getTag();
            final String message = getString(R.string.recipe_edit_confirm_delete_step, removePosition);
            ConfirmDialog confirmDialog = new ConfirmDialogBuilder<>(context, new ConfirmDialog())
                    .setTitle(R.string.recipe_edit_delete_step_title).setMessage(message)
                    .setPositiveButton(R.string.delete).setNegativeButton(R.string.cancel)
                    .setListener(new ConfirmDialogListener() {
                        @Override
                        public void onDialogClosed(Bundle resultData) {
                            if (ConfirmDialog.readButtonTexts(resultData)) {
                                // position starts from '1'.
                                stepListView.removeStep(removePosition - 1);
                            }
                        }
                    }).build();
            confirmDialog.show(fragmentManager, null);
        }
    };

    private View.OnClickListener stepFooterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_steps_new");
            EventTracker.track("update_recipe_steps");
            // The list's current row count is passed as the new step's number.
            int stepNum = stepListView.getCount();
            Intent intent = RecipeStepsEditActivity.createIntentWithCandidates(context, stepNum, candidateKeywords, true);
            startActivityForResult(intent, 4);
        }
    };

    private View.OnClickListener adviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_advice");
            EventTracker.track("update_recipe_advice");
            Intent intent = RecipeAdviceEditActivity.createIntent(context, recipeDetail);
            // Request code 5; the whole recipe goes out to the editor and comes back the same way.
            startActivityForResult(intent, 5);
        }
    };

    private View.OnClickListener historyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            trackEvent("edit_history");
            EventTracker.track("update_recipe_history");
            Intent intent = RecipeHistoryEditActivity.createIntent(context, recipeDetail);
            // Request code 6, handled the same way as advice.
            startActivityForResult(intent, 6);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results change nothing. Title, description, ingredients, advice and history
        // return a full recipe that replaces the local one; step and photo results go to the
        // server instead.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 1:
                    recipeDetail = RecipeTitleEditActivity.getResultRecipeDetail(data);
                    // A returned title ends the empty-title state; nothing sets it back.
                    emptyTitle = false;
                    break;
                case 2:
                    recipeDetail = RecipeDescriptionEditActivity.getResultRecipeDetail(data);
                    break;
                case 3:
                    recipeDetail = RecipeIngredientsEditActivity.getResultRecipeDetail(data);
                    break;
                case 4:
                    // Returns before updated is set, because uploadSteps sets it only if the
                    // server accepts the steps. An empty step list uploads nothing but still
                    // replaces candidateKeywords.
                    trackEvent("save_steps");
                    ArrayList<Step> steps = RecipeStepsEditActivity.getResultSteps(data);
                    candidateKeywords = CollectionUtils.toArrayList(RecipeStepsEditActivity.getResultCandidates(data));
                    if (steps.size() > 0) {
                        uploadSteps(steps, R.string.recipe_edit_save_steps_action);
                    }
                    return;

                case 5:
                    recipeDetail = RecipeAdviceEditActivity.getResultRecipeDetail(data);
                    break;
                case 6:
                    recipeDetail = RecipeHistoryEditActivity.getResultRecipeDetail(data);
                    break;

                case 7:
                    // The picked image goes on to the photo editor under request 8; the recipe
                    // does not change yet.
                    Intent intent = RecipeEditPhotoActivity.createIntent(this, data.getData());
                    startActivityForResult(intent, 8);
                    return;

                case 8:
                    // updated is set and the views refreshed here while the upload runs;
                    // uploadRecipe refreshes again with the server's recipe when it succeeds.
                    setPhotoFromUri(data.getData());
                    break;

                default:
                    // Unknown request codes return before updated is touched.
                    return;
            }

            updated = true;
            refreshViews();
        }
    }

    /**
     * Sends a partial recipe that holds only the changed field. Id 0 creates the recipe on the
     * server; otherwise the current id is copied onto the partial recipe and it is updated. The
     * reply replaces recipeDetail whole, so later calls see whatever id it carries.
     */
    private void uploadRecipe(RecipeDetail recipe, final int messageId) {
        loadingDialog.show(this);
        RecipeApiCallback callback = new RecipeApiCallback() {
            @Override
            public void onSuccess(RecipeDetail resultRecipe) {
                trackEvent("upload_recipe_success");
                loadingDialog.dismiss();
                updated = true;
                recipeDetail = resultRecipe;
                refreshViews();
            }

            @Override
            public void onFailure(ApiError error) {
                // 422 selects the non-unique title message. No failure path changes updated or
                // recipeDetail.
                showUploadFailure(error.getStatusCode() == 422);
            }

            @Override
            public void onBitmapLoadFailed(BitmapLoadFailedException e) {
                // treated as an unknown failure
                showUploadFailure(false);
            }

            private void showUploadFailure(boolean isNonUnique) {
                loadingDialog.dismiss();
                if (isNonUnique) {
                    trackEvent("upload_recipe_failure_nonunique");
                    ToastUtils.show(context, R.string.recipe_edit_upload_failure_not_unique_title);
                } else {
                    trackEvent("upload_recipe_failure_unknown");
                    // The generic message names the action from messageId, such as the save-photo
                    // or delete-ingredient string, so one toast format serves every caller.
                    String actionName = getString(messageId);
                    String message = getString(R.string.recipe_edit_upload_failure, actionName);
                    ToastUtils.show(context, message);
                }
            }
        };

        // Photo size targets come from RecipeDetail helpers; the max width comes from onCreate.
        int width = RecipeDetail.getPhotoWidth(this, false);
        int height = RecipeDetail.getPhotoHeight(this);
        // The current recipe is tested, not the passed one, because every caller builds a fresh
        // partial RecipeDetail.
        if (recipeDetail.getRecipeId() == 0) {
            trackEvent("upload_recipe_start_create");
            RecipeApiClient.createRecipe(apiClient, recipe, width, height, recipeImageMaxWidth, callback);
        } else {
            trackEvent("upload_recipe_start_update");
            recipe.setRecipeId(recipeDetail.getRecipeId());
            RecipeApiClient.updateRecipe(apiClient, recipe, width, height, recipeImageMaxWidth, callback);
        }
        Puree.a();
    }

    /**
     * Redraws every section from recipeDetail. Text views are written only when their value
     * differs from what is shown, while the ingredient and step lists, the guide state and the
     * photo are always reapplied.
     */
    final void refreshViews() {
        // Must run before updateGuideButton below. It hides the guide button for statuses 0, 1, 4,
        // 5 and unknown ones, and updateGuideButton then shows it again for 2, 3 and 4.
        updateActionButtons();

        // While emptyTitle is set, the title view is not written, so a new recipe keeps the text
        // the layout gives it.
        if (!emptyTitle) {
            String recipeTitle = recipeDetail.getRecipeTitle();
            if (!TextUtils.equals(recipeTitle, titleText.getText())) {
                titleText.setText(recipeTitle);
            }
        }

        String description = recipeDetail.getDescription();
        if (!TextUtils.equals(description, descriptionText.getText())) {
            descriptionText.setText(description);
        }

        List<Step> steps = recipeDetail.getSteps();
        stepListView.setSteps(steps);

        String advice = recipeDetail.getTips();
        if (!TextUtils.equals(advice, adviceText.getText())) {
            adviceText.setText(advice);
        }

        String history = recipeDetail.getUserHistory();
        if (!TextUtils.equals(history, historyText.getText())) {
            historyText.setText(history);
        }

        String serving = recipeDetail.getServing();
        if (!TextUtils.equals(serving, servingText.getText())) {
            servingText.setText(serving);
        }

        List<Ingredient> ingredients = recipeDetail.getIngredients();
        ingredientsView.setIngredients(ingredients);

        recipeGuideView.setGuideStatus(recipeDetail.getGuideStatus());
        updateGuideButton(recipeDetail.getGuideStatus());

        updatePhotoView();
    }

    /**
     * Statuses 2, 3 and 4 replace the publish button with the guide button and a matching label,
     * and 6 hides both. Any other status leaves both as updateActionButtons set them; for example,
     * status 4 ends with the guide button visible and labelled as a warning.
     */
    public void updateGuideButton(int guideStatus) {
        switch (guideStatus) {
            case 2:
                guideApplyButton.setVisibility(View.VISIBLE);
                publishButton.setVisibility(View.GONE);
                guideApplyButton.setText(R.string.recipe_guide_button_depublished);
                break;
            case 3:
                guideApplyButton.setVisibility(View.VISIBLE);
                publishButton.setVisibility(View.GONE);
                guideApplyButton.setText(R.string.recipe_guide_button_locked);
                break;
            case 4:
                guideApplyButton.setVisibility(View.VISIBLE);
                publishButton.setVisibility(View.GONE);
                guideApplyButton.setText(R.string.recipe_guide_button_warn);
                break;
            case 6:
                guideApplyButton.setVisibility(View.GONE);
                publishButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An unpublished recipe (null published value) gets publish and save; a published one gets
     * only update. Without an id, save is disabled and publish keeps its enabled state. Statuses
     * 2, 3 and 6 then disable publish whatever came before.
     */
    private void updateActionButtons() {
        if (recipeDetail.getPublished() == null) {
            publishButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        } else {
            publishButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
        }
        if (recipeDetail.getRecipeId() != 0) {
            publishButton.setEnabled(true);
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }

        switch (recipeDetail.getGuideStatus()) {
            case 2:
            case 3:
            case 6:
                publishButton.setEnabled(false);
                break;
            case 0:
            case 1:
            case 4:
            case 5:
            default:
                guideApplyButton.setVisibility(View.GONE);
                break;
        }
    }

    private void updatePhotoView() {
        // With no URL, the blank drawable and add-photo hint show. Otherwise the spinner shows and
        // the current drawable stays in place during loading; picassoCallback hides the hint only
        // on a successful load.
        if (recipeDetail.getPhotoUrl() == null) {
            addPhotoView.setVisibility(View.VISIBLE);
            recipePhotoView.setImageDrawable(blankPhotoDrawable);
        } else {
            loadingPhotoView.setVisibility(View.VISIBLE);
            ImageLoader.get().a(recipeDetail.getPhotoUrl())
                    .a(recipePhotoView.getDrawable()).a(recipePhotoView, picassoCallback);
        }
    }

    @Override
    public void onPhotoDialogItem(int requestCode, int which, Uri imageUri) {
        // item 3 needs no handling here
        if (which == 3) {
            return;
        }

        // Item 1 sends the chosen image to the photo editor under request 8. Item 2 uploads a
        // partial recipe whose photo URL is the delete marker string, and any other item does
        // nothing.
        switch (which) {
            case 1:
                Intent intent = RecipeEditPhotoActivity.createIntent(this, imageUri);
                startActivityForResult(intent, 8);
                break;
            case 2:
                // This local variable shadows the field: only the marker-carrying partial recipe
                // goes up, and the field is replaced by the server's reply.
                RecipeDetail recipeDetail = new RecipeDetail();
                trackEvent("delete_photo");
                recipeDetail.setPhotoUrl("pantry:delete_photo");
                uploadRecipe(recipeDetail, R.string.recipe_edit_delete_photo_action);
                break;

            default:
                break;
        }
    }

    /**
     * Resolves the URI to a file path and uploads it as the photo URL of a partial recipe. If
     * resolving throws IOException, nothing is uploaded and a load-error toast is shown.
     */
    private void setPhotoFromUri(Uri uri) {
        RecipeDetail recipeDetail = new RecipeDetail();
        try {
            trackEvent("save_photo");
            recipeDetail.setPhotoUrl(ImageUtils.getImagePath(getApplicationContext(), uri));
            uploadRecipe(recipeDetail, R.string.recipe_edit_save_photo_action);
        } catch (IOException e) {
            Logger.d(TAG, e.getMessage(), e);
            ToastUtils.show(this, R.string.load_image_error);
        }
    }

    @OnClick(R.id.save_button)
    public void onClickSaveButton(final View view) {
        // Save and update send no request of their own; they toast and leave through
        // finishEditing, which reports RESULT_CANCELED.
        ToastUtils.show(this, getString(R.string.save_recipe_toast));
        finishEditing();
    }

    @OnClick(R.id.update_button)
    public void onClickUpdateButton(View view) {
        ToastUtils.show(this, getString(R.string.update_recipe_toast));
        finishEditing();
    }

    @OnClick(R.id.publish_button)
    public void onClickPublishButton(final View view) {
        publishRecipe();
    }

    @OnClick(R.id.guide_apply_button)
    public void onClickGuideButton(final View view) {
        trackEvent("save_guide");
        applyGuide();
    }

    public void ignoreClick(View view) {
    }

    /**
     * Status 2 goes through the normal publish flow. Other statuses go to the guide endpoint,
     * whose reply replaces recipeDetail; for status 4, only a reply status of 7 counts as done,
     * after which the editor closes and returns the recipe.
     */
    private void applyGuide() {
        // Captured before the request because onSuccess replaces recipeDetail, and the toast must
        // match the status the user acted on.
        final int requestedStatus = recipeDetail.getGuideStatus();

        if (requestedStatus == 2) {
            publishRecipe();
            return;
        }

        RecipeApiClient.applyRecipeGuide(apiClient, recipeDetail.getRecipeId(), new RecipeApiCallback() {
            @Override
            public void onSuccess(RecipeDetail resultRecipe) {
                recipeDetail = resultRecipe;
                int updatedStatus = resultRecipe.getGuideStatus();

                switch (requestedStatus) {
                    case 2:
                        ToastUtils.show(context, R.string.recipe_guide_finish_depublished);
                        break;
                    case 3:
                        ToastUtils.show(context, R.string.recipe_guide_finish_locked);
                        break;
                    case 4:
                        if (updatedStatus == 7) {
                            ToastUtils.show(context, R.string.recipe_guide_finish_warn);
                            // Set before finishEditing so the result carries the recipe from the
                            // guide reply.
                            updated = true;
                            finishEditing();
                        } else {
                            ToastUtils.show(context, R.string.recipe_guide_finish_warn_error);
                        }
                        break;
                    default:
                        Logger.e(TAG, "unknown guide status: " + requestedStatus);
                        break;
                }
                refreshViews();
            }

            @Override
            public void onFailure(ApiError error) {
                // 422 selects the non-unique title message; everything else gets the generic
                // publish failure, and recipeDetail is unchanged.
                showPublishFailure(error.getStatusCode() == 422);
            }

            @Override
            public void onBitmapLoadFailed(BitmapLoadFailedException e) {
                // treated as an unknown failure
                showPublishFailure(false);
            }

            private void showPublishFailure(boolean isNonUnique) {
                if (isNonUnique) {
                    ToastUtils.show(context, R.string.recipe_edit_publish_fail_not_unique_title);
                } else {
                    ToastUtils.show(context, R.string.recipe_edit_publish_fail);
                }
            }
        });
    }

    /**
     * The list goes up in an otherwise empty recipe. The local recipe changes only when
     * uploadRecipe's reply arrives.
     */
    private void uploadIngredients(List<Ingredient> ingredients, final int messageId) {
        RecipeDetail recipe = new RecipeDetail();
        recipe.setIngredients(ingredients);
        uploadRecipe(recipe, messageId);
    }

    /**
     * A recipe without an id is created through uploadRecipe with just these steps. Otherwise the
     * steps go to the step endpoint, and on success each returned step is added with addStep
     * before a refresh. Failure only toasts, leaving the local list as it stands.
     */
    final void uploadSteps(List<Step> steps, final int messageId) {
        if (recipeDetail.getRecipeId() == 0) {
            RecipeDetail recipeDetail = new RecipeDetail();
            recipeDetail.setSteps(steps);
            uploadRecipe(recipeDetail, messageId);
        } else {
            loadingDialog.show(this);
            UploadStepsCallback callback = new UploadStepsCallback() {
                @Override
                public void onSuccess(List<Step> steps) {
                    loadingDialog.dismiss();
                    trackEvent("upload_steps_success");
                    updated = true;
                    for (Step step : steps) {
                        recipeDetail.addStep(step);
                    }
                    refreshViews();
                }

                @Override
                public void onFailure(List<Step> steps, ApiError error) {
                    loadingDialog.dismiss();
                    trackEvent("upload_steps_failure_unknown");
                    String actionName = getString(messageId);
                    String message = getString(R.string.recipe_edit_upload_failure, actionName);
                    ToastUtils.show(context, message);
                }
            };
            trackEvent("upload_steps_start");
            StepApiClient.uploadSteps(apiClient, recipeDetail.getRecipeId(), steps, recipeImageMaxWidth, callback);
        }
    }

    /**
     * Deletes one step on the server. On success it removes the step the callback returns, which
     * shadows the parameter, and the toast shows a 1-based number; for example, position 0 reads
     * as step 1.
     */
    private void deleteStep(final int position, final Step step) {
        loadingDialog.show(this);
        DeleteStepCallback callback = new DeleteStepCallback() {
            @Override
            public void onSuccess(Step step) {
                loadingDialog.dismiss();
                ToastUtils.show(context, getString(R.string.recipe_edit_remove_step_toast, position + 1));
                trackEvent("upload_steps_delete_success");
                updated = true;

                recipeDetail.removeStep(step);
                refreshViews();
            }

            @Override
            public void onFailure(ApiError error) {
                loadingDialog.dismiss();
                trackEvent("upload_steps_delete_failure_unknown");
                String actionName = getString(R.string.recipe_edit_delete_steps_action);
                String message = getString(R.string.recipe_edit_upload_failure, actionName);
                ToastUtils.show(context, message);
            }
        };
        trackEvent("upload_steps_delete_start");
        StepApiClient.deleteStep(apiClient, step, callback);
    }

    /**
     * Every user action and API outcome in the editor is logged through this as a named ActionLog.
     */
    private void trackEvent(String name) {
        Puree.a(new ActionLog(name));
    }

}
