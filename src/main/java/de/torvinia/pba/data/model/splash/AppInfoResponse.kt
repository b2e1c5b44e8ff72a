package de.torvinia.pba.data.model.splash

data class AppInfoResponse(
    val applicationId: String?,
    val minVersionCode: Int,
    val latestVersionCode: Int,
    val updateUrl: String?
)
