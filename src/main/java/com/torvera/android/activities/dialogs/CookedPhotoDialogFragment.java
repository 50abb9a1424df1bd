/*
 * Shows a photo full screen on a black background: a thumbnail and the full image are loaded with
 * Glide into two square views sized to the screen's shorter side, and tapping the main image
 * closes the dialog. newInstance stores both URLs as arguments; onCreateDialog builds the window,
 * sets content from buildContentView, and only then calls dialogSetting, which reads the binding
 * that buildContentView creates. The loading indicator stays visible until the full image is
 * ready, and the thumbnail's error handler checks that visibility to decide whether to warn.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.DialogCookedPhotoBinding;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.ToastUtils;

import timber.log.Timber;

public class CookedPhotoDialogFragment extends DialogFragment {

    public static final String TAG = CookedPhotoDialogFragment.class.getSimpleName();

    /**
     * Set by buildContentView during onCreateDialog and null before that; dialogSetting and both
     * Glide listeners read it.
     */
    private DialogCookedPhotoBinding binding;

    private View buildContentView() {
        binding = DialogCookedPhotoBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.image.setOnClickListener(v -> dismissDialog(v));
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        Dialog dialog = new Dialog(context);
        // requestFeature must be called before content is added, so the window features are set
        // ahead of setContentView below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dialog.setCancelable(true);
        dialog.setContentView(buildContentView());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.black)));
        dialogSetting(dialog);
        return dialog;
    }

    private void dialogSetting(Dialog dialog) {
        // Relies on the arguments set by newInstance; without them args is null.
        final Bundle args = getArguments();
        final String imageUrl = args.getString("image_url");
        final String thumbUrl = args.getString("thumb_url");

        // Only the full image URL is required; a null thumbUrl goes to Glide unchanged.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl must not be null");
        }

        Timber.d("onActivityCreated:%s", imageUrl);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);

        // Both views become squares of the shorter screen side; a 1080 by 2340 screen gives 1080
        // by 1080, so the square fits in either orientation.
        final int size = Math.min(point.x, point.y);

        final ViewGroup.LayoutParams imageLp = binding.image.getLayoutParams();
        final ViewGroup.LayoutParams thumbLp = binding.thumb.getLayoutParams();

        imageLp.width = size;
        imageLp.height = size;
        thumbLp.width = size;
        thumbLp.height = size;

        binding.image.setLayoutParams(imageLp);
        binding.thumb.setLayoutParams(thumbLp);

        binding.loading.setVisibility(View.VISIBLE);

        GlideApp.with(this)
                .load(thumbUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Warns only while the full image is still loading and the failed model is
                        // non-null; once the full image is shown, a thumbnail failure stays
                        // silent.
                        if (model != null && binding.loading.getVisibility() == View.VISIBLE) {
                            ToastUtils.show(requireContext(), getActivity().getString(R.string.feedback_network_error));
                        }
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .centerCrop()
                .into(binding.thumb);

        GlideApp.with(this)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed full image ends the dialog after the toast.
                        ToastUtils.show(requireContext(), getActivity().getString(R.string.feedback_network_error));
                        dismiss();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hiding the indicator here also silences any later thumbnail error,
                        // because that handler checks its visibility.
                        binding.loading.setVisibility(View.GONE);
                        Timber.d("main loaded");
                        return false;
                    }
                })
                .centerCrop()
                .into(binding.image);
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * url is stored as image_url, which dialogSetting requires to be non-null.
     */
    public static CookedPhotoDialogFragment newInstance(String url, String thumbUrl) {

        CookedPhotoDialogFragment dialog = new CookedPhotoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image_url", url);
        bundle.putString("thumb_url", thumbUrl);
        dialog.setArguments(bundle);
        return dialog;
    }
}
