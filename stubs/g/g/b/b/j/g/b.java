// Stand-in for a map marker: its position, title and snippet; a() removes it from its map.
package g.g.b.b.j.g;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class b {

    /** The marker's delegate: this stand-in answers for itself. */
    public final b a = this;
    public final LatLng position;
    public final String title;
    public final String snippet;
    private final g.g.b.b.j.b map;

    public b(g.g.b.b.j.b map, c options) {
        this.map = map;
        position = options.position;
        title = options.r;
        snippet = options.s;
    }

    public LatLng e() throws RemoteException {
        return position;
    }

    public void a() {
        map.markers.remove(this);
    }
}
