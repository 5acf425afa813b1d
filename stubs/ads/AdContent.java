// Stand-in for the content of an ad (only passed around here), under the name the code uses.
package ads;

public class AdContent {
}
