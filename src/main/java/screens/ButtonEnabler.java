/*
 * Holds a RewardScreen; RewardAdListener.onClose posts it as an IndexedTask target with index 22.
 */
package screens;

public final class ButtonEnabler {
    public final RewardScreen owner;

    public ButtonEnabler(RewardScreen owner) {
        this.owner = owner;
    }
}
