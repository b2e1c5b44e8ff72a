/*
 * Launches the app with stored tokens and checks how it handles an expired access token and a
 * failed refresh.
 */
package de.torvinia.pba

import de.torvinia.pba.util.PreferenceHelper.getAccessToken
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The networking layer as the app's own calls use it: tokens, refresh and logout on a failed refresh. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : BackendTest() {
    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRepeated() {
        loggedInAs("anna", "secret1")
        // The token is saved before expiry so the test can show a new one was stored after the
        // refresh.
        val expired = prefs.getAccessToken()
        backend.expireAccessTokens()

        val main = launchApp().get()

        // Read without waiting, so the refresh and the repeated call must finish during launch.
        assertEquals(R.id.startFragment, main.navController.currentDestination?.id)
        // Exactly one refresh request proves the token was refreshed once and then reused.
        assertEquals(1, backend.log.count { it.startsWith("POST /v-ms1/auth/refresh") })
        assertNotEquals(expired, prefs.getAccessToken())
    }

    @Test
    fun aFailedRefreshLogsThePlayerOutToLogin() {
        loggedInAs("anna", "secret1")
        // The session expires as a whole, so the refresh fails and the launch must end logged out.
        expireSession()

        val main = launchApp().get()

        assertTrue(prefs.isLoggedOut())
        assertEquals(R.id.loginFragment, main.navController.currentDestination?.id)
    }
}
