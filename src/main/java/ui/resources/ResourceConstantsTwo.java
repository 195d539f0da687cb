/*
 * Holds a single integer constant named resourceId for other code to reference.
 */
package ui.resources;

public final class ResourceConstantsTwo {
  public static final int resourceId =  2131427890;
}
