package com.obretia.netmeds.base.model;

/**
 * Sender of a chat message.
 */
public class MessageFrom {
}
