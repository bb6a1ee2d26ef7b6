package com.valnelor.tricksclashofclans;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.appodeal.ads.Appodeal;

/**
 * Splash screen that turns into the home menu after five seconds; each button opens one of five
 * pages.
 */
public class HomeClashOfClans extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        Appodeal.disableLocationPermissionCheck();
        // Auto caching goes off before initialize, so type 131 is loaded only by the explicit
        // cache call below.
        Appodeal.setAutoCache(131, false);
        Appodeal.initialize(this, Constants.APPODEAL_KEY, 131);
        Appodeal.cache(this, 131);

        // The handler, made with the activity on the UI thread, posts to that thread's looper, so
        // the delayed body runs on the UI thread.
        handler.postDelayed(new Runnable() {

            public void run() {
                // Falls back to type 3 when the type 128 ad has not finished loading.
                if(Appodeal.isLoaded(128)) {
                    Appodeal.show(HomeClashOfClans.this, 128);
                } else {
                    Appodeal.show(HomeClashOfClans.this, 3);
                }
                // The buttons exist only in activity_home, so they must be looked up after this
                // layout is set.
                setContentView(R.layout.activity_home);

                final Button button1 = findViewById(R.id.button1);
                final Button button2 = findViewById(R.id.button2);
                final Button button3 = findViewById(R.id.button3);
                final Button button4 = findViewById(R.id.button4);
                final Button button5 = findViewById(R.id.button5);

                // One listener serves all five buttons and picks the page by view id.
                final View.OnClickListener clickListener = new View.OnClickListener() {
                    Intent intent;

                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.button1:
                                intent = new Intent(HomeClashOfClans.this, PageClashOfClans1.class);
                                break;
                            case R.id.button2:
                                intent = new Intent(HomeClashOfClans.this, PageClashOfClans2.class);
                                break;
                            case R.id.button3:
                                intent = new Intent(HomeClashOfClans.this, PageClashOfClans3.class);
                                break;
                            case R.id.button4:
                                intent = new Intent(HomeClashOfClans.this, PageClashOfClans4.class);
                                break;
                            case R.id.button5:
                                intent = new Intent(HomeClashOfClans.this, PageClashOfClans5.class);
                                break;
                        }
                        startActivity(intent);
                    }
                };

                button1.setOnClickListener(clickListener);
                button2.setOnClickListener(clickListener);
                button3.setOnClickListener(clickListener);
                button4.setOnClickListener(clickListener);
                button5.setOnClickListener(clickListener);

            }
        }, 5000); //определяем время, в течении которого отображается заставка. В данном примере 5000 миллисекунд = 5 секунд.

    }

    @Override
    protected void onDestroy() {
        // Left before the five seconds are up: the menu and its ad are not shown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
