/*
 * Hosts a WebViewFragment for a URL passed in the launching Intent, with an optional action-bar
 * title. The createIntent methods write the extras that onCreate reads back under the same keys.
 * The fragment is added only on first creation, and it calls back through onRequestToCloseWindow
 * to finish the activity.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.app.TorveraBaseActivity;

import n1.o.a.a;

public class WebViewActivity extends TorveraBaseActivity implements WebViewFragment.Callback {
    public String actionBarTitle;
    public String startUrl;
    public WebViewFragment webViewFragment;

    /**
     * Passes a null title, so no title extra is written and onCreate falls back to the app name.
     */
    public static Intent createIntent(Context context, String url) {
        return createIntent(context, null, url);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webview);
        // These keys must stay the same as the ones createIntent writes.
        this.actionBarTitle = getIntent().getStringExtra("extra_action_bar_title");
        this.startUrl = getIntent().getStringExtra("extra_url");
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.r(true);
        supportActionBar.y(true);
        // A missing title (null) or an empty one both end up as the app name.
        supportActionBar.C(TextUtils.isEmpty(this.actionBarTitle) ? getString(R.string.app_name) : this.actionBarTitle);
        // The fragment is only created and added when there is no saved state. On recreation the
        // field below stays null, because it is assigned only in this branch.
        if (bundle == null) {
            this.webViewFragment = WebViewFragment.newInstance(this.startUrl);
            // These flags are set before the fragment is added, so they are already in place when
            // it is attached.
            this.webViewFragment.isInnerActivity = true;
            this.webViewFragment.bottomPaddingEnabled = false;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            a transaction = new a(supportFragmentManager);
            transaction.n(R.id.webview_fragment, this.webViewFragment, null);
            transaction.g();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        // The activity is already finishing, and the result here is false.
        return false;
    }

    @Override // com.torvera.android.activities.fragments.WebViewFragment.Callback
    public void onRequestToCloseWindow() {
        finish();
    }

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // An empty or null title is left out, so that onCreate takes its default.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("extra_action_bar_title", title);
        }
        // The URL is always written, even when it is null.
        intent.putExtra("extra_url", url);
        return intent;
    }
}
