/*
 * Stateless class with no behavior; the preview sheet logs exceptions under its class name.
 */
package com.obretia.netmeds.base.view;

public final class ErrorLogTag {
    ErrorLogTag() {
    }
}
