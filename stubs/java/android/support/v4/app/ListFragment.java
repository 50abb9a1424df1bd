// Stand-in for the old Android support library (com.android.support, not served): a thin subclass
// of its AndroidX successor, so legacy classes that extend or call it run on AndroidX.
package android.support.v4.app;

public class ListFragment extends androidx.fragment.app.ListFragment {
}
