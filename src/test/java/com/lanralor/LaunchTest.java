/*
 * For each app row, asks the package manager for every MAIN/LAUNCHER activity, picks the one whose
 * label matches the row, and starts it with that same intent through Robolectric. The assertions
 * then check the resolved class name, and the start button and full-screen flag of the splash that
 * opens.
 */
package com.lanralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: each launcher entry is resolved and started as a launcher does. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LaunchTest {

    @Parameters(name = "{1}")
    public static List<Object[]> apps() {
        return Apps.all();
    }

    private final String app;
    private final String label;

    public LaunchTest(String app, String label) {
        this.app = app;
        this.label = label;
    }

    @Test
    public void launcherEntryOpensFullScreenSplashWithStartButton() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> entries = packageManager.queryIntentActivities(launch, 0);
        // All six apps share one test package, so the query must return exactly six entries;
        // adding or removing a launcher entry fails every row.
        assertEquals(6, entries.size());
        ActivityInfo entry = null;
        for (ResolveInfo info : entries) {
            // The loop has no break, so if labels repeat, the last match wins; contentEquals
            // compares the loaded label's text.
            if (label.contentEquals(info.loadLabel(packageManager))) {
                entry = info.activityInfo;
            }
        }
        assertNotNull("no launcher entry labelled " + label, entry);
        assertEquals("com.lanralor." + app + ".SplashActivity", entry.name);

        // Made explicit so the splash receives the same intent that was resolved.
        launch.setClassName(entry.packageName, entry.name);
        Activity splash = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), launch)
                .setup().get();
        Button start = splash.findViewById(R.id.mBtnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start", start.getText().toString());
        // FLAG_FULLSCREEN is tested as one bit, as other window flags may be set alongside it.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
