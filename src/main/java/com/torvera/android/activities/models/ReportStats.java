/*
 * Holds four long counters (total page views, print count, tsukurepo count, myfolder count),
 * copied from a ReportStatsEntity or a Parcel. Instances compare by value: equals and hashCode
 * both use all four counters, so equal objects always hash the same.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.ReportStatsEntity;

public class ReportStats implements Parcelable {
    private long totalPageViews;
    private long printCount;
    private long tsukurepoCount;
    private long myfolderCount;

    public ReportStats() {}

    /**
     * Reads the four longs in the same order writeToParcel writes them.
     */
    public ReportStats(Parcel in) {
        this.totalPageViews = in.readLong();
        this.printCount = in.readLong();
        this.tsukurepoCount = in.readLong();
        this.myfolderCount = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The entity is not null-checked, so null throws NullPointerException at the first getter.
     */
    public static ReportStats entityToModel(ReportStatsEntity e) {
        ReportStats r = new ReportStats();
        r.setTotalPageViews(e.getTotalPageViews());
        r.setPrintCount(e.getPrintCount());
        r.setTsukurepoCount(e.getTsukurepoCount());
        r.setMyfolderCount(e.getMyfolderCount());
        return r;
    }

    /**
     * The getClass comparison means an instance is never equal to an instance of a subclass. All
     * four counters must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReportStats that = (ReportStats) o;

        if (myfolderCount != that.myfolderCount) return false;
        if (printCount != that.printCount) return false;
        if (totalPageViews != that.totalPageViews) return false;
        if (tsukurepoCount != that.tsukurepoCount) return false;

        return true;
    }

    public long getMyfolderCount() {
        return myfolderCount;
    }

    public long getPrintCount() {
        return printCount;
    }

    public long getTotalPageViews() {
        return totalPageViews;
    }

    public long getTsukurepoCount() {
        return tsukurepoCount;
    }

    /**
     * Each long is folded into an int by XORing its high and low 32 bits, then the values are
     * combined with multiplier 31. For example, totalPageViews 1 and the others 0 gives 1, then
     * 31, 961 and finally 29791.
     */
    @Override
    public int hashCode() {
        int result = (int) (totalPageViews ^ (totalPageViews >>> 32));
        result = 31 * result + (int) (printCount ^ (printCount >>> 32));
        result = 31 * result + (int) (tsukurepoCount ^ (tsukurepoCount >>> 32));
        result = 31 * result + (int) (myfolderCount ^ (myfolderCount >>> 32));
        return result;
    }

    public void setMyfolderCount(long myfolderCount) {
        this.myfolderCount = myfolderCount;
    }

    public void setPrintCount(long printCount) {
        this.printCount = printCount;
    }

    public void setTotalPageViews(long totalPageViews) {
        this.totalPageViews = totalPageViews;
    }

    public void setTsukurepoCount(long tsukurepoCount) {
        this.tsukurepoCount = tsukurepoCount;
    }

    /**
     * The order totalPageViews, printCount, tsukurepoCount, myfolderCount must match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalPageViews);
        dest.writeLong(this.printCount);
        dest.writeLong(this.tsukurepoCount);
        dest.writeLong(this.myfolderCount);
    }

    public static Parcelable.Creator<ReportStats> CREATOR = new Parcelable.Creator<ReportStats>() {
        @Override
        public ReportStats createFromParcel(Parcel source) {
            return new ReportStats(source);
        }

        @Override
        public ReportStats[] newArray(int size) {
            return new ReportStats[size];
        }
    };
}
