package com.torvera.android.activities.paging;

import com.torvera.android.activities.api.ApiRequest;

/**
 * Loads a list page by page: its trigger asks for the next page when the list is scrolled to its end, unless a page
 * is still loading. A request handed on without asking for the next page loads the first page again.
 */
public abstract class PagingLoader {

    private int page;
    private int loadingPage;
    private boolean nextPageAsked;
    private boolean loading;
    private boolean autoLoad = true;

    /** Requests the next page (getNextPage) and hands the request on with setRequest. */
    public abstract void onLoadMore();

    public int getNextPage() {
        nextPageAsked = true;
        return page + 1;
    }

    /** The request of the page being loaded; null when none could be sent. */
    public void setRequest(ApiRequest request) {
        loadingPage = nextPageAsked ? page + 1 : 1;
        nextPageAsked = false;
        loading = request != null;
    }

    public void onLoadCompleted() {
        page = loadingPage;
        loading = false;
    }

    /** Whether the trigger loads the first page as soon as it is set. */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setTrigger(ListViewPagingTrigger trigger) {
        trigger.attach(this);
        if (autoLoad) {
            loadMore();
        }
    }

    void loadMore() {
        if (!loading) {
            onLoadMore();
        }
    }
}
