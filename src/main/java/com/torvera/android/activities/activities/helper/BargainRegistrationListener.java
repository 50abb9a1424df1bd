package com.torvera.android.activities.activities.helper;

import android.content.Intent;

/**
 * How the bargain lead's registration forms hand on the registration that they need: the screen to start for it.
 */
public interface BargainRegistrationListener {
    /** The zip-code form's: an account registration, with the mail address typed in the form (empty for none). */
    void onRegistrationRequired(Intent registrationIntent, String email);

    /** The shop registration's: the shops to follow. */
    void onRegistrationRequired(Intent registrationIntent);
}
