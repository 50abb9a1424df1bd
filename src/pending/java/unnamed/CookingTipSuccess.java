/*
 * Holds the result of a successful cooking-tip load as an immutable x7e value with two fields: the
 * tip details and the follow log info. Both fields are required at construction, and equality,
 * hashing and the text form are built from exactly those two fields.
 */
package unnamed;

import com.torvera.android.entity.cookingtips.CookingTipDetails;

public final class CookingTipSuccess implements x7e {
    public final CookingTipDetails cookingTipDetails;
    public final gqe userFollowLogInfo;

    public CookingTipSuccess(CookingTipDetails cookingTipDetails, gqe userFollowLogInfo) {
        // Calling getClass() on each argument throws NullPointerException at once for null, so
        // neither field can ever be null.
        cookingTipDetails.getClass();
        userFollowLogInfo.getClass();
        this.cookingTipDetails = cookingTipDetails;
        this.userFollowLogInfo = userFollowLogInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CookingTipSuccess)) {
            return false;
        }
        CookingTipSuccess cookingTipSuccess = (CookingTipSuccess) other;
        if (!yf6.q(this.cookingTipDetails, cookingTipSuccess.cookingTipDetails)) {
            return false;
        }
        if (!yf6.q(this.userFollowLogInfo, cookingTipSuccess.userFollowLogInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userFollowLogInfo.hashCode() + (this.cookingTipDetails.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(cookingTipDetails=" + this.cookingTipDetails + ", userFollowLogInfo=" + this.userFollowLogInfo + ")";
    }
}
