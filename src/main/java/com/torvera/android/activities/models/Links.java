/*
 * Groups five Link slots for a resource: self, canonical, feedbacks, precautionary notes and
 * related recipes. entityToModel converts each slot through Link.entityToModel. The Parcelable
 * methods write and read the five slots in the same fixed order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.LinksEntity;

public class Links implements Parcelable {
    private Link self;
    private Link canonical;
    private Link feedbacks;
    private Link recipePrecautionaryNotes;
    private Link relatedRecipes;

    public static final Parcelable.Creator<Links> CREATOR = new Parcelable.Creator<Links>() {
        @Override
        public Links createFromParcel(Parcel parcel) {
            return new Links(parcel);
        }

        @Override
        public Links[] newArray(int size) {
            return new Links[size];
        }
    };

    /**
     * Each slot is read with Link's class loader in declaration order, and a slot written as null
     * comes back null.
     */
    private Links(Parcel in) {
        self = in.readParcelable(Link.class.getClassLoader());
        canonical = in.readParcelable(Link.class.getClassLoader());
        feedbacks = in.readParcelable(Link.class.getClassLoader());
        recipePrecautionaryNotes = in.readParcelable(Link.class.getClassLoader());
        relatedRecipes = in.readParcelable(Link.class.getClassLoader());
    }

    public Links() {
    }

    /**
     * No slot is null-checked here, so Link.entityToModel receives whatever the entity returns,
     * including null. A null entity itself throws NullPointerException.
     */
    public static Links entityToModel(LinksEntity entity) {
        Links model = new Links();
        model.self = Link.entityToModel(entity.getSelf());
        model.canonical = Link.entityToModel(entity.getCanonical());
        model.feedbacks = Link.entityToModel(entity.getFeedbacks());
        model.recipePrecautionaryNotes = Link.entityToModel(entity.getRecipePrecautionaryNotes());
        model.relatedRecipes = Link.entityToModel(entity.getRelatedRecipes());
        return model;
    }

    public Link getCanonical() {
        return canonical;
    }

    public Link getFeedbacks() {
        return feedbacks;
    }

    public Link getRecipePrecautionaryNotes() {
        return recipePrecautionaryNotes;
    }

    public Link getRelatedRecipes() {
        return relatedRecipes;
    }

    public Link getSelf() {
        return self;
    }

    public void setCanonical(Link canonical) {
        this.canonical = canonical;
    }

    public void setFeedbacks(Link feedbacks) {
        this.feedbacks = feedbacks;
    }

    public void setRecipePrecautionaryNotes(Link recipePrecautionaryNotes) {
        this.recipePrecautionaryNotes = recipePrecautionaryNotes;
    }

    public void setRelatedRecipes(Link relatedRecipes) {
        this.relatedRecipes = relatedRecipes;
    }

    public void setSelf(Link self) {
        this.self = self;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The nested links are written with flags 0 rather than the incoming flags, so the
        // caller's write flags are not passed down to them.
        parcel.writeParcelable(self, 0);
        parcel.writeParcelable(canonical, 0);
        parcel.writeParcelable(feedbacks, 0);
        parcel.writeParcelable(recipePrecautionaryNotes, 0);
        parcel.writeParcelable(relatedRecipes, 0);
    }
}
