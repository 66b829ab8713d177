package com.braretia.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app as a device would: the Application from the manifest, then the launcher activity and whatever it
 * starts, on a screen tall enough for the app's lists, with the manifest's permissions allowed, running the services
 * that the app starts. After each command it prints the screen, the toasts, the services started or stopped, the
 * stand-in's new log lines (SMS codes) and the dialog or popup on top, and writes the screenshot. Commands from stdin:
 * tap ID|TEXT|ID TEXT, hold ID|TEXT, type ID|HINT TEXT, back, where LAT LNG [ADDRESS], show, quit. The camera and the
 * picture pickers answer with a small photo, the microphone records silence, the storage holds a small document. Run
 * with the README's start command (surefire skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowInstantScroller.class, ShadowSilentRecorder.class}, qualifiers = "h2400dp")
public class DeviceRun {
    private static final String BUILD = System.getProperty("buildDir", "target");
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<String, Integer> startIds = new HashMap<>();
    private final List<String> serviceNotes = new ArrayList<>();
    private final PrintStream out = System.out;
    private Application app;
    private int toastsSeen;
    private long logSeen;

    public static void main(String[] args) {
        JUnitCore.main(DeviceRun.class.getName());
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        document();
        phoneId(app);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(ShadowSilentRecorder::played);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 2);
            String arg = w.length > 1 ? w[1] : "";
            try {
                if (w[0].equals("quit")) {
                    break;
                } else if (w[0].equals("tap")) {
                    tap(arg);
                } else if (w[0].equals("hold")) {
                    hold(arg);
                } else if (w[0].equals("type")) {
                    String[] t = arg.split(" ", 2);
                    EditText f = field(named(t[0]));
                    f.setText(t.length > 1 ? t[1] : "");
                    if (f.getParent() instanceof NumberPicker) turn((NumberPicker) f.getParent(), f.getText().toString());
                } else if (w[0].equals("back")) {
                    window().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (w[0].equals("where")) {
                    String[] p = arg.split(" ", 3);
                    BDLocation here = new BDLocation();
                    here.setLocType(BDLocation.TypeGpsLocation);
                    here.setLatitude(Double.parseDouble(p[0]));
                    here.setLongitude(Double.parseDouble(p[1]));
                    here.setAddrStr(p.length > 2 ? p[2] : null);
                    here.setLocationDescribe(here.getAddrStr()); // the screens that show the place read it
                    LocationClient.setLastKnownLocation(here);
                    AMapLocation amap = new AMapLocation("gps");
                    amap.setLatitude(here.getLatitude());
                    amap.setLongitude(here.getLongitude());
                    amap.setAddress(here.getAddrStr());
                    AMapLocationClient.setLastKnownLocation(amap);
                } else if (!w[0].equals("show")) {
                    out.println("commands: tap ID|TEXT|ID TEXT | hold ID|TEXT | type ID|HINT TEXT | back"
                            + " | where LAT LNG [ADDRESS] | show | quit");
                    continue;
                }
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            settle();
            show();
        }
    }

    /** A small document on the phone's storage, where the file picker looks (the camera's photo's counterpart). */
    private static void document() throws IOException {
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        try (FileOutputStream f = new FileOutputStream(new File(dir, "费用明细.txt"))) {
            f.write("交通 120.00\n住宿 380.00\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The id a phone has of its own (Settings.Secure.ANDROID_ID; Robolectric's has none): the app files its uploads under it. */
    public static void phoneId(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7b1d4386");
    }

    /** The phone's media provider, as far as the camera needs it: a file handed to the camera is scanned to its uri. */
    public static class Media extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return null;
        }

        public String getType(Uri u) {
            return null;
        }

        public Uri insert(Uri u, ContentValues v) {
            return null;
        }

        public int delete(Uri u, String s, String[] a) {
            return 0;
        }

        public int update(Uri u, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = top();
        if (below != null) below.pause();
        stack.push(Robolectric.buildActivity(c, intent).setup());
        if (below != null) below.stop();
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    /**
     * Runs the main looper while background work (network, database) hands results back; follows started activities,
     * answers the camera and pickers, and hands a finished activity's result to the one below.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(top().get()).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                i = 0;
            }
            ShadowActivity.IntentForResult asked = shadowOf(top().get()).getNextStartedActivityForResult();
            if (asked != null && asked.intent.getComponent() == null) {
                shadowOf(top().get()).receiveResult(asked.intent, Activity.RESULT_OK, picture(asked.intent));
                i = 0;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (stack.size() == 1 || !c.get().isFinishing()) continue;
                boolean wasTop = c == top();
                stack.remove(c);
                (wasTop ? c.pause().stop() : c).destroy();
                if (!wasTop) continue;
                top().restart();
                try {
                    shadowOf(top().get()).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: no result to hand back
                }
                top().resume();
            }
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; i = 0) {
                if (s.getComponent() != null) startService(s);
            }
            for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null; ) {
                if (s.getComponent() != null) stopService(s);
            }
            for (ServiceController<? extends Service> s : new ArrayList<>(services.values())) {
                int stopId = shadowOf(s.get()).getStopSelfId(); // stopSelf(startId) stops after the last start only
                boolean last = stopId == 0 || stopId == startIds.get(s.get().getClass().getName());
                if (shadowOf(s.get()).isStoppedBySelf() && last) stopService(s.getIntent());
            }
            Thread.sleep(100);
        }
    }

    /** A started service is created once, then gets each start command (an IntentService hands it to its worker). */
    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        if (!services.containsKey(name)) {
            Class<? extends Service> c = Class.forName(name).asSubclass(Service.class);
            services.put(name, Robolectric.buildService(c, intent).create());
            startIds.put(name, 0);
        }
        startIds.put(name, startIds.get(name) + 1);
        services.get(name).withIntent(intent).startCommand(0, startIds.get(name));
        serviceNotes.add("service started: " + name);
    }

    /** stopService or stopSelf: the running service is destroyed. */
    private void stopService(Intent intent) {
        ServiceController<? extends Service> s = services.remove(intent.getComponent().getClassName());
        if (s == null) return;
        s.destroy();
        serviceNotes.add("service stopped: " + intent.getComponent().getClassName());
    }

    /** What the phone's camera or picture picker hands back: a small photo, written to the request's output if any. */
    private Intent picture(Intent asked) throws Exception {
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Uri photo = output != null ? output : Uri.fromFile(new File(app.getCacheDir(), "photo.jpg"));
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (OutputStream jpeg = app.getContentResolver().openOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        out.println("(camera/picker: a photo at " + photo + ")");
        return output != null ? null : new Intent().setData(photo);
    }

    /**
     * The window on top: the latest dialog or popup shown over the top activity, else its screen. A window of a
     * finishing or destroyed activity is skipped: a device removes it with its activity.
     */
    private View window() {
        View screen = top().get().getWindow().getDecorView(), top = screen;
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.indexOf(screen) + 1; i < roots.size(); i++) {
            Context c = roots.get(i).getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            boolean gone = c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
            if (roots.get(i).isShown() && !gone) top = roots.get(i);
        }
        return top;
    }

    /** The shown view with that id: on top first, then the screen (a hidden tab's view with the same id is skipped). */
    private View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View v = id == 0 ? null : shown(window(), id);
        if (v == null && id != 0) v = shown(top().get().getWindow().getDecorView(), id);
        if (v == null) throw new IllegalArgumentException("no view with id " + name + " on this screen");
        return v;
    }

    private View shown(View v, int id) {
        if (!onScreen(v)) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shown(((ViewGroup) v).getChildAt(i), id);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Shown and on the screen: a ViewPager's neighbouring page, laid out beside the screen, is not. */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The field itself, or the first field inside a view made of several (a code entry's boxes). */
    private EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText inner = field(((ViewGroup) v).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    /** A wheel turned to the value typed into its field, as a finger turns it: its listener hears the change. */
    private void turn(NumberPicker wheel, String value) {
        int i = wheel.getDisplayedValues() == null ? -1 : Arrays.asList(wheel.getDisplayedValues()).indexOf(value);
        if (i < 0) throw new IllegalArgumentException("no " + value + " on this wheel");
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, wheel.getMinValue() + i), ClassParameter.from(boolean.class, true));
    }

    /**
     * The view with that id, else the one showing that text or a field with that hint (on top, else the screen), else
     * for "ID TEXT" the view with that id in the row showing that text (the nearest view around the text holding one).
     */
    private View named(String what) {
        try {
            return find(what);
        } catch (IllegalArgumentException noId) {
            View[] near = new View[1];
            View v = withText(window(), what, near);
            if (v == null && near[0] == null) v = withText(top().get().getWindow().getDecorView(), what, near);
            if (v == null) v = near[0];
            String[] w = what.split(" ", 2);
            int id = app.getResources().getIdentifier(w[0], "id", app.getPackageName());
            for (View p = v == null && id != 0 && w.length > 1 ? named(w[1]) : null; v == null && p != null;
                 p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                v = shown(p, id);
            }
            if (v == null) throw new IllegalArgumentException("no view with id or text " + what + " on this screen");
            return v;
        }
    }

    /** Taps the view with that id or text, or its clickable parent, or its list row. */
    private void tap(String what) throws InterruptedException {
        View v = named(what);
        while (!v.isClickable() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = parent;
        }
        touch(v, v.getWidth() / 2f, v.getHeight() / 2f, 0); // as a finger: a clickable view clicks as it lifts
    }

    /**
     * A finger on the view with that id or text, through its window (a list's row long-presses, a view's own touch
     * handling gets it), held past the long-press time and a second more (a voice message counts whole seconds), then
     * lifted.
     */
    private void hold(String what) throws InterruptedException {
        View v = named(what);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f,
                ViewConfiguration.getLongPressTimeout() + 1000);
    }

    /**
     * A finger down at (x, y) on the view, kept there so long, then lifted. Meanwhile the main looper runs and the
     * wall clock goes (the app times a recording by it); frames come as the clock goes, else an endless animation (a
     * held button's pulse) would run the clock on.
     */
    private void touch(View v, float x, float y, long millis) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        v.dispatchTouchEvent(touch);
        touch.recycle();
        ShadowChoreographer.setPaused(true);
        for (long held = 0; held < millis; held += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        ShadowChoreographer.setPaused(false);
        touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(touch);
        touch.recycle();
    }

    /** The shown view whose text (or a field's hint) is that text; near[0] gets the first whose text holds it. */
    private View withText(View v, String text, View[] near) {
        if (!onScreen(v)) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            boolean hint = v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()));
            if (t.equals(text) || hint) return v;
            if (near[0] == null && t.contains(text)) near[0] = v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = withText(((ViewGroup) v).getChildAt(i), text, near);
            if (hit != null) return hit;
        }
        return null;
    }

    private void show() throws Exception {
        Activity a = top().get();
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap)); // the frame first: a ViewPager scrolls to the page chosen as it draws
        out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        texts(root);
        try (RandomAccessFile log = new RandomAccessFile(new File(BUILD, "stand-in.log"), "r")) {
            log.seek(logSeen);
            for (String l; (l = log.readLine()) != null; ) out.println("  " + l);
            logSeen = log.getFilePointer();
        } catch (IOException noLog) {
            // the stand-in runs apart (python3 stubs/server/server.py)
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.println("  toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
        for (String note : serviceNotes) out.println("  " + note);
        serviceNotes.clear();
        View top = window();
        if (top != root) {
            String kind = top.getClass().getSimpleName();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.getWindow().getDecorView() == top) kind = d.getClass().getName();
            }
            out.println("-- on top: " + kind);
            texts(top);
        }
        String png = new File(BUILD, "screen.png").getPath();
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        out.println("(screenshot: " + png + ")");
        out.flush();
    }

    private void texts(View v) {
        if (!onScreen(v)) return;
        String id = v.getId() > 0 ? name(v.getId()) : null;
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
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    private String name(int id) {
        try {
            String pkg = app.getResources().getResourcePackageName(id);
            return pkg.equals("android") ? null : app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
