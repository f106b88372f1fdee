/* Stand-in for Gson's Excluder (shrunk name e.d.e.c0.o): m is the default one, Gson's own. */
package e.d.e.c0;

public class o {
    public static final o m = new o();
}
