/*
 * Collects a recommendation card's fields through chained setters and turns them into a
 * Notification in build. Each setter only stores its value and returns the builder, so calls may
 * come in any order and may repeat, with the last value winning. build reads every field afresh,
 * so it can be called again to make another card from the same values. Fields never set keep
 * Java's defaults: null for objects and 0 for the icon, id and priority.
 */
package com.torvera.android.activities.tv.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Builds one of the TV launcher's recommendation cards: a recommendation-category notification with the
 * recipe's title, a description, its photo and the screen that the card opens.
 */
public class RecommendationBuilder {
    private final Context context;
    private int smallIcon;
    private String imageUrl;
    private int id;
    private int priority;
    private String title;
    private String description;
    private PendingIntent intent;
    /**
     * Used twice by build: as the card's large icon and as its big picture.
     */
    private Bitmap bitmap;

    public RecommendationBuilder(Context context) {
        this.context = context;
    }

    public RecommendationBuilder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public RecommendationBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public RecommendationBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public RecommendationBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RecommendationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RecommendationBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public RecommendationBuilder setIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public RecommendationBuilder setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /** The card; the launcher orders the cards by their id and shows the photo at the image URL behind it. */
    public Notification build() {
        Bundle extras = new Bundle();
        extras.putString(Notification.EXTRA_BACKGROUND_IMAGE_URI, imageUrl);
        // The id becomes the sort key as text, and sort keys compare as strings, so an id of 10
        // sorts ahead of 9. Ongoing keeps the user from dismissing the card, and local-only keeps
        // it off bridged devices.
        return new Notification.BigPictureStyle(new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(priority)
                .setSortKey(String.valueOf(id))
                .setLocalOnly(true)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setLargeIcon(bitmap)
                .setSmallIcon(smallIcon)
                .setContentIntent(intent)
                .setExtras(extras))
                .bigPicture(bitmap)
                .build();
    }
}
