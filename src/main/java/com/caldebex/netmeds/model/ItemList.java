/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.caldebex.netmeds.model;

class ItemList {
}
