/*
 * Extends GridView with header and footer entries, each view wrapped in a HeaderFooterContainer.
 * When any entry exists at setAdapter time, the given adapter is wrapped in a HeaderFooterAdapter.
 * Headers must therefore be added before setAdapter, unless the current adapter is already that
 * wrapper, which is then refreshed. Each measure passes getNumColumns to the wrapper; below API 11
 * that count comes from the last explicit setNumColumns, or 1 if none was set.
 */
package jp.co.brilator.android.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class HeaderFooterGridView extends GridView {
	private ArrayList<HeaderFooterEntry> headerViews = new ArrayList<HeaderFooterEntry>();
	private ArrayList<HeaderFooterEntry> footerViews = new ArrayList<HeaderFooterEntry>();
	/**
	 * Column count reported below API 11, where GridView has no public getter for it. It never
	 * drops below 1 after a measure.
	 */
	private int fallbackColumns = 1;
	/**
	 * Last value given to setNumColumns, 0 until it is first called.
	 */
	private int savedColumns;

	public HeaderFooterGridView(Context context) {
		super(context);
		init();
	}

	public HeaderFooterGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HeaderFooterGridView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Calls super directly because this class's own override discards the value.
		super.setClipChildren(false);
	}

	@Override
	public void setClipChildren(boolean clipChildren) {
		// ignore
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// AUTO_FIT keeps the previous fallback. For example, setNumColumns(3) gives fallback 3,
		// while never calling it leaves 0, which the next check raises to 1.
		if (savedColumns != AUTO_FIT) {
			fallbackColumns = savedColumns;
		}
		if (fallbackColumns <= 0) {
			fallbackColumns = 1;
		}
		final ListAdapter adapter = getAdapter();
		if (adapter != null) {
			if (adapter instanceof HeaderFooterAdapter) {
				((HeaderFooterAdapter) adapter).setNumColumns(getNumColumns());
			}
		}
	}

	/**
	 * Add a new header view to a gridview.
	 * 
	 * @param v
	 *            view to add as a header
	 * @param data
	 *            associated data object
	 * @param isSelectable
	 *            whether the header is selectable
	 */
	public void addHeaderView(View v, Object data, boolean isSelectable) {
		final ListAdapter adapter = getAdapter();
		// A plain adapter set earlier cannot take headers, so adding one then throws
		// IllegalStateException.
		if (adapter != null && adapter instanceof HeaderFooterAdapter == false) {
			throw new IllegalStateException(
					"Cannot add header view to grid -- setAdapter has already been called.");
		}

		final HeaderFooterEntry entry = new HeaderFooterEntry();
		final FrameLayout fl = new HeaderFooterContainer(
				this, getContext());
		fl.addView(v);
		entry.view = v;
		entry.container = fl;
		entry.data = data;
		entry.isSelectable = isSelectable;
		headerViews.add(entry);

		// An already installed wrapper holds the same headerViews list and is refreshed to show
		// the new entry.
		if (adapter != null) {
			((HeaderFooterAdapter) adapter).refresh();
		}
	}

	public void addHeader(View header) {
		addHeaderView(header, null, true);
	}

	public int getHeaderViewCount() {
		return headerViews.size();
	}

	public int getFooterViewCount() {
		return footerViews.size();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The adapter is wrapped only when at least one header or footer exists. A column count of
		// 1 or less is not passed to the wrapper.
		if (headerViews.size() > 0 || footerViews.size() > 0) {
			HeaderFooterAdapter wrapperAdapter = new HeaderFooterAdapter(
					headerViews, footerViews, adapter);
			int numColumns = getNumColumns();
			if (numColumns > 1) {
				wrapperAdapter.setNumColumns(numColumns);
			}
			super.setAdapter(wrapperAdapter);
		} else {
			super.setAdapter(adapter);
		}
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		savedColumns = numColumns;
	}

	@Override
	public int getNumColumns() {
		// API 11 is where GridView.getNumColumns first appears; earlier releases use the value
		// tracked in onMeasure.
		if (Build.VERSION.SDK_INT >= 11) {
			return getGridViewNumColumns();
		} else {
			return fallbackColumns;
		}
	}

	@TargetApi(11)
	private int getGridViewNumColumns() {
		return super.getNumColumns();
	}
}
