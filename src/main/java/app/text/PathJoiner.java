package app.text;

/** Builds asset paths such as "data/" + language + "/strings". */
public final class PathJoiner {
    public static String join(StringBuilder prefix, String middle, String suffix) {
        return prefix.append(middle).append(suffix).toString();
    }
}
