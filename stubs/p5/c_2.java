// Stand-in for Play Games' LeaderboardsClient (play-services-games), under the name the code uses.
package p5;

public interface c_2 {
}
