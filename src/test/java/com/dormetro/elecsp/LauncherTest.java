/*
 * Finds the app's launcher entries through the package manager, as a home screen would, and starts
 * each one with Robolectric. It checks that there is exactly one entry per calculator, that each
 * screen's title is its heading string and that each screen has an action bar.
 */
package com.dormetro.elecsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts every calculator as a launcher does: from the manifest's launcher entries. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void everyLauncherEntryOpensItsCalculator() throws Exception {
        // Maps each expected activity class name to its title resource; an entry that is not in
        // the map fails when its null is unboxed below.
        Map<String, Integer> titles = new HashMap<>();
        titles.put(ResistanceSeriesActivity.class.getName(), R.string.rseries_head);
        titles.put(ResistanceParallelActivity.class.getName(), R.string.rparallel_head);
        titles.put(InductanceSeriesActivity.class.getName(), R.string.iseries_head);
        titles.put(InductanceParallelActivity.class.getName(), R.string.iparallel_head);
        titles.put(CapacitanceParallelActivity.class.getName(), R.string.cparallel_head);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Together with the lookup below, this catches both a missing and an extra launcher entry.
        assertEquals(titles.size(), entries.size());
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            // Copies the main intent's action and category and targets this one activity.
            Intent launch = new Intent(main).setClassName(entry.activityInfo.packageName, name);
            // Loads the class by its manifest name; asSubclass throws if it is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                    .setup().get();
            assertEquals(screen.getString(titles.get(name)), screen.getTitle().toString());
            assertNotNull("the title and menu need an action bar", screen.getActionBar());
            System.out.println("Opened " + name + ": " + screen.getTitle());
        }
    }
}
