package com.caldebex.netmeds.ui;

/**
 * Only its class name is used, as the tag for show-more exceptions.
 */
final class ShowMoreErrorTag {

    ShowMoreErrorTag() {/*This Constructor never used*/}
}
