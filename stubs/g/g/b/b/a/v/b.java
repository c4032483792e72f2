// Stand-in for the ads start-up status: no ad adapter is started.
package g.g.b.b.a.v;

public class b {
}
