package com.teldevex.mortarcloud.account;

import com.teldevex.mortarcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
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
        NoMenuActivity activity = start(NoMenuActivity.class, null);

        assertNotNull(activity.getSupportActionBar());
        // This screen sets no title text, so the title view in the layout stays empty.
        assertEquals("", text(activity, R.id.title_tv));

        activity.findViewById(R.id.title_left_icon).performClick();
        // The back image calls finish, so the activity reports that it is finishing straight after
        // the click.
        assertTrue(activity.isFinishing());
    }
}
