/*
 * Wraps the list of subscribed shops shown on the bargain top tab. merge keeps it current across
 * refreshes and carries each entry's product Observable over from the old entries by id.
 * sortForBargainTopTab produces a display-ordered copy. add, addAll and remove do nothing when the
 * list is null, while merge, the sort, the lookup and isEmpty read the list directly and so need
 * it non-null.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SubscribedShopList implements Parcelable {

    /**
     * Sentinel meaning no pushed shop. When passed to sortForBargainTopTab, the pushed-shop rule
     * is skipped.
     */
    public static final int INVALID_PUSHED_SHOP_ID = -1;
    private List<SubscribedShop> subscribedShopList;

    /**
     * Keeps the caller's list by reference, so later add and remove calls also change that list.
     */
    public SubscribedShopList(List<SubscribedShop> subscribedShopList) {
        this.subscribedShopList = subscribedShopList;
    }

    public void addAll(List<SubscribedShop> shopList) {
        if (subscribedShopList != null) {
            subscribedShopList.addAll(shopList);
        }
    }

    /**
     * Shallow copy: a new list holds the same SubscribedShop objects, so a change to an element is
     * seen through both instances. A null list stays null.
     */
    public SubscribedShopList copy() {
        List<SubscribedShop> listCopied = getSubscribedShopList();
        if (listCopied != null) {
            listCopied = new ArrayList<>(listCopied);
        }

        return new SubscribedShopList(listCopied);
    }

    /**
     * For each new entry, the first old entry with the same subscription id hands over its
     * observable, so product streams already set up survive a refresh. A new entry with no match
     * keeps its own observable. The stored list is then replaced by a copy of newlyList, so old
     * entries missing from it are dropped.
     */
    public void merge(List<SubscribedShop> newlyList) {
        for (SubscribedShop newly : newlyList) {
            for (SubscribedShop oldly : subscribedShopList) {
                if (oldly.getId() == newly.getId()) {
                    newly.setBargainTopProductsObservable(oldly.getBargainTopProductsObservable());
                    break;
                }
            }
        }
        this.subscribedShopList = new ArrayList<>(newlyList);
    }

    /**
     * Sorts a copy and leaves the stored order untouched. The pushed shop, matched on Shop id,
     * goes first. Shops with special priced products come before those without. Among the rest,
     * the newest lastProductStarted comes first, and ties fall back to ascending subscription id.
     */
    public List<SubscribedShop> sortForBargainTopTab(final int pushedShopId) {
        List<SubscribedShop> result = new ArrayList<>(subscribedShopList);

        Collections.sort(result, new Comparator<SubscribedShop>() {
            @Override
            public int compare(SubscribedShop lhs, SubscribedShop rhs) {
                if (pushedShopId != INVALID_PUSHED_SHOP_ID) {
                    if (pushedShopId == lhs.getShop().getId()) {
                        return -1;
                    }
                    if (pushedShopId == rhs.getShop().getId()) {
                        return 1;
                    }
                }
                Shop lhsShop = lhs.getShop();
                Shop rhsShop = rhs.getShop();

                if (lhsShop.isSpecialPricedProductAvailable() && !rhsShop.isSpecialPricedProductAvailable()) {
                    return -1;
                } else if (!lhsShop.isSpecialPricedProductAvailable() && rhsShop.isSpecialPricedProductAvailable()) {
                    return 1;
                } else {
                    Date lhsLastProductStarted = lhs.getShop().getLastProductStarted();
                    Date rhsLastProductStarted = rhs.getShop().getLastProductStarted();

                    // A missing start date counts as the epoch, so shops without one sort after
                    // every shop that has a date.
                    if (lhsLastProductStarted == null) {
                        lhsLastProductStarted = new Date(0);
                    }
                    if (rhsLastProductStarted == null) {
                        rhsLastProductStarted = new Date(0);
                    }

                    // Example: lhs started at 200 ms and rhs at 100 ms gives a positive compareTo.
                    // Negating it makes the result negative, so lhs, the newer one, comes first.
                    int compareResult = lhsLastProductStarted.compareTo(rhsLastProductStarted);
                    if (compareResult != 0) {
                        return -compareResult;
                    } else {
                        // Final tie-break on subscription id keeps the order stable for shops with
                        // the same special-price flag and start time.
                        return new Integer(lhs.getId()).compareTo(rhs.getId());
                    }
                }
            }
        });
        return result;
    }

    public List<SubscribedShop> sortForBargainTopTab() {
        return sortForBargainTopTab(INVALID_PUSHED_SHOP_ID);
    }

    public List<SubscribedShop> getSubscribedShopList() {
        return subscribedShopList;
    }

    public void add(SubscribedShop subscribedShop) {
        if (subscribedShopList != null) {
            subscribedShopList.add(subscribedShop);
        }
    }

    public void remove(SubscribedShop subscribedShop) {
        if (subscribedShopList != null) {
            subscribedShopList.remove(subscribedShop);
        }
    }

    /**
     * Scans linearly on the Shop id, not the subscription id, and returns the first match or null.
     */
    public SubscribedShop getSubscribedShopByShopId(long shopId) {
        SubscribedShop result = null;
        for (SubscribedShop subscribedShop : subscribedShopList) {
            if (subscribedShop.getShop().getId() == shopId) {
                result = subscribedShop;
                break;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the list is parcelled. Each element goes through SubscribedShop.writeToParcel, so
        // the observables are not carried over.
        out.writeTypedList(subscribedShopList);
    }

    public static Parcelable.Creator<SubscribedShopList> CREATOR = new Parcelable.Creator<SubscribedShopList>() {
        public SubscribedShopList createFromParcel(Parcel in) {
            return new SubscribedShopList(in);
        }

        public SubscribedShopList[] newArray(int size) {
            return new SubscribedShopList[size];
        }
    };

    /**
     * Always builds a fresh ArrayList before reading, so a restored instance never holds a null
     * list.
     */
    private SubscribedShopList(Parcel in) {
        subscribedShopList = new ArrayList<>();
        in.readTypedList(subscribedShopList, SubscribedShop.CREATOR);
    }

    public boolean isEmpty() {
        return subscribedShopList.isEmpty();
    }
}
