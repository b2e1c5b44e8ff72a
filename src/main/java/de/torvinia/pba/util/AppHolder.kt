/*
 * One mutable, nullable depot list shared by the whole process; it stays null until something sets
 * it.
 */
package de.torvinia.pba.util

import de.torvinia.pba.data.model.utils.UserPortfolio

/** The logged-in player's depots, kept for the whole process (e.g. to mark own ranking rows). */
object AppHolder {
    var portfolios: List<UserPortfolio>? = null
}
