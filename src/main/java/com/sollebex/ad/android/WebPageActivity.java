/*
 * Shows the page whose URL arrives as the launching intent's data, in a WebView with JavaScript
 * on, and shows a loading overlay until hideOverlay clears it. An optional AdIdentifier extra
 * yields an AdWebHelper, which maps the URL shared to a browser and is paused and resumed with the
 * activity. The options menu either closes the screen or shares the current page's URL and title
 * by mail, generic send, browser or clipboard through shareHelper. Back moves through the
 * WebView's history before it leaves the activity.
 */
package com.sollebex.ad.android;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

public class WebPageActivity extends Activity {
    /**
     * Built at field initialisation. Its context field also serves the clipboard and toast work in
     * onOptionsItemSelected.
     */
    final ShareHelper shareHelper = new ShareHelper(this);
    /**
     * Stays null when the intent has no AdIdentifier extra, so every use checks for null first.
     */
    AdWebHelper adHelper;
    private WebView webView;
    View overlay;
    ProgressBar progressBar;
    /**
     * Tracks whether the overlay is visible, so showing or hiding only touches the views when the
     * state actually changes.
     */
    boolean overlayShown;

    /** Hides the loading overlay and progress bar if they are shown. */
    static void hideOverlay(WebPageActivity activity) {
        // The flag check makes repeated calls do nothing once the overlay is hidden.
        if (activity.overlayShown) {
            activity.overlayShown = false;
            activity.overlay.setVisibility(View.INVISIBLE);
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through pages visited inside the WebView first; only with no history does
        // back close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri uri = getIntent().getData();
        // Without a URL there is nothing to show, so the activity finishes before any view is set
        // up, and the return stops onCreate from going on with a null uri.
        if (uri == null) {
            finish();
            return;
        }

        final AdIdentifier adIdentifier = getIntent().getParcelableExtra("com.sollebex.ad.android.AD_IDENTIFIER");
        if (adIdentifier != null) {
            this.adHelper = adIdentifier.toHelper();
        }

        // Window features must be requested before setContentView, which is why this runs ahead of
        // inflating the layout.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final ActionBar actionBar = getActionBar();
            // With an action bar, home acts as up and ends the screen in onOptionsItemSelected.
            // Without one, the window flag is read by reflection, and a missing or inaccessible
            // field is only logged as a warning.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                try {
                    getWindow().addFlags(WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(null));
                } catch (final IllegalAccessException e) {
                    Logger.log(Log.WARN, "Unable to show obsolete menu icon", e);
                } catch (final NoSuchFieldException e) {
                    Logger.log(Log.WARN, "Unable to show obsolete menu icon", e);
                }
            }
        }
        setContentView(R.layout.activity_web_page);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebPageViewClient(this, (byte) 0));
        webView.setWebChromeClient(new WebPageChromeClient(this, (byte) 0));

        overlay = findViewById(R.id.overlay);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        final String url = uri.toString();

        // On a new instance overlayShown is false, so the overlay and progress bar become visible
        // before loading starts.
        if (!overlayShown) {
            overlayShown = true;
            overlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        webView.loadUrl(url);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onCreateOptionsMenu(final Menu menu) {
        final int menuResId;
        // The action-bar menu is used only when an action bar exists; otherwise the plain menu is
        // inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && getActionBar() != null) {
            menuResId = R.menu.web_page_action_bar;
        } else {
            menuResId = R.menu.web_page;
        }
        getMenuInflater().inflate(menuResId, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // Both up and the close item finish the activity, whether or not a page has loaded.
        if (id == android.R.id.home || id == R.id.close) {
            finish();
            return true;
        }

        final boolean handled;
        // getUrl can be null before any page has loaded; then no share item is handled and false
        // is returned.
        final String url = webView.getUrl();
        if (url == null) {
            handled = false;
        } else {
            String title = webView.getTitle();
            // A missing title becomes an empty string, so EXTRA_SUBJECT is never null.
            if (title == null) {
                title = "";
            }
            if (id == R.id.share_mail) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to mail apps, while text/plain below
                // offers any text receiver.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                handled = shareHelper.share(intent);
            } else if (id == R.id.share_intent) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                handled = shareHelper.share(intent);
            } else if (id == R.id.share_browser) {
                final String shareUrl;
                // Only the browser share passes through adHelper; mail, generic send and copy use
                // the raw URL.
                if (adHelper != null) {
                    shareUrl = adHelper.toAdUrl(url);
                } else {
                    shareUrl = url;
                }
                handled = shareHelper.shareBrowser(shareUrl);
            } else if (id == R.id.share_copy) {
                String text = url;
                if (text == null) {
                    text = "";
                }
                // From Honeycomb on, the content ClipboardManager takes a ClipData. Older releases
                // use the text ClipboardManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ((ClipboardManager) shareHelper.context.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText(null, text));
                } else {
                    ((android.text.ClipboardManager) shareHelper.context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
                }
                // An empty string reports the clipboard as cleared; otherwise the copied URL is
                // formatted into the message.
                final String message = text.length() == 0
                        ? shareHelper.context.getString(R.string.clipboard_cleared)
                        : shareHelper.context.getString(R.string.clipboard_copied, text);
                Toast.makeText(shareHelper.context, message, Toast.LENGTH_LONG).show();
                handled = true;
            } else {
                handled = false;
            }
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle to adHelper only when an AdIdentifier was supplied.
        if (adHelper != null) {
            adHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.resume();
        }
    }
}
