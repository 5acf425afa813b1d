// Stand-in for Play services' web view, under the name the code uses.
package c6;

import android.content.Context;
import android.webkit.WebView;

public class s_2 extends WebView {
    public s_2(Context context) {
        super(context);
    }
}
