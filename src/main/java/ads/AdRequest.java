/*
 * Wraps the RewardedAd whose load succeeded, so an IndexedTask with index 14 can reach that ad's
 * callback.
 */
package ads;

// A load of an ad; the callback tells its loader when the ad is ready.
public final class AdRequest {
    public interface Callback {
        void onComplete();
    }

    public final RewardedAd loader;

    public AdRequest(RewardedAd loader) {
        this.loader = loader;
    }
}
