// Stand-in for the WeChat SDK, under the obfuscated name the app imports: a request.
package c.c.b.a.b;

public class a_2 {
}
