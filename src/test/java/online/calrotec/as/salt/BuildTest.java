/*
 * Inflates two generated view bindings with the application's inflater and reads a string
 * resource. A test fails when layouts, ids or strings don't resolve under Robolectric.
 */
package online.calrotec.as.salt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import app.ui.binding.ActionBarBinding;
import app.ui.binding.ActivityBlurBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void inflatesOwnBindingAndReadsStrings() {
        Application app = RuntimeEnvironment.getApplication();
        // No parent is passed, so the layout inflates detached from any window.
        ActivityBlurBinding binding = ActivityBlurBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.tvPay);
        // R.layout.Q0 is a values alias of a lower-case layout file; id a5 keeps its R.java value
        assertEquals(0x7f08039b, ActionBarBinding.inflate(LayoutInflater.from(app)).tvTitle.getId());
        // The app's name resource must read Salt.
        assertEquals("Salt", app.getString(R.string.app_name));
    }
}
