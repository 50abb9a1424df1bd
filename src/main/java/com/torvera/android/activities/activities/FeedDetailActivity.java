/*
 * Hosts a FeedDetailFragment for one feed. Callers build the launch Intent with createIntent, and
 * onCreate reads the feed id and transition type back from the same extra keys and hands them to
 * the fragment. The up button in the action bar closes the screen.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvera.android.activities.fragments.FeedDetailFragment;
import com.torvera.android.activities.legacy.R;

public class FeedDetailActivity extends Hilt_FeedDetailActivity {

    /**
     * Uses transition type 0, which is also the value onCreate falls back to when the extra is
     * absent.
     */
    public static Intent createIntent(Context context, long feedId) {
        return createIntent(context, feedId, 0);
    }

    public static Intent createIntent(Context context, long feedId, int transitionType) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra("feed_id", feedId);
        intent.putExtra("transition_type", transitionType);
        return intent;
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_detail);
        setupActionBar();

        Intent intent = getIntent();

        long feedId = intent.getLongExtra("feed_id", 0);
        int transitionType = intent.getIntExtra("transition_type", 0);

        // The fragment is added only on a first launch. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy in
        // content_frame.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.content_frame,
                    FeedDetailFragment.newInstance(feedId, transitionType), null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
