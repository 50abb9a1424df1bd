/*
 * Shows a picked photo, builds one filtered bitmap per FilterType in the background, and lets the
 * user preview filters before returning the chosen image as a cache-file URI. The launching intent
 * carries the source URI; setup loads and resizes it, then starts PhotoFilterTask, whose success
 * callback fills filteredBitmaps. The bitmap field always tracks what confirm will save, and
 * waitingFilter bridges a filter tap that arrives before the results. Bitmaps are recycled in
 * onDestroy.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ActivityRecipeEditPhotoBinding;
import com.torvera.android.activities.loaders.PhotoFilterTask;
import com.torvera.android.activities.models.FilterType;
import com.torvera.android.activities.ui.components.exception.BitmapLoadFailedException;
import com.torvera.android.activities.ui.components.tools.ImageUtils;
import com.torvera.android.activities.ui.components.tools.ToastUtils;
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RecipeEditPhotoActivity extends TorveraBaseActivity {

    /**
     * The image that confirm saves. It starts as the resized source and is replaced by each
     * selected filter's bitmap.
     */
    private Bitmap bitmap;
    private Map<FilterType, Bitmap> filteredBitmaps = new HashMap<>();
    /**
     * Filter tapped while filteredBitmaps had no entry for it. It is shown and cleared once the
     * task succeeds.
     */
    private FilterType waitingFilter;
    private ActivityRecipeEditPhotoBinding binding;

    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, RecipeEditPhotoActivity.class);
        // Read back in setup from the same EXTRA_STREAM key.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeEditPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setup();
    }

    @Override
    public void onDestroy() {
        // Recycles the bitmaps before the superclass teardown runs.
        recycleBitmaps();
        super.onDestroy();
    }

    private void setup() {
        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

        bitmap = setupBitmap(imageUri);
        binding.recipeEditPhotoView.setImageBitmap(bitmap);

        // A failed load ends the activity before any filter task is started.
        if (bitmap == null) {
            ToastUtils.show(this, R.string.recipe_edit_photo_failed_to_load_image_message);
            finish();
            return;
        }

        new PhotoFilterTask(this, bitmap, new PhotoFilterTask.PhotoFilterCallback() {
            @Override
            public void onFailure(PhotoFilterTask.FailedToFilterException e) {
                Timber.w(e, "error");
                ToastUtils.show(RecipeEditPhotoActivity.this, R.string.recipe_edit_photo_failed_to_load_image_message);
                binding.progressCircular.getRoot().setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onSuccess(HashMap<FilterType, Bitmap> results) {
                // Replaces the initially empty map. Until this runs, every setImageView lookup
                // misses and only records waitingFilter.
                filteredBitmaps = results;
                binding.progressCircular.getRoot().setVisibility(View.GONE);

                // Show the filter the user picked while the filters were still being generated
                if (waitingFilter != null) {
                    setImageView(waitingFilter);
                    waitingFilter = null;
                }
            }
        }).execute();

        setupEventListener();
    }

    private Bitmap setupBitmap(Uri imageUri) {
        try {
            String path = ImageUtils.getCopyFilePathFromUri(getApplicationContext(), imageUri);
            return ImageUtils.resizeMaxWidth(path, 2000, true);

        } catch (IOException | BitmapLoadFailedException e) {
            Timber.e(e);
        }
        return null;
    }

    private void setupEventListener() {
        binding.selectImageButton.setOnClickListener(v -> onConfirm(v));
        binding.cancelButton.setOnClickListener(v -> onCancel(v));
        binding.selectFilterView.setCallback(filterType -> setImageView(filterType));

        binding.recipeEditPhotoView.setOnClickListener((v) -> onInvertFilterButtons(v));
    }

    private void setImageView(FilterType filterType) {
        // The bitmap field is overwritten even when the lookup misses. For example, a tap on a
        // filter before the task finishes leaves bitmap null, so confirm shows the retry toast
        // instead of saving the unfiltered source.
        bitmap = filteredBitmaps.get(filterType);
        if (bitmap == null) {
            waitingFilter = filterType;
            binding.progressCircular.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.recipeEditPhotoView.setImageBitmap(bitmap);
        }
    }

    private void onInvertFilterButtons(View v) {
        binding.selectFilterView.invertButtonsVisibility();
    }

    private void onConfirm(View v) {
        // Null here means the selected filter has not been generated yet.
        if (bitmap == null) {
            ToastUtils.show(this, R.string.recipe_edit_photo_failed_to_save_and_try_again);
            return;
        }

        Uri resultUri;
        try{
            // The caller receives a file URI for the cache copy, not the original source URI.
            File cacheFile = ImageUtils.saveBitmapToCacheFile(this, bitmap);
            resultUri = Uri.fromFile(cacheFile);
        } catch(IOException e) {
            ToastUtils.show(getApplicationContext(), R.string.recipe_edit_photo_failed_to_save_image_message);
            // A save failure is reported to the caller as RESULT_CANCELED, the same as pressing
            // cancel.
            finishWithCanceledCode();
            return;
        }

        Intent result = new Intent();
        result.setData(resultUri);
        setResult(RESULT_OK, result);
        finish();
    }

    private void onCancel(View v) {
        finishWithCanceledCode();
    }

    private void finishWithCanceledCode() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private void recycleBitmaps() {
        // After recycling, the map is cleared so its entries no longer point at recycled bitmaps.
        if (filteredBitmaps != null) {
            for (Bitmap bitmap : filteredBitmaps.values()) {
                bitmap.recycle();
            }
            filteredBitmaps.clear();
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
