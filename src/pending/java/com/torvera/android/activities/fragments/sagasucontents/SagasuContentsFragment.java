/*
 * Hosts a SagasuContentsContainerFragment inside its own fragment_container view and hands it any
 * deep-link URI found in this fragment's arguments. The child is added only when the child
 * fragment manager has nothing in that container, so a restored child is kept as it is. The
 * fragment is registered on the bus for as long as its view exists, and the held disposable is
 * disposed when the view goes away. clearState, from the tab-contents contract, asks the container
 * fragment to scroll all of its tabs up.
 */
package com.torvera.android.activities.fragments.sagasucontents;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentSagasuContentsBinding;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.TorveraBaseFragment;
import com.torvera.android.activities.ui.app.TabContentsContainerContract;
import com.torvera.android.activities.viper.sagasucontents.container.SagasuContentsContainerFragment;

import javax.inject.Inject;

import q1.a.a0.a;

import s1.e;

import timber.log.Timber;

public class SagasuContentsFragment extends TorveraBaseFragment implements TabContentsContainerContract.InitialTabContents {


    @Inject
    public TorveraBus bus;

    public FragmentSagasuContentsBinding binding;

    public a disposable = o1.j.e.g1.p.j.R();

    @Override
    public void onAttach(Context context) {
        o1.j.e.g1.p.j.o0(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sagasu_contents, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated, so each view lifetime registers once and
        // unregisters once.
        disposable.dispose();
        bus.unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Timber.d("onViewCreated:%s", this.toString());
        super.onViewCreated(view, savedInstanceState);
        bus.register(this);
        // Adds a new container fragment only when the lookup by container id finds nothing, so it
        // is not added twice over a restored one.
        if (getChildFragmentManager().I(R.id.fragment_container) == null) {
            Bundle args = getArguments();
            // Stays null when there are no arguments, and that null is still passed on under the
            // same key.
            Uri uri = null;
            if (args != null) {
                uri = args.getParcelable("deep_link_uri");
            }
            n1.o.a.a ft = new n1.o.a.a(getChildFragmentManager());
            SagasuContentsContainerFragment containerFragment = new SagasuContentsContainerFragment();
            containerFragment.setArguments(m1.a.a.a.g.e.f(
                    new e<>("deep_link_uri", uri)
            ));
            ft.n(R.id.fragment_container, containerFragment, null);

            // fragment open transition
            ft.f = 4097;
            ft.h();
        }
    }

    @Override
    public void clearState() {
        SagasuContentsContainerFragment fragment = (SagasuContentsContainerFragment) n1.a0.a.findFragmentByClass(getChildFragmentManager(), SagasuContentsContainerFragment.class);
        // Returns without doing anything when no container fragment is found.
        if (fragment == null) return;
        fragment.allTabScrollUp();
    }

}
