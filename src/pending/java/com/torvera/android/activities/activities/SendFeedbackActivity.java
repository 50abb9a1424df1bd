/*
 * Lets the user write a short message about a recipe, attach a square photo and post it. Extras
 * from createIntent are injected into fields, and populateViews fills the date, author, editor and
 * photo preview and wires the send button and photo area. Tapping the photo opens
 * SelectImageActivity. The picked Uri comes back through onActivityResult, is cropped or resized
 * to 600 by 600, and is kept in imageUri and previewed. Sending validates the message and runs
 * SendTask, which blocks a background thread on the feedback API callback, then either reports
 * failure and stays open or announces success and finishes.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.FeedbackApiCallback;
import com.torvera.android.activities.api.FeedbackApiClient;
import com.torvera.android.activities.api.FeedbackApiClient.FeedbackApiClientError;
import com.torvera.android.activities.dialogs.common.LoadingDialog;
import com.torvera.android.activities.events.FeedbackSentEvent;
import com.torvera.android.activities.exceptions.ColumnNotFoundException;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.models.Promotion;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.AppEventBus;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.ImageUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.activities.views.LimitedLengthEditText;
import com.torvera.android.activities.views.OnTextLengthChangeListener;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.commons.storage.StorageUtils;
import com.torvera.android.commons.pantry.entities.RecipeFeedbackEntity;
import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

import roboguice.RoboGuice;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class SendFeedbackActivity extends RoboAppCompatActivity {

    public static final String TAG = SendFeedbackActivity.class.getSimpleName();
    private static final String USER_NAME = "user_name";
    private static final String AUTHOR_ICON = "author_icon";
    private static final String IMAGE_URI = "image_uri";
    private static final String PROMOTION = "promotion";
    private static final String RECIPE_ID = "recipe_id";
    private static final String MESSAGE = "message";
    /**
     * Request codes for the two result steps, picking an image and then cropping it;
     * onActivityResult dispatches on them.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1008;
    private static final int REQUEST_CODE_CROP = 1010;
    @InjectView(R.id.recipe_feedback_author_name_text)
    TextView authorNameText;
    @InjectView(R.id.recipe_feedback_author_image)
    ImageView authorImageView;
    @InjectView(R.id.recipe_feedback_remain_message_count_text)
    TextView remainCountText;
    @InjectView(R.id.recipe_feedback_photo_image)
    ImageView photoImage;
    @InjectView(R.id.recipe_feedback_photo_layout)
    RelativeLayout photoLayout;
    @InjectView(R.id.recipe_feedback_date_text)
    TextView dateText;
    @Nullable
    @InjectExtra(AUTHOR_ICON)
    private String authorImage;
    @Nullable
    @InjectExtra(MESSAGE)
    private String message;
    /**
     * Sent with the feedback by SendTask; createIntent always puts it.
     */
    @InjectExtra(RECIPE_ID)
    private int recipeId;
    /**
     * Starts from the caller's extra and is replaced by onImageCropped; sending is refused while
     * it is null.
     */
    @Nullable
    @InjectExtra(IMAGE_URI)
    String imageUri;
    @InjectView(R.id.recipe_feedback_send_button)
    Button sendButton;
    @InjectView(R.id.recipe_feedback_message_edit)
    LimitedLengthEditText messageEdit;
    /**
     * Marked optional because createIntent adds it only when a promotion is given; it is passed as
     * is to FeedbackApiClient.postFeedback.
     */
    @InjectExtra(optional = true, value = PROMOTION)
    Promotion promotion;
    /**
     * Read only on success, as the share message in FeedbackSentEvent.
     */
    @Nullable
    @InjectExtra("recipe_message")
    String recipeMessage;
    /**
     * Formats today's date for dateText in populateViews.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {

        private SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());

        @Override
        public SimpleDateFormat get() {
            return getFormat();
        }

        public SimpleDateFormat getFormat() {
            return dateFormat;
        }

    };
    @Inject
    ApiClient apiClient;

    @Inject
    FragmentManager fragmentManager;

    /**
     * Every argument except promotion is put even when null. The extras are read back by injection
     * into the fields above, with "recipe_message" written as a literal key on both sides.
     */
    public static Intent createIntent(Context context, int recipeId, String authorImage,
                                      String userName, String imageUri, String message,
                                      Promotion promotion, String recipeMessage) {

        Intent intent = new Intent(context, SendFeedbackActivity.class);
        intent.putExtra(RECIPE_ID, recipeId);
        intent.putExtra("recipe_message", recipeMessage);
        intent.putExtra(AUTHOR_ICON, authorImage);
        intent.putExtra(USER_NAME, userName);
        intent.putExtra(IMAGE_URI, imageUri);
        intent.putExtra(MESSAGE, message);
        if (promotion != null) {
            intent.putExtra(PROMOTION, promotion);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_feedback);
        setupActionBar();
        populateViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).sendScreenView("send_ffedback");
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);
        ActionBarHelper.setCustomTitle(this,
                ActionBarTitle.create(getString(R.string.tsukurepo_create_send_button)));
    }

    /**
     * Also runs again from onNewIntent, so each call resets the editor text to the extra and
     * replaces both click listeners.
     */
    private void populateViews() {
        User user = TorveraAccount.getInstance(this).getUser();
        dateText.setText(DATE_FORMAT.get().format(new Date()));
        showImagePreview();
        authorNameText.setText(user.getName());

        if (user.getMedia() != null) {
            final String iconUri = ImageUrls.buildUrl(this, user.getMedia().getThumbnail());
            ImageLoader.load(this, authorImageView, iconUri);
        } else {
            authorImageView.setImageResource(R.drawable.blank_user_icon_60);
        }

        // This limit from resources feeds both the editor's max length and the send check below.
        final int max = getResources().getInteger(R.integer.feedback_message_max_length);

        int defaultLength = 0;
        // A null extra leaves the editor empty with the cursor at 0, while a message "abc" puts
        // the cursor at 3, after the prefilled text.
        if (message != null) {
            defaultLength = message.length();
        }

        messageEdit.setText(message);
        messageEdit.setSelection(defaultLength);
        messageEdit.setMaxLength(max);
        messageEdit.setOnTextLengthChangeListener(new OnTextLengthChangeListener() {

            @Override
            public void onTextLengthChanged(LimitedLengthEditText editText, CharSequence text, int remain, int diff) {
                // remain, as computed by LimitedLengthEditText, is shown through the
                // remaining_chars format string.
                remainCountText.setText(getString(R.string.remaining_chars, remain));
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shadows the field of the same name; this is the current editor text, not the
                // extra.
                String message = messageEdit.getText().toString();
                // Checks run in order and stop at the first failure: empty, longer than max, emoji
                // or unsupported characters, then no photo. For example, with no photo and an
                // emoji in the text, only the emoji toast appears.
                if (message.length() == 0) {
                    // reportIssue() returns this activity and serves as the toast's context.
                    ToastUtils.show(reportIssue(), R.string.feedback_message_empty);
                } else if (message.length() > max) {
                    ToastUtils.show(reportIssue(),
                            getString(R.string.feedback_message_max_length_over, max));
                } else if (StringUtils.containsEmoji(message) || StringUtils.containsUnsupportedCharacters(message)) {
                    ToastUtils.show(reportIssue(), R.string.feedback_message_contain_emoji);
                } else if (imageUri == null) {
                    ToastUtils.show(reportIssue(), R.string.feedback_message_select_photo);
                } else {
                    startSendTask(message);
                }
            }

        });

        photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchImagePicker();
            }
        });
    }

    final SendFeedbackActivity reportIssue() {
        return this;
    }

    /**
     * Builds the intent directly rather than through SelectImageActivity.createIntent, so the
     * gallery shows its default title. The picked Uri comes back under REQUEST_CODE_PICK_IMAGE.
     */
    final void launchImagePicker() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private void startSendTask(String message) {
        // A new task is made for each tap, taking the current imageUri and the validated message.
        new SendTask(this, recipeId, imageUri, message).execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that re-injection reads the new extras.
        // injectMembersWithoutViews refreshes the injected extra fields while keeping the views
        // already bound, and populateViews then shows the new values.
        setIntent(intent);
        RoboGuice.getInjector(this).injectMembersWithoutViews(this);
        populateViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.debug(TAG, "onActivityResult:" + requestCode);
        // Cancelled or failed steps change nothing, so the last chosen photo stays.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
                if (data != null) {
                    // The picked image goes straight into the crop step. A crop result later
                    // arrives here under REQUEST_CODE_CROP, unless the image is resized locally.
                    startCropOrReturn(data.getData(), REQUEST_CODE_CROP);
                }
                break;
            case REQUEST_CODE_CROP:
                if (data != null) {
                    onImageCropped(data.getData());
                }
                break;
        }
    }

    private void startCropOrReturn(Uri uri, int requestCode) {
        Logger.info("startCropOrReturn", "called");
        // A 1:1 aspect makes the crop square, matching the 600 by 600 output set in startCrop.
        int aspectX = 1;
        int aspectY = 1;

        startCrop(uri, requestCode, aspectX, aspectY);

    }

    private void startCrop(Uri uri, int requestCode, int aspectX, int aspectY) {
        Logger.info("startCropPicture", "called");
        int outputX = 600;
        int outputY = 600;

        // Without mounted storage there is nowhere to write the output, so the user only sees a
        // toast and imageUri is unchanged.
        if (StorageUtils.isMounted()) {
            // The local path resizes synchronously into a new output file. The other path hands
            // cropping to an external activity that replies through onActivityResult.
            if (DeviceUtils.shouldResizeLocally()) {

                Uri output = StorageUtils.getUri(this, StorageUtils.newOutputFile());
                try {
                    ImageUtils.resize(this, uri, output, outputX, outputY);
                } catch (IOException | ColumnNotFoundException e) {
                    Logger.warn(TAG, e.getMessage(), e);
                    // A null output makes onImageCropped return early, so a failed resize keeps
                    // the previous photo.
                    output = null;
                }

                // The only caller chain, onActivityResult through startCropOrReturn, passes
                // REQUEST_CODE_CROP. So this branch runs, and the resized file becomes the new
                // photo without another onActivityResult round trip.
                if (1009 != requestCode && REQUEST_CODE_CROP == requestCode) {
                    onImageCropped(output);
                }
            } else {
                UrlOpener.startCropActivity(this, requestCode, uri, aspectX, aspectY, outputX, outputY);
            }
        } else {
            ToastUtils.show(this, R.string.error_sd_card_not_mounted);
        }
    }

    private void onImageCropped(Uri uri) {
        if (uri == null) {
            return;
        }
        // Stored as a string; SendTask parses it back into a Uri to find the file path for the
        // upload.
        imageUri = uri.toString();
        showImagePreview();

    }

    private void showImagePreview() {
        // With no image chosen yet, photoImage keeps whatever the layout shows.
        if (imageUri != null) {
            ImageLoader.getInstance().load(imageUri).resizeDimen(R.dimen.feedback_image_wh, R.dimen.feedback_image_wh)
                    .into(photoImage);
        }
    }

    /**
     * Sends an analytics event and posts FeedbackSentEvent on the app event bus with the caller's
     * message and the new feedback URL; what happens next is up to its subscribers.
     */
    private void publishFeedbackEvent(final String shareMessage, final String url) {
        Logger.info(TAG, "shareMessage:" + shareMessage);

        AnalyticsTracker.getInstance(this)
                .sendEvent("つくれぽ投稿後", "", "", 0L);

        AppEventBus.getInstance().post(new FeedbackSentEvent(shareMessage, url));
    }


    /**
     * Non-static, so it can call publishFeedbackEvent and reach SendFeedbackActivity.this, and it
     * also keeps activity explicitly. Results travel through the exception and recipeFeedback
     * fields, which the API callback writes and handleResult reads.
     */
    class SendTask extends AsyncTask<Void, Void, Exception> {

        /**
         * Shown in onPreExecute on the main thread and dismissed in handleResult.
         */
        private LoadingDialog progressDialog = new LoadingDialog();
        final SendFeedbackActivity activity;
        private int recipeId;
        private String imageUri;
        private String message;
        Exception exception;
        RecipeFeedback recipeFeedback;

        @Override
        protected void onPreExecute() {
            progressDialog.show(activity, activity.getString(R.string.start_send_tsukurepo));
        }

        public SendTask(SendFeedbackActivity activity, int recipeId, String imageUri, String message) {
            this.activity = activity;
            this.recipeId = recipeId;
            this.imageUri = imageUri;
            this.message = message;
        }

        @Override
        protected Exception doInBackground(Void... params) {
            return sendFeedbackRequest(params);
        }

        // Waits for the API callback for up to 30 seconds.
        protected Exception sendFeedbackRequest(Void... params) {
            // If the activity is already finishing, no request is made and the field, still null,
            // is returned. handleResult takes that as the success path and ends with finish().
            if (!activity.isFinishing()) {
                try {
                    // One count, so whichever callback fires first releases the waiting background
                    // thread.
                    final CountDownLatch latch = new CountDownLatch(1);

                    AnalyticsTracker.getInstance(SendFeedbackActivity.this).startTiming("feedback_api_time");
                    // The stored Uri string is turned back into a file path for the upload.
                    String imagePath = ImageUtils.getFilePath(activity, Uri.parse(imageUri));

                    FeedbackApiClient.postFeedback(activity.apiClient, recipeId,
                            imagePath,
                            message, activity.promotion,
                            new FeedbackApiCallback() {
                                @Override
                                public void onSuccess(RecipeFeedbackEntity feedback) {
                                    latch.countDown();

                                    EventTracker.trackPost("tsukurepo");
                                    try {
                                        // A NullPointerException while converting is swallowed and
                                        // leaves recipeFeedback null. handleResult then reports a
                                        // plain success toast instead of posting an event.
                                        recipeFeedback =
                                                RecipeFeedback.entityToModel(feedback);
                                    } catch (NullPointerException ignore) {
                                    }

                                    logApiTime("");
                                }

                                @Override
                                public void onError(FeedbackApiClientError error) {
                                    // Set before countDown, so the waiting thread sees the error
                                    // once it wakes.
                                    exception = error;
                                    latch.countDown();
                                    logApiTime("");
                                }
                            }
                    );

                    // await returns false only when 30 seconds pass with no callback, and the
                    // timeout then becomes the result exception. An interrupt, or any failure
                    // while building the request, is caught below in the same way.
                    if (!latch.await(30, TimeUnit.SECONDS)) {
                        exception = new TimeoutException();
                    }
                } catch (Exception e) {
                    exception = e;
                }
            }

            return exception;
        }

        @Override
        protected void onPostExecute(Exception exception) {
            handleResult(exception);
        }

        protected void handleResult(Exception exception) {
            // On failure the screen stays open with the typed message and photo, so the user can
            // tap send again.
            if (exception != null) {
                progressDialog.dismiss();
                Logger.error(TAG, "failed to send a feedback", exception);
                Crashlytics.logException(exception);
                ToastUtils.show(activity, R.string.send_tsukurepo_failure);
            } else {
                // Skips the dialog and the event once the activity is finishing, but finish()
                // still runs below either way.
                if (!activity.isFinishing()) {
                    progressDialog.dismiss();

                    if (recipeFeedback != null) {
                        publishFeedbackEvent(activity.recipeMessage, recipeFeedback.getUrl());
                    } else {
                        ToastUtils.show(activity, R.string.send_tsukurepo_success);
                    }
                }

                activity.finish();
            }
        }
    }


    /**
     * Reports the API timing under the same name started in sendFeedbackRequest; each API callback
     * calls it once.
     */
    final void logApiTime(String apiTime) {
        AnalyticsTracker.getInstance(this).sendTiming("feedback_api_time", "つくれぽ送信",
                "", apiTime);
    }

}
