/*
 * Shows one attached image as a square thumbnail inside an inflated layout that also holds a
 * remove button. Construction reads the thumbnail size, inflates the layout into this view, looks
 * up the image view and wires the remove button. After that, callers pass an image Uri to
 * setImageUri and may register a listener for the remove action.
 */
package com.torvera.android.activities.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvera.android.activities.R;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.commons.util.ImageRequest;

public class AttachmentImageView extends RelativeLayout {

    AttachmentImageView self = this;

    ImageView imageView;

    OnRemoveButtonClickListener removeListener;

    /**
     * Edge length in pixels, used as both width and height of every load; the cast truncates the
     * float dimension, so 95.5 becomes 95.
     */
    int imageSize;

    public AttachmentImageView(Context context) {
        super(context);
        initView(context);
    }

    public AttachmentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AttachmentImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        imageSize = (int) getResources().getDimension(R.dimen.contact_attachment_image_size);
        // Inflating first matters: findViews and setupRemoveButton look up children that exist
        // only once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.view_attachment_image_view, this, true);

        findViews();
        setupRemoveButton();
    }

    private void findViews() {
        imageView = (ImageView) findViewById(R.id.attachment_image_view);
    }

    private void setupRemoveButton() {
        ImageView removeButton = (ImageView) findViewById(R.id.remove_image_view);
        removeButton.setOnClickListener(new RemoveClickListener(this));
    }

    public void setImageUri(Uri uri) {
        Context context = getContext();
        ImageRequest loader = new ImageRequest(uri.toString());
        ImageLoader.load(context, imageView, imageSize, imageSize, loader);
    }

    public void setOnRemoveButtonClickListener(OnRemoveButtonClickListener listener) {
        this.removeListener = listener;
    }

}
