// Stand-in for the map, a renderer: it draws nothing, and keeps its markers and its last camera update.
package g.g.b.b.j;

import java.util.ArrayList;
import java.util.List;

public class b {

    public final List<g.g.b.b.j.g.b> markers = new ArrayList<>();
    public a camera;

    public g.g.b.b.j.g.b a(g.g.b.b.j.g.c options) {
        g.g.b.b.j.g.b marker = new g.g.b.b.j.g.b(this, options);
        markers.add(marker);
        return marker;
    }

    public void b(a update) {
        camera = update;
    }
}
