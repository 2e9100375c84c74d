package online.calrotec.as.salt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/** What a screen shows, as a person sees it: the controls that can't be seen, touches, and a picture of the window. */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** The id's name, or "-". */
    public static String name(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /**
     * The shown views with an id (the ones code looks up) or a text that are 0 px wide or high while they have something
     * to show, or lie off the screen (outside a scrolling list or pager, whose content may lie beyond it).
     */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        Rect screen = new Rect(0, 0, root.getRootView().getWidth(), root.getRootView().getHeight());
        faults(root, screen, out);
        return out;
    }

    private static void faults(View v, Rect screen, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean counts = v.getId() != View.NO_ID || v instanceof TextView && ((TextView) v).length() > 0;
        if (counts) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            if ((v.getWidth() == 0 || v.getHeight() == 0) && showsSomething(v)) out.add("0 px: " + describe(v, r));
            else if (!scrolled(v) && !screen.contains(r)) out.add("off the screen: " + describe(v, r));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) faults(((ViewGroup) v).getChildAt(i), screen, out);
        }
    }

    /** Whether the view has something to show or take: a tap, a text, a picture, rows or shown children. */
    private static boolean showsSomething(View v) {
        if (v.isClickable()) return true;
        if (v instanceof TextView) return ((TextView) v).length() > 0;
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null;
        if (v instanceof RecyclerView) {
            return ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE) return true;
            }
            return false;
        }
        return v.getBackground() != null;
    }

    private static String describe(View v, Rect r) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + " " + name(v) + text + " " + r.toShortString();
    }

    /** Whether the view sits in something that scrolls it into sight. */
    private static boolean scrolled(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof AbsListView || p instanceof ViewPager
                    || p instanceof ViewPager2) return true;
        }
        return false;
    }

    /** A finger's tap at the middle of the view, given to its window as the system would; false if nothing took it. */
    public static boolean touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean taken = window.dispatchTouchEvent(down) && window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return taken;
    }

    /** Saves a picture of the window to the file; false where native graphics don't run. */
    public static boolean picture(View root, String file) {
        View window = root.getRootView();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return true;
        } catch (IOException | RuntimeException | LinkageError e) {
            return false;
        }
    }
}
