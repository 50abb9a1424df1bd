/*
 * Binds the view_kaimono_mart_station_mapview layout, a FrameLayout root holding one MapView.
 * inflate builds the tree, adds it to parent only when asked, and passes the root to bind. bind
 * finds the map by ID and builds the binding, or throws a NullPointerException naming the missing
 * resource.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;
import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;

public final class ViewKaimonoMartStationMapviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Non-null in any binding that bind returns.
   */
  public final MapView map;

  private ViewKaimonoMartStationMapviewBinding(FrameLayout rootView, MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewKaimonoMartStationMapviewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ViewKaimonoMartStationMapviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kaimono_mart_station_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewKaimonoMartStationMapviewBinding bind(View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // bind must be given a FrameLayout root, or the cast throws.
      return new ViewKaimonoMartStationMapviewBinding((FrameLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
