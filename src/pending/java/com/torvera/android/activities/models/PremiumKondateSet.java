/*
 * Holds the premium meal sets for one target date and carries them between Android components as a
 * Parcelable. entityToModel converts the nested list through PremiumKondate and parses the date
 * string with the yyyy-MM-dd pattern via DateFormats. Parceling stores the date as epoch
 * milliseconds, with -1 for a missing date, followed by the typed list.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.commons.pantry.entities.PremiumKondateSetEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PremiumKondateSet implements Parcelable {

    private static final String TAG = PremiumKondateSet.class.getSimpleName();
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private Date targetDate;
    /**
     * Initialized so that the Parcel constructor can read into it; entityToModel replaces it, with
     * null when the entity's list is null.
     */
    private List<PremiumKondate> premiumKondates = new ArrayList<PremiumKondate>();

    public PremiumKondateSet() {
    }

    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public List<PremiumKondate> getPremiumKondates() {
        return premiumKondates;
    }

    public void setPremiumKondates(List<PremiumKondate> premiumKondates) {
        this.premiumKondates = premiumKondates;
    }

    /**
     * Returns null for a null entity, so the list overload yields null items for null entries.
     */
    public static PremiumKondateSet entityToModel(PremiumKondateSetEntity premiumKondateSet) {
        PremiumKondateSet ret = null;

        if (premiumKondateSet == null) {
            ret = null;
        } else {
            ret = new PremiumKondateSet();
            ret.setPremiumKondates(PremiumKondate.entityToModel(premiumKondateSet.getPremiumKondates()));
            ret.setTargetDate(DateFormats.forPattern(DATE_PATTERN).parse(premiumKondateSet.getTargetDate()));
        }

        return ret;
    }

    public static List<PremiumKondateSet> entityToModel(List<PremiumKondateSetEntity> premiumKondateSets) {
        if (premiumKondateSets == null) {
            return null;
        }

        List<PremiumKondateSet> ret = new ArrayList<PremiumKondateSet>();
        for (PremiumKondateSetEntity set : premiumKondateSets) {
            ret.add(entityToModel(set));
        }

        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null date; the constructor turns -1 back into null and any other value into a
        // Date with those milliseconds.
        dest.writeLong(targetDate != null ? targetDate.getTime() : -1);
        dest.writeTypedList(premiumKondates);
    }

    PremiumKondateSet(Parcel in) {
        long tmpTargetDate = in.readLong();
        this.targetDate = tmpTargetDate == -1 ? null : new Date(tmpTargetDate);
        in.readTypedList(premiumKondates, PremiumKondate.CREATOR);
    }

    public static final Parcelable.Creator<PremiumKondateSet> CREATOR = new PremiumKondateSetCreator();
}
