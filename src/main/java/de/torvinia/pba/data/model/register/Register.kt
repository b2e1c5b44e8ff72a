/*
 * Registration data in which every one of the eighteen fields is a nullable var defaulting to
 * null, so Register() is valid and fields can be set one by one. Because it is a data class,
 * changing a field changes its hashCode, so do not keep one as a key while editing it.
 */
package de.torvinia.pba.data.model.register

data class Register(
    var code: String? = null,
    var teamCode: String? = null,
    var teamLead: Boolean? = null,
    var teamName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var birthDate: String? = null,
    var parentEmail: String? = null,
    var email: String? = null,
    var username: String? = null,
    var password: String? = null,
    var street: String? = null,
    var number: String? = null,
    var zip: String? = null,
    var city: String? = null,
    var countryCode: String? = null,
    var organizationId: Int? = null,
    var termsAccepted: Boolean? = null
)
