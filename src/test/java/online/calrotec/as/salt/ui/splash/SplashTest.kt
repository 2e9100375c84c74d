/*
 * Checks two start-up paths through the splash screen to MainActivity. The first compares a second
 * launch against the first: the stored authorization token must stay the same, and model maps
 * cleared in memory must refill with the same keys. The second checks the privacy agreement:
 * declining it ends the splash screen, agreeing during a later launch stores has_agree_privacy,
 * and any start after that shows no dialog.
 */
package online.calrotec.`as`.salt.ui.splash

import app.state.AppConfig
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aSecondStartKeepsTheDeviceAndTakesTheStoredModelsOfAnUnchangedVersion() {
        app.launchUntil(MainActivity::class.java, 30_000)
        val token = DataStoreManager.getData(DataStoreManager.AUTHORIZATION, "")
        assertTrue(token.isNotEmpty())
        val models = AppConfig.modelsByKey.keys.toSet()
        // With both maps emptied, matching keys after the second launch can only come from what
        // the first launch left stored.
        AppConfig.modelsByKey.clear()
        AppConfig.labelModelsAll.clear()

        // the server sends no models for the version the app already has
        app.launchUntil(MainActivity::class.java, 30_000)
        // An unchanged token shows that the second start kept the first one's authorization.
        assertEquals(token, DataStoreManager.getData(DataStoreManager.AUTHORIZATION, ""))
        assertEquals(models, AppConfig.modelsByKey.keys)
        assertTrue(AppConfig.labelModelsAll.isNotEmpty())
    }

    @Test
    fun theAgreementComesFirstDeclineEndsTheStartAndOnceAgreedItIsNotAskedAgain() {
        val splash = app.start(app.launcherIntent())
        // The !! calls fail the test if no privacy dialog is showing at start.
        app.privacyDialog()!!.binding!!.disagree.performClick()
        assertTrue(splash.isFinishing)
        app.controller.pause().stop().destroy() // the system ends the finished screen, its dialog with it

        app.launchUntil(MainActivity::class.java, 30_000) // agreed on the way
        assertTrue(DataStoreManager.getData("has_agree_privacy", false))
        app.start(app.launcherIntent())
        // With has_agree_privacy stored, a further start shows no privacy dialog.
        assertNull(app.privacyDialog())
    }
}
