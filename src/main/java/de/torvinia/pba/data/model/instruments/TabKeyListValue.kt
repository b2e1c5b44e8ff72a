/*
 * Pairs an optional key with an optional list of strings.
 */
package de.torvinia.pba.data.model.instruments

data class TabKeyListValue(
    val key: String?,
    val value: List<String>?
)
