/*
 * Runs a lead flow for one bargain product. The intent carries the product and a log sender.
 * onCreate passes the log sender to both registration helpers, then starts the shop registration
 * when the account is logged in, or the zip-form registration otherwise. The helpers report back
 * through registrationListener to open a registration screen, and the shop helper's click listener
 * opens the lead web page. onActivityResult closes the activity after a successful registration
 * and resumes the shop registration when the web page returns.
 */
package com.torvera.android.activities.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.helper.BargainRegistrationShopsHelper;
import com.torvera.android.activities.activities.helper.BargainRegistrationZipFormHelper;
import com.torvera.android.activities.activities.helper.BargainRegistrationListener;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.puree.logs.BargainPickupRecipeLeadLogBase;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.google.inject.Inject;

public class BargainLeadActivity extends RoboAppCompatActivity {
    /**
     * Request codes tell onActivityResult which launched screen is returning; they only need to
     * differ from one another.
     */
    private static final int REQUEST_CODE_REGISTER_FROM_ZIP_FORM = 10;
    private static final int REQUEST_CODE_REGISTER_FROM_WEBVIEW_SHOPS = 11;
    private static final int REQUEST_CODE_LEAD = 529;

    @Inject
    private ApiClient apiClient;

    @Inject
    private BargainRegistrationShopsHelper bargainRegistrationShopsHelper;

    @Inject
    private BargainRegistrationZipFormHelper bargainRegistrationZipFormHelper;

    @Inject
    private TorveraAccount torveraAccount;

    /**
     * Read from the intent in onCreate and handed to whichever helper runs, both at start and when
     * resuming.
     */
    private BargainProduct product;

    private BargainPickupRecipeLeadLogBase logSender;

    /**
     * The extra keys here must match the ones read back in onCreate, or product and logSender
     * arrive as null.
     */
    public static Intent createIntent(Context context, BargainProduct product, BargainPickupRecipeLeadLogBase logSender) {
        Intent intent = new Intent(context, BargainLeadActivity.class);
        intent.putExtra("bargain_pickup_recipe_related_products", product);
        intent.putExtra("log_sender", logSender);
        return intent;
    }

    /**
     * Sets up the support action bar with an up arrow, logo and a title from the string resource;
     * does nothing if the activity has no support action bar.
     */
    private void reportIssue() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            ab.setDisplayShowCustomEnabled(false);
            ab.setDisplayUseLogoEnabled(true);
            ab.setLogo(R.drawable.actionbar_logo);

            ActionBarTitle title = ActionBarTitle.create(getString(R.string.bargain_lead_title));
            ActionBarHelper.setTitle(BargainLeadActivity.this, title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareWindow();

        final Intent intent = getIntent();
        product = intent.getParcelableExtra("bargain_pickup_recipe_related_products");
        logSender = intent.getParcelableExtra("log_sender");

        // Both helpers get the log sender before either one starts, so it is already set whichever
        // branch runs below.
        bargainRegistrationZipFormHelper.setLogSender(logSender);
        bargainRegistrationShopsHelper.setLogSender(logSender);

        if (torveraAccount.isLoggedIn()) {
            startShopsRegistration();
        } else {
            startZipFormRegistration();
        }

        // Keeps the flow open when the user touches outside the window.
        setFinishOnTouchOutside(false);
    }

    private void prepareWindow() {
        setTitle("");
        reportIssue();
    }

    private void startZipFormRegistration() {
        bargainRegistrationZipFormHelper.startRegistration(this, product, registrationListener);
    }

    private void startShopsRegistration() {
        bargainRegistrationShopsHelper.startRegistration(this, product, webViewClickListener, registrationListener);
    }

    /**
     * Opens the lead URL in a web view; when that screen returns, onActivityResult receives
     * REQUEST_CODE_LEAD.
     */
    private View.OnClickListener webViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Intent intent = SimpleWebViewActivity.Companion.createIntent(BargainLeadActivity.this, BargainUrls.LEAD_URL, null);
            startActivityForResult(intent, REQUEST_CODE_LEAD);
        }
    };

    /**
     * The two overloads use different request codes so the zip-form path and the web-view/shops
     * path can be told apart; the email argument is not used here.
     */
    private BargainRegistrationListener registrationListener = new BargainRegistrationListener() {
        @Override
        public void onRegistrationRequired(Intent registrationIntent, String email) {
            startActivityForResult(registrationIntent, REQUEST_CODE_REGISTER_FROM_ZIP_FORM);
        }

        @Override
        public void onRegistrationRequired(Intent registrationIntent) {
            startActivityForResult(registrationIntent, REQUEST_CODE_REGISTER_FROM_WEBVIEW_SHOPS);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_REGISTER_FROM_ZIP_FORM:
            case REQUEST_CODE_REGISTER_FROM_WEBVIEW_SHOPS:
                // Only RESULT_OK closes the flow; a cancelled registration leaves this screen
                // open.
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
            case REQUEST_CODE_LEAD:
                // Runs for any result code, so the shop registration picks up again however the
                // web page was left.
                bargainRegistrationShopsHelper.resumeRegistration(this, product, webViewClickListener, registrationListener);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Looks up platform title views by resource name; if a view is not in the decor, the null
        // checks skip it.
        int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
        View titleDivider = getWindow().getDecorView().findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

        int titleId = getResources().getIdentifier("title", "id", "android");
        View title = getWindow().getDecorView().findViewById(titleId);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    /**
     * Shared by the up button and back so both leave the same way.
     */
    private void closeActivity() {
        finish();
    }
}
