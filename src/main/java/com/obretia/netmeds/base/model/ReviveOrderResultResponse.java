package com.obretia.netmeds.base.model;

/**
 * Result part of a revive-order answer.
 */
public class ReviveOrderResultResponse {
}
