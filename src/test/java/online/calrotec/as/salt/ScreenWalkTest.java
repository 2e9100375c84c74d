/*
 * Walks the app from the launcher through the privacy agreement to the home, then into the
 * settings, orders, custom suggestion and model screens, the gender popup and the cart, touching
 * each control instead of calling its click handler. Every step goes through touch, which first
 * runs ScreenCheck over the control, and check, which fails with ScreenCheck's list of faults for
 * a whole view tree. The AppHarness field holds the current screen: followStarted moves it onto
 * the activity a touch started, so opens puts it back on the home after each visit, and stop tears
 * the harness down after each test.
 */
package online.calrotec.as.salt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialogs.GenderPopup;
import app.dialogs.PrivacyDialog;
import online.calrotec.as.salt.ui.main.MainActivity;
import online.calrotec.as.salt.ui.model.ModelDetailsActivity;
import online.calrotec.as.salt.ui.order.list.OrderListActivity;
import online.calrotec.as.salt.ui.photo.custom.CustomSuggestActivity;
import online.calrotec.as.salt.ui.setting.SettingActivity;

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp: each control is reached by a finger's
 * touch at its middle, and no shown control or text is 0 px or off the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own harness, and stop
     * releases it afterwards.
     */
    private final AppHarness app = new AppHarness();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theFirstScreensAreUsableByTouch() {
        app.start(app.launcherIntent());
        PrivacyDialog privacy = app.privacyDialog();
        check("privacy agreement", privacy.getBinding().getRoot());
        touch(privacy.getBinding().agree);
        // Polls for up to 30 seconds until the agreement has led to the home and the home's label
        // list holds at least one row. Each pass calls followStarted, so app.current moves onto
        // whatever screen was started.
        app.waitUntil(() -> {
            app.followStarted();
            return app.current instanceof MainActivity
                    && ((MainActivity) app.current).getBinding().labelList.getAdapter() != null
                    && ((MainActivity) app.current).getBinding().labelList.getAdapter().getItemCount() > 0;
        }, 30_000);
        MainActivity home = (MainActivity) app.current;
        check("home", home.getBinding().getRoot());

        // Each call starts from the home again, because opens sets app.current back to it.
        opens(home, home.getBinding().clSetting, SettingActivity.class);
        opens(home, home.getBinding().tvOrder, OrderListActivity.class);
        opens(home, home.getBinding().tvCustom, CustomSuggestActivity.class);
        opens(home, home.getBinding().labelList.findViewById(R.id.O0), ModelDetailsActivity.class); // a model's picture

        // The gender popup is checked over the home's whole decor view, because it is shown inside
        // that tree and not as a screen of its own.
        touch(home.getBinding().genderLinearLayout);
        check("gender choice", home.getWindow().getDecorView());
        touch(shown(home, GenderPopup.class).findViewById(R.id.tv_male));
        // The touch on the popup's male entry must tick the home's own male checkbox.
        assertTrue("the male choice took no touch", home.getBinding().maleCheckBox.isChecked());

        touch(home.getBinding().tvCart);
        check("cart", home.getWindow().getDecorView());
        View close = home.getWindow().getDecorView().findViewById(R.id.l0); // the cart's close
        touch(close);
        // Once the cart is closed, its close control has left the window, and that is how the cart
        // is known to be gone.
        assertFalse("the cart is still open", close.isAttachedToWindow());
    }

    /** Touches the control on the home and checks the screen it opens. */
    private void opens(MainActivity home, View control, Class<? extends Activity> screen) {
        touch(control);
        // followStarted returns null when the touch started no activity, and fail throws, so the
        // class comparison below never sees null.
        Activity next = app.followStarted();
        if (next == null) fail("the touch on " + ScreenCheck.name(control) + " opened nothing");
        assertEquals(screen, next.getClass());
        app.waitUntil(() -> true, 0);
        check(screen.getSimpleName(), next.getWindow().getDecorView());
        // followStarted moved app.current onto the opened screen. Putting the home back lets the
        // next followStarted look from the home.
        app.current = home;
    }

    /** The popup of the class that the screen shows over its content. */
    private static View shown(Activity screen, Class<? extends View> popup) {
        // Searches the decor tree in pre-order and returns the first match, so the outermost and
        // earliest popup wins. Finding none fails the test.
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), popup, found);
        assertFalse(popup.getSimpleName() + " is not shown", found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, Class<? extends View> type, List<View> found) {
        // The root itself is tested before its children, and a view that is not a group ends the
        // recursion.
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private void touch(View control) {
        try {
            Thread.sleep(600); // past the controls' guard against double taps
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The control is checked before it is touched, so a control of 0 px or off the screen
        // fails with its own name instead of as a missed touch.
        check(ScreenCheck.name(control), control);
        // ScreenCheck.touch reports whether the control took the touch, and false fails the step.
        assertTrue(ScreenCheck.name(control) + " took no touch", ScreenCheck.touch(control));
        app.waitUntil(() -> true, 0);
    }

    private static void check(String screen, View view) {
        List<String> faults = ScreenCheck.faults(view);
        // The message carries the whole faults list, so one failure names every fault found on the
        // screen.
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }
}
