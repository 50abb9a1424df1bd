package com.torvera.android.activities.tools;

import com.android.billingclient.api.Purchase;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.datastore.appinitialization.TorveraUser;
import com.torvera.android.activities.datastore.subscriptionreceipt.SubscriptionReceiptDataStore;
import com.torvera.android.activities.infra.toolbox.Supplier;

import hj.d_2;
import hj.k_2;
import hj.l_2;
import hj.m_2;
import mj.i_2;
import nm.a_2;
import receipt.PurchaseReceipt;
import yi.f_2;
import zb.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class GooglePlaySubscriptionReceiptsSender {

    /**
     * Shared by every instance, so one sender's run blocks or completes sending for all of them.
     * RUNNING stops overlapping sends, and COMPLETED stops repeats until send(true) is called.
     */
    private static AtomicReference<State> state = new AtomicReference<>(State.NOT_COMPLETED);

    private final Supplier<b_2> billingClientFactory;
    private final Supplier<TorveraUser> userSupplier;
    private final SubscriptionReceiptDataStore subscriptionReceiptDataStore;

    public GooglePlaySubscriptionReceiptsSender(Supplier<b_2> billingClientFactory,
                                                Supplier<TorveraUser> userSupplier,
                                                SubscriptionReceiptDataStore subscriptionReceiptDataStore) {
        this.billingClientFactory = billingClientFactory;
        this.userSupplier = userSupplier;
        this.subscriptionReceiptDataStore = subscriptionReceiptDataStore;
    }

    public yi.b_2 send() {
        return send(false);
    }

    /**
     * Returns the same early value when there is no user, the user is not premium, a send is
     * RUNNING, or the state is COMPLETED and ignoreCompleted is false.
     */
    public yi.b_2 send(boolean ignoreCompleted) {
        TorveraUser user = userSupplier.get();
        if (user == null || !user.getPremiumStatus()) {
            return d_2.a;
        }

        if (state.get() == State.RUNNING) {
            return d_2.a;
        }

        if (!ignoreCompleted && state.get() == State.COMPLETED) {
            return d_2.a;
        }

        b_2 billingClient = billingClientFactory.get();
        mj.a_2 purchasesSource = billingClient.d();
        // Send the receipts on the io scheduler and observe the result on the main thread
        m_2 subscribed = new i_2<>(purchasesSource,
                purchases -> sendReceipts(this, (List<Purchase>) purchases)).h(wj.a_2.b);
        hj.i_2 observed = new hj.i_2(subscribed, aj.a_2.a());
        ej.a_2.f_2 emptyConsumer = ej.a_2.d;
        ej.a_2.e_2 emptyAction = ej.a_2.c;
        k_2 withOnSubscribe = new k_2(observed, GooglePlaySubscriptionReceiptsSender::markRunning,
                emptyConsumer, emptyAction);
        k_2 withOnComplete = new k_2(withOnSubscribe, emptyConsumer, emptyConsumer,
                GooglePlaySubscriptionReceiptsSender::markCompleted);
        k_2 withOnError = new k_2(withOnComplete, emptyConsumer, GooglePlaySubscriptionReceiptsSender::onSendError,
                emptyAction);
        return new hj.c_2(withOnError, () -> disposeAndReset(billingClient));
    }

    /**
     * Disposing mid-run puts RUNNING back to NOT_COMPLETED so a later send() can retry. A
     * COMPLETED state is kept.
     */
    private static void disposeAndReset(b_2 billingClient) {
        billingClient.dispose();
        if (state.get() == State.RUNNING) {
            state.set(State.NOT_COMPLETED);
        }
    }

    /**
     * Only NOT_COMPLETED moves to RUNNING. A send(true) that starts from COMPLETED stays COMPLETED
     * while it runs.
     */
    private static void markRunning(bj.b_2 disposable) {
        if (state.get() == State.NOT_COMPLETED) {
            state.set(State.RUNNING);
        }
    }

    private static void markCompleted() {
        state.set(State.COMPLETED);
    }

    /**
     * Errors that arrive when the state is not RUNNING are ignored. A 404 leaves the state
     * COMPLETED, so there is no retry. A 500, or a cause that is not an ApiClientError, resets it
     * to NOT_COMPLETED so the next send() tries again.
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

    /**
     * An empty purchase list is still sent as an empty snapshot. IllegalArgumentException maps to
     * the same value send() returns when it skips. Other failures are wrapped with the purchases
     * so onSendError can read the status code.
     */
    private static f_2 sendReceipts(GooglePlaySubscriptionReceiptsSender container, List<Purchase> purchases) {
        List<PurchaseReceipt> receipts = new ArrayList<>();
        for (Purchase purchase : purchases) {
            receipts.add(new PurchaseReceipt(purchase.a, purchase.b));
        }
        a_2.a.d("receipt count: %s", receipts.size());
        return new l_2(container.subscriptionReceiptDataStore.sendReceiptSnapshots(receipts),
            throwable -> {
                if (throwable instanceof IllegalArgumentException) {
                    return d_2.a;
                } else {
                    return yi.b_2.d(container.new SnapshotException(purchases, throwable));
                }
            });
    }

    /**
     * This is an inner class, so creating one needs a sender instance.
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
