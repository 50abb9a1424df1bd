/*
 * Loads a ListView page by page. start() inflates a loading footer, a spacer footer and a retry
 * footer and builds a scroll-to-bottom event stream; subscribe() then records the current
 * pagination and a function that loads a given page, so start() must come first. Each bottom event
 * stops listening and requests the next page. On success, listening resumes if more pages remain;
 * otherwise the spacer footer is shown. A failure shows the retry footer, whose button repeats the
 * request. Each show method adds its footer only when the list has no footer.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.network.garage.legacy.Pagination;
import com.torvera.android.activities.rx.observables.ListViewEventObservable;
import com.torvera.android.activities.rx.observables.OnListViewScrollEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ListViewAutoLoadingUtil {

    private static final int DEFAULT_FOOTER_VIEW_RES_ID = R.layout.listitem_footer_loading;
    private static final int DEFAULT_FOOTER_RETRY_LAYOUT_ID = R.layout.listitem_footer_retry;

    private ListView target;

    private View footerView;
    private View footerSpaceView;
    private View footerRetryView;

    private Observable<OnListViewScrollEvent> scrollObservable;
    private Pagination pagination;
    private Function<Integer, Observable<Pagination>> paginationObservableFunction;

    /**
     * Starts as an empty disposable so dispose() in action always has an object to act on.
     */
    private Disposable listViewScrollObservableDisposable = Disposables.empty();
    /**
     * Collects the subscription of each page request.
     */
    private CompositeDisposable paginationObservableDisposable = new CompositeDisposable();

    public void start(ListView listView) {
        start(listView, DEFAULT_FOOTER_VIEW_RES_ID, DEFAULT_FOOTER_RETRY_LAYOUT_ID);
    }

    public void start(ListView listView, int footerViewResId, int footerRetryLayoutId) {

        target = listView;
        target.setFooterDividersEnabled(false);

        Context context = listView.getContext();

        footerView = View.inflate(context, footerViewResId, null);

        footerSpaceView = PsUtils.getPsFooterViewForPsUserWithMargin(context);

        footerRetryView = View.inflate(context, footerRetryLayoutId, null);
        View retryButton = footerRetryView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(v -> onRetryClick(v));

        // If start() is called after loading has already reached the last page, the spacer goes in
        // instead of the loading footer.
        if (pagination != null && !pagination.hasNext()) {
            showFooterSpaceView();
        } else {
            showFooterView();
        }
        scrollObservable = ListViewEventObservable.listScrollToBottomEvents(target);
    }

    public void subscribe(Pagination currentPagination, Function<Integer, Observable<Pagination>> paginationObservableFunction) {
        pagination = currentPagination;
        this.paginationObservableFunction = paginationObservableFunction;

        // currentPagination must be non-null. With no next page, the loading footer is removed and
        // no scroll listening starts.
        if (!pagination.hasNext()) {
            hideFooterView();
        } else {
            listViewScrollObservableDisposable = scrollObservable.subscribe(action);
        }
    }

    private Consumer<OnListViewScrollEvent> action = new Consumer<OnListViewScrollEvent>() {
        @Override
        public void accept(OnListViewScrollEvent listViewScrollEvent) throws Exception {
            // Stopping first keeps further bottom events from firing duplicate requests while a
            // page loads; listening resumes only after a successful page.
            listViewScrollObservableDisposable.dispose();
            // The page number is taken from the next link; for example, a next link for page 3
            // calls apply(3).
            int page = (pagination != null) ? pagination.getNextLink().getPage() : 1;

            paginationObservableDisposable.add(paginationObservableFunction.apply(page).subscribe(newPagination -> {
                pagination = newPagination;
                if (pagination.hasNext()) {
                    listViewScrollObservableDisposable = scrollObservable.subscribe(action);
                } else {
                    showFooterSpaceView();
                }
            }, err -> {
                // After an error, scroll listening stays stopped; only the retry button requests
                // the page again.
                showFooterRetryView();
            }));
        }
    };

    private void showFooterView() {
        hideFooterRetryView();
        if (target == null || footerView == null) {
            return;
        }
        // フッターView表示
        if(target.getFooterViewsCount() == 0) {
            // Passing false for isSelectable keeps the footer from acting as a selectable list
            // item.
            target.addFooterView(footerView, null, false);
        }
    }

    private void showFooterRetryView() {
        hideFooterView();
        // フッターView表示
        if(footerRetryView != null && target.getFooterViewsCount() == 0) {
            target.addFooterView(footerRetryView, null, false);
        }
    }


    /**
     * Also public so callers can show the end-of-list spacer directly.
     */
    public void showFooterSpaceView() {
        hideFooterView();
        if(footerSpaceView != null && target.getFooterViewsCount() == 0) {
            target.addFooterView(footerSpaceView, null, false);
        }
    }

    public void hideFooterView() {
        if (target != null && footerView != null) {
            target.removeFooterView(footerView);
        }
    }

    private void hideFooterRetryView() {
        if(footerRetryView != null) {
            target.removeFooterView(footerRetryView);
        }
    }

    private void onRetryClick(View retryButton) {
        showFooterView();
        try {
            // Retry reuses action with a null event, which action never reads. Because pagination
            // did not change after the failed request, the same page is requested again. The
            // checked exception is rethrown unchecked.
            action.accept(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
