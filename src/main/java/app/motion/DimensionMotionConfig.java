/*
 * Adds two dimension values, read from the view's resources, to the base motion timing setup.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

import S1.d_2;

public class DimensionMotionConfig extends ViewMotionConfig<View> {
  private final float offsetEnd;
  private final float offsetStart;

  public DimensionMotionConfig(View v) {
    super(v);
    Resources resources = v.getResources();
    // getDimension returns pixels as a float, scaled for the current display metrics.
    this.offsetStart = resources.getDimension(d_2.i);
    this.offsetEnd = resources.getDimension(d_2.j);
  }
}
