/*
 * Memberless class; its internal constructor allows instantiation only inside this module.
 */
package app.consult

@Suppress("MemberVisibilityCanBePrivate")
class ConsultFlowHolder internal constructor()
