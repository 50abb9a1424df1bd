/*
 * Mutable holder for one bargain top screen: product and leaflet lists, a total count, the
 * server's current time, and a flag for the leaflet row. Callers read
 * isAlreadySendLogForLeafletRow before logging that row and set it afterwards, so the log is sent
 * at most once for this object.
 */
package com.torvera.android.activities.models;

import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.tools.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BargainTopProducts {

    private static final DateFormatter FORMAT = DateFormats.create("yyyy-MM-dd");

    /**
     * Both lists start as empty ArrayLists, so a fresh object never returns null lists. The
     * setters can still store null or a shared list.
     */
    private List<BargainProduct> bargainProductList = new ArrayList<>();
    private List<BargainProduct> bargainLeafletList = new ArrayList<>();
    /**
     * Set independently of the lists. It is not derived from their sizes here.
     */
    private int totalCount;
    private Date currentServerTime;
    /**
     * Starts false and changes only through its setter. Nothing in this class resets it.
     */
    private boolean alreadySendLogForLeafletRow = false;

    public List<BargainProduct> getBargainProductList() {
        return bargainProductList;
    }

    public void setBargainProductList(List<BargainProduct> bargainProductList) {
        this.bargainProductList = bargainProductList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Date getCurrentServerTime() {
        return currentServerTime;
    }

    public void setCurrentServerTime(Date currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public List<BargainProduct> getBargainLeafletList() {
        return bargainLeafletList;
    }

    public void setBargainLeafletList(List<BargainProduct> bargainLeafletList) {
        this.bargainLeafletList = bargainLeafletList;
    }

    public boolean isAlreadySendLogForLeafletRow() {
        return alreadySendLogForLeafletRow;
    }

    public void setAlreadySendLogForLeafletRow(boolean alreadySendLogForLeafletRow) {
        this.alreadySendLogForLeafletRow = alreadySendLogForLeafletRow;
    }

}
