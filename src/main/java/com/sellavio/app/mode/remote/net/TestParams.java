/*
 * Holds two fixed integer constants, named as a user id and a resume id.
 */
package com.sellavio.app.mode.remote.net;

public class TestParams {
    public static final int USERID = 13;
    public static final int RESUMEID = 18;
}
