/*
 * Shows a share picker as a scrollable sheet of app icons and sends the caller's recipe text to
 * the app the user taps. onCreate reads the title, body, text and url extras that createIntent
 * packs. It then queries apps that handle a mail intent and apps that handle a plain-text send,
 * merges the two lists, and lays them out three to a row. The touch listener records the scroll
 * offset when a drag begins and, on release, snaps the sheet open or closed. launchShare picks the
 * first builder that accepts the tapped item, falling back to GeneralBuilder, then starts the
 * intent, reports the choice and finishes.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.models.ShareInfo;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.ActionNotifier;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.display.DensityScaler;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ShareRecipeActivity extends RoboAppCompatActivity {

    static final String TAG = ShareRecipeActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; each onCreate replaces it, and addShareIcons pads
     * it with nulls in place.
     */
    private static List<ShareInfo> shareInfos;

    @InjectView(R.id.dialog_title_text)
    private TextView titleText;
    @InjectView(R.id.icon_container)
    private TableLayout iconContainer;
    @InjectView(R.id.sliding_layout)
    private ScrollView slidingLayout;
    @InjectView(R.id.share_shadow_area)
    private FrameLayout shareShadowArea;
    @InjectView(R.id.scroll_area)
    private LinearLayout scrollArea;

    /**
     * These defaults are replaced in onCreate by getStringExtra, which returns null for any extra
     * the caller did not set.
     */
    String shareText = "";
    String shareTitle = "";
    String shareBody = "";
    String shareUrl = "";

    /**
     * Scroll offset at the moment a drag began; restoreScrollPosition compares it with half of
     * paddingTop.
     */
    private int savedScrollY = 0;
    /**
     * Pixel height of the empty area above the icons; a scroll offset below it means the sheet is
     * only partly open.
     */
    private int paddingTop = 0;
    /**
     * Starts as ACTION_UP so that the first ACTION_MOVE of the first drag also saves the start
     * position.
     */
    int lastTouchAction = MotionEvent.ACTION_UP;

    private IntentBuilder defaultBuilder = new GeneralBuilder(this);
    /**
     * Order matters: launchShare takes the first builder that accepts an item, so the Pixus check
     * runs before the mail check.
     */
    private IntentBuilder[] builders = {new PixusBuilder(this), new MailBuilder(this)};

    /**
     * Turns a chosen ShareInfo into the intent that is launched; accepts decides whether a builder
     * handles that item.
     */
    interface IntentBuilder {
        boolean accepts(ShareInfo item);
        Intent buildIntent(Activity self, ShareInfo item);
    }

    /**
     * Fallback that accepts every item; it sends shareText as EXTRA_TEXT to the exact package and
     * activity that were tapped.
     */
    static class GeneralBuilder implements IntentBuilder {
        final ShareRecipeActivity activity;

        GeneralBuilder(ShareRecipeActivity activity) {
            this.activity = activity;
        }

        public boolean accepts(ShareInfo item) {
            return true;
        }

        public Intent buildIntent(Activity self, ShareInfo item) {
            Logger.debug(TAG, "build an intent for general");
            String pkgName = item.getPkgName();
            String activityName = item.getActivityName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setClassName(pkgName, activityName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
            return intent;
        }
    }

    /**
     * Matches on package name only, and sends the title as the subject and the URL, not shareText,
     * as the text.
     */
    static class PixusBuilder implements IntentBuilder {
        final ShareRecipeActivity activity;

        PixusBuilder(ShareRecipeActivity activity) {
            this.activity = activity;
        }

        public boolean accepts(ShareInfo item) {
            return TextUtils.equals(item.getPkgName(), "jp.co.canon.bsd.ad.pixusprint");
        }

        public Intent buildIntent(Activity self, ShareInfo item) {
            Logger.debug(TAG, "build an intent for pixus app");
            String pkgName = item.getPkgName();
            String activityName = item.getActivityName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setClassName(pkgName, activityName);
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.shareTitle);
            intent.putExtra(Intent.EXTRA_TEXT, activity.shareUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }

    /**
     * Matches items whose type is "mail". It builds the message from the title and body, then pins
     * it to the chosen mail activity.
     */
    static class MailBuilder implements IntentBuilder {
        final ShareRecipeActivity activity;

        MailBuilder(ShareRecipeActivity activity) {
            this.activity = activity;
        }

        public boolean accepts(ShareInfo item) {
            return TextUtils.equals(item.getType(), "mail");
        }

        public Intent buildIntent(Activity self, ShareInfo item) {
            Logger.debug(TAG, "build an intent for mail app");
            Intent intent = UrlOpener.createMailIntent(self, null, activity.shareTitle, activity.shareBody);
            intent.setClassName(item.getPkgName(), item.getActivityName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }

    /**
     * The extra keys must match the ones onCreate reads back, or those fields arrive as null.
     */
    public static Intent createIntent(Activity activity, String title, String body, String text, String url) {
        Intent intent = new Intent(activity, ShareRecipeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        intent.putExtra("text", text);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list);

        titleText.setText(R.string.recipe_detail_send_recipe);
        // Example: on a 1920 px screen with a 600 px padding, the scroll area gets a minimum
        // height of 1320 px.
        paddingTop = getResources().getDimensionPixelSize(R.dimen.share_padding_top);
        int paddingHeight = DensityScaler.getScreenHeight(this) - paddingTop;
        Logger.verbose("content", "paddingHeight:" + paddingTop);
        Logger.verbose("content", "setMinimumHeight:" + paddingHeight);
        Logger.verbose("content", "Height:" + DensityScaler.getScreenHeight(this));
        scrollArea.setMinimumHeight(paddingHeight);
        slidingLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger.verbose("setOnTouchListener", ":" + event.getAction());

                // On release, snap the sheet based on the drag's start offset, saved when the
                // first move followed an up.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    restoreScrollPosition();
                }

                // remember where a drag started
                if (lastTouchAction == MotionEvent.ACTION_UP && event.getAction() == MotionEvent.ACTION_MOVE) {
                    saveScrollPosition();
                }
                lastTouchAction = event.getAction();
                // Returning false leaves the event to the ScrollView, so normal scrolling still
                // happens before the snap on release.
                return false;
            }
        });

        Intent intent = getIntent();
        // With no launch intent there is nothing to share, so the picker closes without building
        // icons or the outside-tap listener.
        if (intent == null) {
            finish();
        } else {
            // A tap on the shaded area outside the sheet dismisses the picker without sharing.
            shareShadowArea.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
            shareText = intent.getStringExtra("text");
            shareTitle = intent.getStringExtra("title");
            shareBody = intent.getStringExtra("body");
            shareUrl = intent.getStringExtra("url");

            // Mail handlers are found with an empty mail intent and tagged "mail", which is the
            // tag MailBuilder's accepts checks for.
            ArrayList<ShareInfo> shareInfoItems = UrlOpener.queryShareInfos(this, UrlOpener.createMailIntent(this, null, "", ""), "mail");
            Intent baseIntent = new Intent(Intent.ACTION_SEND);
            baseIntent.setType("text/plain");

            ArrayList<ShareInfo> shareInfoItemsText = UrlOpener.queryShareInfos(this, baseIntent, "text");
            shareInfos = UrlOpener.mergeShareInfos(shareInfoItems, shareInfoItemsText);
            Logger.verbose("shareInfoItems", ":" + shareInfos.size());
            addShareIcons();
        }
    }

    final void saveScrollPosition() {
        savedScrollY = slidingLayout.getScrollY();
        Logger.verbose("savePosition", ":" + savedScrollY);
    }

    // snaps the sheet open or closed depending on where the drag started
    final void restoreScrollPosition() {
        int scrollY = slidingLayout.getScrollY();
        Logger.verbose("checkPosition", scrollY + ":" + savedScrollY + ":" + paddingTop);

        // Only a partly open sheet snaps. Example with paddingTop 600 and a release at scrollY
        // 300: a drag that started at 200 (below 300) scrolls to 600, fully open; one that started
        // at 400 scrolls to 0. At scrollY 600 or more, nothing moves.
        if (scrollY < paddingTop) {
            if (savedScrollY < paddingTop / 2) {
                slidingLayout.scrollTo(0, paddingTop);
            } else {
                slidingLayout.scrollTo(0, 0);
            }
        }
    }

    private void addShareIcons() {
        int colNum = 3;
        TableRow row = null;
        ArrayList<TableRow> rowArray = new ArrayList<TableRow>();
        // Each cell is a third of the screen width minus one pixel. Example: on a 1080 px screen
        // cells are 359 px wide and a row is 1077 px.
        int viewWidth = DensityScaler.getScreenWidth(this) / colNum - 1;
        TableRow.LayoutParams params = new TableRow.LayoutParams(viewWidth, TableRow.LayoutParams.WRAP_CONTENT);
        TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(viewWidth * colNum, TableLayout.LayoutParams.WRAP_CONTENT);

        // pad the last row with empty placeholders
        if (shareInfos.size() % colNum == colNum - 2) {
            shareInfos.add(null);
            shareInfos.add(null);
        } else if (shareInfos.size() % colNum == colNum - 1) {
            shareInfos.add(null);
        }

        int index = 0;
        int iconIndex = 0;
        for (ShareInfo share : shareInfos) {
            if (row == null) {
                row = new TableRow(this);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            View shareView = createShareView(share);
            row.addView(shareView, params);

            iconIndex++;
            index++;
            // A row is closed after its third cell or at the last item, so a remainder still
            // becomes a row.
            if (iconIndex > colNum - 1 || index == shareInfos.size()) {
                rowArray.add(row);
                row = null;
                iconIndex = 0;
            }
        }

        for (TableRow tableRow : rowArray) {
            iconContainer.addView(tableRow, rowParams);
        }

        showShadowAnimation();
    }

    private void showShadowAnimation() {
        int bgColor = ContextCompat.getColor(this, R.color.dialog_background);
        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(300);
        // The shade color is applied at once, but the fade-in waits one second and then runs for
        // 300 ms.
        aa.setStartOffset(1000);
        shareShadowArea.setBackgroundColor(bgColor);
        shareShadowArea.startAnimation(aa);
    }

    private View createShareView(final ShareInfo info) {
        View view = View.inflate(this, R.layout.listitem_share, null);

        TextView appName = (TextView) view.findViewById(R.id.share_label_text);
        ImageView appIcon = (ImageView) view.findViewById(R.id.share_app_image);
        // Null padding cells stay invisible and have no click listener, yet still take up their
        // column width.
        if (info != null) {
            appName.setText(info.getLabel());
            appIcon.setImageDrawable(info.getIcon());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchShare(info);
                }
            });
        } else {
            appName.setVisibility(View.INVISIBLE);
            appIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Called only for non-null items, since placeholder cells get no click listener.
     */
    final void launchShare(ShareInfo info) {
        IntentBuilder builder = defaultBuilder;
        for (IntentBuilder candBuilder : builders) {
            if (candBuilder.accepts(info)) {
                builder = candBuilder;
                break;
            }
        }
        Intent intent = builder.buildIntent(this, info);
        startActivity(intent);

        // Notifies and tracks the chosen package and activity after the launch, then closes the
        // picker.
        ActionNotifier.getInstance().onAction(this);
        AnalyticsTracker.getInstance(this).sendEvent("シェア", "選択", info.getPkgName() + ":" + info.getActivityName(), 0);
        EventTracker.trackShareSelected(info.getActivityName());
        finish();
    }

}
