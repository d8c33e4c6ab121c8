/*
 * Empty class whose internal constructor lets only code in this module create instances.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

class Companion internal constructor()
