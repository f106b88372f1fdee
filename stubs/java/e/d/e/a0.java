/* Stand-in for Gson's TypeAdapterFactory (shrunk name e.d.e.a0): the real interface. */
package e.d.e;

public interface a0 extends com.google.gson.TypeAdapterFactory {
}
