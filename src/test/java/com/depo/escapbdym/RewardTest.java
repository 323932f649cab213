/*
 * Robolectric tests of the earning screens. Each test signs up a new user, opens a task screen,
 * steps through the ad prompt and the time that passes, and checks the message and the wallet
 * total. The expected totals follow the in-memory server's credits and daily limits for each
 * request type. Putting a status in server.statuses makes the server answer that path with that
 * status and an empty body. Clearing GlobalConfig.admobAdUnit makes AdNetwork.load report no ad,
 * so the later steps of several tests run the same claims without an ad.
 */
package com.depo.escapbdym;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.depo.escapbdym.ui.activity.*;

import org.junit.Test;

import screens.RewardScreen;
import utils.GlobalConfig;

public class RewardTest extends AppTest {
    /**
     * Waits until the stored wallet text equals coins exactly, so totals are given as plain
     * strings such as "17".
     */
    private static void walletIs(String coins) {
        waitFor(() -> MainActivity.prefs.getString("wallet").equals(coins));
    }

    @Test
    public void spinClaimsThroughTheAdAndCoolsDown() {
        SpinActivity spin = open(signUp("spin@mail.com"), 3, SpinActivity.class);
        // 5 matches the server's daily spin limit, and 5 coins is its credit for one spin.
        waitFor(() -> text(spin, R.id.remaining).equals("5"));
        spin.binding.playButton.performClick();
        prompt(WATCH);
        assertTrue(spin.progressDialog.isShowing());
        pass(5);
        waitFor(() -> text(spin, R.id.remaining).equals("4"));
        assertEquals("You got 5 coins", lastMessage());
        walletIs("5");
        assertFalse(spin.binding.playButton.isEnabled());
        pass(10);
        assertEquals(spin.getString(R.string.play), spin.binding.playButton.getText().toString());

        // An empty unit id makes AdNetwork.load return false, so this spin ends with the
        // ad-not-available message.
        GlobalConfig.admobAdUnit = "";
        spin.binding.playButton.performClick();
        prompt(WATCH);
        pass(5);
        assertEquals(spin.getString(R.string.ad_not_available), lastMessage());
    }

    private static void answer(MathQuiz quiz) {
        // Expects a question shaped "a + b": tokens 0 and 2 are the operands, so "3 + 4" is
        // answered 7; a token that is not a number throws NumberFormatException.
        String[] sum = text(quiz, R.id.question).split(" ");
        type(quiz, R.id.answer, String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[2])));
        click(quiz, R.id.submit);
    }

    @Test
    public void quizRewardsRightAnswersAndSkipsTheAdWhenAllowed() {
        MathQuiz quiz = open(signUp("quiz@mail.com"), 4, MathQuiz.class);
        answer(quiz);
        prompt(WATCH);
        pass(5);
        waitFor(() -> text(quiz, R.id.count_text).equals("1"));
        assertEquals(1, MathQuiz.correctCount);
        // 2 coins is the server's credit for a right quiz answer.
        walletIs("2");
        type(quiz, R.id.answer, "0");
        click(quiz, R.id.submit);
        assertEquals(quiz.getString(R.string.wrong_answer), lastMessage());

        // From here no ad loads, yet the next right answer still raises the count to 2.
        GlobalConfig.admobAdUnit = "";
        answer(quiz);
        prompt(WATCH);
        pass(5);
        waitFor(() -> text(quiz, R.id.count_text).equals("2"));
        quiz.skipAllowed = false;
        answer(quiz);
        prompt(WATCH);
        pass(5);
        assertFalse(quiz.progressDialog.isShowing());
        answer(quiz);
        prompt(CLOSE);
        assertEquals(quiz.getString(R.string.no_reward_granted), lastMessage());
        assertEquals("", text(quiz, R.id.answer));
    }

    @Test
    public void playTimeClaimsEachTypeAtZero() {
        MainActivity main = signUp("play@mail.com");
        PlayTimeActivity video = open(main, 9, PlayTimeActivity.class);
        assertEquals("10", text(video, R.id.timer_text));
        pass(10);
        // The 8-coin steps match the server's credit for types 10 and 14, and the last 6-coin step
        // its credit for type 9, giving 8, 16, 22.
        walletIs("8");
        assertEquals("You got 8 coins", lastMessage());
        // Every call to the "api" path now gets status 500 with an empty body, while the other
        // paths still answer normally.
        server.statuses.put("api", 500);
        open(main, 9, PlayTimeActivity.class);
        pass(10);
        waitFor(() -> lastMessage().equals(main.getString(R.string.server_error)));
        server.statuses.clear();
        open(main, 10, PlayTimeActivity.class);
        pass(10);
        walletIs("16");
        open(main, 11, PlayTimeActivity.class);
        pass(10);
        walletIs("22");
        assertTrue(GlobalConfig.walletUpdated);
        server.statuses.put("api", 500);
        open(main, 11, PlayTimeActivity.class);
        pass(10);
        waitFor(() -> lastMessage().equals(main.getString(R.string.server_error)));
    }

    @Test
    public void webVisitClaimsWithOrWithoutTheAd() {
        MainActivity main = signUp("web@mail.com");
        WeburlActivity web = open(main, 8, WeburlActivity.class);
        // The server answers any page/ path with an HTML page headed by the rest of the path, here
        // "visit".
        assertEquals(api.ApiConfig.baseUrl + "page/visit", shadowOf((WebView) view(web, R.id.web)).getLastLoadedUrl());
        pass(10);
        assertTrue(web.canClaim);
        click(web, R.id.claim_button);
        prompt(WATCH);
        // 6 coins is the server's credit for type 9.
        walletIs("6");
        assertEquals("You got 6 coins", lastMessage());
        server.statuses.put("api", 500);
        WeburlActivity failed = open(main, 8, WeburlActivity.class);
        pass(10);
        click(failed, R.id.claim_button);
        prompt(WATCH);
        waitFor(() -> lastMessage().equals(main.getString(R.string.server_error)));
        server.statuses.clear();

        GlobalConfig.admobAdUnit = "";
        WeburlActivity bare = open(main, 8, WeburlActivity.class);
        pass(10);
        click(bare, R.id.claim_button);
        prompt(WATCH);
        // 6 more on top of the earlier 6, with no ad loaded.
        walletIs("12");
        pass(5);
        assertFalse(bare.rewardPending);
    }

    @Test
    public void scratchVideoAndDailyBonusClaimWithOrWithoutTheAd() {
        MainActivity main = signUp("bonus@mail.com");
        ScratchActivity scratch = open(main, 5, ScratchActivity.class);
        click(scratch, R.id.button);
        prompt(WATCH);
        pass(5);
        // Totals rise by 3, 4 and 10, the server's scratch, video and daily-bonus credits: 3, 7,
        // 17.
        walletIs("3");

        GlobalConfig.admobAdUnit = "";
        YTVideoActivity video = open(main, 6, YTVideoActivity.class);
        click(video, R.id.button);
        prompt(WATCH);
        pass(5);
        walletIs("7");

        RewardScreen daily = open(main, 7, RewardScreen.class);
        click(daily, R.id.button);
        // Only c() of the Lottie stub sets n, so the animation has been started.
        assertTrue(daily.animationView.n);
        prompt(CLOSE);
        pass(0);
        assertTrue(daily.binding.button.isEnabled());
        click(daily, R.id.button);
        prompt(WATCH);
        pass(5);
        walletIs("17");
        waitFor(() -> !daily.animationView.n);
        // The expected message is the server's refusal once its daily-bonus limit of 1 for the day
        // is used.
        daily.binding.button.setEnabled(true);
        click(daily, R.id.button);
        prompt(WATCH);
        pass(5);
        waitFor(() -> lastMessage().equals("You have reached today's limit"));
    }
}
