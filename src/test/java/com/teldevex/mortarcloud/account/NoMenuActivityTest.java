package com.teldevex.mortarcloud.account;

import android.widget.TextView;

import com.teldevex.mortarcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A screen on BaseActivity: its layout's title bar becomes the action bar, and the back image
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoMenuActivityTest {

    @Test
    public void opensWithTitleBarAndBackCloses() {
        NoMenuActivity activity = Robolectric.buildActivity(NoMenuActivity.class).setup().get();

        assertNotNull(activity.getSupportActionBar());
        assertEquals("", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());

        activity.findViewById(R.id.title_left_icon).performClick();
        assertTrue(activity.isFinishing());
    }
}
