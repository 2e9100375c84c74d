package online.calrotec.`as`.salt.ui.photo.capture

import android.content.Intent
import online.calrotec.`as`.salt.AppHarness
import org.junit.After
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
        screen.binding.clTake.performClick()
        app.waitUntil({ true }, 1_000)
        assertFalse(screen.isFinishing)
    }
}
