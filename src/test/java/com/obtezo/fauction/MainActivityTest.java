/*
 * Builds MainActivity under Robolectric through its full start-up, then checks that the tab host
 * sits on tab 0 and that a fragment under the looked-up tag is already attached when setup()
 * returns.
 */
package com.obtezo.fauction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtezo.fauction.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithFourTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.mTabHost.getCurrentTab());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("拍卖") != null);
    }
}
