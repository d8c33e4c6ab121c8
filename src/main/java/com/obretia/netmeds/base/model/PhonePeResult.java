package com.obretia.netmeds.base.model;

/**
 * Result part of a PhonePe subscription answer.
 */
public class PhonePeResult {
}
