/*
 * Holds the WeChat app ID used to create and register the API.
 */
package com.lanbebex.pophj;

public class ConstWeixin {
    public static final String APP_ID = "YOUR_WEIXIN_APP_ID";
}
