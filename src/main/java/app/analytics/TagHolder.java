/*
 * Empty final class with no members; only code in its own package can construct it.
 */
package app.analytics;

public final class TagHolder {

    TagHolder() {
    }

}
