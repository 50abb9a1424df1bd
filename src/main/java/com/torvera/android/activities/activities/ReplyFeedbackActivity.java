/*
 * Lets the user write a reply to one RecipeFeedback and submit it. The feedback arrives through
 * the launch Intent, or from saved state after recreation. updateView shows its thumbnail, recipe
 * name, message and author, and the accept menu item sends the reply through FeedbackApiClient. A
 * loading dialog covers the request. On success the feedback goes back to the caller in the result
 * Intent and the screen closes; on error a toast appears and the screen stays open for another
 * try.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ActivityReplyFeedbackBinding;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.ui.dialogs.helpers.LoadingDialogHelper;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.KeyboardManager;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.activities.views.adapter.NonBmpTextWatcher;
import logging.AppLogger;

import javax.inject.Inject;

public class ReplyFeedbackActivity extends Hilt_ReplyFeedbackActivity {

    @Inject
    public ApiClient apiClient;

    private ActivityReplyFeedbackBinding binding;

    private RecipeFeedback feedback;

    private LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper();

    private FeedbackApiClient.OnAcceptFeedbackListener acceptFeedbackListener = new FeedbackApiClient.OnAcceptFeedbackListener() {
        @Override
        public void onAccept() {
            loadingDialogHelper.dismiss();
            Intent data = new Intent();
            // Stored under the key getResultFeedback reads, so the caller can take it from the
            // result Intent.
            data.putExtra("feedback", feedback);
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        public void onError(FeedbackApiClient.FeedbackApiClientError error) {
            AppLogger.log(error);

            showErrorMessage();
        }
    };

    private void acceptAndFinish() {
        KeyboardManager.hide(this, binding.feedbackReply);
        // The limit is the 30 given to setObservedEditText in setup. An over-long reply stops here
        // with a toast and no request is sent, while an empty reply passes through.
        if (binding.remainingCharCountView.isTooLong()) {
            ToastUtils.show(this, getString(R.string.recipe_edit_over_length, 30));
            return;
        }

        String reply = binding.feedbackReply.getText().toString();
        loadingDialogHelper.show(this);
        FeedbackApiClient.accept(apiClient, feedback, reply, acceptFeedbackListener);
    }

    public static Intent createIntent(Context context, RecipeFeedback feedback) {
        Intent intent = new Intent(context, ReplyFeedbackActivity.class);
        intent.putExtra("feedback", feedback);
        return intent;
    }

    private void setup() {
        setupActionBar();

        // Ties the counter view to the reply field with a limit of 30, which acceptAndFinish
        // checks before sending.
        binding.remainingCharCountView.setObservedEditText(binding.feedbackReply, 30);
        binding.feedbackReply.addTextChangedListener(new NonBmpTextWatcher() {
            @Override
            public void onNonBmpCharacterInput(String inputText, String char4Byte) {
                String message =
                    getString(R.string.recipe_edit_invalid_character, char4Byte);

                // Every occurrence of the rejected character is removed, not just the one just
                // typed.
                String removedText = inputText.replace(char4Byte, "");
                // The selection is read before setText, which replaces the text, and is clamped
                // into 0..length of the old text.
                int cursor = Math.min(Math.max(binding.feedbackReply.getSelectionStart(), 0), inputText.length());
                binding.feedbackReply.setText(removedText);
                // The cursor moves left by the removed characters that lay before it. Example: an
                // old text of length 5 holds a, b, a two-unit surrogate pair, then c, with the
                // cursor at 4 after the pair. The prefix of length 4 loses 2 units, so the cursor
                // lands at 2, after b, capped at the new length of 3.
                binding.feedbackReply.setSelection(Math.min(inputText.substring(0, cursor).replace(char4Byte, "").length(), binding.feedbackReply.length()));

                ToastUtils.show(ReplyFeedbackActivity.this, message);
            }
        });
        // Move the cursor to the start of the input
        binding.feedbackReply.setSelection(0);

        KeyboardManager.show(this);

        updateView();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(R.string.reply_feedback_actionbar_title);
    }

    private void showErrorMessage() {
        loadingDialogHelper.dismiss();
        ToastUtils.show(this, R.string.reply_feedback_failure_accept);
    }

    private void updateView() {
        Context context = this;
        GlideApp.with(context)
                .load(feedback.getThumbUrl())
                .defaultOptions()
                .override(binding.feedbackImage.getLayoutParams())
                .roundedCornersCrop(context)
                .into(binding.feedbackImage);

        binding.recipeTitle.setText(feedback.getRecipe().getName());
        binding.feedbackMessage.setText(feedback.getMessage());
        String authorName = getString(R.string.author_name, feedback.getUserName());
        binding.feedbackUserName.setText(authorName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplyFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A first launch takes the feedback from the Intent. After recreation it comes from the
        // bundle written in onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            feedback = getArgFeedback();
        } else {
            feedback = savedInstanceState.getParcelable("feedback");
        }

        setup();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("feedback", feedback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reply_feedback, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and accept are handled here and report false; any other item goes to the
        // superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.menu_accept_feedback) {
            acceptAndFinish();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return false;
    }

    private RecipeFeedback getArgFeedback() {
        return getIntent().getParcelableExtra("feedback");
    }

    /**
     * Reads the feedback that onAccept put in the result Intent, for use by the launching screen.
     */
    public static RecipeFeedback getResultFeedback(Intent intent) {
        return intent.getParcelableExtra("feedback");
    }

}
