/*
 * Empty Serializable base type that request classes can extend.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

public class BaseRequest implements Serializable {
}
