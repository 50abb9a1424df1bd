/*
 * Parcelable value that carries a status code, a category name, a category message and a list of
 * SubCategories between Android components. CREATOR rebuilds it through the Parcel constructor,
 * which reads the fields back in the same order that writeToParcel wrote them.
 */
package com.torvera.android.activities.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.models.SubCategories;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryStatus implements Parcelable {

  /**
   * Used by the Parcel framework to rebuild instances and arrays of this type.
   */
  public static final Creator<SubcategoryStatus> CREATOR = new Creator<SubcategoryStatus>() {
    public SubcategoryStatus createFromParcel(Parcel parcel) {
      return new SubcategoryStatus(parcel);
    }

    public SubcategoryStatus[] newArray(int i) {
      return new SubcategoryStatus[i];
    }
  };

  private int status;
  private String categoryName;
  private String categoryMessage;
  private List<SubCategories> subcategoriesList;

  public SubcategoryStatus(int status, List<SubCategories> subcategoriesList, String categoryName,
                           String message) {
    // The empty list made here is replaced a few lines below, so the stored list is the caller's
    // own reference and may be null.
    this.subcategoriesList = new ArrayList<SubCategories>();
    this.status = status;
    this.categoryName = categoryName;
    this.categoryMessage = message;
    this.subcategoriesList = subcategoriesList;
  }

  public int describeContents() {
    return 0;
  }

  public String getCategoryMessage() {
    return categoryMessage;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public int getStatus() {
    return status;
  }

  public List<SubCategories> getSubcategoriesList() {
    return subcategoriesList;
  }

  /**
   * The write order is int, string, string, typed list. The Parcel constructor must read in
   * exactly this order, or the fields will be misread.
   */
  public void writeToParcel(Parcel parcel, int flag) {
    parcel.writeInt(status);
    parcel.writeString(categoryName);
    parcel.writeString(categoryMessage);
    parcel.writeTypedList(subcategoriesList);
  }

  /**
   * Starts with an empty list because readTypedList adds the unparcelled SubCategories into a list
   * that already exists.
   */
  public SubcategoryStatus(Parcel parcel) {
    subcategoriesList = new ArrayList<SubCategories>();
    status = parcel.readInt();
    categoryName = parcel.readString();
    categoryMessage = parcel.readString();
    // SubCategories.CREATOR rebuilds each element that writeTypedList wrote.
    parcel.readTypedList(subcategoriesList, SubCategories.CREATOR);
  }
}
