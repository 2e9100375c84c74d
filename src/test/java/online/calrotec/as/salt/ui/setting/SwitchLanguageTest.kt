/*
 * Checks the language screen in both directions. Choosing Traditional Chinese stores "zh_TW", sets
 * the JVM default locale and the screen's resources to zh-TW, finishes the screen and restarts at
 * SplashActivity in a new task. Opening with "zh_TW" already stored only ticks that choice and
 * starts nothing. The default locale is saved when the test object is built and put back in
 * stop(), since Locale.setDefault changes it for the whole JVM and later tests would inherit it.
 */
package online.calrotec.`as`.salt.ui.setting

import android.content.Intent
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.setting.language.SwitchLanguageActivity
import online.calrotec.`as`.salt.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SwitchLanguageTest {
    private val app = AppHarness()
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(locale)
        app.stop()
    }

    private fun open() = app.start(Intent(RuntimeEnvironment.getApplication(), SwitchLanguageActivity::class.java)) as SwitchLanguageActivity

    @Test
    fun choosingALanguageStoresItAndRestartsTheApp() {
        val screen = open()
        screen.binding.llTraditionalChinese.performClick()
        assertEquals("zh_TW", DataStoreManager.getData("app_language", ""))
        // This rules out a default that was already zh-TW, which would let the next check pass
        // without any change.
        assertNotEquals(locale, Locale.getDefault())
        assertEquals(Locale("zh", "TW"), Locale.getDefault())
        // The screen's own resources must follow the new default, not just the JVM.
        assertEquals(Locale.getDefault(), screen.resources.configuration.locales[0])
        // The screen may finish after the choice is stored; up to 3 s is allowed.
        app.waitUntil({ screen.isFinishing }, 3000)
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun openingShowsTheStoredChoiceWithoutRestarting() {
        DataStoreManager.putData("app_language", "zh_TW")
        val screen = open()
        assertTrue(screen.binding.cbTraditionalChinese.isChecked)
        // Two seconds of main-looper time are run, so posted work due by then has run. A null next
        // intent then shows the stored choice started nothing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("zh_TW", DataStoreManager.getData("app_language", ""))
    }
}
