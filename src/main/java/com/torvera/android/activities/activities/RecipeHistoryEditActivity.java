/*
 * Lets the user edit a recipe's user history text and returns the edited recipe to the calling
 * screen. onCreate reads the RecipeDetail and networkSync flag from the intent, then reportIssue
 * prepares the action bar, a 120-character counter, an invalid-character filter and the save
 * button. save stops on text over the limit, and on empty text when the recipe has a published
 * value. It then either sends an id-plus-history RecipeDetail through
 * RecipeApiClient.updateRecipe, finishing with the server's reply in apiCallback, or writes the
 * history locally and finishes immediately.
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
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.activities.puree.Puree;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class RecipeHistoryEditActivity extends RoboAppCompatActivity {
    /**
     * Used only when networkSync is true, for the update request.
     */
    @Inject
    @SuppressWarnings("unused")
    private ApiClient apiClient;

    @InjectView(R.id.save_button)
    private View saveButton;

    @InjectView(R.id.history_edit_text)
    @SuppressWarnings("unused")
    EditText historyEditText;

    @InjectView(R.id.remaining_char_count_view)
    private RemainingCharCountView remainingCharCountView;

    @Inject
    Context context;

    /**
     * Holds the recipe under edit. save reads its recipe id and published value, and offline it is
     * mutated and returned.
     */
    private RecipeDetail recipeDetail;
    /**
     * Decides whether save uploads or returns the edit locally.
     */
    private boolean networkSync;

    /**
     * Default entry, which uploads on save.
     */
    public static Intent createIntent(Context context, RecipeDetail recipeDetail) {
        return createIntentWithSync(context, recipeDetail, true);
    }

    /**
     * The extra keys here pair with the reads in onCreate.
     */
    public static Intent createIntentWithSync(Context context, RecipeDetail recipeDetail, boolean networkSync) {
        Intent intent = new Intent(context, RecipeHistoryEditActivity.class);
        intent.putExtra("recipe_detail", recipeDetail);
        intent.putExtra("network_sync", networkSync);
        return intent;
    }

    /**
     * Null when the result has no data intent, as after leaving through home.
     */
    public static RecipeDetail getResultRecipeDetail(Intent data) {
        return data == null ? null : data.getParcelableExtra("result_recipe_detail");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before reportIssue so the injected views exist when it runs.
        setContentView(R.layout.activity_recipe_history_edit);

        Intent intent = getIntent();
        recipeDetail = intent.getParcelableExtra("recipe_detail");
        // Defaults to uploading when the extra is absent.
        networkSync = intent.getBooleanExtra("network_sync", true);

        reportIssue();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("recipe_history_edit");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate; it updates the recipe object used by save, while the edit text
        // keeps its own restored state.
        recipeDetail = savedInstanceState.getParcelable("state_recipe_detail");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the key read in onRestoreInstanceState.
        outState.putParcelable("state_recipe_detail", recipeDetail);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unused")
    private void reportIssue() {
        setupActionBar();
        // 120 is the limit here; save checks isTooLong on this view.
        remainingCharCountView.setObservedEditText(historyEditText, 120);
        // Added before the history text is loaded, so that text is filtered as well.
        historyEditText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacter(String text, String character) {
                String messageText = getString(R.string.recipe_edit_invalid_character, character);
                // Keeps the selection start within 0 to text.length().
                int cursor = Math.min(Math.max(historyEditText.getSelectionStart(), 0), text.length());
                historyEditText.setText(text.replace(character, ""));
                // Example: "ab#cd" with caret 5 and character "#" gives the prefix "ab#cd", which
                // becomes "abcd" (length 4), so the caret lands at 4, the end of "abcd".
                historyEditText.setSelection(Math.min(text.substring(0, cursor).replace(character, "").length(), historyEditText.length()));
                ToastUtils.show(context, messageText);
            }
        });
        historyEditText.setText(recipeDetail.getUserHistory());
        // Caret is placed at the end of the loaded history.
        historyEditText.setSelection(historyEditText.length());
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
        // Unlike the literal titles elsewhere, this title comes from a string resource.
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.recipe_edit_recipe_history)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes without a result, so the caller sees a cancellation; consumed stays false
        // for it.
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

    @SuppressWarnings("unused")
    final void save() {
        KeyboardHelper.hideKeyboard(context, historyEditText);
        // Text over the limit shows a dialog and saves nothing.
        if (remainingCharCountView.isTooLong()) {
            DialogHelper.showOverLimitDialog(context, DialogType.HISTORY);
        } else {
            String text = historyEditText.getText().toString();

            // A recipe whose published value is non-null needs a non-empty history; otherwise an
            // empty one is allowed.
            if (recipeDetail.getPublished() != null && !StringUtils.isNotEmpty((CharSequence) text)) {
                ToastUtils.show(this, R.string.recipe_edit_invalid_empty_history);
            } else {
                trackEvent("save_history");
                if (networkSync) {
                    progressDialog.show(this);
                    // Only the recipe id and the history go to the server; recipeDetail itself is
                    // not changed on this path.
                    RecipeDetail suggestion = new RecipeDetail();
                    suggestion.setRecipeId(recipeDetail.getRecipeId());
                    suggestion.setUserHistory(text);
                    RecipeApiClient.updateRecipe(RecipeHistoryEditActivity.this, apiClient, suggestion, apiCallback);
                } else {
                    // Without sync the held recipe is updated and returned directly.
                    recipeDetail.setUserHistory(text);
                    Intent intent = new Intent();
                    intent.putExtra("result_recipe_detail", recipeDetail);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Shown just before the request and dismissed in both the success and failure handlers.
     */
    LoadingDialog progressDialog = new LoadingDialog();

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            save();
        }
    };

    private RecipeApiCallback apiCallback = new RecipeApiCallback() {
        @Override
        public void onSuccess(RecipeDetail json) {
            progressDialog.dismiss();
            trackEvent("upload_recipe_success");
            Intent intent = new Intent();
            // Hands back the server's copy rather than the local object.
            intent.putExtra("result_recipe_detail", json);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onApiError(ApiError apiError) {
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
     * The activity stays open with its text, so save can be retried. The message names the history
     * save action.
     */
    final void showUploadFailure() {
        progressDialog.dismiss();
        trackEvent("upload_recipe_failure_unknown");
        String message = getString(R.string.recipe_edit_upload_failure,
                getString(R.string.recipe_edit_save_history_action));
        ToastUtils.show(context, message);
    }
}
