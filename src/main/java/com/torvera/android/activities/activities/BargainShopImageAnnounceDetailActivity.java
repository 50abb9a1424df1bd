/*
 * Shows one bargain announcement (title, description, optional link button and image) passed in
 * through the launch intent. The image is loaded in stages: first the thumbnail is decoded to
 * learn its size, that size is fitted to the screen width and a maximum height, and the shop is
 * then fetched again with the fitted size so a custom-sized image URL can be shown. Every failure
 * or missing piece along that chain falls back to showOriginalImage, which loads the media's
 * original URL. The progress view stays visible until one of these paths hides it and reveals the
 * content frame.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.BargainShopApiClient;
import com.torvera.android.activities.api.ShopCallback;
import com.torvera.android.activities.models.BargainShopImageAnnounce;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.commons.display.DensityScaler;
import com.torvera.android.commons.image.ImageLoader;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.torvera.android.commons.utils.BitmapLoadTask;
import com.torvera.android.commons.utils.Logger;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class BargainShopImageAnnounceDetailActivity extends RoboAppCompatActivity {
    private static final String TAG3 = BargainShopImageAnnounceDetailActivity.class.getSimpleName();
    @InjectView(R.id.progress_circular)
    private ViewGroup progressView;
    @InjectView(R.id.image)
    private ImageView imageView;
    @InjectView(R.id.title)
    private TextView titleView;
    @InjectView(R.id.description)
    private TextView descriptionView;
    @InjectView(R.id.open_url_button)
    private View openUrlButton;
    @InjectView(R.id.content_frame)
    View contentFrameView;
    @Inject
    private ApiClient apiClient;

    /**
     * Read from the "shop_id" extra with -1 as the fallback, and used only as the id of the shop
     * request in fetchShopImage.
     */
    private long shopId;
    private BargainShopImageAnnounce announce;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static Intent createIntent(Context context, long shopId, BargainShopImageAnnounce imageAnnounce) {
        Intent intent = new Intent(context, BargainShopImageAnnounceDetailActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("bargain_shop_image_announce", imageAnnounce);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_shop_image_announce_detail);

        final Intent intent = getIntent();
        shopId = intent.getLongExtra("shop_id", -1);
        announce = intent.getParcelableExtra("bargain_shop_image_announce");
        bindAnnounce(announce);
        setupActionBar();
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);
    }

    // Scales the image size to fit within the given bounds, keeping its aspect ratio.
    static Rect computeFitRect(float imageWidth, float imageHeight, float viewWidth, float viewHeight) {
        // Takes the smaller scale factor so neither side overflows the bounds. For example,
        // 200x100 into 1080x600 gives min(5.4, 6.0) = 5.4 and a 1080x540 rect. Images smaller than
        // the bounds are scaled up too, and the int casts truncate the result.
        float m = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        return new Rect(0, 0, (int) (imageWidth * m), (int) (imageHeight * m));
    }

    private void bindAnnounce(BargainShopImageAnnounce imageAnnounce) {
        final Media media = imageAnnounce.getMedia();
        if (media != null) {
            loadThumbnail(media);
        } else {
            imageView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            contentFrameView.setVisibility(View.VISIBLE);
        }
        titleView.setText(imageAnnounce.getTitle());
        descriptionView.setText(imageAnnounce.getDescription());

        final String url = imageAnnounce.getUrl();
        // With no URL the button is hidden instead of being given a listener.
        if (!TextUtils.isEmpty(url)) {
            openUrlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BargainLeadLogs.send("bargain.image_announcement_url.click");
                    UrlOpener.open(BargainShopImageAnnounceDetailActivity.this, url);
                }
            });
        } else {
            openUrlButton.setVisibility(View.GONE);
        }
    }

    /**
     * imageAnnounce comes from the freshly fetched shop, while media is the one from the launch
     * intent and serves only as the fallback.
     */
    private void showOptimalImage(BargainShopImageAnnounce imageAnnounce, Rect optimalRect, Media media) {
        if (imageAnnounce == null) {
            showOriginalImage(media);
            return;
        }
        final Media imageMedia = imageAnnounce.getMedia();
        // The fetched announcement must carry a non-empty custom URL, which the request is
        // expected to size to optimalRect; otherwise the original image is used.
        if (imageMedia == null || TextUtils.isEmpty(imageMedia.getCustom())) {
            showOriginalImage(media);
            return;
        }

        Logger.debug(TAG3, "load optimal size image");
        // The view is sized to the fitted rect before loading, so the layout does not jump when
        // the photo arrives.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(optimalRect.width(), optimalRect.height());
        params.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(params);
        progressView.setVisibility(View.GONE);
        contentFrameView.setVisibility(View.VISIBLE);
        final String imageUrl = ImageUrls.resolve(BargainShopImageAnnounceDetailActivity.this, imageMedia.getCustom());
        ImageLoader.loadPhoto(BargainShopImageAnnounceDetailActivity.this, imageView, imageUrl);
    }

    private void fetchShopImage(int thumbnailWidth, int thumbnailHeight, final Media media) {
        // Screen width and the configured maximum height bound the image. The thumbnail's pixel
        // size supplies only the aspect ratio fed into computeFitRect.
        final float maxImageWidth = DensityScaler.getDisplayWidth(this);
        final float maxImageHeight = getResources().getDimensionPixelSize(R.dimen.bargain_image_announce_max_height);
        final Rect optimalRect = computeFitRect(thumbnailWidth, thumbnailHeight, maxImageWidth, maxImageHeight);
        BargainShopApiClient.fetchShop(apiClient, shopId, optimalRect.width(), optimalRect.height(), new ShopCallback() {
            @Override
            public void onSuccess(ShopEntity shopEntity) {
                final Shop shop = Shop.entityToModel(shopEntity);
                showOptimalImage(shop.getBargainShopAnnounce(), optimalRect, media);
            }

            @Override
            public void onFailure(ApiClientError clientError) {
                showOriginalImage(media);
            }
        });
    }

    private void loadThumbnail(final Media media) {
        // With no thumbnail there is no size to fit, so the sized request is skipped entirely.
        if (TextUtils.isEmpty(media.getThumbnail())) {
            showOriginalImage(media);
            return;
        }
        final BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(this, media.getThumbnail()) {
            @Override
            protected void onPostExecute(Object o) {
                onBitmapLoaded((Bitmap) o);
            }

            protected void onBitmapLoaded(Bitmap bitmap) {
                // The load completes after the screen may already be closing; bailing out avoids
                // starting a network request for a finishing activity.
                if (isFinishing()) {
                    return;
                }
                if (bitmap != null) {
                    int thumbnailWidth = bitmap.getWidth();
                    int thumbnailHeight = bitmap.getHeight();
                    fetchShopImage(thumbnailWidth, thumbnailHeight, media);
                } else {
                    showOriginalImage(media);
                }
            }
        };
        bitmapLoadTask.execute();
    }

    /**
     * This is the common fallback for every failed step. It always reveals the content, even when
     * there is no original URL to load.
     */
    final void showOriginalImage(Media media) {
        Logger.debug(TAG3, "errorBehavior");
        progressView.setVisibility(View.GONE);
        contentFrameView.setVisibility(View.VISIBLE);
        final String originalUrl = media.getOriginal();
        // With an empty original URL the image view keeps whatever it had and the screen shows
        // text only.
        if(!TextUtils.isEmpty(originalUrl)) {
            final String imageUrl = ImageUrls.resolve(this, originalUrl);
            ImageLoader.loadPhoto(this, imageView, imageUrl);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean s = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                s = super.onOptionsItemSelected(item);
                break;
        }
        return s;
    }
}
