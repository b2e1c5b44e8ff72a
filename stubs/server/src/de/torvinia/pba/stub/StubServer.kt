// Stand-in of the game's backend (not the real server): a plain MockWebServer on this machine that answers the app's
// REST calls (v-ms1/, v-ms2/), its CMS and rule pages and pictures, computed from the in-memory World.
package de.torvinia.pba.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

fun main(args: Array<String>) {
    val server = StubServer()
    server.start(args.firstOrNull()?.toInt() ?: 18080)
    println("Stand-in backend listening on ${server.baseUrl}")
    Thread.currentThread().join()
}

private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private fun LocalDateTime.iso() = format(iso)

class StubServer {
    val world = World()
    val log = CopyOnWriteArrayList<String>()
    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()
    private val access = mutableMapOf<String, Int>()
    private val refresh = mutableMapOf<String, Int>()
    private val routes = mutableListOf<Route>()
    val baseUrl: String get() = server.url("/").toString()

    fun start(port: Int = 18080) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getByName("localhost"), port)
    }

    fun shutdown() = server.shutdown()

    @Synchronized fun expireAccessTokens() = access.clear()
    @Synchronized fun expireRefreshTokens() = refresh.clear()
    @Synchronized fun setMinVersionCode(code: Int) { world.minVersionCode = code }
    @Synchronized fun addPublicHoliday(date: LocalDate, name: String) { world.extraHolidays[date] = L(name, name) }
    @Synchronized fun <T> read(f: World.() -> T): T = world.f()

    private class Route(val method: String, val re: Regex, val auth: Boolean?, val h: Call.(List<String>) -> Any?)

    /** auth: true = access token required, false = public, null = optional. */
    private fun on(method: String, path: String, auth: Boolean? = true, h: Call.(List<String>) -> Any?) {
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), auth, h)
    }

    private fun langOf(s: String?) = (s ?: "de").trim().take(2).lowercase().let { if (it in world.localization) it else "en" }
    private fun bearer(r: RecordedRequest) = r.getHeader("Authorization")?.removePrefix("Bearer")?.trim()
    private fun json(code: Int, body: Any?) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))
    private fun raw(type: String, bytes: ByteArray) = MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    private fun html(lang: String, page: Pair<L, L>?, name: String): MockResponse {
        val (title, text) = (page ?: throw ApiError(404, "exception_key.NOT_FOUND", name)).let { (t, x) -> langOf(lang).let { t[it] to x[it] } }
        return raw("text/html; charset=utf-8",
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>".toByteArray())
    }
    private fun base(result: Any?) = mapOf("result" to result, "errorDetails" to null)
    private fun done(summary: String) = mapOf("success" to true, "messages" to listOf(mapOf("summary" to summary)))

    @Synchronized
    private fun handle(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        log += "${r.method} ${url.encodedPath}" + (url.encodedQuery?.let { "?$it" } ?: "")
        val path = url.pathSegments.joinToString("/")
        val user = access[bearer(r)]?.let { id -> world.players.find { it.id == id } }
        val call = Call(r, user)
        return try {
            world.expireOrders()
            val (route, m) = routes.asSequence().filter { it.method == r.method }.mapNotNull { rt -> rt.re.matchEntire(path)?.let { rt to it } }.firstOrNull()
                ?: throw ApiError(404, "exception_key.NOT_FOUND", url.encodedPath)
            if (route.auth == true && user == null) throw ApiError(401, "exception_key.UNAUTHORIZED")
            when (val out = route.h(call, m.groupValues.drop(1))) {
                is MockResponse -> out
                Unit -> MockResponse()
                else -> json(200, out)
            }
        } catch (e: Exception) {
            val err = e as? ApiError ?: if (e is JsonParseException || e is IllegalStateException || e is NumberFormatException || e is UnsupportedOperationException)
                ApiError(400, "exception_key.BAD_REQUEST") else ApiError(500, "exception_key.UNHANDLED").also { e.printStackTrace() }
            json(err.code, mapOf("result" to null, "errorDetails" to listOf(mapOf("messageKey" to err.key, "args" to err.args.map { world.fmt(call.lang, it) }))))
        }
    }

    inner class Call(val r: RecordedRequest, val user: Player?) {
        val lang = langOf(r.requestUrl!!.queryParameter("language") ?: r.getHeader("Accept-Language"))
        val root = "http://${r.getHeader("Host") ?: "localhost:18080"}/"
        val body: JsonObject by lazy { JsonParser.parseString(r.body.readUtf8()).asJsonObject }
        val me get() = user!!
        fun q(n: String): String? = r.requestUrl!!.queryParameter(n)
        fun s(n: String): String? = body.get(n)?.takeIf { !it.isJsonNull }?.asString
        fun d(n: String): Double? = body.get(n)?.takeIf { !it.isJsonNull }?.asDouble
        fun text(key: String, vararg args: Any) = world.text(lang, key, *args)
        fun dep(id: String?) = world.ownDepot(me, id?.toLongOrNull() ?: -1)
        fun org(id: Int?) = world.orgs.find { it.id == id }?.let { mapOf("id" to it.id, "name" to it.name, "city" to it.city) }

        fun instrument(i: Ins, ex: String? = null): Map<String, Any?> {
            val (bid, ask) = world.bidAsk(i, ex)
            val prev = i.hist(1)
            return mapOf("id" to i.id, "isin" to i.isin, "wkn" to i.wkn, "name" to i.name, "instrumentType" to i.type, "exchange" to (ex ?: i.exchanges[0]),
                "isoCurrency" to "EUR", "priceUnit" to i.unit, "sustainability" to i.green, "price" to i.price, "change" to r4(i.price - prev),
                "changePercent" to r2((i.price / prev - 1) * 100), "bid" to bid, "ask" to ask, "quoteDate" to world.now().iso(),
                "accruedInterest" to i.accrued, "onWatchlist" to (user?.watch?.containsKey(i.isin) == true),
                "exchanges" to i.exchanges.map { mapOf("id" to it, "idExternal" to "$it-${i.isin}", "name" to world.exchange(it).name) })
        }

        fun order(o: Ord): Map<String, Any?> {
            val i = world.ins(o.isin)
            val v = r2(world.amount(i, o.qty, o.execPrice ?: o.limit ?: o.stop ?: world.bidAsk(i, o.exchange).let { if (o.type == "BUY") it.second else it.first }))
            return mapOf("id" to o.id, "portfolioId" to o.depot, "instrument" to instrument(i, o.exchange), "orderType" to o.type, "orderSubType" to o.sub,
                "orderStatus" to o.status, "quantity" to o.qty, "priceUnit" to i.unit, "isoCurrency" to "EUR", "priceLimit" to o.limit, "stopLimit" to o.stop,
                "creationDate" to o.created.iso(), "executionDate" to o.execDate?.iso(), "expirationDate" to o.expires.atStartOfDay().iso(),
                "executionPrice" to o.execPrice, "value" to v, "transactionCosts" to if (o.status == "OPEN") world.fee(i, v) else o.fee,
                "accruedInterest" to o.accrued, "reason" to o.reason?.let { text(it) }, "validationErrorMessage" to null)
        }

        fun portfolio(d: Depot, withItems: Boolean): Map<String, Any?> {
            val v = world.value(d); val prev = world.value(d, 1)
            return mapOf("portfolio" to mapOf("id" to d.id, "name" to d.name, "isoCurrency" to "EUR", "value" to v, "cash" to d.cash,
                "availableCredit" to world.availableCredit(d), "positionsValue" to world.positionsValue(d), "startValue" to d.start,
                "performanceAbsTotal" to r2(v - d.start), "performanceRelTotal" to r2((v / d.start - 1) * 100),
                "performanceAbsToday" to r2(v - prev), "performanceRelToday" to r2((v / prev - 1) * 100)),
                "items" to if (!withItems) null else d.pos.map { (isin, p) ->
                    val i = world.ins(isin); val value = r2(world.amount(i, p.qty, i.price))
                    mapOf("instrument" to instrument(i), "quantity" to p.qty, "price" to i.price, "purchasePrice" to r4(p.cost / world.amount(i, p.qty, 1.0)),
                        "value" to value, "isoCurrency" to "EUR", "priceUnit" to i.unit, "performanceAbs" to r2(value - p.cost),
                        "performanceRel" to r2((value / p.cost - 1) * 100))
                })
        }

        fun user(p: Player): Map<String, Any?> {
            val team = world.teams.find { it.id == p.teamId }
            return mapOf("id" to p.id, "username" to p.username, "firstName" to p.firstName, "lastName" to p.lastName, "email" to p.email,
                "confirmationKey" to p.confirmationKey, "street" to p.street, "number" to p.number, "zip" to p.zip, "city" to p.city,
                "countryCode" to p.countryCode, "organization" to org(p.orgId), "pwdTmp" to p.pwdTmp,
                "contest" to mapOf("id" to 1, "name" to world.contestName, "logoUrl" to root + "pictures/contest-logo.png",
                    "startDate" to world.contestStart.atStartOfDay().iso(), "endDate" to world.contestStart.plusDays(120).atStartOfDay().iso(),
                    "contactName" to "Wettbewerbsbüro", "contactEmail" to "kontakt@example.org", "contactPhone" to "+49 69 1234567"),
                "userPortfolios" to world.depotsOf(p).map { mapOf("id" to it.id, "depotName" to it.name, "numOfTrades" to world.tradesIn(it)) },
                "userType" to "STUDENT",
                "teamInfo" to team?.let { t -> mapOf("teamName" to t.name, "teamCode" to t.code, "teamLead" to (t.leadId == p.id),
                    "members" to world.players.filter { it.teamId == t.id }.map { m -> mapOf("id" to m.id.toLong(), "username" to m.username,
                        "firstName" to m.firstName, "lastName" to m.lastName, "role" to if (m.id == t.leadId) "LEAD" else "MEMBER", "status" to "ACTIVE") }) })
        }

        fun badge(b: BadgeDef) = mapOf("id" to b.id, "name" to b.name[lang], "description" to b.description[lang],
            "imageUrl" to root + "pictures/badge-${b.id}.png", "level" to b.level, "achieved" to b.achieved(world, me))

        fun ranking(): Map<String, Any?> {
            class Row(val d: Depot, val perf: Double, val value: Double, val add: Double)
            val filter = s("filter") ?: "ALL"
            val owner = { d: Depot -> world.players.first { it.id == d.ownerId } }
            val pool = world.depots.filter { d ->
                val o = owner(d)
                when (filter) {
                    "ALL" -> true
                    "ORGANIZATION" -> o.id == me.id || (me.orgId != null && o.orgId == me.orgId)
                    "TEAM" -> o.id == me.id || (me.teamId != null && o.teamId == me.teamId)
                    else -> throw ApiError(400, "exception_key.RANKING_FILTER_INVALID", filter)
                }
            }
            val type = s("periodType")?.ifBlank { null } ?: "TOTAL"
            val rows = pool.map { Row(it, world.performance(it, type, d("periodYear")?.toInt()?.takeIf { y -> y > 0 } ?: world.today().year,
                d("periodDetail")?.toInt() ?: 1), world.value(it), world.additional(it)) }
            val byPerf = rows.sortedByDescending { it.perf }
            val byAdd = rows.sortedByDescending { it.add }
            val ordered = if (body.get("additionalRanking")?.takeIf { !it.isJsonNull }?.asBoolean == true) byAdd else byPerf
            val size = d("pageSize")?.toInt()?.takeIf { it > 0 } ?: 20
            val page = maxOf(0, d("page")?.toInt() ?: 0)
            val now = System.currentTimeMillis()
            return mapOf("totalPages" to (rows.size + size - 1) / size, "totalElements" to rows.size, "page" to page, "size" to size,
                "content" to ordered.drop(page * size).take(size).map { r ->
                    val o = owner(r.d)
                    mapOf("rankStandard" to ordered.indexOf(r) + 1, "performanceRank" to byPerf.indexOf(r) + 1, "sharpeRatioRank" to null,
                        "volatilityRank" to null, "additionalRank" to byAdd.indexOf(r) + 1, "performance" to r.perf, "name" to "${o.firstName} ${o.lastName.first()}.",
                        "depotId" to r.d.id, "depotName" to r.d.name, "depotVisible" to r.d.visible, "depotValue" to r.value, "sharpeRatio" to null,
                        "volatility" to null, "additionalRanking" to r.add, "isoCurrency" to "EUR", "timestamp" to now, "transactionCount" to world.tradesIn(r.d),
                        "user" to null, "benchmark" to false, "disqualified" to false, "organization" to org(o.orgId), "winnerRank" to "")
                },
                "calculationDate" to world.now().iso(), "hint" to text("message_key.RANKING_HINT"),
                "additional" to r2(rows.map { it.add }.average()), "performance" to r2(rows.map { it.perf }.average()),
                "depotValue" to r2(rows.map { it.value }.average()),
                "userRankingInfo" to rows.filter { it.d.ownerId == me.id }.map { r -> mapOf("depotId" to r.d.id, "depotName" to r.d.name,
                    "rank" to ordered.indexOf(r) + 1, "totalRanked" to rows.size, "performance" to r.perf, "depotValue" to r.value, "additionalRanking" to r.add) })
        }

        fun contact(): Any {
            val boundary = r.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            if (boundary.isEmpty()) throw ApiError(400, "exception_key.BAD_REQUEST")
            val parts = String(r.body.readByteArray(), Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).map { p ->
                val head = p.substringBefore("\r\n\r\n")
                Triple(Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1), Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                    p.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
            }
            fun field(n: String) = parts.find { it.first == n && it.second == null }?.third?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8).trim() }.orEmpty()
            val subject = field("subject").ifEmpty { throw ApiError(400, "exception_key.CONTACT_SUBJECT_EMPTY") }
            val message = field("message").ifEmpty { throw ApiError(400, "exception_key.CONTACT_MESSAGE_EMPTY") }
            val pictures = parts.filter { it.second != null }
            world.contactMessages += mapOf("username" to user?.username, "subject" to subject, "message" to message,
                "pictures" to pictures.map { it.second })
            return base(text("message_key.CONTACT_SENT"))
        }
    }

    private fun png(name: String): ByteArray {
        val (w, h) = if (name.startsWith("contest-logo")) 240 to 80 else 64 to 64
        val rgb = intArrayOf(0x1E88E5, 0x43A047, 0xE53935, 0xFB8C00, 0x8E24AA, 0x00897B)[Math.floorMod(name.hashCode(), 6)]
        val rows = ByteArrayOutputStream()
        DeflaterOutputStream(rows).use { z ->
            val line = ByteArray(1 + 3 * w) { k -> if (k == 0) 0 else (rgb shr (16 - 8 * ((k - 1) % 3)) and 255).toByte() }
            repeat(h) { z.write(line) }
        }
        val bytes = ByteArrayOutputStream()
        val out = DataOutputStream(bytes)
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val td = type.toByteArray() + data
            out.writeInt(data.size); out.write(td); out.writeInt(CRC32().apply { update(td) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        chunk("IDAT", rows.toByteArray())
        chunk("IEND", ByteArray(0))
        return bytes.toByteArray()
    }

    init {
        val v1 = "v-ms1/"
        fun tokens(p: Player) = mapOf("accessToken" to token().also { access[it] = p.id }, "refreshToken" to token().also { refresh[it] = p.id })
        on("POST", v1 + "auth/login", false) {
            val p = world.player(s("username")); val pw = s("password")
            if (p == null || pw == null || (pw != p.password && pw != p.tempPassword)) throw ApiError(400, "exception_key.BAD_CREDENTIALS")
            if (pw == p.tempPassword) { p.password = pw; p.pwdTmp = true; p.tempPassword = null }
            tokens(p)
        }
        on("POST", v1 + "auth/refresh", false) {
            val t = bearer(r); val id = refresh[t] ?: throw ApiError(401, "exception_key.UNAUTHORIZED")
            mapOf("accessToken" to token().also { access[it] = id }, "refreshToken" to t)
        }
        on("POST", v1 + "auth/logout") {
            access.values.removeAll { it == me.id }; refresh.values.removeAll { it == me.id }
            base("OK")
        }
        on("POST", v1 + "auth/reset-password", false) {
            val p = world.player(s("username")) ?: throw ApiError(404, "exception_key.USER_NOT_FOUND", s("username").orEmpty())
            p.tempPassword = token(8)
            world.mails += "reset ${p.username} ${p.tempPassword}"
            base(text("message_key.PASSWORD_RESET", p.email))
        }
        on("GET", v1 + "app-info", false) {
            mapOf("minVersionCode" to world.minVersionCode, "updateUrl" to root + "cms/$lang/update")
        }
        on("GET", v1 + "localization/{id}", false) { raw("application/json; charset=utf-8", gson.toJson(world.localization[langOf(it[0])]).toByteArray()) }
        on("GET", v1 + "public-holidays", false) {
            val h = world.isHoliday(world.today())
            mapOf("publicHoliday" to (h != null), "name" to h?.get(lang))
        }
        on("GET", v1 + "trading-hours", false) {
            world.exchanges.flatMap { e -> world.instruments.filter { e.id in it.exchanges }.map { it.type }.distinct()
                .map { mapOf("exchange" to e.id, "instrumentType" to it, "openTime" to e.open, "closeTime" to e.close) } }
        }
        for (v in listOf(v1, "v-ms2/")) on("GET", v + "user") { user(me) }
        on("POST", v1 + "user/password") {
            if (s("oldPassword") != me.password) throw ApiError(400, "exception_key.PASSWORD_WRONG")
            me.password = world.checkPassword(s("newPassword"), "exception_key.NEW_PASSWORD_INVALID"); me.pwdTmp = false; me.tempPassword = null
            base(text("message_key.PASSWORD_CHANGED"))
        }
        on("POST", v1 + "user/lock") {
            me.lockStatus = s("status")?.ifBlank { null } ?: throw ApiError(400, "exception_key.LOCK_STATUS_INVALID", "")
            base(text("message_key.LOCK_REQUESTED"))
        }
        on("DELETE", v1 + "team/members/{id}") {
            val t = world.teams.find { t -> t.id == me.teamId && t.leadId == me.id } ?: throw ApiError(400, "exception_key.NOT_TEAM_LEAD")
            val m = world.players.find { m -> m.id.toString() == it[0] && m.teamId == t.id && m.id != me.id } ?: throw ApiError(404, "exception_key.MEMBER_NOT_FOUND", it[0])
            m.teamId = null
            base(true)
        }
        on("GET", v1 + "certificate/available") { base(world.trades(me) >= 3) }
        on("POST", v1 + "certificate/email") {
            if (q("userId")?.toLongOrNull() != me.id.toLong()) throw ApiError(400, "exception_key.BAD_REQUEST")
            val d = dep(q("depotId"))
            if (world.trades(me) < 3) throw ApiError(400, "exception_key.CERTIFICATE_NOT_AVAILABLE", 3)
            world.mails += "certificate ${me.username} ${d.id}"
            base(null)
        }
        on("GET", v1 + "badges") {
            (if (q("retrieveOnlyHighest") != "true") Texts.badges
            else Texts.badges.filter { it.achieved(world, me) }.groupBy { it.group.de }.map { g -> g.value.maxBy { it.level } }).map { badge(it) }
        }
        on("GET", v1 + "badges/groups") { Texts.badges.groupBy { it.group.de }.values.map { g -> mapOf("name" to g[0].group[lang], "badges" to g.map { badge(it) }) } }
        on("GET", v1 + "register/validate/sms-code", false) {
            base(mapOf("code" to world.checkCode(q("code")), "contestName" to world.contestName, "teamName" to null))
        }
        on("GET", v1 + "register/validate/team-code", false) {
            val t = world.checkTeamCode(q("code")); base(mapOf("code" to t.code, "contestName" to world.contestName, "teamName" to t.name))
        }
        on("GET", v1 + "register/validate/team-name", false) { base(world.checkTeamName(q("name"))) }
        on("GET", v1 + "register/validate/email", false) { base(world.checkEmail(q("email"))) }
        on("GET", v1 + "register/validate/username", false) { base(world.checkUsername(q("username"))) }
        on("GET", v1 + "register/organizations", false) { world.checkCode(q("code")); base(world.orgs.map { org(it.id) }) }
        on("GET", v1 + "register/countries", false) { base(listOf("DE", "AT", "CH", "LI", "LU")) }
        on("POST", v1 + "register", false) { base(user(world.register(body))) }
        on("GET", v1 + "portfolios/{id}") { portfolio(dep(it[0]), q("withItems") == "true") }
        on("GET", v1 + "portfolios/{id}/values") { world.series(dep(it[0])) }
        on("GET", v1 + "portfolios/{id}/values/intraday") { world.intraday(dep(it[0])) }
        on("GET", v1 + "portfolios/{id}/transactions") {
            val d = dep(it[0]); val isin = q("isin")
            world.txs.filter { t -> t.order.depot == d.id && (isin == null || t.order.isin.equals(isin, true)) }.sortedByDescending { t -> t.date }
                .map { t -> mapOf("id" to t.id, "transactionType" to t.type, "order" to order(t.order), "date" to t.date.iso(), "amount" to t.amount, "price" to t.price) }
        }
        on("GET", v1 + "portfolios/{id}/orders") {
            val d = dep(it[0]); val st = q("status")
            if (st !in listOf("OPEN", "EXECUTED", "CANCELED", "EXPIRED")) throw ApiError(400, "exception_key.STATUS_INVALID", st.orEmpty())
            world.orders.filter { o -> o.depot == d.id && o.status == st }.sortedByDescending { o -> o.execDate ?: o.created }.map { o -> order(o) }
        }
        on("POST", v1 + "orders/{id}/cancel") { world.cancel(me, it[0].toIntOrNull() ?: -1); Unit }
        on("GET", v1 + "orders/info") {
            val i = world.ins(q("isin")); val d = dep(q("portfolioId"))
            val ex = q("exchangeId")?.takeIf { e -> e in i.exchanges } ?: i.exchanges[0]
            val (bid, ask) = world.bidAsk(i, ex)
            mapOf("isin" to i.isin, "exchangeId" to ex, "orderType" to q("orderType"), "bid" to bid, "ask" to ask, "quoteDate" to world.now().iso(),
                "isoCurrency" to "EUR", "priceUnit" to i.unit, "availableCredit" to world.availableCredit(d), "quantityInDepot" to world.freeUnits(d, i.isin),
                "accruedInterest" to i.accrued, "orderSubTypes" to world.subTypes(i), "validityDates" to world.validityDates().map { it.toString() })
        }
        on("GET", v1 + "orders/fee") {
            val (fix, pct, min, max) = world.feeModel(world.ins(q("isin")))
            mapOf("fixedFee" to fix, "percentageFee" to pct, "minFee" to min, "maxFee" to max, "isoCurrency" to "EUR")
        }
        on("POST", v1 + "orders") {
            val o = world.place(me, d("portfolioId")?.toLong() ?: -1, s("isin"), s("exchangeId"), s("orderType"), s("orderSubType"),
                d("quantity") ?: 0.0, d("priceLimit"), d("stopLimit"), s("expirationDate"))
            val name = world.ins(o.isin).name
            done(if (o.status == "EXECUTED") text("message_key.ORDER_EXECUTED", o.qty, name, o.execPrice!!) else text("message_key.ORDER_PLACED", o.qty, name))
        }
        on("GET", v1 + "watchlist") {
            me.watch.map { (isin, w) -> mapOf("instrument" to instrument(world.ins(isin)), "note" to w.note, "addedDate" to w.added.iso()) }
        }
        on("POST", v1 + "watchlist/{isin}") { me.watch.getOrPut(world.ins(it[0]).isin) { Watch(null, world.now()) }; Unit }
        on("DELETE", v1 + "watchlist/{isin}") { me.watch.remove(world.ins(it[0]).isin) ?: throw ApiError(404, "exception_key.WATCHLIST_NOT_ON", it[0]); Unit }
        on("PUT", v1 + "watchlist/note") {
            val i = world.ins(s("isin")); val w = me.watch[i.isin] ?: throw ApiError(404, "exception_key.WATCHLIST_NOT_ON", i.name)
            val note = s("note").orEmpty()
            if (note.length > 200) throw ApiError(400, "exception_key.NOTE_TOO_LONG", 200)
            w.note = note.ifBlank { null }
            done(text("message_key.NOTE_SAVED"))
        }
        on("GET", v1 + "instruments") {
            world.instruments.map { mapOf("id" to it.id, "isin" to it.isin, "wkn" to it.wkn, "name" to it.name, "instrumentType" to it.type,
                "indices" to it.indices, "sustainability" to it.green) }
        }
        on("GET", v1 + "instruments/search") {
            val name = q("name")?.trim().orEmpty()
            if (name.length < 3) throw ApiError(400, "exception_key.SEARCH_TOO_SHORT", 3)
            val hits = world.instruments.filter { it.name.contains(name, true) || it.isin.startsWith(name, true) || it.wkn.startsWith(name, true) }
            val size = q("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val page = maxOf(0, q("page")?.toIntOrNull() ?: 0)
            mapOf("content" to hits.drop(page * size).take(size).map { instrument(it) }, "page" to page, "size" to size,
                "totalPages" to (hits.size + size - 1) / size, "totalElements" to hits.size)
        }
        on("GET", v1 + "instruments/tabs") { world.instruments.groupBy { it.type }.map { (t, l) -> mapOf("key" to t, "value" to l.flatMap { it.indices }.distinct()) } }
        on("GET", v1 + "instruments/{isin}") { instrument(world.ins(it[0])) }
        on("GET", v1 + "instruments/{isin}/quotes") {
            val i = world.ins(it[0]); val id = q("idExternal")
            instrument(i, i.exchanges.find { e -> "$e-${i.isin}" == id || e == id } ?: throw ApiError(404, "exception_key.NOT_FOUND", id.orEmpty()))
        }
        on("GET", v1 + "bulletin-board") {
            val max = q("maxCount")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
            base(Texts.bulletins.mapIndexed { n, (t, m, days) -> mapOf("id" to n + 1L, "title" to t[lang], "message" to m[lang],
                "date" to world.today().minusDays(days.toLong()).atTime(8, 0).iso(), "author" to Texts.author[lang],
                "cmsItemId" to Texts.bulletinLinks[n]) }.reversed().take(max))
        }
        on("GET", v1 + "videos") { Texts.videos.mapIndexed { n, t -> mapOf("id" to n + 1L, "title" to t[lang], "url" to root + "media/$lang/video-${n + 1}.mp4") } }
        on("GET", v1 + "dictionary") {
            Texts.keywords.mapIndexed { n, (k, d) -> Triple(n + 1L, k[lang], d[lang]) }.sortedBy { it.second }.groupBy { it.second.take(1).uppercase() }
                .map { (letter, l) -> mapOf("letter" to letter, "keywords" to l.map { (id, k, d) -> mapOf("id" to id, "keyword" to k, "description" to d) }) }
        }
        on("GET", v1 + "quizzes") {
            Texts.quizzes.map { qz -> mapOf("id" to qz.id, "title" to qz.title[lang], "description" to qz.description[lang], "status" to world.quizStatus(me, qz),
                "questionCount" to qz.questions.size, "answeredCount" to qz.questions.count { it.id in me.quizPoints }, "points" to world.quizPoints(me, qz)) }
        }
        on("GET", v1 + "quizzes/{id}/questions") {
            (Texts.quizzes.find { qz -> qz.id.toString() == it[0] } ?: throw ApiError(404, "exception_key.QUIZ_NOT_FOUND", it[0])).questions
                .map { x -> mapOf("id" to x.id, "text" to x.text[lang], "answers" to x.answers.map { (id, t) -> mapOf("id" to id, "text" to t[lang]) }) }
        }
        on("POST", v1 + "quizzes/{id}/answers") {
            val (correct, points, total, status) = world.answer(me, it[0].toLongOrNull() ?: -1, d("questionId")?.toLong() ?: -1, d("answerId")?.toLong() ?: -1)
            mapOf("correct" to correct, "points" to points, "totalPoints" to total, "quizStatus" to status)
        }
        on("GET", v1 + "guided-tour", null) {
            Texts.tour.mapIndexed { n, (t, d) -> mapOf("title" to t[lang], "description" to d[lang], "imageUrl" to root + "pictures/tour-${n + 1}.png") }
        }
        on("POST", v1 + "contact", null) { contact() }
        on("POST", "v-ms2/ranking") { ranking() }
        on("GET", "pictures/{name}", false) { raw("image/png", png(it[0])) }
        on("GET", "media/{lang}/{name}", false) { raw("video/mp4", ByteArray(0)) }
        on("GET", "cms/{lang}/rules/{n}", false) { html(it[0], Texts.rules.getOrNull(it[1].toIntOrNull() ?: -1), it[1]) }
        on("GET", "cms/{lang}/{page}", false) { html(it[0], Texts.pages[it[1]], it[1]) }
    }
}
