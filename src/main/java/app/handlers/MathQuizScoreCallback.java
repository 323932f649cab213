/*
 * Reads the quiz score result from the server and copies the score and correct-answer count into
 * the MathQuiz screen.
 */
package app.handlers;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MathQuiz;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MathQuizScoreCallback implements Callback<ApiResponse> {
    public final MathQuiz quiz;

    public MathQuizScoreCallback(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Only an HTTP success whose body status is 201 updates anything; otherwise score and
        // count stay as they were.
        if (!response.isSuccessful() || response.body().getStatus() != 201) return;
        ApiResponse quizScore = response.body();

        int questionCount = quizScore.getQuestionCount();
        int wrongCount = quizScore.getWrongCount();
        int score = quizScore.getScore();
        quiz.score = score;

        // Correct = questions - wrong, for example 10 - 3 = 7.
        if (wrongCount == 0) {
            // correctCount is static, so the value is shared by every MathQuiz instance.
            MathQuiz.correctCount = questionCount;
            quiz.binding.countText.setText(String.valueOf(questionCount));
        } else {
            int correctCount = MathQuiz.correctCount = questionCount - wrongCount;
            quiz.binding.countText.setText(String.valueOf(correctCount));
        }
    }

    /**
     * A network failure leaves the screen unchanged.
     */
    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
