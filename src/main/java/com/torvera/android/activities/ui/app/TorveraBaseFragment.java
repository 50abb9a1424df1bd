/*
 * Abstract fragment that logs each lifecycle step and reports page views. onResume sends a page
 * view tagged as lifecycle-originated, using the subclass's extra parameters. onViewCreated
 * applies the subclass's bottom-navigation preference to the host activity. Subclasses customise
 * the page view through getPvLogExtraParams, getPvLogViewName and shouldExcludePvLogForLifecycle.
 * They can also send one manually through sendPvLog().
 */
package com.torvera.android.activities.ui.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torvera.android.activities.puree.logs.PvLog;
import com.torvera.android.activities.ui.logs.LifecycleEventLogger;
import com.torvera.android.activities.ui.tools.BottomNavigationUtils;
import com.torvera.android.activities.ui.components.tools.ViewUtils;
import com.google.gson.JsonObject;

public abstract class TorveraBaseFragment extends Fragment {
    public TorveraBaseFragment() {
    }

    public TorveraBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns null when the fragment is detached or hosted by an activity that is not an
     * AppCompatActivity.
     */
    public ActionBar getSupportActionBar() {
        if (getActivity() instanceof AppCompatActivity) {
            return ((AppCompatActivity) getActivity()).getSupportActionBar();
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        LifecycleEventLogger.log(this);

        // A non-null object from the subclass is mutated in place, gaining the two lifecycle keys
        // below. A null result falls back to an empty object.
        JsonObject params = getPvLogExtraParams();
        if (params == null) {
            params = new JsonObject();
        }
        params.addProperty("send_from_life_cycle", Boolean.TRUE);
        // The exclusion flag is passed along as a property rather than skipping the send, so the
        // page view is still sent on every resume.
        params.addProperty("should_exclude_pv_log", shouldExcludePvLogForLifecycle());
        sendPvLog(params);
    }

    @Override
    public void onStart() {
        super.onStart();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleEventLogger.log(this);

        // Runs on every view creation, so each fragment re-applies its own preference when it
        // becomes the visible screen.
        BottomNavigationUtils.setBottomNavigationVisibility(getActivity(), this.isBottomNavigationVisible());
    }

    public void sendPvLog(@Nullable JsonObject params) {
        if (params == null) {
            params = new JsonObject();
        }
        PvLog.send(getPvLogViewName(), params);
    }

    @Nullable
    public JsonObject getPvLogExtraParams() {
        return null;
    }

    /**
     * Final manual trigger: it sends the extra parameters without the lifecycle keys that onResume
     * adds.
     */
    public final void sendPvLog() {
        sendPvLog(getPvLogExtraParams());
    }

    @NonNull
    public String getPvLogViewName() {
        // The view name is derived from the class, with "Fragment" passed to
        // ViewUtils.getViewName.
        return ViewUtils.getViewName(getClass(), "Fragment");
    }

    public boolean isBottomNavigationVisible() {
        return true;
    }

    public boolean shouldExcludePvLogForLifecycle() {
        return false;
    }
}
