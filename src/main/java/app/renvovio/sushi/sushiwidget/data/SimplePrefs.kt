/*
 * Keeps one process-wide SharedPreferences and offers string and int reads and writes on it.
 * Builder().build() must run before any get or put, because until then the lateinit field throws;
 * each later build() swaps the store for every caller.
 */
package app.renvovio.sushi.sushiwidget.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Key-value store over SharedPreferences. Builder().build() chooses the preferences that every
 * later call reads and writes.
 */
object SimplePrefs {
    private lateinit var prefs: SharedPreferences

    class Builder {
        private var prefsName: String? = null
        private var context: Context? = null
        private var mode = Context.MODE_PRIVATE
        private var useDefault = false

        fun setPrefsName(prefsName: String) = apply { this.prefsName = prefsName }

        fun setContext(context: Context) = apply { this.context = context }

        fun setMode(mode: Int) = apply { this.mode = mode }

        /** True uses the context's default preferences instead of the named file. */
        fun setDefaultUse(useDefault: Boolean) = apply { this.useDefault = useDefault }

        /**
         * The context is always required; the name is required only when the default preferences
         * are not used.
         */
        fun build() {
            val context = requireNotNull(context) { "SimplePrefs needs a context" }
            prefs = if (useDefault) {
                PreferenceManager.getDefaultSharedPreferences(context)
            } else {
                context.getSharedPreferences(requireNotNull(prefsName) { "SimplePrefs needs a name" }, mode)
            }
        }
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    /**
     * apply() updates the in-memory values at once and writes to disk later, so a read right after
     * sees the new value.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * A missing key reads as 0, so a stored 0 and an absent key look the same.
     */
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
