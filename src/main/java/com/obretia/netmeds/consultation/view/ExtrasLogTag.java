package com.obretia.netmeds.consultation.view;

// Its class name serves as the tag for logged intent-extra errors.
public final class ExtrasLogTag {
    /**
     * Package-private. readIntentExtras creates an instance but uses only the class name as the
     * log tag.
     */
    ExtrasLogTag() {
    }
}
