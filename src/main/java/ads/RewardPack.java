package ads;

import lucky.wheel.RewardType;

/** One slot of the lucky wheel: its label, what it grants, how much, and its chance in draws. */
public class RewardPack {
    public final String label;
    public final RewardType type;
    public final int amount;
    /** Relative chance: the slot is drawn weight times out of the sum of all weights. */
    public final int weight;

    public RewardPack(String label, RewardType type, int amount, int weight) {
        this.label = label;
        this.type = type;
        this.amount = amount;
        this.weight = weight;
    }
}
