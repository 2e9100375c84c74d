/*
 * Checks what ErrorHandler does with an HTTP 550 whose body carries title, message and
 * button_name. It must add an ErrorDialog to the top activity's decor view, with the message's
 * markup rendered rather than shown. Its confirm button must then dismiss it.
 */
package app.dialogs

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.network.ErrorHandler
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {
    @Test
    fun http550ShowsTheServersMessageOverTheTopScreen() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val body = """{"title":"Closed","message":"<b>Back soon</b>","button_name":"OK"}""".toResponseBody()
        ErrorHandler.handle(HttpException(Response.error<Any>(550, body)))
        val decor = screen.window.decorView as ViewGroup
        // single() fails the test if no ErrorDialog, or more than one, was added.
        val dialog = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ErrorDialog>().single()
        assertEquals("Closed", dialog.binding.title.text.toString())
        assertEquals("Back soon", dialog.binding.content.text.toString())
        assertEquals("OK", dialog.binding.confirm.text.toString())
        dialog.binding.confirm.performClick()
        // Runs pending main-looper work so the dismissal completes before isShow is read.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShow)
    }
}
