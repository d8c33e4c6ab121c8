/*
 * Empty class whose internal constructor limits creation to this module.
 */
package app.consult

@Suppress("MemberVisibilityCanBePrivate")
class ConsultEventHolder internal constructor()
