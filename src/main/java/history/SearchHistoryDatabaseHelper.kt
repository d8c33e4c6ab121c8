package history

import android.content.Context
import androidx.room.Room
import com.obretia.netmeds.diagnostics_v2.db.DiagnosticsDataBase

/**
 * Opens the diagnostics database that holds the search history. One database is shared by every
 * helper of the process.
 */
class SearchHistoryDatabaseHelper(private val context: Context) {

    fun getDatabase(): DiagnosticsDataBase = database ?: synchronized(SearchHistoryDatabaseHelper::class.java) {
        database ?: Room.databaseBuilder(context.applicationContext, DiagnosticsDataBase::class.java, "diagnostics_database")
            .build().also { database = it }
    }

    private companion object {
        @Volatile
        var database: DiagnosticsDataBase? = null
    }
}
