package com.obretia.netmeds.base.model;

/**
 * Recipient of a chat message.
 */
public class MessageTo {
}
