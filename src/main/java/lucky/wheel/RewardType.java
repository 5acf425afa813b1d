/*
 * The five kinds of reward a wheel slot can give. LuckyWheel maps each one to a small and a big
 * icon, and the dialog's collect listener maps each to a saved count.
 */
package lucky.wheel;

public enum RewardType {
    COINS,
    SINGLE_RANDOM_REVEAL,
    FINGER_REVEAL,
    MULTI_RANDOM_REVEAL,
    ROCKET_REVEAL
}
