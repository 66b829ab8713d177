/*
 * Lifecycle states of the WebSocket connection, read and set by WebSocketService.
 */
package com.braretia.android.ws.core;

public enum ConnectionStatus {
    NONE,
    CONNECTIONED,
    CLOSING,

}
