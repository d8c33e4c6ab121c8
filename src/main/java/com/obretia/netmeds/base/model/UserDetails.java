package com.obretia.netmeds.base.model;

/**
 * The logged-in user's details.
 */
public class UserDetails {
}
