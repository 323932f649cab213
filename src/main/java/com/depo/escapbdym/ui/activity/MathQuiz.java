/*
 * Addition quiz paid through the shared reward flow. continueQuiz draws two numbers and keeps
 * their sum, and submit compares the trimmed answer as text. A right answer opens the reward
 * prompt with MathQuizAdListener. A wrong one sends a type 3 request with amount 0 and moves on to
 * a new sum. claim sends type 3 for 1, and onClaimed refreshes the score through
 * MathQuizScoreCallback and draws the next sum.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.handlers.MathQuizAdListener;
import app.handlers.MathQuizScoreCallback;
import binding.QuizBinding;
import callbacks.RewardListener;
import com.depo.escapbdym.R;
import utils.ApiUtils;
import utils.GlobalConfig;

import java.util.Random;

// A sum to answer: a right answer opens the reward prompt, a wrong one is counted.
public class MathQuiz extends BaseActivity {
    /**
     * Static, so the count is shared by all MathQuiz instances and outlives any one screen.
     */
    public static int correctCount;
    public QuizBinding binding;
    public int score;
    public boolean skipAllowed;
    private int sum;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        binding = new QuizBinding(getWindow().getDecorView());
        // Copied once at creation, so a later change to the shared flag does not reach this
        // screen.
        skipAllowed = GlobalConfig.adNotLoadCredit;
        continueQuiz();
        findViewById(R.id.submit).setOnClickListener(v -> {
            // The comparison is on text: for a sum of 7, "7" and " 7 " pass, but "07" fails.
            if (((EditText) findViewById(R.id.answer)).getText().toString().trim().equals(String.valueOf(sum))) {
                RewardListener.show(this, new MathQuizAdListener(this));
            } else {
                showMessage(getString(R.string.wrong_answer));
                // Same request shape as a claim but with amount 0; continueQuiz then replaces the
                // question before the reply arrives.
                api().sendRequest(ApiUtils.buildRequest("", "", "", "", "", 3, 0, prefs.getUserId(), 0)).enqueue(new MathQuizScoreCallback(this));
                continueQuiz();
            }
        });
        // Loads the task's counters when the screen opens.
        api().getTask(3).enqueue(new MathQuizScoreCallback(this));
    }

    public void loadRewardedAd() {
        rewardedAd.load();
    }

    public void continueQuiz() {
        // nextInt(10) gives 0 to 9, so each number runs 1 to 10 and the sum 2 to 20. For example,
        // 3 and 8 ask "3 + 8 = ?" with a sum of 11.
        int first = random.nextInt(10) + 1, second = random.nextInt(10) + 1;
        sum = first + second;
        ((TextView) findViewById(R.id.question)).setText(first + " + " + second + " = ?");
        ((EditText) findViewById(R.id.answer)).setText("");
    }

    @Override
    public void claim() {
        sendClaim(3, 1);
    }

    @Override
    protected void onClaimed() {
        api().getTask(3).enqueue(new MathQuizScoreCallback(this));
        continueQuiz();
    }
}
