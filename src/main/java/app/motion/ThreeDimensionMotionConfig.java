/*
 * Extends the base motion timing setup with three dimension values read from the view's resources.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

import S1.d_2;

public class ThreeDimensionMotionConfig extends ViewMotionConfig<View> {
  private final float offsetLarge;
  private final float offsetMedium;
  private final float offsetSmall;

  public ThreeDimensionMotionConfig(View v) {
    super(v);
    Resources resources = v.getResources();
    // Each getDimension result is already in pixels for the current display, so no further density
    // conversion is needed.
    this.offsetLarge = resources.getDimension(d_2.l);
    this.offsetSmall = resources.getDimension(d_2.k);
    this.offsetMedium = resources.getDimension(d_2.m);
  }
}
