// Stand-in of the game's backend (not the real server): the texts of its seeded world, in "de" and "en".
package de.torvinia.pba.stub

class L(val de: String, val en: String) {
    operator fun get(lang: String) = if (lang == "de") de else en
}

class QuizDef(val id: Long, val title: L, val description: L, val questions: List<QuestionDef>)
class QuestionDef(val id: Long, val text: L, val answers: List<Pair<Long, L>>, val correct: Long)
class BadgeDef(val id: Int, val group: L, val name: L, val description: L, val level: Int, val achieved: (World, Player) -> Boolean)

object Texts {
    val localization: Map<String, MutableMap<String, String>> = mapOf("de" to linkedMapOf(), "en" to linkedMapOf())

    /** The rule pages by the app's sections: the tournament, then rules, trading, trading hours and ranking. */
    val rules = listOf(
        L("Wettbewerb", "Tournament") to L("Teams von Schülerinnen und Schülern handeln mit virtuellem Geld. Die besten Teams werden am Ende geehrt.",
            "Teams of students trade with virtual money. The best teams are honoured at the end."),
        L("Spielregeln", "Rules") to L("Jedes Team hat ein Depot mit 100.000 Euro Startkapital.", "Every team has a depot with 100,000 euros of starting capital."),
        L("Handel", "Trading") to L("Gehandelt werden Aktien, Anleihen, Fonds, Derivate und Kryptos.",
            "Stocks, bonds, funds, derivatives and cryptos are traded."),
        L("Handelszeiten", "Trading hours") to L("Orders werden zu den Handelszeiten der Börsen ausgeführt, nicht an Wochenenden und Feiertagen.",
            "Orders are executed during the exchanges' trading hours, not on weekends and public holidays."),
        L("Rangliste", "Ranking") to L("Die Rangliste folgt der Wertentwicklung der Depots; die Nachhaltigkeitswertung dem Wert nachhaltiger Wertpapiere.",
            "The ranking follows the depots' performance; the sustainability ranking follows the value of sustainable instruments.")
    )
    val pages = mapOf(
        "faq" to (L("Häufige Fragen", "FAQ") to L("Wie kaufe ich? Suche ein Wertpapier und tippe auf Kaufen.", "How do I buy? Search an instrument and tap buy.")),
        "imprint" to (L("Impressum", "Imprint") to L("Stand-in-Server des Wettbewerbs, nur zum Testen.", "Stand-in server of the contest, for testing only.")),
        "privacy" to (L("Datenschutz", "Privacy") to L("Dieser Testserver speichert Daten nur im Arbeitsspeicher.", "This test server keeps data in memory only.")),
        "news" to (L("Nachrichten", "News") to L("Die Märkte schließen freundlich.", "Markets close higher.")),
        "update" to (L("App aktualisieren", "Update the app") to L("Eine neue Version der App ist da.", "A new version of the app is available.")),
        "market-news" to (L("Marktnachrichten", "Market news") to L("Der Wochenausblick für die Börse.", "The week's outlook for the markets.")),
        "rules" to (L("Spielregeln", "Rules") to L(rules.joinToString(" ") { it.second.de }, rules.joinToString(" ") { it.second.en }))
    )

    private fun e(key: String, de: String, en: String) = t("exception_key.$key", de, en)
    private fun t(key: String, de: String, en: String) {
        localization.getValue("de")[key] = de; localization.getValue("en")[key] = en
    }

    init {
        e("UNHANDLED", "Ein unerwarteter Fehler ist aufgetreten.", "An unexpected error occurred.")
        e("UNAUTHORIZED", "Bitte melde dich erneut an.", "Please log in again.")
        e("BAD_REQUEST", "Die Anfrage ist ungültig.", "The request is invalid.")
        e("NOT_FOUND", "Nicht gefunden.", "Not found.")
        e("BAD_CREDENTIALS", "Benutzername oder Passwort ist falsch.", "Username or password is wrong.")
        e("USER_NOT_FOUND", "Den Benutzernamen {0} gibt es nicht.", "The username {0} does not exist.")
        e("FIELD_MISSING", "Das Feld {0} fehlt.", "The field {0} is missing.")
        e("INSTRUMENT_NOT_FOUND", "Das Wertpapier {0} gibt es nicht.", "The instrument {0} does not exist.")
        e("PORTFOLIO_NOT_FOUND", "Das Depot {0} gibt es nicht.", "The depot {0} does not exist.")
        e("ORDER_NOT_FOUND", "Die Order {0} gibt es nicht.", "The order {0} does not exist.")
        e("ORDER_NOT_CANCELABLE", "Die Order {0} kann nicht mehr gestrichen werden.", "The order {0} can no longer be canceled.")
        e("ORDER_TYPE_INVALID", "Die Orderart {0} ist nicht möglich.", "The order type {0} is not possible.")
        e("QUANTITY_INVALID", "Die Stückzahl muss größer als 0 sein.", "The quantity must be greater than 0.")
        e("LIMIT_MISSING", "Bitte gib ein Limit an.", "Please enter a limit.")
        e("NOT_ENOUGH_CREDIT", "Nicht genug Guthaben: benötigt {0}, verfügbar {1}.", "Not enough credit: needed {0}, available {1}.")
        e("NOT_ENOUGH_UNITS", "Nicht genug Stücke: verkauft {0}, im Depot {1}.", "Not enough units: selling {0}, in depot {1}.")
        e("EXPIRATION_INVALID", "Das Gültigkeitsdatum {0} ist nicht möglich.", "The validity date {0} is not possible.")
        e("STATUS_INVALID", "Den Status {0} gibt es nicht.", "The status {0} does not exist.")
        e("NOTE_TOO_LONG", "Die Notiz darf höchstens {0} Zeichen lang sein.", "The note may have at most {0} characters.")
        e("WATCHLIST_NOT_ON", "{0} ist nicht auf der Watchlist.", "{0} is not on the watchlist.")
        e("SEARCH_TOO_SHORT", "Bitte gib mindestens {0} Zeichen ein.", "Please enter at least {0} characters.")
        e("RANKING_FILTER_INVALID", "Die Auswahl {0} gibt es nicht.", "The selection {0} does not exist.")
        e("PASSWORD_WRONG", "Das alte Passwort ist falsch.", "The old password is wrong.")
        e("PASSWORD_INVALID", "Das Passwort braucht mindestens {0} Zeichen.", "The password needs at least {0} characters.")
        e("NEW_PASSWORD_INVALID", "Das neue Passwort braucht mindestens 6 Zeichen.", "The new password needs at least 6 characters.")
        e("NOT_TEAM_LEAD", "Nur die Teamleitung darf das.", "Only the team lead may do this.")
        e("MEMBER_NOT_FOUND", "Das Teammitglied {0} gibt es nicht.", "The team member {0} does not exist.")
        e("CERTIFICATE_NOT_AVAILABLE", "Die Urkunde gibt es ab {0} Trades.", "The certificate is available from {0} trades.")
        e("LOCK_STATUS_INVALID", "Der Status {0} ist nicht möglich.", "The status {0} is not possible.")
        e("CODE_INVALID", "Der Code {0} ist ungültig.", "The code {0} is invalid.")
        e("TEAM_CODE_INVALID", "Die Team-ID {0} ist ungültig.", "The team ID {0} is invalid.")
        e("TEAM_NAME_INVALID", "Der Teamname braucht {0} bis 30 Zeichen.", "The team name needs {0} to 30 characters.")
        e("TEAM_NAME_TAKEN", "Der Teamname {0} ist schon vergeben.", "The team name {0} is already taken.")
        e("EMAIL_INVALID", "Die E-Mail-Adresse {0} ist ungültig.", "The e-mail address {0} is invalid.")
        e("EMAIL_TAKEN", "Die E-Mail-Adresse {0} wird schon verwendet.", "The e-mail address {0} is already in use.")
        e("USERNAME_INVALID", "Der Benutzername {0} ist ungültig (4 bis 20 Zeichen).", "The username {0} is invalid (4 to 20 characters).")
        e("USERNAME_TAKEN", "Der Benutzername {0} ist schon vergeben.", "The username {0} is already taken.")
        e("ORGANIZATION_INVALID", "Die Schule {0} gehört nicht zu diesem Wettbewerb.", "The school {0} does not belong to this contest.")
        e("TERMS_NOT_ACCEPTED", "Bitte akzeptiere die Teilnahmebedingungen.", "Please accept the terms of participation.")
        e("CONTACT_SUBJECT_EMPTY", "Bitte gib einen Betreff ein.", "Please enter a subject.")
        e("CONTACT_MESSAGE_EMPTY", "Bitte gib eine Nachricht ein.", "Please enter a message.")
        e("QUIZ_NOT_FOUND", "Das Quiz {0} gibt es nicht.", "The quiz {0} does not exist.")
        e("QUESTION_NOT_FOUND", "Die Frage {0} gibt es nicht.", "The question {0} does not exist.")
        t("message_key.ORDER_EXECUTED", "Order ausgeführt: {0} {1} zu {2}.", "Order executed: {0} {1} at {2}.")
        t("message_key.ORDER_PLACED", "Order aufgegeben: {0} {1}.", "Order placed: {0} {1}.")
        t("message_key.NOTE_SAVED", "Notiz gespeichert.", "Note saved.")
        t("message_key.PASSWORD_CHANGED", "Dein Passwort wurde geändert.", "Your password has been changed.")
        t("message_key.PASSWORD_RESET", "Wir haben eine E-Mail an {0} geschickt.", "We sent an e-mail to {0}.")
        t("message_key.LOCK_REQUESTED", "Deine Sperranfrage ist eingegangen.", "Your lock request has been received.")
        t("message_key.CONTACT_SENT", "Danke, deine Nachricht ist angekommen.", "Thank you, your message has arrived.")
        t("message_key.RANKING_HINT", "Die Rangliste wird aus den aktuellen Depotwerten berechnet.", "The ranking is computed from the current depot values.")
        t("message_key.ORDER_EXPIRED", "Die Gültigkeit der Order ist abgelaufen.", "The order's validity has expired.")
        t("message_key.ORDER_CANCELED", "Die Order wurde gestrichen.", "The order was canceled.")
        listOf("BUY" to L("Kauf", "Buy"), "SELL" to L("Verkauf", "Sell"), "CANCEL_ORDER" to L("Orderstreichung", "Order cancellation"),
            "CORPORATE_ACTION_DIVIDEND" to L("Dividende", "Dividend"), "CORPORATE_ACTION_COUPON" to L("Kupon", "Coupon"),
            "CORPORATE_ACTION_SPLIT" to L("Split", "Split"), "CORPORATE_ACTION_SPLIT_REVERSE_BUY" to L("Reverse Split Zugang", "Reverse split in"),
            "CORPORATE_ACTION_SPLIT_REVERSE_SELL" to L("Reverse Split Abgang", "Reverse split out"),
            "CORPORATE_ACTION_PAYOFF_FREE_SHARE" to L("Gratisaktien", "Free shares"), "CORPORATE_ACTION_PAYOFF_RIGHT_ISSUE" to L("Bezugsrechte", "Rights issue")
        ).forEach { (k, v) -> t("enum_TransactionType_$k", v.de, v.en) }
        listOf("OPEN" to L("Offen", "Open"), "EXECUTED" to L("Ausgeführt", "Executed"), "CANCELED" to L("Gestrichen", "Canceled"),
            "EXPIRED" to L("Abgelaufen", "Expired")).forEach { (k, v) -> t("enum_OrderStatus_$k", v.de, v.en) }
        t("enum_OrderType_BUY", "Kauf", "Buy"); t("enum_OrderType_SELL", "Verkauf", "Sell")
        t("enum_OrderSubType_MARKET", "Market", "Market"); t("enum_OrderSubType_LIMIT", "Limit", "Limit"); t("enum_OrderSubType_STOP", "Stop", "Stop")
        rules.forEachIndexed { n, r -> t(if (n == 0) "menuItem_app_tournament" else "menuItem_app_tournament_rule$n", r.first.de, r.first.en) }
        t("settings_language", "Sprache", "Language"); t("settings_biometric", "Mit Fingerabdruck anmelden", "Log in with fingerprint")
        t("planspiel_STUDENT", "Schul-Börsenwettbewerb", "School stock market contest")
    }

    val keywords = listOf(
        L("Aktie", "Share") to L("Ein Anteil an einem Unternehmen.", "A part of a company."),
        L("Anleihe", "Bond") to L("Ein Kredit an einen Staat oder ein Unternehmen mit festem Zins.", "A loan to a state or company with a fixed interest."),
        L("Börse", "Exchange") to L("Ein Marktplatz für Wertpapiere.", "A market place for securities."),
        L("Dividende", "Dividend") to L("Der Teil des Gewinns, den ein Unternehmen an seine Aktionäre zahlt.", "The part of the profit a company pays to its shareholders."),
        L("ETF", "ETF") to L("Ein börsengehandelter Fonds, der einen Index nachbildet.", "An exchange-traded fund that tracks an index."),
        L("Kurs", "Price") to L("Der Preis eines Wertpapiers an der Börse.", "The price of a security on the exchange."),
        L("Limit", "Limit") to L("Der höchste Kaufpreis oder niedrigste Verkaufspreis einer Order.", "The highest buying or lowest selling price of an order."),
        L("Rendite", "Yield") to L("Der Ertrag einer Anlage im Verhältnis zum Einsatz.", "The return of an investment relative to the amount invested."),
        L("Stop-Order", "Stop order") to L("Eine Order, die erst ab einem bestimmten Kurs ausgeführt wird.", "An order that is executed only from a certain price on."),
        L("Volatilität", "Volatility") to L("Wie stark ein Kurs schwankt.", "How strongly a price fluctuates.")
    )

    val videos = listOf(
        L("Was ist eine Aktie?", "What is a share?"),
        L("So funktioniert die Börse", "How the stock exchange works"),
        L("Orderarten einfach erklärt", "Order types explained")
    )

    val author = L("Wettbewerbsteam", "Contest team")
    val bulletins = listOf(
        Triple(L("Willkommen zum Planspiel", "Welcome to the game"), L("Das Spiel hat begonnen. Viel Erfolg beim Handeln!", "The game has started. Good luck trading!"), 20),
        Triple(L("Neue Videos", "New videos"), L("Im Bereich Wissen findest du neue Lernvideos.", "You will find new learning videos under knowledge."), 12),
        Triple(L("Quiz-Woche", "Quiz week"), L("Diese Woche gibt es Punkte für jedes bestandene Quiz.", "This week every quiz passed earns points."), 5),
        Triple(L("Feiertage", "Public holidays"), L("An Feiertagen ist der Handel geschlossen.", "Trading is closed on public holidays."), 1)
    )

    /** The CMS item a message links, by message: the quiz week links the quizzes. */
    val bulletinLinks = listOf(null, null, "quiz", null)

    val tour = listOf(
        L("Start", "Start") to L("Hier siehst du dein Depot, deinen Rang und die Neuigkeiten.", "Here you see your depot, your rank and the news."),
        L("Depot", "Depot") to L("Deine Positionen, Orders und die Watchlist.", "Your positions, orders and the watchlist."),
        L("Suche", "Search") to L("Finde Aktien, Anleihen, Fonds, Derivate und Kryptos.", "Find stocks, bonds, funds, derivatives and cryptos."),
        L("Wissen", "Knowledge") to L("Lexikon, Videos und Quiz helfen dir beim Lernen.", "Dictionary, videos and quizzes help you learn.")
    )

    val quizzes = listOf(
        QuizDef(1, L("Grundlagen der Börse", "Stock market basics"), L("Drei Fragen zu Aktien und Börse.", "Three questions on shares and the exchange."), listOf(
            QuestionDef(11, L("Was kauft man mit einer Aktie?", "What do you buy with a share?"), listOf(
                111L to L("Einen Anteil an einem Unternehmen", "A part of a company"), 112L to L("Einen Kredit", "A loan"), 113L to L("Eine Versicherung", "An insurance")), 111),
            QuestionDef(12, L("Was ist eine Dividende?", "What is a dividend?"), listOf(
                121L to L("Eine Gebühr", "A fee"), 122L to L("Eine Gewinnausschüttung", "A profit distribution"), 123L to L("Ein Kursverlust", "A price loss")), 122),
            QuestionDef(13, L("Wo werden Aktien gehandelt?", "Where are shares traded?"), listOf(
                131L to L("Beim Finanzamt", "At the tax office"), 132L to L("Im Supermarkt", "In the supermarket"), 133L to L("An der Börse", "On the exchange")), 133))),
        QuizDef(2, L("Orderarten", "Order types"), L("Zwei Fragen zu Market, Limit und Stop.", "Two questions on market, limit and stop."), listOf(
            QuestionDef(21, L("Welche Order wird sofort zum aktuellen Kurs ausgeführt?", "Which order is executed at once at the current price?"), listOf(
                211L to L("Market-Order", "Market order"), 212L to L("Limit-Order", "Limit order")), 211),
            QuestionDef(22, L("Was legt ein Kauflimit fest?", "What does a buy limit set?"), listOf(
                221L to L("Den höchsten Kaufpreis", "The highest buying price"), 222L to L("Den niedrigsten Kaufpreis", "The lowest buying price")), 221)))
    )

    val badges = listOf(
        BadgeDef(1, L("Handel", "Trading"), L("Erster Trade", "First trade"), L("Einen Trade ausgeführt.", "Executed one trade."), 1) { w, p -> w.trades(p) >= 1 },
        BadgeDef(2, L("Handel", "Trading"), L("Händler", "Trader"), L("Fünf Trades ausgeführt.", "Executed five trades."), 2) { w, p -> w.trades(p) >= 5 },
        BadgeDef(3, L("Handel", "Trading"), L("Profi", "Pro"), L("Zwanzig Trades ausgeführt.", "Executed twenty trades."), 3) { w, p -> w.trades(p) >= 20 },
        BadgeDef(4, L("Wissen", "Knowledge"), L("Quiz-Start", "Quiz starter"), L("Ein Quiz bestanden.", "Passed one quiz."), 1) { w, p -> w.passedQuizzes(p) >= 1 },
        BadgeDef(5, L("Wissen", "Knowledge"), L("Quiz-Meister", "Quiz master"), L("Alle Quizze bestanden.", "Passed all quizzes."), 2) { w, p -> w.passedQuizzes(p) == quizzes.size },
        BadgeDef(6, L("Erfolg", "Success"), L("Im Plus", "In profit"), L("Ein Depot liegt im Plus.", "A depot is in profit."), 1) { w, p -> w.depotsOf(p).any { w.value(it) > it.start } },
        BadgeDef(7, L("Erfolg", "Success"), L("Nachhaltig", "Sustainable"), L("Ein nachhaltiges Wertpapier im Depot.", "A sustainable instrument in a depot."), 1) { w, p -> w.depotsOf(p).any { w.additional(it) > 0 } }
    )
}
