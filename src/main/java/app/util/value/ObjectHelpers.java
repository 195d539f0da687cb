/*
 * Builds toString text of the form SimpleClassName{value, value}. toStringHelper takes the
 * object's simple class name, each add appends an unnamed value to a linked list, and toString
 * walks that list joining entries with ", ". Arrays print their elements and nulls print as null.
 * The two omit flags, both false here, can drop null or empty entries.
 */
package app.util.value;

import static app.util.value.Preconditions.checkNotNull;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class ObjectHelpers {

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {

        /**
         * Head of the linked list of added values.
         */
        private final ValueEntry head = new ValueEntry();
        /**
         * tail starts at the sentinel head, so addEntry appends in constant time and toString
         * begins at head.next.
         */
        private ValueEntry tail = head;

        private static class ValueEntry {
            String name;
            Object value;
            ValueEntry next;
        }

        private ValueEntry addEntry() {
            ValueEntry entry = new ValueEntry();
            this.tail.next = entry;
            this.tail = entry;
            return entry;
        }

        private ToStringHelper addValue(Object value) {
            addEntry().value = value;
            return this;
        }

        /**
         * Called only for non-null values. Empty strings, collections and maps, absent Optionals
         * and zero-length arrays count as empty, and anything else does not.
         */
        private static boolean isEmptyValue(Object value) {
            if (value instanceof CharSequence) {
                return ((CharSequence) value).length() == 0;
            } else if (value instanceof Collection) {
                return ((Collection<?>) value).isEmpty();
            } else if (value instanceof Map) {
                return ((Map<?, ?>) value).isEmpty();
            } else if (value instanceof Optional) {
                return !((Optional<?>) value).isPresent();
            } else if (value.getClass().isArray()) {
                return Array.getLength(value) == 0;
            }

            return false;
        }

        public ToStringHelper add(Object value) {
            return addValue(value);
        }


        @Override
        public String toString() {
            boolean omitNullValuesSnapshot = this.omitNullValues;
            boolean omitEmptyValuesSnapshot = this.omitEmptyValues;
            String nextSeparator = "";
            StringBuilder builder = new StringBuilder(32).append(className).append('{');
            for (ValueEntry valueEntry = head.next; valueEntry != null; valueEntry = valueEntry.next) {
                Object value = valueEntry.value;
                // A null is skipped only when omitNullValues is set, and a non-null value only
                // when omitEmptyValues is set and it is empty.
                if (value == null ? omitNullValuesSnapshot : (omitEmptyValuesSnapshot && isEmptyValue(value))) {
                    continue;
                }
                builder.append(nextSeparator);
                // The separator is assigned after the first printed entry, so skipped entries
                // never leave a stray ", ".
                nextSeparator = ", ";

                if (valueEntry.name != null) {
                    builder.append(valueEntry.name).append('=');
                }
                // Wraps the array in a one-element Object[] so deepToString handles primitive and
                // nested arrays alike, then cuts off the outer brackets. For example, int[] {1, 2}
                // gives "[[1, 2]]", which is appended as "[1, 2]".
                if (value != null && value.getClass().isArray()) {
                    Object[] objectArray = {value};
                    String arrayString = Arrays.deepToString(objectArray);
                    builder.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    builder.append(value);
                }
            }
            return builder.append('}').toString();
        }

        private final String className;
        private boolean omitNullValues = false;
        private boolean omitEmptyValues = false;

        private ToStringHelper(String className) {
            this.className = checkNotNull(className);
        }

    }
}
