// Stand-in for a Google sign-in options extension, known by its type (a).
package g.g.b.b.b.a.e.c;

public class a {

    public final int a;

    public a(int type) {
        this.a = type;
    }
}
