/*
 * Shows leaflet-type bargain products as swipeable full-size pages, with a horizontal thumbnail
 * strip, a toolbar title with the current product's title and deadline, and a bottom bar that
 * slides along with the action bar. createIntent keeps only leaflet products and works out the
 * start index. onCreate wires the pager, thumbnails and page-change listener, which all share
 * products and initialPosition. Only the starting page loads its image when created; other pages
 * load when selected, and each selection first clears the image in every page. A main-thread
 * handler hides the bars three seconds after a pager touch, and taps or thumbnail touches cancel
 * it.
 */
package com.torvera.android.activities.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.databinding.BargainLeafletBinding;
import com.torvera.android.activities.databinding.BargainLeafletItemBinding;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.puree.logs.BargainLeafletViewLog;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.views.Direction;
import com.torvera.android.activities.views.ErrorRetryListener;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.LeafletImageView;
import com.torvera.android.activities.views.LockableViewPager.OnBeginTouchListener;
import com.torvera.android.activities.views.OnImageChangeListener;
import com.torvera.android.activities.views.OnImageClickListener;
import com.torvera.android.activities.views.OnSwipeListener;
import com.torvera.android.activities.views.actionbar.ToolbarTitleView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.adapter.LeafletThumbnailAdapter;
import com.torvera.android.activities.views.adapter.ThumbnailClickListener;
import com.torvera.android.commons.util.ImageLoader;
import com.torvera.android.activities.puree.Puree;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class BargainLeafletViewActivity extends RoboAppCompatActivity {
    /**
     * Replaced in onCreate by the list from the intent extras; the pager adapter, thumbnails and
     * titles all index into it.
     */
    List<BargainProduct> products = new ArrayList<>();
    /**
     * Index of the page still waiting for its first image load; -1 means none is pending.
     */
    int initialPosition = -1;
    BargainLeafletBinding binding;
    /**
     * Bound to the main looper so autoHideRunnable runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    ToolbarTitleView toolbarTitle;

    /**
     * j counts only leaflet entries, so the index points into the filtered list. Example: [leaflet
     * A, other B, leaflet C] with C's URL gives leaflets [A, C] and initialPosition 1, not 2. With
     * no match it stays 0; if several match, the last one wins.
     */
    public static Intent createIntent(Context context, long selectedShopId, String detailImageUrl, List<BargainProduct> products) {
        final ArrayList<BargainProduct> leaflets = new ArrayList<>();
        int initialPosition = 0;
        for (int i = 0, j = 0; i < products.size(); i++) {
            final BargainProduct p = products.get(i);
            if ("leaflet".equals(p.getSourceType())) {
                leaflets.add(p);
                if (p.getDetailImageUrl().equals(detailImageUrl)) {
                    initialPosition = j;
                }
                j++;
            }
        }

        final Intent intent = new Intent(context, BargainLeafletViewActivity.class);
        intent.putExtra("leaflet_product_list", leaflets);
        intent.putExtra("leaflet_open_position", initialPosition);
        intent.putExtra("leaflet_shop_id", selectedShopId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        products = intent.getParcelableArrayListExtra("leaflet_product_list");
        initialPosition = intent.getIntExtra("leaflet_open_position", 0);
        final long selectedShopId = intent.getLongExtra("leaflet_shop_id", 0);

        // After recreation, the saved page takes precedence over the intent's start position.
        if (savedInstanceState != null) {
            initialPosition = savedInstanceState.getInt("leaflet_open_position");
        }

        // Must run before updateTitle so that toolbarTitle exists.
        reportIssue();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bargain_leaflet_view);
        binding.setPageCount(products.size());
        // Each touch that starts on the pager queues an auto-hide three seconds later.
        binding.pager.setOnBeginTouchListener(new OnBeginTouchListener() {
            @Override
            public void onTouch() {
                scheduleAutoHide();
            }
        });
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return products.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // createPageView tags the page root, which is how onPageSelected finds it again.
                return createPageView(container, position, products.get(position));
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is represented by its own root view, so identity comparison is enough.
                return object == view;
            }
        });
        binding.thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The thumbnail strip starts with the opening page highlighted.
        final LeafletThumbnailAdapter thumbnailAdapter = new LeafletThumbnailAdapter(products, initialPosition);
        thumbnailAdapter.setThumbnailClickListener(new ThumbnailClickListener() {
            @Override
            public void onThumbnailClick(int position) {
                binding.pager.setCurrentItem(position);
            }
        });
        binding.thumbnails.setAdapter(thumbnailAdapter);
        binding.thumbnails.scrollToPosition(initialPosition);
        binding.thumbnails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the thumbnail strip cancels a pending auto-hide, so the bars stay up
                // while browsing thumbnails.
                handler.removeCallbacks(autoHideRunnable);
                return false;
            }
        });
        // Set before the page-change listener is attached, so onPageSelected does not fire for the
        // opening page; createPageView loads that page through initialPosition instead.
        binding.pager.setCurrentItem(initialPosition);
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears the image in every live page; the image-change listener on each page then
                // shows its spinner again.
                for (int i = 0; i < binding.pager.getChildCount(); i++) {
                    final View child = binding.pager.getChildAt(i);
                    final ImageView image = (ImageView) child.findViewById(R.id.image);
                    image.setImageDrawable(null);
                }

                // If the selected page has not been instantiated yet, the title, image, thumbnail
                // highlight and log are all skipped.
                final View pagerChild = binding.pager.findViewWithTag(getPageTag(position));
                if (pagerChild != null) {
                    final BargainProduct product = products.get(position);
                    updateTitle(product);

                    final LeafletImageView image = (LeafletImageView) pagerChild.findViewById(R.id.image);
                    final View progress = pagerChild.findViewById(R.id.progress_circular);
                    final ErrorView errorView = (ErrorView) pagerChild.findViewById(R.id.error_view);
                    loadDetailImage(image, product, progress, errorView);

                    thumbnailAdapter.setSelectedPosition(position);

                    Puree.send(new BargainLeafletViewLog(selectedShopId, "leaflet"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        // Covers the opening page, which receives no onPageSelected call: it sets the first title
        // and sends one view log.
        updateTitle(products.get(initialPosition));
        Puree.send(new BargainLeafletViewLog(selectedShopId, "leaflet"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate and used in place of the intent's start position.
        outState.putInt("leaflet_open_position", binding.pager.getCurrentItem());
    }

    /**
     * Inflates one page, wires zoom, tap and swipe handling, and adds it to the container tagged
     * with its position.
     */
    Object createPageView(ViewGroup container, int position, final BargainProduct product) {
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final BargainLeafletItemBinding itemBinding = BargainLeafletItemBinding.inflate(inflater);
        final LeafletImageView image = itemBinding.leafletImage;
        // Pages open at 2x zoom anchored at the top-left corner.
        image.setScale(2.0f);
        image.setCustomScaleCenter(new PointF(0.0f, 0.0f));
        image.setOnClickListener(new OnImageClickListener() {
            @Override
            public boolean onImageClick(View view) {
                handler.removeCallbacks(autoHideRunnable);
                toggleActionBar();
                return true;
            }
        });
        // Swipes from the zoomed image move the pager one page; at the first or last page it
        // returns false and the page does not change.
        image.setOnTransitionListener(new OnSwipeListener() {
            @Override
            public boolean onSwipe(Direction direction) {
                if (direction == Direction.LEFT) {
                    if (binding.pager.getCurrentItem() == 0) {
                        return false;
                    } else {
                        binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
                    }
                } else {
                    if (binding.pager.getCurrentItem() == binding.pager.getAdapter().getCount() - 1) {
                        return false;
                    } else {
                        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
                    }
                }
                return true;
            }
        });

        final View progressView = itemBinding.getRoot().findViewById(R.id.progress_circular);
        image.setOnImageChangeListener(new OnImageChangeListener() {
            @Override
            public void onImageChanged(Drawable drawable) {
                // A null drawable, such as after onPageSelected clears the page, shows the
                // spinner; a loaded image resets the pan offset and hides it.
                if (drawable == null) {
                    progressView.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.leafletImage.resetOffset();
                    progressView.setVisibility(View.GONE);
                }
            }
        });

        final ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        container.addView(itemBinding.getRoot(), layoutParams);

        // Only the opening page loads here. Resetting to -1 means that if the page at that index
        // is created again later, it waits for onPageSelected like the others. Example: opening at
        // 3 loads page 3 once, while neighbours 2 and 4, created alongside it, stay blank until
        // selected.
        if (position == initialPosition) {
            initialPosition = -1;
            loadDetailImage(image, product, progressView, itemBinding.errorView);
        }

        final View root = itemBinding.getRoot();
        root.setTag(getPageTag(position));
        return root;
    }

    String getPageTag(int position) {
        return "position/" + position;
    }

    /**
     * Hides any earlier error and rewires retry to call this method again with the same views and
     * product.
     */
    private void loadDetailImage(final ImageView imageView, final BargainProduct product, final View progressView, final ErrorView errorView) {
        errorView.hide();
        errorView.setup(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadDetailImage(imageView, product, progressView, errorView);
            }
        });

        ImageLoader.getInstance().load(product.getDetailImageUrl())
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        imageView.setVisibility(View.VISIBLE);
                        errorView.hide();
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the spinner is hidden and a network-error message is shown in
                        // the page's error view.
                        progressView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        errorView.showMessage(R.string.network_error, BargainLeafletViewActivity.class.getSimpleName());
                    }
                });
    }

    private void reportIssue() {
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayShowCustomEnabled(false);
        ab.setDisplayUseLogoEnabled(true);
        ab.setLogo(R.drawable.actionbar_logo);

        // Starts with empty text; updateTitle fills it for each page shown.
        toolbarTitle = ToolbarTitleView.create("", "");
        ActionBarHelper.apply(BargainLeafletViewActivity.this, toolbarTitle);
    }

    private void updateTitle(BargainProduct product) {
        // Guards against being called before reportIssue has created the title view.
        if (toolbarTitle != null) {
            toolbarTitle.setDeadline(product.getDeadline(getResources()));
            String title = product.getTitle();
            // An empty or null product title is shown as an empty string.
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            toolbarTitle.setTitle(title);
        }
    }

    /**
     * Moves the bottom bar together with the action bar so both show or hide at once.
     */
    final void toggleActionBar() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar.isShowing()) {
            supportActionBar.hide();
            hideActionBar();
        } else {
            supportActionBar.show();
            showActionBar();
        }
    }

    private void hideActionBar() {
        // Slides the bar from where it is now down to the root's height, just off the bottom.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.bottomBar, "y", binding.bottomBar.getY(), binding.getRoot().getHeight());
        objectAnimator.setDuration(250);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    private void showActionBar() {
        final int parentHeight = binding.getRoot().getHeight();
        // Example: with a root 1000 px tall and a bar 120 px tall, the bar rises from y=1000 to
        // y=880.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.bottomBar, "y", parentHeight, parentHeight - binding.bottomBar.getHeight());
        objectAnimator.setDuration(250);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    final void scheduleAutoHide() {
        // Each call posts another delayed run; removeCallbacks in the tap and thumbnail handlers
        // removes all queued runs.
        handler.postDelayed(autoHideRunnable, 3000);
    }

    Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            final ActionBar supportActionBar = getSupportActionBar();
            // Only hides; if the bars are already hidden, nothing changes.
            if (supportActionBar.isShowing()) {
                toggleActionBar();
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button closes the viewer and reports the item as handled.
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
