package com.torvera.android.activities.events;

/**
 * Asks the main screen to offer a guest the registration, with the dialog's title and message.
 */
public class GuestRecipeRegisterEvent {
    private final int titleId;
    private final int messageId;

    public GuestRecipeRegisterEvent(int titleId, int messageId) {
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getMessageId() {
        return messageId;
    }
}
