// Stand-in for the dialog button callback.
package g.h.a.a;

public interface c {
    void a();
}
