// Stand-in for the switch map over GoogleSignInClient.f().
package g.g.b.b.b.a.e;

public final class h_2 {
    public static final int[] a_4 = {1, 2, 3};
}
