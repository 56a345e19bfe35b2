/*
 * Stand-in for PiracyChecker's Display enum (the real PiracyChecker library is not available here).
 */
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    /**
     * The real library also offers ACTIVITY; only DIALOG exists here.
     */
    DIALOG
}
