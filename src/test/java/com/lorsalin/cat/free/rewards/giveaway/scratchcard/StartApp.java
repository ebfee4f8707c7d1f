package com.lorsalin.cat.free.rewards.giveaway.scratchcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/**
 * The start command (README, "Start"): the stand-in game server on this machine, then the
 * application and the activity the manifest marks MAIN/LAUNCHER under Robolectric, with the main
 * looper run until the main screen shows or -Dstart.seconds (default 30) have passed. It prints
 * the texts on screen (the activity's window, then any dialog's) and writes the activity's window
 * to target/start.png. On a fresh install the app stops
 * at its login page; -Dstart.guest=true taps Guest there, as the user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static GameServer server;

    /** Runs before Robolectric creates the application, so the app's setting names this server. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Frames only as the loop below moves the clock, or the loading page's animators would
        // drive it past its own 20 s timeout.
        ShadowChoreographer.setPaused(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        boolean guest = Boolean.getBoolean("start.guest");
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 30) * 1000;
        while (System.currentTimeMillis() < end && activity.findViewById(R.id.main_bottom) == null) {
            // The clock goes no faster than real time, as the app's checks answer on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View guestButton = activity.findViewById(R.id.btn_guest);
            if (guest && guestButton != null && guestButton.isShown()) {
                guestButton.performClick();
                guest = false;
            }
            Thread.sleep(50);
        }
        // A little more time for what the screen opens once it shows (the first gift).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), windows);
        }
        for (View window : windows) {
            printTexts(window);
        }
        View root = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png.getAbsolutePath());
    }

    /** The windows of the dialogs that fragments show, in the order they were added. */
    private static void addDialogs(List<Fragment> fragments, List<View> windows) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    windows.add(dialog.getWindow().getDecorView());
                }
            }
            if (fragment.isAdded()) {
                addDialogs(fragment.getChildFragmentManager().getFragments(), windows);
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
