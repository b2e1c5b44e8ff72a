/*
 * Runs the startup requests as a chain of LiveData observers. Each SUCCESS branch clears or
 * acknowledges the delivered value, stores the result, calls progress and then issues the next
 * request, so a step runs only after the one before it has succeeded. Any error shows the
 * no-internet layout and stops the chain, and btnRefresh calls start to rerun everything from the
 * app-info request. The steps counter and the injected prefs are the state the steps share.
 * observe runs before start, so every observer exists before the first request goes out.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.ActivitySplashScreenBinding
import de.torvinia.pba.ui.SplashScreenViewModel
import de.torvinia.pba.util.AppHolder
import de.torvinia.pba.util.PreferenceHelper.cacheTradingHours
import de.torvinia.pba.util.PreferenceHelper.getCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.PreferenceHelper.removeAccessToken
import de.torvinia.pba.util.PreferenceHelper.removeRefreshToken
import de.torvinia.pba.util.PreferenceHelper.setCurrentLocale
import de.torvinia.pba.util.PreferenceHelper.setDeviceLocale
import de.torvinia.pba.util.PreferenceHelper.setIsPublicHoliday
import de.torvinia.pba.util.PreferenceHelper.setIsWeekend
import de.torvinia.pba.util.PreferenceHelper.setLastCachedTradingHoursTime
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.StringProvider
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Loads the startup data one step after the other: app info (a mandatory update stops here), the
 * localization for StringProvider, trading hours, public holidays and, for a logged-in player,
 * the user and the watchlist; then opens MainActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    /**
     * Injected during super.onCreate; onCreate and all of the observers read it only after that.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    private lateinit var binding: ActivitySplashScreenBinding
    private val viewModel: SplashScreenViewModel by viewModels()
    /**
     * Number of steps finished so far. start resets it, and progress turns it into the percentage
     * shown.
     */
    private var steps = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Refresh reruns the whole chain from the first request, not just the step that failed.
        binding.btnRefresh.setOnClickListener { start() }
        observe()
        start()
    }

    private fun start() {
        binding.layoutNoInternet.hide()
        binding.layoutMandatoryUpdate.hide()
        binding.layoutLoading.show()
        // Reset before progress, so a retry shows 14% again instead of continuing the old count.
        steps = 0
        progress()
        viewModel.getAppInfo(BuildConfig.APPLICATION_ID)
    }

    private fun observe() {
        viewModel.appInfoLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Resetting the value keeps a later observer, for example after a recreate,
                    // from receiving this success again and repeating the step.
                    viewModel.appInfoLiveData.value = Resource.none()
                    val appInfo = it.data!!
                    // Example: installed version 41 with minVersionCode 42 shows the update screen
                    // and ends the chain; equal codes go on to the next step.
                    if (BuildConfig.VERSION_CODE < appInfo.minVersionCode) {
                        showMandatoryUpdate(appInfo.updateUrl)
                    } else {
                        progress()
                        viewModel.getAppLocalization(locale(), this)
                    }
                }
                Status.ERROR -> {
                    viewModel.appInfoLiveData.value = Resource.none()
                    showNoInternet(it.message)
                }
                else -> {}
            }
        }
        viewModel.appLocalizationLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.acknowledgeLocalizationValue()
                    // The localization is saved before the next request, so every later step can
                    // already use StringProvider.
                    StringProvider.saveLocalization(this, prefs, it.data!!)
                    progress()
                    viewModel.getTradingHours(this)
                }
                Status.ERROR -> {
                    viewModel.acknowledgeLocalizationValue()
                    showNoInternet(it.message)
                }
                else -> {}
            }
        }
        viewModel.getTradingHoursLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.acknowledgeTradingHours()
                    // Trading hours are stored as JSON text, together with the fetch time in
                    // milliseconds since the epoch.
                    prefs.cacheTradingHours(Gson().toJson(it.data))
                    prefs.setLastCachedTradingHoursTime(System.currentTimeMillis())
                    progress()
                    viewModel.getPublicHolidays(this)
                }
                // UNAUTHORIZED is treated like an error here; only the user request handles it as
                // a logout.
                Status.ERROR, Status.UNAUTHORIZED -> {
                    viewModel.acknowledgeTradingHours()
                    showNoInternet(it.message)
                }
                else -> {}
            }
        }
        viewModel.getPublicHolidaysLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.acknowledgePublicHoliday()
                    prefs.setIsPublicHoliday(it.data!!.publicHoliday)
                    // The weekend flag comes from the device clock and time zone, not from the
                    // response.
                    val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                    prefs.setIsWeekend(day == Calendar.SATURDAY || day == Calendar.SUNDAY)
                    progress()
                    // A logged-out player opens MainActivity after five steps, at 71%, without
                    // loading the user or the watchlist.
                    if (prefs.isLoggedOut()) openMain() else viewModel.getUser(this)
                }
                Status.ERROR, Status.UNAUTHORIZED -> {
                    viewModel.acknowledgePublicHoliday()
                    showNoInternet(it.message)
                }
                else -> {}
            }
        }
        viewModel.getUserLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.acknowledgeGetUserValue()
                    AppHolder.portfolios = it.data!!.userPortfolios
                    progress()
                    viewModel.getWatchlist(this)
                }
                // Ends the session locally: tokens are removed and the flag is set. MainActivity
                // then starts at login, unless the intro is still due.
                Status.UNAUTHORIZED -> {
                    viewModel.acknowledgeGetUserValue()
                    prefs.removeAccessToken()
                    prefs.removeRefreshToken()
                    prefs.isLoggedOut(true)
                    openMain()
                }
                Status.ERROR -> {
                    viewModel.acknowledgeGetUserValue()
                    showNoInternet(it.message)
                }
                else -> {}
            }
        }
        viewModel.watchlistResponse.observe(this) {
            when (it.status) {
                // The watchlist ends the chain either way, so a failed watchlist does not block
                // opening the app. It counts no step, so the bar stays at 85%.
                Status.SUCCESS, Status.ERROR -> openMain()
                else -> {}
            }
        }
    }

    /**
     * Returns the stored locale when there is one. Otherwise a German device language gives "de"
     * and any other language gives "en". The result is saved as both the device and the current
     * locale, so later starts take the first branch.
     */
    private fun locale(): String {
        prefs.getCurrentLocale()?.let { return it }
        val device = if (Locale.getDefault().language == "de") "de" else "en"
        prefs.setDeviceLocale(device)
        prefs.setCurrentLocale(device)
        return device
    }

    private fun progress() {
        steps++
        val percent = steps * 100 / 7
        binding.pbProgress.progress = percent
        binding.tvLoadingPercent.text = getString(R.string.loading_percent, percent)
    }

    private fun showNoInternet(message: String?) {
        binding.layoutLoading.hide()
        binding.layoutNoInternet.show()
        // Shows the message from the failed response when there is one; a null message falls back
        // to the generic no-connection string.
        binding.tvNoInternetTitle.text = message ?: getString(R.string.app_no_internet_connection)
    }

    private fun showMandatoryUpdate(updateUrl: String?) {
        binding.layoutLoading.hide()
        binding.layoutMandatoryUpdate.show()
        binding.btnUpdate.setOnClickListener {
            // With a null updateUrl, the button does nothing when tapped.
            updateUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }

    private fun openMain() {
        // Ignores a second call after finish(), so MainActivity is started only once.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        // finish() takes the splash screen off the back stack, so Back from MainActivity does not
        // return to it.
        finish()
    }
}
