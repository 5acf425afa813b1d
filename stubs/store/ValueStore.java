// Stand-in for the ad SDK value store (only passed around here), under the name the code uses.
package store;

public class ValueStore {
}
