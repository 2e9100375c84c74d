/*
 * Starts the photo capture screen directly under Robolectric and checks that its camera-facing
 * switch is shown. It then taps the take control, lets the harness run again and checks that the
 * screen has not begun to finish.
 */
package online.calrotec.`as`.salt.ui.photo.capture

import android.content.Intent
import android.view.View
import online.calrotec.`as`.salt.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhotoCaptureTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun withoutACameraTheScreenTakesNoPhoto() {
        val screen = app.start(Intent(RuntimeEnvironment.getApplication(), PhotoCaptureActivity::class.java)) as PhotoCaptureActivity
        app.waitUntil({ true }, 1_000)
        assertEquals(View.VISIBLE, screen.binding.actionBar.facingSwitch.visibility) // the camera switch shows here only
        // The test's only check on the tap is isFinishing below, so a tap that leads on and closes
        // the screen would fail it.
        screen.binding.clTake.performClick()
        app.waitUntil({ true }, 1_000)
        assertFalse(screen.isFinishing)
    }
}
