/*
 * Models a user read or written through Gson, bundling account, address, organization, contest,
 * portfolio and team data.
 */
package de.torvinia.pba.data.model.utils

import com.google.gson.annotations.SerializedName

/**
 * Gson reads JSON key pwdTmp into isTemporaryPassword; only number, zip, city, countryCode and
 * organization are var.
 */
data class User(
    val id: Int,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val confirmationKey: String,
    val street: String,
    var number: String,
    var zip: String,
    var city: String,
    var countryCode: String,
    var organization: OrganizationData?,


    @SerializedName("pwdTmp")
    val isTemporaryPassword: Boolean,
    val contest: Contest?,
    val userPortfolios: List<UserPortfolio>,
    val userType: String,
    val teamInfo: TeamInfo?

)
