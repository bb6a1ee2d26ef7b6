/*
 * Shows one content page and readies ad type 131 on create; pressing back runs the default back
 * handling first, then shows an ad.
 */
package com.valnelor.tricksclashofclans;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class PageClashOfClans2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        Appodeal.disableLocationPermissionCheck();
        // Auto caching is turned off before initialize, so type 131 loads only through the cache
        // call below.
        Appodeal.setAutoCache(131, false);
        Appodeal.initialize(this, Constants.APPODEAL_KEY, 131);
        Appodeal.cache(this, 131);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Falls back to type 3 whenever type 128 has nothing loaded.
        if(Appodeal.isLoaded(128)) {
            Appodeal.show(this, 128);
        } else {
            Appodeal.show(this, 3);
        }

    }
}
