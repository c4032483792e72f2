// Stand-in for the map fragment, a renderer: a plain placeholder view; J0 hands its map to the callback once the
// screen is built.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import g.g.b.b.j.b;
import g.g.b.b.j.d_2;

public class SupportMapFragment extends Fragment {

    public final b map = new b();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFB3E5FC);
        return view;
    }

    public void J0(d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.q(map));
    }
}
