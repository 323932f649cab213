/*
 * Holds a RewardScreen; onClaimed posts it as an IndexedTask target with index 24.
 */
package screens;

public final class AnimationStopper {
    public final RewardScreen owner;

    public AnimationStopper(RewardScreen owner) {
        this.owner = owner;
    }
}
