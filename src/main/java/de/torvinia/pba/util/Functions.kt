/*
 * Turns server error bodies into texts and formats numbers, percentages, prices, dates and enum
 * labels for display. The language comes from the locale stored in the given preferences, else
 * from the device language. It picks German or English number formatting for every formatter. Enum
 * labels go through getStringResourceByName, which tries the downloaded localization before the
 * app's string resources.
 */
package de.torvinia.pba.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import de.torvinia.pba.R
import de.torvinia.pba.data.model.transactions.Transaction
import de.torvinia.pba.data.model.utils.BaseResponse
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.ResponseBody

/** Error texts and number, date and label formatting in the player's language ("de" or "en"). */
object Functions {

    /**
     * The localized text for the first errorDetails entry of an error body, with "{0}" and "{1}"
     * filled from its args. Throws when the body, the key or a needed arg is missing.
     */
    fun handleErrorMessage(errorBody: ResponseBody, context: Context): String {
        // charStream reads the body, so it can be parsed only once. A null or empty errorDetails
        // list throws here.
        val detail = Gson().fromJson(errorBody.charStream(), BaseResponse::class.java).errorDetails!![0]
        var message = StringProvider.getStringByKey(context, detail.messageKey)!!
        // replace swaps every {0}. args needs a second entry only when the text contains {1}.
        if (message.contains("{0}")) message = message.replace("{0}", detail.args!![0])
        if (message.contains("{1}")) message = message.replace("{1}", detail.args!![1])
        return message
    }

    /**
     * Only "de" gives German; any other or unknown language falls back to English.
     */
    private fun locale(prefs: SharedPreferences): Locale =
        if ((prefs.getCurrentLocale() ?: Locale.getDefault().language) == "de") Locale.GERMAN else Locale.ENGLISH

    /**
     * Grouping stays on: 1234.5 with 2 and 2 digits gives 1.234,50 in German and 1,234.50 in
     * English.
     */
    private fun number(prefs: SharedPreferences, value: Double, minDigits: Int, maxDigits: Int): String =
        NumberFormat.getNumberInstance(locale(prefs)).apply {
            minimumFractionDigits = minDigits
            maximumFractionDigits = maxDigits
        }.format(value)

    /**
     * German style puts a space before the sign: 5,00 % against 5.00%.
     */
    private fun percent(prefs: SharedPreferences, number: String): String =
        if (locale(prefs) == Locale.GERMAN) "$number %" else "$number%"

    /** Two decimals, "-" for no value; " €" is appended on request, whatever the depot currency. */
    fun formatFloatCurrency(
        context: Context,
        value: Float?,
        prefs: SharedPreferences,
        withCurrencySymbol: Boolean = false
    ): String? {
        if (value == null) return "-"
        // Goes through the float's decimal string, so the double holds the digits the float prints
        // rather than its exact binary value.
        val text = number(prefs, value.toString().toDouble(), 2, 2)
        return if (withCurrencySymbol) "$text €" else text
    }

    /** A price by its unit: a percentage for PERCENTAGE (bonds), else an amount in the currency; "-" without a price. */
    fun formatPriceByUnit(context: Context, value: Double?, priceUnit: String?, isoCurrency: String?): String = when {
        value == null -> "-"
        // Any unit other than PERCENTAGE, null included, is treated as an amount in the currency.
        priceUnit == "PERCENTAGE" -> formatPercentage(context, value)
        else -> formatValueAndIsoCurrency(PreferenceHelper.customPrefs(context), context, value, isoCurrency.orEmpty())
    }

    /** A price quoted in percent (e.g. bonds). */
    fun formatPercentage(context: Context, value: Double?): String {
        val prefs = PreferenceHelper.customPrefs(context)
        return if (value == null) "-" else percent(prefs, number(prefs, value, 2, 2))
    }

    /** A performance in percent, with "+" before positive values when withSign is set. */
    fun formatPercent(context: Context, value: Double, prefs: SharedPreferences, withSign: Boolean): String {
        val text = percent(prefs, number(prefs, value, 2, 2))
        // Zero and negative values get no plus; negative values keep the minus the formatter adds.
        return if (withSign && value > 0) "+$text" else text
    }

    /**
     * With a minimum of zero digits, whole numbers lose their decimals. For example, 5.0 gives 5,
     * and 2.5 with at most three digits gives 2,5 in German.
     */
    fun formatQuantity(
        prefs: SharedPreferences,
        context: Context,
        quantity: Double,
        maximumFractionDigits: Int
    ): String = number(prefs, quantity, 0, maximumFractionDigits)

    /**
     * An empty currency code leaves a trailing space, which setPrice trims.
     */
    fun formatValueAndIsoCurrency(
        prefs: SharedPreferences,
        context: Context,
        value: Double,
        isoCurrency: String
    ): String = "${number(prefs, value, 2, 2)} $isoCurrency"

    /** An ISO date or date-time from the server as dd.MM.yyyy, with HH:mm when withTime is set. */
    fun getFormattedDate(date: String?, withTime: Boolean): String {
        if (date.isNullOrEmpty()) return ""
        // Tries three parses in order. First an offset date-time, shifted into the device time
        // zone. Then a plain date-time, taken as it is. Then a date, set to midnight. Text that
        // none of them parse is returned unchanged.
        val dateTime = runCatching {
            OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        }.recoverCatching { LocalDateTime.parse(date) }
            .recoverCatching { LocalDate.parse(date).atStartOfDay() }
            .getOrNull() ?: return date
        return dateTime.format(DateTimeFormatter.ofPattern(if (withTime) "dd.MM.yyyy HH:mm" else "dd.MM.yyyy"))
    }

    /** Label of the transaction type and the colour resource it is shown in. */
    fun getTransactionSubTypeLabel(transaction: Transaction, context: Context): Pair<String, Int> {
        val label = getStringResourceByName("enum_TransactionType_${transaction.transactionType}", context)
        // SELL uses the primary colour in the planspiel theme and the error colour otherwise.
        // Unknown types get the dialog text colour.
        val color = when (transaction.transactionType) {
            "BUY" -> R.color.button_green
            "SELL" -> if (checkPlanspielTheme(context)) R.color.primary else R.color.error
            else -> R.color.dialog_text_color
        }
        return label to color
    }

    /** The loaded localization's text of that key (the chosen language), else the string resource of that name, else the name. */
    fun getStringResourceByName(name: String, context: Context): String {
        // An error while reading the localization counts as no text. So does a missing key,
        // because it yields null.
        runCatching { StringProvider.getStringByKey(context, name) }.getOrNull()?.let { return it }
        // getIdentifier returns 0 when no string of that name exists.
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else name
    }

    fun checkPlanspielTheme(context: Context): Boolean = context.getString(R.string.theme) == "planspiel"
}
