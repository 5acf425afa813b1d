// Stand-in for an ad overlay resume listener, under the name the code uses.
package overlay;

public interface ResumeListener {
    void onResume();
}
