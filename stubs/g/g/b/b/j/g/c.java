// Stand-in for marker options: position (S), title (r), snippet (s), icon (t).
package g.g.b.b.j.g;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

public class c {

    public LatLng position;
    public String r;
    public String s;
    public Bitmap t;

    public c S(LatLng latLng) {
        position = latLng;
        return this;
    }
}
