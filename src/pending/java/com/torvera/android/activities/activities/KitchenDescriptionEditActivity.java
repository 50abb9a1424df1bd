/*
 * Edits a kitchen's self-description and saves it to the server. The Kitchen comes from the
 * launching intent, or from saved state after recreation, and seeds the text field. A
 * RemainingCharCountView and a CharacterFilterWatcher police length and characters while the user
 * types. Saving hides the keyboard, rejects text over the limit, shows a loading dialog and calls
 * KitchenApi.updateDescription. Its listener either returns the updated Kitchen to the caller as
 * the activity result, or reports the error and keeps the screen open.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.KitchenApi;
import com.torvera.android.activities.api.KitchenUpdateListener;
import com.torvera.android.activities.dialogs.progress.LoadingDialog;
import com.torvera.android.activities.models.Kitchen;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.adapter.CharacterFilterWatcher;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.commons.utils.KeyboardHelper;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.pantryman.ApiError;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class KitchenDescriptionEditActivity extends RoboAppCompatActivity {

    /**
     * Both the live counter and the over-length message use this value, so the limit shown and the
     * limit enforced stay the same.
     */
    private static final int MAX_LENGTH = 200;
    static final String TAG = KitchenDescriptionEditActivity.class.getSimpleName();

    @Inject private ApiClient apiClient;

    @InjectView(R.id.save_button) private View saveButton;
    @InjectView(R.id.description_edit_text) EditText descriptionEditText;
    @InjectView(R.id.remaining_char_count_view) private RemainingCharCountView remainingCharCountView;

    private Kitchen kitchen;
    LoadingDialog progressDialog = new LoadingDialog();

    public static Intent createIntent(Context context, Kitchen kitchen) {
        Intent intent = new Intent(context, KitchenDescriptionEditActivity.class);
        intent.putExtra("kitchen", kitchen);
        return intent;
    }

    private Kitchen getKitchenFromIntent() {
        return getIntent().getParcelableExtra("kitchen");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();

        // After recreation, the saved copy wins over the intent extra.
        if (savedInstanceState == null) {
            kitchen = getKitchenFromIntent();
        } else {
            kitchen = savedInstanceState.getParcelable("state_kitchen");
        }

        // setupViews must come after setContentView, because the @InjectView fields are filled
        // only once the content view is set. It must also come after kitchen is loaded, since it
        // reads the description from it.
        setContentView(R.layout.activity_kitchen_description_edit);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance((Context) this).trackScreen("kitchen_description_edit");
    }

    /**
     * Sets up the support action bar and sets the screen title through ActionBarHelper; the home
     * item is handled in onOptionsItemSelected.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);
        ActionBarTitle actionBarTitle = ActionBarTitle.create(getString(R.string.kitchen_description_edit_actionbar_title));
        ActionBarHelper.setTitle(this, actionBarTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes without saving or setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupViews() {
        remainingCharCountView.bind(descriptionEditText, MAX_LENGTH);
        descriptionEditText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacterEntered(String newText, String badString) {
                String message = getString(R.string.recipe_edit_invalid_character, badString);
                descriptionEditText.setText(newText.replace(badString, ""));
                ToastUtils.show(KitchenDescriptionEditActivity.this, message);
            }
        });

        descriptionEditText.setText(kitchen.getSelfDescription());
        // Puts the cursor after the existing text so typing appends to it.
        descriptionEditText.setSelection(descriptionEditText.length());

        saveButton.setOnClickListener(saveClickListener);

        KeyboardHelper.setupSoftInput(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the kitchen as loaded, not the edited text, under the key that onCreate reads
        // back.
        outState.putParcelable("state_kitchen", kitchen);
        super.onSaveInstanceState(outState);
    }

    /**
     * Created together with the instance, so it already exists when setupViews attaches it.
     */
    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitDescription();
        }
    };

    final void submitDescription() {
        KeyboardHelper.hideKeyboard(this, descriptionEditText);

        // Over the limit, nothing is sent and no loading dialog appears; the toast names
        // MAX_LENGTH, here 200.
        if (remainingCharCountView.isOverLimit()) {
            ToastUtils.show(this, getString(R.string.kitchen_description_edit_over_length, MAX_LENGTH));
            return;
        }

        final String updatedDescription = descriptionEditText.getText().toString();
        progressDialog.show(this);
        KitchenApi.updateDescription(apiClient, kitchen.getId(), updatedDescription, updateListener);
    }

    /**
     * Both callbacks dismiss the loading dialog that submitDescription showed.
     */
    private KitchenUpdateListener updateListener = new KitchenUpdateListener() {
        @Override
        public void onUpdateSucceeded(Kitchen updatedKitchen) {
            progressDialog.dismiss();
            Intent data = new Intent();
            data.putExtra("result_kitchen", updatedKitchen);
            // The caller gets RESULT_OK and reads the updated Kitchen from the result_kitchen
            // extra.
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        public void onUpdateFailed(ApiError error) {
            progressDialog.dismiss();
            Logger.e(TAG, error.getCode() + ": " + error.getMessage());
            // The activity stays open with the user's text, so the save can be retried.
            ToastUtils.show(KitchenDescriptionEditActivity.this, R.string.kitchen_description_edit_update_error);
        }
    };
}
