/*
 * Renders the home-screen chart widget. onUpdate first sets a tap intent. When logged out, it
 * writes the logged-out text at once. Otherwise an IO coroutine loads the user and the first
 * depot's values, draws them as a line bitmap, and pushes the same RemoteViews to all widget ids
 * on the main thread. Any failure along the way replaces the chart with a text message in tvError.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.ShortcutsActivity
import de.torvinia.pba.networking.NetworkServiceV11
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.PreferenceHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Draws the value chart of the player's first depot; a tap opens the app through ShortcutsActivity. */
@AndroidEntryPoint(AppWidgetProvider::class)
class ChartWidgetProvider : Hilt_ChartWidgetProvider() {
    @Inject
    lateinit var networkService: NetworkServiceV11

    @Inject
    lateinit var prefs: SharedPreferences

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.widget_chart)
        // Request code 0 and an immutable intent; the same intent serves every widget instance.
        views.setOnClickPendingIntent(
            R.id.ivChart,
            PendingIntent.getActivity(context, 0, Intent(context, ShortcutsActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        )
        // Checked from prefs, so no network call is made when logged out.
        if (with(PreferenceHelper) { prefs.isLoggedOut() }) {
            showMessage(views, context.getString(R.string.widget_chart_logged_out))
            appWidgetManager.updateAppWidget(appWidgetIds, views)
            return
        }
        // onUpdate runs on the main thread, so the requests run on IO.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                showChart(context, views)
            } catch (e: Exception) {
                showMessage(views, context.getString(R.string.default_error_message))
            }
            withContext(Dispatchers.Main) { appWidgetManager.updateAppWidget(appWidgetIds, views) }
        }
    }

    private suspend fun showChart(context: Context, views: RemoteViews) {
        val user = networkService.getUser()
        if (user.code() == 401 || user.code() == 403) return showMessage(views, context.getString(R.string.widget_chart_logged_out))
        // Only the first depot is charted; an empty list throws into the catch in onUpdate.
        val portfolioId = user.body()!!.userPortfolios[0].id.toLong()
        // Each entry is a list whose element 1 holds the value.
        val values = networkService.getDepotValues(portfolioId).body()!!.map { it[1].toDouble() }
        // Fewer than two points draw no line, and a single point would make the x step divide by
        // zero.
        if (values.size < 2) return showMessage(views, context.getString(R.string.widget_chart_no_values))
        views.setImageViewBitmap(R.id.ivChart, draw(context, values))
        views.setContentDescription(
            R.id.ivChart,
            context.getString(R.string.menuItem_app_start_value) + ": " +
                Functions.formatFloatCurrency(context, values.last().toFloat(), prefs, true)
        )
        // Hides the message view in case it is visible.
        views.setViewVisibility(R.id.tvError, View.GONE)
    }

    private fun showMessage(views: RemoteViews, message: String) {
        views.setTextViewText(R.id.tvError, message)
        views.setViewVisibility(R.id.tvError, View.VISIBLE)
    }

    private fun draw(context: Context, values: List<Double>): Bitmap {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val min = values.min()
        // A flat series has a span of 0, so 1.0 is used instead and every point sits on the bottom
        // line.
        val span = (values.max() - min).takeIf { it > 0 } ?: 1.0
        val path = Path()
        values.forEachIndexed { i, value ->
            val x = i * WIDTH.toFloat() / (values.size - 1)
            // Y grows downward, so the minimum maps to 252 and the maximum to 8; a value halfway
            // between maps to 130.
            val y = (HEIGHT - PADDING - (value - min) / span * (HEIGHT - 2 * PADDING)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        Canvas(bitmap).drawPath(path, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = ContextCompat.getColor(context, R.color.primary)
        })
        return bitmap
    }

    private companion object {
        const val WIDTH = 600
        const val HEIGHT = 260
        const val PADDING = 8
    }
}
