/*
 * Rebuilds MailSetting objects from a Parcel through the package-private constructor and allocates
 * MailSetting arrays, serving as MailSetting.CREATOR.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

final class MailSettingCreator implements Parcelable.Creator<MailSetting> {
    @Override
    public MailSetting createFromParcel(Parcel source) {
        return new MailSetting(source);
    }

    @Override
    public MailSetting[] newArray(int size) {
        return new MailSetting[size];
    }
}
