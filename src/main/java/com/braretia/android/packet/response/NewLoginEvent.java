/*
 * Carries one login flag. Its getter is named islogin(), and it returns false until setIslogin is
 * called.
 */
package com.braretia.android.packet.response;

public class NewLoginEvent {

    /**
     * islogin : true
     */

    private boolean islogin;

    public boolean islogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }
}
