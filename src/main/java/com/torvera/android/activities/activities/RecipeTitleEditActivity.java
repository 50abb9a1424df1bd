/*
 * Lets the user edit a recipe's title and returns the edited recipe to the caller through the
 * activity result. onCreate reads the recipe and two flags from the intent built by createIntent.
 * reportIssue then wires the character filter, the length counter, the Done key and the save
 * button, and fills in the field unless an empty title was requested. saveTitle checks length and
 * emptiness before saving. With sync on, it uploads the trimmed title and finishes from
 * apiCallback with the server's recipe. With sync off, it sets the title on the local recipe and
 * finishes at once, and an upload failure shows a toast and keeps the screen open.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiCallback;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.puree.logs.ActionLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.DialogHelper;
import com.torvera.android.activities.utils.DialogType;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.adapter.CharacterFilterWatcher;
import com.torvera.android.commons.utils.KeyboardHelper;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.activities.puree.Puree;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class RecipeTitleEditActivity extends RoboAppCompatActivity {
    private static final String TAG = RecipeTitleEditActivity.class.getSimpleName();
    private static final String KEY_PARAM_RECIPE_DETAIL = "param_recipe_detail";
    private static final String KEY_PARAM_EMPTY_TITLE = "param_empty_title";
    private static final String KEY_PARAM_NETWORK_SYNC = "param_network_sync";

    private RecipeDetail recipeDetail;
    /**
     * When true, the field starts blank, and saving an empty title cancels the activity instead of
     * showing an error.
     */
    private boolean emptyTitle;
    private boolean networkSync;

    @Inject
    private ApiClient apiClient;

    @InjectView(R.id.title_edit_text)
    EditText titleEditText;

    @InjectView(R.id.save_button)
    private View saveButton;

    @InjectView(R.id.remaining_char_count_view)
    private RemainingCharCountView remainingCharCountView;

    @Inject
    Context context;

    /**
     * Defaults networkSync to true, so the title is uploaded on save.
     */
    public static Intent createIntent(final Context context, final RecipeDetail recipe, final boolean emptyTitle) {
        return createIntent(context, recipe, emptyTitle, true);
    }

    public static Intent createIntent(final Context context, final RecipeDetail recipe, final boolean emptyTitle, final boolean networkSync) {
        Intent intent = new Intent(context, RecipeTitleEditActivity.class);
        intent.putExtra(KEY_PARAM_RECIPE_DETAIL, recipe);
        intent.putExtra(KEY_PARAM_EMPTY_TITLE, emptyTitle);
        intent.putExtra(KEY_PARAM_NETWORK_SYNC, networkSync);
        return intent;
    }

    public static RecipeDetail getResultRecipeDetail(Intent data) {
        return data.getParcelableExtra("result_recipe_detail");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the registration covers the whole life
        // of the activity.
        EventBus.getInstance().register(this);

        final Intent intent = getIntent();
        recipeDetail = intent.getParcelableExtra(KEY_PARAM_RECIPE_DETAIL);
        emptyTitle = intent.getBooleanExtra(KEY_PARAM_EMPTY_TITLE, false);
        networkSync = intent.getBooleanExtra(KEY_PARAM_NETWORK_SYNC, true);

        setContentView(R.layout.activity_recipe_title_edit);
        reportIssue();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("recipe_title_edit");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so reportIssue has already used the intent's values. The
        // restored ones only affect later saves.
        super.onRestoreInstanceState(savedInstanceState);
        recipeDetail = savedInstanceState.getParcelable("state_recipe_detail");
        emptyTitle = savedInstanceState.getBoolean("state_empty_title", false);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable("state_recipe_detail", recipeDetail);
        outState.putBoolean("state_empty_title", emptyTitle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    private void reportIssue() {
        setupActionBar();
        // The counter watches the field with a limit of 20 characters, and saveTitle asks it
        // whether the text is too long.
        remainingCharCountView.setObservedEditText(titleEditText, 20);
        titleEditText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacter(String text, String removeText) {
                // Removes every occurrence of the rejected text and keeps the cursor at the same
                // place in what remains. Example: text ab#cd with the cursor at 3 and removeText #
                // becomes abcd. The prefix ab# shrinks to ab, so the cursor moves to 2. The clamp
                // covers a selection of -1 and one past the end of the text.
                final String errorMessage = getString(R.string.recipe_edit_invalid_character, removeText);
                int cursor = Math.min(Math.max(titleEditText.getSelectionStart(), 0), text.length());
                titleEditText.setText(text.replace(removeText, ""));
                titleEditText.setSelection(Math.min(text.substring(0, cursor).replace(removeText, "").length(), titleEditText.length()));
                ToastUtils.show(context, errorMessage);
            }
        });
        titleEditText.setOnEditorActionListener(editorActionListener);

        // Prefills the field with the current title and puts the cursor at its end. With
        // emptyTitle set, the field starts blank.
        if (emptyTitle == false) {
            titleEditText.setText(recipeDetail.getRecipeTitle());
            titleEditText.setSelection(titleEditText.length());
        }

        saveButton.setOnClickListener(saveClickListener);

        KeyboardHelper.showKeyboard(context);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create("レシピのタイトル"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        switch (item.getItemId()) {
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

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveTitle();
        }
    };

    /* package */ void saveTitle() {
        // An over-limit title only shows a dialog, and nothing is saved. The title is trimmed
        // before the empty check, so whitespace alone counts as empty.
        KeyboardHelper.hideKeyboard(context, titleEditText);
        if (remainingCharCountView.isTooLong()) {
            DialogHelper.showOverLimitDialog(context, DialogType.TITLE);
        } else {
            String title = StringUtils.trim(titleEditText.getText().toString());
            if (StringUtils.isNotEmpty(title)) {
                // Logged as soon as the title passes the checks, before any upload result is
                // known.
                logEvent("save_title_success");

                // Only the id and title are sent, so the upload changes just the title. The
                // sync-off path instead updates and returns the full local recipe.
                final RecipeDetail detailData = new RecipeDetail();
                detailData.setRecipeId(recipeDetail.getRecipeId());
                detailData.setRecipeTitle(title);

                if (networkSync) {
                    loadingDialog.show(this);
                    RecipeApiClient.updateRecipe(this, apiClient, detailData, apiCallback);
                } else {
                    recipeDetail.setRecipeTitle(title);
                    finishWithResult(recipeDetail);
                }
            } else {
                logEvent("save_title_empty");
                // An empty title cancels when the screen was opened for an empty title. Otherwise
                // the user stays on the screen and sees an error toast.
                if (emptyTitle) {
                    setResult(RESULT_CANCELED, new Intent());
                    finish();
                } else {
                    ToastUtils.show(this, R.string.recipe_edit_invalid_empty_title);
                }
            }
        }
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done saves the title. Returning false leaves the action unconsumed, so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveTitle();
            }
            return false;
        }
    };

    private void logEvent(final String eventName) {
        Puree.send(new ActionLog(eventName));
    }

    private RecipeApiCallback apiCallback = new RecipeApiCallback() {
        @Override
        public void onSuccess(final RecipeDetail result) {
            loadingDialog.dismiss();
            logEvent("upload_recipe_success");
            finishWithResult(result);
        }

        @Override
        public void onApiError(final ApiError e) {
            // 422 is treated as a title that is not unique.
            showUploadError(e.getStatusCode() == 422);
        }

        @Override
        public void onBitmapLoadFailed(final BitmapLoadFailedException e) {
            showUploadError(false);
        }
    };

    /**
     * Both branches dismiss the loading dialog and keep the activity open; only the message and
     * the log event differ.
     */
    private void showUploadError(boolean notUnique) {
        loadingDialog.dismiss();

        if (notUnique) {
            logEvent("upload_recipe_failure_nonunique");
            ToastUtils.show(context, R.string.recipe_edit_upload_failure_not_unique_title);
        } else {
            logEvent("upload_recipe_failure_unknown");
            final String actionString = getString(R.string.recipe_edit_save_title_action);
            final String errorMessage = getString(R.string.recipe_edit_upload_failure, actionString);
            ToastUtils.show(context, errorMessage);
        }
    }

    /**
     * Stores the recipe under the key getResultRecipeDetail reads and finishes with RESULT_OK.
     */
    private void finishWithResult(RecipeDetail detail) {
        Intent intent = new Intent();
        intent.putExtra("result_recipe_detail", detail);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shown in saveTitle before an upload and dismissed by every callback path.
     */
    LoadingDialog loadingDialog = new LoadingDialog();
}
