/*
 * Lets the user edit a recipe's serving text and ingredient rows, then returns the edited recipe
 * to the caller through the activity result. Callers build the launching intent with createIntent.
 * onCreate reads from it the recipe, the view id and row position to focus, the sync flag and the
 * completion keywords, then fills the views and places the completion fragments. On save, with
 * sync on, the serving and the non-blank ingredients are sent to the server and the server's
 * recipe is returned on success. With sync off, they are written into the local recipe, which is
 * returned at once. getResultRecipeDetail reads the result back under the key both paths use.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiCallback;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.events.AddIngredientEvent;
import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.listeners.LastCellEnterListener;
import com.torvera.android.activities.fragments.IngredientNameCompletionFragment;
import com.torvera.android.activities.fragments.QuantityCompletionFragment;
import com.torvera.android.activities.models.Ingredient;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.puree.logs.ActionLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.CommonButton;
import com.torvera.android.activities.views.IngredientRowView;
import com.torvera.android.activities.views.RecipeIngredientEditTable;
import com.torvera.android.activities.views.RecipeIngredientsEditView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.KeyboardHelper;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.activities.puree.Puree;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class RecipeIngredientsEditActivity extends RoboAppCompatActivity {

    private static final String KEY_PARAM_RECIPE_DETAIL = "recipe_detail";
    private static final String KEY_PARAM_CLICK_VIEW_ID = "click_view_id";
    private static final String KEY_PARAM_POSITION = "position";
    private static final String KEY_PARAM_NETWORK_SYNC = "network_sync";
    private static final String KEY_PARAM_CANDIDATE_KEYWORDS = "candidate_keywords";

    /**
     * Value of position that means no ingredient row should be focused. onCreate defaults a
     * missing position to 1, not to this value, so a row is skipped only when a caller passes -1
     * explicitly.
     */
    private static final int FRAGMENT_POSITION_NOT_SPECIFIED = -1;

    @InjectView(R.id.recipe_edit_serving)
    private EditText servingEditText;

    @InjectView(R.id.recipe_edit_ingredients)
    RecipeIngredientsEditView ingredientsView;

    @InjectView(R.id.recipe_edit_ingredients_edit_table)
    private RecipeIngredientEditTable ingredientEditTable;

    @InjectView(R.id.add_ingredient)
    View addIngredientButton;

    @InjectView(R.id.sort_button)
    CommonButton sortButton;

    @InjectView(R.id.save_button)
    private View saveButton;

    @Inject
    private ApiClient apiClient;

    @Inject
    private Bus bus;

    @Inject
    private Context context;

    private RecipeDetail recipeDetail;
    private boolean networkSync;
    private ArrayList<String> candidateKeywords;

    /**
     * Toggles between the list view and the edit table. The label is set to the action the next
     * tap will perform. The add button is hidden while the list is shown, because new rows are
     * appended to the edit table.
     */
    private final View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (ingredientsView.isShowingList()) {
                ingredientsView.showEditTable();
                sortButton.setButtonLabel(getString(R.string.recipe_edit_recipe_sort));
                addIngredientButton.setVisibility(View.VISIBLE);
            } else {
                ingredientsView.showList();
                sortButton.setButtonLabel(getString(R.string.recipe_edit_recipe_sort_finish));
                addIngredientButton.setVisibility(View.GONE);
            }
        }
    };

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveIngredients();
        }
    };

    private final View.OnClickListener addIngredientClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            focusIngredientName();
        }
    };

    /**
     * Pressing enter in the table's last cell appends a blank row and focuses its name field, the
     * same as the add button.
     */
    private final LastCellEnterListener lastCellEnterListener = new LastCellEnterListener() {
        @Override
        public void onLastCellEnter(final View row) {
            focusIngredientName();
        }
    };

    /**
     * Overloads without networkSync pass true, so the edit is uploaded on save. Overloads without
     * clickViewId or position leave those extras out, and onCreate then uses View.NO_ID and row 1.
     */
    public static Intent createIntent(final Context context, final RecipeDetail recipeDetail, final ArrayList<String> candidateKeywords) {
        return createIntent(context, recipeDetail, candidateKeywords, true);
    }

    public static Intent createIntent(final Context context, final RecipeDetail recipeDetail, final ArrayList<String> candidateKeywords, final int clickViewId) {
        return createIntent(context, recipeDetail, candidateKeywords, clickViewId, true);
    }

    public static Intent createIntent(final Context context, final RecipeDetail recipeDetail,
                                      final ArrayList<String> candidateKeywords, final int clickViewId, final int position) {
        return createIntent(context, recipeDetail, candidateKeywords, clickViewId, position, true);
    }

    public static Intent createIntent(final Context context, final RecipeDetail recipeDetail,
                                      final ArrayList<String> candidateKeywords, final boolean networkSync) {
        Intent intent = new Intent(context, RecipeIngredientsEditActivity.class);
        intent.putExtra(KEY_PARAM_RECIPE_DETAIL, recipeDetail);
        intent.putExtra(KEY_PARAM_NETWORK_SYNC, networkSync);
        intent.putStringArrayListExtra(KEY_PARAM_CANDIDATE_KEYWORDS, candidateKeywords);
        return intent;
    }

    public static Intent createIntent(final Context context, final RecipeDetail recipeDetail,
                                      final ArrayList<String> candidateKeywords,
                                      final int clickViewId, final boolean networkSync) {
        Intent intent = new Intent(context, RecipeIngredientsEditActivity.class);
        intent.putExtra(KEY_PARAM_RECIPE_DETAIL, recipeDetail);
        intent.putExtra(KEY_PARAM_CLICK_VIEW_ID, clickViewId);
        intent.putExtra(KEY_PARAM_NETWORK_SYNC, networkSync);
        intent.putStringArrayListExtra(KEY_PARAM_CANDIDATE_KEYWORDS, candidateKeywords);
        return intent;
    }

    /**
     * Position is 1-based. A value above the current row count makes focusField append a blank
     * row, and -1 focuses no row.
     */
    public static Intent createIntent(final Context context, final RecipeDetail recipeDetail,
                                      final ArrayList<String> candidateKeywords,
                                      final int clickViewId, final int position, final boolean networkSync) {
        Intent intent = new Intent(context, RecipeIngredientsEditActivity.class);
        intent.putExtra(KEY_PARAM_RECIPE_DETAIL, recipeDetail);
        intent.putExtra(KEY_PARAM_CLICK_VIEW_ID, clickViewId);
        intent.putExtra(KEY_PARAM_POSITION, position);
        intent.putExtra(KEY_PARAM_NETWORK_SYNC, networkSync);
        intent.putStringArrayListExtra(KEY_PARAM_CANDIDATE_KEYWORDS, candidateKeywords);
        return intent;
    }

    /**
     * Handles the updateRecipe result. On success the server's recipe, not the local copy, is
     * returned under the key getResultRecipeDetail reads. Both failure kinds go to showSaveError,
     * which leaves the activity open so the user can save again.
     */
    private RecipeApiCallback apiCallback = new RecipeApiCallback() {
        @Override
        public void onSuccess(final RecipeDetail result) {
            loadingDialog.dismiss();
            logEvent("save_ingredients");
            Intent intent = new Intent();
            intent.putExtra("result_recipe_detail", result);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onApiError(final ApiError e) {
            showSaveError();
        }

        @Override
        public void onBitmapLoadFailed(final BitmapLoadFailedException e) {
            showSaveError();
        }
    };

    /**
     * Shown by saveIngredients before uploading and dismissed on every callback path. The
     * callbacks read this field only when they fire, after construction, so its place below
     * apiCallback does not matter.
     */
    LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        recipeDetail = intent.getParcelableExtra(KEY_PARAM_RECIPE_DETAIL);
        // With neither extra, clickViewId is View.NO_ID and position is 1. focusField then picks
        // row 1, appending one if the table is empty, but findViewById with View.NO_ID returns
        // null, so nothing gets focus.
        int clickViewId = intent.getIntExtra(KEY_PARAM_CLICK_VIEW_ID, View.NO_ID);
        int position = intent.getIntExtra(KEY_PARAM_POSITION, 1);
        networkSync = intent.getBooleanExtra(KEY_PARAM_NETWORK_SYNC, true);
        candidateKeywords = intent.getStringArrayListExtra(KEY_PARAM_CANDIDATE_KEYWORDS);
        // A null list is replaced with an empty one before it is handed to the name completion
        // fragment.
        if (candidateKeywords == null) {
            candidateKeywords = new ArrayList<>();
        }

        // The layout is set before setupListeners, which uses the injected views and fills them
        // from recipeDetail. focusField runs last so that position indexes the rows populateFields
        // created.
        setContentView(R.layout.activity_recipe_ingredients_edit);
        setupListeners();
        reportIssue();
        focusField(clickViewId, position);
    }

    // Places the quantity and ingredient name completion fragments.
    private void reportIssue() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.quantity_container, QuantityCompletionFragment.newInstance());
        transaction.replace(R.id.name_container, IngredientNameCompletionFragment.newInstance(candidateKeywords));

        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("recipe_ingredient_edit");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bus delivers AddIngredientEvent to this activity only between onStart and onStop.
        bus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the views were already filled from the intent's recipe. The
        // restored copy only replaces what saveIngredients later reads and changes.
        recipeDetail = savedInstanceState.getParcelable("state_recipe_detail");
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable("state_recipe_detail", recipeDetail);
        super.onSaveInstanceState(outState);
    }

    private void setupListeners() {
        setupActionBar();
        populateFields();

        sortButton.setOnClickListener(sortClickListener);
        saveButton.setOnClickListener(saveClickListener);
        addIngredientButton.setOnClickListener(addIngredientClickListener);
        ingredientEditTable.setLastCellEnterListener(lastCellEnterListener);

        KeyboardHelper.showKeyboard(context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        switch (item.getItemId()) {
            // The up button cancels: no data is returned and the edits are dropped.
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private void focusField(int clickViewId, int position) {
        // The serving field is focused whatever the position is. Any other view id is looked up
        // inside the chosen ingredient row.
        if (clickViewId == R.id.recipe_edit_serving) {
            focusEditText(servingEditText);
        } else if (position != FRAGMENT_POSITION_NOT_SPECIFIED) {
            EditText editText = null;
            IngredientRowView inputRow;

            // Positions are 1-based; a position past the last row adds a new row.
            List<IngredientRowView> ingredientRows = ingredientEditTable.getIngredientRows();
            // Example: with 3 rows, position 2 picks index 1, the second row. Position 4 or higher
            // appends a single blank row and uses it.
            if (ingredientRows.size() < position) {
                inputRow = ingredientEditTable.addRow("", "");
            } else {
                inputRow = ingredientRows.get(position - 1);
            }

            if (inputRow != null) {
                View view = inputRow.findViewById(clickViewId);
                // Only an EditText with that id in the row gets focus. A missing or non-text view
                // leaves focus where it was.
                if (view instanceof EditText) {
                    editText = (EditText) view;
                }
            }

            if (editText != null)
                focusEditText(editText);
        }
    }

    private void focusEditText(EditText editText) {
        editText.requestFocus();
        // Puts the cursor after the existing text so that typing appends to it.
        editText.setSelection(editText.length());
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create("材料"));
    }

    private void populateFields() {
        servingEditText.setText(recipeDetail.getServing());
        final List<Ingredient> ingredients = recipeDetail.getIngredients();
        // An empty ingredient list is not passed on, which leaves the view as the layout created
        // it.
        if (ingredients.size() > 0) {
            ingredientsView.setIngredients(ingredients);
        }
    }

    /* package */void saveIngredients() {
        final String serving = servingEditText.getText().toString();

        // Rows with neither a name nor a quantity are dropped.
        final ArrayList<Ingredient> ingredients = new ArrayList<>();
        for (final Ingredient ingredient : ingredientsView.getIngredients()) {
            if (TextUtils.isEmpty(ingredient.getName()) && TextUtils.isEmpty(ingredient.getQuantity())) {
                continue;
            }
            ingredients.add(ingredient);
        }
        // The saved list is never empty: if every row was blank, one new Ingredient is sent
        // instead. Example: rows (salt, 1 tsp) and (blank, blank) keep only salt, while two blank
        // rows give one blank Ingredient.
        if (ingredients.size() == 0) {
            ingredients.add(new Ingredient());
        }

        // With sync on, a new RecipeDetail carrying only the id, serving and ingredients is
        // uploaded, and the activity finishes from apiCallback. With sync off, the local recipe is
        // changed in place and returned at once.
        if (networkSync) {
            loadingDialog.show(this);
            final RecipeDetail detailData = new RecipeDetail();
            detailData.setRecipeId(recipeDetail.getRecipeId());
            detailData.setServing(serving);
            detailData.setIngredients(ingredients);
            RecipeApiClient.updateRecipe(this, apiClient, detailData, apiCallback);
        } else {
            recipeDetail.setServing(serving);
            recipeDetail.setIngredients(ingredients);
            Intent intent = new Intent();
            intent.putExtra("result_recipe_detail", recipeDetail);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void logEvent(final String eventName) {
        Puree.send(new ActionLog(eventName));
    }

    /* package */void focusIngredientName() {
        IngredientRowView inputRow = ingredientEditTable.addRow("", "");
        focusEditText((EditText) inputRow.findViewById(R.id.ingredient_name));
    }

    @Subscribe
    public void onReceivedAddIngredientEvent(final AddIngredientEvent event) {
        focusIngredientName();
    }

    /* package */void showSaveError() {
        loadingDialog.dismiss();
        logEvent("upload_recipe_failure_unknown");
        final String actionString = getString(R.string.recipe_edit_save_ingredients_action);
        final String errorMessage = getString(R.string.recipe_edit_upload_failure, actionString);
        ToastUtils.show(context, errorMessage);
    }

    /**
     * Reads the recipe that either save path stored under result_recipe_detail.
     */
    public static RecipeDetail getResultRecipeDetail(Intent data) {
        return data.getParcelableExtra("result_recipe_detail");
    }
}
