// Stand-in for Play Games' leaderboards client (play-services-games); no games service runs here.
package com.google.android.gms.games.internal;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public final class LeaderboardsClientImpl implements LeaderboardsClient {

    public LeaderboardsClientImpl(Activity activity, Games.GamesOptions options) {
    }

    /** The leaderboards screen intent; no games service runs here, so it never arrives. */
    public Task<Intent> getAllLeaderboardsIntent() {
        return new TaskImpl<>();
    }
}
