package com.torvera.android.commons.pantry.entities;

/**
 * One ingredient tab of the delicious-ways lists. No caller reads its members.
 */
public class DeliciousWaysTabEntity {
}
