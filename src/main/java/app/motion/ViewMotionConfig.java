/*
 * Base class for motion settings tied to one view, holding an interpolator and long, medium and
 * short durations, all derived from the view's context in the constructor.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import S1.b_2;
import app.motion.e_2;

public abstract class ViewMotionConfig<V extends View> {
  private final TimeInterpolator interpolator;
  protected final int longDuration;
  protected final int mediumDuration;
  protected final int shortDuration;
  protected final V view;

  public ViewMotionConfig(V v) {
    this.view = v;
    // The view is dereferenced immediately, so a view must be available at construction.
    Context context = v.getContext();
    // The default curve is a cubic Bezier with control points (0,0) and (0,1).
    this.interpolator =
        e_2.g(
            context,
            b_2.M,
            androidx.core.view.animation.PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
    this.longDuration = e_2.f(context, b_2.D, 300);
    this.mediumDuration = e_2.f(context, b_2.G, 150);
    this.shortDuration = e_2.f(context, b_2.F, 100);
  }
}
