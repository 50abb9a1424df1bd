/*
 * Turns the callback of a legacy network request into an RxJava stream. A success body is read as
 * JSON into an EmailVerificationEntity, and a failure becomes an ApiClientError on the same
 * emitter.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.EmailVerificationEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.plugins.RxJavaPlugins;

public final class TorveraUsersApiClient$1 implements ResponseListener {
    public final ObservableEmitter<EmailVerificationEntity> emitter;

    public TorveraUsersApiClient$1(ObservableEmitter<EmailVerificationEntity> emitter) {
        this.emitter = emitter;
    }

    @Override // com.torvera.android.activities.network.garage.legacy.ResponseListener
    public void onErrorResponse(PantryResponse pantryResponse) {
        // The raw response is wrapped so subscribers see one error type that still carries the
        // response.
        ApiClientError error = new ApiClientError(pantryResponse);
        // An error the emitter can no longer deliver goes to the global handler
        if (!this.emitter.tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override // com.torvera.android.activities.network.garage.legacy.ResponseListener
    public void onResponse(PantryResponse pantryResponse) {
        // Gson reads the body string; a malformed body throws from here, and then onComplete below
        // is not reached.
        this.emitter.onNext(GsonHolder.GSON.fromJson(pantryResponse.getBody(), EmailVerificationEntity.class));
        // Completing right after the single onNext makes this a one-shot stream with exactly one
        // item on success.
        this.emitter.onComplete();
    }
}
