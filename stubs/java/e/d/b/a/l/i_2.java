/* Stand-in for Play services' Task (shrunk name e.d.b.a.l.i_2), always complete: a is its result. */
package e.d.b.a.l;

public class i_2 {
    public final Object a;

    public i_2(Object result) {
        this.a = result;
    }

    public interface a {
        void a(i_2 task);
    }

    /** Runs the listener with this task, which is complete already. */
    public i_2 b(a listener) {
        listener.a(this);
        return this;
    }
}
