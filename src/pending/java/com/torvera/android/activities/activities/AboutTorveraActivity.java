/*
 * Shows the app's About screen, with a version line, a revision line taken from
 * RevisionInfo.REVISION, and a licenses entry that opens LicensesActivity. The text is set once in
 * onCreate, while a page view is recorded each time the screen resumes.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.RevisionInfo;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;

import roboguice.inject.InjectView;

public class AboutTorveraActivity extends RoboAppCompatActivity {

    /**
     * The three views are injected after setContentView, so none of them is usable before onCreate
     * has set the layout.
     */
    @InjectView(R.id.app_version_text) private TextView appVersionText;
    @InjectView(R.id.app_revision_text) private TextView appRevisionText;
    @InjectView(R.id.oss_licenses_text) private View ossLicensesText;

    public static Intent newIntent(final Context context) {
        return new Intent(context, AboutTorveraActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_torvera);
        setupActionBar();
        bindVersionTexts();
        setupLicensesClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate, so returning from the licenses screen records
        // another page view.
        AnalyticsTracker.getInstance((Context) this).trackPageView("about_torvera");
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.b(false);
        actionBar.c(true);
        actionBar.a(R.drawable.actionbar_logo);

        ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.others_about_this_app)));
    }

    private void bindVersionTexts() {
        // Both values are passed as format arguments to the app_version string resource, so the
        // resource must hold two placeholders in this order.
        appVersionText.setText(getString(R.string.app_version, "15.12.1.1", Integer.valueOf(151201011)));
        appRevisionText.setText(getString(R.string.app_revision, RevisionInfo.REVISION));
    }

    private void setupLicensesClick() {
        ossLicensesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The outer activity is used as the Context, because "this" inside the listener
                // refers to the anonymous class.
                startActivity(LicensesActivity.newIntent(AboutTorveraActivity.this));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean status = false;
        switch (item.getItemId()) {
            // Up finishes this screen instead of navigating through a parent activity.
            case android.R.id.home:
                finish();
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }

}
