/*
 * Lets the user edit their name and save it through UserNameApi. The User comes from an intent
 * extra, or from saved state after recreation, and seeds the text field. The field is bound to a
 * character counter with a 3 to 10 range and filtered so that invalid characters are removed as
 * they are typed. Pressing save checks the length through the counter, then shows a loading dialog
 * and sends the update. On success the callback returns the updated User to the caller with
 * RESULT_OK and finishes. On failure it logs the error and shows a toast that tells a non-unique
 * name apart from other errors.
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
import com.torvera.android.activities.api.UserNameApi;
import com.torvera.android.activities.api.UserUpdateCallback;
import com.torvera.android.activities.dialogs.loading.LoadingDialog;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.RemainingCharCountView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.adapter.CharacterFilterWatcher;
import com.torvera.android.commons.util.KeyboardHelper;
import com.torvera.android.commons.util.Logger;
import com.torvera.android.commons.util.ToastUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.pantryman.constants.ErrorCode;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class UserNameEditActivity extends RoboAppCompatActivity {

    static final String TAG = UserNameEditActivity.class.getSimpleName();

    @InjectView(R.id.user_name_edit_text)
    EditText nameEditText;

    @InjectView(R.id.save_button)
    private View saveButton;

    @InjectView(R.id.remaining_char_count_view)
    private RemainingCharCountView remainingCharCountView;

    @Inject
    private ApiClient apiClient;

    /**
     * Set in onCreate before setupViews reads its name; its id is sent with the update, and it is
     * saved across recreation.
     */
    private User user;

    /**
     * One dialog instance, shown before the request and dismissed in both callbacks.
     */
    LoadingDialog loadingDialog = new LoadingDialog();

    /**
     * Callers read the outcome from the result extra "result_user", which carries the User
     * returned by the update call.
     */
    public static Intent createIntent(Context context, User user) {
        Intent i = new Intent(context, UserNameEditActivity.class);
        i.putExtra("user", user);
        return i;
    }

    private User getUserFromIntent() {
        return getIntent().getParcelableExtra("user");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar();

        // First launch takes the user from the intent; after recreation the copy saved under
        // "state_user" is used instead.
        if (savedInstanceState == null) {
            user = getUserFromIntent();
        } else {
            user = savedInstanceState.getParcelable("state_user");
        }

        // setupViews needs both the inflated layout and user, so it runs after setContentView and
        // after the user lookup.
        setContentView(R.layout.activity_user_name_edit);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreen("user_name_edit");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("state_user", user);
        super.onSaveInstanceState(outState);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.user_name_edit_actionbar_title)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void setupViews() {
        // The limits 3 and 10 are repeated in the toast messages in saveUserName, so both places
        // must change together.
        remainingCharCountView.bind(nameEditText, 3, 10);

        nameEditText.addTextChangedListener(new CharacterFilterWatcher() {
            @Override
            public void onInvalidCharacter(String text, String invalidChar) {
                String errorMessage = getString(R.string.recipe_edit_invalid_character, invalidChar);
                // Every occurrence of the reported character is removed, e.g. "ab#c#" with "#"
                // becomes "abc", and the whole text is replaced.
                nameEditText.setText(text.replace(invalidChar, ""));
                ToastUtils.show(UserNameEditActivity.this, errorMessage);
            }
        });
        nameEditText.setText(user.getName());
        // Puts the cursor at the end of the existing name, so typing appends.
        nameEditText.setSelection(nameEditText.length());

        saveButton.setOnClickListener(onSaveClickListener);

        KeyboardHelper.setupKeyboard(this);
    }

    private final View.OnClickListener onSaveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserName();
        }
    };

    final void saveUserName() {
        KeyboardHelper.hideKeyboard(this, nameEditText);

        // Out of range splits into too long, reported with the maximum 10, or otherwise too short,
        // reported with the minimum 3; in either case no request is sent.
        if (remainingCharCountView.isOutOfRange()) {
            String message;
            if (remainingCharCountView.isTooLong()) {
                message = getString(R.string.user_name_edit_too_long, 10);
            } else {
                message = getString(R.string.user_name_edit_too_short, 3);
            }
            ToastUtils.show(this, message);
        } else {
            String userName = nameEditText.getText().toString();
            // The dialog stays up until one of updateCallback's methods dismisses it.
            loadingDialog.show(this);
            UserNameApi.updateUserName(apiClient, user.getId(), userName, updateCallback);
        }
    }

    private UserUpdateCallback updateCallback = new UserUpdateCallback() {
        @Override
        public void onUserUpdated(User newUser) {
            loadingDialog.dismiss();
            Intent i = new Intent();
            // The updated User goes back to the caller under "result_user".
            i.putExtra("result_user", newUser);
            setResult(RESULT_OK, i);
            finish();
        }

        @Override
        public void onUpdateFailed(ApiError error) {
            loadingDialog.dismiss();
            // Logs the status code and the message joined by a colon, before the user sees a
            // toast.
            Logger.e(TAG, error.getStatusCode() + ": " + error.getMessage());
            showUpdateError(error);
        }
    };

    final void showUpdateError(ApiError error) {
        // A non-unique name gets its own message; every other error code shares a generic one.
        if (error.getErrorCode() == ErrorCode.NOT_UNIQUE_ATTRIBUTE) {
            ToastUtils.show(UserNameEditActivity.this, R.string.user_name_update_error_not_unique);
        } else {
            ToastUtils.show(UserNameEditActivity.this, R.string.user_name_update_error);
        }
    }

}
