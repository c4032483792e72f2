// Stand-in for an ad request and its builder (a).
package g.g.b.b.a;

public class e_2 {

    public e_2(a builder) {
    }

    public static class a {
    }
}
