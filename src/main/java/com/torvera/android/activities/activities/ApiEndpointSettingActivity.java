/*
 * Lets a developer choose which servers the app talks to and saves the choice through the static
 * setters of ApiHost. onCreate builds one button per Mode allowed for the build flavor, then fills
 * every form field from the current ApiHost values. A preset or reset mode rewrites the fields and
 * saves at once, while the local and custom modes swap the button list for an editable form that
 * is saved by its own button. A save sets restartRequired and finishes, and onDestroy then ends
 * the whole app process so the app has to be started again.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.activities.ui.components.widgets.InputFormEditText;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.torvera.android.commons.display.DensityScaler;

import roboguice.inject.InjectView;

public class ApiEndpointSettingActivity extends RoboAppCompatActivity {

    /**
     * Each constant's name is also the label of its button, because createModeButton uses
     * toString(), so renaming a constant changes the text on screen.
     */
    enum Mode {
        PRODUCTION_TEST,
        DOCOMO,
        AU,
        LOCAL,
        CUSTOM,
        RESET
    }

    @InjectView(R.id.button_container) LinearLayout buttonContainer;
    @InjectView(R.id.local_container) LinearLayout localContainer;
    @InjectView(R.id.custom_container) LinearLayout customContainer;

    @InjectView(R.id.api_endpoint_edit) InputFormEditText apiEndpointEdit;
    @InjectView(R.id.webview_server_domain_edit) InputFormEditText webviewServerDomainEdit;
    @InjectView(R.id.pantry_server_domain_edit) InputFormEditText pantryServerDomainEdit;
    @InjectView(R.id.payment_torvera_domain_edit) InputFormEditText paymentTorveraDomainEdit;
    @InjectView(R.id.start_up_s3_edit) InputFormEditText startUpS3Edit;
    @InjectView(R.id.open_id_docomo_endpoint_edit) InputFormEditText openIdDocomoEndpointEdit;
    @InjectView(R.id.open_id_au_endpoint_edit) InputFormEditText openIdAuEndpointEdit;
    @InjectView(R.id.open_id_softbank_endpoint_edit) InputFormEditText openIdSoftbankEndpointEdit;
    @InjectView(R.id.allow_domains) InputFormEditText allowDomains;
    @InjectView(R.id.allow_domain_patterns) InputFormEditText allowDomainPatterns;

    @InjectView(R.id.ip_address_edit) InputFormEditText ipAddressEdit;
    @InjectView(R.id.port_edit) InputFormEditText portEdit;

    @InjectView(R.id.save_local_button) Button saveLocalButton;
    @InjectView(R.id.cancel_local_button) Button cancelLocalButton;
    @InjectView(R.id.save_custom_button) Button saveCustomButton;
    @InjectView(R.id.cancel_custom_button) Button cancelCustomButton;

    /**
     * Only saveSettings sets this, so a cancel button or the Up button finishes the screen without
     * killing the process.
     */
    boolean restartRequired = false;

    public static Intent newIntent(final Context context) {
        return new Intent(context, ApiEndpointSettingActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_api_endpoint_setting_activiry);
        setupActionBar();
        setupContainers();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean status = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    /**
     * getSupportActionBar() is used without a null check, so the layout's theme must supply an
     * action bar.
     */
    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setLogo(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create("API ENDPOINT SETTINGS"));
    }

    /**
     * Must run after setContentView, since it uses the injected views. The staging flavor gets the
     * three staging presets, LOCAL, CUSTOM and RESET, and the product flavor gets PRODUCTION_TEST,
     * LOCAL, CUSTOM and RESET.
     */
    private void setupContainers() {
        if (SmartpassUtils.isStagingFlavor()) {
            buttonContainer.addView(createModeButton(Mode.DOCOMO));
            buttonContainer.addView(createModeButton(Mode.AU));
            buttonContainer.addView(createModeButton(Mode.LOCAL));
            buttonContainer.addView(createModeButton(Mode.CUSTOM));
            buttonContainer.addView(createModeButton(Mode.RESET));

        } else if (SmartpassUtils.isProductFlavor()) {
            buttonContainer.addView(createModeButton(Mode.PRODUCTION_TEST));
            buttonContainer.addView(createModeButton(Mode.LOCAL));
            buttonContainer.addView(createModeButton(Mode.CUSTOM));
            buttonContainer.addView(createModeButton(Mode.RESET));

        } else {
            // Any build that is neither flavor fails while the screen is being created, before any
            // view is shown.
            throw new RuntimeException("Unknown flavor, flavor=product");
        }

        // The screen always opens on the mode list, with both forms hidden until LOCAL or CUSTOM
        // is picked.
        buttonContainer.setVisibility(View.VISIBLE);
        localContainer.setVisibility(View.GONE);
        customContainer.setVisibility(View.GONE);

        // Filling in the current values means that RESET, the custom form and the local form keep
        // every field a mode does not overwrite, such as the IP address, port and start-up S3 URL.
        ipAddressEdit.setText(ApiHost.getIpAddress());
        portEdit.setText(ApiHost.getPort());
        apiEndpointEdit.setText(ApiHost.getApiEndpoint());
        webviewServerDomainEdit.setText(ApiHost.getWebViewServerDomain());
        pantryServerDomainEdit.setText(ApiHost.getPantryServerDomain());
        paymentTorveraDomainEdit.setText(ApiHost.getPaymentDomain());
        startUpS3Edit.setText(ApiHost.getStartUpS3Url());
        openIdDocomoEndpointEdit.setText(ApiHost.getOpenIdDocomoEndpoint());
        openIdAuEndpointEdit.setText(ApiHost.getOpenIdAuEndpoint());
        openIdSoftbankEndpointEdit.setText(ApiHost.getOpenIdSoftbankEndpoint());
        // The ",," separator matches the split in saveSettings, so the lists survive a round trip;
        // for example, two domains a and b appear as "a,,b".
        allowDomains.setText(StringUtils.join(ApiHost.getAllowDomains(), ",,"));
        allowDomainPatterns.setText(StringUtils.join(ApiHost.getAllowDomainPatterns(), ",,"));

        // The local form first builds every host from the IP and port fields and then saves,
        // whereas the custom form saves the fields exactly as the user typed them.
        saveLocalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fillLocalEndpoints();
                saveSettings();
            }
        });

        cancelLocalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        saveCustomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });

        cancelCustomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * The click listener captures the mode, so each button sends its own constant to
     * onModeSelected. Each margin is 4 dp, converted to pixels for the device's screen density.
     */
    private Button createModeButton(final Mode mode) {
        final Button button = new Button(this);
        button.setBackgroundResource(R.drawable.bg_button);

        button.setText(mode.toString());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onModeSelected(mode);
            }
        });

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityScaler.dpToPx(this, 4);
        layoutParams.topMargin = DensityScaler.dpToPx(this, 4);
        layoutParams.rightMargin = DensityScaler.dpToPx(this, 4);
        layoutParams.bottomMargin = DensityScaler.dpToPx(this, 4);

        button.setLayoutParams(layoutParams);
        return button;
    }

    /**
     * Preset modes and RESET save straight away, which also finishes the screen, while LOCAL and
     * CUSTOM only change which container is visible and wait for a save button.
     */
    final void onModeSelected(final Mode mode) {
        switch (mode) {
            case PRODUCTION_TEST:
                fillProductionTestEndpoints();
                saveSettings();
                break;

            case DOCOMO:
                fillDocomoEndpoints();
                saveSettings();
                break;

            case AU:
                fillAuEndpoints();
                saveSettings();
                break;

            case LOCAL:
                buttonContainer.setVisibility(View.GONE);
                localContainer.setVisibility(View.VISIBLE);
                break;

            case CUSTOM:
                buttonContainer.setVisibility(View.GONE);
                customContainer.setVisibility(View.VISIBLE);
                break;

            case RESET:
                clearFields();
                saveSettings();
                break;

            default:
                throw new IllegalStateException("Unknown state, mode=" + mode);
        }
    }

    /**
     * The IP address and port fields are left alone here, so RESET still saves their current
     * values through saveSettings.
     */
    private void clearFields() {
        apiEndpointEdit.setText("");
        webviewServerDomainEdit.setText("");
        pantryServerDomainEdit.setText("");
        paymentTorveraDomainEdit.setText("");
        startUpS3Edit.setText("");
        openIdDocomoEndpointEdit.setText("");
        openIdAuEndpointEdit.setText("");
        openIdSoftbankEndpointEdit.setText("");
        allowDomains.setText("");
        allowDomainPatterns.setText("");
    }

    final void fillLocalEndpoints() {
        final String ipAddress = ipAddressEdit.getText().toString();
        final String port = portEdit.getText().toString();

        apiEndpointEdit.setText(String.format("http://pantry.staging.%s.xip.io:%s", ipAddress, port));
        webviewServerDomainEdit.setText(String.format("%s.xip.io:%s", ipAddress, port));
        pantryServerDomainEdit.setText(String.format("pantry.staging.%s.xip.io:%s", ipAddress, port));
        paymentTorveraDomainEdit.setText(String.format("payment-staging.%s.xip.io:%s", ipAddress, port));

        // All three OpenID fields point to the same login path on the local host.
        openIdDocomoEndpointEdit.setText(String.format("http://%s.xip.io:%s/provider/development/login", ipAddress, port));
        openIdAuEndpointEdit.setText(String.format("http://%s.xip.io:%s/provider/development/login", ipAddress, port));
        openIdSoftbankEndpointEdit.setText(String.format("http://%s.xip.io:%s/provider/development/login", ipAddress, port));

        // The allowed-domain list is left as it was. This pattern is anchored only at the start
        // and accepts an optional run of labels, then four groups of one to three digits, then
        // ".xip.io", so "pantry.staging.192.168.0.5.xip.io" matches.
        allowDomainPatterns.setText("\\A(?:.+\\.)?\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.xip\\.io");
    }

    /**
     * Like the other two presets, it sets only the host and OpenID fields and the two allow lists,
     * leaving the IP address, port and start-up S3 URL as they were. The empty pattern field is
     * saved as null.
     */
    private void fillProductionTestEndpoints() {
        apiEndpointEdit.setText("https://pantry-production-test.recipe-service.example");
        webviewServerDomainEdit.setText("app-production-test.recipe-service.example");
        pantryServerDomainEdit.setText("pantry-production-test.recipe-service.example");
        paymentTorveraDomainEdit.setText("payment-staging.recipe-service.example");

        openIdDocomoEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");
        openIdAuEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");
        openIdSoftbankEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");

        allowDomains.setText("app-production-test.recipe-service.example,,pantry-production-test.recipe-service.example,,payment-staging.recipe-service.example");
        allowDomainPatterns.setText("");
    }

    private void fillDocomoEndpoints() {
        apiEndpointEdit.setText("https://pantry.staging.recipe-service.example");
        webviewServerDomainEdit.setText("spmode.staging.recipe-service.example");
        pantryServerDomainEdit.setText("pantry.staging.recipe-service.example");
        paymentTorveraDomainEdit.setText("spmode.staging.recipe-service.example");

        openIdDocomoEndpointEdit.setText("https://spmode.staging.recipe-service.example/provider/spmode/login");
        openIdAuEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");
        openIdSoftbankEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");

        allowDomains.setText("spmode.staging.recipe-service.example,,pantry.staging.recipe-service.example");
        allowDomainPatterns.setText("");
    }

    private void fillAuEndpoints() {
        apiEndpointEdit.setText("https://pantry.staging.recipe-service.example");
        webviewServerDomainEdit.setText("auone.staging.recipe-service.example");
        pantryServerDomainEdit.setText("pantry.staging.recipe-service.example");
        paymentTorveraDomainEdit.setText("auone.staging.recipe-service.example");

        openIdDocomoEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");
        openIdAuEndpointEdit.setText("https://auone.staging.recipe-service.example/provider/auone/login");
        openIdSoftbankEndpointEdit.setText("https://sso.staging.recipe-service.example/provider/development/login");

        allowDomains.setText("auone.staging.recipe-service.example,,pantry.staging.recipe-service.example");
        allowDomainPatterns.setText("");
    }

    /**
     * Every text field is trimmed and written to ApiHost in turn. The two allow lists are stored
     * as null when their field is empty, and otherwise split on ",,"; for example, "a,,b" becomes
     * the two-element array {a, b}. The toast asks the user to restart the app, and finish() leads
     * to onDestroy, which ends the process.
     */
    final void saveSettings() {
        ApiHost.setIpAddress(ipAddressEdit.getText().toString().trim());
        ApiHost.setPort(portEdit.getText().toString().trim());
        ApiHost.setApiEndpoint(apiEndpointEdit.getText().toString().trim());
        ApiHost.setWebViewServerDomain(webviewServerDomainEdit.getText().toString().trim());
        ApiHost.setPantryServerDomain(pantryServerDomainEdit.getText().toString().trim());
        ApiHost.setPaymentDomain(paymentTorveraDomainEdit.getText().toString().trim());
        ApiHost.setStartUpS3Url(startUpS3Edit.getText().toString().trim());
        ApiHost.setOpenIdDocomoEndpoint(openIdDocomoEndpointEdit.getText().toString().trim());
        ApiHost.setOpenIdAuEndpoint(openIdAuEndpointEdit.getText().toString().trim());
        ApiHost.setOpenIdSoftbankEndpoint(openIdSoftbankEndpointEdit.getText().toString().trim());

        if (TextUtils.isEmpty(allowDomains.getText())) {
            // The cast to String[] selects which overload of the setter receives the null.
            ApiHost.setAllowDomains((String[]) null);
        } else {
            ApiHost.setAllowDomains(allowDomains.getText().toString().trim().split(",,"));
        }

        if (TextUtils.isEmpty(allowDomainPatterns.getText())) {
            ApiHost.setAllowDomainPatterns((String[]) null);
        } else {
            ApiHost.setAllowDomainPatterns(allowDomainPatterns.getText().toString().trim().split(",,"));
        }

        restartRequired = true;
        ToastUtils.show(this, "設定を保存しました。アプリケーションを再起動して下さい");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only reached when a save happened. The process is killed after the activity's own
        // teardown, so all of the app's screens end with it.
        if (restartRequired) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
