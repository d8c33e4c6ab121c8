// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the SDK's named preference stores and its typed reads and writes (type 0 a String, 3 a Long).
package lorveno

import android.content.Context
import android.content.SharedPreferences

object AdPreferences {
    private const val TYPE_STRING = 0
    private const val TYPE_LONG = 3

    @JvmStatic
    fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun writeValue(context: Context, type: Int, name: String, key: String, value: Any?) {
        val editor = getPreferences(context, name).edit()
        when (type) {
            TYPE_LONG -> editor.putLong(key, (value as Number).toLong())
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun readValue(context: Context, type: Int, name: String, key: String, defaultValue: Any?): Any? {
        val prefs = getPreferences(context, name)
        return when (type) {
            TYPE_LONG -> prefs.getLong(key, (defaultValue as Number).toLong())
            TYPE_STRING -> prefs.getString(key, defaultValue as String?)
            else -> prefs.getString(key, defaultValue?.toString())
        }
    }
}
