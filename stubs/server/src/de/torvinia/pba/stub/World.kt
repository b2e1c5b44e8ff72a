// Stand-in of the game's backend (not the real server): its in-memory world and the game rules it computes.
package de.torvinia.pba.stub

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.NumberFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.IsoFields
import java.util.Locale
import kotlin.math.round
import kotlin.math.sin

class ApiError(val code: Int, val key: String, vararg val args: Any) : Exception(key)

class Exchange(val id: String, val name: String, val spread: Double, val open: String, val close: String)
class Org(val id: Int, val name: String, val city: String)
class Team(val id: Int, var name: String, val code: String, var leadId: Int)
class Watch(var note: String?, val added: LocalDateTime)
class Pos(var qty: Double, var cost: Double)

class Ins(
    val id: Long, val isin: String, val name: String, val type: String, var price: Double,
    val exchanges: List<String>, val green: Boolean = false, val indices: List<String> = emptyList(), val accrued: Double? = null
) {
    val wkn = isin.substring(5, 11)
    val unit get() = if (type == "BOND") "PERCENTAGE" else "PIECE"
    fun hist(daysAgo: Int) = r4(price * (1 + 0.03 * (sin(daysAgo * 0.6 + id) - sin(id.toDouble()))))
}

class Player(
    val id: Int, var username: String, var password: String, val firstName: String, val lastName: String, val email: String,
    val street: String, val number: String, val zip: String, val city: String, val countryCode: String, val orgId: Int?, var teamId: Int?
) {
    val confirmationKey = token()
    var tempPassword: String? = null
    var pwdTmp = false
    var lockStatus: String? = null
    val watch = linkedMapOf<String, Watch>()
    val quizPoints = mutableMapOf<Long, Int>()
    val quizTries = mutableMapOf<Long, Int>()
}

class Depot(val id: Int, val ownerId: Int, val name: String, val start: Double, var cash: Double, val since: LocalDate, var visible: Boolean = true) {
    val pos = linkedMapOf<String, Pos>()
}

class Ord(
    val id: Int, val depot: Int, val isin: String, val type: String, val sub: String, val qty: Double, val limit: Double?,
    val stop: Double?, val exchange: String, val created: LocalDateTime, val expires: LocalDate
) {
    var status = "OPEN"
    var execDate: LocalDateTime? = null
    var execPrice: Double? = null
    var fee = 0.0
    var accrued: Double? = null
    var reason: String? = null
}

class Tx(val id: Long, val type: String, val order: Ord, val date: LocalDateTime, val amount: Double, val price: Double?)

fun r2(v: Double) = round(v * 100) / 100
fun r4(v: Double) = round(v * 10000) / 10000
private val rnd = SecureRandom()
fun token(n: Int = 32) = (1..n).map { "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"[rnd.nextInt(56)] }.joinToString("")

class World {
    val zone: ZoneId = ZoneId.systemDefault()
    val contestCode = "123456"
    val contestName = "Schul-Börsenwettbewerb ${LocalDate.now().year}"
    val contestStart: LocalDate = LocalDate.now().minusDays(30)
    val localization = Texts.localization
    var minVersionCode = 70
    val extraHolidays = mutableMapOf<LocalDate, L>()
    val exchanges = listOf(Exchange("XETRA", "Xetra", 0.001, "09:00", "17:30"),
        Exchange("FRA", "Frankfurt", 0.002, "08:00", "22:00"), Exchange("TGT", "Tradegate", 0.0015, "07:30", "23:00"),
        Exchange("CRYPTO", "Krypto-Handelsplatz", 0.003, "00:00", "23:59"))
    val orgs = listOf(Org(1, "Goethe-Gymnasium", "Frankfurt"), Org(2, "Schiller-Schule", "Berlin"), Org(3, "Humboldt-Realschule", "Hamburg"))
    val instruments = listOf(
        Ins(1, "DE000NWE0014", "Nordwind Energie AG", "STOCK", 48.20, listOf("XETRA", "FRA", "TGT"), true, listOf("DAX")),
        Ins(2, "DE000ALP0026", "Alpenbank AG", "STOCK", 23.75, listOf("XETRA", "FRA", "TGT"), indices = listOf("DAX")),
        Ins(3, "DE000RTC0038", "Rheintal Chemie AG", "STOCK", 61.40, listOf("XETRA", "FRA"), indices = listOf("MDAX")),
        Ins(4, "DE000HLG0042", "Hansa Logistik AG", "STOCK", 17.85, listOf("XETRA", "FRA"), true, listOf("MDAX")),
        Ins(5, "US000SLT0051", "Solaris Tech Inc.", "STOCK", 132.60, listOf("FRA", "TGT"), true, listOf("NASDAQ 100")),
        Ins(6, "DE000BSP0063", "Baltic Shipping AG", "STOCK", 9.42, listOf("XETRA", "FRA"), indices = listOf("MDAX")),
        Ins(7, "DE000BND3077", "Bundesanleihe 2030 1,50 %", "BOND", 97.85, listOf("FRA"), accrued = 0.62),
        Ins(8, "DE000NWG2881", "Nordwind Green Bond 2028 3,25 %", "BOND", 101.40, listOf("FRA"), true, accrued = 1.10),
        Ins(9, "IE000WAE0094", "Welt-Aktien ETF", "FUND", 86.10, listOf("XETRA", "FRA")),
        Ins(10, "LU000NIF0105", "Nachhaltig Invest Fonds", "FUND", 54.30, listOf("FRA"), true),
        Ins(11, "DE000CNW5113", "Call Nordwind Energie 50 12/2026", "DERIVATIVE", 2.45, listOf("FRA")),
        Ins(12, "DE000PAB2125", "Put Alpenbank 22 06/2026", "DERIVATIVE", 1.12, listOf("FRA")),
        Ins(13, "XC000BTC0131", "Bitcoin", "CRYPTO", 58400.0, listOf("CRYPTO")),
        Ins(14, "XC000ETH0146", "Ethereum", "CRYPTO", 2950.0, listOf("CRYPTO"))
    )
    val players = mutableListOf<Player>()
    val teams = mutableListOf<Team>()
    val depots = mutableListOf<Depot>()
    val orders = mutableListOf<Ord>()
    val txs = mutableListOf<Tx>()
    val mails = mutableListOf<String>()
    val contactMessages = mutableListOf<Map<String, Any?>>()
    private var nextOrder = 1
    private var nextTx = 1L

    fun now(): LocalDateTime = LocalDateTime.now(zone).withNano(0)
    fun today(): LocalDate = LocalDate.now(zone)
    fun ins(isin: String?) = instruments.find { it.isin.equals(isin, true) } ?: throw ApiError(404, "exception_key.INSTRUMENT_NOT_FOUND", isin ?: "")
    fun player(username: String?) = players.find { it.username.equals(username?.trim(), true) }
    fun depotsOf(p: Player) = depots.filter { it.ownerId == p.id }
    fun ownDepot(p: Player, id: Long) = depots.find { it.id.toLong() == id && it.ownerId == p.id } ?: throw ApiError(404, "exception_key.PORTFOLIO_NOT_FOUND", id)
    fun exchange(id: String) = exchanges.first { it.id == id }

    fun bidAsk(i: Ins, ex: String?): Pair<Double, Double> {
        val s = exchange(ex?.takeIf { it in i.exchanges } ?: i.exchanges[0]).spread
        return r4(i.price * (1 - s)) to r4(i.price * (1 + s))
    }
    fun amount(i: Ins, qty: Double, price: Double) = qty * price * (if (i.unit == "PERCENTAGE") 0.01 else 1.0)
    fun accruedAmount(i: Ins, qty: Double) = i.accrued?.let { r2(qty * it / 100) } ?: 0.0
    fun feeModel(i: Ins): List<Double?> = if (i.type == "CRYPTO") listOf(0.0, 1.0, 1.0, null) else listOf(4.90, 0.25, 9.90, 59.90)
    fun fee(i: Ins, amount: Double): Double {
        val (fix, pct, min, max) = feeModel(i)
        return r2(minOf(maxOf(fix!! + amount * pct!! / 100, min!!), max ?: Double.MAX_VALUE))
    }
    fun subTypes(i: Ins) = if (i.type == "CRYPTO") listOf("MARKET", "LIMIT") else listOf("MARKET", "LIMIT", "STOP")

    fun value(d: Depot, daysAgo: Int = 0) = r2(d.cash + d.pos.entries.sumOf { (isin, p) -> ins(isin).let { amount(it, p.qty, it.hist(daysAgo)) } })
    fun positionsValue(d: Depot) = r2(value(d) - d.cash)
    /** The sustainability value: what the depot holds in sustainable instruments, in its currency. */
    fun additional(d: Depot) = r2(d.pos.entries.sumOf { (isin, p) -> ins(isin).let { if (it.green) amount(it, p.qty, it.price) else 0.0 } })
    private fun reserved(o: Ord): Double {
        val i = ins(o.isin)
        val a = amount(i, o.qty, o.limit ?: o.stop ?: bidAsk(i, o.exchange).second)
        return a + fee(i, a) + accruedAmount(i, o.qty)
    }
    fun availableCredit(d: Depot) = r2(d.cash - orders.filter { it.depot == d.id && it.status == "OPEN" && it.type == "BUY" }.sumOf { reserved(it) })
    fun freeUnits(d: Depot, isin: String) =
        (d.pos[isin]?.qty ?: 0.0) - orders.filter { it.depot == d.id && it.status == "OPEN" && it.type == "SELL" && it.isin == isin }.sumOf { it.qty }

    fun isHoliday(date: LocalDate) = holidays(date.year)[date]
    fun holidays(year: Int): Map<LocalDate, L> {
        val a = year % 19; val b = year / 100; val c = year % 100
        val h = (19 * a + b - b / 4 - (b - (b + 8) / 25 + 1) / 3 + 15) % 30
        val l = (32 + 2 * (b % 4) + 2 * (c / 4) - h - c % 4) % 7
        val m = (a + 11 * h + 22 * l) / 451
        val easter = LocalDate.of(year, (h + l - 7 * m + 114) / 31, (h + l - 7 * m + 114) % 31 + 1)
        return sortedMapOf(LocalDate.of(year, 1, 1) to L("Neujahr", "New Year's Day"), easter.minusDays(2) to L("Karfreitag", "Good Friday"),
            easter.plusDays(1) to L("Ostermontag", "Easter Monday"), LocalDate.of(year, 5, 1) to L("Tag der Arbeit", "Labour Day"),
            LocalDate.of(year, 12, 24) to L("Heiligabend", "Christmas Eve"), LocalDate.of(year, 12, 25) to L("1. Weihnachtstag", "Christmas Day"),
            LocalDate.of(year, 12, 26) to L("2. Weihnachtstag", "Boxing Day"), LocalDate.of(year, 12, 31) to L("Silvester", "New Year's Eve")) + extraHolidays.filterKeys { it.year == year }
    }
    fun tradingDay(d: LocalDate) = d.dayOfWeek != DayOfWeek.SATURDAY && d.dayOfWeek != DayOfWeek.SUNDAY && isHoliday(d) == null
    fun validityDates(): List<LocalDate> = generateSequence(today()) { it.plusDays(1) }.filter { tradingDay(it) }.take(20).toList()

    fun expireOrders() = orders.filter { it.status == "OPEN" && it.expires < today() }.forEach { it.status = "EXPIRED"; it.reason = "message_key.ORDER_EXPIRED" }

    fun place(p: Player, depotId: Long, isin: String?, exchangeId: String?, type: String?, sub: String?, qty: Double, limit: Double?, stop: Double?, expiration: String?): Ord {
        val d = ownDepot(p, depotId); val i = ins(isin)
        if (type !in listOf("BUY", "SELL")) throw ApiError(400, "exception_key.ORDER_TYPE_INVALID", type ?: "")
        if (sub !in subTypes(i)) throw ApiError(400, "exception_key.ORDER_TYPE_INVALID", sub ?: "")
        if (exchangeId != null && exchangeId !in i.exchanges) throw ApiError(400, "exception_key.ORDER_TYPE_INVALID", exchangeId)
        if (qty.isNaN() || qty <= 0) throw ApiError(400, "exception_key.QUANTITY_INVALID")
        if ((sub == "LIMIT" && (limit ?: 0.0) <= 0) || (sub == "STOP" && (stop ?: 0.0) <= 0)) throw ApiError(400, "exception_key.LIMIT_MISSING")
        val valid = validityDates()
        val exp = if (sub == "MARKET" || expiration.isNullOrBlank()) valid.last()
        else runCatching { LocalDate.parse(expiration.take(10)) }.getOrNull()?.takeIf { it in valid } ?: throw ApiError(400, "exception_key.EXPIRATION_INVALID", expiration)
        val o = Ord(nextOrder++, d.id, i.isin, type!!, sub!!, qty, limit.takeIf { sub == "LIMIT" }, stop.takeIf { sub == "STOP" },
            exchangeId ?: i.exchanges[0], now(), exp)
        if (type == "BUY" && reserved(o) > availableCredit(d)) throw ApiError(400, "exception_key.NOT_ENOUGH_CREDIT", r2(reserved(o)), availableCredit(d))
        if (type == "SELL" && qty > freeUnits(d, i.isin) + 1e-9) throw ApiError(400, "exception_key.NOT_ENOUGH_UNITS", qty, freeUnits(d, i.isin))
        orders += o
        if (sub == "MARKET") bidAsk(i, o.exchange).let { execute(o, if (type == "BUY") it.second else it.first, o.created) }
        return o
    }

    fun execute(o: Ord, px: Double, at: LocalDateTime) {
        val i = ins(o.isin); val d = depots.first { it.id == o.depot }
        val a = r2(amount(i, o.qty, px)); val f = fee(i, a); val acc = accruedAmount(i, o.qty)
        val p = d.pos.getOrPut(i.isin) { Pos(0.0, 0.0) }
        if (o.type == "BUY") {
            d.cash = r2(d.cash - a - f - acc); p.qty += o.qty; p.cost += a
        } else {
            d.cash = r2(d.cash + a - f + acc); p.cost -= p.cost * o.qty / p.qty; p.qty -= o.qty
            if (p.qty < 1e-9) d.pos.remove(i.isin)
        }
        o.status = "EXECUTED"; o.execDate = at; o.execPrice = px; o.fee = f; o.accrued = i.accrued?.let { acc }
        txs += Tx(nextTx++, o.type, o, at, r2(if (o.type == "BUY") a + f + acc else a - f + acc), px)
    }

    fun cancel(p: Player, id: Int) {
        val o = orders.find { it.id == id && depots.any { d -> d.id == it.depot && d.ownerId == p.id } } ?: throw ApiError(404, "exception_key.ORDER_NOT_FOUND", id)
        if (o.status != "OPEN") throw ApiError(400, "exception_key.ORDER_NOT_CANCELABLE", id)
        o.status = "CANCELED"; o.reason = "message_key.ORDER_CANCELED"
    }

    fun series(d: Depot): List<List<Number>> {
        val days = minOf(30, (today().toEpochDay() - d.since.toEpochDay()).toInt())
        if (days <= 0) return emptyList()
        return (days downTo 1).map { k -> listOf(today().minusDays(k.toLong()).atTime(17, 30).atZone(zone).toInstant().toEpochMilli(), value(d, k)) } +
            listOf(listOf(System.currentTimeMillis(), value(d)))
    }
    fun intraday(d: Depot): List<List<Number>> = if (d.pos.isEmpty() && d.since == today()) emptyList() else
        listOf(listOf(today().atTime(8, 0).atZone(zone).toInstant().toEpochMilli(), value(d, 1)), listOf(System.currentTimeMillis(), value(d)))

    private fun valueOn(d: Depot, date: LocalDate) = when {
        date >= today() -> value(d)
        date < d.since -> d.start
        else -> value(d, (today().toEpochDay() - date.toEpochDay()).toInt().coerceAtMost(30))
    }
    fun performance(d: Depot, type: String, year: Int, detail: Int): Double {
        val (from, to) = when (type) {
            "TOTAL" -> return r2((value(d) - d.start) / d.start * 100)
            "YEAR" -> LocalDate.of(year, 1, 1).let { it to it.plusYears(1).minusDays(1) }
            "MONTH" -> LocalDate.of(year, detail.coerceIn(1, 12), 1).let { it to it.plusMonths(1).minusDays(1) }
            "WEEK" -> LocalDate.of(year, 6, 1).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, detail.coerceIn(1, 52).toLong()).with(DayOfWeek.MONDAY).let { it to it.plusDays(6) }
            else -> throw ApiError(400, "exception_key.RANKING_FILTER_INVALID", type)
        }
        val base = valueOn(d, from.minusDays(1))
        return if (from > today()) 0.0 else r2((valueOn(d, to) - base) / base * 100)
    }

    fun tradesIn(d: Depot) = orders.count { it.depot == d.id && it.status == "EXECUTED" }
    fun fmt(lang: String, a: Any): String = if (a !is Double) a.toString() else NumberFormat.getNumberInstance(Locale.forLanguageTag(lang))
        .apply { maximumFractionDigits = 4; minimumFractionDigits = if (a % 1.0 == 0.0) 0 else 2 }.format(a)
    fun text(lang: String, key: String, vararg args: Any): String {
        var s = localization[lang]?.get(key) ?: key
        args.forEachIndexed { i, a -> s = s.replace("{$i}", fmt(lang, a)) }
        return s
    }
    fun trades(p: Player) = orders.count { o -> o.status == "EXECUTED" && depotsOf(p).any { it.id == o.depot } }
    fun quizStatus(p: Player, q: QuizDef) = when {
        q.questions.all { it.id in p.quizPoints } -> "PASSED"
        q.questions.any { it.id in p.quizPoints || it.id in p.quizTries } -> "STARTED"
        else -> "OPEN"
    }
    fun passedQuizzes(p: Player) = Texts.quizzes.count { quizStatus(p, it) == "PASSED" }
    fun answer(p: Player, quizId: Long, questionId: Long, answerId: Long): List<Any> {
        val q = Texts.quizzes.find { it.id == quizId } ?: throw ApiError(404, "exception_key.QUIZ_NOT_FOUND", quizId)
        val question = q.questions.find { it.id == questionId } ?: throw ApiError(404, "exception_key.QUESTION_NOT_FOUND", questionId)
        val correct = answerId == question.correct
        if (question.id !in p.quizPoints) {
            if (correct) p.quizPoints[question.id] = if ((p.quizTries[question.id] ?: 0) == 0) 10 else 5
            else p.quizTries[question.id] = (p.quizTries[question.id] ?: 0) + 1
        }
        return listOf(correct, if (correct) p.quizPoints[question.id]!! else 0, quizPoints(p, q), quizStatus(p, q))
    }
    fun quizPoints(p: Player, q: QuizDef) = q.questions.sumOf { p.quizPoints[it.id] ?: 0 }

    fun checkCode(code: String?) = code?.trim()?.takeIf { it == contestCode } ?: throw ApiError(400, "exception_key.CODE_INVALID", code ?: "")
    fun checkTeamCode(code: String?) = teams.find { it.code.equals(code?.trim(), true) } ?: throw ApiError(400, "exception_key.TEAM_CODE_INVALID", code ?: "")
    fun checkTeamName(name: String?): String {
        val n = name?.trim() ?: ""
        if (n.length !in 3..30) throw ApiError(400, "exception_key.TEAM_NAME_INVALID", 3)
        if (teams.any { it.name.equals(n, true) }) throw ApiError(400, "exception_key.TEAM_NAME_TAKEN", n)
        return n
    }
    fun checkEmail(email: String?): String {
        val e = email?.trim() ?: ""
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(e)) throw ApiError(400, "exception_key.EMAIL_INVALID", e)
        if (players.any { it.email.equals(e, true) }) throw ApiError(400, "exception_key.EMAIL_TAKEN", e)
        return e
    }
    fun checkUsername(username: String?): String {
        val u = username?.trim() ?: ""
        if (!Regex("[A-Za-z0-9._-]{4,20}").matches(u)) throw ApiError(400, "exception_key.USERNAME_INVALID", u)
        if (player(u) != null) throw ApiError(400, "exception_key.USERNAME_TAKEN", u)
        return u
    }
    fun checkPassword(pw: String?, key: String = "exception_key.PASSWORD_INVALID") = pw?.takeIf { it.length >= 6 } ?: throw ApiError(400, key, 6)

    fun register(r: JsonObject): Player {
        fun s(k: String) = r.get(k)?.takeIf { !it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
        fun req(k: String) = s(k) ?: throw ApiError(400, "exception_key.FIELD_MISSING", k)
        checkCode(req("code"))
        val username = checkUsername(req("username")); val email = checkEmail(req("email")); val pw = checkPassword(req("password"))
        val first = req("firstName"); val last = req("lastName")
        if (r.get("termsAccepted")?.takeIf { !it.isJsonNull }?.asBoolean != true) throw ApiError(400, "exception_key.TERMS_NOT_ACCEPTED")
        val lead = r.get("teamLead")?.takeIf { !it.isJsonNull }?.asBoolean == true
        val teamName = if (lead) checkTeamName(req("teamName")) else null
        val joined = if (!lead && s("teamCode") != null) checkTeamCode(s("teamCode")) else null
        // A member skips the school page and gets the school of the team joined.
        val orgId = s("organizationId")?.toDouble()?.toInt() ?: joined?.let { t -> players.find { it.id == t.leadId }?.orgId }
        if (orgId != null && orgs.none { it.id == orgId }) throw ApiError(400, "exception_key.ORGANIZATION_INVALID", orgId)
        val p = Player((players.maxOf { it.id }) + 1, username, pw, first, last, email, s("street") ?: "", s("number") ?: "", s("zip") ?: "",
            s("city") ?: "", s("countryCode") ?: "DE", orgId, joined?.id)
        players += p
        if (teamName != null) Team(teams.maxOf { it.id } + 1, teamName, token(8).uppercase(), p.id).also { teams += it; p.teamId = it.id }
        depots += Depot(depots.maxOf { it.id } + 1, p.id, "Depot ${p.firstName}", 100000.0, 100000.0, today())
        return p
    }

    private fun seed(p: Player, depot: Depot, vararg buys: Triple<Int, Double, Int>) {
        players.takeIf { p !in it }?.add(p); depots += depot
        for ((insId, qty, daysAgo) in buys) {
            val i = instruments.first { it.id == insId.toLong() }
            val type = if (qty > 0) "BUY" else "SELL"
            val at = today().minusDays(daysAgo.toLong()).atTime(10, 15)
            val o = Ord(nextOrder++, depot.id, i.isin, type, "MARKET", kotlin.math.abs(qty), null, null, i.exchanges[0], at, at.toLocalDate())
            orders += o
            val s = exchange(i.exchanges[0]).spread
            execute(o, r4(i.hist(daysAgo) * (if (type == "BUY") 1 + s else 1 - s)), at)
        }
    }

    init {
        val start = today().minusDays(30)
        fun pl(id: Int, u: String, pw: String, f: String, l: String, org: Int?, team: Int?) =
            Player(id, u, pw, f, l, "$u@example.org", "Schulstraße", "$id", "60${300 + id}", orgs.find { it.id == org }?.city ?: "Frankfurt", "DE", org, team)
        teams += Team(1, "Die Bullen", "BULLEN24", 1); teams += Team(2, "Bärenstark", "BAER24", 4)
        val anna = pl(1, "anna", "secret1", "Anna", "Schmidt", 1, 1)
        seed(anna, Depot(1, 1, "Anna Depot", 100000.0, 100000.0, start), Triple(1, 40.0, 20), Triple(2, 30.0, 15), Triple(7, 5000.0, 10), Triple(13, 0.05, 5), Triple(2, -10.0, 3))
        seed(anna, Depot(2, 1, "Anna Nachhaltig", 50000.0, 50000.0, start), Triple(4, 100.0, 12), Triple(10, 200.0, 9), Triple(8, 1000.0, 6))
        seed(pl(2, "ben", "secret2", "Ben", "Müller", 1, 1), Depot(3, 2, "Ben Depot", 100000.0, 100000.0, start),
            Triple(5, 50.0, 18), Triple(9, 100.0, 14), Triple(11, 200.0, 8), Triple(14, 0.5, 4))
        seed(pl(3, "clara", "secret3", "Clara", "Wagner", 2, null), Depot(4, 3, "Clara Depot", 100000.0, 100000.0, today()))
        val names = listOf("Lena", "Paul", "Mia", "Jonas", "Emma", "Finn", "Hanna", "Luca")
        for (k in 1..28) {
            val p = pl(3 + k, "spieler%02d".format(k), "secret", names[k % names.size], "Team$k", k % 3 + 1, if (k <= 3) 2 else null)
            val a = instruments[k % 14]; val b = instruments[(k * 5) % 14]
            seed(p, Depot(4 + k, p.id, "Depot ${p.firstName} $k", 100000.0, 100000.0, start, visible = k != 7),
                Triple(a.id.toInt(), qtyFor(a, 20000.0 + k * 1500), 25 - k % 20), Triple(b.id.toInt(), qtyFor(b, 15000.0 + k * 700), 12 - k % 10))
        }
        val d = depots[0]; val t0 = now()
        orders += Ord(nextOrder++, d.id, instruments[2].isin, "BUY", "LIMIT", 10.0, r2(instruments[2].price * 0.95), null, "XETRA", t0.minusDays(2), validityDates().last())
        orders += Ord(nextOrder++, d.id, instruments[0].isin, "SELL", "STOP", 10.0, null, r2(instruments[0].price * 0.9), "XETRA", t0.minusDays(1), validityDates()[9])
        orders += Ord(nextOrder++, d.id, instruments[4].isin, "BUY", "LIMIT", 5.0, 120.0, null, "FRA", t0.minusDays(9), today().plusDays(10)).apply { status = "CANCELED"; reason = "message_key.ORDER_CANCELED" }
        orders += Ord(nextOrder++, d.id, instruments[3].isin, "BUY", "LIMIT", 20.0, 15.0, null, "XETRA", t0.minusDays(25), today().minusDays(18))
        val nw = orders.first { it.depot == 1 && it.isin == instruments[0].isin }
        d.cash = r2(d.cash + 40 * 1.20)
        txs += Tx(nextTx++, "CORPORATE_ACTION_DIVIDEND", nw, t0.minusDays(7).withHour(9).withMinute(0), r2(40 * 1.20), 1.20)
        players.first().watch.apply { put(instruments[4].isin, Watch("Kaufen unter 125?", t0.minusDays(6))); put(instruments[13].isin, Watch(null, t0.minusDays(3))) }
        players[1].watch[instruments[0].isin] = Watch("Windkraft", t0.minusDays(2))
        expireOrders()
    }

    private fun qtyFor(i: Ins, money: Double): Double =
        if (i.type == "CRYPTO") r4(money / i.price) else maxOf(1.0, (money / amount(i, 1.0, i.price)).toInt().toDouble())
}
