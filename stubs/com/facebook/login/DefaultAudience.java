// Stand-in for Facebook's default audience.
package com.facebook.login;

public enum DefaultAudience {
    FRIENDS
}
