/*
 * Shows a finished quiz one question at a time for review: the question image, the correct option
 * as a letter, and the answer the user gave. onCreate reads four extras from the starting intent,
 * which are question image resources, correct option numbers, the count of tested questions and
 * the user's answer characters, all read at the same zero-based position. Both button listeners
 * share the question_number field. Nothing is shown until the first press, since Next on the
 * starting value 0 displays the first question.
 */
package com.torvavo.physicsmcq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ReviewAns extends AppCompatActivity {

    ImageView imgvw_answer;
    TextView text_correct_answer;
    TextView text_your_answer;
    TextView text_question_number;
    ImageButton btn_next_question;
    ImageButton btn_previous_question;

    /**
     * Zero-based index. After a Next press it points one past the question on screen, so Previous
     * subtracts before it displays.
     * It subtracts two and adds one after, as Next does, so a Previous press leaves it one past
     * the question on screen too.
     */
    int question_number = 0 ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_ans);

        Bundle extras = getIntent().getExtras();

        // Both listeners read questions, answers and youranswer at the same index, so each array
        // needs at least tested_questions entries for Next to stay in range.
        final int[] questions = extras.getIntArray("Questions");
        final int[] answers = extras.getIntArray("Answers");
        // This is the only bound on Next, so a value of zero or less makes every Next press do
        // nothing.
        final int tested_questions = extras.getInt("Tested Questions");
        final char[] youranswer = extras.getCharArray("Your answer");

        imgvw_answer = findViewById(R.id.imgvw_answer);
        text_correct_answer = findViewById(R.id.txtcorrectanswer);
        text_your_answer = findViewById(R.id.txtyouranswer);
        text_question_number = findViewById(R.id.txtquestionnumber);
        btn_next_question = findViewById(R.id.imgbtnnext);
        btn_previous_question = findViewById(R.id.imgbtnprevious);

        btn_previous_question.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                    // With question_number at 2 or more, a question after the first is on screen.
                    // For example, at 4 index 3 is showing, so it drops to 2, shows the label 3
                    // and leaves 3.
                    if (question_number > 1) {
                        question_number = question_number - 2;
                        text_question_number.setText("ප්‍රශ්න අංකය : " + (question_number + 1));

                        int correct_option = answers[question_number];

                        // Option numbers 1 to 5 map to letters A to E. Any other value sets
                        // nothing, so the label keeps the letter of the question shown before.
                        if (correct_option == 1) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර : A");
                        } else if (correct_option == 2) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර  : B");
                        } else if (correct_option == 3) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර  : C");
                        } else if (correct_option == 4) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර  : D");
                        } else if (correct_option == 5) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර  : E");
                        }

                        // The user's answer is the char stored at this index, appended after the
                        // label as it is.
                        text_your_answer.setText("ඔබගේ පිළිතුර : " + youranswer[question_number]);
                        // The stored int is passed straight to setImageResource as a drawable
                        // resource id.
                        imgvw_answer.setImageResource(questions[question_number]);
                        question_number = question_number + 1;


                    } else if (question_number <= 1) {
                        question_number = 0;
                        text_question_number.setText("ප්‍රශ්න අංකය : " + (question_number + 1));

                        int correct_option = answers[question_number];

                        if (correct_option == 1) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර : A");
                        } else if (correct_option == 2) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර : B");
                        } else if (correct_option == 3) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර : C");
                        } else if (correct_option == 4) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර : D");
                        } else if (correct_option == 5) {
                            text_correct_answer.setText("නිවැරදි පිළිතුර : E");
                        }

                        text_your_answer.setText("ඔබගේ පිළිතුර  : " + youranswer[question_number]);
                        imgvw_answer.setImageResource(questions[question_number]);
                        question_number = question_number + 1;
                    }

            }
        });

        btn_next_question.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                        // Once the last question is shown, question_number equals
                        // tested_questions, so further Next presses leave the screen and the index
                        // unchanged.
                        if (question_number < tested_questions) {
                            text_question_number.setText("ප්‍රශ්න අංකය : " + (question_number + 1));

                            // The correct option number picks the letter through the same chain of
                            // cases as Previous does.
                            int correct_option = answers[question_number];

                            if (correct_option == 1) {
                                text_correct_answer.setText("නිවැරදි පිළිතුර : A");
                            } else if (correct_option == 2) {
                                text_correct_answer.setText("නිවැරදි පිළිතුර : B");
                            } else if (correct_option == 3) {
                                text_correct_answer.setText("නිවැරදි පිළිතුර : C");
                            } else if (correct_option == 4) {
                                text_correct_answer.setText("නිවැරදි පිළිතුර : D");
                            } else if (correct_option == 5) {
                                text_correct_answer.setText("නිවැරදි පිළිතුර : E");
                            }

                            text_your_answer.setText("ඔබගේ පිළිතුර  : " + youranswer[question_number]);
                            imgvw_answer.setImageResource(questions[question_number]);

                            // The index is advanced after the display. For example, Next shows
                            // index 2 and leaves 3, and Previous then shows 1 and leaves 2.
                            question_number = question_number + 1;


                        }




            }
        });
    }
}
