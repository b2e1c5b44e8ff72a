/*
 * Groups dictionary keywords under one letter; both fields may be null.
 */
package de.torvinia.pba.data.model.knowledge

data class LetterKeywordsData(
    val letter: String?,
    val keywords: List<KeywordData>?
)
