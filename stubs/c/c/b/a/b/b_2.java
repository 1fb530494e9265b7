// Stand-in for the WeChat SDK, under the obfuscated name the app imports: a result.
// a is its error code (0 done, -2 cancelled, -4 refused); getType() is 1 for sign-in, 2 for share.
package c.c.b.a.b;

public class b_2 {
    public int a;
    private final int type;

    public b_2(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
