/*
 * Holds one recipe step: an id, its text, attached media and a position. Equality and hashing use
 * the id, text and media but not the position. clone gives a shallow copy, and isEmpty decides
 * whether a step carries any content. The parcel form carries all four fields in a fixed order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.infra.toolbox.ObjectUtils;
import com.torvera.android.activities.infra.utils.StringUtils;
import com.torvera.android.commons.pantry.entities.StepsEntity;

import timber.log.Timber;
public class Step implements Parcelable, Cloneable {

    private int mId;
    private String mText;
    /**
     * The default is an empty Media, but entityToModel, setMedia and the parcel constructor can
     * replace it with null, which is why hashCode and isEmpty check it for null.
     */
    private Media mMedia = new Media();
    private int mPosition;

    /**
     * mPosition is not set here and stays 0 until setPosition is called.
     */
    public static Step entityToModel(StepsEntity pEntity) {
        Step step = new Step();
        step.mId = pEntity.getId();
        step.mText = pEntity.getText();
        step.mMedia = Media.entityToModel(pEntity.getMedia());
        return step;
    }

    public int getId() {
        return mId;
    }

    public Media getMedia() {
        return mMedia;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getText() {
        return mText;
    }

    public void setId(int pArg) {
        mId = pArg;
    }

    public void setMedia(Media pArg) {
        mMedia = pArg;
    }

    public void setPosition(int pArg) {
        mPosition = pArg;
    }

    public void setText(String pArg) {
        mText = pArg;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (!(other instanceof Step)) {
            return false;
        }

        Step step = (Step) other;

        if (mId != step.mId) {
            return false;
        }

        if (!TextUtils.equals(mText, step.getText())) {
            return false;
        }

        return ObjectUtils.equal(mMedia, step.getMedia());
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, multiplying by 31 each time and counting
        // a null as 0.
        int result = mId;
        result = 31 * result + (mText != null ? mText.hashCode() : 0);
        result = 31 * result + (mMedia != null ? mMedia.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        // Both conditions must hold. A step whose text has no non-space character but which has
        // non-empty media is not empty. A step with null or empty media is empty only if its text
        // also fails the non-space check.
        return !StringUtils.isContainNonSpaceCharacter(mText) && (mMedia == null || mMedia.isEmpty());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is id, text, media, then position, matching the private parcel
        // constructor.
        out.writeInt(mId);
        out.writeString(mText);
        out.writeParcelable(mMedia, flags);
        out.writeInt(mPosition);
    }

    public static Parcelable.Creator<Step> CREATOR = new Parcelable.Creator<Step>() {
        @Override
        public Step createFromParcel(Parcel in) {
            return new Step(in);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };

    public Step() {
    }

    private Step(Parcel in) {
        mId = in.readInt();
        mText = in.readString();
        // Media's class loader lets the nested parcelable be rebuilt; the result may be null if
        // null was written.
        mMedia = in.readParcelable(Media.class.getClassLoader());
        mPosition = in.readInt();
    }
}
