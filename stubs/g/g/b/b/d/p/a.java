// Stand-in for Play services' logger: a(message) logs under the tag.
package g.g.b.b.d.p;

import android.util.Log;

public class a {

    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
