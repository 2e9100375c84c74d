/*
 * Drives each settings entry from a freshly launched home screen and checks what it leads to:
 * copied text, cleared storage, login state, toasts, started intents and the WeChat query. Four
 * helpers chain together. settings() opens the screen. tap() advances the main clock by one second
 * before each click. opens() taps an entry and takes the next started intent. popup() finds an
 * XPopup view among the window's decor children. Tests share the app's data store and Room
 * database through DataStoreManager and SaltDatabase. stop() clears the signed-in account, because
 * the sign-in service's account outlives a test.
 */
package online.calrotec.`as`.salt.ui.setting

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.dialogs.ConfirmDialog
import app.dialogs.GoTakePopup
import app.dialogs.LogoutDialog
import com.lxj.xpopup.core.BasePopupView
import com.signin.SignInService
import login.LoginDialog
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.R
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import online.calrotec.`as`.salt.ui.photo.suggest.PhotoSuggestActivity
import online.calrotec.`as`.salt.ui.setting.partner.PartnerActivity
import online.calrotec.`as`.salt.ui.setting.privacy.PrivacyInfoActivity
import online.calrotec.`as`.salt.ui.share.ShareActivity
import online.calrotec.`as`.salt.ui.web.WebActivity
import online.calrotec.`as`.salt.database.ImageInfo
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import roast.RoastDialog

/** The settings screen, opened from the home screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = AppHarness()
    /**
     * A getter, so the application is looked up on each use rather than once when the test object
     * is built.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val db get() = SaltDatabase.getInstance(ctx)

    @After
    fun stop() {
        // Resets the account a login test may have set, so the next test starts with no one signed
        // in.
        SignInService.setAccount(null)
        app.stop()
    }

    /**
     * Waits up to 30 s for MainActivity and taps its settings entry. The cast fails if that tap
     * started any other screen.
     */
    private fun settings(): SettingActivity {
        val main = app.launchUntil(MainActivity::class.java, 30_000)
        main.binding.clSetting.performClick()
        return app.followStarted() as SettingActivity
    }

    /**
     * reified lets the is-T check run at runtime. The helper waits up to 5 s for a decor child of
     * type T, then returns the last one, which is the most recently added when several are
     * stacked.
     */
    private inline fun <reified T : BasePopupView> popup(screen: SettingActivity): T {
        val decor = screen.window.decorView as ViewGroup
        app.waitUntil({ (0 until decor.childCount).any { decor.getChildAt(it) is T } }, 5000)
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().last()
    }

    /**
     * nextStartedActivity removes the oldest intent not yet taken, so each call uses up one start.
     * If the tap starts nothing, it gives null, and the callers' !! then fails.
     */
    private fun opens(screen: SettingActivity, entry: View): Intent {
        tap(entry)
        return shadowOf(screen).nextStartedActivity
    }

    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // taps on one view count once a second
        view.performClick()
        app.waitUntil({ true }, 0)
    }

    @Test
    fun settingsShowUserIdAndVersion() {
        val screen = settings()
        val userId = DataStoreManager.getData("user_id", "")
        // A non-empty user id shows that launching to home stored one, which the "ID:" text below
        // must show.
        assertTrue(userId.isNotEmpty())
        assertEquals("ID:$userId", screen.binding.tvUserId.text.toString())
        assertEquals("V1.0", screen.binding.tvVersionName.text.toString()) // the manifest's versionName

        // Tapping the id copies the bare id, without the "ID:" prefix shown on screen.
        tap(screen.binding.tvUserId)
        val clip = (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(userId, clip.getItemAt(0).text.toString())
    }

    @Test
    fun logOffEmptiesBothTablesAndTheStore() {
        val screen = settings()
        // The rows are added after the screen opens, so they exist when log-off runs; emptiness is
        // checked only once the screen is finishing.
        db.photoInfoDao.insert(PhotoInfo().apply { photo_id = 1; category_key = "HALF-BODY"; browse_time = 1 })
        db.imageInfoDao.insert(ImageInfo().apply { image_id = 1 })
        tap(screen.binding.tvLogoff)
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        confirm.binding.ok.performClick()
        app.waitUntil({ screen.isFinishing }, 5000)
        assertTrue(db.photoInfoDao.queryAllList().isEmpty())
        assertTrue(db.imageInfoDao.queryImageInfoList().isEmpty())
        // "" is the fallback of getData, so this passes when the user id is removed or emptied.
        assertEquals("", DataStoreManager.getData("user_id", ""))
    }

    @Test
    fun loginIsOfferedOnlyOnTheChannelsThatHaveIt() {
        // Login visibility is read when the screen opens. That is why a second settings screen is
        // launched after the channel changes.
        assertEquals(View.GONE, settings().binding.tvLogin.visibility)
        DataStoreManager.putData("channel", "vivo")
        val screen = settings()
        assertEquals(View.VISIBLE, screen.binding.tvLogin.visibility)
        assertEquals(screen.getString(R.string.login), screen.binding.tvLogin.text.toString())
    }

    @Test
    fun loginNeedsTheAgreementAndTakesTheSignedInAccount() {
        DataStoreManager.putData("channel", "huawei")
        val screen = settings()
        tap(screen.binding.tvLogin)
        val login = popup<LoginDialog>(screen)
        // A plain click without the agreement ticked shows the clSuggest hint instead of logging
        // in.
        login.binding.tvLogin.performClick()
        assertEquals(View.VISIBLE, login.binding.clSuggest.visibility)

        login.binding.cbCheck.isChecked = true
        // tap() advances the clock first; without that, this second click on the same view would
        // not count.
        tap(login.binding.tvLogin)
        // With no account set on SignInService, the attempt ends in this toast and is_login stays
        // false.
        assertEquals("Not signed in", ShadowToast.getTextOfLatestToast())
        assertFalse(DataStoreManager.getData("is_login", false))

        // Once an account is set, the next attempt succeeds: is_login turns true, the entry
        // switches to logout and the dialog closes.
        SignInService.setAccount("account-1")
        tap(login.binding.tvLogin)
        assertTrue(DataStoreManager.getData("is_login", false))
        assertEquals(screen.getString(R.string.logout), screen.binding.tvLogin.text.toString())
        assertFalse(login.isShow)

        tap(screen.binding.tvLogin)
        popup<LogoutDialog>(screen).binding.confirm.performClick()
        // The default here is true, so a removed key would fail this check as surely as a stored
        // true would.
        assertFalse(DataStoreManager.getData("is_login", true))
        assertEquals(screen.getString(R.string.login), screen.binding.tvLogin.text.toString())
    }

    @Test
    fun aComplaintIsSentWithItsScene() {
        val screen = settings()
        tap(screen.binding.tvRoast)
        val roast = popup<RoastDialog>(screen)
        roast.binding.tvSubmit.performClick()
        assertTrue(roast.isShow) // nothing typed: nothing sent
        roast.binding.etInput.setText("too slow")
        // tap() rather than performClick, because this is the second click on the same submit
        // view.
        tap(roast.binding.tvSubmit)
        app.waitUntil({ !roast.isShow }, 5000)
        // The toast reports what was recorded, with SETTING as the scene.
        assertEquals("negative_comment:SETTING recorded (1)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun entriesOpenTheirScreens() {
        val screen = settings()
        val b = screen.binding
        // opens() takes the started intents in order, so each entry is tapped and checked before
        // the next, with no other start in between.
        val photos = opens(screen, b.llMyPhoto)
        assertEquals(OrderListActivity::class.java.name, photos.component!!.className)
        assertEquals("setting", photos.getStringExtra("source_page"))
        assertEquals(PartnerActivity::class.java.name, opens(screen, b.tvPartnerCode).component!!.className)
        assertEquals(PrivacyInfoActivity::class.java.name, opens(screen, b.tvPrivacyInfo).component!!.className)
        val icp = opens(screen, b.tvBei)
        assertEquals(WebActivity::class.java.name, icp.component!!.className)
        assertTrue(icp.getBooleanExtra("is_show_back", false))
        val web = app.start(icp) as WebActivity // the page shows inside the app, with its back entry
        // The WebView shadow's last loaded URL must equal the url extra that the settings screen
        // put in the intent.
        assertEquals(icp.getStringExtra("url"), shadowOf(web.binding.web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.binding.back.visibility)
        assertEquals(View.GONE, b.tvSwitch.visibility) // the language entry stays hidden
        tap(b.tvComment) // this device has no app store
        assertEquals(screen.getString(R.string.market_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareTakesACartPhotoOrAsksToTakeOne() {
        val screen = settings()
        tap(screen.binding.tvShare)
        // With no carted photo stored, share offers GoTakePopup, whose button leads to the photo
        // suggest screen.
        popup<GoTakePopup>(screen).binding.goTake.performClick()
        assertEquals(PhotoSuggestActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // A carted row with photo_id 9 makes the next share tap open ShareActivity, with the id
        // passed as the string "9".
        db.photoInfoDao.insert(PhotoInfo().apply { photo_id = 9; url = "u9"; carted = true })
        tap(screen.binding.tvShare)
        // peekNextStartedActivity does not remove the intent, so nextStartedActivity below still
        // gets it; the wait covers a start that comes later, for up to 5 s.
        app.waitUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 5000)
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        assertEquals("9", share.getStringExtra("unique_code"))
    }

    @Test
    fun theChatEntryHandsTheRequestToWeChat() {
        val screen = settings()
        assertEquals(View.VISIBLE, screen.binding.llChat.visibility) // the server gives service hours
        // WeChat as its SDK finds it: the package signed as the SDK checks, and its chat entry
        val sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(sign))
        })
        val chat = RoboCursor()
        // Queries to this URI now return the RoboCursor, which records the selection arguments it
        // was queried with.
        shadowOf(ctx.contentResolver).setCursor(Uri.parse("content://com.tencent.mm.sdk.comm.provider/openCustomerServiceChat"), chat)
        tap(screen.binding.llChat)
        // The query's selection arguments must be the three values the app handed over, in this
        // order.
        assertEquals(listOf("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_CORP_ID", "YOUR_CUSTOMER_SERVICE_URL"), chat.selectionArgs?.toList())
    }
}
