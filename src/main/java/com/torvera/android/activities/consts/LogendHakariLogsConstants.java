/*
 * Sorts an account into a log user type, sent to the logs as the raw numbers 1, 2 or 3.
 */
package com.torvera.android.activities.consts;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;

public final class LogendHakariLogsConstants {

public enum UserType {
    ID(1),
    PS(2),
    GUEST(3);

    private int rawType;

    UserType(int type) {
        this.rawType = type;
    }

    /**
     * The premium check comes first, so a premium account is PS even when it also has no
     * credentials. Otherwise no credentials or an available login gives GUEST, and only the rest
     * get ID.
     */
    public static UserType resolveUserType(TorveraAccount torveraAccount) {
        if (TorveraUserKt.isPremiumUser(torveraAccount.getCachedUser())) {
            return PS;
        }
        if (torveraAccount.hasNoCredentials() || torveraAccount.loginAvailable()) {
            return GUEST;
        }

        return ID;
    }

    public int getRawType() {
        return rawType;
    }
}
}
