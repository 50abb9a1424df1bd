package com.torvera.android.activities.infra.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Horizontal scroller of the search bar's keyword and filter row (menu_search_with_filter).
 */
class ControllableHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : HorizontalScrollView(context, attrs, defStyle)
