/*
 * Immutable pairing of a LinkedCookingBasicsArticle with the start and end positions of its
 * keyword. The constructor stores the positions unchecked, so reversed or negative values are kept
 * as given.
 */
package com.torvera.android.activities.models;

public class LinkedKeyword {
    private final LinkedCookingBasicsArticle article;
    private final int startPos;
    private final int endPos;

    public LinkedKeyword(LinkedCookingBasicsArticle article, int startPos, int endPos) {
        this.article = article;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public LinkedCookingBasicsArticle getArticle() {
        return article;
    }

    public int getEndPos() {
        return endPos;
    }

    public int getStartPos() {
        return startPos;
    }
}
