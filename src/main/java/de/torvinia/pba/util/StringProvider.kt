/*
 * Caches the downloaded localization in memory and reloads it when the file changes.
 * getStringByKey reads through load, which compares the file's modified time and length with the
 * pair from the last load. saveLocalization writes a new file and records the time in prefs.
 */
package de.torvinia.pba.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonParser
import de.torvinia.pba.util.PreferenceHelper.setLastModifiedFile
import java.io.File

/**
 * Texts by key from the localization the server delivers. The splash screen writes the JSON
 * object (key -> text) it loads to LOCALIZATION_FILE in filesDir; it is read again when the file
 * changes.
 */
object StringProvider {

    const val LOCALIZATION_FILE = "localization.json"

    private var texts: Map<String, String> = emptyMap()
    /**
     * Null before the first load, so the first call always reads the file.
     */
    private var loadedStamp: Pair<Long, Long>? = null

    fun getStringByKey(context: Context, key: String?): String? {
        if (key == null) return null
        return load(context)[key]
    }

    /** Keeps the localization JSON the server delivered and notes when it was written. */
    fun saveLocalization(context: Context, prefs: SharedPreferences, json: String) {
        File(context.filesDir, LOCALIZATION_FILE).writeText(json)
        prefs.setLastModifiedFile(System.currentTimeMillis())
    }

    @Synchronized
    private fun load(context: Context): Map<String, String> {
        val file = File(context.filesDir, LOCALIZATION_FILE)
        // A missing file gives 0 and 0, which then caches an empty map.
        val stamp = file.lastModified() to file.length()
        if (stamp != loadedStamp) {
            texts = if (file.exists()) {
                // Only primitive values are kept, as strings; invalid JSON or a non-object root
                // throws.
                JsonParser.parseString(file.readText()).asJsonObject.entrySet()
                    .filter { it.value.isJsonPrimitive }
                    .associate { it.key to it.value.asString }
            } else emptyMap()
            loadedStamp = stamp
        }
        return texts
    }
}
