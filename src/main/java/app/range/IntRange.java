/*
 * Declares read access to a range's lower and upper int bounds.
 */
package app.range;

public interface IntRange {

    int getMin();

    int getMax();
}
