/*
 * Event carrying one recipe name, set in the constructor and read through its getter.
 */
package com.torvera.android.activities.events;

public class AcceptFeedbackEvent {

    private String recipeName;

    public AcceptFeedbackEvent(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getRecipeName() {
        return recipeName;
    }
}
