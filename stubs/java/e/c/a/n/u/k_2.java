/* Stand-in for Glide's DiskCacheStrategy (shrunk name e.c.a.n.u.k_2): a_4 caches everything. */
package e.c.a.n.u;

public class k_2 {
    public static final k_2 a_4 = new k_2();
}
