/*
 * Lets the user pick a photo from the gallery, delete the current photo, or cancel, and reports
 * that choice with a request code to the host activity. Builder collects the request code,
 * category and button texts into an argument Bundle and makes the dialog through DialogBuilder.
 * getBodyView then reads those arguments to show the message, the optional delete button and the
 * gallery button. onAttach takes the host as ResultListener only when the activity implements it,
 * and each button reports its Result, if a listener exists, before dismissing. savedPhotoUri is
 * read back in onCreateDialog and written in onSaveInstanceState.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class PhotoSelectDialogFragment extends TorveraBaseDialogFragment {

    /**
     * Argument keys are written by Builder and read by the getters and setupView.
     */
    private static final String KEY_REQUEST_CODE = "args_request_code";
    private static final String KEY_DELETABLE = "args_deletable";
    private static final String KEY_DELETE_BUTTON_MESSAGE = "args_delete_button_message";
    private static final String KEY_GALLERY_BUTTON_MESSAGE = "args_galley_button_message";
    private static final String KEY_GALLERY_TITLE = "args_galley_title";

    /**
     * This key belongs to the saved-state Bundle, not to the fragment arguments.
     */
    private static final String KEY_SAVED_PHOTO_URI = "state_saved_photo_uri";

    private Uri savedPhotoUri;


    /**
     * The outcome reported to ResultListener; each value matches one button.
     */
    public enum Result {
        SELECT_IMAGE,
        DELETE,
        CANCEL;
    }

    /**
     * Receives the request code that was given to Builder, along with the Result.
     */
    public interface ResultListener {
        void onPhotoDialogResult(int requestCode, Result result);
    }

    private ResultListener resultListener;

    private View.OnClickListener deletePhotoButtonListener = this::onDeleteButtonClick;

    private View.OnClickListener photoFromGalleryButtonListener = this::onSelectImageButtonClick;

    private View.OnClickListener cancelButtonListener = this::onCancelButtonClick;

    private void onDeleteButtonClick(final View v) {
        if (resultListener != null) {
            // The result is reported before dismissing, so the listener runs while the fragment is
            // still attached.
            resultListener.onPhotoDialogResult(getDialogRequestCode(), Result.DELETE);
        }
        dismiss();
    }

    private void onSelectImageButtonClick(final View v) {
        if (resultListener != null) {
            resultListener.onPhotoDialogResult(getDialogRequestCode(), Result.SELECT_IMAGE);
        }
        dismiss();
    }

    private void onCancelButtonClick(final View v) {
        if (resultListener != null) {
            resultListener.onPhotoDialogResult(getDialogRequestCode(), Result.CANCEL);
        }
        dismiss();
    }

    public static class Builder {

        private final Context context;

        private final DialogBuilder<PhotoSelectDialogFragment> dialogBuilder;

        private final Bundle args = new Bundle();

        public Builder(Context context, int requestCode, String photoCategory) {
            this.context = context;
            // Each Builder creates a new fragment; because it is cancelable, back presses and
            // outside touches can close it without going through onCancelButtonClick.
            this.dialogBuilder = new DialogBuilder<>(context, new PhotoSelectDialogFragment());
            dialogBuilder.setCancelable(true);
            args.putInt(KEY_REQUEST_CODE, requestCode);
            // The category is stored under a literal key of its own, not one of the constants
            // above.
            args.putString("args_photo_category", photoCategory);
        }

        public PhotoSelectDialogFragment build() {
            // The collected Bundle is handed over only here; the title goes through DialogBuilder
            // directly, not through this Bundle.
            dialogBuilder.putArgs(args);
            return dialogBuilder.build();
        }

        public Builder title(String title) {
            dialogBuilder.setTitle(title);
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getString(titleRes));
        }

        public Builder deletable(boolean deletable) {
            args.putBoolean(KEY_DELETABLE, deletable);
            return this;
        }

        public Builder deleteButtonMessage(String message) {
            args.putString(KEY_DELETE_BUTTON_MESSAGE, message);
            return this;
        }

        public Builder deleteButtonMessage(int messageRes) {
            return deleteButtonMessage(context.getString(messageRes));
        }
        
        public Builder galleryButtonMessage(String message) {
            args.putString(KEY_GALLERY_BUTTON_MESSAGE, message);
            return this;
        }

        public Builder galleryButtonMessage(int messageRes) {
            return galleryButtonMessage(context.getString(messageRes));
        }

        public Builder galleryTitle(int messageRes) {
            args.putString(KEY_GALLERY_TITLE, context.getString(messageRes));
            return this;
        }
    }

    public static Builder builder(Context context, int requestCode, String photoCategory) {
        return new Builder(context, requestCode, photoCategory);
    }

    private int getDialogRequestCode() {
        // Builder always writes this key; a fragment made without it would report 0.
        return getArguments().getInt(KEY_REQUEST_CODE);
    }

    private String getDeleteButtonMessage() {
        // The default resource text is used when no custom message was set, and also when null was
        // stored.
        return getArguments().getString(KEY_DELETE_BUTTON_MESSAGE, getString(R.string.photo_dialog_delete_photo));
    }

    private String getGalleryButtonMessage() {
        return getArguments().getString(KEY_GALLERY_BUTTON_MESSAGE, getString(R.string.photo_dialog_from_gallery_photo));
    }

    /**
     * Only the saved URI is restored; with no saved state the field keeps its current value.
     */
    private void setup(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedPhotoUri = savedInstanceState.getParcelable(KEY_SAVED_PHOTO_URI);
        }
    }

    private void setupView(final View view, final Bundle args) {
        CharSequence message = args.getCharSequence("args_dialog_message");
        // The message container stays as the layout defines it unless a message was given.
        if(message != null) {
            view.findViewById(R.id.dialog_message_container).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
        }
        // The delete button is wired and labelled only when deletable is true; when the key is
        // absent, the flag reads false.
        if(args.getBoolean(KEY_DELETABLE)) {
            view.findViewById(R.id.delete_button_container).setVisibility(View.VISIBLE);
            Button deleteButton = view.findViewById(R.id.delete_photo_button);
            deleteButton.setOnClickListener(deletePhotoButtonListener);
            deleteButton.setText(getDeleteButtonMessage());
        }
        Button galleryButton = view.findViewById(R.id.photo_from_gallery_button);
        galleryButton.setOnClickListener(photoFromGalleryButtonListener);
        galleryButton.setText(getGalleryButtonMessage());
        view.findViewById(R.id.cancel_button).setOnClickListener(cancelButtonListener);
    }

    @Override
    public View getBodyView(TextView yesButton, TextView noButton, TextView neutralButton, Bundle args) {
        final View view = View.inflate(getActivity(), R.layout.dialog_photo_select, null);
        setupView(view, args);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement ResultListener still gets a working dialog, but its
        // clicks only dismiss it.
        if (activity instanceof ResultListener) {
            resultListener = (ResultListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // State is restored before the base class builds the dialog and its body.
        setup(savedInstanceState);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        outstate.putParcelable(KEY_SAVED_PHOTO_URI, savedPhotoUri);
        super.onSaveInstanceState(outstate);
    }

}
