/*
 * Screen that shows the bundled open-source license page in a WebView, with an up button that
 * closes it. The layout is inflated through data binding, so the WebView is reached through the
 * binding field.
 */
package com.torvera.android.activities.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ActivityLicensesBinding;
import com.torvera.android.activities.ui.app.TorveraBaseActivity;

public class LicensesActivity extends TorveraBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityLicensesBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set here, before the settings lines below read licensesView from it.
        this.binding = (ActivityLicensesBinding) DataBindingUtil.setContentView(this, R.layout.activity_licenses);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        // The title comes from a string resource, so it follows the device language.
        supportActionBar.setTitle(R.string.others_oss_licenses);
        WebSettings settings = this.binding.licensesView.getSettings();
        // The page is a local static asset, and script is turned off for it.
        settings.setJavaScriptEnabled(false);
        // Sets how page text is read when the page itself does not declare a charset.
        settings.setDefaultTextEncodingName("UTF-8");
        this.binding.licensesView.loadUrl("file:///android_asset/licenses.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) item is handled here; every other item goes to the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        // The activity is already finishing, and the result here is false.
        return false;
    }
}
