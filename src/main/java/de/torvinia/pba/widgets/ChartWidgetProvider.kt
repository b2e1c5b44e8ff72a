@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.widgets

import android.appwidget.AppWidgetProvider
import android.content.SharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.networking.NetworkServiceV11
import javax.inject.Inject

@AndroidEntryPoint(AppWidgetProvider::class)
class ChartWidgetProvider : Hilt_ChartWidgetProvider() {
    @Inject
    lateinit var networkService: NetworkServiceV11

    @Inject
    lateinit var prefs: SharedPreferences
}
