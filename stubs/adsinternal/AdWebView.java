// Stand-in for the ads-internal ad web view, under the name the code uses.
package adsinternal;

public interface AdWebView {

    /** Evaluates the script in the page. */
    void evaluate(String script);
}
