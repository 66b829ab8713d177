// Stand-in for the Tencent X5 web view (a browser engine): cookies, handed on to the framework's CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {

    private static CookieManager sInstance;

    public static synchronized CookieManager getInstance() {
        if (sInstance == null) {
            sInstance = new CookieManager();
        }
        return sInstance;
    }

    private android.webkit.CookieManager sys() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        sys().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        sys().setCookie(url, value);
    }

    public String getCookie(String url) {
        return sys().getCookie(url);
    }

    public void removeSessionCookie() {
        sys().removeSessionCookies(null);
    }

    void flush() {
        sys().flush();
    }
}
