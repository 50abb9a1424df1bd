/*
 * An immutable value pairing a long link id with start and end int positions. All three are fixed
 * by the constructor and read through getters.
 */
package com.torvera.android.activities.models;

public class UrlIdLink {

    private final long linkId;
    private final int startPos;
    private final int endPos;

    public UrlIdLink(long linkId, int startPos, int endPos) {
        this.linkId = linkId;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public long getLinkId() {
        return linkId;
    }

    public int getStartPos() {
        return startPos;
    }
}
