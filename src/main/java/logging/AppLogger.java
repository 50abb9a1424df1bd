package logging;

import timber.log.Timber;

/**
 * The app's logger for exceptions that are caught and not shown to the user.
 */
public class AppLogger {

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }
}
