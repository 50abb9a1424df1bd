// Stand-in for RoboGuice 3's support-library fragment base (its served jar calls the old support library's
// getActivity(), which AndroidX's Fragment doesn't have): the same injection on AndroidX, through the support stand-in.
package roboguice.fragment;

import android.os.Bundle;
import android.view.View;

import roboguice.RoboGuice;

public abstract class RoboFragment extends android.support.v4.app.Fragment {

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
