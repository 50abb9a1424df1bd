/*
 * Plan event carrying one date; two events are equal exactly when their dates are equal.
 */
package unnamed;

import kotlinx.datetime.LocalDate;

public final class OnAddFromRecentRecipeClicked implements PlanEvent {
    public final LocalDate planDate;

    public OnAddFromRecentRecipeClicked(LocalDate localDate) {
        this.planDate = localDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnAddFromRecentRecipeClicked) {
                // Equality is delegated to LocalDate.equals, so a null date throws here rather
                // than comparing as equal.
                return this.planDate.equals(((OnAddFromRecentRecipeClicked) obj).planDate);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the date's hash, which keeps it consistent with equals.
        return this.planDate.hashCode();
    }

    @Override
    public final String toString() {
        return "OnAddFromRecentRecipeClicked(planDate=" + this.planDate + ")";
    }
}
