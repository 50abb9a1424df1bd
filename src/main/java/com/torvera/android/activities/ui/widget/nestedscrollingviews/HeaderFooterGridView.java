/*
 * A GridView that shows full-width header and footer rows around a regular adapter by wrapping it
 * in HeaderFooterViewGridAdapter. The wrapper lays the data out as a flat run of cells: each
 * header takes a whole row, with its view in the first column and invisible placeholders
 * elsewhere, then come the wrapped adapter's items, then invisible cells padding the last item
 * row, then each footer as a whole row. On every measure the view pushes its resolved column count
 * to the wrapper, which notifies observers when that count changes so positions are recomputed.
 * Child clipping is set off at construction and later calls cannot turn it back on.
 */
package com.torvera.android.activities.ui.widget.nestedscrollingviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

public class HeaderFooterGridView extends GridView {

    /**
     * Header and footer descriptors; these same list objects are handed to the wrapper adapter, so
     * the adapter reads their current contents rather than a copy.
     */
    private ArrayList<FixedViewInfo> mHeaderViewInfos = new ArrayList<FixedViewInfo>();

    private ArrayList<FixedViewInfo> mFooterViewInfos = new ArrayList<FixedViewInfo>();

    /**
     * Column count kept by onMeasure: the requested count when it is not AUTO_FIT, clamped to at
     * least 1.
     */
    private int mNumColmuns = 1;

    /**
     * Last value passed to setNumColumns; 0 until that is called.
     */
    private int mRequestedNumColumns;

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderGridView();
    }

    public HeaderFooterGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeaderGridView();
    }

    private void initHeaderGridView() {
        // Calls the superclass directly because this class's setClipChildren override discards its
        // argument.
        super.setClipChildren(false);
    }

    public int getHeaderViewCount() {
        return mHeaderViewInfos.size();
    }

    public int getFooterViewCount() {
        return mFooterViewInfos.size();
    }

    @SuppressLint("NewApi")
    @Override
    public int getNumColumns() {
        return super.getNumColumns();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wrapper is updated after super.onMeasure, once GridView has resolved the real column
        // count, including the AUTO_FIT case.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRequestedNumColumns != AUTO_FIT) {
            mNumColmuns = mRequestedNumColumns;
        }
        if (mNumColmuns <= 0) {
            mNumColmuns = 1;
        }
        ListAdapter adapter = getAdapter();
        if (adapter != null && adapter instanceof HeaderFooterViewGridAdapter) {
            HeaderFooterViewGridAdapter headerFooterViewGridAdapter = (HeaderFooterViewGridAdapter) adapter;
            int numColumns = getNumColumns();
            // The wrapper rejects counts below 1 and notifies observers only when the count
            // actually changes, so repeated measures with the same count cause no extra data
            // change.
            headerFooterViewGridAdapter.setNumColumns(numColumns);
        }

    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        mRequestedNumColumns = numColumns;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        int headersCount;
        // Whether to wrap is decided once, at this call: with no headers or footers at that moment
        // the adapter is set as is.
        if (mHeaderViewInfos.size() > 0|| mFooterViewInfos.size() > 0) {
            HeaderFooterViewGridAdapter wrapHeadFootAdapter = new HeaderFooterViewGridAdapter(mHeaderViewInfos,mFooterViewInfos,adapter);
            // Before the first measure this may still be the requested or AUTO_FIT value, so only
            // counts above 1 are passed on; otherwise the wrapper keeps its default of 1 until
            // onMeasure sets the resolved count.
            headersCount = getNumColumns();
            if(headersCount > 1){
                wrapHeadFootAdapter.setNumColumns(headersCount);
            }
            super.setAdapter(wrapHeadFootAdapter);
        } else {
            super.setAdapter(adapter);
        }

    }

    @Override
    public void setClipChildren(boolean clipChildren) {
        // Ignore. This should always be false.
    }

    /**
     * Describes one header or footer: the view shown in its row, a data object that getItem
     * returns for the row's first cell, and whether that cell is enabled.
     */
    public static class FixedViewInfo {
        /** The view to add to the grid */
        public ViewGroup viewContainer;

        public Object data;

        public boolean isSelectable;

        private FixedViewInfo() {
        }
    }

    /**
     * Presents headers, the wrapped adapter's items, padding cells and footers to GridView as one
     * flat run of positions. Every position method uses the same layout: with H headers, F
     * footers, N items and C columns, headers take positions [0, H*C), items [H*C, H*C+N), padding
     * runs up to the next multiple of C, and footers take F*C more positions. Observers registered
     * here are also registered on the wrapped adapter, so its data changes reach the grid
     * directly.
     */
    public static class HeaderFooterViewGridAdapter implements WrapperListAdapter, Filterable {

        private final ListAdapter mAdapter;

        /**
         * Fixed at construction from the adapter's type; a null adapter counts as not filterable.
         */
        private final boolean mIsFilterable;

        /**
         * Used only for this wrapper's own changes, namely the column count; the wrapped adapter
         * notifies through its own observers.
         */
        private final DataSetObservable mDataSetObservable = new DataSetObservable();
        
        /**
         * Cells per row; starts at 1 and changes only through setNumColumns.
         */
        private int mNumColumns = 1;

        public ArrayList<FixedViewInfo> mHeaderViewInfos;

        public ArrayList<FixedViewInfo> mFooterViewInfos;

        public boolean mAreAllFixedViewsSelectable;

        public HeaderFooterViewGridAdapter(
                ArrayList<FixedViewInfo> headerViewInfos,
                ArrayList<FixedViewInfo> footerViewInfos, ListAdapter adapter) {

            mAdapter = adapter;
            mIsFilterable = adapter instanceof Filterable;

            if (headerViewInfos == null) {
                throw new IllegalArgumentException("headerViewInfos cannot be null");
            }

            if (footerViewInfos == null) {
                throw new IllegalArgumentException("footerViewInfos cannot be null");
            }

            this.mHeaderViewInfos = headerViewInfos;
            this.mFooterViewInfos = footerViewInfos;

            // Computed once here, so later changes to isSelectable are not seen by
            // areAllItemsEnabled.
            mAreAllFixedViewsSelectable =
                    areAllListInfosSelectable(this.mHeaderViewInfos)
                            && areAllListInfosSelectable(this.mFooterViewInfos);
        }

        /**
         * Returns {@code true} if all list info are selectable.
         * 
         * @param infos The list to verify
         * @return {@code true} if all are selectable
         */
        private boolean areAllListInfosSelectable(ArrayList<FixedViewInfo> infos) {
            // A null list counts as all selectable.
            if (infos != null) {
                for (FixedViewInfo info : infos) {
                    if (!info.isSelectable) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Without a wrapped adapter this reports true whatever the headers and footers are;
            // otherwise every header, footer and item must be enabled.
            return mAdapter == null || mAreAllFixedViewsSelectable && mAdapter.areAllItemsEnabled();
        }

        @Override
        public int getCount() {
            // Example: 7 items, 3 columns, 1 header, 1 footer gives 7 % 3 = 1, so 2 padding cells,
            // and a total of 3 + 7 + 2 + 3 = 15.
            int adapterCount = 0;
            if (mAdapter != null) {
                adapterCount = mAdapter.getCount();
                int numberEmptyColumnsAtEnd = mNumColumns
                        - (adapterCount % mNumColumns);
                // When the items divide evenly, the subtraction above would give a full extra row
                // of C, so padding is forced to 0.
                numberEmptyColumnsAtEnd = (adapterCount % mNumColumns) == 0 ? 0
                        : numberEmptyColumnsAtEnd;

                int headersCount =  getHeadersCount() * mNumColumns;
                return headersCount + mAdapter.getCount() + numberEmptyColumnsAtEnd
                        + (getFootersCount() * mNumColumns);
            } else {
                // Without a wrapped adapter only header and footer rows are counted, with no
                // padding.
                int headersCount =  getHeadersCount() * mNumColumns;
                return headersCount + (getFootersCount() * mNumColumns);
            }

        }

        @Override
        public Filter getFilter() {
            if (mIsFilterable) {
                return ((Filterable) mAdapter).getFilter();
            } else {
                return null;
            }
        }

        @Override
        public Object getItem(int position) {
            // Only the first cell of a header row returns that header's data; its other cells
            // return null. Example with 3 columns and 2 headers: positions 0 and 3 return the data
            // of headers 0 and 1, while positions 1, 2, 4 and 5 return null.
            int numHeaderColumns = getHeadersCount() * mNumColumns;
            if(position < numHeaderColumns){
                if(position%mNumColumns==0){
                    return  mHeaderViewInfos.get(position / mNumColumns).data;
                }else{
                    return null;
                }
            }

            // Adapter
            if (position < mAdapter.getCount() + numHeaderColumns) {
                final int adjPosition = position - numHeaderColumns;
                if (mAdapter != null && adjPosition < mAdapter.getCount()) {
                    return mAdapter.getItem(adjPosition);
                }
            }

            // Empty cells filling up the last row of the adapter
            int numberEmptyColumnsAtEnd = (mAdapter.getCount() % mNumColumns) == 0 ? 0
                    : mNumColumns - (mAdapter.getCount() % mNumColumns);
            final int numHeaderAndVisibleCount = mAdapter.getCount() + numHeaderColumns + numberEmptyColumnsAtEnd;
            // Positions in the padding cells of the last item row have no data and return null.
            if (position < numHeaderAndVisibleCount) {
                return null;
            }

            // Footer (off-limits positions will throw an ArrayIndexOutOfBoundsException)
            int numFooterColumns = getFootersCount() * mNumColumns;
            // Positions past the last footer row throw rather than return null.
            if (position >= numHeaderAndVisibleCount + numFooterColumns) {
                throw new ArrayIndexOutOfBoundsException(position);
            }
            if (position % mNumColumns != 0) {
                return null;
            }
            // Headers, items and padding together fill whole rows, so footers start at a multiple
            // of C and position % C tells whether this is a row's first cell.
            return mFooterViewInfos.get((position - numHeaderAndVisibleCount) / mNumColumns).data;
        }

        @Override
        public long getItemId(int position) {
            // Only item positions map to the wrapped adapter's ids; headers, padding and footers
            // all get -1.
            int numHeaderColumns = getHeadersCount() * mNumColumns;
            if (mAdapter != null && position >= numHeaderColumns) {
                int adjPosition = position - numHeaderColumns;
                int adapterCount = mAdapter.getCount();
                if (adjPosition < adapterCount) {
                    return mAdapter.getItemId(adjPosition);
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            int numHeaderColumns = getHeadersCount() * mNumColumns;
            // Non-first header cells get the type index equal to the wrapped adapter's type count,
            // which is the extra type counted by getViewTypeCount, so placeholders are recycled
            // apart from item views; without a wrapped adapter the index is 1.
            if (position < numHeaderColumns && (position % mNumColumns) != 0) {
                //Special view group to fix height issues
                return mAdapter != null ? mAdapter.getViewTypeCount() : 1;
            }
            if (mAdapter != null && position >= numHeaderColumns) {
                int countAndEmptyColumn = numHeaderColumns + mAdapter.getCount()
                        + ((mAdapter.getCount() % mNumColumns) == 0 ? 0
                        : mNumColumns - (mAdapter.getCount() % mNumColumns));
                if (position < countAndEmptyColumn) {
                    int adjPosition = position - numHeaderColumns;
                    int adapterCount = mAdapter.getCount();
                    if (adjPosition < adapterCount) {
                        return mAdapter.getItemViewType(adjPosition);
                    } else if (adapterCount != 0 && mNumColumns != 1) {
                        // Empty cells of the last row reuse the type of the last item
                        return mAdapter.getItemViewType(adapterCount - 1);
                    }
                }
            }
            // Positions that reach this point, such as a header row's first cell or a footer cell,
            // get the extra type when a wrapped adapter exists and the position is below header
            // cells plus items plus footer cells; anything else is
            // ITEM_VIEW_TYPE_HEADER_OR_FOOTER, which AbsListView does not recycle.
            int footerViewTotal =(getFootersCount() * mNumColumns);
            if (mAdapter != null && position < numHeaderColumns + mAdapter.getCount() + footerViewTotal) {
                return mAdapter != null ? mAdapter.getViewTypeCount() : 1;
            }
            return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int numberHeaderColumns = getHeadersCount() * mNumColumns;
            if (position < numberHeaderColumns) {
                // Header cells never use convertView: the first cell returns the stored container
                // itself, so the same view object comes back every time.
                View arrayView = mHeaderViewInfos.get(position / mNumColumns).viewContainer;
                if (position % mNumColumns == 0) {
                    return arrayView;
                }
                // Invisible placeholder keeping the header row height in the other columns
                View nullifyView = new View(parent.getContext());
                nullifyView.setVisibility(View.INVISIBLE);
                // getHeight is 0 until the header has been laid out, so placeholders made before
                // that get no minimum height.
                nullifyView.setMinimumHeight(arrayView.getHeight());
                return nullifyView;
            }

            if (position < numberHeaderColumns + mAdapter.getCount()) {
                int adjPosition = position - numberHeaderColumns;
                if (mAdapter != null && adjPosition < mAdapter.getCount()) {
                    View arrayView = mAdapter.getView(adjPosition, convertView, parent);
                    // Visibility is reset because a recycled convertView may be one that was made
                    // invisible as padding.
                    arrayView.setVisibility(View.VISIBLE);
                    return arrayView;
                }
            }

            int numberEmptyColumnsAtEnd = (mAdapter.getCount() % mNumColumns) == 0 ? 0
                    : mNumColumns - (mAdapter.getCount() % mNumColumns);
            int countAndEmptyColumn = mAdapter.getCount() + numberHeaderColumns + numberEmptyColumnsAtEnd;
            if (position < countAndEmptyColumn) {
                // Fill the rest of the last row with an invisible copy of the last item
                View lastRowView = mAdapter.getView(mAdapter.getCount() - 1, convertView, parent);
                lastRowView.setVisibility(View.INVISIBLE);
                return lastRowView;
            }

            int numberFooterColumns = getFootersCount() * mNumColumns;
            if (position >= countAndEmptyColumn + numberFooterColumns) {
                throw new ArrayIndexOutOfBoundsException(position);
            }
            // Footers mirror headers: the row index comes from the offset past the padding, the
            // first cell is the stored view, and the other cells are invisible placeholders sized
            // to its height.
            View arrayView = mFooterViewInfos.get((position - countAndEmptyColumn) / mNumColumns).viewContainer;
            if (position % mNumColumns == 0) {
                return arrayView;
            }
            View nullifyView = new View(parent.getContext());
            nullifyView.setVisibility(View.INVISIBLE);
            nullifyView.setMinimumHeight(arrayView.getHeight());
            return nullifyView;
        }

        @Override
        public int getViewTypeCount() {
            if (mAdapter != null) {
                // One type more than the wrapped adapter has, used for placeholder cells; 2
                // without a wrapped adapter.
                return mAdapter.getViewTypeCount() + 1;
            } else {
                return 2;
            }


        }

        @Override
        public boolean hasStableIds() {
            return mAdapter != null && mAdapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            // Empty only when there are no items and no headers or footers; padding cells exist
            // only alongside items.
            return (mAdapter == null || mAdapter.isEmpty())
                    && getHeadersCount() == 0
                    && getFootersCount() == 0;
        }

        @Override
        public boolean isEnabled(int position) {

            int numHeaderColumns = getHeadersCount() * mNumColumns;
            if (position < numHeaderColumns) {
                // Only the first cell of a header row can be enabled, and only when that header is
                // selectable.
                return position % mNumColumns == 0 && mHeaderViewInfos.get(position / mNumColumns).isSelectable;
            }else if (position < (mAdapter.getCount() + numHeaderColumns)) {
                int adjPosition = position - numHeaderColumns;
                if (mAdapter != null && adjPosition < mAdapter.getCount()) {
                    return mAdapter.isEnabled(adjPosition);
                }
            }

            int numberEmptyColumnsAtEnd = (mAdapter.getCount() % mNumColumns) == 0 ? 0
                    : mNumColumns - (mAdapter.getCount() % mNumColumns);
            int countAndEmptyColumn = mAdapter.getCount() + numHeaderColumns + numberEmptyColumnsAtEnd;
            // it is an empty view- disabled
            if (position < countAndEmptyColumn) {
                return false;
            }
            if (position >= countAndEmptyColumn + getFootersCount() * mNumColumns) {
                throw new ArrayIndexOutOfBoundsException(position);
            }
            return position % mNumColumns == 0
                    && mFooterViewInfos.get((position - countAndEmptyColumn) / mNumColumns).isSelectable;

        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Registered both here, for column count changes, and on the wrapped adapter, for data
            // changes; unregistering mirrors this.
            mDataSetObservable.registerObserver(observer);
            if (mAdapter != null) {
                mAdapter.registerDataSetObserver(observer);
            }
        }

        public void setNumColumns(int numColumns) {
            // A count below 1 would make the modulo and division in the position methods fail, so
            // it is rejected.
            if(numColumns < 1){
                throw new IllegalArgumentException("Number of columns must be 1 or more");
            }
            if(mNumColumns != numColumns){
                mNumColumns = numColumns;
                notifyDataSetChanged();
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mDataSetObservable.unregisterObserver(observer);

            if (mAdapter != null) {
                mAdapter.unregisterDataSetObserver(observer);
            }
        }

        public void notifyDataSetChanged() {
            mDataSetObservable.notifyChanged();
        }

        public int getFootersCount() {
            return mFooterViewInfos.size()  ;
        }

        public int getHeadersCount() {
            return mHeaderViewInfos.size();
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }
    }
}
