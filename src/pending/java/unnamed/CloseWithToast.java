/*
 * Event holding the date an item moves to and the result of the move, with value equality over
 * both fields.
 */
package unnamed;

import kotlinx.datetime.LocalDate;

public final class CloseWithToast implements MoveEvent {
    public final LocalDate destinationDate;
    public final MoveResult moveResult;

    public CloseWithToast(LocalDate localDate, MoveResult moveResult) {
        this.destinationDate = localDate;
        this.moveResult = moveResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CloseWithToast) {
                CloseWithToast closeWithToast = (CloseWithToast) obj;
                // Both fields are read without a null check, so each must be non-null for equals
                // to work.
                if (this.destinationDate.equals(closeWithToast.destinationDate) && this.moveResult.equals(closeWithToast.moveResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, if the date hashes to 3 and the result hashes to 5, the hash is 3 * 31 + 5
        // = 98.
        return this.moveResult.hashCode() + (this.destinationDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CloseWithToast(destinationDate=" + this.destinationDate + ", moveResult=" + this.moveResult + ")";
    }
}
