/*
 * Home-screen widget that shows the signed-in user's competition portfolio figures or, when logged
 * out, a login button that opens the app. onUpdate builds one RemoteViews, sets the logo and the
 * login click, then either draws the logged-out state or starts a chain in which getUser shows a
 * loading state and fetches the user, and getPortfolio then fetches that user's first portfolio
 * and calls updateViews(false). In both requests, HTTP 401 or 403 leads to the logged-out view and
 * any other failure to hideProgressBar. widgetContext, remoteViews, component and appWidgetManager
 * are set in onUpdate and read by every later method, so onUpdate must run first.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.ShortcutsActivity
import de.torvinia.pba.data.model.portfolio.Portfolio
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.networking.InternetInterceptor
import de.torvinia.pba.networking.NetworkServiceV11
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects networkService and prefs when the generated base class's onReceive runs, which
 * happens through super.onReceive before onUpdate is dispatched.
 */
@AndroidEntryPoint(AppWidgetProvider::class)
class CompetitionWidgetProvider : Hilt_CompetitionWidgetProvider() {
    /**
     * Every helper reads this with !!, so none of them may run before onUpdate has stored it.
     */
    var widgetContext: Context? = null

    @Inject
    lateinit var networkService: NetworkServiceV11

    @Inject
    lateinit var prefs: SharedPreferences

    lateinit var component: ComponentName
    lateinit var remoteViews: RemoteViews
    var appWidgetManager: AppWidgetManager? = null

    /**
     * Assigned only after a successful user request; the catch around the competition name in
     * updateViews covers reading it before then.
     */
    private lateinit var userResponse: User
    /**
     * Assigned in getPortfolio just before it calls updateViews(false), the only caller that reads
     * it.
     */
    private lateinit var portfolioResponse: Portfolio

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIdList: IntArray,
    ) {
        this.appWidgetManager = appWidgetManager
        // A new RemoteViews on each update means visibility, text and colours set by earlier
        // updates are not carried over; all later steps add to this one object.
        remoteViews = RemoteViews(context.packageName, R.layout.widget_competition)
        // Pushing by component name redraws every placed instance of this widget with the same
        // views, so appWidgetIdList is not used.
        component = ComponentName(context, CompetitionWidgetProvider::class.java)

        widgetContext = context
        setupLogo()
        setupLoginButton()

        // When logged out, the network is skipped and the login button is shown at once.
        if (with(PreferenceHelper) { prefs.isLoggedOut() }) {
            updateViews(true)
        } else {
            getUser()
        }
    }

    private fun setupLogo() {
        // The two themes put their logo into different image views of the layout.
        if (Functions.checkPlanspielTheme(widgetContext!!)) {
            remoteViews.setImageViewResource(R.id.ivLogo1, R.drawable.ic_logo_red)
        } else {
            remoteViews.setImageViewResource(R.id.ivLogo, R.drawable.ic_widget_logo)
        }
    }

    private fun setupLoginButton() {
        remoteViews.setOnClickPendingIntent(
            R.id.btnLogin,
            getPendingSelfIntent(widgetContext, "ACTION_OPEN_APP")
        )
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // ACTION_OPEN_APP is the broadcast sent by the login button; it is handled here without
        // calling super, so no widget update or injection takes place for it.
        when (intent?.action) {
            "ACTION_OPEN_APP" -> {
                val launchIntent =
                    Intent(context, ShortcutsActivity::class.java).apply {
                        // NEW_TASK is needed because a receiver's context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                context?.startActivity(launchIntent)
            }
            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    private fun getPendingSelfIntent(
        context: Context?,
        action: String?,
    ): PendingIntent {
        // An explicit intent back to this receiver; with request code 0 and the same action, the
        // system returns the same PendingIntent on every update. Android 12 and later require
        // FLAG_IMMUTABLE or FLAG_MUTABLE.
        val intent = Intent(context, javaClass)
        intent.action = action
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Both branches clear the error and the spinner and show the title holder before pushing;
     * logout=false fills the figures, logout=true shows the app name and the login button.
     */
    fun updateViews(logout: Boolean) {
        remoteViews.setViewVisibility(R.id.tvError, View.GONE)
        remoteViews.setViewVisibility(R.id.pbLoading, View.GONE)
        remoteViews.setViewVisibility(R.id.rlRankingTitleHolder, View.VISIBLE)

        if (!logout) {
            remoteViews.setViewVisibility(R.id.btnLogin, View.GONE)
            remoteViews.setViewVisibility(R.id.rlRankingHolder, View.VISIBLE)

            remoteViews.setTextViewText(
                R.id.tvTotalAccountTitle,
                widgetContext!!.getString(R.string.menuItem_app_start_value)
            )
            remoteViews.setTextViewText(
                R.id.tvTotalReturnPercentage,
                Functions.formatPercent(
                    widgetContext!!,
                    portfolioResponse.performanceRelTotal,
                    prefs,
                    true
                )
            )

            // Builds a string resource name such as "planspiel_" followed by the user type; the
            // result, or the default text on failure, is then looked up by name.
            val competition: String =
                try {
                    val theme =
                        if (Functions.checkPlanspielTheme(widgetContext!!)) "planspiel" else "boersencup"
                    "${theme}_${userResponse.userType}"
                } catch (e: Exception) {
                    widgetContext!!.getString(R.string.widget_competition_default)
                }

            remoteViews.setTextViewText(
                R.id.tvCompetitionName,
                Functions.getStringResourceByName(competition, widgetContext!!)
            )
            remoteViews.setTextViewText(
                R.id.tvAccountValue,
                Functions.formatFloatCurrency(
                    widgetContext!!,
                    portfolioResponse.value.toFloat(),
                    prefs,
                    true
                )
            )
            remoteViews.setTextViewText(
                R.id.tvTotalReturnValue,
                Functions.formatFloatCurrency(
                    widgetContext!!,
                    portfolioResponse.performanceAbsTotal.toFloat(),
                    prefs,
                    true
                )
            )

            // A value of exactly zero leaves the layout's default colour, since the RemoteViews is
            // new on each update.
            if (portfolioResponse.performanceAbsTotal > 0) {
                remoteViews.setTextColor(
                    R.id.tvTotalReturnValue,
                    ContextCompat.getColor(widgetContext!!, R.color.button_green)
                )
            } else if (portfolioResponse.performanceAbsTotal < 0) {
                remoteViews.setTextColor(
                    R.id.tvTotalReturnValue,
                    ContextCompat.getColor(widgetContext!!, getRedColor())
                )
            }

            if (portfolioResponse.performanceRelTotal > 0) {
                remoteViews.setTextColor(
                    R.id.tvTotalReturnPercentage,
                    ContextCompat.getColor(widgetContext!!, R.color.button_green)
                )
            } else if (portfolioResponse.performanceRelTotal < 0) {
                remoteViews.setTextColor(
                    R.id.tvTotalReturnPercentage,
                    ContextCompat.getColor(widgetContext!!, getRedColor())
                )
            }
        } else {
            remoteViews.setTextViewText(R.id.tvCompetitionName, widgetContext!!.getString(R.string.app_name))
            remoteViews.setViewVisibility(R.id.btnLogin, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.rlRankingHolder, View.INVISIBLE)
        }
        appWidgetManager?.updateAppWidget(component, remoteViews)
    }

    /**
     * The planspiel theme shows losses in its primary colour; other themes use the error colour.
     */
    private fun getRedColor(): Int =
        if (widgetContext!!.getString(R.string.theme) == "planspiel") {
            R.color.primary
        } else {
            R.color.error
        }

    /**
     * Used for every failure other than 401/403: it shows the holders and hides the spinner
     * without filling in figures or showing tvError.
     */
    fun hideProgressBar() {
        remoteViews.setViewVisibility(R.id.rlRankingTitleHolder, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.rlRankingHolder, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.pbLoading, View.GONE)
        appWidgetManager?.updateAppWidget(component, remoteViews)
    }

    private fun getUser() {
        // The first step switches to Main to show the spinner and push it, so the loading state is
        // visible before the blocking network call.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                remoteViews.setViewVisibility(R.id.rlRankingTitleHolder, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.btnLogin, View.GONE)
                remoteViews.setViewVisibility(R.id.rlRankingHolder, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.pbLoading, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.tvError, View.GONE)
                remoteViews.setTextViewText(
                    R.id.tvCompetitionName,
                    widgetContext!!.getString(R.string.app_name)
                )

                appWidgetManager?.updateAppWidget(component, remoteViews)
            }

            try {
                val userRequest = networkService.getUser()
                if (userRequest.isSuccessful) {
                    // A successful response is assumed to have a body.
                    userResponse = userRequest.body()!!
                    getPortfolio()
                } else {
                    // 401 and 403 are treated as a session that is no longer valid, which gives
                    // the logged-out view.
                    if (userRequest.code() == 403 || userRequest.code() == 401) {
                        withContext(Dispatchers.Main) { updateViews(true) }
                    } else {
                        withContext(Dispatchers.Main) { hideProgressBar() }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                withContext(Dispatchers.Main) { hideProgressBar() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { hideProgressBar() }
            }
        }
    }

    private fun getPortfolio() {
        // A second coroutine, started from within getUser's coroutine, so getUser's coroutine ends
        // without waiting for this one.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Only the first portfolio is shown; an empty list throws here and reaches the
                // generic catch, which calls hideProgressBar.
                val portfolioRequest =
                    networkService.getPortfolioWithItems(userResponse.userPortfolios[0].id.toLong(), false)

                if (portfolioRequest.isSuccessful) {
                    // Must be assigned before updateViews(false) reads it.
                    portfolioResponse = portfolioRequest.body()!!.portfolio
                    withContext(Dispatchers.Main) { updateViews(false) }
                } else {
                    if (portfolioRequest.code() == 403 || portfolioRequest.code() == 401) {
                        withContext(Dispatchers.Main) { updateViews(true) }
                    } else {
                        withContext(Dispatchers.Main) { hideProgressBar() }
                    }
                }
            } catch (e: InternetInterceptor.NoConnectivityException) {
                withContext(Dispatchers.Main) { hideProgressBar() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { hideProgressBar() }
            }
        }
    }
}
