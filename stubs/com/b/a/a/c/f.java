// Stand-in for the social network library's publish callback: completes with the post's id.
package com.b.a.a.c;

public abstract class f implements e {
    @Override
    public void a() {
    }

    public abstract void a(Object response);

    @Override
    public void a(String fault) {
    }

    @Override
    public void a(Throwable thrown) {
    }
}
