package com.caldebex.netmeds.model.request;

/**
 * One cart item to remove.
 */
public class RemoveItemId {
}
