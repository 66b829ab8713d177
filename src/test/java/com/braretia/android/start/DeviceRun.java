package com.braretia.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would: the Application from the manifest, then the launcher activity and whatever it
 * starts. Prints the screen (activity and visible texts), writes target/screen.png, then reads commands from stdin:
 * tap ID, type ID TEXT, back, show, quit. Run with the README's start command (not a test: surefire skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRun {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = System.out;

    public static void main(String[] args) {
        JUnitCore.main(DeviceRun.class.getName());
    }

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            try {
                if (w[0].equals("quit")) {
                    break;
                } else if (w[0].equals("tap")) {
                    View v = find(w[1]);
                    if (!v.performClick()) v.callOnClick();
                } else if (w[0].equals("type")) {
                    ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                } else if (w[0].equals("back")) {
                    top().get().onBackPressed();
                } else if (!w[0].equals("show")) {
                    out.println("commands: tap ID | type ID TEXT | back | show | quit");
                    continue;
                }
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            settle();
            show();
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(c, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    /** Runs the main looper while background work (network, database) hands results back; follows started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(top().get()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                i = 0;
            }
            while (stack.size() > 1 && top().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
            Thread.sleep(100);
        }
    }

    private View find(String idName) {
        Activity a = top().get();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on this screen");
        return v;
    }

    private void show() throws Exception {
        Activity a = top().get();
        out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        texts(a.getWindow().getDecorView(), a);
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        out.println("(screenshot: target/screen.png)");
        out.flush();
    }

    private void texts(View v, Activity a) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? name(v.getId(), a) : null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t.length() > 0 || hint != null || id != null) {
                out.println("  " + (id != null ? "[" + id + "] " : "") + (v instanceof EditText ? "field " : "")
                        + t + (t.length() == 0 && hint != null ? "(" + hint + ")" : ""));
            }
        } else if (id != null && v.isClickable()) {
            out.println("  [" + id + "] " + v.getClass().getSimpleName());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), a);
        }
    }

    private String name(int id, Activity a) {
        try {
            String pkg = a.getResources().getResourcePackageName(id);
            return pkg.equals("android") ? null : a.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
