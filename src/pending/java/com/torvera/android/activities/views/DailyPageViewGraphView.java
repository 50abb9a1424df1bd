/*
 * Draws a line chart of per-day counts over a fixed window that ends today. The constructor fills
 * the chart config, fixes the x range from 27 days before the start of today to half a day after
 * it and the y minimum at 0, then sets up labels for an empty chart. addData turns each
 * DailyPageView into a point of date millis and value, hands the points to the chart and
 * recomputes the grid and labels. An empty list leaves the y axis without labels.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.DailyPageView;
import com.torvera.android.activities.tools.DateFormatCentral;
import com.torvera.android.activities.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.hogel.android.linechartview.LineChartView;
import org.hogel.android.linechartview.a_2;
import org.hogel.android.linechartview.b_2;

public class DailyPageViewGraphView extends FrameLayout {
    private static final long A_DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Half a day past today's start, so a point dated at today's start sits half a day in from the
     * right bound.
     */
    private static final long HALF_DAY = A_DAY / 2;
    private final float density;
    private final float scaledDensity;
    private final a_2 lineChartView;

    public DailyPageViewGraphView(Context context) {
        super(context);
        final Resources resource = context.getResources();
        final DisplayMetrics metrics = resource.getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;

        // Chart Config
        final int chartColor = ContextCompat.getColor(context, R.color.orange);
        final b_2 config = new b_2();

        config.a = chartColor;
        // Sizes scale by density and text sizes by scaledDensity, so the numbers are in dp and sp.
        config.b = 2 * density;
        config.d = false;
        config.c = 3 * density;
        config.e = 10 * scaledDensity;

        config.f = 40 * scaledDensity;
        config.g = 2 * density;
        final DateFormatCentral.FreezeDateFormat dateFormat = DateFormatCentral.freeze("M月d日");
        // X values are epoch millis, shown as month and day labels.
        config.i = value -> dateFormat.format(new Date(value));
        config.h.clear();

        final b_2.a_2 minor = new b_2.a_2(6);
        minor.b = 1f;
        config.h.add(minor);

        final b_2.a_2 major = new b_2.a_2(9);
        major.b = 2 * density;
        config.h.add(major);

        lineChartView = new a_2(context, config);
        lineChartView.setManualMinY(0);
        // The window covers 28 day starts: today and the 27 days before it.
        long nowTime = DateUtils.getBeginningOfDay(new Date()).getTime();
        lineChartView.setManualMinX(nowTime - A_DAY * 27);
        lineChartView.setManualMaxX(nowTime + HALF_DAY);

        setupLabels(true);
        addView(lineChartView);
    }

    public void addData(final Context context, final List<DailyPageView> viewCollection) {
        if (!viewCollection.isEmpty()) {
            lineChartView.P = null;
            lineChartView.g();
            lineChartView.Q = null;
            lineChartView.g();
        }

        final List<LineChartView.a_2> data = createDailyPageViewPoints(viewCollection);
        lineChartView.setPoints(data);
        // An empty list means no views, so the labels are set up in their zero state.
        setupLabels(viewCollection.isEmpty());
    }

    private List<LineChartView.a_2> createDailyPageViewPoints(final List<DailyPageView> viewCollection) {
        List<LineChartView.a_2> points = new ArrayList<>(viewCollection.size());

        for (DailyPageView dailyPageView : viewCollection) {
            long time = dailyPageView.getDate().getTime();
            long value = dailyPageView.getValue();
            points.add(new LineChartView.a_2(time, value));
        }
        return points;
    }

    private void setupLabels(final boolean isZeroPageView) {
        final long minX = lineChartView.getMinX();
        final long maxX = lineChartView.getMaxX();
        // Integer division floors twice. If the chart reports the bounds set in the constructor,
        // the span is 27.5 days, which gives 27 whole days, 27 / 4 = 6, so the x grid unit is 6
        // days. A span under 4 days gives a unit of 0.
        final long xGridUnit = ((maxX - minX) / A_DAY / 4) * A_DAY;
        lineChartView.setManualXGridUnit(xGridUnit);

        if (isZeroPageView) {
            // No y labels are shown when there is no data.
            lineChartView.setManualYLabels(new ArrayList<Long>());
            return;
        }

        lineChartView.S = null;
        lineChartView.g();
        lineChartView.I = null;
        lineChartView.g();
        lineChartView.O = null;
        lineChartView.g();

        List<Long> yLabels = lineChartView.getYLabels();
        // Runs only when the lowest label is 0. More than 5 labels doubles the step, and 3 or
        // fewer with a step of at least 10 halves it; the labels are then read again and the 0
        // label is dropped. Example: 6 labels with step 10 become step 20 before the re-read.
        if (!yLabels.isEmpty() && yLabels.get(0) == 0) {
            int labelSize = yLabels.size();
            long yGridUnit = lineChartView.getYGridUnit();
            if (labelSize > 5) {
                lineChartView.setManualYGridUnit(yGridUnit * 2);
                yLabels = lineChartView.getYLabels();
            } else if (labelSize <= 3 && yGridUnit >= 10) {
                lineChartView.setManualYGridUnit(yGridUnit / 2);
                yLabels = lineChartView.getYLabels();
            }

            yLabels.remove(0);
            lineChartView.setManualYLabels(yLabels);
        }
    }

}
