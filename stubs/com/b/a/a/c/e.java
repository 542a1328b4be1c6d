// Stand-in for the social network library's callback: thinking, fail, exception.
package com.b.a.a.c;

public interface e {
    void a();

    void a(String fault);

    void a(Throwable thrown);
}
