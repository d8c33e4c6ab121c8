/*
 * Declares a conversion from primitive int varargs to a boxed Integer array.
 */
package app.range;

public interface IntArrayConverter {
    Integer[] toIntegerArray(int... ints);
}
