// Stand-in for a camera update: what the camera moves to, a LatLng to centre or LatLngBounds to fit (a).
package g.g.b.b.j;

public class a {

    public final Object a;

    public a(Object target) {
        a = target;
    }
}
