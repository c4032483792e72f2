// Stand-in for Play services' failed-call exception.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(Status status) {
        super("Status code " + status.a);
    }
}
