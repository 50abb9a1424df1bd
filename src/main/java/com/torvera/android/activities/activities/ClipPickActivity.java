/*
 * Lets the user pick an item from the visited history, shown by VisitedHistoryFragment in pick
 * mode. Leaving with the back button posts a ClipEvent carrying null on the injected bus. Home/up
 * only finishes the activity without posting.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.torvera.android.activities.R;
import com.torvera.android.activities.events.ClipEvent;
import com.torvera.android.activities.fragments.VisitedHistoryFragment;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus2;
import com.google.inject.Inject;

public class ClipPickActivity extends RoboAppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ClipPickActivity.class);
    }

    @Inject
    private EventBus2 bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_pick);
        // The fragment is added only on first creation, because the fragment manager restores it
        // after recreation.
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content_frame, VisitedHistoryFragment.newPickInstance());
            transaction.commit();
        }
        setupActionBar();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the activity finishes, so bus listeners see the cancellation
        // as this screen closes.
        bus.post(new ClipEvent(null));
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A "clip" screen view is sent on every resume, including on returning from another
        // screen.
        AnalyticsTracker.getInstance(this).sendScreenView("clip");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setupActionBar() {
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayShowCustomEnabled(false);
        ab.setDisplayUseLogoEnabled(true);
        ab.setLogo(R.drawable.actionbar_logo);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Starts as true, so the home case reports the item as handled. Other items defer to the
        // superclass.
        boolean s = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                s = super.onOptionsItemSelected(item);
                break;
        }
        return s;
    }
}
