/*
 * Empty event that LoginActionListener posts on the EventBus for new-device logins.
 */
package com.braretia.android.ui.login.event;

public class NewDeviceLoginEvent {

}
