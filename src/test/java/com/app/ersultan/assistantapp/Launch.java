/*
 * Resolves the activity registered for MAIN and LAUNCHER within the app's own package and builds
 * it under Robolectric with that intent. It then lets the main looper run 1.5 seconds of scheduled
 * work and takes the activity that the first one started. Finally it walks that activity's view
 * tree depth first, printing every visible text view in layout order.
 */
package com.app.ersultan.assistantapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (mvn -B test -Dtest=Launch): starts the launcher activity as Android would,
 * against the backend stand-in, and prints the screen that opens after the splash.
 */
public class Launch extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // setPackage confines resolution to this app, so the launcher entry of another installed
        // package cannot be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<Activity> cls = (Class<Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(cls, main).setup().get();
        System.out.println("Started " + info.activityInfo.name);
        // Runs the main looper's tasks due within the next 1500 ms, so work the first activity
        // posts with a delay up to that long runs before next reads the started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity screen = next(splash);
        idle();
        System.out.println("Opened " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view without an id prints an empty name; otherwise the bare entry name is printed,
            // e.g. a view declared as @+id/etName prints etName.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": \"" + text.getText() + "\"" + (text.getHint() != null ? " (" + text.getHint() + ")" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
