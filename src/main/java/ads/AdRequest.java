package ads;

// A load of an ad from the network; its loader is told through the callback when the ad is ready.
public final class AdRequest {
    public interface Callback {
        void onComplete();
    }

    public final RewardedAd loader;

    public AdRequest(RewardedAd loader) {
        this.loader = loader;
    }
}
