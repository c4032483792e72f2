// Stand-in for the map-ready callback.
package g.g.b.b.j;

public interface d_2 {
    void q(b map);
}
