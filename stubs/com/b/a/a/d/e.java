// Stand-in for the social network library's set-up, which the stand-in needs nothing of.
package com.b.a.a.d;

import android.content.Context;

public class e {
    public static void a(Context context) {
    }
}
