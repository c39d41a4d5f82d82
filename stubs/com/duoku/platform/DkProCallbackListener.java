/* Stand-in for the Duoku game platform's callbacks. */
package com.duoku.platform;

public class DkProCallbackListener {
    public interface OnLoginProcessListener {
        void onLoginProcess(int nFlag);
    }

    public interface OnUserLogoutLister {
        void onUserLogout();
    }

    public interface OnExitChargeCenterListener {
        void doOrderCheck(boolean isOrderAvailable, String strDKOrderID);
    }
}
