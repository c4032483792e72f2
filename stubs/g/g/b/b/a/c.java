// Stand-in for the ad listener: closed (b), loaded (e), opened (f), clicked (u). No ad is served, so none is called.
package g.g.b.b.a;

public abstract class c {

    public void b() {
    }

    public void e() {
    }

    public void f() {
    }

    public void u() {
    }
}
