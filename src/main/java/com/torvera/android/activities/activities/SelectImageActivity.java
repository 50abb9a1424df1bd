/*
 * Shows an in-app gallery and hands the picked image back to whoever started this screen. onCreate
 * builds a text-only action bar title, then asks SelectImageActivityPermissionsDispatcher to check
 * the permission. The dispatcher either adds SelectImageFragment at once or requests the
 * permission, and the answer comes back through onRequestPermissionsResult. When the fragment
 * reports a picked image, the activity finishes with RESULT_OK and the image Uri as result data. A
 * refusal ends in one of two error dialogs, posted through the Handler made in onCreate, and
 * either dialog can close the screen.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import permissions.dispatcher.PermissionUtils;

import com.torvera.android.activities.R;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.fragments.SelectImageFragment;
import com.torvera.android.activities.fragments.SelectImageFragment.OnSelectImageListener;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.commons.utils.Logger;

import javax.inject.Inject;

public class SelectImageActivity extends RoboAppCompatActivity implements OnSelectImageListener {

    public static final String TAG = SelectImageActivity.class.getSimpleName();
    /**
     * Extra key for the action bar title; when the extra is absent the default gallery string is
     * shown instead.
     */
    private static final String GALLERY_TITLE = "gallery_title";

    @Inject
    RuntimePermissionDialogHelper runtimePermissionDialogHelper;

    private Handler handler;

    public static Intent createIntent(Context context) {
        return createIntentWithTitle(context, context.getString(R.string.actionbar_default_gallery));
    }

    public static Intent createIntentWithTitle(Context context, String title) {
        Intent intent = new Intent(context, SelectImageActivity.class);
        // CLEAR_TOP clears any activities above an existing instance of this screen in the task
        // rather than stacking them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(GALLERY_TITLE, title);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        Intent intent = getIntent();
        View view = View.inflate(this, R.layout.actionbar_text_only, null);
        // A missing intent or a missing title extra both fall back to
        // R.string.actionbar_default_gallery, the same text createIntent passes. Callers that
        // build their own intent, such as SendFeedbackActivity.launchImagePicker, get this
        // default.
        if (intent != null && intent.getStringExtra(GALLERY_TITLE) != null) {
            ((TextView) view.findViewById(R.id.actionbar_title_text)).setText(intent.getStringExtra(GALLERY_TITLE));
        } else {
            ((TextView) view.findViewById(R.id.actionbar_title_text)).setText(R.string.actionbar_default_gallery);
        }

        getSupportActionBar().setDisplayShowCustomEnabled(false);
        // The masked form sets only the custom-view flag and leaves the other display flags as
        // they are, so it turns custom view back on after the line above.
        getSupportActionBar().setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM
        );
        getSupportActionBar().setCustomView(view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setLogo(R.drawable.actionbar_logo);

        // Both error paths post their dialogs through this handler, so it has to exist before any
        // permission answer can arrive.
        handler = new Handler();
        // Either adds the gallery fragment right away or starts an asynchronous permission request
        // whose answer arrives in onRequestPermissionsResult.
        showGalleryWithPermissionCheck();
    }

    final void showGalleryWithPermissionCheck() {
        SelectImageActivityPermissionsDispatcher.requestGalleryWithPermissionCheck(this);
    }

    /**
     * Adds a fresh fragment to content_frame on each call. It is reached from the dispatcher when
     * the permission is held or granted, and from onRequestPermissionsResult on older target SDKs.
     */
    public void showGallery() {
        SelectImageFragment fragment = new SelectImageFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving by the Up button sets no result, so the caller gets RESULT_CANCELED,
                // which SendFeedbackActivity ignores.
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }

    @Override
    public void onImageSelected(Uri uri) {
        returnResult(uri);
    }

    /**
     * The caller reads the picked image back through Intent.getData() in its onActivityResult.
     */
    private void returnResult(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void postShowCameraError() {
        // Posting defers the dialog to a later turn of the main thread's message loop, after the
        // current permission callback has returned.
        handler.post(() -> showCameraErrorDialog());
    }

    final void showCameraErrorDialog() {
        // However this dialog is closed, onDialogClosed finishes the activity.
        runtimePermissionDialogHelper.showPermissionDeniedDialog(R.string.runtime_permission_launch_camera_error_dialog_title, R.string.runtime_permission_launch_camera_error_dialog_message, getSupportFragmentManager(),
                bundle -> onDialogClosed(bundle));
    }

    private void onDialogClosed(Bundle bundle) {
        finish();
    }

    private void postShowStorageError() {
        handler.post(() -> showStorageErrorDialog());
    }

    // Offers to request the permission again, or closes the screen.
    final void showStorageErrorDialog() {
        runtimePermissionDialogHelper.showPermissionSettingGuideDialog(R.string.runtime_permission_launch_camera_error_dialog_title, R.string.runtime_permission_display_name_storage, getSupportFragmentManager(),
                () -> showGalleryWithPermissionCheck(), () -> closeActivity());
    }

    final void closeActivity() {
        finish();
    }

    // Called when the permission was not granted; shows the matching error dialog.
    public void checkPermissionsAndLoad() {
        // On a target SDK of M or higher, the runtime check picks between the camera error dialog
        // and the storage settings guide. Below M, only the camera error dialog is used.
        if (DeviceUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasSelfPermissions(this, new String[]{})) {
                postShowCameraError();
            } else {
                postShowStorageError();
            }
        } else {
            postShowCameraError();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // From target SDK M onward, the dispatcher matches request code 1 and reads grantResults.
        // Below M, grantResults are not read and the current permission state is queried directly
        // instead.
        if (DeviceUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.M) {
            SelectImageActivityPermissionsDispatcher.handlePermissionsResult(this, requestCode, grantResults);
        } else {
            if (PermissionUtils.hasSelfPermissions(this, new String[]{})) {
                showGallery();
            } else {
                checkPermissionsAndLoad();
            }
        }
    }
}
