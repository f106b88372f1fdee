/* Stand-in for Gson's FieldNamingPolicy (shrunk name e.d.e.c_2), by the real policy's name. */
package e.d.e;

public enum c_2 {
    IDENTITY
}
