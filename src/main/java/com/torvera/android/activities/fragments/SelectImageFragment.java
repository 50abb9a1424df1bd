/*
 * Shows a grid for picking an image, in which the first two cells are fixed camera and gallery
 * tiles and the rest are device photos from MediaStore, newest modified first. onActivityCreated
 * builds the adapter, and setupGrid binds it and starts the loader. onLoadFinished then rebuilds
 * the adapter's contents from the cursor. Tapping a photo hands its content URI to the host's
 * listener. Tapping a tile opens the camera or the system picker, and onActivityResult forwards
 * the URI they return. photoUri is shared between launchCamera and onActivityResult and is kept
 * across recreation through the saved state.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.commons.exceptions.ThumbnailNotFoundException;
import com.torvera.android.commons.helpers.CrashReporter;
import com.torvera.android.commons.helpers.CursorUtils;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.helpers.ImageFileUtils;
import com.torvera.android.commons.model.MediaItem;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.activities.ui.tools.ToastUtils;

import java.io.File;

/**
 * Acts as its own loader callbacks, so the MediaStore query result arrives in onLoadFinished on
 * the main thread.
 */
public class SelectImageFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final String TAG = SelectImageFragment.class.getSimpleName();

    /**
     * Bundle key that keeps the camera output URI if the activity is recreated while the camera
     * app is in front.
     */
    private static final String URI_INSTANCE_STATE_KEY = "saved_photo_uri_key";

    /**
     * onActivityResult treats results for both request codes the same way and does not branch on
     * them.
     */
    private static final int CAMERA_REQUEST = 1001;
    private static final int PICKER_REQUEST = 1002;

    /**
     * Sentinel values stored in MediaItem.path to mark the two action tiles; the click handler and
     * getView both compare paths against them.
     */
    private static final String CATEGORY_TYPE = "use_camera";
    private static final String CATEGORY_CONTENT = "use_gallery";

    public interface OnSelectImageListener {
        void onImageSelected(Uri imageUri);
    }

    public OnSelectImageListener listener;
    /**
     * The URI the camera app is asked to write to; onActivityResult falls back to it when the
     * result intent has no data, and a non-OK result clears it.
     */
    private Uri photoUri;
    private GridView gridView;
    private TextView emptyTextView;
    /**
     * Null until onActivityCreated, so setupGrid and loader callbacks must not run before it.
     */
    MediaCursorAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_select_image, container, false);

        gridView = (GridView) view.findViewById(R.id.grid);
        emptyTextView = (TextView) view.findViewById(R.id.empty_text_view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.debug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before setupGrid, which binds it to the grid and starts the
        // loader whose callback fills it.
        adapter = new MediaCursorAdapter(getActivity());
        setupGrid();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast requires the host to implement OnSelectImageListener; any other host fails here
        // with a ClassCastException.
        listener = (OnSelectImageListener) activity;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Logger.debug(TAG, "onCreateLoader");

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String orderby = MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc";

        // Queries all columns of external images, skipping rows whose _size is zero, sorted by
        // DATE_MODIFIED descending.
        return new CursorLoader(getActivity(), uri, null, "_size> 0", null, orderby);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Logger.debug(TAG, "onLoadFinished");
        // This can run again whenever the loader delivers a new cursor; loadMediaItems clears and
        // rebuilds, so items are not duplicated.
        loadMediaItems(data);
        showGrid();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Rebuilds the list as two tiles at positions 0 and 1, then one item per usable row; for
     * example, a cursor with three rows where one has a null DATA yields four items, and the
     * skipped row is reported to CrashReporter.
     */
    private void loadMediaItems(Cursor cursor) {
        adapter.clear();

        MediaItem camera = new MediaItem();
        camera.setUri(null);
        camera.setPath(CATEGORY_TYPE);
        adapter.add(camera);

        MediaItem gallery = new MediaItem();
        gallery.setUri(null);
        gallery.setPath(CATEGORY_CONTENT);
        adapter.add(gallery);

        if (cursor != null) {
            // Remember the cursor position so it can be restored after iterating
            int nowPosition = cursor.getPosition();

            cursor.moveToPosition(-1);
            // moveToFirst returns false on an empty cursor, so the grid then holds only the two
            // tiles.
            for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
                MediaItem mediaItem = new MediaItem();
                long photoId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                // Builds the per-image content URI from _ID, for example id 42 appended to
                // EXTERNAL_CONTENT_URI; this is what the listener receives.
                Uri fullSizeUri
                        = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);

                // The file path is what getView loads the thumbnail from, while the URI is what
                // gets reported on selection.
                String filePath = CursorUtils.getString(cursor, MediaStore.MediaColumns.DATA);

                if (fullSizeUri != null && filePath != null) {
                    mediaItem.setUri(fullSizeUri);
                    mediaItem.setPath(filePath);
                    adapter.add(mediaItem);
                } else {
                    CrashReporter.getInstance().logException(new ThumbnailNotFoundException());
                }
            }

            cursor.moveToPosition(nowPosition);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(URI_INSTANCE_STATE_KEY, photoUri);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null on first creation; the key check avoids overwriting photoUri when nothing was
        // saved.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(URI_INSTANCE_STATE_KEY)) {
                photoUri = savedInstanceState.getParcelable(URI_INSTANCE_STATE_KEY);
            }
        }
    }

    private void showGrid() {
        // INVISIBLE rather than GONE keeps the empty text's layout space.
        emptyTextView.setVisibility(View.INVISIBLE);
        gridView.setVisibility(View.VISIBLE);
    }

    private void setupGrid() {
        Logger.debug(TAG, "setGrid");
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                MediaItem mediaItem = adapter.getItem(position);
                Uri selectedPhotoUri = mediaItem.getUri();

                // Every item added by loadMediaItems has a non-null path, so equals is safe to
                // call here.
                if (mediaItem.getPath().equals(CATEGORY_TYPE)) {
                    launchCamera();
                } else if (mediaItem.getPath().equals(CATEGORY_CONTENT)) {
                    launchGalleryPicker();
                } else {
                    if (listener != null) {
                        listener.onImageSelected(selectedPhotoUri);
                    }
                }
            }
        });
        adapter.notifyDataSetChanged();

        // Loader id 0; initLoader reuses an existing loader across configuration changes and
        // redelivers its last cursor.
        getLoaderManager().initLoader(0, null, this);
    }

    final void launchGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        // Asks the picker to offer only content that is on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivityForResult(intent, PICKER_REQUEST);
    }

    final void launchCamera() {
        // Creates the target file and exposes it through FileProvider with the authority
        // packageName plus ".fileprovider", storing the URI first so onActivityResult can use it
        // if the camera returns no data.
        photoUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", ImageFileUtils.createImageFile());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivityForResult(intent, CAMERA_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A data URI from the result wins, which is how the picker replies; otherwise the stored
        // camera URI is used; with neither, a failure toast is shown and nothing is reported.
        if (listener != null && resultCode == Activity.RESULT_OK) {
            Uri selectedPhotoUri;
            if (data != null && data.getData() != null) {
                selectedPhotoUri = data.getData();
            } else if (photoUri != null) {
                selectedPhotoUri = photoUri;
            } else {
                ToastUtils.show(getActivity(), R.string.photo_dialog_failure);
                return;
            }

            listener.onImageSelected(selectedPhotoUri);
        } else {
            photoUri = null;
        }
    }

    /**
     * Extends ArrayAdapter directly and is filled from the cursor by loadMediaItems, so it keeps
     * no cursor of its own.
     */
    public static class MediaCursorAdapter extends ArrayAdapter<MediaItem> {
        private static final String TAG = MediaCursorAdapter.class.getSimpleName();

        private Context context;
        private LayoutInflater inflater;
        private int photoSize;

        public MediaCursorAdapter(Context context) {
            // Passes -1 as the layout id because getView inflates its own layout.
            super(context, -1);
            this.context = context;
            // Each cell is a third of the screen width, truncated by the cast; for example, 1080
            // px gives 360 and 1081 px gives 360.33, which becomes 360.
            this.photoSize = (int) (DensityScaler.getScreenWidth(context) / 3.0);
            Logger.debug(TAG, "photoSize:" + photoSize);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MediaItem mediaItem = getItem(position);

            // A new view is inflated on every call; convertView is not reused.
            View view = inflater.inflate(R.layout.listitem_gallery_thumbnail, parent, false);
            ViewHolder holder = new ViewHolder(this, view);
            holder.imageView = (ImageView) view.findViewById(R.id.image);

            if (mediaItem.getPath().equals(CATEGORY_TYPE)) {
                holder.imageView.setBackgroundResource(R.drawable.select_image_camera);
            } else if (mediaItem.getPath().equals(CATEGORY_CONTENT)) {
                holder.imageView.setBackgroundResource(R.drawable.select_image_library);
            } else {
                // For photo rows the path is used as a File, loaded, resized to a square of
                // photoSize and center-cropped.
                File dummyFile = new File(mediaItem.getPath());
                ImageLoader.getInstance().load(dummyFile).resize(photoSize, photoSize).centerCrop().into(holder.imageView);
            }

            // The holder is stored on the view as its tag.
            view.setTag(holder);
            return view;
        }


        // ViewHolderパターンの定義
        static class ViewHolder {
            /**
             * 対応する View
             */
            View itemView;
            /**
             * サムネイルの ImageView
             */
            ImageView imageView;
            /**
             * Adapter
             */
            final MediaCursorAdapter adapter;

            /**
             * Looks up the thumbnail ImageView from the inflated item view.
             */
            public ViewHolder(MediaCursorAdapter adapter, View itemView) {
                this.adapter = adapter;
                this.itemView = itemView;
                this.imageView = (ImageView) this.itemView.findViewById(R.id.image);
            }
        }
    }
}
