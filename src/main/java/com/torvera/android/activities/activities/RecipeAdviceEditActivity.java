/*
 * Lets the user edit a recipe's tips text and returns the edited recipe to the calling screen. The
 * launching intent carries a RecipeDetail and a networkSync flag, which onCreate reads.
 * reportIssue then sets up the action bar, a 120-character counter, an invalid-character filter
 * and the save button. On save, text over the limit shows a dialog. Otherwise, with networkSync
 * the new tips go to RecipeApiClient.updateRecipe and apiCallback finishes with the server's
 * RecipeDetail; without it the tips are written into the held RecipeDetail, which is returned at
 * once.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeApiCallback;
import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.listeners.RemainingCharCountListener;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.puree.logs.ActionLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.DialogHelper;
import com.torvera.android.activities.utils.DialogType;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.adapter.CharacterFilterWatcher;
import com.torvera.android.commons.utils.KeyboardHelper;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.activities.puree.Puree;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class RecipeAdviceEditActivity extends RoboAppCompatActivity {

    /**
     * Used only on the networkSync path of save, where it is passed to
     * RecipeApiClient.updateRecipe.
     */
    @Inject
    @SuppressWarnings("unused")
    private ApiClient apiClient;

    @InjectView(R.id.save_button)
    @SuppressWarnings("unused")
    View saveButton;

    @InjectView(R.id.advice_edit_text)
    @SuppressWarnings("unused")
    EditText adviceEditText;

    @InjectView(R.id.remaining_char_count_view)
    private RemainingCharCountView remainingCharCountView;

    @Inject
    Context context;

    /**
     * Recipe being edited, taken from the intent and replaced from saved state on restore. Its
     * recipe id keys the upload, and in offline mode its tips are overwritten and it becomes the
     * result.
     */
    private RecipeDetail recipeDetail;
    /**
     * Chooses between uploading on save and handing the edit straight back; false only when the
     * caller passed it explicitly.
     */
    private boolean networkSync;

    public static Intent createIntent(Context fromContext, RecipeDetail recipeDetail) {
        return createIntentWithSync(fromContext, recipeDetail, true);
    }

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static Intent createIntentWithSync(Context fromContext, RecipeDetail recipeDetail, boolean networkSync) {
        Intent intent = new Intent(fromContext, RecipeAdviceEditActivity.class);
        intent.putExtra("recipe_detail", recipeDetail);
        intent.putExtra("network_sync", networkSync);
        return intent;
    }

    /**
     * A result with no data intent, such as after pressing home, gives null. Otherwise the extra
     * holds the server's response or the locally edited copy, depending on networkSync.
     */
    public static RecipeDetail getResultRecipeDetail(Intent data) {
        return data == null ? null : data.getParcelableExtra("result_recipe_detail");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before reportIssue, which uses views injected from this layout.
        setContentView(R.layout.activity_recipe_advice_edit);

        Intent intent = getIntent();
        recipeDetail = intent.getParcelableExtra("recipe_detail");
        // A missing extra defaults to true, so the screen uploads unless told otherwise.
        networkSync = intent.getBooleanExtra("network_sync", true);

        reportIssue();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("recipe_advice_edit");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the edit text was already filled from the intent's copy;
        // this only swaps the object that save later reads the recipe id from.
        recipeDetail = savedInstanceState.getParcelable("state_recipe_detail");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the key that onRestoreInstanceState reads back.
        outState.putParcelable("state_recipe_detail", recipeDetail);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unused")
    private void reportIssue() {
        setupActionBar();
        // 120 is the limit the counter tracks; save asks the same view whether the text is too
        // long.
        remainingCharCountView.setObservedEditText(adviceEditText, 120);
        // The filter is attached before the stored tips are loaded, so the initial setText also
        // passes through it.
        adviceEditText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacter(String text, String character) {
                String messageText = getString(R.string.recipe_edit_invalid_character, character);
                // Clamps the caret to the range 0 to text.length(); a negative selection start
                // becomes 0.
                int cursor = Math.min(Math.max(adviceEditText.getSelectionStart(), 0), text.length());
                adviceEditText.setText(text.replace(character, ""));
                // Keeps the caret after the same visible characters: text "abXc" with caret 3 and
                // character "X" gives the prefix "abX", which becomes "ab" (length 2), so the
                // caret lands at 2 in "abc".
                adviceEditText.setSelection(Math.min(text.substring(0, cursor).replace(character, "").length(), adviceEditText.length()));
                ToastUtils.show(context, messageText);
            }
        });
        adviceEditText.setText(recipeDetail.getTips());
        // Places the caret after the loaded tips.
        adviceEditText.setSelection(adviceEditText.length());
        saveButton.setOnClickListener(saveClickListener);
        KeyboardHelper.showKeyboard(context);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create("\u30b3\u30c4\u30fb\u30dd\u30a4\u30f3\u30c8"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without setting a result, so the caller sees a cancellation.
        // consumed stays false in that branch.
        boolean consumed = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            save();
        }
    };

    /**
     * Shared by save and both callback outcomes: shown before the upload, and dismissed on success
     * or in showUploadFailure.
     */
    LoadingDialog progressDialog = new LoadingDialog();

    @SuppressWarnings("unused")
    final void save() {
        // Hides the keyboard first, before a dialog appears or the activity finishes.
        KeyboardHelper.hideKeyboard(context, adviceEditText);
        // Over the limit nothing is saved and the screen stays open.
        if (remainingCharCountView.isTooLong()) {
            DialogHelper.showOverLimitDialog(context, DialogType.ADVICE);
        } else {
            trackEvent("save_advice");
            // No emptiness check precedes the save, so empty tips are accepted.
            String text = adviceEditText.getText().toString();
            if (networkSync) {
                progressDialog.show(this);
                // Sends a fresh RecipeDetail carrying only the recipe id and the new tips, so the
                // held recipeDetail stays unchanged while the request runs.
                RecipeDetail suggestion = new RecipeDetail();
                suggestion.setRecipeId(recipeDetail.getRecipeId());
                suggestion.setTips(text);
                RecipeApiClient.updateRecipe(this, apiClient, suggestion, apiCallback);
            } else {
                // Offline path: mutates the held recipe and returns it without any network call.
                recipeDetail.setTips(text);
                Intent intent = new Intent();
                intent.putExtra("result_recipe_detail", recipeDetail);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    private final RemainingCharCountListener progressListener = new RemainingCharCountListener() {
        @Override
        public void onCountChanged(int length) {
        }
    };

    private RecipeApiCallback apiCallback = new RecipeApiCallback() {
        @Override
        public void onSuccess(RecipeDetail json) {
            progressDialog.dismiss();
            trackEvent("upload_recipe_success");
            Intent intent = new Intent();
            // Returns the server's object, not the local recipeDetail.
            intent.putExtra("result_recipe_detail", json);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onApiError(ApiError apiError) {
            // API errors and bitmap load failures are handled the same way.
            showUploadFailure();
        }

        @Override
        public void onBitmapLoadFailed(BitmapLoadFailedException bitmapLoadFailedException) {
            showUploadFailure();
        }
    };

    private void trackEvent(String actionType) {
        Puree.send(new ActionLog(actionType));
    }

    /**
     * Leaves the activity open with the typed text intact, so save can be pressed again. The toast
     * names the advice save action.
     */
    final void showUploadFailure() {
        progressDialog.dismiss();
        trackEvent("upload_recipe_failure_unknown");
        String message = getString(R.string.recipe_edit_upload_failure,
                getString(R.string.recipe_edit_save_advice_action));
        ToastUtils.show(context, message);
    }

}
