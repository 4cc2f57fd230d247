/*
 * Keeps app-wide state in a single static instance: the current user read from Hawk storage and
 * the font scale that BaseActivity applies to every new screen. Hawk must be built before either
 * value is read, so onCreate initialises it first.
 */
package com.news.nanjing.ctu;

import android.app.Application;

import com.news.nanjing.ctu.data.UserData;
import com.news.nanjing.ctu.ui.activity.lives.AgoraManager;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.orhanobut.hawk.Hawk;

/**
 * Holds the logged-in user (never null: an empty UserData when logged out) and the text size.
 */
public class App extends Application {
    private static final String FONT_SCALE = "font_scale";
    /**
     * Null until onCreate runs. Application.onCreate runs before any activity is attached, so
     * screens can read it.
     */
    private static App instance;
    private UserData userBean;
    public float fontScale = 1.0f;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        setUserBean();
        // Falls back to 1.0 when nothing was saved.
        setAppFontSize(Hawk.get(FONT_SCALE, 1.0f));
        AgoraManager.getInstance().init(this);
    }

    public UserData getUserBean() {
        return userBean;
    }

    /**
     * Reloads the user saved under USER_INFO.
     */
    public void setUserBean() {
        userBean = Hawk.get(AppConfig.USER_INFO);
        if (userBean == null) {
            userBean = new UserData();
        }
    }

    /**
     * Only screens created afterwards see the new scale, because BaseActivity reads fontScale once
     * in attachBaseContext.
     */
    public void setAppFontSize(float scale) {
        fontScale = scale;
        Hawk.put(FONT_SCALE, scale);
    }
}
