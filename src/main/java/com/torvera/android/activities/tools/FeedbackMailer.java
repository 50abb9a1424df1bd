// Stand-in: the legacy screens' issue-report hook (a debug tool that mails a report from the
// running screen). No such tool is part of this build, so registering does nothing.
package com.torvera.android.activities.tools;

import android.app.Activity;

public final class FeedbackMailer {

    private FeedbackMailer() {
    }

    public static void register(Activity activity, String emailAddress, String subject) {
    }
}
