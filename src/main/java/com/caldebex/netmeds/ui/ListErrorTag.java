package com.caldebex.netmeds.ui;

/**
 * Only its class name is used, as the tag for logged list exceptions.
 */
final class ListErrorTag {

    ListErrorTag() {/*This Constructor never used*/}
}
