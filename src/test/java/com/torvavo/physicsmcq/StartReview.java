/*
 * Launches the review screen for three questions, the third with an out-of-range option 7. It
 * clicks next four times and then previous four times, printing the number, correct answer and
 * given answer texts after each click instead of asserting them.
 */
package com.torvavo.physicsmcq;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part for a small finished test, as a caller of ReviewAns would, and
 * prints the texts after each press. Run with mvn test -Dtest=StartReview.
 */
@RunWith(RobolectricTestRunner.class)
public class StartReview {

    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewAns.class)
                .putExtra("Questions", new int[] {android.R.drawable.ic_menu_help,
                        android.R.drawable.ic_menu_info_details, android.R.drawable.ic_menu_search})
                .putExtra("Answers", new int[] {2, 5, 7})
                .putExtra("Tested Questions", 3)
                .putExtra("Your answer", new char[] {'B', 'A', 'C'});
        ReviewAns review = Robolectric.buildActivity(ReviewAns.class, intent).setup().get();
        // Four presses each way go one past both ends of the three questions, so both limits show
        // up in the output.
        for (int id : new int[] {R.id.imgbtnnext, R.id.imgbtnnext, R.id.imgbtnnext, R.id.imgbtnnext,
                R.id.imgbtnprevious, R.id.imgbtnprevious, R.id.imgbtnprevious, R.id.imgbtnprevious}) {
            review.findViewById(id).performClick();
            // Nothing is checked, so the run passes unless a click throws. The printed lines are
            // the result to read.
            System.out.println((id == R.id.imgbtnnext ? "Next" : "Previous") + ": "
                    + ((TextView) review.findViewById(R.id.txtquestionnumber)).getText() + " | "
                    + ((TextView) review.findViewById(R.id.txtcorrectanswer)).getText() + " | "
                    + ((TextView) review.findViewById(R.id.txtyouranswer)).getText());
        }
    }
}
