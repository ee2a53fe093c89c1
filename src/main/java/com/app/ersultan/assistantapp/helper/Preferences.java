/*
 * Holds string key constants. Each value equals its field name, so the constant and the literal
 * name are the same text.
 */
package com.app.ersultan.assistantapp.helper;

public class Preferences {
    public static final String shPref = "shPref";
    public static final String logged = "logged";
    public static final String userAccessToken = "userAccessToken";
    public static final String userPhone = "userPhone";
    public static final String paymentStatus = "paymentStatus";
    public static final String checkAccess = "checkAccess";
}
