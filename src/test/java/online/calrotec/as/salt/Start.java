package online.calrotec.as.salt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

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
            View decor = app.current.getWindow().getDecorView();
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("PICTURE target/start-screen.png");
            } catch (RuntimeException | LinkageError e) {
                System.out.println("no picture: " + e);
            }
        } finally {
            app.stop();
        }
    }
}
