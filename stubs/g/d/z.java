// Stand-in for Facebook's access-token tracker; the login screen only names the type.
package g.d;

public abstract class z {
}
