/*
 * Activates the metrics library with the shared key when the application starts, then turns on
 * automatic activity tracking.
 */
package com.valnelor.tricksclashofclans;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class YandexClashOfClans extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetrica.activate(getApplicationContext(), Constants.YANDEX_KEY);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
