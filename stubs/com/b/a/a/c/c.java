// Stand-in for the social network library's sign-in callback: logged in, or permissions not accepted.
package com.b.a.a.c;

public interface c extends e {
    void b();

    void a(com.b.a.a.b_2 reason);
}
