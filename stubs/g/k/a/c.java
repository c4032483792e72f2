// Stand-in for the progress dialog that the login screen makes.
package g.k.a;

import android.content.Context;

public class c extends a {

    public c(Context context) {
        super(context);
    }
}
