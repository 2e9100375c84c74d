package online.calrotec.as.salt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.PrivacyDialog;
import stubserver.StubServer;

/**
 * Runs the app as its host does: the server stand-in on this machine, the app's server settings pointed at it, the
 * manifest's launcher activity started, and each activity that a screen starts brought up in turn.
 */
public final class AppHarness {
    public final StubServer server = StubServer.start();
    public Activity current;
    public ActivityController<? extends Activity> controller;

    public AppHarness() {
        dropDatabase();
        System.setProperty("salt.base_url", server.baseUrl());
        System.setProperty("salt.wormhole_url", server.baseUrl());
        // WorkManager as for this application (its instance is static: a test's would outlive its application).
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), work,
                new WorkManagerTaskExecutor(work.getTaskExecutor()), true));
    }

    /** Starts the manifest's launcher activity and agrees to the privacy agreement if it asks, as a user does. */
    public Activity launch() {
        Activity splash = start(launcherIntent());
        PrivacyDialog privacy = privacyDialog();
        if (privacy != null) privacy.getBinding().agree.performClick();
        return splash;
    }

    public Intent launcherIntent() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        return intent;
    }

    /** The privacy agreement the current screen shows, or null. */
    public PrivacyDialog privacyDialog() {
        PrivacyDialog dialog = PrivacyDialog.Companion.getInstance();
        return dialog.isAdded() && dialog.getActivity() == current ? dialog : null;
    }

    /** Brings up the activity an intent names, as the system would. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the current screen asked for, if any; returns it (or null). */
    public Activity followStarted() {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Runs the main looper (its clock too) and lets the network threads work, until the condition holds. */
    public void waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting on " + describe());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a list's row as a person would: not within the rows' half-second guard against double taps. */
    public void tap(RecyclerView list, int position) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil(() -> true, 0);
    }

    /** Launches the app and follows the screens it starts until one of the given class shows. */
    public <T extends Activity> T launchUntil(Class<T> screen, long timeoutMs) {
        launch();
        waitUntil(() -> {
            if (!screen.isInstance(current)) followStarted();
            return screen.isInstance(current);
        }, timeoutMs);
        return screen.cast(current);
    }

    /** The texts the current screen shows. */
    public List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public String describe() {
        return current == null ? "no activity" : current.getClass().getName() + " " + visibleTexts();
    }

    /** The database singleton outlives a test's application: each test starts without it. */
    public static void dropDatabase() {
        try {
            java.lang.reflect.Field f = online.calrotec.as.salt.database.SaltDatabase.class.getDeclaredField("database");
            f.setAccessible(true);
            if (f.get(null) != null) ((online.calrotec.as.salt.database.SaltDatabase) f.get(null)).close();
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
    }
}
