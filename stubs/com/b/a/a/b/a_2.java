// Stand-in for the social network library's post: a picture and a title.
package com.b.a.a.b;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap picture;
    public final String title;

    a_2(Bitmap picture, String title) {
        this.picture = picture;
        this.title = title;
    }
}
