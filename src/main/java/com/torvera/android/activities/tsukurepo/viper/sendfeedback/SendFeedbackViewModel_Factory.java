/*
 * Dagger factory with no dependencies whose get returns a new SendFeedbackViewModel on each call,
 * while InstanceHolder keeps the single shared factory.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback;

import dagger.internal.Factory;

public final class SendFeedbackViewModel_Factory implements Factory {

    public static final class InstanceHolder {
        public static final SendFeedbackViewModel_Factory INSTANCE = new SendFeedbackViewModel_Factory();
    }

    @Override
    public Object get() {
        return new SendFeedbackViewModel();
    }
}
