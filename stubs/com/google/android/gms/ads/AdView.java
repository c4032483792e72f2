// Stand-in for the banner: a plain view that keeps its listener and request; no ad is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g.g.b.b.a.c;
import g.g.b.b.a.e_2;

public class AdView extends View {

    public c listener;
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
