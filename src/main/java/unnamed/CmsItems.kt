/*
 * Builds CMS page URLs by joining the base_url string resource, the locale stored in the
 * preferences and a page id. The locale is read on every call, so a locale change applies to the
 * next URL built.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import de.torvinia.pba.R
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale

/** Addresses of the CMS pages, in the player's language, under base_url. */
class CmsItems(private val context: Context, private val prefs: SharedPreferences) {

    private val language: String
        get() = prefs.getCurrentLocale() ?: "de"

    /**
     * Index 3 yields base_url followed by cms/<language>/rules/3, with "de" as the language while
     * no locale is stored.
     */
    fun getCmsItemRule(index: Int): String = getCmsItem("rules/$index")

    /** A page: "faq", "rules", "privacy", "imprint", "news" or "market-news". */
    fun getCmsItem(cmsItemId: String): String =
        "${context.getString(R.string.base_url)}cms/$language/$cmsItemId"
}
