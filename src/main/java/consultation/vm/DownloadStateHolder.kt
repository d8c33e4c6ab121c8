/*
 * An empty class that only code in the same module can construct.
 */
package consultation.vm

class DownloadStateHolder internal constructor()
