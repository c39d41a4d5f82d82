/*
 * Supplies fixed app settings and reads the installed package's version. The version getters ask
 * the package manager through PopHJDK.popHJ, so that activity must already be assigned when they
 * are called.
 */
package com.lanbebex.pophj;

import android.content.pm.PackageManager;

import com.zaltabex.pophjDK.PopHJDK;

public class Const {

    /**
     * Always returns 0; nothing here varies it.
     */
    public static int getLanguage() {
        return 0;
    }

    /**
     * Always returns the fixed value 11.
     */
    public static int getLoginType() {
        return 11;
    }

    /**
     * Falls back to 0 when the package lookup throws NameNotFoundException.
     */
    public static int getVersionCode() {
        int version = 0;
        try {
            version = PopHJDK.popHJ.getPackageManager()
                    .getPackageInfo(PopHJDK.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return version;
    }

    /**
     * Starts from "1.0" so a failed lookup still yields a usable name.
     */
    public static String getVersionName() {
        String version = "1.0";
        try {
            version = PopHJDK.popHJ.getPackageManager()
                    .getPackageInfo(PopHJDK.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return version;
    }
}
