/*
 * Resolves the launch intent through the package manager, which reads the manifest, and builds
 * whatever activity that intent names. The test passes only if that activity is StartMenu. The
 * class does not extend AppTest, so no ad flags are reset here.
 */
package com.elrorel.guidekbcplay.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the manifest's launch intent brings up StartMenu. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launchIntentStartsStartMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());

        assertEquals(StartMenu.class, Robolectric.buildActivity(launcher, launch).setup().get().getClass());
    }
}
