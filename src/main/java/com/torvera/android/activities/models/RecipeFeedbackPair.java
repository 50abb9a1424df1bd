/*
 * Holds one or two RecipeFeedback values in left and right slots and passes them through a Parcel.
 * The one-argument constructor leaves the right slot null, and hasRightRecipeFeedback reports
 * whether it is filled.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeFeedbackPair implements Parcelable {

    @SuppressWarnings("unused")
    private static final String TAG = RecipeFeedbackPair.class.getSimpleName();

    private RecipeFeedback leftRecipeFeedback;
    private RecipeFeedback rightRecipeFeedback;

    /**
     * The Parcelable contract requires this creator; createFromParcel rebuilds the pair through
     * the private Parcel constructor.
     */
    public static Parcelable.Creator<RecipeFeedbackPair> CREATOR = new Parcelable.Creator<RecipeFeedbackPair>() {
        @Override
        public RecipeFeedbackPair createFromParcel(Parcel in) {
            return new RecipeFeedbackPair(in);
        }

        @Override
        public RecipeFeedbackPair[] newArray(int size) {
            return new RecipeFeedbackPair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Left is written before right, and the Parcel constructor reads them in the same order;
        // writeParcelable also accepts a null slot.
        dest.writeParcelable(leftRecipeFeedback, flags);
        dest.writeParcelable(rightRecipeFeedback, flags);
    }

    private RecipeFeedbackPair(Parcel in) {
        // Passes RecipeFeedback's class loader so readParcelable can find the class of each stored
        // value.
        ClassLoader cl = RecipeFeedback.class.getClassLoader();
        this.leftRecipeFeedback = in.readParcelable(cl);
        this.rightRecipeFeedback = in.readParcelable(cl);
    }

    public RecipeFeedbackPair(RecipeFeedback leftRecipeFeedback) {
        // Leaves the right slot null, so hasRightRecipeFeedback() returns false until
        // setRightRecipeFeedback is called.
        this(leftRecipeFeedback, null);
    }

    public RecipeFeedbackPair(RecipeFeedback leftRecipeFeedback, RecipeFeedback rightRecipeFeedback) {
        this.leftRecipeFeedback = leftRecipeFeedback;
        this.rightRecipeFeedback = rightRecipeFeedback;
    }

    public RecipeFeedback getLeftRecipeFeedback() {
        return leftRecipeFeedback;
    }

    public void setLeftRecipeFeedback(RecipeFeedback leftRecipeFeedback) {
        this.leftRecipeFeedback = leftRecipeFeedback;
    }

    public RecipeFeedback getRightRecipeFeedback() {
        return rightRecipeFeedback;
    }

    public void setRightRecipeFeedback(RecipeFeedback rightRecipeFeedback) {
        this.rightRecipeFeedback = rightRecipeFeedback;
    }

    public boolean hasRightRecipeFeedback() {
        return rightRecipeFeedback != null;
    }
}
