// Stand-in for Play Games' LeaderboardsClient (play-services-games).
package com.google.android.gms.games;

public interface LeaderboardsClient {
}
