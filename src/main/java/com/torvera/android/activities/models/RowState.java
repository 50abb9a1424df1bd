/*
 * Holds a row position and a flag for whether it is the last row. Both values are set once in the
 * constructor and have no setters.
 */
package com.torvera.android.activities.models;

public class RowState {
    private int position;
    private boolean isLastRow;

    public RowState(int position, boolean isLastRow) {
        this.position = position;
        this.isLastRow = isLastRow;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLastRow() {
        return isLastRow;
    }
}
