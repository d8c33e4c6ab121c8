/*
 * Declares two scale modes with no fields or behaviour.
 */
package app.ui;

public enum ScaleType{
    CENTER_INSIDE,

    CENTER_CROP}
