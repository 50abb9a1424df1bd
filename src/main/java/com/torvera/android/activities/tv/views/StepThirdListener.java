package com.torvera.android.activities.tv.views;

/** The step list's third listener: the adapter keeps it and calls nothing on it. */
public interface StepThirdListener {
}
