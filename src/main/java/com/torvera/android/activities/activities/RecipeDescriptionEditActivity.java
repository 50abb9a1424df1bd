/*
 * Lets the user edit a recipe's description and returns the edited recipe to the calling screen.
 * onCreate reads the RecipeDetail and networkSync flag from the intent. reportIssue sets up the
 * action bar, a 60-character counter, an invalid-character filter and the save button. save
 * rejects text over the limit, and rejects empty text when the recipe has a published value. It
 * then either uploads a partial RecipeDetail through RecipeApiClient.updateRecipe, whose callback
 * finishes with the server's copy, or writes the description locally and finishes immediately.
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

public class RecipeDescriptionEditActivity extends RoboAppCompatActivity {

    @Inject
    @SuppressWarnings("unused")
    private ApiClient apiClient;

    @InjectView(R.id.save_button)
    private View saveButton;

    @InjectView(R.id.description_edit_text)
    @SuppressWarnings("unused")
    EditText descriptionEditText;

    @InjectView(R.id.remaining_char_count_view)
    private RemainingCharCountView remainingCharCountView;

    @Inject
    Context context;

    /**
     * Recipe being edited, from the intent or from saved state. Its published value decides
     * whether an empty description may be saved, and offline it is mutated and returned as the
     * result.
     */
    private RecipeDetail recipeDetail;
    /**
     * True unless the caller explicitly chose a local-only edit.
     */
    private boolean networkSync;

    public static Intent createIntent(Context fromContext, RecipeDetail recipeDetail) {
        // Standard entry: saving uploads to the server.
        return createIntentWithSync(fromContext, recipeDetail, true);
    }

    /**
     * Keys must match those read in onCreate.
     */
    public static Intent createIntentWithSync(Context fromContext, RecipeDetail recipeDetail, boolean networkSync) {
        Intent intent = new Intent(fromContext, RecipeDescriptionEditActivity.class);
        intent.putExtra("recipe_detail", recipeDetail);
        intent.putExtra("network_sync", networkSync);
        return intent;
    }

    /**
     * Returns null when the result carried no data intent, such as after the home button.
     */
    public static RecipeDetail getResultRecipeDetail(Intent data) {
        return data == null ? null : data.getParcelableExtra("result_recipe_detail");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Extras are read before setContentView here. Only reportIssue needs the layout's injected
        // views, and it runs after both.
        recipeDetail = intent.getParcelableExtra("recipe_detail");
        // Missing extra means upload on save.
        networkSync = intent.getBooleanExtra("network_sync", true);
        setContentView(R.layout.activity_recipe_description_edit);

        reportIssue();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("recipe_description_edit");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so it replaces only the object used by save, not the text already
        // shown.
        recipeDetail = savedInstanceState.getParcelable("state_recipe_detail");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super under the key restored above.
        outState.putParcelable("state_recipe_detail", recipeDetail);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unused")
    private void reportIssue() {
        setupActionBar();
        // 60 is the description limit; save checks isTooLong on this same view.
        remainingCharCountView.setObservedEditText(descriptionEditText, 60);
        // Attached before the description is loaded, so the initial text is filtered too.
        descriptionEditText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacter(String text, String character) {
                String messageText = getString(R.string.recipe_edit_invalid_character, character);
                // Clamps the selection start into 0 to text.length(), turning -1 into 0.
                int cursor = Math.min(Math.max(descriptionEditText.getSelectionStart(), 0), text.length());
                descriptionEditText.setText(text.replace(character, ""));
                // Maps the caret past the removed characters: "xQyQz" with caret 4 and character
                // "Q" gives the prefix "xQyQ", which becomes "xy", so the caret moves to 2 in
                // "xyz".
                descriptionEditText.setSelection(Math.min(text.substring(0, cursor).replace(character, "").length(), descriptionEditText.length()));
                ToastUtils.show(context, messageText);
            }
        });
        descriptionEditText.setText(recipeDetail.getDescription());
        // Caret starts at the end of the existing description.
        descriptionEditText.setSelection(descriptionEditText.length());
        saveButton.setOnClickListener(saveClickListener);
        KeyboardHelper.showKeyboard(context);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // Produces the home item handled in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create("レシピの紹介文"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes with no result set, so the caller sees a cancellation; consumed is false
        // there.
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
        // Keyboard goes away before any dialog, toast or finish.
        KeyboardHelper.hideKeyboard(context, descriptionEditText);
        if (remainingCharCountView.isTooLong()) {
            // Over the limit: a dialog appears and nothing is saved.
            DialogHelper.showOverLimitDialog(context, DialogType.DESCRIPTION);
        } else {
            String text = descriptionEditText.getText().toString();

            // A recipe with a non-null published value may not have an empty description;
            // unpublished recipes may save empty text.
            if (recipeDetail.getPublished() != null && !StringUtils.isNotEmpty((CharSequence) text)) {
                ToastUtils.show(this, R.string.recipe_edit_invalid_empty_description);
            } else {
                // Logged only once the text has passed both checks.
                trackEvent("save_description");
                if (networkSync) {
                    progressDialog.show(this);
                    // The upload carries just the recipe id and the description, leaving the held
                    // recipe untouched.
                    RecipeDetail suggestion = new RecipeDetail();
                    suggestion.setRecipeId(recipeDetail.getRecipeId());
                    suggestion.setDescription(text);
                    RecipeApiClient.updateRecipe(RecipeDescriptionEditActivity.this, apiClient, suggestion, apiCallback);
                } else {
                    // Local-only path: no request is made, and the updated recipe goes straight
                    // back to the caller.
                    recipeDetail.setDescription(text);
                    Intent intent = new Intent();
                    intent.putExtra("result_recipe_detail", recipeDetail);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Shown before upload; dismissed in onSuccess and showUploadFailure.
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
            // The caller receives the server's response object.
            intent.putExtra("result_recipe_detail", json);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onApiError(ApiError apiError) {
            // Both failure callbacks share one handler.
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
     * Keeps the screen and the typed text so the user can retry. The message names the description
     * save action.
     */
    final void showUploadFailure() {
        progressDialog.dismiss();
        trackEvent("upload_recipe_failure_unknown");
        String message = getString(R.string.recipe_edit_upload_failure,
                getString(R.string.recipe_edit_save_description_action));
        ToastUtils.show(context, message);

    }

}
