package de.torvinia.pba.util

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    private const val PREF_CACHED_GUIDED_TOUR_DE = "PREF_CACHED_GUIDED_TOUR_DE"
    private const val PREF_CACHED_GUIDED_TOUR_EN = "PREF_CACHED_GUIDED_TOUR_EN"
    private const val PREF_LAST_GUIDED_TOUR_UPDATED_DE = "PREF_LAST_GUIDED_TOUR_UPDATED_DE"
    private const val PREF_LAST_GUIDED_TOUR_UPDATED_EN = "PREF_LAST_GUIDED_TOUR_UPDATED_EN"
    private const val PREF_GUIDED_TOUR_SHOWN = "PREF_GUIDED_TOUR_SHOWN"
    private const val pref_access_token = "pref_access_token"
    private const val pref_refresh_token = "pref_refresh_token"
    private const val PREF_IS_LOGGED_OUT = "PREF_IS_LOGGED_OUT"
    private const val PREF_CURRENT_LOCALE = "PREF_CURRENT_LOCALE"
    private const val PREF_DEVICE_LOCALE = "PREF_DEVICE_LOCALE"
    private const val PREF_CACHED_DEVICE_TOKEN = "PREF_CACHED_DEVICE_TOKEN"
    private const val PREF_BIOMETRIC_ENABLED = "PREF_BIOMETRIC_ENABLED"

    // Key for the last modified date of a file (in milliseconds)
    private const val last_modified_file = "last_modified_file"

    private const val PREF_CACHED_INSTRUMENTS = "PREF_CACHED_INSTRUMENTS"
    private const val PREF_CACHED_TAB_LIST_KEY_VALUE = "PREF_CACHED_TAB_LIST_KEY_VALUE"
    private const val PREF_LAST_INSTRUMENTS_UPDATED = "PREF_LAST_INSTRUMENTS_UPDATED"
    private const val PREF_TRADING_HOURS = "PREF_TRADING_HOURS"
    private const val PREF_LAST_TRADING_HOURS_UPDATED = "PREF_LAST_TRADING_HOURS_UPDATED"

    private const val PREF_CACHED_DICTIONARY_EN = "PREF_CACHED_DICTIONARY_EN"
    private const val PREF_LAST_DICTIONARY_UPDATED_EN = "PREF_LAST_DICTIONARY_UPDATED_EN"
    private const val PREF_CACHED_DICTIONARY_DE = "PREF_CACHED_DICTIONARY_DE"
    private const val PREF_LAST_DICTIONARY_UPDATED_DE = "PREF_LAST_DICTIONARY_UPDATED_DE"

    private const val PREF_CACHED_VIDEO_URL_EN = "PREF_CACHED_VIDEO_URL_EN"
    private const val PREF_LAST_VIDEO_URL_EN_UPDATED = "PREF_LAST_VIDEO_URL_EN_UPDATED"
    private const val PREF_CACHED_VIDEO_URL_DE = "PREF_CACHED_VIDEO_URL_DE"
    private const val PREF_LAST_VIDEO_URL_DE_UPDATED = "PREF_LAST_VIDEO_URL_DE_UPDATED"

    private const val PREF_CACHED_CHART = "PREF_CACHED_CHART"
    private const val PREF_LAST_CHART_UPDATED = "PREF_LAST_CHART_UPDATED"

    private const val PREF_CACHED_CHART_TRAINING = "PREF_CACHED_CHART_TRAINING"
    private const val PREF_LAST_CHART_UPDATED_TRAINING = "PREF_LAST_CHART_UPDATED_TRAINING"

  private const val PREF_CACHED_MODEL_FEE = "PREF_CACHED_MODEL_FEE"
  private const val PREF_LAST_MODEL_FEE_UPDATED = "PREF_LAST_MODEL_FEE_UPDATED"

    private const val PREF_IS_WEEKEND = "PREF_IS_WEEKEND"
    private const val PREF_IS_PUBLIC_HOLIDAY = "PREF_IS_PUBLIC_HOLIDAY"
    private const val PREF_SUSTAINABILITY_SELECTED_TRUE_RANKING = "PREF_SUSTAINABILITY_SELECTED_TRUE_RANKING"
    private const val PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING = "PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING"

    private const val PREF_SUSTAINABILITY_SELECTED_FALSE_TRUE_UPDATED = "PREF_SUSTAINABILITY_SELECTED_FALSE_TRUE_UPDATED"
    private const val PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING_UPDATED = "PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING_UPDATED"


    private const val PREF_RATE_APP_DIALOG_SHOWN = "PREF_RATE_APP_DIALOG_SHOWN"
    private const val PREF_PRIVACY_POLICY_DIALOG_SHOWN = "PREF_PRIVACY_POLICY_DIALOG_SHOWN"

    /**
     * Every helper here reads and writes this single private file. Renaming it starts from an
     * empty store and drops all tokens, flags and caches.
     */
    fun customPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "Planspiel-prefs",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Inside this block, edit() resolves to the SharedPreferences member, not to this helper.
     * apply() updates memory at once and writes to disk later, without reporting write failures.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Null values match the String? branch first, so setting null for any key calls putString(key,
     * null), which removes the key whatever type it held. Each call opens its own editor and
     * applies it on its own, so consecutive sets are never written as one atomic batch.
     */
    operator fun <T: Any?> SharedPreferences.set(key: String, value: T) {
        when(value){
            is String? -> edit{it.putString(key, value)}
            is Int -> edit{it.putInt(key, value)}
            is Boolean -> edit{it.putBoolean(key, value)}
            is Float -> edit{it.putFloat(key, value)}
            is Long -> edit{it.putLong(key, value)}
            is MutableSet<*> -> edit{it.putStringSet(key, value as MutableSet<String>)}
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * A key must be read with the same type it was written with; SharedPreferences throws
     * ClassCastException on a mismatch. Without a default, a missing Int or Long reads -1, a Float
     * -1f and a Boolean false, so only String can come back null. Any other type, including Set,
     * throws UnsupportedOperationException.
     */
    inline operator fun <reified T: Any> SharedPreferences.get(key: String, defaultValue: T? = null): T?{
        return when{
            T::class == String::class -> getString(key, defaultValue as? String) as T?
            T::class == Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            T::class == Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            T::class == Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            T::class == Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    // Check if the user is logged out
    fun SharedPreferences.isLoggedOut() : Boolean {
        return this[PREF_IS_LOGGED_OUT, true] ?: true
    }

    // Set if the user is logged out
    fun SharedPreferences.isLoggedOut(loggedOut : Boolean) {
        this[PREF_IS_LOGGED_OUT] = loggedOut
    }

    // Check if the user should skip the intro
    fun SharedPreferences.shouldSkipIntro() : Boolean {
        // This key is a literal rather than a constant, so any other reader must spell it exactly
        // the same.
        return this["should_skip_intro", false] ?: false
    }

    // Set if the user should skip the intro
    fun SharedPreferences.setShouldSkipIntro(shouldSkip : Boolean) {
        this["should_skip_intro"] = shouldSkip
    }

    // Cache the guided tour (DE) in JSON format
    fun SharedPreferences.cacheGuidedTourDe(jsonString: String) {
        this[PREF_CACHED_GUIDED_TOUR_DE] = jsonString
    }

    // Cache the guided tour (EN) in JSON format
    fun SharedPreferences.cacheGuidedTourEn(jsonString: String) {
        this[PREF_CACHED_GUIDED_TOUR_EN] = jsonString
    }

    // Cache the device token
    fun SharedPreferences.setCacheDeviceToken(token: String) {
        this[PREF_CACHED_DEVICE_TOKEN] = token
    }

    // Get if the guided tour has been shown
    fun SharedPreferences.getGuidedTourShown(): Boolean {
        return this[PREF_GUIDED_TOUR_SHOWN, false] ?: false
    }

    // Save the last cached guided tour (DE) time in milliseconds
    fun SharedPreferences.setLastCachedGuidedTourTimeDe(time: Long) {
        this[PREF_LAST_GUIDED_TOUR_UPDATED_DE] = time
    }

    // Get the last cached guided tour (DE) time in milliseconds
    fun SharedPreferences.getLastCachedGuidedTourTimeDe(): Long {
        // 0L is passed explicitly so that a never-cached entry reads 0 rather than the -1 fallback
        // from get.
        return this[PREF_LAST_GUIDED_TOUR_UPDATED_DE, 0L] ?: 0
    }

    // Save the last cached guided tour (EN) time in milliseconds
    fun SharedPreferences.setLastCachedGuidedTourTimeEn(time: Long) {
        this[PREF_LAST_GUIDED_TOUR_UPDATED_EN] = time
    }

    // Get the last cached guided tour (EN) time in milliseconds
    fun SharedPreferences.getLastCachedGuidedTourTimeEn(): Long {
        return this[PREF_LAST_GUIDED_TOUR_UPDATED_EN, 0L] ?: 0
    }

    // Set if the guided tour has been shown
    fun SharedPreferences.setGuidedTourShown(guidedTourShown: Boolean) {
        this[PREF_GUIDED_TOUR_SHOWN] = guidedTourShown
    }

    // Get the guided tour (DE) in JSON format
    fun SharedPreferences.getCachedGuidedTourDe(): String {
        // A never-cached tour reads as "", so callers cannot tell an empty cache from a stored
        // empty string.
        return this[PREF_CACHED_GUIDED_TOUR_DE] ?: ""
    }

    // Get the guided tour (EN) in JSON format
    fun SharedPreferences.getCachedGuidedTourEn(): String {
        return this[PREF_CACHED_GUIDED_TOUR_EN] ?: ""
    }

    // Get the cached device token
    fun SharedPreferences.getCacheDeviceToken(): String {
        return this[PREF_CACHED_DEVICE_TOKEN] ?: ""
    }

    // Set the access token
    fun SharedPreferences.setAccessToken(token: String) {
        this[pref_access_token] = token
    }

    // Set the refresh token
    fun SharedPreferences.setRefreshToken(token: String) {
        this[pref_refresh_token] = token
    }

    // Get the access token
    fun SharedPreferences.getAccessToken(): String? {
        // Null means no token has been stored, or that it was removed.
        return this[pref_access_token]
    }

    // Get the refresh token
    fun SharedPreferences.getRefreshToken(): String? {
        return this[pref_refresh_token]
    }

    // Remove the access token
    fun SharedPreferences.removeAccessToken() {
        // Null removes the key, so getAccessToken returns null afterwards rather than an empty
        // string.
        this[pref_access_token] = null
    }

    // Remove the refresh token
    fun SharedPreferences.removeRefreshToken() {
        this[pref_refresh_token] = null
    }

    // Set the current locale
    fun SharedPreferences.setCurrentLocale(locale: String) {
        this[PREF_CURRENT_LOCALE] = locale
    }

    // Set the device locale
    fun SharedPreferences.setDeviceLocale(locale: String) {
        this[PREF_DEVICE_LOCALE] = locale
    }

    // Get the current locale
    fun SharedPreferences.getCurrentLocale(): String? {
        return this[PREF_CURRENT_LOCALE]
    }

    // Get the device locale
    fun SharedPreferences.getDeviceLocale(): String? {
        return this[PREF_DEVICE_LOCALE]
    }

    // Set biometric usage
    fun SharedPreferences.setBiometricEnabled(biometricEnabled: Boolean) {
        this[PREF_BIOMETRIC_ENABLED] = biometricEnabled
    }

    // Get if the biometric is enabled
    fun SharedPreferences.getBiometricEnabled() : Boolean {
        return this[PREF_BIOMETRIC_ENABLED] ?: false
    }

    // Get last modified date from file (in milliseconds)
    fun SharedPreferences.getLastModifiedFile() : Long {
        return this[last_modified_file, 0L] ?: 0
    }

    // Save last modified date from file (in milliseconds)
    fun SharedPreferences.setLastModifiedFile(timestamp : Long) {
        this[last_modified_file] = timestamp
    }

    // Set the last picked locale
    fun SharedPreferences.setLastPickedLocale(locale: String) {
        this[""] = locale
    }

    // Get the last picked locale
    fun SharedPreferences.getLastPickedLocale(): String {
        return this[""] ?: ""
    }

    // Cache the search instruments in JSON format
    fun SharedPreferences.cacheSearchInstruments(jsonString: String) {
        this[PREF_CACHED_INSTRUMENTS] = jsonString
    }

    // Save the last cached instruments time in milliseconds
    fun SharedPreferences.setLastCachedInstrumentsTime(time: Long) {
        this[PREF_LAST_INSTRUMENTS_UPDATED] = time
    }

    // Cache the tab list key value in JSON format
    fun SharedPreferences.cacheTabListKeyValue(jsonString: String) {
        this[PREF_CACHED_TAB_LIST_KEY_VALUE] = jsonString
    }

    // Get the last cached instruments time in milliseconds
    fun SharedPreferences.getLastCachedInstrumentsTime(): Long {
        return this[PREF_LAST_INSTRUMENTS_UPDATED, 0L] ?: 0
    }

    // Get the search instruments in JSON format
    fun SharedPreferences.getCachedInstruments(): String {
        return this[PREF_CACHED_INSTRUMENTS] ?: ""
    }

    // Get the tab list key value in JSON format
    fun SharedPreferences.getCacheTabListKeyValue(): String {
        return this[PREF_CACHED_TAB_LIST_KEY_VALUE] ?: ""
    }

    // Cache the EN dictionary in JSON format
    fun SharedPreferences.cacheDictionaryEn(jsonString: String) {
        this[PREF_CACHED_DICTIONARY_EN] = jsonString
    }

    // Save the last cached EN dictionary time in milliseconds
    fun SharedPreferences.setLastCachedDictionaryTimeEn(time: Long) {
        this[PREF_LAST_DICTIONARY_UPDATED_EN] = time
    }

    // Get the last cached EN dictionary time in milliseconds
    fun SharedPreferences.getLastCachedDictionaryTimeEn(): Long {
        return this[PREF_LAST_DICTIONARY_UPDATED_EN, 0L] ?: 0
    }

    // Get the EN dictionary in JSON format
    fun SharedPreferences.getCachedDictionaryEn(): String {
        return this[PREF_CACHED_DICTIONARY_EN] ?: ""
    }

    // Cache the DE dictionary in JSON format
    fun SharedPreferences.cacheDictionaryDe(jsonString: String) {
        this[PREF_CACHED_DICTIONARY_DE] = jsonString
    }

    // Save the last cached DE dictionary time in milliseconds
    fun SharedPreferences.setLastCachedDictionaryTimeDe(time: Long) {
        this[PREF_LAST_DICTIONARY_UPDATED_DE] = time
    }

    // Get the last cached DE dictionary time in milliseconds
    fun SharedPreferences.getLastCachedDictionaryTimeDe(): Long {
        return this[PREF_LAST_DICTIONARY_UPDATED_DE, 0L] ?: 0
    }

    // Get the DE dictionary in JSON format
    fun SharedPreferences.getCachedDictionaryDe(): String {
        return this[PREF_CACHED_DICTIONARY_DE] ?: ""
    }

  //Save the EN and DE video URLs as JSON
  fun SharedPreferences.cacheVideoUrlsEn(jsonString: String) {
    this[PREF_CACHED_VIDEO_URL_EN] = jsonString
  }
  /**
   * The EN and DE video lists carry separate timestamps, so each language is refreshed on its own.
   */
  fun SharedPreferences.setLastCachedVideoUrlsTimeEn(time: Long) {
    this[PREF_LAST_VIDEO_URL_EN_UPDATED] = time
  }
  fun SharedPreferences.getLastCachedVideoUrlsTimeEn(): Long {
    return this[PREF_LAST_VIDEO_URL_EN_UPDATED, 0L] ?: 0L
  }

  fun SharedPreferences.cacheVideoUrlsDe(jsonString: String) {
    this[PREF_CACHED_VIDEO_URL_DE] = jsonString
  }

  fun SharedPreferences.setLastCachedVideoUrlsTimeDe(time: Long) {
    this[PREF_LAST_VIDEO_URL_DE_UPDATED] = time
  }

  fun SharedPreferences.getLastCachedVideoUrlsTimeDe(): Long {
    return this[PREF_LAST_VIDEO_URL_DE_UPDATED, 0L] ?: 0L
  }

  fun SharedPreferences.getCachedVideoUrlsEn(): String {
    return this[PREF_CACHED_VIDEO_URL_EN] ?: ""
  }
  fun SharedPreferences.getCachedVideoUrlsDe(): String {
    return this[PREF_CACHED_VIDEO_URL_DE] ?: ""
  }

  //Save the chart in JSON format
  fun SharedPreferences.cacheChart(jsonString: String) {
    this[PREF_CACHED_CHART] = jsonString
  }

  fun SharedPreferences.setLastCachedChartTime(time: Long) {
    this[PREF_LAST_CHART_UPDATED] = time
  }

  fun SharedPreferences.getLastCachedChartTime(): Long {
    return this[PREF_LAST_CHART_UPDATED, 0L] ?: 0L
  }

  fun SharedPreferences.getCachedChart(): String {
    return this[PREF_CACHED_CHART] ?: ""
  }

    //Save the training chart in JSON format
    fun SharedPreferences.cacheChartTraining(jsonString: String) {
        this[PREF_CACHED_CHART_TRAINING] = jsonString
    }

    /**
     * This timestamp is independent of the main chart's, so clearing or refreshing one leaves the
     * other untouched.
     */
    fun SharedPreferences.setLastCachedChartTimeTraining(time: Long) {
        this[PREF_LAST_CHART_UPDATED_TRAINING] = time
    }

    fun SharedPreferences.getLastCachedChartTimeTraining(): Long {
        return this[PREF_LAST_CHART_UPDATED_TRAINING, 0L] ?: 0L
    }

    fun SharedPreferences.getCachedChartTraining(): String {
        return this[PREF_CACHED_CHART_TRAINING] ?: ""
    }

  //Saving the model fee in JSON format
  fun SharedPreferences.cacheModelFee(jsonString: String) {
    this[PREF_CACHED_MODEL_FEE] = jsonString
  }
  fun SharedPreferences.setLastCachedModelFeeTime(time: Long) {
    this[PREF_LAST_MODEL_FEE_UPDATED] = time
  }
  fun SharedPreferences.getLastCachedModelFeeTime(): Long {
    return this[PREF_LAST_MODEL_FEE_UPDATED, 0L] ?: 0L
  }

  fun SharedPreferences.getCachedModelFee(): String {
    return this[PREF_CACHED_MODEL_FEE] ?: ""
  }

    fun SharedPreferences.setIsWeekend(isWeekend: Boolean) {
        this[PREF_IS_WEEKEND] = isWeekend
    }

    fun SharedPreferences.setIsPublicHoliday(isPublicHoliday: Boolean) {
        this[PREF_IS_PUBLIC_HOLIDAY] = isPublicHoliday
    }

    fun SharedPreferences.getIsWeekend(): Boolean {
        // get substitutes false for a missing Boolean and never returns null, so this reads false
        // until setIsWeekend has run and the !! cannot throw.
        return this[PREF_IS_WEEKEND]!!
    }

    fun SharedPreferences.getIsPublicHoliday(): Boolean {
        return this[PREF_IS_PUBLIC_HOLIDAY]!!
    }

    // Save the trading hours in JSON format
    fun SharedPreferences.cacheTradingHours(jsonString: String) {
        this[PREF_TRADING_HOURS] = jsonString
    }

    // Get the last cached trading hours time in milliseconds
    fun SharedPreferences.getLastCachedTradingHoursTime(): Long {
        return this[PREF_LAST_TRADING_HOURS_UPDATED, 0L] ?: 0
    }

    // Save the last cached trading hours time in milliseconds
    fun SharedPreferences.setLastCachedTradingHoursTime(time: Long?) {
        this[PREF_LAST_TRADING_HOURS_UPDATED] = time
    }

    // Get the trading hours in JSON format
    fun SharedPreferences.getTradingHours(): String {
        return this[PREF_TRADING_HOURS] ?: ""
    }

    // Mark the rate app dialog as shown
    fun SharedPreferences.setIsRateAppDialogShown() {
        this[PREF_RATE_APP_DIALOG_SHOWN] = true
    }

    // Get if the rate app dialog has been shown
    fun SharedPreferences.getIsRateAppDialogShown(): Boolean {
        return this[PREF_RATE_APP_DIALOG_SHOWN] ?: false
    }

    // Mark the privacy policy dialog as shown
    fun SharedPreferences.setIsPrivacyPolicyDialogShown() {
        this[PREF_PRIVACY_POLICY_DIALOG_SHOWN] = true
    }

    // Get if the privacy policy dialog has been shown
    fun SharedPreferences.getIsPrivacyPolicyDialogShown(): Boolean {
        return this[PREF_PRIVACY_POLICY_DIALOG_SHOWN] ?: false
    }

    //Cache the Ranking list
    fun SharedPreferences.setUserRanking(isSustainabilitySelected: Boolean, rank: String?) {

      // A null rank removes the stored ranking for that flag, and getUserRanking then returns "".
      if(isSustainabilitySelected) {
      this[PREF_SUSTAINABILITY_SELECTED_TRUE_RANKING] = rank
      } else if(isSustainabilitySelected.not()) {
        this[PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING] = rank
      }
    }

    /**
     * The true and false flags keep separate timestamps, so refreshing one ranking list never
     * marks the other as fresh.
     */
    fun SharedPreferences.setLastCachedRankingTime(isSustainabilitySelected: Boolean, time: Long?){
      if(isSustainabilitySelected) {
        this[PREF_SUSTAINABILITY_SELECTED_FALSE_TRUE_UPDATED] = time
      } else if(isSustainabilitySelected.not()) {
        this[PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING_UPDATED] = time
      }
    }

    /**
     * Reads 0L when never cached or after clearCaches removed the entry.
     */
    fun SharedPreferences.getLastCachedRankingTime(isSustainabilitySelected: Boolean): Long {
      return if(isSustainabilitySelected) {
           this[PREF_SUSTAINABILITY_SELECTED_FALSE_TRUE_UPDATED, 0L] ?: 0L
      } else {
           this[PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING_UPDATED, 0L] ?: 0L
      }
    }

    /**
     * The explicit "" default makes a missing ranking read as an empty string, never null.
     */
    fun SharedPreferences.getUserRanking(isSustainabilitySelected: Boolean): String {
      return if(isSustainabilitySelected){
        this[PREF_SUSTAINABILITY_SELECTED_TRUE_RANKING, ""] ?: ""
      } else {
        this[PREF_SUSTAINABILITY_SELECTED_FALSE_RANKING, ""] ?: ""
      }
    }

    /**
     * Every step is a separate apply, so a reader running in between can see the rankings cleared
     * while the chart entries are still old. The ranking entries are removed, but the chart
     * entries are overwritten, because the chart setters take non-null values.
     */
    fun SharedPreferences.clearCaches(){
      // Passing null removes the timestamp, so the getter falls back to 0L, the same as a
      // never-written key.
      setLastCachedRankingTime(true, null)
      setLastCachedRankingTime(false, null)
      setUserRanking(true, null)
      setUserRanking(false, null)
      // An empty string is stored rather than removed, and getCachedChart returns "" for a missing
      // key too, so both cases read the same.
      cacheChart("")
      cacheChartTraining("")
      // 0L matches the getters' default, so the cleared charts look as if they were never cached.
      setLastCachedChartTimeTraining(0L)
      setLastCachedChartTime(0L)

    }
}
