/*
 * Hosts a Compose screen backed by a lazily created view model. The constructor ties a
 * lifecycle-aware holder to the fragment's own lifecycle and prepares the view model delegate.
 * onCreate registers two fragment result listeners, and onCreateView starts collecting the view
 * model's events before it returns the Compose view. All three callbacks are ImageScreenCallback
 * instances, told apart by their byte argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Lifecycle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import ui.ComposeViewFactory;

public final class ProfileImageFragment extends Fragment {
   public final LifecycleAwareHolder lifecycleHolder;
   public final Lazy viewModelDelegate;

   public ProfileImageFragment() {
      LifecycleAwareHolder holder = new LifecycleAwareHolder(new RouteResolver(this, (byte)0));
      // The observer is added in the constructor so the holder follows the fragment lifecycle from
      // its first state change.
      this.getLifecycle().addObserver(new LifecycleObserverAdapter(holder, (byte)1));
      this.lifecycleHolder = holder;
      RouteResolver ownerProducer = new RouteResolver(this, (byte)1);
      // LazyThreadSafetyMode.NONE does no locking, so getViewModel should be reached from a single
      // thread only.
      this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, (byte)6));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      Flow event = this.getViewModel().events;
      Lifecycle.State state = Lifecycle.State.STARTED;
      // Events are collected in the view lifecycle scope with STARTED passed as the state; calling
      // getViewModel here creates the view model if needed.
      CoroutineBuilders.launch(LifecycleScopes.scopeOf(this.getViewLifecycleOwner().getLifecycle()), null, null, new LifecycleCollectTask(event, this, state, null, this, (byte)20), 3);
      return ComposeViewFactory.INSTANCE.create(this, (Function2)ComposableLambdaKt.composableLambdaInstance(4431953, true, new ImageScreenCallback(this, (byte)0)));
   }

   public final ProfileImageViewModel getViewModel() {
      return (ProfileImageViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Results arrive only when the sender uses these exact request key strings.
      FragmentKt.setFragmentResultListener(this, "Request.Image.SingleSelected", new ImageScreenCallback(this, (byte)1));
      FragmentKt.setFragmentResultListener(this, "Request.Image.Edit", new ImageScreenCallback(this, (byte)2));
   }
}
