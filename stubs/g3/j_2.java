// Stand-in for Crashlytics' HttpResponse (status code and body), under the name the code uses.
package g3;

public final class j_2 {

    public final int a;
    public final String b;

    public j_2(int code, String body) {
        a = code;
        b = body;
    }
}
