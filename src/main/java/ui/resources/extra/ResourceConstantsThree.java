/*
 * Holds a single integer constant named resourceId for other code to reference.
 */
package ui.resources.extra;

public final class ResourceConstantsThree {
  public static final int resourceId =  2131820638;
}
