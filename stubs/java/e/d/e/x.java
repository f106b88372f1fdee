/* Stand-in for Gson's LongSerializationPolicy (shrunk name e.d.e.x), by the real policy's name. */
package e.d.e;

public enum x {
    DEFAULT
}
