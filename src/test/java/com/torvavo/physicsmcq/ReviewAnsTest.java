/*
 * Drives the quiz review screen under Robolectric and checks what each button press leaves on it.
 * Each test builds the screen through open, which packs question images, correct options, the
 * question count and the given answers into the launching intent. It then clicks next or previous
 * through press and compares the three labelled texts and the image through assertShown. Together
 * the tests expect an empty screen until the first press, options one to five shown as letters A
 * to E, and presses past either end holding at the first or last question.
 */
package com.torvavo.physicsmcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReviewAnsTest {

    /**
     * Platform drawables let the image check compare resource ids without needing any of the app's
     * own images.
     */
    private static final int[] QUESTIONS = {android.R.drawable.ic_menu_add,
            android.R.drawable.ic_menu_delete, android.R.drawable.ic_menu_edit,
            android.R.drawable.ic_menu_help, android.R.drawable.ic_menu_search};
    /**
     * Reversed against ABCDE, so mixing up the correct and given answer texts fails at every index
     * except the middle one.
     */
    private static final char[] YOUR_ANSWERS = {'E', 'D', 'C', 'B', 'A'};

    /** Opens the screen for a test of answers.length questions, as its caller does. */
    private static ReviewAns open(int... answers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewAns.class)
                .putExtra("Questions", QUESTIONS)
                .putExtra("Answers", answers)
                .putExtra("Tested Questions", answers.length)
                .putExtra("Your answer", YOUR_ANSWERS);
        return Robolectric.buildActivity(ReviewAns.class, intent).setup().get();
    }

    /** The view's text, with runs of spaces made one. */
    private static String text(ReviewAns review, int id) {
        // Collapsing the spaces lets the expected strings use single spaces, whatever padding the
        // screen's texts carry.
        return ((TextView) review.findViewById(id)).getText().toString().replaceAll(" +", " ");
    }

    private static void press(ReviewAns review, int id, int times) {
        for (int i = 0; i < times; i++) {
            review.findViewById(id).performClick();
        }
    }

    private static void assertShown(ReviewAns review, int index, char correct) {
        assertEquals("ප්‍රශ්න අංකය : " + (index + 1), text(review, R.id.txtquestionnumber));
        assertEquals("නිවැරදි පිළිතුර : " + correct, text(review, R.id.txtcorrectanswer));
        assertEquals("ඔබගේ පිළිතුර : " + YOUR_ANSWERS[index], text(review, R.id.txtyouranswer));
        ImageView image = review.findViewById(R.id.imgvw_answer);
        // The shadow reports the resource id the drawable was loaded from, which is matched
        // against the question image passed in.
        assertEquals(QUESTIONS[index], shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void opensWithItsViewsEmptyUntilTheFirstNext() {
        ReviewAns review = open(2, 5);
        assertNotNull(review.findViewById(R.id.imgbtnnext));
        assertNotNull(review.findViewById(R.id.imgbtnprevious));
        assertNull(((ImageView) review.findViewById(R.id.imgvw_answer)).getDrawable());
        assertEquals("", text(review, R.id.txtquestionnumber));
        assertEquals("", text(review, R.id.txtcorrectanswer));
        assertEquals("", text(review, R.id.txtyouranswer));
    }

    @Test
    public void nextShowsEachQuestionInTurnWithOptionsOneToFiveAsAToE() {
        ReviewAns review = open(1, 2, 3, 4, 5);
        for (int index = 0; index < 5; index++) {
            press(review, R.id.imgbtnnext, 1);
            assertShown(review, index, "ABCDE".charAt(index));
        }
    }

    @Test
    public void previousStepsBackAndShowsTheFirstAgainAtIndexZero() {
        ReviewAns review = open(1, 2, 3);
        // Previous on a fresh screen shows index 0 rather than failing. Two nexts then land on
        // index 2. From index 2, three previous presses go to 1, then 0, then stay at 0.
        press(review, R.id.imgbtnprevious, 1);
        assertShown(review, 0, 'A');
        press(review, R.id.imgbtnnext, 2);
        assertShown(review, 2, 'C');
        press(review, R.id.imgbtnprevious, 1);
        assertShown(review, 1, 'B');
        press(review, R.id.imgbtnnext, 1);
        assertShown(review, 2, 'C');
        press(review, R.id.imgbtnprevious, 3);
        assertShown(review, 0, 'A');
    }

    @Test
    public void nextPastTheLastAndAnOptionOutsideOneToFiveChangeNothing() {
        // After two nexts, the number, image and given answer move to index 1. Option 7 is outside
        // one to five, so the correct text keeps B from index 0. A third next finds nothing past
        // the last question and changes nothing.
        ReviewAns review = open(2, 7);
        press(review, R.id.imgbtnnext, 2);
        assertShown(review, 1, 'B');
        press(review, R.id.imgbtnnext, 1);
        assertShown(review, 1, 'B');
    }
}
