/*
 * Groups several int arrays with three index constants. The arrays range from 2 to 12 entries, and
 * within each one the values are in ascending numeric order. The index constants are plain
 * positions into such an array.
 */
package ui.resources;

// Attribute id arrays for styled attributes and indices into them.
public final class StyleableAttrs {
  /**
   * The indices are 0, 3 and 4. In attrIdsA, which has five entries, indexFour is the last valid
   * position, while in the two-entry attrIdsB or attrIdsG only indexZero is in range.
   */
  public static final int indexZero = 0;
  public static final int indexThree = 3;
  public static final int indexFour = 4;

  /**
   * Reordering or inserting entries changes which value each index constant reaches, so keep the
   * existing ascending order when editing any array.
   */
  public static final int[] attrIdsA =  { 16843173, 16843551, 16844359, 2130903092, 2130903742 };
  public static final int[] attrIdsB =  { 2130903741, 2130904287 };
  public static final int[] attrIdsC =  { 16842931, 2130903757, 2130903758, 2130903759, 2130903808, 2130903818, 2130903819 };
  public static final int[] attrIdsD =  { 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618 };
  public static final int[] attrIdsE =  { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903610, 2130903619, 2130903620, 2130903621,
          2130904560 };
  public static final int[] attrIdsF =  { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
          16844049, 16844050, 16844051 };
  public static final int[] attrIdsG =  { 16843173, 16844052 };
  public static final int[] attrIdsH =  { 16842948, 16842987, 16842993, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
          2130903756, 2130904109, 2130904195, 2130904268 };
  public static final int[] attrIdsI =  { 2130903408, 2130903702, 2130903829, 2130903830, 2130904111, 2130904310 };
}
