package online.calrotec.as.salt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): Robolectric, the app's host here, launches the manifest's launcher activity with the
 * app's server settings pointed at the server stand-in, follows the screens the app starts for a while, then prints
 * what the screen shows and saves a picture of it to target/start-screen.png where native graphics run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppHarness app = new AppHarness();
        try {
            app.launch();
            long end = System.currentTimeMillis() + Long.getLong("start.seconds", 8) * 1000;
            app.waitUntil(() -> {
                app.followStarted();
                return System.currentTimeMillis() > end;
            }, Long.MAX_VALUE / 4);
            System.out.println("SCREEN " + app.current.getClass().getName());
            for (String text : app.visibleTexts()) System.out.println("  TEXT " + text);
            if (ScreenCheck.picture(app.current.getWindow().getDecorView(), "target/start-screen.png")) {
                System.out.println("PICTURE target/start-screen.png");
            } else {
                System.out.println("no picture");
            }
        } finally {
            app.stop();
        }
    }
}
