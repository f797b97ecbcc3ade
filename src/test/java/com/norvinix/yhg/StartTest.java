/*
 * Follows the app's start path: the package's launch intent must name SplashActivity. After two
 * seconds of main-looper time the splash must have started MainActivity. Clicking the 购物车 tab must
 * then set MainActivity.index to 3 and leave a sticky EventBean with index 3 on EventBus.
 */
package com.norvinix.yhg;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.norvinix.yhg.net.bean.EventBean;

import com.next.easynavigation.view.EasyNavigationBar;
import com.norvinix.yhg.view.activity.MainActivity;
import com.norvinix.yhg.view.activity.SplashActivity;

import phone.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        TestShop.start();
    }

    @Test
    public void launcherOpensMainActivityWithItsTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(Phone.PACKAGE);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        AppCompatActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the clock forward 2 s, running only the delayed posts that fall due within that
        // span, so the splash's handoff must be scheduled inside it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        EasyNavigationBar bar = main.findViewById(R.id.navi_main);
        // index is static, so it shows the tab the screen last switched to.
        assertEquals(0, MainActivity.index);
        assertEquals(0, bar.getCurrentPosition());
        ArrayList<View> tabs = new ArrayList<>();
        // Finds the tab by its label text; exactly one view must carry it.
        bar.findViewsWithText(tabs, "购物车", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tabs.size());
        tabs.get(0).performClick();
        assertEquals(3, MainActivity.index);
        // Sticky events stay on EventBus after posting, so reading it now shows what the click
        // published.
        EventBean sticky = EventBus.getDefault().getStickyEvent(EventBean.class);
        assertEquals(3, sticky.getIndex());
    }
}
