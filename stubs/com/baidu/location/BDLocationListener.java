// Stand-in for the Baidu location SDK (a location device): receives the reports of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
