/*
 * Declares an empty final class with no fields or methods.
 */
package app.adapter3;

public final class UnusedPlaceholder {
}
