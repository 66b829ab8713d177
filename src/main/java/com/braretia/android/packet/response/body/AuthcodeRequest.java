/*
 * Bundles an access token, an app id and a URL in final fields. The constructor sets them once,
 * and there are getters but no setters, so an instance cannot change after it is built. Strings
 * are stored exactly as given, null included.
 */
package com.braretia.android.packet.response.body;

public class AuthcodeRequest {

    private final String accessToken;

    private final long appId;

    // Web页面的URL
    private final String url;

    public AuthcodeRequest(String accessToken, long appId, String url) {
        this.accessToken = accessToken;
        this.appId = appId;
        this.url = url;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getAppId() {
        return appId;
    }

    public String getUrl() {
        return url;
    }

}
