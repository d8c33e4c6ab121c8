/*
 * Empty type that only code within this same module can construct.
 */
package app.consult

@Suppress("MemberVisibilityCanBePrivate")
class ConsultRequestHolder internal constructor()
