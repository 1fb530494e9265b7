// Stand-in for the WeChat SDK: a sign-in request (a new short name, for AppActivity). a is its
// scope.
package c.c.b.a.d;

import c.c.b.a.b.a_2;

public class c extends a_2 {
    public String a;
}
