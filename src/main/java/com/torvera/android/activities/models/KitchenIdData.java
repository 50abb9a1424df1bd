/*
 * Immutable record of a text, a kitchen id and a start and end position, all set once in the
 * constructor and read back through getters.
 */
package com.torvera.android.activities.models;

public class KitchenIdData {
    private final int startPos;
    private final int endPos;
    private final long kitchenId;
    private final String text;

    /**
     * The parameters come in a different order from the fields: text, id, start position, then end
     * position.
     */
    public KitchenIdData(String text, long kitchenId, int startPos, int endPos) {
        this.text = text;
        this.kitchenId = kitchenId;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public long getKitchenId() {
        return kitchenId;
    }

    public int getStartPos() {
        return startPos;
    }

    public String getText() {
        return text;
    }
}
