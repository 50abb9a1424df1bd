/*
 * Dispatches on a fixed kind byte to one of 29 unrelated small actions. Each case casts target to
 * the type it expects, so an instance only works when kind and target were paired to match. invoke
 * takes no arguments: the constructor's two values are all the state it reads. Cases run only for
 * effect return Unit.INSTANCE, the others return what they build or look up, and kinds outside 0
 * to 28 fall to the default case.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import com.torvera.android.activities.R;
import com.torvera.android.repository.room.JpSearchHistoryDatabase_Impl;
import com.torvera.mobile.kmp.InterceptDialogLog;
import com.torvera.mobile.kmp.type.FindMethod;
import com.torvera.mobile.kmp.type.InterceptDialogKeyword;
import com.torvera.mobile.kmp.type.InterceptDialogVia;

import java.util.HashSet;
import java.util.Objects;

/**
 * Runs one of several small actions on {@code target}, chosen by {@code kind}.
 */
public final class SwitchedInvoker implements ThunkSupplier {

  /**
   * Selects the case in invoke; any value not matched by a case, negatives included, runs the
   * default branch.
   */
  public final byte kind;
  /**
   * Cast in each case to the type that case needs; a mismatch with kind throws ClassCastException
   * when invoke runs.
   */
  public final Object target;

  public SwitchedInvoker(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0:
        return FlowUtils.toImmutableList(((ListState)target).source.items);
      case 1:
        // Cases 1 and 2 do the same lookup for two holder types, reaching the input method service
        // through the held view's context.
        Object inputMethodManager = ((View)((ViewHolderA)target).view).getContext().getSystemService("input_method");
        return (InputMethodManager)inputMethodManager;
      case 2:
        Object inputMethodManager2 = ((View)((ViewHolderB)target).view).getContext().getSystemService("input_method");
        return (InputMethodManager)inputMethodManager2;
      case 3:
        final TickState tickState = (TickState) target;
        final long now = ((Number) tickState.clock.invoke()).longValue();

        // Refs let the values computed under the lock be captured by the launched job.
        final LongRef phase = new LongRef();
        // Interval between ticks in nanoseconds.
        final LongRef pause = new LongRef();
        // Both values are read under one lock so offset and rate belong to the same moment; with a
        // clock of 5,000,000,000, an offset of 1,000,000,000 and a rate of 50, phase is
        // 4,000,000,000 and pause 20,000,000.
        synchronized (tickState.lock) {
          phase.value = now - tickState.offset;
          pause.value = 1000000000L / tickState.rate;
        }

        // Launches the tick job in the state's scope and returns at once without waiting for it.
        CoroutineBuilders.launch(
            tickState.scope, null, null, new TickJob(phase, pause, tickState, now, null), 3);

        return Unit.INSTANCE;
      case 4:
        StateHolder disposeHolder = ((HolderA)target).holder;
        // True when the holder is inactive or already disposed; false only while it is active and
        // not yet disposed.
        return (disposeHolder.isActive() && !disposeHolder.isDisposed()) ? false : true;
      case 5:
        return Helpers.toKey((FindMethod) target);
      case 6:
        return new SearchHistoryDao((JpSearchHistoryDatabase_Impl) target);
      case 7:
        return ((JavaDeclarationHolder)target).source.findJavaDeclaration();
      case 8:
        ((EventSink)target).send(Events.PagerFragment_DEFAULT);
        return Unit.INSTANCE;
      case 9:
        var __controller = (LoadController)target;
        // The job is cancelled only when loading is not in progress, and a null job is skipped.
        if (!((Boolean)__controller.isLoadingState.getValue())) {
          var __job = __controller.job;
          if (__job != null) {
            __job.cancel();
          }
        }
        return Unit.INSTANCE;
      case 10:
        var __def = (Owner)target;
        return new ScrollRequest(0, 0, __def);
      case 11:
        var __dispose = ((ViewHolderC)target).disposable;
        if (__dispose != null) {
          Disposables.dispose(__dispose);
        }
        return Unit.INSTANCE;
      case 12:
        var __id = (ComposeHolder)target;
        // The false flag asks for a connection that is not a full editor.
        return new BaseInputConnection(__id.view, false);
      case 13: {
        ValuesStore store = (ValuesStore) ((ValuesHolder)target).storeRef.value;
        // A closed store is left untouched.
        if (!store.closed) {
          // A store already marked entered is reported as installed twice.
          if (store.entered) {
            ComposeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
          }
          store.enter();
          // Set only after enter, so a later call while the store is open sees it as entered.
          store.entered = true;
        }
        return Unit.INSTANCE;
      }
      case 14:
        return ((ResultHolder)target).compute();
      case 15: {
        StateValue value = (StateValue) ((StateHolder2)target).state.getValue();
        long packed = value.packed;
        return value;
      }
      case 16:
        ((Presenter)target).send(MyFollowingRecipesScreenAction.CLEAR);
        return Unit.INSTANCE;
      case 17: {
        TreeSweeper inst = (TreeSweeper)target;

        inst.dirty = false;
        final HashSet<NodeB> detaching = new HashSet<NodeB>();

        // Primary and secondary lists are walked alike: the snapshot for index i comes from the
        // matching extra list, and only enabled nodes are swept. Afterwards the list and its
        // extras are emptied, so a later sweep starts from empty lists.
        if (inst.primary != null) {
          Object[] itemsA = inst.primary.items;
          final int sizeA = inst.primary.size;
          for (int i = 0; i < sizeA; i++) {
            NodeA nodeA = (NodeA) itemsA[i];
            // Created lazily inside the loop, so an empty primary list never allocates it.
            if (inst.extra == null) {
              inst.extra = new IndexedList();
            }
            Snapshot snapshot = (Snapshot) inst.extra.get(i);
            // For primary entries the enabled flag and the swept node come from the entry's
            // property, not the entry itself.
            Node nodeProperty = (Node) nodeA.node.property;
            boolean enabled = nodeProperty.enabled;
            if (enabled) {
              TreeSweeper.sweep(nodeProperty, snapshot);
            }
          }
          inst.primary.clear();

          if (inst.extra != null) {
            inst.extra.clear();
          }
        }

        if (inst.secondary != null) {
          Object[] itemsB = inst.secondary.items;
          final int sizeB = inst.secondary.size;
          for (int i = 0; i < sizeB; i++) {
            NodeB node = (NodeB) itemsB[i];
            if (inst.secondaryExtra == null) {
              inst.secondaryExtra = new IndexedList();
            }
            Snapshot snapshot = (Snapshot) inst.secondaryExtra.get(i);
            boolean enabled = node.enabled;
            if (enabled) {
              TreeSweeper.sweep(node, snapshot);
            }
          }
          inst.secondary.clear();

          if (inst.secondaryExtra != null) {
            inst.secondaryExtra.clear();
          }
        }

        for (NodeB node : detaching) {
          node.onDetach();
        }
        return Unit.INSTANCE;
      }
      case 18:
        byte[] array = (byte[]) target;
        ByteSink sink = new ByteSink();
        // Writes the whole array into a fresh sink; an empty array gives an empty sink.
        sink.write(array, array.length);
        return sink;
      case 19:
        ((Releasable) target).release();
        return Unit.INSTANCE;
      case 20: {
        RefreshEventGetter thisObj = (RefreshEventGetter) target;
        MutableCombinedLoadStateCollection loadState = (MutableCombinedLoadStateCollection) thisObj.presenter.loadState;
        StateFlowHolder stateFlow = (StateFlowHolder) loadState.flow;

        // Only the first state is examined, and it is returned only when it is a Refresh whose
        // type is REFRESH; otherwise the result is null.
        LoadState curr = (LoadState) CollectionUtils.firstOrNull(stateFlow.value());
        if (curr != null) {
          if ((curr instanceof Refresh) && ((Refresh) curr).type == LoadType.REFRESH) {
            return curr;
          }
        }

        return null;
      }
      case 21:
        ((MyLibraryCooksnapsViewModel)target).dispatch(ViewModelEvent.INSTANCE);
        return Unit.INSTANCE;
      case 22: {
        NavBackStackEntry stackEntry = (NavBackStackEntry)target;
        Object handle = null;
        // The handle is resolved only for an entry already on the back stack whose lifecycle is
        // not destroyed; each failed check calls a fail helper instead.
        if (stackEntry.added) {
          if (stackEntry.lifecycle.state != LifecycleState.DESTROYED) {
            ViewModelFactory factory = (ViewModelFactory) stackEntry.savedValue.getValue();
            var extras = Utils.toOwner(stackEntry);
            // Built from the entry's own store and saved factory, so the view model is scoped to
            // this entry.
            ViewModelProvider provider = new ViewModelProvider(stackEntry.store(), factory, extras);
            ClassRef modelClass = ClassRefs.of(SavedStateViewModel.class);
            String className = modelClass.qualifiedName();
            if (className != null) {
              // The key joins the default key prefix with the class name, so repeated lookups for
              // this entry resolve the same stored view model.
              handle = ((SavedStateViewModel) provider.resolve(
                  modelClass,
                  "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).handle;
            } else {
              ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
            }
          } else {
            CoroutineErrors.fail(
                "You cannot access the NavBackStackEntry's SavedStateHandle after the "
                    + "NavBackStackEntry is destroyed."
            );
          }
        } else {
          CoroutineErrors.fail(
              "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to "
                  + "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry "
                  + "reaches the CREATED state)."
          );
        }
        // Stays null when a guard failed and the fail call returned.
        return handle;
      }
      case 23: {
        NavHostFragment fragment = (NavHostFragment)target;
        Object result = null;
        Context context = fragment.l();
        // With a null context the fail helper is called and no controller is built.
        if (context != null) {
          HostNavController navController = new HostNavController(context);
          LazyValue inflater = navController.inflater;
          NavControllerCore core = navController.core;
          // Owner and view model store are set before navigators are added and before any state is
          // restored or a graph is set.
          navController.setLifecycleOwner(fragment);
          navController.setViewModelStore(fragment.f());
          core.navigators.add(new DialogNavigator(fragment.S(), Objects.requireNonNull(fragment.k())));
          int containerId;
          // Falls back to the default container when the fragment has no id of its own.
          core.navigators.add(new FragmentScreenNavigator(fragment.S(), Objects.requireNonNull(fragment.k()),
              (containerId = fragment.V) == 0 || containerId == -1 ? R.id.nav_host_fragment_container : containerId));
          // Saved controller state is restored first, then a provider is registered under the same
          // key so the state is written back on the next save.
          Bundle savedState = ((SavedStateStore) fragment.t0.z).consumeRestoredState("android-support-nav:fragment:navControllerState");
          if (savedState != null) {
            navController.restoreState(savedState);
          }
          ((SavedStateStore) fragment.t0.z)
              .registerProvider("android-support-nav:fragment:navControllerState", new StateProviderFn(navController, (byte) 4));
          // A restored graph id replaces the current one before the graph is chosen.
          BaseBundle savedGraph = ((SavedStateStore) fragment.t0.z).consumeRestoredState("android-support-nav:fragment:graphId");
          if (savedGraph != null) {
            fragment.D0 = savedGraph.getInt("android-support-nav:fragment:graphId");
          }
          ((SavedStateStore) fragment.t0.z).registerProvider("android-support-nav:fragment:graphId", new StateProviderFn(fragment, (byte) 5));
          int graphId = fragment.D0;
          // A nonzero graph id is inflated directly; otherwise the id and start destination args
          // come from the fragment arguments, and a zero there leaves the controller without a
          // graph.
          if (graphId != 0) {
            core.setGraph(((GraphInflater) inflater.getValue()).inflate(graphId), null);
          } else {
            Bundle arguments = fragment.C;
            int argGraphId = 0;
            Bundle startArgs = null;
            if (arguments != null) {
              argGraphId = arguments.getInt("android-support-nav:fragment:graphId");
            }
            if (arguments != null) {
              startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
            }
            if (argGraphId != 0) {
              core.setGraph(((GraphInflater) inflater.getValue()).inflate(argGraphId), startArgs);
            }
          }
          result = navController;
        } else {
          CoroutineErrors.fail("NavController cannot be created before the fragment is attached");
        }
        return result;
      }
      case 24:
        return ((FieldHolder)target).value;
      case 25:
        return ((ViewModelHolder)target).getUiState();
      case 26:
        return ((UiState) ((Container)target).model.stateFlow.getValue());
      case 27:
        return ((ConnectivityManager) ((ContextHolder)target).context.getSystemService(ConnectivityManager.class));
      case 28:
        var __presenter = (Presenter2)target;
        ((Store2)__presenter.store.getValue()).dispatch(StockPhotoArticleScreenAction.CLOSE);
        // The close action goes to the store before the presenter is updated with both flags
        // false.
        __presenter.update(false, false);
        return Unit.INSTANCE;

      // Any unmatched kind treats target as a subscription handler: the log-out-and-switch click
      // is logged before the action is emitted.
      default:
        SubscriptionHandler __handler = (SubscriptionHandler)target;
        __handler.logger.log(InterceptDialogLog.Companion.click(InterceptDialogKeyword.LOG_OUT_AND_SWITCH, null,
            InterceptDialogVia.GOT_IT, null, null, null, null, null, null, null));
        __handler.events.emit(Action.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
