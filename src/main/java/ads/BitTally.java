package ads;

public final class BitTally {

    public boolean ready, active, paused;

    public int level;

    public int index, count;

    public FutureState listener;

    public BitTally(FutureState state) {
        listener = state;
    }

    // Adds to the count and updates the active flag from the combined bits.
    public final void accumulate(int amount) {
        // True only when amount OR the old flag equals exactly 1. So amount 0 keeps the flag,
        // amount 1 sets it, and amount 2 clears it.
        active = 1 == ((amount | (active ? 1 : 0)));
        count += amount;
    }

}
