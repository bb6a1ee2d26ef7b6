package com.valnelor.tricksclashofclans;

/**
 * Keys read by every activity and by the Application class at startup.
 */
public class Constants {
    public static final String APPODEAL_KEY = "YOUR_APPODEAL_APP_KEY"; ///Здесь необходимо задать свой APPODEAL_KEY.
    public static final String YANDEX_KEY = "00000000-0000-0000-0000-000000000000"; ///Здесь нужно задать свой YANDEX_KEY.
}
