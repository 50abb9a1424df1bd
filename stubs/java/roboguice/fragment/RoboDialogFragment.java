// Stand-in for RoboGuice 3's support-library RoboDialogFragment: the served jar's class calls the old support
// library's getActivity() (android.support.v4.app.FragmentActivity), which the AndroidX-based support stand-ins
// don't have; this one, earlier on the class path, injects the same way through AndroidX.
package roboguice.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import roboguice.RoboGuice;

public abstract class RoboDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RoboGuice.getInjector(getActivity()).injectViewMembers(this);
    }
}
