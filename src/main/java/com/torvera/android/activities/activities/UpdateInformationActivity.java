/*
 * Shows a list of UpdateInfo items in one UpdateInfoFragment under a logo action bar whose Up
 * button closes the screen. Callers build the launch intent with createIntent. It stores the list
 * as an extra, and onCreate reads that extra back and hands it to the fragment on first creation
 * only. onPostCreate then makes the platform title divider transparent when the window has one.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.UpdateInfoFragment;
import com.torvera.android.activities.models.UpdateInfo;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;

import java.util.ArrayList;
import java.util.List;

public class UpdateInformationActivity extends RoboAppCompatActivity {

    /**
     * The list is copied into a new ArrayList so it can be stored as a parcelable array list under
     * "update_info_list", the key onCreate reads back; the elements therefore have to be
     * parcelable.
     */
    public static Intent createIntent(Context context, List<UpdateInfo> updateInfoList) {
        Intent intent = new Intent(context, UpdateInformationActivity.class);
        intent.putExtra("update_info_list", new ArrayList<>(updateInfoList));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and action bar are configured before the layout is inflated; reportIssue does
        // only that setup.
        reportIssue();

        setContentView(R.layout.activity_update_information);

        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // again here would put a second copy into content_frame.
        if (savedInstanceState == null) {
            ArrayList<UpdateInfo> updateInfoList = getIntent().getParcelableArrayListExtra("update_info_list");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, UpdateInfoFragment.newInstance(updateInfoList))
                    .commit();
        }
    }

    private void reportIssue() {
        setTitle("");
        setupActionBar();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The divider is looked up by its platform resource name at run time; when that lookup
        // finds no view, the null check below skips the recolouring.
        int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
        View titleDivider = getWindow().getDecorView().findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setLogo(R.drawable.actionbar_logo);
            // The visible title is set through ActionBarHelper, because reportIssue cleared the
            // window title to an empty string.
            ActionBarHelper.setTitle(this, ActionBarTitle.create(getString(R.string.update_information_dialog_title)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Up simply finishes the activity; every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

}
