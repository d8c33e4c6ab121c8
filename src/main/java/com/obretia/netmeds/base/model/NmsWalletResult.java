package com.obretia.netmeds.base.model;

/**
 * Result part of a wallet answer.
 */
public class NmsWalletResult {
}
