/*
 * Checks under Robolectric that generated resource ids, a styleable's attributes and the
 * manifest's launcher setup agree. One test resolves each R id back to its name, another parses a
 * built attribute set, and the last starts the launch-intent activity and compares its title,
 * theme and app metadata with resources.
 */
package com.telnebex.spidersuperherocop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes, not resource ids, so resolving
            // them as names would fail.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // A string field app_name must resolve to package:string/app_name.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void loadingImageViewReadsItsAttributes() {
        TypedArray array = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.circleCrop, "true").build(), R.styleable.LoadingImageView);
        // adjust_height must map to the enum value 2 the attribute declares; 0 is only the
        // fallback when it is missing.
        assertEquals(2, array.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
        assertTrue(array.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }

    @Test
    public void launcherStartsTheGame() throws Exception {
        PackageManager pm = app.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        // The false default makes this fail when the theme lacks windowFullscreen.
        assertTrue(activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        // Without GET_META_DATA, metaData below would be null.
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
