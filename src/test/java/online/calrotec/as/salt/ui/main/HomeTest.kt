/*
 * Drives the home screen launched through AppHarness against its server and checks what the home
 * loads and does. That covers the label and model lists, label and gender switches, picking a
 * model through the details screen and the chosen list, the redeem dialog, cleanup of old rows at
 * start, partner codes on the clipboard, exposure reports, the update check and the back key. home
 * waits for the launch and then for the label list to fill, and modelIds reads the model ids out
 * of the grid's first adapter. Much of the checked state lives in AppConfig, so tests compare its
 * lists after each action.
 */
package online.calrotec.`as`.salt.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.label.ModelListAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dialogs.HasChosenDialog
import app.state.AppConfig
import online.calrotec.`as`.salt.manager.DataStoreManager
import online.calrotec.`as`.salt.database.ImageInfo
import online.calrotec.`as`.salt.database.PhotoInfo
import online.calrotec.`as`.salt.database.SaltDatabase
import online.calrotec.`as`.salt.ui.setting.partner.PartnerActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import exchange.ExchangeDialog
import online.calrotec.`as`.salt.AppHarness
import online.calrotec.`as`.salt.ui.history.list.HistoryListActivity
import online.calrotec.`as`.salt.ui.model.ModelDetailsActivity
import online.calrotec.`as`.salt.ui.order.list.OrderListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun home(): MainActivity {
        val main = app.launchUntil(MainActivity::class.java, 30_000)
        // The label list fills only after the launch, so the test waits up to 10 more seconds for
        // at least one row.
        app.waitUntil({ (main.binding.labelList.adapter?.itemCount ?: 0) > 0 }, 10_000)
        return main
    }

    /**
     * The grid's adapter is a ConcatAdapter whose first part is a ModelListAdapter. Its items are
     * the model ids in grid order, the form the tests compare.
     */
    private val RecyclerView.modelIds: List<Int?>
        get() = ((adapter as ConcatAdapter).adapters[0] as ModelListAdapter).items

    /**
     * Flattens every female label group and takes the first label with that name. first throws
     * NoSuchElementException if no label has it.
     */
    private fun femaleModels(labelName: String) =
        AppConfig.femaleLabels.flatMap { it.labels }.first { it.label_name == labelName }.models

    @Test
    fun homeListsAreFilledFromTheServer() {
        val main = home()
        val texts = app.visibleTexts()
        // The message prints every visible text, so a missing label name shows what was there
        // instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("Formal", "Casual")))
        // the server's female models of each label, by their label
        assertEquals(listOf(101, 106), femaleModels("Formal"))
        assertEquals(listOf(102), femaleModels("Casual"))
        // The label list has one row per label plus one per starsA entry.
        assertEquals(main.binding.labelList.adapter!!.itemCount, AppConfig.labelModelsAll.size + AppConfig.starsA.size)
        assertTrue(AppConfig.cartoonsD.isNotEmpty() && AppConfig.refinesD.isNotEmpty() && AppConfig.bananasD.isNotEmpty())
        // all, style photo, refine (ai_idphoto "A") and cartoon chips ahead of the labels
        assertEquals(listOf(-2, -5, -4, -3), AppConfig.labelBeans.take(4).map { it.label_id })
    }

    @Test
    fun aLabelTapSwitchesTheGrid() {
        val main = home()
        main.binding.rlCheckAll.performClick()
        val grid = main.binding.allModelList
        app.waitUntil({ grid.modelIds.isNotEmpty() }, 5_000)
        // The all chip shows the models of every label in label order: Formal's 101 and 106, then
        // Casual's 102.
        assertEquals(femaleModels("Formal") + femaleModels("Casual"), grid.modelIds)

        // The chip's position is looked up in labelBeans by name, so the tap does not rely on a
        // fixed index.
        app.tap(main.binding.labelModelList, AppConfig.labelBeans.indexOfFirst { it.label_name == "Casual" })
        assertEquals(femaleModels("Casual"), grid.modelIds)

        // Label -5 swaps the model grid for the banana list.
        app.tap(main.binding.labelModelList, AppConfig.labelBeans.indexOfFirst { it.label_id == -5 })
        assertEquals(View.VISIBLE, main.binding.bananaModelList.visibility)
        assertEquals(View.GONE, grid.visibility)
    }

    @Test
    fun aModelPickedInDetailsComesBackCounted() {
        val main = home()
        main.binding.rlCheckAll.performClick()
        val grid = main.binding.allModelList
        app.waitUntil({ grid.modelIds.isNotEmpty() }, 5_000)
        // Index 1 in the all grid is model 106.
        app.tap(grid, 1)
        val started = shadowOf(main).nextStartedActivityForResult
        // The details screen is started for a result with request code 111. It is given the tapped
        // position, the whole id list and label -2.
        assertEquals(111, started.requestCode)
        assertEquals(1, started.intent.getIntExtra("model_id_position", -1))
        assertEquals(grid.modelIds, started.intent.getIntegerArrayListExtra("model_id_list"))
        assertEquals(-2, started.intent.getIntExtra("label_id", 0))
        // Robolectric only records the started intent, so the test starts the details screen from
        // it through the harness.
        val details = app.start(started.intent) as ModelDetailsActivity
        details.binding.choose.performClick()
        assertTrue(details.isFinishing)
        // Hands the details screen's result code back to the home, after which the selection is
        // checked in AppConfig.
        shadowOf(main).receiveResult(started.intent, shadowOf(details).resultCode, null)

        // modelsByKey is keyed by the id as text, and exactly one entry, 106, is selected.
        assertEquals(listOf(grid.modelIds[1].toString()), AppConfig.modelsByKey.filterValues { it.selected }.keys.toList())
        assertEquals(View.VISIBLE, main.binding.tvHasChosen.visibility)
        assertEquals(View.VISIBLE, main.binding.tvMake.visibility)

        // the chosen list: tapping the model there takes it out again
        main.binding.tvHasChosen.performClick()
        // The chosen dialog is a direct child of the decor view. single fails if there is none or
        // more than one.
        val chosen = (main.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<HasChosenDialog>().single()
        }
        app.tap(chosen.binding.rvModel, 0)
        assertTrue(AppConfig.modelsByKey.values.none { it.selected })
        assertEquals(View.GONE, main.binding.tvHasChosen.visibility)
    }

    @Test
    fun theHomeShowsItsLoadingWhileItAsksForTheLabelsAgain() {
        home()
        AppConfig.labelModelsAll.clear() // as when the start's label load failed
        // The activity is only created, not started, so the check below sees the screen as
        // onCreate leaves it.
        val again = Robolectric.buildActivity(MainActivity::class.java).create()
        val main = again.get()
        // Walks from the loading layout up through every parent to the root, so a hidden ancestor
        // also fails the check.
        assertTrue(generateSequence<View>(main.binding.loadingLayout) { it.parent as? View }.all { it.visibility == View.VISIBLE })
        again.start().resume().visible()
        app.waitUntil({ main.binding.loadingLayout.visibility == View.GONE }, 10_000)
        assertTrue(main.binding.labelsLayout.isShown && AppConfig.labelModelsAll.isNotEmpty())
    }

    @Test
    fun theActionBarsBackArrowGoesBack() {
        val main = home()
        main.binding.rlCheckAll.performClick()
        app.waitUntil({ main.binding.allModelList.modelIds.isNotEmpty() }, 5_000)
        app.tap(main.binding.allModelList, 0)
        val details = app.start(shadowOf(main).nextStartedActivityForResult.intent) as ModelDetailsActivity
        details.binding.actionBar.ivBack.performClick()
        assertTrue(details.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode) // its own back

        // followStarted had moved app.current to the details screen. Setting it back lets the next
        // followStarted find the history that the home starts.
        app.current = main
        main.binding.banner.performClick()
        val history = app.followStarted() as HistoryListActivity
        history.binding.actionBar.ivBack.performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun aFinishedMakeHidesTheMakeBar() {
        val main = home()
        main.binding.tvMake.visibility = View.VISIBLE
        // The tvMake bar is made visible first, so the broadcast's hiding of it is what the
        // assertion tests.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("make_models_success"))
        app.waitUntil({ true }, 0)
        assertEquals(View.GONE, main.binding.tvMake.visibility)
    }

    @Test
    fun aGenderSwitchShowsThatGendersLists() {
        val main = home()
        main.binding.clMale.performClick()
        assertTrue(main.binding.maleCheckBox.isChecked && !main.binding.femaleCheckBox.isChecked)
        // After the male switch, the active lists are the male ones: labelModelsAll becomes
        // maleLabels, cartoonsD becomes cartoonsB and starsA becomes starsC.
        assertEquals(AppConfig.maleLabels, AppConfig.labelModelsAll)
        assertEquals(AppConfig.cartoonsB, AppConfig.cartoonsD)
        assertEquals(AppConfig.starsC, AppConfig.starsA)
        // the child has fewer star chips: the header ahead of the labels lays out with them
        main.binding.clChild.performClick()
        app.waitUntil({ true }, 0)
        // With the child chosen, the row count is the labels plus starsD.
        assertEquals(AppConfig.labelModelsAll.size + AppConfig.starsD.size, main.binding.labelList.adapter!!.itemCount)
    }

    @Test
    fun theUpdateCheckStoresTheLatestVersion() {
        home()
        // Waits for the stored latest_version to become non-empty, then checks the value received.
        app.waitUntil({ DataStoreManager.getData("latest_version", "").isNotEmpty() }, 10_000)
        assertEquals("1.0.0", DataStoreManager.getData("latest_version", ""))
    }

    @Test
    fun aWrongRedeemCodeIsRefusedAndARightOneAccepted() {
        val main = home()
        // Three taps on the logo open the redeem dialog, which is then found among the decor
        // view's direct children.
        repeat(3) { main.binding.logoImage.performClick() }
        val dialog = (main.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ExchangeDialog>().single()
        }
        val before = AppConfig.progress

        dialog.binding.inputEdit.setText("WRONG")
        dialog.binding.confirmText.performClick()
        app.waitUntil({ dialog.binding.confirmText.isEnabled }, 10_000)
        assertEquals(View.VISIBLE, dialog.binding.topLayout.visibility)
        // The wrong code leaves topLayout showing and progress unchanged.
        assertEquals(before, AppConfig.progress)

        dialog.binding.inputEdit.setText("GIFT3")
        dialog.binding.confirmText.performClick()
        app.waitUntil({ dialog.binding.bottomLayout.visibility == View.VISIBLE }, 10_000)
        // The accepted code shows bottomLayout and sets progress to 3.
        assertEquals(3, AppConfig.progress)
    }

    @Test
    fun startCleansUpLocalRecordsByAge() {
        // One day in milliseconds. Each age below is subtracted from now.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val db = SaltDatabase.getInstance(RuntimeEnvironment.getApplication())
        fun image(id: Int, age: Long) = ImageInfo().apply { image_id = id; create_time = now - age }
        // Image rows 8 and 6 days old: only the 6-day-old one survives the start.
        db.imageInfoDao.insert(image(1, 8 * day))
        db.imageInfoDao.insert(image(2, 6 * day))
        fun photo(id: Int, created: Long, carted: Long = 0, browsed: Long = 0) = PhotoInfo().apply {
            photo_id = id; create_time = now - created
            if (carted > 0) { this.carted = true; cart_time = now - carted }
            if (browsed > 0) browse_time = now - browsed
        }
        // Row 10 is 16 days old with no cart or browse. Row 11 is 14 days old but was carted 15
        // days ago. Row 12 was carted a day ago and browsed 3 days ago. Row 13 was browsed a
        // minute ago.
        db.photoInfoDao.insert(photo(10, 16 * day))
        db.photoInfoDao.insert(photo(11, 14 * day, carted = 15 * day))
        db.photoInfoDao.insert(photo(12, 1 * day, carted = 1 * day, browsed = 3 * day))
        db.photoInfoDao.insert(photo(13, 1 * day, browsed = 1 * 60_000L))

        home()
        assertEquals(listOf(2), db.imageInfoDao.queryImageInfoList().map { it.image_id })
        val photos = db.photoInfoDao.queryAllList().associateBy { it.photo_id }
        // Row 10 is deleted and the others stay.
        assertEquals(setOf(11, 12, 13), photos.keys)
        // Row 11 stays but leaves the cart, while row 12's recent cart holds.
        assertEquals(listOf(false, true), listOf(photos[11]!!.carted, photos[12]!!.carted))
        // Row 12's 3-day-old browse is cleared to 0, while row 13's one-minute-old browse is kept.
        assertEquals(0L, photos[12]!!.browse_time)
        assertTrue(photos[13]!!.browse_time > 0)
    }

    @Test
    fun detailsKeepTheSelectionAtFifteen() {
        val main = home()
        // Brings the selection to fifteen with selected copies of model 102 under the keys 90 to
        // 914.
        repeat(15) { AppConfig.modelsByKey["9${it}"] = AppConfig.modelsByKey["102"]!!.copy(selected = true) }
        main.binding.rlCheckAll.performClick()
        app.waitUntil({ main.binding.allModelList.modelIds.isNotEmpty() }, 5_000)
        app.tap(main.binding.allModelList, 0)
        val details = app.start(shadowOf(main).nextStartedActivityForResult.intent) as ModelDetailsActivity
        // Choosing model 101 with fifteen already selected leaves details open and 101 unselected,
        // and shows a toast.
        details.binding.choose.performClick()
        assertTrue(!details.isFinishing)
        assertTrue(!AppConfig.modelsByKey["101"]!!.selected)
        assertEquals("D", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPartnerCodeOnTheClipboardOpensThePartnerScreenWhichConvertsIt() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "SAVE100"))
        home()
        // The or short-circuits: once app.current is the partner screen, followStarted is no
        // longer called. Until then, each pass follows any newly started screen.
        app.waitUntil({ app.current is PartnerActivity || app.followStarted() is PartnerActivity }, 10_000)
        val partner = app.current as PartnerActivity
        assertEquals("SAVE100", partner.binding.etInput.text.toString())
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString()) // offered once
        partner.binding.tvConfirm.performClick()
        // Confirming the code leads to one row in the partner list within 10 seconds.
        app.waitUntil({ (partner.binding.rvList.adapter?.itemCount ?: 0) == 1 }, 10_000)
    }

    @Test
    fun textThatIsNoPartnerCodeStaysOnTheClipboard() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("num", "10001")) // a user id copied in the settings
        home()
        app.waitUntil({ ShadowToast.getTextOfLatestToast()?.contains("404") == true }, 10_000) // the server knows no such code
        // The clipboard text stays in place when the code is refused.
        assertEquals("10001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shownModelsAreReportedAndMarkedOnceTheServerSaysOk() {
        val rows = home().binding.labelList
        // Scrolling to the last row brings the home's rows into view before the exposure wait.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        app.waitUntil({ AppConfig.modelsByKey["101"]!!.exposed }, 10_000)
        // The server recorded exactly one exposure for model 101.
        assertEquals(1, app.server.recorded("exposure:101"))
    }

    @Test
    fun anInstalledPartnerAppIsCheckedAndItsCodeAccepted() {
        // The check runs with the language set to zh_CN and the package installed below. The wait
        // ends when the LEQIAI flag turns true.
        DataStoreManager.putData("app_language", "zh_CN")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "ai.cymezo.love" })
        home()
        app.waitUntil({ DataStoreManager.getData("LEQIAI", false) }, 10_000)
    }

    @Test
    fun theOrdersEntryOpensTheOrderList() {
        val main = home()
        main.binding.tvOrder.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, started.component!!.className)
        // The order list is started with source_page set to setting, even from the home.
        assertEquals("setting", started.getStringExtra("source_page"))
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = home()
        // The first back leaves the home open, and the second right after it finishes the
        // activity.
        main.onBackPressed()
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
