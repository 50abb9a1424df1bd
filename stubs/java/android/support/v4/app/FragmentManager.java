// Stand-in for the old support library's FragmentManager (not served), as a thin subclass of its AndroidX successor,
// as its siblings here: RoboGuice's support-fragment helper names the type, and without it RoboGuice takes no
// fragment for a support fragment, and a legacy fragment's @InjectView fields stay empty.
package android.support.v4.app;

public class FragmentManager extends androidx.fragment.app.FragmentManager {
}
