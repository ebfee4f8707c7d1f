/*
 * Test screen that, on each resume, builds an object through a_2.a with the app id and this
 * activity, passes it the token, and calls a() on it. It then registers two callback objects
 * through d_2.a and i_2.a, each bound to this activity, and only the first one's Intent callback
 * stores anything, in goIntent. Tapping the floating button launches that stored Intent for a
 * result under OFFERWALL_REQUEST_CODE and does nothing until an Intent has arrived. An
 * IllegalArgumentException thrown during setup is only logged.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import g.d.a_2;
import g.d.f.b;
import g.d.j.d_2;
import g.d.j.e_2;
import g.d.j.f_2;
import g.d.j.h_2;
import g.d.j.i_2;

import java.util.Objects;

public class TestFyberActivity extends AppCompatActivity {

    //for Test App Info
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String SECURITY_TOKEN = "YOUR_SECURITY_TOKEN";
    // Request code used when launching the received intent.
    protected static final int OFFERWALL_REQUEST_CODE = 8795;
    /**
     * Holds the latest Intent delivered to the first callback. It stays null until one arrives,
     * and later deliveries, including those from setup repeated on later resumes, overwrite it.
     */
    private Intent goIntent;

    private void initFyber() {
        try {
            a_2 requester = a_2.a(APP_ID, this);
            requester.a(SECURITY_TOKEN);

            requester.a();

            d_2.a(new e_2() {
                @Override
                public void a(Intent intent) {
                    goIntent = intent;
                }

                @Override
                public void a(f_2 error) {
                }
            }).a(this);

            i_2.a(new h_2() {
                @Override
                public void a(b response) {
                    // Of the second callback's three methods, only the success path logs, printing
                    // the value of c() on the response.
                    Log.e("TAG", "onSuccess: " + response.c());
                }

                @Override
                public void a(g.d.f.a_2 result) {
                }

                @Override
                public void a(f_2 error) {
                }
            }).a(this);
        } catch (IllegalArgumentException e) {
            // Setup failures of this type are logged at debug level, so the screen keeps running.
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_fyber);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestOrShowAd();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setup runs here, not in onCreate, so it repeats each time the screen returns to the
        // foreground and the callbacks are registered again.
        initFyber();
    }

    /**
     * Launches the intent received during initialization, if there is one.
     */
    protected void requestOrShowAd() {
        // The field is copied to a local so that the null check and the launch use the same
        // reference.
        Intent goIntent = this.goIntent;
        if (goIntent != null) {
            startActivityForResult(goIntent, OFFERWALL_REQUEST_CODE);
        }
    }

}
