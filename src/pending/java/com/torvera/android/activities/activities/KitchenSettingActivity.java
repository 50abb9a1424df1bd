/*
 * Lets the user view and change their profile icon, display name, kitchen background image and
 * kitchen description. The User arrives as a Parcelable intent extra, is kept in saved instance
 * state, and updateViews draws it. Name and description edits open separate edit screens, and on
 * their return refreshAccount asks TorveraAccount to refresh. Image changes go through a
 * photo-select dialog, or straight to SelectImageActivity when nothing is stored yet;
 * handleSelectedPhoto shrinks images that are too wide, and uploadPhoto or deletePhoto then call
 * the API with a loading dialog shown. On each UserStatusEvent from the event bus the activity
 * replaces its user, dismisses that dialog and redraws.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.KitchenApi;
import com.torvera.android.activities.api.KitchenUpdateListener;
import com.torvera.android.activities.api.UserNameApi;
import com.torvera.android.activities.api.UserUpdateCallback;
import com.torvera.android.activities.dialogs.PhotoSelectDialogFragment;
import com.torvera.android.activities.dialogs.helpers.LoadingDialog;
import com.torvera.android.activities.dialogs.PhotoDialogListener;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.models.Kitchen;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.BorderImageView;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.ImageUtils;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.commons.utils.RoundedCornerTransformation;
import com.torvera.android.commons.utils.ToastUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.pantryman.ApiError;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;

import roboguice.inject.InjectView;

public class KitchenSettingActivity
        extends RoboAppCompatActivity
        implements PhotoDialogListener {

    static final String TAG = KitchenSettingActivity.class.getSimpleName();

    private static final String ARG_USER = "arg_user";
    private static final String STATE_USER = "state_user";

    /**
     * Codes passed to startActivityForResult and matched again in onActivityResult; the two SELECT
     * codes also pick which upload runs in uploadPhoto.
     */
    private static final int REQUEST_CODE_EDIT_USER_NAME = 1;
    private static final int REQUEST_CODE_EDIT_KITCHEN_DESCRIPTION = 2;
    private static final int REQUEST_CODE_SELECT_USER_ICON = 3;
    private static final int REQUEST_CODE_SELECT_KITCHEN_BACKGROUND = 4;
    /**
     * Codes given only to PhotoSelectDialogFragment; they come back through onPhotoSelected, where
     * they pick between the icon and the background and select the delete call in deletePhoto.
     */
    private static final int REQUEST_CODE_EDIT_USER_ICON = 1;
    private static final int REQUEST_CODE_EDIT_KITCHEN_BACKGROUND = 2;

    @Inject
    private ApiClient apiClient;

    @InjectView(R.id.user_icon_container) private View userIconContainer;
    @InjectView(R.id.user_icon) private BorderImageView userIcon;
    @InjectView(R.id.kitchen_background_container) private View kitchenBackgroundContainer;
    @InjectView(R.id.kitchen_background) private BorderImageView kitchenBackground;
    @InjectView(R.id.user_name_container) private View userNameContainer;
    @Inject private FragmentManager fragmentManager;
    @InjectView(R.id.user_name) private TextView userName;
    @InjectView(R.id.kitchen_description_container) private View kitchenDescriptionContainer;
    @InjectView(R.id.kitchen_description) private TextView kitchenDescription;

    @Inject LoadingDialog loadingDialogHelper;
    @Inject private MainThreadExecutor mainThreadExecutor;

    /**
     * Current profile being shown, read from the intent or saved state and replaced on each
     * UserStatusEvent; every listener and updateViews dereferences it and its kitchen without a
     * null check.
     */
    User user;

    private View.OnClickListener userIconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A non-empty media URL means an icon is already stored, so the dialog is opened with
            // editing enabled; otherwise image selection starts directly with the SELECT code so
            // the result lands in onActivityResult.
            boolean useSavedImage = !TextUtils.isEmpty(user.getMediaUrl());
            if (useSavedImage) {
                showPhotoSelectDialog(REQUEST_CODE_EDIT_USER_ICON,
                        R.string.kitchen_setting_select_user_icon,
                        useSavedImage,
                        "ユーザアイコン選択");
            } else {
                // 何も選択されていない場合は自動で起動する
                Intent galleryIntent = SelectImageActivity.createIntent(KitchenSettingActivity.this);
                startActivityForResult(galleryIntent, REQUEST_CODE_SELECT_USER_ICON);
            }
        }
    };
    private View.OnClickListener kitchenBackgroundClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Kitchen kitchen = user.getKitchen();
            // Media may be null, so it is checked before reading its original URL; a null media
            // and an empty URL both count as having no stored background.
            boolean useSavedImage = kitchen.getMedia() != null
                    && !TextUtils.isEmpty(kitchen.getMedia().getOriginal());
            if (useSavedImage) {
                showPhotoSelectDialog(REQUEST_CODE_EDIT_KITCHEN_BACKGROUND,
                        R.string.kitchen_setting_select_kitchen_background,
                        useSavedImage,
                        "キッチン背景選択");
            } else {
                // 何も選択されていない場合は自動で起動する
                Intent galleryIntent = SelectImageActivity.createIntent(KitchenSettingActivity.this);
                startActivityForResult(galleryIntent, REQUEST_CODE_SELECT_KITCHEN_BACKGROUND);
            }
        }
    };

    private View.OnClickListener userNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current user is handed over and the result is matched by
            // REQUEST_CODE_EDIT_USER_NAME; any non-cancelled return only triggers a refresh and
            // reads no data from the result.
            Intent userNameIntent = UserNameEditActivity.createIntent(KitchenSettingActivity.this, user);
            startActivityForResult(userNameIntent, REQUEST_CODE_EDIT_USER_NAME);
        }
    };

    private View.OnClickListener kitchenDescriptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent kitchenDescriptionIntent = KitchenDescriptionEditActivity.createIntent(KitchenSettingActivity.this, user.getKitchen());
            startActivityForResult(kitchenDescriptionIntent, REQUEST_CODE_EDIT_KITCHEN_DESCRIPTION);
        }
    };

    /**
     * Shared by both the icon upload and the icon delete. On success the loading dialog stays up
     * until modifyUserStatus dismisses it after a UserStatusEvent; on failure it is dismissed here
     * and a toast is shown.
     */
    private UserUpdateCallback userIconUploadCallback = new UserUpdateCallback() {
        @Override
        public void onSuccess(User user) {
            refreshAccount();
        }

        @Override
        public void onFailure(ApiError error) {
            loadingDialogHelper.dismiss();
            Logger.e(TAG, error.getStatusCode() + ": " + error.getErrorMessage());
            showMessage(R.string.kitchen_setting_select_user_icon_error);
        }
    };

    /**
     * Background counterpart of userIconUploadCallback, shared by upload and delete, with the same
     * rule that only the failure path dismisses the loading dialog.
     */
    private KitchenUpdateListener kitchenBackgroundUploadCallback = new KitchenUpdateListener() {
        @Override
        public void onSuccess(Kitchen kitchen) {
            refreshAccount();
        }

        @Override
        public void onFailure(ApiError error) {
            loadingDialogHelper.dismiss();
            Logger.e(TAG, error.getStatusCode() + ": " + error.getErrorMessage());
            showMessage(R.string.kitchen_setting_select_kitchen_background_error);
        }
    };

    /**
     * Builds the only intent form that onCreate reads on a fresh start; the user goes in as a
     * Parcelable extra under ARG_USER.
     */
    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, KitchenSettingActivity.class);
        intent.putExtra(ARG_USER, user);
        return intent;
    }

    private User readUserFromIntent() {
        return getIntent().getParcelableExtra(ARG_USER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any view work and paired with the unregister in onDestroy, so events
        // reach modifyUserStatus for the whole life of the activity.
        EventBus.getInstance().register(this);
        setContentView(R.layout.activity_kitchen_setting);

        // A fresh start reads the user from the intent, while a recreated activity takes the copy
        // saved in onSaveInstanceState, which may already hold changes received through events.
        if (savedInstanceState == null) {
            user = readUserFromIntent();
            initViews();
            updateViews();
        } else {
            user = savedInstanceState.getParcelable(STATE_USER);
            initViews();
            updateViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.getInstance((Context) this).trackScreen("kitchen_setting");
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the user lets a recreated activity show the latest profile rather than the one
        // first passed in the intent.
        outState.putParcelable(STATE_USER, user);
    }

    /**
     * Draws every field from the user. Both images use the same square size from
     * kitchen_user_icon_size and the same corner radius, and each falls back to a drawable when
     * its URL is empty; an empty self-description shows a placeholder in the placeholder color,
     * and a real description is shown in black.
     */
    final void updateViews() {
        Resources resources = getResources();
        int iconSize = resources.getDimensionPixelSize(R.dimen.kitchen_user_icon_size);
        int radius = resources.getDimensionPixelSize(R.dimen.image_rounded_corner);

        String userIconUrl = user.getMediaUrl();
        if (!TextUtils.isEmpty(userIconUrl)) {
            ImageLoader
                    .get()
                    .a(userIconUrl)
                    .b()
                    .b(iconSize, iconSize)
                    .a(new RoundedCornerTransformation(radius))
                    .a(R.drawable.blank_user_icon_60)
                    .a(userIcon);
        } else {
            userIcon.setImageResource(R.drawable.blank_user_icon_60);
        }

        Kitchen kitchen = user.getKitchen();
        // For example, a kitchen with null media gives a null URL here, so the default kitchen
        // drawable is set and no load is started.
        String kitchenImageUrl = kitchen.getMedia() != null ? kitchen.getMedia().getOriginal() : null;
        if (!TextUtils.isEmpty(kitchenImageUrl)) {
            ImageLoader
                    .get()
                    .a(kitchenImageUrl)
                    .b()
                    .b(iconSize, iconSize)
                    .a(new RoundedCornerTransformation(radius))
                    .a(R.drawable.mykitchen_image_default)
                    .a(kitchenBackground);
        } else {
            kitchenBackground.setImageResource(R.drawable.mykitchen_image_default);
        }

        userName.setText(user.getName());

        String selfDescription = user.getKitchen().getSelfDescription();
        if (TextUtils.isEmpty(selfDescription)) {
            kitchenDescription.setText(R.string.kitchen_setting_kitchen_description_placeholder);
            kitchenDescription.setTextColor(ContextCompat.getColor(this, R.color.placeholder));
        } else {
            kitchenDescription.setText(selfDescription);
            kitchenDescription.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    private void initViews() {
        setUpActionBar();
        setUpClickListeners();
    }

    private void setUpActionBar() {
        ActionBar bar = getSupportActionBar();
        bar.a(true);
        bar.d(true);
        bar.b(false);
        bar.c(true);
        bar.a(R.drawable.actionbar_logo);
        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.kitchen_setting_actionbar_title)));
    }

    /**
     * The home button finishes with RESULT_CANCELED; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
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

    private void setUpClickListeners() {
        userIconContainer.setOnClickListener(userIconClickListener);
        kitchenBackgroundContainer.setOnClickListener(kitchenBackgroundClickListener);
        userNameContainer.setOnClickListener(userNameClickListener);
        kitchenDescriptionContainer.setOnClickListener(kitchenDescriptionClickListener);
    }

    /**
     * isEdit is passed as setEditable, so the dialog is told whether an image is already stored;
     * its result comes back through onPhotoSelected on this activity.
     */
    final void showPhotoSelectDialog(int requestCode, int title, boolean isEdit, String analyticLabel) {
        PhotoSelectDialogFragment.builder(this, requestCode, analyticLabel)
                .setTitle(title)
                .setEditable(isEdit)
                .setGalleryButtonText(R.string.photo_dialog_from_gallery_image)
                .setDeleteButtonText(R.string.photo_dialog_delete_image)
                .build()
                .show(fragmentManager, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result is ignored; any other result code goes on to the request-code
        // switch.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_EDIT_USER_NAME:
            case REQUEST_CODE_EDIT_KITCHEN_DESCRIPTION:
                refreshAccount();
                break;
            case REQUEST_CODE_SELECT_USER_ICON:
            case REQUEST_CODE_SELECT_KITCHEN_BACKGROUND:
                // Both select codes expect the chosen image URI in the result data;
                // handleSelectedPhoto receives the same code, which later chooses the maximum
                // width and the upload call.
                Uri imageUri = data.getData();
                handleSelectedPhoto(requestCode, imageUri);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the photo dialog with an EDIT code. Index 3 is skipped and any index other than 1
     * or 2 does nothing; index 1 maps the EDIT code to its SELECT code and reuses the upload path,
     * and index 2 deletes the stored image.
     */
    @Override
    public void onPhotoSelected(int requestCode, int selectedIndex, Uri imageUri) {
        if (selectedIndex != 3) {
            Logger.verbose(TAG, "take photo");
            switch (selectedIndex) {
                case 1:
                    if (requestCode == REQUEST_CODE_EDIT_USER_ICON) {
                        handleSelectedPhoto(REQUEST_CODE_SELECT_USER_ICON, imageUri);
                    } else {
                        handleSelectedPhoto(REQUEST_CODE_SELECT_KITCHEN_BACKGROUND, imageUri);
                    }
                    break;
                case 2:
                    deletePhoto(requestCode);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resolves the URI to a file path, reads only the image bounds, and resizes when the image is
     * wider than the limit for its target: the icon limit for REQUEST_CODE_SELECT_USER_ICON and
     * the background limit for every other code. Path or decode failures are logged and shown as a
     * toast, and then nothing is uploaded.
     */
    private void handleSelectedPhoto(int requestCode, Uri imageUri) {
        try {
            String photoPath = ImageUtils.getPath(getApplicationContext(), imageUri);
            Resources r = getResources();
            int maxImageWidth = requestCode == REQUEST_CODE_SELECT_USER_ICON ?
                    (int) r.getDimension(R.dimen.kitchen_user_icon_max_width) :
                    (int) r.getDimension(R.dimen.kitchen_background_max_width);

            BitmapFactory.Options options = ImageUtils.decodeImageBounds(photoPath);
            boolean isResize;
            File resizedImageFile;

            // A width equal to the limit is sent unchanged. For example, with a hypothetical limit
            // of 600 px, a 1200 px wide image is resized and isResize is true, while a 600 px wide
            // one is sent as the original file with isResize false.
            if (maxImageWidth < options.outWidth) {
                isResize = true;
                resizedImageFile = ImageUtils.resize(photoPath, maxImageWidth);
            } else {
                isResize = false;
                resizedImageFile = new File(photoPath);
            }

            uploadPhoto(requestCode, resizedImageFile, isResize);
        } catch (IOException | BitmapLoadFailedException e) {
            Logger.d(TAG, e.getMessage(), e);
            showMessage(R.string.kitchen_setting_select_photo_error);
        }
    }

    /**
     * Shows the loading dialog before the call; the dialog is dismissed by the callback's
     * onFailure or by modifyUserStatus. Any code other than the two SELECT codes throws
     * IllegalArgumentException after the dialog has been shown.
     */
    private void uploadPhoto(int requestCode, File resizedFile, boolean isResize) {
        loadingDialogHelper.show(this);

        switch (requestCode) {
            case REQUEST_CODE_SELECT_USER_ICON:
                UserNameApi.uploadIcon(apiClient, user.getId(), resizedFile, isResize, userIconUploadCallback);
                break;
            case REQUEST_CODE_SELECT_KITCHEN_BACKGROUND:
                KitchenApi.uploadBackground(
                        apiClient,
                        user.getKitchen().getId(),
                        resizedFile,
                        isResize,
                        kitchenBackgroundUploadCallback
                );
                break;
            default:
                throw new IllegalArgumentException("Unknown request code: " + requestCode);
        }
    }

    /**
     * Expects an EDIT code rather than a SELECT code, and uses the same callbacks as the uploads,
     * so a finished delete also refreshes the account.
     */
    private void deletePhoto(int requestCode) {
        loadingDialogHelper.show(this);

        switch (requestCode) {
            case REQUEST_CODE_EDIT_USER_ICON:
                UserNameApi.deleteIcon(apiClient, user.getId(), userIconUploadCallback);
                break;
            case REQUEST_CODE_EDIT_KITCHEN_BACKGROUND:
                KitchenApi.deleteBackground(
                        apiClient,
                        user.getKitchen().getId(),
                        kitchenBackgroundUploadCallback
                );
                break;
            default:
                throw new IllegalArgumentException("Unknown request code: " + requestCode);
        }
    }

    final void showMessage(int resId) {
        ToastUtils.show(this, resId);
    }

    /**
     * Used after name or description edits and after successful image calls; the new profile is
     * picked up in modifyUserStatus when a UserStatusEvent arrives.
     */
    final void refreshAccount() {
        TorveraAccount.getInstance(this).refresh();
    }

    /**
     * Replaces the shown user with the event's user and dismisses any loading dialog; the redraw
     * is handed to mainThreadExecutor rather than run directly in the handler.
     */
    @Subscribe
    public void modifyUserStatus(UserStatusEvent event) {
        loadingDialogHelper.dismiss();
        user = event.getUser();
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                updateViews();
            }
        });
    }
}
