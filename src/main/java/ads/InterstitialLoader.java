/*
 * Holds a primary and a backup ad unit id with a loaded flag that load() overwrites on every call.
 */
package ads;

import adnetwork.AdNetwork;

public final class InterstitialLoader {
    public String adUnitId;
    public String backupAdUnitId;
    public boolean isLoaded;

    // Loads from the unit, or from the backup unit when that fails.
    public void load() {
        isLoaded = AdNetwork.load(adUnitId) || AdNetwork.load(backupAdUnitId);
    }
}
