package zenrivio

import app.diagnostics.DiagnosticsApiServiceManager

/**
 * The labs that offer the tests in the cart, served by the shared DiagnosticsApiServiceManager.
 */
class ZenriVioRepository(private val serviceManager: DiagnosticsApiServiceManager) {

    /** Ids that are null are left out of the lookup. */
    suspend fun getSelectLabs(itemIds: ArrayList<String?>) =
        serviceManager.zenriVio(ArrayList(itemIds.filterNotNull()))
}
