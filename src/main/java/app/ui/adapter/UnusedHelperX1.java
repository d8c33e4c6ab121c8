/*
 * Declares an empty public final class with no members of its own.
 */
package app.ui.adapter;

public final class UnusedHelperX1 {

}
