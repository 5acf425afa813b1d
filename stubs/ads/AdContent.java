// Stand-in for the content of an ad; it is only passed around here.
package ads;

public class AdContent {
}
