package com.caldebex.netmeds.model;

/**
 * Attributes of a send-mail request.
 */
public class AttributesSendMail {
}
