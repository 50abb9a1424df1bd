/*
 * Runs every added Presenter and reports one combined result. Each presenter gets its own
 * observer, and those callbacks count down a shared Counter. When the count reaches zero, the
 * caller's observer receives onSuccess, or onError if any presenter failed. Presenters must be
 * added before calling start.
 */
package com.torvera.android.activities.presenter;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 複数のPresenterを並行して実行するためのExecutor
 */
public class PresenterParallelExecutor {
    private List<Presenter> mPresenters = new ArrayList<>();
    private boolean mIsSuccess;

    public static PresenterParallelExecutor beginSetup() {
        return new PresenterParallelExecutor();
    }

    public PresenterParallelExecutor add(Presenter presenter) {
        mPresenters.add(presenter);
        return this;
    }

    public void start(final Presenter.Observer observer) {
        mIsSuccess = true;

        // With no presenters the count starts at zero and is never decremented, so the given
        // observer is never called.
        final Counter counter = new Counter(mPresenters.size(), new Runnable() {
            @Override
            public void run() {
                onAllPresentersFinished(observer);
            }
        });

        for (Presenter presenter: mPresenters) {
            presenter.apply(new Presenter.Observer() {
                @Override
                public void onSuccess() {
                    counter.countDown();
                }

                @Override
                public void onError() {
                    markFailed();
                    counter.countDown();
                }
            });
        }
    }

    private void markFailed() {
        mIsSuccess = false;
    }

    private void onAllPresentersFinished(Presenter.Observer observer) {
        if (mIsSuccess) {
            observer.onSuccess();
        } else {
            observer.onError();
        }
    }

    public static class Counter {
        private int mCount;
        private Runnable mTrigger;
        private Handler mHandler;

        public Counter(int count, Runnable trigger) {
            mCount = count;
            mTrigger = trigger;
            mHandler = new Handler();
        }

        /**
         * synchronized so concurrent callbacks each decrement exactly once; only the call that
         * reaches zero posts the trigger (with three presenters, the third callback), and it is
         * posted to the Handler created on the thread that called start.
         */
        public synchronized void countDown() {
            if (--mCount == 0) {
                mHandler.post(mTrigger);
            }
        }
    }
}
