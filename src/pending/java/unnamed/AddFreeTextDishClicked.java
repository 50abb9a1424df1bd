/*
 * Immutable MealPlanAction value that holds a single plan date; equality, hash code and text form
 * are all derived from that date alone.
 */
package unnamed;

import kotlinx.datetime.LocalDate;

public final class AddFreeTextDishClicked implements MealPlanAction {
    public final LocalDate planDate;

    public AddFreeTextDishClicked(LocalDate localDate) {
        this.planDate = localDate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddFreeTextDishClicked)) {
                return false;
            }
            AddFreeTextDishClicked addFreeTextDishClicked = (AddFreeTextDishClicked) obj;
            // planDate must be non-null, because both equals and hashCode dereference it directly
            // without a check.
            if (!this.planDate.equals(addFreeTextDishClicked.planDate)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.planDate.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OnAddFreeTextDishClicked(planDate=" + this.planDate + ")";
    }
}
