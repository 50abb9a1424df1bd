/*
 * Shows one feedback photo full-screen on a black background, with the poster's thumbnail, name,
 * date and message beneath it. newInstance packs the feedback fields and the share text into the
 * argument bundle, and onCreate unpacks them into fields. onCreateDialog then builds the window
 * and the views, and keeps the photo view in a field. onActivityCreated runs after that: it
 * stretches the window to full size and starts loading the photo, or closes the dialog when there
 * is no image URL. openKitchen opens the poster's kitchen screen through the injected transition
 * controller and then closes the dialog.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.github.hotchpotch.iconicfontengine.widget.IconicFontTextView;
import com.google.inject.Inject;

import roboguice.fragment.RoboDialogFragment;

public class FeedbackPhotoDialogFragment extends RoboDialogFragment {

    public static final String TAG = FeedbackPhotoDialogFragment.class.getSimpleName();

    /**
     * Poster id taken from the bundle; openKitchen wraps it in a new UserId when it builds the
     * kitchen screen.
     */
    private int userId;
    private String userName;
    private String imageUrl;
    private String date;
    private String message;
    private ImageView photoView;
    private String userThumbUrl;
    /**
     * These two are package-visible, unlike the other fields, so classes in this package can read
     * the share text and URL.
     */
    String shareMessage;
    String shareUrl;

    /**
     * Built once per fragment and passed with photoView to the loader in onActivityCreated, so the
     * callback can reach this fragment.
     */
    private com.squareup.picasso.Callback photoLoadCallback = new PhotoLoadCallback(this);

    @Inject FragmentTransitionController fragmentTransitionController;

    public static FeedbackPhotoDialogFragment newInstance(RecipeFeedback recipeFeedback, String shareMessage, String shareUrl) {
        FeedbackPhotoDialogFragment instance = new FeedbackPhotoDialogFragment();
        Bundle args = new Bundle();
        args.putString("image_url", recipeFeedback.getOriginImageUrl());
        args.putString("date", recipeFeedback.getDate());
        args.putString("message", recipeFeedback.getMessage());
        args.putString("user_thumb", recipeFeedback.getUserIconUrl());
        args.putString("user_name", recipeFeedback.getUserName());
        // The id is cast to int so it fits the bundle; onCreate reads it back with getInt.
        args.putInt("user_id", (int) recipeFeedback.getUserId().getValue());
        args.putString("share_message", shareMessage);
        args.putString("share_url", shareUrl);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are assumed present, which newInstance ensures; a missing string key reads as
        // null because of the explicit null defaults.
        Bundle args = getArguments();
        imageUrl = args.getString("image_url", null);
        date = args.getString("date", null);
        message = args.getString("message", null);
        userThumbUrl = args.getString("user_thumb", null);
        userName = args.getString("user_name", null);
        shareMessage = args.getString("share_message", null);
        shareUrl = args.getString("share_url", null);
        // getInt falls back to 0 if the key is absent.
        userId = args.getInt("user_id");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Android requires window features to be requested before any content is set, so this must
        // stay ahead of setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // setFlags takes a value and a mask, so passing the same bits twice turns on exactly
        // full-screen and layout-in-screen and leaves other flags alone.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        dialog.setCancelable(true);

        View view = createContentView();
        dialog.setContentView(view);

        // A black window background fills the space around the photo when the photo does not cover
        // the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(getActivity(), android.R.color.black)));
        return dialog;
    }

    /**
     * Inflates the layout and fills in the poster details. It also stores the photo view in
     * photoView, which onActivityCreated later loads into; because onCreateDialog runs first, the
     * field is set by then.
     */
    private View createContentView() {
        View view = View.inflate(getActivity(), R.layout.dialog_feedback_photo, null);
        photoView = (ImageView) ButterKnife.findById(view, R.id.image);

        ImageView userThumb = ButterKnife.findById(view, R.id.user_thumb);
        IconicFontTextView shareBtn = ButterKnife.findById(view, R.id.share_btn);
        TextView userNameTv = ButterKnife.findById(view, R.id.user_text);
        TextView dateTv = ButterKnife.findById(view, R.id.date_text);
        TextView photoMessageTv = ButterKnife.findById(view, R.id.message_text);

        // Only a null thumbnail URL gets the blank icon; any other value, including an empty one,
        // goes through ImageUrls.resolve and the photo loader.
        if (userThumbUrl == null) {
            userThumb.setImageResource(R.drawable.blank_user_icon);
        } else {
            com.torvera.android.commons.image.ImageLoader.loadPhoto(getActivity(),
                    userThumb,
                    ImageUrls.resolve(getActivity(),
                            userThumbUrl));
        }
        userNameTv.setText(userName);
        dateTv.setText(date);
        photoMessageTv.setText(message);

        userThumb.setOnClickListener(new ThumbClickListener(this));
        // One listener instance is shared by the name, date and message labels.
        InfoClickListener onInfoClickListener = new InfoClickListener(this);
        userNameTv.setOnClickListener(onInfoClickListener);
        dateTv.setOnClickListener(onInfoClickListener);
        photoMessageTv.setOnClickListener(onInfoClickListener);
        userNameTv.setOnClickListener(new NameClickListener(this));
        shareBtn.setOnClickListener(new ShareClickListener(this));
        photoView.setOnClickListener(new PhotoClickListener(this));
        return view;
    }

    /**
     * The kitchen fragment is shown first and the dialog is closed afterwards, so the new screen
     * is already pushed when the dialog goes away.
     */
    final void openKitchen() {
        UserKitchenFragment kitchenFragment = UserKitchenFragment.Companion.newInstance(new UserId(userId));
        fragmentTransitionController.showFragment(kitchenFragment);
        dismiss();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        Logger.debug(TAG, "onActivityCreated:" + imageUrl);
        // The size is set here rather than in onCreateDialog because the window's attributes are
        // read back from the dialog once it exists; MATCH_PARENT on both axes makes it cover the
        // screen.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        // TextUtils.isEmpty treats both null and "" as empty, so a feedback with no origin image
        // closes the dialog straight away instead of showing an empty frame.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().load(imageUrl).into(photoView, photoLoadCallback);
        } else {
            dismiss();
        }
    }
}
