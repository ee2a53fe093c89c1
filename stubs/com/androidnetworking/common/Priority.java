package com.androidnetworking.common;

/** Stand-in for Fast Android Networking (not served): request priority (not used for scheduling). */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
