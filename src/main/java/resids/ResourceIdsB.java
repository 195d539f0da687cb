/*
 * Holds a single integer constant, set once in the static initializer.
 */
package resids;

public final class ResourceIdsB {
   public static final int RESOURCE_ID;

   static {
      RESOURCE_ID = 2131427594;
   }
}
