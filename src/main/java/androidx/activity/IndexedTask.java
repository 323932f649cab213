/*
 * Bundles many unrelated callbacks into one Runnable type. A target object and an integer index
 * are fixed at construction; each run() switches on the index, casts the target to the type that
 * branch expects and performs one action. Both fields are final, so an instance does the same
 * thing every time it runs. RewardedAd.load, for one, posts an index-14 task to the main looper.
 * The reward branches 15 to 20 and 23 share a pattern: drop the progress indicator, then show a
 * ready RewardedAd or take that screen's own fallback.
 */
package androidx.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ComputableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.MathQuiz;
import com.depo.escapbdym.ui.activity.ScratchActivity;
import com.depo.escapbdym.ui.activity.SpinActivity;
import com.depo.escapbdym.ui.activity.WeburlActivity;
import com.depo.escapbdym.ui.activity.YTVideoActivity;
import com.depo.escapbdym.ui.activity.VideoAdDismissRunnable;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import ads.AdRequest;
import ads.RewardedAd;

import animation.AnimatedDrawable;
import animation.TaskRunner;

import common.IndexedAction;

import fonts.FontResult;

import graphics.FileMapper;
import graphics.TypefaceFactory;

import java.nio.MappedByteBuffer;
import java.util.concurrent.CountDownLatch;

import app.handlers.MathQuizAdListener;
import handlers.ScratchAdListener;
import handlers.SpinAdListener;
import app.handlers.WebAdCallback;

import screens.AnimationStopper;
import screens.ButtonEnabler;
import screens.RewardAdListener;
import screens.RewardScreen;

import storage.StoredStringList;

import tracing.Tracer;

import utils.ApiUtils;

import video.VideoAdListener;

// Runs one of several small tasks, chosen by the index given at construction.
public final class IndexedTask implements Runnable {
    /**
     * Branch selector for run(); each branch casts the target to its own type, so the target must
     * match the index.
     */
    public final int index;
    /**
     * Cast only inside run(), so a target that does not match index throws ClassCastException when
     * the task runs, not when it is built or posted.
     */
    public final Object target;

    /**
     * Arguments come target first and index second, the reverse of the field order, as in new
     * IndexedTask(new AdRequest(this), 14).
     */
    public IndexedTask(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // Writes the stored items to the preferences, each followed by the separator.
    private final void saveItems() {
        // Reached only from index 26; a target that is not a StoredStringList throws
        // ClassCastException before the lock is taken.
        StoredStringList list = (StoredStringList) this.target;
        // Holding the list's lock keeps other writers from changing items while they are joined
        // and saved.
        synchronized (list.items) {
            SharedPreferences.Editor edit = list.preferences.edit();
            String key = list.key;
            StringBuilder builder = new StringBuilder();
            // Every item gets a trailing separator: items "a","b" with "," store "a,b,". An empty
            // list stores "".
            for (String item : list.items) {
                builder.append(item);
                builder.append(list.separator);
            }
            // commit() writes synchronously on this thread.
            edit.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Every case returns, so no branch falls through into the next. The actions run on whichever
     * thread executes the task; for index 14 that is the main looper it was posted to.
     */
    @Override
    public final void run() {
        // Only the listed indices have branches. Any other value, including 21 and 25, falls to
        // the default TestSuiteActivity cast.
        switch (this.index) {
            case 0:
                // Index 0 has the activity rebuild its options menu.
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                componentActivity.invalidateMenu();
                return;
            case 1:
                ComponentActivity.f_2 holder = (ComponentActivity.f_2) this.target;
                // holder.c is read once into a local. If the runnable stores a new value in
                // holder.c while it runs, the null written afterwards discards that value.
                Runnable runnable = holder.c;
                // The pending runnable runs at most once. It is cleared only after run() returns,
                // so a throwing runnable stays pending.
                if (runnable != null) {
                    runnable.run();
                    holder.c = null;
                    return;
                }
                return;
            case 2:
                i_2.a((i_2) this.target);
                return;
            case 3:
                // Index 3 fetches a font, builds an o_2 from it and passes either that result or
                // the failure to loader.h. loader.h is always read while holding loader.d.
                androidx.emoji2.text.m_2.b_2 loader = (androidx.emoji2.text.m_2.b_2) this.target;
                synchronized (loader.d) {
                    // The callback is checked under the lock. If it is already gone, no fetch is
                    // made at all.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // loader.d() is a method, unrelated to the field loader.d used as the lock;
                    // its FontResult supplies both resultCode and the uri mapped below.
                    FontResult font = loader.d();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result is thrown and handled by the catch below, which reports
                    // it to the failure callback.
                    if (resultCode != 0) {
                        // Example: resultCode 1 becomes the message "fetchFonts result is not OK.
                        // (1)".
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.o_2 repo;
                    // The two trace sections nest, and each finally ends one. Both close in order
                    // even when typeface creation, file mapping or repository creation throws.
                    try {
                        Tracer.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.m_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        // getClass() throws NullPointerException when loader.c is null, so that
                        // case fails before any typeface work and is reported through the catch.
                        helper.getClass();
                        // The single fetched font is passed as a one-element array.
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontResult[]{font}, 0);
                        MappedByteBuffer buffer = FileMapper.mapFile(loader.a, font.uri);
                        // A missing mapped file or a missing typeface is treated as a load
                        // failure, not as a null repository.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracer.Section.begin("EmojiCompat.MetadataRepo.create");
                            // repo is assigned only if this line completes. Any throw skips
                            // straight to the catch, so the code after the sections never sees
                            // repo unset.
                            repo = new androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer));
                        } finally {
                            Tracer.Section.end();
                        }
                    } finally {
                        Tracer.Section.end();
                    }
                    synchronized (loader.d) {
                        // The callback is read again under the lock because it may have been
                        // cleared while fonts were loading.
                        androidx.emoji2.text.g_2.h_2 loadCallback = loader.h;
                        // A throw from loadCallback.b is caught below, so loader.h may then
                        // receive a failure for the same load after its success call.
                        if (loadCallback != null) {
                            loadCallback.b(repo);
                        }
                    }
                    // This call is made on both the success and the failure path.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.g_2.h_2 failCallback = loader.h;
                        if (failCallback != null) {
                            failCallback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 4:
                ComputableLiveData.a((ComputableLiveData) this.target);
                return;
            case 5:
                // IndexedAction(6) is a different class, and its 6 is unrelated to this switch's
                // index 6; the target here must be a Context.
                androidx.profileinstaller.c_2.b((Context) this.target, new IndexedAction(6), androidx.profileinstaller.c_2.a, false);
                return;
            case 6:
                // The cast to AnimatedDrawable acts only as a type check; the branch itself uses
                // the plain Drawable API.
                Drawable drawable = (AnimatedDrawable) this.target;
                Drawable.Callback callback = drawable.getCallback();
                // Invalidation is requested only while the drawable is attached to a callback.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
            case 7:
                TaskRunner taskRunner = (TaskRunner) this.target;
                taskRunner.deliver();
                return;
            case 8:
                // Indices 8 to 13 each cast target and hand it to one method; the work lives in
                // those methods.
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                return;
            case 9:
                ((com.applovin.exoplayer2.ui.d_2) this.target).a();
                return;
            case 10:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                return;
            case 12:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) this.target);
                return;
            case 13:
                MaxAdPlacer.b((MaxAdPlacer) this.target);
                return;
            case 14:
                ((AdRequest) this.target).loader.callback.onComplete();
                return;
            case 15:
                MathQuiz mathQuiz = ((MathQuizAdListener) this.target).quiz;
                // The progress dialog is dismissed before any branch, whether or not an ad is
                // ready.
                mathQuiz.progressDialog.dismiss();
                RewardedAd quizAd = mathQuiz.rewardedAd;
                // A ready ad wins; otherwise skipAllowed chooses between continuing without the ad
                // and doing nothing. Example: isReady false with skipAllowed false leaves the quiz
                // with the dialog gone and no next step.
                if (quizAd.isReady) {
                    // show() clears isReady first, so running this task twice shows at most one ad
                    // per completed load.
                    quizAd.show();
                    return;
                } else if (mathQuiz.skipAllowed) {
                    mathQuiz.continueWithoutAd();
                    return;
                } else {
                    return;
                }
            case 16:
                ScratchActivity scratchActivity = ((ScratchAdListener) this.target).activity;
                scratchActivity.progressDialog.dismiss();
                RewardedAd scratchAd = scratchActivity.rewardedAd;
                // Unlike index 15 there is no skip flag: without a ready ad, the scratch screen
                // always continues.
                if (scratchAd.isReady) {
                    scratchAd.show();
                    return;
                } else {
                    scratchActivity.continueWithoutAd();
                    return;
                }
            case 17:
                SpinActivity spinActivity = ((SpinAdListener) this.target).activity;
                spinActivity.progressDialog.dismiss();
                RewardedAd spinAd = spinActivity.rewardedAd;
                if (spinAd.isReady) {
                    spinAd.show();
                    return;
                } else {
                    // Index 17 never proceeds without an ad. It only shows ad_not_available,
                    // passing an empty string where other callers pass "success" or "error".
                    ApiUtils.showMessage(spinActivity.context, "", spinActivity.getString(R.string.ad_not_available));
                    return;
                }
            case 18:
                // Index 18 takes the activity itself as target, while 19 reaches it through
                // WebAdCallback. Here a missing ad leaves only the dismissed dialog.
                WeburlActivity weburlActivity = (WeburlActivity) this.target;
                weburlActivity.progressDialog.dismiss();
                RewardedAd webAd = weburlActivity.rewardedAd;
                if (webAd.isReady) {
                    webAd.show();
                    return;
                }
                return;
            case 19:
                WeburlActivity weburlActivity2 = ((WebAdCallback) this.target).activity;
                weburlActivity2.progressDialog.dismiss();
                RewardedAd webAd2 = weburlActivity2.rewardedAd;
                if (webAd2.isReady) {
                    webAd2.show();
                    return;
                } else {
                    // Index 19 calls the static continueWithoutAd with the activity, matching the
                    // fallback of indices 16, 20 and 23.
                    WeburlActivity.continueWithoutAd(weburlActivity2);
                    return;
                }
            case 20:
                // Index 20 reaches the activity through VideoAdDismissRunnable.listener and reads
                // listener.activity again after dismissing; both reads give the same object unless
                // the field changes in between.
                VideoAdListener videoAdListener = ((VideoAdDismissRunnable) this.target).listener;
                videoAdListener.activity.progressDialog.dismiss();
                YTVideoActivity videoActivity = videoAdListener.activity;
                RewardedAd videoAd = videoActivity.rewardedAd;
                if (videoAd.isReady) {
                    videoAd.show();
                    return;
                } else {
                    videoActivity.continueWithoutAd();
                    return;
                }
            case 22:
                ((ButtonEnabler) this.target).owner.binding.button.setEnabled(true);
                return;
            case 23:
                RewardScreen rewardScreen = ((RewardAdListener) this.target).screen;
                // The progress is hidden first, then the ad is shown or the screen continues
                // without it.
                RewardScreen.hideProgress(rewardScreen);
                RewardedAd screenAd = rewardScreen.rewardedAd;
                if (screenAd.isReady) {
                    screenAd.show();
                    return;
                } else {
                    rewardScreen.continueWithoutAd();
                    return;
                }
            case 24:
                LottieAnimationView lottieAnimationView = ((AnimationStopper) this.target).owner.animationView;
                lottieAnimationView.n = false;
                lottieAnimationView.j.i();
                return;
            case 26:
                saveItems();
                return;
            case 27:
                IronSourceThreadManager.c((CountDownLatch) this.target);
                return;
            case 28:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.target);
                return;
            default:
                // Casting null never throws, so a null target reaches TestSuiteActivity.d as null.
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
        }
    }
}
