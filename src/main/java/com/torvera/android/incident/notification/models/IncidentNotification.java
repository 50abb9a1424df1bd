/*
 * Carries a notice for the user: an id, dialog and show-once flags, a title, a message, dialog
 * buttons, a version range and a flag for an external check. Instances come either from server
 * JSON through fromJson or from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must handle the nine fields in exactly the same order.
 */
package com.torvera.android.incident.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IncidentNotification implements Parcelable {
    private String notificationId;
    private boolean dialogEnabled;
    private boolean onlyOnce;
    private String title;
    private String message;
    /**
     * Starts empty so the Parcel constructor has a list for readTypedList to fill; the public
     * constructor replaces it with the list it is given.
     */
    private List<DialogButton> buttons = new ArrayList<DialogButton>();
    private int maximumVersion;
    private int minimumVersion;
    private boolean externalCheckRequired;

    IncidentNotification(Parcel in) {
        notificationId = in.readString();
        dialogEnabled = (in.readByte() != 0);
        onlyOnce = (in.readByte() != 0);
        title = in.readString();
        message = in.readString();
        // Buttons are read through DialogButton.CREATOR, which must match the writeTypedList call
        // in writeToParcel.
        in.readTypedList(buttons, DialogButton.CREATOR);
        maximumVersion = in.readInt();
        minimumVersion = in.readInt();
        this.externalCheckRequired = in.readByte() != 0;
    }

    public IncidentNotification(String notificationId, boolean dialogEnabled, boolean onlyOnce, String title, String message, List<DialogButton> buttons, int maximumVersion, int minimumVersion, boolean externalCheckRequired) {
        this.notificationId = notificationId;
        this.dialogEnabled = dialogEnabled;
        this.onlyOnce = onlyOnce;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.maximumVersion = maximumVersion;
        this.minimumVersion = minimumVersion;
        this.externalCheckRequired = externalCheckRequired;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public boolean isDialogEnabled() {
        return dialogEnabled;
    }

    public boolean isOnlyOnce() {
        return onlyOnce;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<DialogButton> getButtons() {
        return buttons;
    }

    public boolean isExternalCheckRequired() {
        return externalCheckRequired;
    }

    private IncidentNotification(JSONObject json) {
        // optString, optBoolean and optInt do not throw on missing keys: an absent title becomes
        // an empty string, an absent flag becomes false and an absent version becomes 0.
        this(
            json.optString("id"),
            json.optBoolean("dialog_enabled"),
            json.optBoolean("only_once"),
            json.optString("title"),
            json.optString("message"),
            DialogButton.fromJsonArray(json.optJSONArray("buttons")),
            json.optInt("maximum_version"),
            json.optInt("minimum_version"),
            json.optBoolean("external_check_required")
        );
    }

    public static IncidentNotification fromJson(JSONObject json) {
        // A null object gives null instead of an exception, so callers must check the result.
        return json == null ? null : new IncidentNotification(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notificationId);
        // Booleans travel as single bytes, 1 or 0, and are read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (dialogEnabled ? 1 : 0));
        dest.writeByte((byte) (onlyOnce ? 1 : 0));
        dest.writeString(title);
        dest.writeString(message);
        dest.writeTypedList(buttons);
        dest.writeInt(maximumVersion);
        dest.writeInt(minimumVersion);
        dest.writeByte((byte) (externalCheckRequired ? 1 : 0));
    }

    public static Creator<IncidentNotification> CREATOR = new IncidentNotificationCreator();
}
