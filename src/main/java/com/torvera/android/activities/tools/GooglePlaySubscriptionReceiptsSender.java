/*
 * Sends the device's Google Play purchases to the server as receipt snapshots for a premium user,
 * tracking progress in one state shared by every instance. Each send call makes a billing client,
 * queries purchases, turns each purchase into a pair of original JSON and signature, and hands the
 * list to the receipt data store. Subscribing moves the state to RUNNING, success moves it to
 * COMPLETED, and an error moves it back to NOT_COMPLETED unless the server answered with a 4xx
 * status. The billing client is disposed when the chain completes, fails or is disposed.
 */
package com.torvera.android.activities.tools;

import com.android.billingclient.api.Purchase;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.datastore.appinitialization.TorveraUser;
import com.torvera.android.activities.datastore.subscriptionreceipt.SubscriptionReceiptDataStore;
import com.torvera.android.activities.infra.toolbox.Supplier;

import com.torvera.billing.rx.RxBillingClient;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class GooglePlaySubscriptionReceiptsSender {

    /**
     * Static, so all instances see one state: NOT_COMPLETED becomes RUNNING on subscribe, then
     * RUNNING ends as COMPLETED or goes back to NOT_COMPLETED.
     */
    private static AtomicReference<State> state = new AtomicReference<>(State.NOT_COMPLETED);

    private final Supplier<RxBillingClient> billingClientFactory;
    private final Supplier<TorveraUser> userSupplier;
    private final SubscriptionReceiptDataStore subscriptionReceiptDataStore;

    public GooglePlaySubscriptionReceiptsSender(Supplier<RxBillingClient> billingClientFactory,
                                                Supplier<TorveraUser> userSupplier,
                                                SubscriptionReceiptDataStore subscriptionReceiptDataStore) {
        this.billingClientFactory = billingClientFactory;
        this.userSupplier = userSupplier;
        this.subscriptionReceiptDataStore = subscriptionReceiptDataStore;
    }

    public Completable send() {
        return send(false);
    }

    /**
     * With ignoreCompleted true, a caller can resend after an earlier success, but a null or
     * non-premium user, or a run already in progress, still gets an empty completion.
     */
    public Completable send(boolean ignoreCompleted) {
        TorveraUser user = userSupplier.get();
        if (user == null || !user.getPremiumStatus()) {
            return Completable.complete();
        }

        if (state.get() == State.RUNNING) {
            return Completable.complete();
        }

        if (!ignoreCompleted && state.get() == State.COMPLETED) {
            return Completable.complete();
        }

        RxBillingClient billingClient = billingClientFactory.get();
        Single<List<Purchase>> purchasesSource = billingClient.queryPurchases();
        // Send the receipts on the io scheduler and observe the result on the main thread
        Completable subscribed = purchasesSource.flatMapCompletable(
                purchases -> sendReceipts(this, purchases)).subscribeOn(Schedulers.io());
        Completable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        // markRunning only leaves NOT_COMPLETED, so a resend started from COMPLETED keeps that
        // state throughout; onSendError then returns early and the state stays COMPLETED even on
        // failure.
        Completable withOnSubscribe = observed.doOnSubscribe(GooglePlaySubscriptionReceiptsSender::markRunning);
        Completable withOnComplete = withOnSubscribe.doOnComplete(GooglePlaySubscriptionReceiptsSender::markCompleted);
        Completable withOnError = withOnComplete.doOnError(GooglePlaySubscriptionReceiptsSender::onSendError);
        // On dispose neither complete nor error runs, so the state is still RUNNING here and is
        // reset to allow a later send.
        return withOnError.doFinally(() -> disposeAndReset(billingClient));
    }

    private static void disposeAndReset(RxBillingClient billingClient) {
        billingClient.dispose();
        if (state.get() == State.RUNNING) {
            state.set(State.NOT_COMPLETED);
        }
    }

    private static void markRunning(Disposable disposable) {
        if (state.get() == State.NOT_COMPLETED) {
            state.set(State.RUNNING);
        }
    }

    private static void markCompleted() {
        state.set(State.COMPLETED);
    }

    /**
     * A SnapshotException whose cause is an ApiClientError with status 403 marks sending complete,
     * so later plain send calls skip it; a 500 or any other error resets to NOT_COMPLETED so the
     * next send retries.
     */
    private static void onSendError(Throwable error) {
        if (state.get() != State.RUNNING) return;
        boolean clientError = false;
        if (error instanceof SnapshotException) {
            Throwable cause = error.getCause();
            if (cause instanceof ApiClientError) {
                int statusCode = ((ApiClientError) cause).getRawResponse().getStatusCode();
                if (statusCode >= 400 && statusCode < 500) {
                    clientError = true;
                }
            }
        }
        // A client error (4xx) marks the sending as completed
        if (clientError) {
            markCompleted();
        } else {
            state.set(State.NOT_COMPLETED);
        }
    }

    private static Completable sendReceipts(GooglePlaySubscriptionReceiptsSender container, List<Purchase> purchases) {
        List<Pair<String, String>> receipts = new ArrayList<>();
        for (Purchase purchase : purchases) {
            receipts.add(new Pair<>(purchase.getOriginalJson(), purchase.getSignature()));
        }
        Timber.d("receipt count: %s", receipts.size());
        // An IllegalArgumentException from the data store is treated as success, so the state
        // becomes COMPLETED; any other error is wrapped with the purchases, which is the shape
        // onSendError checks for.
        return container.subscriptionReceiptDataStore.sendReceiptSnapshots(receipts).onErrorResumeNext(
            throwable -> {
                if (throwable instanceof IllegalArgumentException) {
                    return Completable.complete();
                } else {
                    return Completable.error(container.new SnapshotException(purchases, throwable));
                }
            });
    }

    /**
     * Inner, not static, so it needs an enclosing instance, hence container.new in sendReceipts.
     */
    public class SnapshotException extends RuntimeException {
        private final List<Purchase> purchases;

        public SnapshotException(List<Purchase> purchases, Throwable cause) {
            super(cause);
            this.purchases = purchases;
        }

        public List<Purchase> getPurchases() {
            return purchases;
        }
    }

    public enum State {
        NOT_COMPLETED,
        RUNNING,
        COMPLETED,
    }
}
