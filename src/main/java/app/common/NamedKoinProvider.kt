package app.common

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

// Lazily resolves a Boolean registered in Koin under the given name
internal class NamedKoinProvider(name: String) : KoinComponent {

	/**
	 * Looked up on first resolve(); an unregistered name fails there, not at construction.
	 */
	private val value: Boolean by inject(named(name))

	internal fun resolve(): Boolean = value
}
