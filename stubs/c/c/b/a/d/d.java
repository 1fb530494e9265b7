// Stand-in for the WeChat SDK, under the obfuscated name the app imports: a sign-in result.
// b is the sign-in code.
package c.c.b.a.d;

import c.c.b.a.b.b_2;

public class d extends b_2 {
    public String b;

    public d() {
        super(1);
    }
}
