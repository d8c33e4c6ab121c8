/*
 * Two public integer code constants, shared as compile-time values.
 */
package app.resources3;

public class StatusCodes {

    static public final int CODE_NONE = 0;
    static public final int CODE_LIMIT = 51;
}
