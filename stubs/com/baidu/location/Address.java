// Stand-in for the Baidu location SDK (a location device): the address part of a BDLocation.
package com.baidu.location;

public class Address {

    public final String address;
    public final String street;

    Address(String address, String street) {
        this.address = address;
        this.street = street;
    }
}
