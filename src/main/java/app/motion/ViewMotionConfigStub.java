/*
 * Fixes ViewMotionConfig's type parameter to View, and its protected constructor only passes the
 * given view to the superclass.
 */
package app.motion;

import android.view.View;

public class ViewMotionConfigStub extends ViewMotionConfig<View> {
  protected ViewMotionConfigStub(View v) {
    super(v);
  }
}
