/*
 * Shows a DeleteDialog through XPopup over a bare activity. The test checks that it is attached to
 * the decor view with both buttons shown. It also checks that confirming runs the onDelete
 * callback and dismisses the popup.
 */
package app.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void deleteDialogShowsOverActivityAndConfirmRunsOnDelete() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeleteDialog dialog = new DeleteDialog(activity);
        // A one-element array lets the lambda set the flag, since Java lambdas capture only
        // effectively final locals.
        boolean[] deleted = {false};
        dialog.setOnDelete(() -> {
            deleted[0] = true;
            // onDelete is a Kotlin function type returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Back press and outside touches are turned off, so only the buttons can close the popup.
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(decor, dialog.getParent());
        assertTrue(dialog.binding.confirmButton.isShown());
        assertTrue(dialog.binding.cancelButton.isShown());

        dialog.binding.confirmButton.performClick();
        // Idling the main looper runs pending work so the callback and the dismissal complete
        // before the asserts.
        ShadowLooper.idleMainLooper();
        assertTrue(deleted[0]);
        assertFalse(dialog.isShow());
    }
}
