/*
 * Widget provider base that, on each update, injects its members from the application-wide
 * RoboGuice injector and then hands the update to onWidgetUpdate. Subclasses override
 * onWidgetUpdate; the default does nothing.
 */
package com.torvera.android.activities.robo;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import roboguice.RoboGuice;

public class RoboAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Injection runs on every onUpdate call and before onWidgetUpdate, so injected fields are
        // set by the time a subclass uses them.
        RoboGuice.getOrCreateBaseApplicationInjector((Application) context.getApplicationContext()).injectMembers(this);
        onWidgetUpdate(context, appWidgetManager, appWidgetIds);
    }

    public void onWidgetUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
    }

}
