/*
 * Collects RelatedService entries under a title; the list starts empty and grows in the order
 * addService is called, and getServices returns that same list.
 */
package com.torvera.android.activities.models;

import java.util.ArrayList;

public class RelatedServiceSection {

    private ArrayList<RelatedService> mServices = new ArrayList<RelatedService>();
    private String mTitle;

    public void addService(RelatedService service) {
        mServices.add(service);
    }

    public ArrayList<RelatedService> getServices() {
        return mServices;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

}
