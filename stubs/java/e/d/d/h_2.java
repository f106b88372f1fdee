/* Stand-in for FirebaseApp (shrunk name e.d.d.h_2): the app a sign-in request is made for. */
package e.d.d;

public class h_2 {
}
