/*
 * Stand-in for PiracyChecker's InstallerID enum (the real PiracyChecker library is not available here).
 */
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY,
    AMAZON_APP_STORE,
    GALAXY_APPS
}
