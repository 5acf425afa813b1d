// Stand-in for an ad SDK value type (only cast to), under the name the code uses.
package ads;

public interface j02 {
}
