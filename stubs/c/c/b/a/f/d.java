// Stand-in for the WeChat SDK, under the obfuscated name the app imports: the handler of what
// WeChat sends, a for requests and b for results.
package c.c.b.a.f;

import c.c.b.a.b.a_2;
import c.c.b.a.b.b_2;

public interface d {
    void a(a_2 req);

    void b(b_2 resp);
}
