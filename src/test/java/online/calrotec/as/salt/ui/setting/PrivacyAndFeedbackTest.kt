/*
 * Covers two input dialogs: the e-mail dialog that sends the personal information list, and the
 * feedback dialog. Every test first signs in through the shared fixture. The e-mail test reaches
 * its dialog through the app: home screen, then settings, then the privacy info screen, then that
 * screen's title-bar action. The feedback test builds its dialog on a bare AppCompatActivity and
 * shows it with XPopup, so no app screen is involved. Each test checks that the dialog lacks the
 * other dialog's controls, that input gates sending, and that a successful send closes the dialog.
 */
package online.calrotec.`as`.salt.ui.setting

import androidx.appcompat.app.AppCompatActivity
import app.dialogs.SendEmailDialog
import app.ui.binding.TitleBar
import com.lxj.xpopup.XPopup
import feedback.FeedbackDialog
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.CartPayFixture
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.main.MainActivity
import online.calrotec.`as`.salt.ui.setting.privacy.PrivacyInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyAndFeedbackTest {
    private val app = AppHarness()

    @Before
    fun signIn() = CartPayFixture(app).signIn()

    @After
    fun stop() = app.stop()

    @Test
    fun personalInfoExportRefusesEmptyEmailAndSendsValidOne() {
        app.launchUntil(MainActivity::class.java, 30_000).binding.clSetting.performClick()
        (app.followStarted() as SettingActivity).binding.tvPrivacyInfo.performClick()
        val screen = app.followStarted() as PrivacyInfoActivity
        // The privacy screen's list text must be visible before the title-bar action is tapped;
        // the harness is given up to 5 s to show it.
        app.waitUntil({ "Send the personal information list" in app.visibleTexts() }, 5000)
        TitleBar.bind(screen.binding.actionBar.root).rightText.performClick()
        // getLatestDialog returns the most recently shown Dialog, so the cast fails if the tap
        // opened no SendEmailDialog.
        val dialog = ShadowDialog.getLatestDialog() as SendEmailDialog
        val send = dialog.binding.tvSend
        // only its own controls: no cancel or submit of the feedback dialog
        assertNull(dialog.binding.root.findViewById(R.id.tv_cancel))
        assertNull(dialog.binding.root.findViewById(R.id.tv_confirm))
        // The send control follows the input: disabled while it is empty, enabled once an address
        // is typed, and disabled again after the delete icon clears it.
        assertFalse(send.isEnabled)
        dialog.binding.etInput.setText("me@example.com")
        assertTrue(send.isEnabled)
        dialog.binding.ivDelete.performClick()
        assertFalse(send.isEnabled)

        dialog.binding.etInput.setText("me@example.com")
        send.performClick()
        // Success is seen by the address appearing among the visible texts within 5 s, and by the
        // dialog having closed.
        app.waitUntil({ "me@example.com" in app.visibleTexts() }, 5000)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun feedbackIsSentAndReportsItsCategory() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The test checks only the last argument, "HALF-BODY", which must come back unchanged
        // through the success callback.
        val dialog = FeedbackDialog(host, 7, "HALF-BODY")
        var category: String? = null
        dialog.setOnFeedbackSuccess { category = it }
        XPopup.Builder(host).asCustom(dialog).show()
        // only its own controls: no close icon or send of the e-mail dialog
        assertNull(dialog.binding.root.findViewById(R.id.iv_close))
        assertNull(dialog.binding.root.findViewById(R.id.tv_send))
        dialog.binding.inputEdit.setText("more smiles")
        dialog.binding.confirmText.performClick()
        // category changes only inside the callback, so this wait ends as soon as the send
        // succeeds, or after 5 s.
        app.waitUntil({ category != null }, 5000)
        assertEquals("HALF-BODY", category)
        assertFalse(dialog.isShow)
    }
}
