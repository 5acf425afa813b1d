// Stand-in for the ad SDK's entry, under the name the code uses.
package models;

public class Entry {
}
