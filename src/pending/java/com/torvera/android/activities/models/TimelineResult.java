/*
 * Bundles one timeline response, holding its id, the cards and the ApiResponse used for
 * pagination, all fixed at construction. setScreen stamps one screen name onto every card.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.pantryman.models.ApiResponse;

import java.util.List;

public class TimelineResult {

    private final String responseId;
    private final List<CardItem> cardList;
    private final ApiResponse pagination;

    public TimelineResult(
            final String responseId,
            final List<CardItem> cardList,
            final ApiResponse pagination) {
        this.responseId = responseId;
        this.cardList = cardList;
        this.pagination = pagination;
    }

    public String getResponseId() {
        return responseId;
    }

    public List<CardItem> getCardList() {
        return cardList;
    }

    public ApiResponse getPagination() {
        return pagination;
    }

    public void setScreen(String screen) {
        // Does nothing when CollectionUtils.isEmpty reports the card list empty. Otherwise the
        // cards are changed in place, so every holder of the list sees the new screen.
        if (!CollectionUtils.isEmpty(cardList)) {
            for (CardItem cardItem : cardList) {
                cardItem.setScreen(screen);
            }
        }
    }
}
