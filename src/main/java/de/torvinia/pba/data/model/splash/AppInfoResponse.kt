/*
 * A minVersionCode above the installed version makes the splash screen require an update.
 */
package de.torvinia.pba.data.model.splash

data class AppInfoResponse(
    val minVersionCode: Int,
    val updateUrl: String?
)
