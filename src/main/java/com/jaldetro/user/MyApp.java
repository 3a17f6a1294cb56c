/*
 * Holds process-wide singletons. onCreate records the application and builds the
 * shared-preferences helper and the database helper that other classes reach through these public
 * statics, so each static stays null until onCreate has run.
 */
package com.jaldetro.user;

import android.app.Application;

import com.jaldetro.user.fox_jek.database.DBHelper;
import com.jaldetro.user.fox_jek.utill.SharedPrefUtill;

public class MyApp extends Application {
    public static SharedPrefUtill prefUtill;
    public static DBHelper dbHelper;
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefUtill = new SharedPrefUtill(this);
        dbHelper = new DBHelper(this);
    }

    public static MyApp getInstance() {
        return instance;
    }
}
