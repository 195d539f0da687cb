/*
 * Holds a single integer constant named resourceId for other code to reference.
 */
package ui.resources;

public final class ResourceConstantsOne {
  public static final int resourceId =  2131233228;
}
