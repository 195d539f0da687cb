/*
 * Converts between datatransport Priority values and the integers 0, 1 and 2 in both directions. A
 * static block fills the forward HashMap and then builds the reverse SparseArray from it, so the
 * two tables always agree.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
  private static SparseArray<Priority> valueToPriority = new SparseArray<>();
  private static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);

    for (Priority key : priorityToValue.keySet()) {
      // The HashMap gives no iteration order, but SparseArray.append still keeps its keys sorted
      // when they arrive out of order.
      valueToPriority.append(priorityToValue.get(key), key);
    }
  }

  public static int toValue(Priority priority) {
    // A null priority finds no entry either, so it also triggers the exception.
    Integer value = priorityToValue.get(priority);

    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    return value;
  }

  public static Priority fromValue(int priorityValue) {
    // For example, fromValue(2) returns HIGHEST, while fromValue(3) throws.
    Priority priority = valueToPriority.get(priorityValue);

    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
    }

    return priority;
  }

}
