/*
 * Groups RelatedService entries into sections keyed by section name. As a LinkedHashMap, it keeps
 * the sections in the order in which their first entry arrived.
 */
package com.torvera.android.activities.models;

import android.text.TextUtils;

import java.util.LinkedHashMap;

public class RelatedServiceSectionList extends LinkedHashMap<String, RelatedServiceSection> {

    private String defaultSectionName;

    public RelatedServiceSectionList(String defaultSectionName) {
        this.defaultSectionName = defaultSectionName;
    }

    public void addRelatedService(RelatedService service) {

        String section = service.getSection();

        // TextUtils.isEmpty is true for both null and "", so either one puts the entry under
        // defaultSectionName.
        if (TextUtils.isEmpty(section)) {
            section = this.defaultSectionName;
        }

        // For entries with sections "a", "b", "a", the map has keys a then b, and section a holds
        // two services.
        if (this.containsKey(section)) {
            get(section).addService(service);
        } else {
            RelatedServiceSection s = new RelatedServiceSection();
            s.addService(service);
            this.put(section, s);
        }
    }
}
