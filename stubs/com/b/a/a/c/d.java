// Stand-in for the social network library's logout callback: logged out.
package com.b.a.a.c;

public interface d extends e {
    void b();
}
