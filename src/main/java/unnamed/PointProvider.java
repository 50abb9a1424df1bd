/*
 * Maps an integer index to a PointF; each implementation decides which point a given index yields.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
  PointF pointAt(int index);
}
