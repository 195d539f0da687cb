/*
 * Holds one integer constant, assigned once in the static initializer.
 */
package resids;

public final class ResourceIdsA {
   public static final int RESOURCE_ID;

   static {
      RESOURCE_ID = 2131233302;
   }
}
