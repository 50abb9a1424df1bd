/*
 * Drives endless-scroll paging for a list: it registers itself as the list's scroll listener,
 * calls the subclass's onLoadMore when the last row is fully visible, and switches the footer
 * between a loading view, a retry view and a trailing space view. Each show method adds its footer
 * only when no footer is attached, so at most one of them is present at a time. The owner calls
 * setup first, then passes each request's RequestStatus to updateRequestStatus; updateState makes
 * the footer follow that status. End of data comes from the last loaded Pagination having no next
 * page, or from setPaginationCanceled, and getNextPage reads the page to request from the current
 * status or, after a failure, from the previous one.
 */
package com.torvera.android.activities.listeners;

import android.view.View;
import android.widget.AbsListView;

import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.exceptions.UnexpectedStateException;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.utils.PsUtils;
import timber.log.Timber;

public abstract class MoreLoadListener implements AbsListView.OnScrollListener {
    /**
     * Default footer layouts used by the one-argument setup.
     */
    private static final int DEFAULT_FOOTER_VIEW_RES_ID = R.layout.listitem_footer_loading;
    private static final int DEFAULT_FOOTER_RETRY_LAYOUT_ID = R.layout.listitem_footer_retry;
    private View footerRetryView;
    private View footerSpaceView;
    private View footerView;
    private boolean isFirstUpdate = true;
    private boolean isPaginationCanceled = false;
    private boolean isShowFooterSpace = true;
    private IListViewHolder listViewHolder;
    /**
     * Page returned by getNextPage whenever no usable next link is known; setPage replaces it.
     */
    private int page;
    private int perPage;
    /**
     * Status before the current one, left unchanged while the current status is an error so
     * getNextPage can resume from the last page that loaded.
     */
    private RequestStatus prevRequestStatus;
    private RequestStatus requestStatus;
    /**
     * When true, onScroll calls onEndOfData on every scroll callback after data has ended, not
     * just once.
     */
    private boolean shouldNotifyTheEndOfData = false;

    /**
     * Called when the last row is reached or the retry button is tapped; onScroll holds back
     * further calls only while the status passed to updateRequestStatus reports running.
     */
    public abstract void onLoadMore();

    public MoreLoadListener(int page, int perPage) {
        this.page = page;
        this.perPage = perPage;
    }

    private boolean isEmptyList() {
        // Counts attached child views, not adapter items, so a list that has data but has not been
        // laid out yet counts as empty.
        return this.listViewHolder.getChildCount() == 0;
    }

    private View inflateFooterView(int footerResId) {
        // Reuses an existing footer, so a second call to setup keeps the first views and ignores
        // the layout ids it is given.
        if (this.footerView != null) {
            return this.footerView;
        }
        return View.inflate(this.listViewHolder.getContext(), footerResId, null);
    }

    private View inflateFooterSpaceView(int footerSpaceLayoutId) {
        if (this.footerSpaceView != null) {
            return this.footerSpaceView;
        }
        // -1 is what the one-argument setup passes; it selects the footer built by PsUtils instead
        // of inflating a layout.
        if (footerSpaceLayoutId == -1) {
            return PsUtils.getPsFooterViewForPsUserWithMargin(this.listViewHolder.getContext());
        }
        return View.inflate(this.listViewHolder.getContext(), footerSpaceLayoutId, null);
    }

    private View inflateFooterRetryView(int footerRetryLayoutId) {
        if (this.footerRetryView != null) {
            return this.footerRetryView;
        }
        View view = View.inflate(this.listViewHolder.getContext(), footerRetryLayoutId, null);
        // The layout must contain a view with id retry_button, otherwise findViewById returns null
        // and this line throws.
        view.findViewById(R.id.retry_button).setOnClickListener(this::handleRetryClick);
        return view;
    }

    private void handleRetryClick(View v) {
        // Restores the loading footer, which also removes the retry footer, before the request
        // starts.
        showFooterView();
        onLoadMore();
    }

    public void setup(IListViewHolder listViewHolder) {
        setup(listViewHolder, DEFAULT_FOOTER_VIEW_RES_ID, DEFAULT_FOOTER_RETRY_LAYOUT_ID, -1);
    }

    public void setup(IListViewHolder listViewHolder, int footerViewResId, int footerRetryResId, int footerSpaceLayoutId) {
        // Any onScroll that arrives before the holder is stored below returns early, because
        // listViewHolder is still null.
        listViewHolder.setOnScrollListener(this);
        listViewHolder.setFooterDividersEnabled(false);
        this.listViewHolder = listViewHolder;
        this.footerView = inflateFooterView(footerViewResId);
        this.footerSpaceView = inflateFooterSpaceView(footerSpaceLayoutId);
        this.footerRetryView = inflateFooterRetryView(footerRetryResId);
        // Starts with the loading footer, so the list begins by expecting more data.
        showFooterView();
    }

    private void showFooterView() {
        hideFooterRetryView();
        // Returns when any footer is attached, so calling this while the space footer is shown
        // leaves that footer in place.
        if (this.listViewHolder == null || this.footerView == null || this.listViewHolder.getFooterViewsCount() != 0) {
            return;
        }
        this.listViewHolder.addFooterView(this.footerView, null, false);
    }

    private void hideFooterView() {
        if (this.listViewHolder != null && this.footerView != null) {
            this.listViewHolder.removeFooterView(this.footerView);
        }
    }

    public void showFooterSpaceView() {
        hideFooterView();
        // Skipped for a list with no attached rows; the retry footer is not removed here, which is
        // why updateState hides it first.
        if (this.listViewHolder != null && this.footerSpaceView != null && !isEmptyList() && this.listViewHolder.getFooterViewsCount() == 0 && this.isShowFooterSpace) {
            this.listViewHolder.addFooterView(this.footerSpaceView, null, false);
        }
    }

    public void showFooterRetryView() {
        hideFooterView();
        // A space footer already attached blocks the retry footer.
        if (this.listViewHolder != null && this.footerRetryView != null && this.listViewHolder.getFooterViewsCount() == 0) {
            this.listViewHolder.addFooterView(this.footerRetryView, null, false);
        }
    }

    public void hideFooterRetryView() {
        if (this.listViewHolder != null && this.footerRetryView != null) {
            this.listViewHolder.removeFooterView(this.footerRetryView);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The footer is refreshed only when the scroll state changes, not on every onScroll;
        // outside scrolling, updateState must be called directly for the footer to follow a new
        // status.
        updateState();
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        if (this.listViewHolder != null) {
            // Once data has ended no further loads start.
            if (isEndOfData()) {
                if (this.shouldNotifyTheEndOfData) {
                    onEndOfData();
                }
            } else if (this.requestStatus == null || !this.requestStatus.hasError()) {
                if (!isNowLoading() && isEndOfList()) {
                    onLoadMore();
                }
            }
        }
    }

    public void updateState() {
        // End of data takes precedence over an error, and both other footers are removed first
        // because showFooterSpaceView only adds when no footer is attached.
        if (isEndOfData()) {
            hideFooterView();
            hideFooterRetryView();
            showFooterSpaceView();
        } else if (this.requestStatus != null && this.requestStatus.hasError()) {
            showFooterRetryView();
        } else {
            showFooterView();
        }
    }

    /**
     * Does nothing here; a subclass can override it to react when paging has ended.
     */
    public void onEndOfData() {
    }

    public void setShouldNotifyTheEndOfData(boolean shouldNotifyTheEndOfData) {
        this.shouldNotifyTheEndOfData = shouldNotifyTheEndOfData;
    }

    private boolean isEndOfData() {
        // Cancellation counts as end of data whatever the current status says.
        if (this.isPaginationCanceled) {
            return true;
        }
        // With no status or no pagination yet, more data is assumed.
        if (this.requestStatus == null) {
            return false;
        }
        Pagination pagination = this.requestStatus.getLastLoadedPagination();
        if (pagination == null) {
            return false;
        }
        return !pagination.hasNext();
    }

    private boolean isNowLoading() {
        return this.requestStatus != null && this.requestStatus.isRunning();
    }

    /**
     * Example: status A succeeds, then B fails, so prev becomes A and getNextPage uses A's next
     * link; if C arrives while the failed B is current, prev stays A.
     */
    public void updateRequestStatus(RequestStatus status) {
        // Keep the last successful status while a failed request is being retried
        if (this.requestStatus == null || !this.requestStatus.hasError() || this.prevRequestStatus == null) {
            this.prevRequestStatus = this.requestStatus;
        }
        this.requestStatus = status;
    }

    public int getNextPage() {
        // After a failure the page to request is taken from the previous status's next link, for
        // example page 3 if that link points to page 3.
        if (this.requestStatus != null && this.requestStatus.hasError() && this.prevRequestStatus != null) {
            if (this.prevRequestStatus.getLastLoadedPagination() != null && this.prevRequestStatus.getLastLoadedPagination().getNextLink() != null) {
                return this.prevRequestStatus.getLastLoadedPagination().getNextLink().getPage();
            }
            // Logged rather than thrown, and the configured page is used instead.
            Timber.e(new UnexpectedStateException("prevRequestStatus.getLastLoadedPagination or prevRequestStatus.getLastLoadedPagination().getNextLink() is null in MoreLoadListener#getNextPage()"));
            return this.page;
        } else if (this.requestStatus == null || this.requestStatus.getLastLoadedPagination() == null || this.requestStatus.getLastLoadedPagination().getNextLink() == null) {
            return this.page;
        } else {
            return this.requestStatus.getLastLoadedPagination().getNextLink().getPage();
        }
    }

    private boolean isEndOfList() {
        // An adapter-less list or one with no attached rows is never at its end, so no load starts
        // before the first rows are laid out.
        if (this.listViewHolder == null || this.listViewHolder.getAdapter() == null || isEmptyList()) {
            return false;
        }
        View endView = this.listViewHolder.getChildAt(this.listViewHolder.getChildCount() - 1);
        // A missing last child is treated as the end and lets a load start.
        if (endView == null) {
            return true;
        }
        // Example: adapter count 20, last visible position 19, last child bottom 780 and list
        // height 800 give true; a bottom of 820, a row cut off at the edge, gives false.
        boolean isEnd = this.listViewHolder.getAdapter().getCount() - 1 == this.listViewHolder.getLastVisiblePosition() && endView.getBottom() <= this.listViewHolder.getHeight();
        return isEnd;
    }

    /**
     * Starts paging over from the given page: the statuses of earlier requests are dropped.
     */
    public void setPage(int page) {
        this.page = page;
        this.requestStatus = null;
        this.prevRequestStatus = null;
    }

    /**
     * While canceled, isEndOfData is true, so scrolling no longer calls onLoadMore and updateState
     * shows the space footer.
     */
    public void setPaginationCanceled(boolean paginationCanceled) {
        this.isPaginationCanceled = paginationCanceled;
    }
}
