/*
 * Hosts a MoodFragment in R.id.container. It is added synchronously with commitNow only on first
 * creation; after recreation the saved state is non-null and no new fragment is added.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.ui.fragment.MoodFragment;

public class ExActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MoodFragment.newInstance())
                    .commitNow();
        }

    }
}
