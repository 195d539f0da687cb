/*
 * Appends a short identity of an object to a StringBuilder: "null", or the class name, '{' and the
 * identity hash in hex.
 */
package app.util2;

public class ObjectStringUtil {

    public static void appendIdentity(Object object, StringBuilder out) {
        if (object == null) {
            out.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        if (simpleName.length() > 0) {
            out.append(simpleName);
        } else {
            String name = object.getClass().getName();
            int lastIndex = name.lastIndexOf('.');
            if (lastIndex > 0) {
                name = name.substring(lastIndex + 1);
            }
            out.append(name);
        }
        out.append('{');
        out.append(Integer.toHexString(System.identityHashCode(object)));
    }

}
