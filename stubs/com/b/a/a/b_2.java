// Stand-in for the social network library's permission type, which sign-in reports when refused.
package com.b.a.a;

public enum b_2 {
    PUBLISH
}
