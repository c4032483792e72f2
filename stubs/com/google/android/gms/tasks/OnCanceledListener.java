// Stand-in for Play services' cancelled-task listener.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
