/*
 * Activity base that wires RoboGuice into AppCompat. onCreate gets the EventManager and injects
 * members before the superclass creates. Each lifecycle callback then fires the matching RoboGuice
 * event, and onDestroy tears down the injector. Lifecycle steps are logged, a feedback mailer is
 * registered, and the screen name is logged once per create unless a subclass overrides
 * shouldTrackScreen to return false.
 */
package com.torvera.android.activities.robo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torvera.android.activities.puree.logs.ScreenLogger;
import com.torvera.android.activities.tools.ActivityHelper;
import com.torvera.android.activities.tools.FeedbackMailer;
import com.torvera.android.activities.tools.LifecycleHelper;
import com.google.inject.Key;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;
import roboguice.activity.event.OnContentChangedEvent;
import roboguice.activity.event.OnNewIntentEvent;
import roboguice.activity.event.OnPauseEvent;
import roboguice.activity.event.OnRestartEvent;
import roboguice.activity.event.OnResumeEvent;
import roboguice.activity.event.OnStopEvent;
import roboguice.context.event.OnConfigurationChangedEvent;
import roboguice.context.event.OnCreateEvent;
import roboguice.context.event.OnDestroyEvent;
import roboguice.context.event.OnStartEvent;
import roboguice.event.EventManager;
import roboguice.inject.RoboInjector;
import roboguice.util.RoboContext;

@SuppressLint("Registered")
public abstract class RoboAppCompatActivity extends AppCompatActivity implements RoboContext {
    private static final String TAG = RoboAppCompatActivity.class.getSimpleName();

    /**
     * Set in onCreate, and every callback that fires an event relies on it having been set there.
     */
    protected EventManager eventManager;

    /**
     * Per-activity store that RoboGuice's context scope reads through getScopedObjectMap.
     */
    protected HashMap<Key<?>,Object> scopedObjectMap = new HashMap<>();

    @Override
    protected void onCreate(final Bundle bundle) {
        RoboInjector injector = RoboGuice.getInjector(this);
        eventManager = injector.getInstance(EventManager.class);
        // Injection happens before super.onCreate so fields are ready while the superclass runs.
        // View members wait for onSupportContentChanged, since no layout exists yet.
        injector.injectMembersWithoutViews(this);

        super.onCreate(bundle);
        LifecycleHelper.logLifecycle(this);
        eventManager.fire(new OnCreateEvent<>(this, bundle));
        ActivityHelper.onCreate(this);

        reportIssue();

        trackScreen();
    }

    /**
     * Logs the screen name, which is the class name without the "Activity" suffix.
     */
    protected void trackScreen() {
        if (shouldTrackScreen()) {
            // A class named SearchActivity logs "Search". replace removes every occurrence of
            // "Activity", not only a trailing one.
            ScreenLogger.logScreen(getClass().getSimpleName().replace
                    ("Activity", ""));
        }
    }

    private void reportIssue() {
        String emailAddress;
        try {
            // The address is built from a byte array decoded as UTF-8. Java always supports UTF-8,
            // so the checked exception cannot occur and is rethrown unchecked.
            emailAddress = new String(new byte[]{'f', 'e', 'e', 'd', 'b', 'a', 'c', 'k', '@', 'm', 'a', 'i', 'l', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'}, "UTF-8");
            FeedbackMailer.register(this, emailAddress, "Report an issue");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        eventManager.fire(new OnRestartEvent(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleHelper.logLifecycle(this);
        eventManager.fire(new OnStartEvent(this));
    }

    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LifecycleHelper.logLifecycle(this);
        eventManager.fire(new OnResumeEvent(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LifecycleHelper.logLifecycle(this);
        eventManager.fire(new OnPauseEvent(this));
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        eventManager.fire(new OnNewIntentEvent(this));
    }

    @Override
    protected void onStop()       {
        // The finally makes super.onStop run even if an event listener throws. In that case the
        // log line after the block is skipped.
        try {
            eventManager.fire(new OnStopEvent(this));
        } finally {
            super.onStop();
        }
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    protected void onDestroy()    {
        // Nested finally blocks make sure the injector is destroyed and super.onDestroy runs even
        // when a listener or the teardown throws.
        try {
            eventManager.fire(new OnDestroyEvent(this));
        } finally {
            try {
                RoboGuice.destroyInjector(this);
            } finally {
                super.onDestroy();
            }
        }
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Read before super so the event carries both the previous configuration and the new one.
        final Configuration currentConfig = getResources().getConfiguration();
        super.onConfigurationChanged(newConfig);
        eventManager.fire(new OnConfigurationChangedEvent(this, currentConfig, newConfig));
    }

    @Override
    public void onSupportContentChanged() {
        super.onSupportContentChanged();
        // View members are injected here, once a content view exists, and only then are listeners
        // told the content changed.
        RoboGuice.getInjector( this ).injectViewMembers(this);
        eventManager.fire(new OnContentChangedEvent(this));
    }

    @Override
    public Map<Key<?>, Object> getScopedObjectMap() {
        return scopedObjectMap;
    }
}
