/*
 * Hosts the app's screens after startup. onCreate inflates the layout, picks the graph's start
 * destination from the stored preferences, and wires the toolbar, drawer and bottom navigation to
 * one NavController. A destination listener shows or hides that chrome depending on whether the
 * destination is in the logged-out set. Each drawer entry closes the drawer and then navigates or
 * starts another activity. logOut, showProgressBar and dismissProgressBar are public for the
 * screens hosted here, and logOut works through the same prefs and NavController that onCreate set
 * up.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.databinding.ActivityMainBinding
import de.torvinia.pba.ui.MainActivityViewModel
import de.torvinia.pba.ui.guided_tour.GuidedTourActivity
import de.torvinia.pba.util.PreferenceHelper.clearCaches
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.PreferenceHelper.removeAccessToken
import de.torvinia.pba.util.PreferenceHelper.removeRefreshToken
import de.torvinia.pba.util.PreferenceHelper.shouldSkipIntro
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Set by Hilt during super.onCreate, so onCreate may read it from the line after that call.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Scoped to this activity, so the same instance survives a configuration change.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    /** Destinations of a player who is not logged in: no toolbar, drawer or bottom navigation. */
    private val loggedOutDestinations = setOf(
        R.id.introFragment, R.id.loginFragment, R.id.registerFragment, R.id.resetPasswordFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        // The cast throws ClassCastException if the fragment with this id is not a
        // NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHost.navController
        // Set on every create: after a recreate the controller restores its back stack onto it.
        val graph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        // The intro check comes first: a fresh install shows the intro even when the logged-out
        // flag is set. After the intro, a logged-out player starts at login and everyone else
        // starts at the start screen.
        graph.setStartDestination(
            when {
                !prefs.shouldSkipIntro() -> R.id.introFragment
                prefs.isLoggedOut() -> R.id.loginFragment
                else -> R.id.startFragment
            }
        )
        navController.graph = graph
        // Top-level destinations show the drawer icon instead of an up arrow. The logged-out
        // screens are in this set so that they never show an up arrow either.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.startFragment, R.id.depotFragment, R.id.searchMainFragment, R.id.tournamentFragment, R.id.knowledgeFragment) + loggedOutDestinations,
            binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Menu item ids must equal destination ids for the selected item to follow navigation.
        binding.appBarMain.bottomNavigation.setupWithNavController(navController)
        // Each item's placeholder icon keeps its own colour; the label shows which one is selected.
        binding.appBarMain.bottomNavigation.itemIconTintList = null
        // Runs on every destination change. Logged-out screens hide the toolbar and bottom bar and
        // lock the drawer closed, so a swipe cannot open it; any other destination restores all
        // three.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in loggedOutDestinations) {
                binding.appBarMain.appBarLayout.hide()
                binding.appBarMain.bottomNavigation.hide()
                binding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                binding.appBarMain.appBarLayout.show()
                binding.appBarMain.bottomNavigation.show()
                binding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
        setupDrawer()
    }

    /**
     * Every entry closes the drawer before it acts, so the drawer is not left open over the new
     * screen.
     */
    private fun setupDrawer() {
        with(binding) {
            btnCloseDrawer.setOnClickListener { drawerLayout.closeDrawer(GravityCompat.START) }
            tvProfile.setOnClickListener { navigateFromDrawer(MobileNavigationDirections.actionGlobalProfileFragment()) }
            tvSettings.setOnClickListener { navigateFromDrawer(MobileNavigationDirections.actionGlobalSettingsFragment()) }
            // These strings are the cmsItemId argument that the web-view destination receives.
            tvFAQ.setOnClickListener { navigateFromDrawer(MobileNavigationDirections.actionGlobalWebViewFragment("faq")) }
            tvRules.setOnClickListener { navigateFromDrawer(MobileNavigationDirections.actionGlobalWebViewFragment("rules")) }
            tvPrivacy.setOnClickListener { navigateFromDrawer(MobileNavigationDirections.actionGlobalWebViewFragment("privacy")) }
            tvImprint.setOnClickListener { navigateFromDrawer(MobileNavigationDirections.actionGlobalWebViewFragment("imprint")) }
            tvMarketNews.setOnClickListener {
                drawerLayout.closeDrawer(GravityCompat.START)
                navController.navigate(R.id.marketNewsYoutubeFragment)
            }
            tvGuidedTour.setOnClickListener {
                drawerLayout.closeDrawer(GravityCompat.START)
                startActivity(Intent(this@MainActivity, GuidedTourActivity::class.java))
            }
            tvLogout.setOnClickListener {
                drawerLayout.closeDrawer(GravityCompat.START)
                // The local logout runs inside the callback given to viewModel.logout, not
                // directly on the click.
                viewModel.logout { logOut() }
            }
        }
    }

    private fun navigateFromDrawer(directions: NavDirections) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        navController.navigate(directions)
    }

    /** Logs the player out locally and returns to login; screens call it when they see unauthorized. */
    fun logOut() {
        // Tokens and the flag are cleared before navigating, so both the login screen and the next
        // app start see a logged-out player.
        prefs.removeAccessToken()
        prefs.removeRefreshToken()
        prefs.isLoggedOut(true)
        prefs.clearCaches()
        // Hides any full-screen loader that a screen showed before it got the unauthorized result.
        dismissProgressBar()
        // Skips navigating when login is already showing, so a second logout does not stack
        // another login screen.
        if (navController.currentDestination?.id != R.id.loginFragment) {
            navController.navigate(MobileNavigationDirections.actionGlobalLoginFragment())
        }
    }

    fun showProgressBar() {
        binding.pbLoadingFullScreen.show()
    }

    fun dismissProgressBar() {
        binding.pbLoadingFullScreen.hide()
    }

    /**
     * On a top-level destination, navigateUp opens the drawer; otherwise it goes back one
     * destination. super handles the case where neither applies.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
