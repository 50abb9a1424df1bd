/*
 * Holds a contest converted from its entity and moves it through a Parcel. Models come only from
 * the two entityToModel methods or from CREATOR, because both constructors are private. The
 * closing date may be null, and the Parcel format marks that case with a sentinel value.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.HaContestEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A recipe contest that a kitchen takes part in: id, title and closing date. */
public class HaContest implements Parcelable {

    public static final Creator<HaContest> CREATOR = new Creator<HaContest>() {
        @Override
        public HaContest createFromParcel(Parcel in) {
            return new HaContest(in);
        }

        @Override
        public HaContest[] newArray(int size) {
            return new HaContest[size];
        }
    };

    private int id;
    private String title;
    private Date closed;

    private HaContest() {
    }

    private HaContest(Parcel in) {
        id = in.readInt();
        title = in.readString();
        long closedMillis = in.readLong();
        closed = closedMillis == Long.MIN_VALUE ? null : new Date(closedMillis);
    }

    /** A null entity gives null. */
    public static HaContest entityToModel(HaContestEntity entity) {
        if (entity == null) {
            return null;
        }
        HaContest contest = new HaContest();
        contest.id = entity.getId();
        contest.title = entity.getTitle();
        contest.closed = entity.getClosed();
        return contest;
    }

    /**
     * Each entity goes through the single-entity converter, so a null item becomes a null element;
     * the list itself must not be null.
     */
    public static List<HaContest> entityToModel(List<HaContestEntity> entities) {
        List<HaContest> contests = new ArrayList<>();
        for (HaContestEntity entity : entities) {
            contests.add(entityToModel(entity));
        }
        return contests;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getClosed() {
        return closed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        // A null date is written as Long.MIN_VALUE, which the Parcel constructor turns back into
        // null. Fields go in the order id, title, date, matching the reader.
        dest.writeLong(closed == null ? Long.MIN_VALUE : closed.getTime());
    }
}
