// Stand-in for the old support library's FragmentManager (not served), as a thin subclass of its AndroidX successor,
// as its siblings here: RoboGuice's support-fragment helper names the type, and without it RoboGuice took no
// fragment for a support fragment, so a legacy fragment's @InjectView fields stayed empty.
package android.support.v4.app;

public class FragmentManager extends androidx.fragment.app.FragmentManager {
}
