/*
 * Shows a photo choice dialog with a gallery button, an optional delete button and a cancel
 * button, and reports which one was pressed. Callers configure it through Builder, which stores
 * the request code, category, flags and button texts in an argument Bundle and passes them to
 * DialogBuilder in build(). getBodyView inflates the layout, and setupView reads those arguments
 * to show and label the buttons. Each click sends the request code and a Result to the hosting
 * activity, if that activity implements ResultListener, and then dismisses the dialog.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.navigation.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;

public class PhotoSelectDialogFragment extends TorveraBaseDialogFragment {

    /**
     * CANCEL comes only from the cancel button, since resultListener is private, so closing the
     * dialog any other way sends no result.
     */
    public enum Result {SELECT_IMAGE, DELETE, CANCEL}

    public static class Builder {
        private final Context context;
        private final DialogBuilder<PhotoSelectDialogFragment> dialogBuilder;
        private final Bundle args;

        /**
         * requestCode is echoed in every result, so an activity that opens several of these
         * dialogs can tell them apart.
         */
        public Builder(Context context, int requestCode, String photoCategory) {
            args = new Bundle();

            this.context = context;

            dialogBuilder = new DialogBuilder<>(context, new PhotoSelectDialogFragment());
            // Lets a back press or an outside touch close the dialog as well.
            dialogBuilder.setCancelable(true);

            args.putInt(ARGS_REQUEST_CODE, requestCode);
            args.putString(ARGS_PHOTO_CATEGORY, photoCategory);
        }

        public PhotoSelectDialogFragment build() {
            // The Bundle reaches the fragment only here; the title goes straight to DialogBuilder
            // instead of into this Bundle.
            dialogBuilder.putArgs(args);
            return dialogBuilder.build();
        }

        public Builder deleteButtonMessage(String message) {
            args.putString(ARGS_DELETE_BUTTON_MESSAGE, message);
            return this;
        }

        public Builder galleryButtonMessage(String message) {
            args.putString(ARGS_GALLERY_BUTTON_MESSAGE, message);
            return this;
        }

        public Builder title(String title) {
            dialogBuilder.setTitle(title);
            return this;
        }

        /**
         * Resource-id overloads resolve the text right away with the builder's Context and then
         * delegate to the String versions.
         */
        public Builder deleteButtonMessage(int resId) {
            return deleteButtonMessage(context.getString(resId));
        }

        public Builder galleryButtonMessage(int resId) {
            return galleryButtonMessage(context.getString(resId));
        }

        public Builder title(int resId) {
            return title(context.getString(resId));
        }

        /**
         * Without this call the key is absent and reads as false, so setupView leaves the delete
         * container as the layout defines it.
         */
        public Builder deletable(boolean deletable) {
            args.putBoolean(ARGS_DELETABLE, deletable);
            return this;
        }

        public Builder galleryTitle(int stringId) {
            args.putString(ARGS_GALLERY_TITLE, context.getString(stringId));
            return this;
        }
    }

    /**
     * Implemented by the hosting activity; onAttach picks it up through a type check.
     */
    public interface ResultListener {
        void onPhotoDialogResult(int requestCode, Result result);
    }

    private static final String ARGS_GALLERY_TITLE = "args_galley_title";
    private static final String ARGS_DELETE_BUTTON_MESSAGE = "args_delete_button_message";
    private static final String ARGS_GALLERY_BUTTON_MESSAGE = "args_galley_button_message";
    private static final String ARGS_DELETABLE = "args_deletable";
    private static final String ARGS_REQUEST_CODE = "args_request_code";
    private static final String ARGS_PHOTO_CATEGORY = "args_photo_category";

    private static final String STATE_SAVED_PHOTO_URI = "state_saved_photo_uri";

    private Uri savedPhotoUri;
    private ResultListener resultListener;

    private View.OnClickListener deletePhotoButtonListener = this::onDeleteClick;
    private View.OnClickListener photoFromGalleryButtonListener = this::onGalleryClick;
    private View.OnClickListener cancelButtonListener = this::onCancelClick;

    private String getDeleteButtonMessage() {
        // Bundle.getString with a default returns that default when the key is missing or holds
        // null, so the resource text is used unless the builder set a message.
        return getArguments().getString(ARGS_DELETE_BUTTON_MESSAGE, getString(R.string.photo_dialog_delete_photo));
    }

    private String getGalleryButtonMessage() {
        return getArguments().getString(ARGS_GALLERY_BUTTON_MESSAGE, getString(R.string.photo_dialog_from_gallery_photo));
    }

    private void onDeleteClick(View view) {
        if (resultListener != null) {
            resultListener.onPhotoDialogResult(getDialogRequestCode(), Result.DELETE);
        }
        dismiss();
    }

    private void onGalleryClick(View view) {
        if (resultListener != null) {
            resultListener.onPhotoDialogResult(getDialogRequestCode(), Result.SELECT_IMAGE);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (resultListener != null) {
            resultListener.onPhotoDialogResult(getDialogRequestCode(), Result.CANCEL);
        }
        dismiss();
    }

    private void setupView(View contentView, Bundle args) {
        // The message row is made visible only when a string is stored under this key; otherwise
        // its container keeps the visibility the layout gives it.
        String dialogMessage = args.getString("args_dialog_message");
        if (dialogMessage != null) {
            contentView.findViewById(R.id.dialog_message_container).setVisibility(View.VISIBLE);
            ((TextView) contentView.findViewById(R.id.dialog_message)).setText(dialogMessage);
        }

        // The delete button is wired and labelled only for deletable dialogs.
        if (args.getBoolean(ARGS_DELETABLE)) {
            contentView.findViewById(R.id.delete_button_container).setVisibility(View.VISIBLE);
            Button deleteButton = (Button) contentView.findViewById(R.id.delete_photo_button);
            deleteButton.setOnClickListener(deletePhotoButtonListener);
            deleteButton.setText(getDeleteButtonMessage());
        }

        // The gallery and cancel buttons are wired whatever the arguments hold.
        Button photoFromGalleryButton = (Button) contentView.findViewById(R.id.photo_from_gallery_button);
        photoFromGalleryButton.setOnClickListener(photoFromGalleryButtonListener);
        photoFromGalleryButton.setText(getGalleryButtonMessage());

        View cancelButton = contentView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(cancelButtonListener);
    }

    @Override
    public View getBodyView(TextView negativeButton, TextView nutralButton, TextView positiveButton, Bundle args) {
        View rootView = View.inflate(getActivity(), R.layout.dialog_photo_select, null);
        setupView(rootView, args);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement ResultListener leaves resultListener null, so clicks
        // only dismiss the dialog.
        if (activity instanceof ResultListener) {
            resultListener = (ResultListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores savedPhotoUri before the base class builds the dialog.
        setup(savedInstanceState);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // savedPhotoUri can be null here; setup reads it back when the fragment is recreated.
        outState.putParcelable(STATE_SAVED_PHOTO_URI, savedPhotoUri);
        super.onSaveInstanceState(outState);
    }

    public static Builder builder(Context context, int requestCode, String photoCategory) {
        return new Builder(context, requestCode, photoCategory);
    }

    private int getDialogRequestCode() {
        // getInt returns 0 for a missing key, but the Builder always stores the request code.
        return getArguments().getInt(ARGS_REQUEST_CODE);
    }

    private void setup(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedPhotoUri = savedInstanceState.getParcelable(STATE_SAVED_PHOTO_URI);
        }
    }
}
