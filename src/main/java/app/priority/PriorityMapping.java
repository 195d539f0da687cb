package app.priority;

import T0.f_2;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
  private static SparseArray<f_2> valueToPriority = new SparseArray<>();
  private static HashMap<f_2, Integer> priorityToValue = new HashMap<>();

  static {
    priorityToValue.put(f_2.DEFAULT, 0);
    priorityToValue.put(f_2.VERY_LOW, 1);
    priorityToValue.put(f_2.HIGHEST, 2);

    for (f_2 key : priorityToValue.keySet()) {
      valueToPriority.append(priorityToValue.get(key), key);
    }
  }

  public static int toValue(f_2 priority) {
    Integer value = priorityToValue.get(priority);

    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    return value;
  }

  public static f_2 fromValue(int priorityValue) {
    f_2 priority = valueToPriority.get(priorityValue);

    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
    }

    return priority;
  }

}
