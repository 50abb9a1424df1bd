/*
 * Enum of user recipe types, each holding the int code that getType() returns.
 */
package com.torvera.android.activities.consts;

public enum KitchenConstants$UserRecipeType {
    PUBLISHED(0),
    DRAFT(2);
    
    private int type;

    private KitchenConstants$UserRecipeType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
