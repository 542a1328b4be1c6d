// Stand-in for the social network library's post builder.
package com.b.a.a.b;

import android.graphics.Bitmap;

public class c {
    private Bitmap picture;
    private String title;

    public c a(Bitmap picture) {
        this.picture = picture;
        return this;
    }

    public c a(String title) {
        this.title = title;
        return this;
    }

    public a_2 a() {
        return new a_2(picture, title);
    }
}
