// Stand-in for the maps SDK's unchecked remote-call exception.
package g.g.b.b.j.g;

import android.os.RemoteException;

public class d_2 extends RuntimeException {

    public d_2(RemoteException e) {
        super(e);
    }
}
