/*
 * Lets a Compose screen host a MapView from an inflated view binding, forwarding host lifecycle
 * events to the MapView's matching callbacks. rememberMapViewBindingWithLifecycle inflates the
 * binding once and registers an observer from getMapLifecycleObserver. It removes that observer
 * when the effect leaves or its keys change.
 */
package com.torvera.android.activities.kaimono.utils

import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.activities.kaimono.databinding.ViewKaimonoMartStationMapviewBinding
import com.google.android.gms.maps.MapView

private fun getMapLifecycleObserver(mapView: MapView): LifecycleEventObserver {
    return LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            // Each create passes a fresh, empty Bundle, so no saved map state is restored.
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            // Lifecycle does not dispatch ON_ANY as a concrete event, so this branch only makes
            // the when exhaustive.
            Lifecycle.Event.ON_ANY -> throw IllegalStateException()
        }
    }
}

@Composable
fun rememberMapViewBindingWithLifecycle(): ViewKaimonoMartStationMapviewBinding {
    val context = LocalContext.current
    val mapViewBinding = remember {
        ViewKaimonoMartStationMapviewBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val mapView = mapViewBinding.map

    // Keyed on lifecycle and mapView so a new owner or view gets its own observer. Because
    // addObserver replays events up to the current state, a MapView attached after resume still
    // gets create, start and resume.
    DisposableEffect(lifecycle, mapView) {
        // Make MapView follow the current lifecycle
        val lifecycleObserver = getMapLifecycleObserver(mapView)
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    return mapViewBinding
}
