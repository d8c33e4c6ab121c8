/*
 * Declares an empty class with no members, constructible only inside this module.
 */
package app.analytics

class JsonTypeHolderE internal constructor()
