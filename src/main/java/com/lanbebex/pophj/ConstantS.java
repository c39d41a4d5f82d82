/*
 * Collects OAuth constants: the app key, redirect page and requested scope list, plus the literal
 * parameter names (scope, redirect_uri, response_type, client_id, display) as plain strings.
 */
package com.lanbebex.pophj;

public interface ConstantS {
   
    /**
     * 第三方应用的APP key.
     */
    String APP_KEY = "YOUR_WEIBO_APP_KEY";
    
    /**
     * 第三方应用用于响应OAuth授权事件的重定向页面.
     */
    String REDIRECT_URL = "http://www.sina.com";
    
    /**
     * Both of these hold key names rather than values.
     */
    String PACKAGE_NAME = "packagename";
    
    String KEY_HASH = "key_hash";

    /**
     * OAuth2.0 授权的 Scope 权限，用逗号分隔。
     */
    String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog";

    String USER_SCOPE = "scope";

    String USER_REDIRECT_URL = "redirect_uri";

    String RESPONSE_TYPE = "response_type";

    String CLIENT_ID = "client_id";
    
    String DISPLAY = "display";
}
