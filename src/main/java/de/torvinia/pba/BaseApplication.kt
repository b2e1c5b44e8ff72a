/*
 * The app's Application, marked so Hilt sets up dependency injection for the whole process.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication()
