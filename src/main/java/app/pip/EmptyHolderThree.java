/*
 * A final class with no declared members; nothing can extend it.
 */
package app.pip;

public final class EmptyHolderThree {}
