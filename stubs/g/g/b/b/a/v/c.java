// Stand-in for the ads start-up listener.
package g.g.b.b.a.v;

public interface c {
    void a(b status);
}
