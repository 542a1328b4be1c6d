// Stand-in for the social network's sign-in and publishing manager (a sign-in service, not rebuilt):
// no network; it keeps the session and the published posts in memory and answers each call on the
// main thread after the call returns.
package com.b.a.a;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.b.a.a.b.a_2;

public class f {
    /** The published posts by the id each was given. */
    public final Map<String, a_2> posts = new LinkedHashMap<>();
    private final Handler handler;
    private boolean signedIn;

    private f(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public static f a(Context context) {
        return new f(context);
    }

    /** Signs in. */
    public void a(final com.b.a.a.c.c callback) {
        handler.post(callback::a);
        handler.post(() -> {
            signedIn = true;
            callback.b();
        });
    }

    /** Publishes the post; it fails when nobody is signed in or the post has no picture. */
    public void a(final a_2 post, final com.b.a.a.c.f callback) {
        handler.post(callback::a);
        handler.post(() -> {
            if (!signedIn) {
                callback.a("not signed in");
            } else if (post.picture == null) {
                callback.a("the post has no picture");
            } else {
                String id = UUID.randomUUID().toString();
                posts.put(id, post);
                callback.a((Object) id);
            }
        });
    }

    /** Logs out. */
    public void a(final com.b.a.a.c.d callback) {
        handler.post(callback::a);
        handler.post(() -> {
            signedIn = false;
            callback.b();
        });
    }
}
