/*
 * Error screen with two buttons: one closes the screen with RESULT_OK, the other opens the system
 * Wi-Fi settings while this screen stays underneath.
 */
package com.torvera.android.activities.tv.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvera.android.activities.R;

import roboguice.activity.RoboActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvErrorActivity extends RoboActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TorveraTvErrorActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_activity_error);
        // Must follow setContentView so the bound buttons can be found in the inflated layout.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.reload_button)
    public void reload() {
        // RESULT_OK reaches a caller only if it started this screen for a result.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.open_wifi_setting_button)
    public void openWifiSettingButton() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }
}
