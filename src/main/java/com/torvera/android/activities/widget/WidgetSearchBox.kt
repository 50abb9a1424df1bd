/*
 * Subclass of SearchBoxWidget that adds no members of its own.
 */
package com.torvera.android.activities.widget

import com.torvera.android.activities.appwidget.SearchBoxWidget

internal class WidgetSearchBox : SearchBoxWidget()
