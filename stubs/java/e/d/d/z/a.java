/* Stand-in for Firebase Messaging (shrunk name e.d.d.z.a): b the topic pattern, a the instance id. */
package e.d.d.z;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.regex.Pattern;

public class a {
    public static final Pattern b = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final FirebaseInstanceId a = new FirebaseInstanceId();

    public static a a() {
        return new a();
    }
}
