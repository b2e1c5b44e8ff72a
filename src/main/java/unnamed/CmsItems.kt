package unnamed

import android.content.Context
import android.content.SharedPreferences
import de.torvinia.pba.R
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale

/** Addresses of the CMS pages, in the player's language, under base_url. */
class CmsItems(private val context: Context, private val prefs: SharedPreferences) {

    private val language: String
        get() = prefs.getCurrentLocale() ?: "de"

    fun getCmsItemRule(index: Int): String =
        "${context.getString(R.string.base_url)}cms/$language/rules/$index"

    /** A page of the drawer: "faq", "rules", "privacy" or "imprint". */
    fun getCmsItem(cmsItemId: String): String =
        "${context.getString(R.string.base_url)}cms/$language/$cmsItemId"
}
