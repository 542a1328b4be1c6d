// Stand-in for the logging library: hands each message on to android.util.Log, tagged by the
// owner's class.
package b.a.a;

import android.util.Log;

public class a_2 {
    private final String tag;

    private a_2(String tag) {
        this.tag = tag;
    }

    public static a_2 a(Object owner) {
        return new a_2(owner.getClass().getSimpleName());
    }

    public void a(String message, String fault) {
        Log.e(tag, message + fault);
    }

    public void a(String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    public void b(String message) {
        Log.w(tag, message);
    }

    public void c(String message) {
        Log.d(tag, message);
    }

    public void d(String message) {
        Log.i(tag, message);
    }
}
